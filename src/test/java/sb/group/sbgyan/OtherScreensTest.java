/*
 * Robolectric tests for the app-store download, social links, about, feedback, audio list, family
 * relationship form and festival image tabs screens. Most tests build an activity, click a view or
 * tap a grid tile through tap(), run the main looper with idle(), and then check the intent,
 * dialog, toast or shadow service state the click produced. shared() unwraps a chooser to the send
 * intent inside it. Some tests first install static Robolectric hooks: a contacts provider, or a
 * media-info provider that fixes clip lengths.
 */
package sb.group.sbgyan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;

import sb.group.sbgyan.util.SBGroupConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Runs the main looper's pending tasks, so posted work, dialog callbacks and broadcast
     * receivers finish before the assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(android.app.Activity a, int position) {
        // Every screen tapped this way must have a grid with the id lstMenuSetting. The position
        // also serves as the item id.
        GridView grid = (GridView) a.findViewById(R.id.lstMenuSetting);
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
    }

    static Intent shared(android.app.Activity a) {
        // Takes the next started activity, asserts it is a chooser, and returns the intent wrapped
        // in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void storeDownloadCompletionOpensInstaller() {
        SBStoreDownload a = Robolectric.buildActivity(SBStoreDownload.class).setup().get();
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // Setup queues a download, and its id is kept in the static
        // SBGroupConstants.downloadReference.
        long ref = SBGroupConstants.downloadReference;
        DownloadManager.Request request = shadowOf(dm).getRequest(ref);
        assertEquals("https://downloads.example/home/downloadpremcalc/3", shadowOf(request).getUri().toString());
        // A completion broadcast for a different id (ref + 1) must be ignored, so nothing starts.
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ref + 1));
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Only when the matching id arrives with a successful status does the screen open the
        // installer. The install URI ends with the download id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ref));
        idle();
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/" + ref));
    }

    @Test
    public void storeOffersANewerVersionFromTheWebReplyAndAlertsOffline() {
        SBStoreDownload a = Robolectric.buildActivity(SBStoreDownload.class).setup().get();
        // Simulates the web service's reply with success, latestVersion and appURI. The default
        // category and the service's permission are needed for the screen's receiver to get it.
        a.sendBroadcast(new Intent(SBStoreDownload.MyWebReceiver.PROCESS_RESPONSE).addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra("myResponseMessage", "{\"success\":true,\"latestVersion\":49,\"appURI\":\"http://downloads.example/SBStore49.apk\"}"), MyWebService.RESPONSE_PERMISSION);
        idle();
        // Confirming the update dialog queues a download of the reply's URI, limited to Wi-Fi.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(SBGroupConstants.downloadReference);
        assertEquals("http://downloads.example/SBStore49.apk", shadowOf(request).getUri().toString());
        assertEquals(DownloadManager.Request.NETWORK_WIFI, shadowOf(request).getAllowedNetworkTypes());
        // Marks every network disconnected before building a second screen.
        for (NetworkInfo network : ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        Robolectric.buildActivity(SBStoreDownload.class).setup();
        // The first setup queued one request and the dialog a second. The offline screen adds none
        // and shows an alert instead.
        assertEquals(2, shadowOf(dm).getRequestCount());
        assertEquals("Please Check Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void socialLinkOpensLoadUrl() {
        socialmedia a = Robolectric.buildActivity(socialmedia.class).setup().get();
        // Tile 0 opens LoadUrl, whose web view loads the page URL.
        tap(a, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoadUrl.class.getName(), next.getComponent().getClassName());
        LoadUrl page = Robolectric.buildActivity(LoadUrl.class, next).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertEquals("https://www.facebook.com/examplepage", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void socialLinksWithoutConnectionAlertAndWhatsAppTileDoesNothing() {
        socialmedia a = Robolectric.buildActivity(socialmedia.class).setup().get();
        // Tile 2 starts nothing, even while connected.
        tap(a, 2);
        assertNull(shadowOf(a).getNextStartedActivity());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, tile 1 shows an alert instead of opening a page.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(a, 1);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Please Check Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aboutSharesPaymentText() {
        aboutus a = Robolectric.buildActivity(aboutus.class).setup().get();
        a.findViewById(R.id.btnShare).performClick();
        Intent send = shared(a);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Payment By CASH OR NEFT"));
    }

    @Test
    public void feedbackMailsTheText() {
        SuggestionFeedBack a = Robolectric.buildActivity(SuggestionFeedBack.class).setup().get();
        // No contacts provider is registered in this test, and tile 1 starts nothing. The next
        // test registers one.
        tap(a, 1);
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(a, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Nice app 9000000002");
        // Confirming sends the typed text in an email chooser addressed to the feedback address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent send = shared(a);
        assertEquals("Nice app 9000000002", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void feedbackOnWhatsAppSendsToTheContact() {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(projection);
                if (uri.equals(ContactsContract.Data.CONTENT_URI) && args[0].equals("01234567890@s.whatsapp.net")) {
                    rows.addRow(new Object[]{42});
                }
                return rows;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        SuggestionFeedBack a = Robolectric.buildActivity(SuggestionFeedBack.class).setup().get();
        tap(a, 1);
        Intent send = shared(a);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("content://com.android.contacts/data/42", String.valueOf(send.getData()));
        assertEquals("text/plain", send.getType());
    }

    static void clipsLastOneMinuteFiveSeconds() {
        // Reports every media source as 65000 ms long, which is 65 seconds and is shown as "1:05".
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(65000, 0);
            }
        });
    }

    @Test
    public void savedClipPlaysWithItsDurationAndAnyRowStopsIt() throws IOException {
        clipsLastOneMinuteFiveSeconds();
        // A one-byte file is enough to count as a saved clip; the media-info provider supplies its
        // length.
        FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("financial.mp3", Context.MODE_PRIVATE);
        out.write(1);
        out.close();
        AudioList a = Robolectric.buildActivity(AudioList.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.listview);
        // Play on row 2 starts the player and fills in the duration. Tapping another row's button
        // releases the player and sets mp to null, and so does completion.
        list.getChildAt(2).findViewById(R.id.imageButton1).performClick();
        assertEquals("1:05", ((TextView) list.getChildAt(2).findViewById(R.id.textViewDuration)).getText().toString());
        AudioListAdapter adapter = (AudioListAdapter) list.getAdapter();
        assertTrue(adapter.mp.isPlaying());
        list.getChildAt(0).findViewById(R.id.imageButton1).performClick();
        assertNull(adapter.mp);
        list.getChildAt(2).findViewById(R.id.imageButton1).performClick();
        shadowOf(adapter.mp).invokeCompletionListener();
        assertNull(adapter.mp);
    }

    private static MemberForm form(RelationshipFormActivity a, int i) {
        // The i-th child of layoutMain is the i-th member's form.
        return new MemberForm((LinearLayout) ((LinearLayout) a.findViewById(R.id.layoutMain)).getChildAt(i));
    }

    static class MemberForm {
        final LinearLayout v;
        MemberForm(LinearLayout v) { this.v = v; }
        EditText et(int id) { return (EditText) v.findViewById(id); }
        String button() { return ((Button) v.findViewById(R.id.btnNextMember)).getText().toString(); }
        /**
         * Sets every text field to the name, then picks the birth date through the picker that
         * etDob opens. Month 0 is January. Confirming fills in the age.
         */
        void fill(String name, int year) {
            int[] ids = {R.id.etName, R.id.etBirthVillage, R.id.etBirthTaluka, R.id.etBirthCity, R.id.etEducation};
            for (int id : ids) et(id).setText(name);
            et(R.id.etDob).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(year, 0, 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    @Test
    public void familyFormSubmitReadsEveryMemberField() {
        RelationshipFormActivity a = Robolectric.buildActivity(RelationshipFormActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etFamilyHead)).setText("Ramesh");
        ((EditText) a.findViewById(R.id.etNoOfMember)).setText("2");
        assertEquals("Member1 Details", ((TextView) form(a, 0).v.findViewById(R.id.tvMemberDetails)).getText().toString());
        assertEquals("Next Member", form(a, 0).button());
        form(a, 0).fill("Ramesh", 1980);
        // A lower bound rather than an exact age keeps the check true as years pass.
        assertTrue(Integer.parseInt(form(a, 0).et(R.id.etAge).getText().toString()) >= 44);
        form(a, 0).v.findViewById(R.id.btnNextMember).performClick();
        assertEquals("Submit", form(a, 1).button());
        form(a, 1).fill("Meena", 1985);
        form(a, 1).v.findViewById(R.id.btnNextMember).performClick();
        // Clicking the last form's Submit toasts "Submit".
        assertEquals("Submit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void familyFormEarlierMembersKeepTheirOwnPicksAndNoBirthDateStillSubmits() {
        RelationshipFormActivity a = Robolectric.buildActivity(RelationshipFormActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etNoOfMember)).setText("2");
        // Clicking Next before filling the form is allowed.
        form(a, 0).v.findViewById(R.id.btnNextMember).performClick();
        form(a, 0).fill("Ramesh", 1980);
        assertTrue(Integer.parseInt(form(a, 0).et(R.id.etAge).getText().toString()) >= 44);
        // Picks made on one member's form do not reach the other member's fields.
        assertEquals("", form(a, 1).et(R.id.etAge).getText().toString());
        form(a, 0).et(R.id.etLanguageKnown).performClick();
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(languages).clickOnItem(0);
        languages.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The chosen languages are shown as a bracketed list, "[English]".
        assertEquals("[English]", form(a, 0).et(R.id.etLanguageKnown).getText().toString());
        assertEquals("", form(a, 1).et(R.id.etLanguageKnown).getText().toString());
        form(a, 1).v.findViewById(R.id.btnNextMember).performClick();
        assertEquals("Submit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void familyFormMemberCountAndChoiceDialogs() {
        RelationshipFormActivity a = Robolectric.buildActivity(RelationshipFormActivity.class).setup().get();
        LinearLayout forms = (LinearLayout) a.findViewById(R.id.layoutMain);
        EditText count = (EditText) a.findViewById(R.id.etNoOfMember);
        count.setText("1");
        assertEquals("Submit", form(a, 0).button());
        // Worked case: "1" gives one form, "0" keeps that form, and the non-number "x" removes all
        // forms.
        count.setText("0");
        assertEquals(1, forms.getChildCount());
        count.setText("x");
        assertEquals(0, forms.getChildCount());
        a.findViewById(R.id.etBloodGrp).performClick();
        // Item 6 of the blood-group list is "O+".
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 6, 6);
        idle();
        assertEquals("O+", ((EditText) a.findViewById(R.id.etBloodGrp)).getText().toString());
        // A form must exist again before its languages field can be clicked.
        count.setText("1");
        form(a, 0).et(R.id.etLanguageKnown).performClick();
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(languages).clickOnItem(0);
        shadowOf(languages).clickOnItem(1);
        languages.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("[English, Hindi]", form(a, 0).et(R.id.etLanguageKnown).getText().toString());
    }

    @Test
    public void portraitAndLandscapeTabsCarryTheFestivalAndMonth() {
        // The festival and month extras have to reach both tab intents. The first tab is
        // "Portrail", spelled that way, and is the one selected at start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortrailLandscape.class).putExtra("festival", "Diwali").putExtra("month", "11");
        TabHost host = (TabHost) Robolectric.buildActivity(PortrailLandscape.class, intent).setup().get().findViewById(android.R.id.tabhost);
        assertEquals("Portrail", host.getCurrentTabTag());
        String[][] tabs = {{"Portrail", ImagesOfFestivalPort.class.getName()}, {"Landscape", ImagesOfFestivalLand.class.getName()}};
        for (String[] tab : tabs) {
            TabHost.TabSpec spec = shadowOf(host).getSpecByTag(tab[0]);
            assertEquals(tab[0], shadowOf(spec).getIndicatorLabel());
            Intent content = shadowOf(spec).getContentAsIntent();
            assertEquals(tab[1], content.getComponent().getClassName());
            assertEquals("Diwali", content.getStringExtra("festival"));
            assertEquals("11", content.getStringExtra("month"));
        }
    }
}
