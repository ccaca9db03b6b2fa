/*
 * Stand-in for the simplecropview library (com.isseiaoki.simplecropview), which no registry
 * serves here: given the bitmap inside the crop frame by CropImageView.startCrop.
 */
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError();
}
