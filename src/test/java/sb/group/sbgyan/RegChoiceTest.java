/*
 * Checks reg_choice's already-registered path when the server refuses the mobile number, with
 * StandIns.serve given an empty temporary folder. The test grants phone state, types a number,
 * clicks the button and polls until the mobile field is shown. It then checks the Not Found alert
 * and the request URL. Finally it confirms that a refusal writes no register rows, no expiry rows
 * and no default preferences.
 */
package sb.group.sbgyan;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standins.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegChoiceTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void alreadyRegisteredIsRefusedSoMobileFieldAndNotFoundShow() throws Exception {
        // Nothing is written into the folder in this test.
        StandIns.serve(data.getRoot());
        // The permission is granted before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        reg_choice activity = Robolectric.buildActivity(reg_choice.class).setup().get();
        EditText mobile = (EditText) activity.findViewById(R.id.etMobileNo);
        mobile.setText("9876543210");
        activity.findViewById(R.id.btnAllready).performClick();
        // The request finishes on another thread, so the loop sleeps 50 ms and then idles the main
        // looper, up to 200 rounds or about 10 seconds. It stops as soon as the mobile field
        // becomes visible; if that never happens, the asserts below fail.
        for (int i = 0; i < 200 && mobile.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, mobile.getVisibility());
        assertEquals("Not Found", shadowOf(alert).getTitle().toString());
        // The typed number is appended as the last query parameter of the request URL.
        assertTrue(activity.url.endsWith("&mobile=9876543210"));
        assertNull(activity.data); // the server answered (no connection error) and refused
        // These three checks show that a refusal leaves both tables and the default preferences
        // untouched.
        DataBaseHelper db = new DataBaseHelper(activity);
        assertEquals(0, db.SelectOnlineRegister().getCount());
        assertEquals(0, db.SelectExpirydate().getCount());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getAll().isEmpty());
    }
}
