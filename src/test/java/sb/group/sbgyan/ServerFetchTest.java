/*
 * Robolectric tests for the parts of the app that fetch from a server: the notification receiver,
 * the audio clip and video downloads, and the festival spinner. Before each test, StandIns.serve
 * is given a temporary folder, AsyncTask background work runs inline, and every media source
 * reports a fixed duration. put writes the content a test expects to be fetched under that folder,
 * stored reads back a private app file, and broadcast fires the receiver and returns the posted
 * notifications. Tests that write no file check the failure paths.
 */
package sb.group.sbgyan;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;

import standins.StandIns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sb.group.sbgyan.OtherScreensTest.idle;

@RunWith(RobolectricTestRunner.class)
public class ServerFetchTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void serve() {
        // Called in @Before so the folder is set before any activity or receiver starts.
        StandIns.serve(tmp.getRoot());
        // AsyncTasks run where they are started; their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable r) {
                r.run();
            }
        });
        // Every data source reports a 65000 ms duration and zero preparation delay, so players can
        // prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(65000, 0);
            }
        });
    }

    /**
     * Creates the parent folders, writes the text as UTF-8 and returns the same bytes so a test
     * can compare them with the stored copy.
     */
    private byte[] put(String path, String text) throws IOException {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        FileOutputStream out = new FileOutputStream(f);
        out.write(bytes);
        out.close();
        return bytes;
    }

    /**
     * Sizes the buffer from available() and reads the private file in one call.
     */
    private static byte[] stored(Context c, String name) throws IOException {
        InputStream in = c.openFileInput(name);
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        in.close();
        return bytes;
    }

    /**
     * Returns every notification currently posted, not only those from this broadcast, so callers
     * cancel or compare counts with that in mind.
     */
    private static List<Notification> broadcast() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, NotificationReceiver.class));
        idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void notificationIsPostedOnceAndItsTapShowsIt() throws IOException {
        put("getAndroidNotification.txt", "Diwali images are ready");
        List<Notification> posted = broadcast();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Diwali images are ready", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Cancelling clears the posted list, so a count of zero next shows that unchanged text is
        // not posted again.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
        assertEquals(0, broadcast().size());
        // The content PendingIntent keeps its intent, which opens NotificationActivity showing the
        // same text.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        assertEquals("Diwali images are ready", ((TextView) a.findViewById(R.id.tvNotification)).getText().toString());
    }

    @Test
    public void notificationSkipsFailedEmptyAndOfflineRepliesAndPostsAChangedText() throws IOException {
        // With no reply file and then an empty reply, nothing is posted.
        assertEquals(0, broadcast().size());
        put("getAndroidNotification.txt", "");
        assertEquals(0, broadcast().size());
        put("getAndroidNotification.txt", "First");
        broadcast();
        put("getAndroidNotification.txt", "Second");
        // After First and then Second, exactly one notification is posted, carrying Second.
        List<Notification> posted = broadcast();
        assertEquals(1, posted.size());
        assertEquals("Second", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        put("getAndroidNotification.txt", "Third");
        Context app = RuntimeEnvironment.getApplication();
        // Offline, Third is never fetched, so the NOTIFICATION preference still holds the last
        // posted text, Second.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        broadcast();
        assertEquals("Second", PreferenceManager.getDefaultSharedPreferences(app).getString("NOTIFICATION", null));
    }

    @Test
    public void missingClipDownloadsFromFileServerAndPlays() throws IOException {
        // The clip is placed under files/SBexpressaudio, and the row button is expected to
        // download it, save it as add.mp3 and play it.
        byte[] clip = put("files/SBexpressaudio/add.mp3", "mp3 clip");
        AudioList a = Robolectric.buildActivity(AudioList.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.listview);
        // getChildAt works here because setup lays out the list before the test runs.
        list.getChildAt(0).findViewById(R.id.imageButton1).performClick();
        idle();
        assertEquals("Success Saved", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(clip, stored(a, "add.mp3"));
        assertTrue(((AudioListAdapter) list.getAdapter()).mp.isPlaying());
    }

    @Test
    public void failedClipAndVideoDownloadsAreToldAndKeepNoFile() {
        // With nothing served, the audio path toasts a failure, keeps no file and never creates a
        // player. The video path behaves the same way.
        AudioList a = Robolectric.buildActivity(AudioList.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.listview);
        list.getChildAt(0).findViewById(R.id.imageButton1).performClick();
        idle();
        assertEquals("Downloading Failed!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(a.getFilesDir(), "add.mp3").exists());
        assertNull(((AudioListAdapter) list.getAdapter()).mp);
        VideoList v = Robolectric.buildActivity(VideoList.class).setup().get();
        v.findViewById(R.id.btnDownload).performClick();
        idle();
        assertEquals("Downloading Failed!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(v.getFilesDir(), "test.3gp").exists());
    }

    @Test
    public void videoDownloadStoresTheFileAndPlayStreams() throws IOException {
        byte[] video = put("files/SBliaudio/test.3gp", "3gp video");
        VideoList a = Robolectric.buildActivity(VideoList.class).setup().get();
        a.findViewById(R.id.btnDownload).performClick();
        idle();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(video, stored(a, "test.3gp"));
        // Play streams from the media site address rather than from the stored file.
        a.findViewById(R.id.btnPlay).performClick();
        VideoView view = (VideoView) a.findViewById(R.id.videoview);
        assertEquals("http://www.media-site.example/SBlivideo/test.3gp", shadowOf(view).getVideoURIString());
    }

    @Test
    public void festivalsOfTheMonthFillTheSpinner() throws IOException {
        // The reply is a JSON array whose festival fields fill the spinner in order, giving Diwali
        // at 0 and Holi at 1.
        put("getfestivalbymonth.json", "[{\"festival\":\"Diwali\"},{\"festival\":\"Holi\"}]");
        // MENU 5 is the menu that fetches festivals, and ID 1 is passed along with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubMenuActivity1.class).putExtra("MENU", 5).putExtra("ID", 1);
        SubMenuActivity1 a = Robolectric.buildActivity(SubMenuActivity1.class, intent).setup().get();
        idle();
        Spinner spinner = (Spinner) a.findViewById(R.id.spinner);
        assertEquals(2, spinner.getCount());
        assertEquals("Holi", spinner.getItemAtPosition(1));
    }

    @Test
    public void festivalSpinnerStaysEmptyOnServerFaultAndOtherMenusFetchNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubMenuActivity1.class).putExtra("MENU", 5).putExtra("ID", 1);
        SubMenuActivity1 a = Robolectric.buildActivity(SubMenuActivity1.class, intent).setup().get();
        idle();
        // With no reply, the spinner stays empty and the progress dialog is dismissed.
        assertEquals(0, ((Spinner) a.findViewById(R.id.spinner)).getCount());
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        // With MENU 3, the shown-dialog count stays at 1, so this menu opens no progress dialog.
        Robolectric.buildActivity(SubMenuActivity1.class, intent.putExtra("MENU", 3)).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
