/*
 * The change button starts a content picker. The picked URI is sent to CropSampleActivity, and
 * when that returns OK the photo is reloaded from the same saved name. onActivityResult tells the
 * two steps apart by request code, PICK_FROM_FILE first and then CROP_FROM_CAMERA. The category
 * list is built once from DataBaseHelper, and the helper itself is passed on to ImgCountAdapter.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import sb.group.sbgyan.util.SBGroupConstants;

/**
 * The profile: the saved user photo, a button that picks a new picture and has it cropped, and
 * the categories with their sub category and image counts.
 */
public class MyActivity extends Activity {

    ImageView imgUserPhoto;
    /**
     * Created in onCreate before showPhoto runs, since showPhoto reads from it.
     */
    SBGroupConstants constants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        constants = new SBGroupConstants();
        imgUserPhoto = (ImageView) findViewById(R.id.imgUserPhoto);
        showPhoto();

        Button btnChangePhoto = (Button) findViewById(R.id.btnChangePhoto);
        btnChangePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, SBGroupConstants.PICK_FROM_FILE);
            }
        });

        DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
        ListView lstCategory = (ListView) findViewById(R.id.lstCategory);
        lstCategory.setAdapter(new ImgCountAdapter(dataBaseHelper.getCategory(), this, dataBaseHelper));
    }

    /**
     * Leaves the image view unchanged when loadBitmap returns null, so the layout's own image
     * stays until a photo has been saved.
     */
    void showPhoto() {
        Bitmap photo = constants.loadBitmap(getApplicationContext(), SBGroupConstants.USER_PHOTO);
        if (photo != null)
            imgUserPhoto.setImageBitmap(photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from either step is dropped here, so the old photo stays.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == SBGroupConstants.PICK_FROM_FILE && data != null && data.getData() != null) {
            // The crop runs as a second request so that its result also comes back here, under
            // CROP_FROM_CAMERA, which triggers the reload below.
            Intent intent = new Intent(getApplicationContext(), CropSampleActivity.class);
            intent.putExtra("IMAGEURI", data.getData().toString());
            startActivityForResult(intent, SBGroupConstants.CROP_FROM_CAMERA);
        } else if (requestCode == SBGroupConstants.CROP_FROM_CAMERA) {
            // Reloads from the saved name, not from the returned intent, so the cropped image has
            // to be written under SBGroupConstants.USER_PHOTO by the time the crop returns.
            showPhoto();
        }
    }
}
