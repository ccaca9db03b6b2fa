/*
 * Stand-in for the simplecropview library (com.isseiaoki.simplecropview), which no registry
 * serves here: told when CropImageView.startLoad has shown the picture or could not read it.
 */
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError();
}
