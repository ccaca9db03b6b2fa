/*
 * Lets the user crop an image passed by the caller and returns RESULT_OK after the cropped bitmap
 * is stored, or RESULT_CANCELED on cancel. onCreate reads the image Uri and flags from the
 * launching intent and starts loading it into the crop view; doneCrop and cancelCrop are reached
 * from the layout with a View argument. The flags choose the name the crop is saved under.
 */
package sb.group.sbgyan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;
import java.io.FileOutputStream;

import sb.group.sbgyan.util.SBGroupConstants;

public class CropSampleActivity extends AppCompatActivity {
    CropImageView mCropView;
    private boolean festivalFlag, otherFlag, extraImage;
    private Uri sourceUri;
    private Uri saveUri;
    private boolean gold = false;
    public static Bitmap USER_PHOTO;
    SBGroupConstants constants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_sample);

        constants = new SBGroupConstants();
        mCropView = (CropImageView) findViewById(R.id.cropImageView);

        gold = getIntent().getBooleanExtra("GOLD",false);
        // The caller must supply IMAGEURI as a string extra; it is parsed into the Uri that doCrop
        // loads.
        mImageCaptureUri = Uri.parse(getIntent().getStringExtra("IMAGEURI"));
        festivalFlag = getIntent().getBooleanExtra("FESTIVALFLAG",false);
        otherFlag = getIntent().getBooleanExtra("OTHERFLAG",false);
        extraImage = getIntent().getBooleanExtra("EXTRAIMAGE",false);
        doCrop();
    }

    private Uri mImageCaptureUri;

    void doCrop() {

        // Loading runs asynchronously and neither outcome is handled here.
        mCropView.startLoad(mImageCaptureUri,
                new LoadCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });
    }


    public void cancelCrop(View v){
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }
    public void doneCrop(View v){
        // The cropped bitmap arrives in onSuccess; saving, the result and finish all happen there,
        // so if cropping fails the activity stays open.
        mCropView.startCrop(saveUri,
                new CropCallback() {
                    @Override
                    public void onSuccess(Bitmap cropped) {
                        // Name chosen for the stored crop: GOLD_PHOTO with GOLD set, else
                        // EXTRA_PHOTO, OTHER_PHOTO or USER_PHOTO in that priority, e.g. EXTRAIMAGE
                        // and OTHERFLAG both true give EXTRA_PHOTO.
                        String photoname;
                        // With GOLD set the PNG is first written to GOLD_PHOTO in the app's
                        // external files folder, on Android 10 (Q) and later only, replacing any
                        // earlier file; write errors are ignored.
                        if(gold){
                            photoname = "GOLD_PHOTO";

                            File photoFile=null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                photoFile = new File(getExternalFilesDir(null),
                                        "GOLD_PHOTO");
                            }

// If the file exists, delete it

                            if (photoFile != null && photoFile.exists()) {
                                photoFile.delete();
                            }
                            try {
                                FileOutputStream out = new FileOutputStream(photoFile);
                                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                                out.close();

                            } catch (Exception e) {
                            }

                        }else
                            photoname =extraImage? "EXTRA_PHOTO": otherFlag?"OTHER_PHOTO":"USER_PHOTO";
                        // Runs for every branch, the gold one included, storing the crop in WebP
                        // under the chosen name.
                        constants.saveFile(getApplicationContext(),cropped,photoname,SBGroupConstants.WEBP);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError() {
                    }
                },
                new SaveCallback() {
                    @Override
                    public void onSuccess(Uri outputUri) {
                        Log.i("Success","Saved");
                    }

                    @Override
                    public void onError() {

                    }
                });
    }



}
