/*
 * Stand-in for the simplecropview library (com.isseiaoki.simplecropview), which no registry
 * serves here: told where CropImageView.startCrop wrote the cropped picture, or that it could not.
 */
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError();
}
