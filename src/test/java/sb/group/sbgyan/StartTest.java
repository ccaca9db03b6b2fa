/*
 * Tests for how SbGroupStartActivity starts. A new install asks for READ_PHONE_STATE and, once
 * granted, opens TermsCondition and finishes. A registered install whose expiry date has passed
 * shows an alert whose OK finishes the activity. startGranted grants the permission before
 * building, register writes a marked online registration with an expiry date, and daysFromToday
 * formats an offset date as dd/MM/yyyy.
 */
package sb.group.sbgyan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SbGroupStartActivity startGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(SbGroupStartActivity.class).setup().get();
    }

    /**
     * The calls run in this order: insert a key, mark the registration, then store the expiry
     * date.
     */
    private static void register(String expiryDate) {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        db.InsertOnlineRegister("key");
        db.UpdateOnlineRegistration();
        db.InsertExpiryDate(expiryDate);
    }

    /**
     * For example, -3 gives the date three days before today as dd/MM/yyyy, which the activity
     * reports back as "-3 days".
     */
    private static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    @Test
    public void newInstallAsksForPhoneStateThenOpensTerms() {
        ActivityController<SbGroupStartActivity> controller = Robolectric.buildActivity(SbGroupStartActivity.class).setup();
        SbGroupStartActivity activity = controller.get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        // Replays request code 1 with a grant for the permission that was asked.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsCondition.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void expiredLicenceShowsAlertWhoseOkCloses() {
        // An expiry three days in the past makes the alert message start with "Since -3 days".
        register(daysFromToday(-3));
        SbGroupStartActivity activity = startGranted();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("APP Licence Expire", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("Your Licence Is Expire Since -3 days"));
        // Nothing is started while the expiry alert is showing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
