/*
 * Stand-in for the simplecropview library (com.isseiaoki.simplecropview), which no registry
 * serves here. Only the members the app calls: an ImageView that loads a picture from a Uri
 * through the ContentResolver and shows it, and crops it to its frame (the centred square, the
 * largest one the picture holds), handing the cropped bitmap on and writing it as PNG to the
 * save Uri when one is given.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    private Bitmap source;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the picture and calls back before returning, where the library loads it in the
     * background and calls back later on the main thread.
     */
    public void startLoad(Uri uri, LoadCallback callback) {
        try {
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            try {
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            source = null;
        }
        if (source == null) {
            callback.onError();
            return;
        }
        setImageBitmap(source);
        callback.onSuccess();
    }

    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        if (source == null) {
            cropCallback.onError();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        cropCallback.onSuccess(cropped);
        if (saveUri == null) {
            saveCallback.onError();
            return;
        }
        try {
            OutputStream out = getContext().getContentResolver().openOutputStream(saveUri);
            try {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            saveCallback.onSuccess(saveUri);
        } catch (Exception e) {
            saveCallback.onError();
        }
    }
}
