/*
 * Robolectric tests that follow the registration screens in order: the TermsCondition pages with
 * accept and reject, the LanguageSelection grid, the registrationprocess pages and features list,
 * the online key from reg_choice, the number check in RegistrationGuideActivity, and
 * installationguide. started pops the next started intent and asserts its target class. loadedUrl
 * reads the last URL loaded into a screen's WebView. goOffline clears the active network, so
 * connectivity checks see none. Each test builds its own activities, and the order of clicks
 * within a test matters because started consumes intents one at a time.
 */
package sb.group.sbgyan;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check successive
     * starts. A null intent throws on getComponent instead of failing the assert.
     */
    private static Intent started(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String loadedUrl(android.app.Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    /**
     * With the active network info set to null, the screens' connectivity checks see no network
     * for the rest of the test.
     */
    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void termsStepThroughThenAcceptOpensLanguagesAndBackReturnsToStart() {
        TermsCondition terms = Robolectric.buildActivity(TermsCondition.class).setup().get();
        Button next = (Button) terms.findViewById(R.id.btnNext);
        CheckBox accept = (CheckBox) terms.findViewById(R.id.chkAccept);
        // Seven clicks reach the page starting "7. Miscellaneous" with the accept box still
        // hidden. The eighth click shows the last page, reveals accept and hides Next.
        for (int i = 0; i < 7; i++) {
            next.performClick();
        }
        assertTrue(terms.lblCondition.getText().toString().startsWith("7. Miscellaneous"));
        assertEquals(View.GONE, accept.getVisibility());
        next.performClick();
        assertTrue(terms.lblCondition.getText().toString().startsWith("8. The Online Mobile"));
        assertEquals(View.VISIBLE, accept.getVisibility());
        assertEquals(View.GONE, next.getVisibility());

        // The first click checks the box and opens LanguageSelection with INSTGUIDE true. The
        // second click unchecks it and raises the "Accept the terms" alert, which becomes visible
        // once the looper is idled.
        accept.performClick();
        assertTrue(started(terms, LanguageSelection.class).getBooleanExtra("INSTGUIDE", false));
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Accept the terms and condition for registration",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The back key sends the user to the start screen instead of the previous one.
        terms.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        started(terms, SbGroupStartActivity.class);

        // A second instance also reaches the accept box after eight clicks.
        TermsCondition again = Robolectric.buildActivity(TermsCondition.class).setup().get();
        for (int i = 0; i < 8; i++) {
            again.findViewById(R.id.btnNext).performClick();
        }
        assertEquals(View.VISIBLE, again.findViewById(R.id.chkAccept).getVisibility());
    }

    @Test
    public void termsRejectClosesTheApp() {
        TermsCondition terms = Robolectric.buildActivity(TermsCondition.class).setup().get();
        // Reject is expected to call System.exit. While this manager is installed, checkExit
        // throws, so the JVM keeps running and the status can be asserted. checkPermission does
        // nothing, so other checks still pass, and finally restores the previous manager.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            terms.findViewById(R.id.chkReject).performClick();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // Checked after the try either way, so the activity must finish whether or not the exit
        // check was reached.
        assertTrue(terms.isFinishing());
    }

    @Test
    public void languageTileOpensRegistrationStepsWithItsId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSelection.class).putExtra("INSTGUIDE", true);
        LanguageSelection languages = Robolectric.buildActivity(LanguageSelection.class, intent).setup().get();
        GridView grid = (GridView) languages.findViewById(R.id.lstLanguageSetting);
        // The grid offers 12 language tiles.
        assertEquals(12, grid.getAdapter().getCount());
        // Clicking position 3 sends LNGID 4, and position 0 below sends 1, so in both cases the id
        // is the position plus one.
        grid.performItemClick(null, 3, 3);
        Intent next = started(languages, registrationprocess.class);
        assertEquals(4, next.getIntExtra("LNGID", -1));
        // INSTGUIDE on the way in does not turn into INSTGUIDE1 on the intent for the next screen.
        assertTrue(!next.hasExtra("INSTGUIDE1"));
        // Built without extras, which checks the plain path from the first tile.
        languages = Robolectric.buildActivity(LanguageSelection.class).setup().get();
        ((GridView) languages.findViewById(R.id.lstLanguageSetting)).performItemClick(null, 0, 0);
        assertEquals(1, started(languages, registrationprocess.class).getIntExtra("LNGID", -1));
    }

    @Test
    public void registrationStepsLoadTheLanguagePagesAndFeatures() {
        // LNGID 3 selects the guj asset pages, and the online page is loaded first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), registrationprocess.class).putExtra("LNGID", 3);
        registrationprocess steps = Robolectric.buildActivity(registrationprocess.class, intent).setup().get();
        assertEquals("file:///android_asset/guj_online.html", loadedUrl(steps));
        // Features fills the list from PlanFeaturesConstant.GujOnline and hides the WebView. The
        // offline and online buttons bring the WebView back and hide the list again.
        steps.findViewById(R.id.btnFeatures).performClick();
        ListView features = (ListView) steps.findViewById(R.id.listView1);
        assertEquals(PlanFeaturesConstant.GujOnline.length, features.getAdapter().getCount());
        assertEquals(PlanFeaturesConstant.GujOnline[1], features.getAdapter().getItem(1));
        assertEquals(View.GONE, steps.findViewById(R.id.webView1).getVisibility());
        steps.findViewById(R.id.btnOfflineProcess).performClick();
        assertEquals("file:///android_asset/guj_offline.html", loadedUrl(steps));
        assertEquals(View.VISIBLE, steps.findViewById(R.id.webView1).getVisibility());
        assertEquals(View.GONE, features.getVisibility());
        steps.findViewById(R.id.btnOnlineProcess).performClick();
        assertEquals("file:///android_asset/guj_online.html", loadedUrl(steps));
        steps.findViewById(R.id.btnNext).performClick();
        started(steps, reg_choice.class);
    }

    @Test
    public void registrationStepsFromTheInstallationGuide() {
        // With INSTGUIDE1 set, LNGID 7 loads the eng pages, Next is hidden and Features sets no
        // adapter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), registrationprocess.class)
                .putExtra("LNGID", 7).putExtra("INSTGUIDE1", true);
        registrationprocess steps = Robolectric.buildActivity(registrationprocess.class, intent).setup().get();
        assertEquals("file:///android_asset/eng_online.html", loadedUrl(steps));
        assertEquals(View.GONE, steps.findViewById(R.id.btnNext).getVisibility());
        steps.findViewById(R.id.btnFeatures).performClick();
        assertNull(((ListView) steps.findViewById(R.id.listView1)).getAdapter());
    }

    @Test
    public void onlineRegistrationStoresTheKeyAndOpensTheForm() {
        // Phone state is granted before the activity is built, so the online button can read what
        // it needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        reg_choice choice = Robolectric.buildActivity(reg_choice.class).setup().get();
        // The click stores a new key in the online register table, then starts OnlineRegistration
        // with a URL built from that key, the cell id and Build.MODEL.
        choice.findViewById(R.id.btnonline).performClick();

        Cursor cursor = new DataBaseHelper(choice).SelectOnlineRegisterKey();
        assertTrue(cursor.moveToFirst());
        String key = cursor.getString(0);
        Intent form = started(choice, OnlineRegistration.class);
        String url = form.getStringExtra("URL");
        // The URL is passed as the assert message, so a failure shows the whole address.
        assertTrue(url, url.startsWith("http://registration.vendor.example/?onkey=" + key + "&cellid="));
        assertTrue(url, url.contains("&modelno=" + android.os.Build.MODEL + "&"));

        // The form screen loads the URL extra exactly as it was given.
        OnlineRegistration page = Robolectric.buildActivity(OnlineRegistration.class, form).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void onlineRegistrationNeedsPhoneStateAndANetwork() {
        // Without the permission, the click starts nothing and stores no key.
        reg_choice choice = Robolectric.buildActivity(reg_choice.class).setup().get();
        choice.findViewById(R.id.btnonline).performClick();
        assertNull(shadowOf(choice).getNextStartedActivity());
        assertTrue(!new DataBaseHelper(choice).SelectOnlineRegisterKey().moveToFirst());

        // Offline, the click shows the connection alert and still starts nothing.
        goOffline();
        choice = Robolectric.buildActivity(reg_choice.class).setup().get();
        choice.findViewById(R.id.btnonline).performClick();
        assertEquals("Please Check Internet Connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(choice).getNextStartedActivity());
    }

    @Test
    public void registrationGuideChecksTheMobileNumberThenOpensRegistration() {
        RegistrationGuideActivity guide = Robolectric.buildActivity(RegistrationGuideActivity.class).setup().get();
        View view1 = guide.findViewById(R.id.view1);
        View storeButton = guide.findViewById(R.id.sbstoreButton);
        EditText mobile = (EditText) guide.findViewById(R.id.mobilenoEditText);
        assertEquals(View.VISIBLE, view1.getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.view2).getVisibility());

        ((RadioButton) guide.findViewById(R.id.alreadyuserRadio)).setChecked(true);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.sbstoreRadioGroup).getVisibility());
        ((RadioButton) guide.findViewById(R.id.noSbstoreRadio)).setChecked(true);
        assertEquals(View.VISIBLE, storeButton.getVisibility());
        ((RadioButton) guide.findViewById(R.id.installedSbStoreRadio)).setChecked(true);
        assertEquals(View.GONE, storeButton.getVisibility());

        // A five-digit number sets the "Enter Mobile No" error and stays on view1, while a
        // ten-digit number moves on to view2. Only these two lengths are tried.
        mobile.setText("98765");
        guide.findViewById(R.id.next1Button).performClick();
        assertEquals("Enter Mobile No", mobile.getError().toString());
        assertEquals(View.VISIBLE, view1.getVisibility());
        mobile.setText("9876543210");
        guide.findViewById(R.id.next1Button).performClick();
        assertEquals(View.GONE, view1.getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.view2).getVisibility());

        guide.findViewById(R.id.btnNext).performClick();
        started(guide, reg_choice.class);
    }

    @Test
    public void installationGuideOpensLanguagesAndAlertsOffline() {
        installationguide guide = Robolectric.buildActivity(installationguide.class).setup().get();
        // While the default network is up, download and install raises no alert.
        guide.findViewById(R.id.btndownloadinstall).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        guide.findViewById(R.id.btnregistrationprocess).performClick();
        // The registration process button passes INSTGUIDE1, which the languages screen hands on
        // to the steps screen.
        assertTrue(started(guide, LanguageSelection.class).getBooleanExtra("INSTGUIDE1", false));

        goOffline();
        // Offline, the update button shows the Internet Connection alert.
        guide.findViewById(R.id.btnupdateprocess).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection", shadowOf(alert).getTitle().toString());
    }
}
