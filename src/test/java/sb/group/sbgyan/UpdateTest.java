/*
 * Checks the Update screen: it shows a device id, and its Play Store button opens the market link
 * for the app's package. MyWebService then fetches a version file from the local file server,
 * offers the newer version in a dialog, and queues one DownloadManager request once OK is pressed.
 * A second test sets only ANDROID_ID, expects that value to be shown, and expects the screen to
 * unregister every receiver it added once destroyed.
 */
package sb.group.sbgyan;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import standins.StandIns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sb.group.sbgyan.MenuFixture.*;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void updateShowsTheDeviceAndOffersTheNewerVersionItFetches() throws Exception {
        register("2", "Manager");
        StandIns.serve(data.getRoot());
        // Hosts the local server does not know by name are served from files/<path>, so this file
        // answers the URL handed to MyWebService below.
        write(new File(data.getRoot(), "files/version.json"),
                "{\"success\":true,\"latestVersion\":49,\"appURI\":\"http://downloads.example/PremiumCalculator.apk\"}");
        Update update = Robolectric.buildActivity(Update.class).setup().get();
        assertEquals("a1b2c3", ((TextView) update.findViewById(R.id.tvDeviceId)).getText().toString());
        update.findViewById(R.id.btnPlaystore).performClick();
        assertEquals("market://details?id=sb.group.sbgyan", shadowOf(update).getNextStartedActivity().getDataString());

        // Only create() is run and onHandleIntent is called directly, so the request runs on the
        // test thread, not on a worker thread.
        MyWebService service = Robolectric.buildIntentService(MyWebService.class).create().get();
        service.onHandleIntent(new Intent().putExtra(MyWebService.REQUEST_STRING, "http://downloads.example/version.json"));
        // The result is handled through work posted to the main looper, so it is drained before
        // the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("There is newer version of this application available, click OK to upgrade now?",
                shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing OK posts further work; it must run before the download request is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void updateWithoutPhoneStateShowsTheAndroidIdAndReleasesItsReceiversWhenClosed() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "d4e5f6");
        // Receivers registered before the screen starts, compared after destroy to show it
        // releases its own.
        int receivers = shadowOf(app()).getRegisteredReceivers().size();
        ActivityController<Update> screen = Robolectric.buildActivity(Update.class).setup();
        assertEquals("d4e5f6", ((TextView) screen.get().findViewById(R.id.tvDeviceId)).getText().toString());
        screen.get().findViewById(R.id.btnPlaystore).performClick();
        assertEquals("market://details?id=sb.group.sbgyan", shadowOf(screen.get()).getNextStartedActivity().getDataString());
        // destroy() takes the activity through pause, stop and destroy, where its receivers are
        // expected to be unregistered.
        screen.destroy();
        assertEquals(receivers, shadowOf(app()).getRegisteredReceivers().size());
    }
}
