/*
 * Draws the bitmap saved under the image name of the SbImg sent as "SBIMG", looks up the message
 * stored for its id and language, and wires a share button. shareImage builds a content URI
 * through the app's FileProvider for the same saved file and sends it, with the message, through a
 * chooser. The message field links the two steps: it stays null when no message was found, and
 * then only the image is shared.
 */
package sb.group.sbgyan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import sb.group.sbgyan.model.OtherData;
import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.util.SBGroupConstants;

/**
 * Shows the image sent as "SBIMG" from its saved file (in landscape when "ORIENTATION" is 1), with
 * its stored message, and shares both.
 */
public class SecondActivity extends AppCompatActivity {
    SbImg sbImg;
    /**
     * Null unless onCreate found a stored message; shareImage checks it before adding text.
     */
    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // The extra is required: a missing "SBIMG" leaves sbImg null, and the calls on it below
        // throw.
        sbImg = (SbImg) getIntent().getSerializableExtra("SBIMG");
        // Landscape is forced only for 1; any other value, a missing extra included, leaves the
        // default orientation.
        if (getIntent().getIntExtra("ORIENTATION", 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        ImageView imgShow = (ImageView) findViewById(R.id.imgShow);
        imgShow.setImageBitmap(new SBGroupConstants().loadBitmap(getApplicationContext(), sbImg.getImgName()));

        OtherData data = new DataBaseHelper(getApplicationContext()).getOtherDataMessage(sbImg.getId(), sbImg.getLanguage());
        // Either the row or its message may be absent; in both cases the text view keeps its text
        // from the layout.
        if (data != null && data.getMessage() != null) {
            message = data.getMessage();
            ((TextView) findViewById(R.id.tvMessage)).setText(message);
        }

        Button btnShare = (Button) findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
    }

    void shareImage() {
        // the same place SBGroupConstants.saveFile writes to
        File file = new File(getFilesDir(), sbImg.getImgName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(getExternalFilesDir(null), sbImg.getImgName());
        }
        // The authority is the package name plus ".fileprovider"; it must match a provider
        // declared for the app whose paths cover this directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        if (message != null) {
            share.putExtra(Intent.EXTRA_TEXT, message);
        }
        // Lets the app picked in the chooser read the content URI without any storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }
}
