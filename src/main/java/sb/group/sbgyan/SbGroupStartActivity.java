/*
 * Has no screen of its own. onCreate either requests READ_PHONE_STATE or calls route at once, and
 * the permission callback calls route whatever the answer. route reads the registration rows and
 * the last expiry date from DataBaseHelper, then opens TermsCondition, shows the expiry alert, or
 * opens MainActivity.
 */
package sb.group.sbgyan;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import sb.group.sbgyan.util.SBGroupConstants;

/**
 * The launcher. It asks for the phone state that the device id needs, then sends a new install to
 * the terms and a registered user on, unless the licence has expired.
 */
public class SbGroupStartActivity extends Activity {

    public static boolean errored = false;
    static int UpdateCode;
    static String updateStr;
    DataBaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DataBaseHelper(this);
        // 0 is PackageManager.PERMISSION_GRANTED; any other value makes a request with request
        // code 1.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != 0) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            route();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routing goes ahead even when the permission was denied; neither the request code nor the
        // results are checked.
        route();
    }

    void route() {
        boolean registered = false;
        Cursor cursor = db.SelectOnlineRegister();
        // Scans every row; a single row whose first column is "1" is enough to count as
        // registered.
        while (cursor.moveToNext()) {
            if ("1".equals(cursor.getString(0))) {
                registered = true;
            }
        }
        cursor.close();
        if (!registered) {
            startActivity(new Intent(this, TermsCondition.class));
            finish();
            return;
        }
        String expiryDate = "";
        cursor = db.SelectExpirydate();
        // Takes the expiry date from the last row; with no rows, the empty string goes to
        // remainingDays.
        if (cursor.moveToLast()) {
            expiryDate = cursor.getString(0);
        }
        cursor.close();
        long daysLeft = SBGroupConstants.remainingDays(expiryDate);
        // Zero or fewer days left counts as expired; the alert's button closes this activity
        // without opening the main screen.
        if (daysLeft <= 0) {
            BrandExpressConstants.alertForExpiryDate(this, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }, daysLeft);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
