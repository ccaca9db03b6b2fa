/*
 * Robolectric tests drive the image screens end to end. Each test writes SbImg and OtherData rows
 * through DataBaseHelper, saves PNG files through SBGroupConstants and sets the registration type.
 * It then starts TabBarImagesActivity, SuggestorActivity or GalleryImageActivity and checks which
 * image ids a grid lists, which activity a tap starts, and what loading, deleting and sharing do.
 * Rows, files and preferences must be in place before tabs() or tab() runs, because each grid is
 * filled when its activity is set up. Any Intent a tap captures can be launched again through
 * start().
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import sb.group.sbgyan.model.OtherData;
import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.util.SBApplication;
import sb.group.sbgyan.util.SBGroupConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /**
     * The test Application; the first test casts it to SBApplication, so the cast fails if it is
     * any other class.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Writes the image files and checks whether they exist, at the place the screens load and
     * delete them from.
     */
    private final SBGroupConstants files = new SBGroupConstants();

    /**
     * Reads the private static field sCache by reflection and empties it, so share URIs are
     * resolved against the current test's folders; if FileProvider had no such field,
     * getDeclaredField would throw and every test would fail in setup.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps the roots it resolved in a static cache; each test has its own folders
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * commit() writes synchronously, so REGTYPE is stored before any activity starts; the tests
     * use "1" for the demo registration that limits taps and "2" otherwise.
     */
    private void registration(String regType) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("REGTYPE", regType).commit();
    }

    // an image row as the sync stores it, with its file where SBGroupConstants saves it
    private void image(int id, int cid, int subcid, int flag, int lang, boolean file) {
        SbImg img = new SbImg();
        img.setId(id);
        img.setCid(cid);
        img.setSubcid(subcid);
        img.setFlagPortLand(flag);
        img.setLanguage(lang);
        // Names the file img<id>.png, so id 2 gives img2.png, the name the delete test checks and
        // the share URI ends with.
        img.setImgName("img" + id + ".png");
        new DataBaseHelper(app).insertSbImg(img);
        if (file) {
            // A 40 by 60 bitmap: its width of 40 is what the share test reads back from
            // ThirdActivity and from the content URI. With file false only the row exists, so
            // loading that image fails.
            files.saveFile(app, Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888), img.getImgName(), SBGroupConstants.PNG);
        }
    }

    // the image's other data as the sync stores it (text fields it leaves empty are "")
    private void otherData(int id, int imgid, String age, String type, String planno) {
        OtherData data = new OtherData();
        data.setId(id);
        data.setImgid(imgid);
        // Image 1 gets "Message 1", which ThirdActivity shows and the share text carries.
        data.setMessage("Message " + imgid);
        data.setAge(age);
        data.setType(type);
        data.setPlanno(planno);
        new DataBaseHelper(app).insertOtherData(data);
    }

    /**
     * Loads the class the Intent names and builds it with setup(), so an Intent captured from a
     * tap can be launched as it is; an unknown class name becomes an AssertionError, so callers
     * need no throws clause.
     */
    private static Activity start(Intent intent) {
        try {
            return (Activity) Robolectric.buildActivity((Class) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * CID and SUBCID go in as strings and LANG as an int, the extra types used for this activity
     * throughout these tests.
     */
    private TabBarImagesActivity tabs(String cid, String subcid, String name, int lang) {
        return (TabBarImagesActivity) start(new Intent(app, TabBarImagesActivity.class).putExtra("CID", cid)
                .putExtra("SUBCID", subcid).putExtra("NAME", name).putExtra("LANG", lang));
    }

    // Robolectric's TabHost keeps the tab specs without launching them: start the tab's own Intent
    private static GridView tab(Activity tabs, String label) {
        TabHost host = (TabHost) tabs.findViewById(android.R.id.tabhost);
        // Portrait is the tab tagged Second Tab and Landscape the one tagged First Tab; checking
        // the indicator label catches a swapped mapping.
        TabHost.TabSpec spec = shadowOf(host).getSpecByTag(label.equals("Portrait") ? "Second Tab" : "First Tab");
        assertEquals(label, shadowOf(spec).getIndicatorLabel());
        // Each call starts a new tab activity, so the grid shows the database as it is at that
        // moment.
        return (GridView) start(shadowOf(spec).getContentAsIntent()).findViewById(R.id.lstMenuSetting);
    }

    /**
     * Joins the grid's item ids in adapter order with single spaces, e.g. "1 2 3 4"; trim() drops
     * the last space, and an empty grid gives "".
     */
    private static String ids(GridView grid) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++) {
            ids.append(((SbImg) grid.getItemAtPosition(i)).getId()).append(' ');
        }
        return ids.toString().trim();
    }

    /**
     * Clicks with a null view and returns the next activity the Application was asked to start, or
     * null when the click started none, as with the demo refusal.
     */
    private Intent tap(GridView grid, int position) {
        grid.performItemClick(null, position, position);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Long-pressing the visible cell opens the options dialog. Idling the main looper before
     * choosing item 0 lets the dialog show, and idling after lets the removal and its toast run.
     */
    private void delete(GridView grid, int position) {
        grid.getChildAt(position).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asks the adapter for the cell at position, reusing recycled when given. It then polls up to
     * 100 times with 20 ms sleeps (about two seconds) while the progress bar is visible, idling
     * the main looper so background load results are delivered. The cell is returned even if
     * loading has not finished, leaving the caller's asserts to decide.
     */
    private static View loaded(GridView grid, int position, View recycled) throws InterruptedException {
        View cell = grid.getAdapter().getView(position, recycled, grid);
        for (int i = 0; i < 100 && cell.findViewById(R.id.progressbar).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return cell;
    }

    /**
     * Collects the cell's views carrying the text NEW; a badge may exist but be hidden, so only a
     * visible one counts.
     */
    private static boolean badgeShown(View cell) {
        ArrayList<View> badges = new ArrayList<>();
        cell.findViewsWithText(badges, "NEW", View.FIND_VIEWS_WITH_TEXT);
        for (View badge : badges) {
            if (badge.getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /**
     * One cell view is handed from position 0 to 1 to 2, as GridView recycling would. The asserts
     * require img2's bitmap and a visible NEW badge, and the badge hidden again once the same view
     * shows img3.
     */
    @Test
    public void aRecycledGridCellShowsOnlyItsOwnImageAndBadge() throws Exception {
        registration("2");
        image(1, 5, 7, 1, 1, false);
        image(2, 5, 7, 1, 1, true);
        image(3, 5, 7, 1, 1, true);
        ((SBApplication) app).changeNewImage("img3.png");
        GridView grid = tab(tabs("5", "7", "Concept", 1), "Portrait");
        View cell = grid.getAdapter().getView(0, null, grid); // img1 has no file: its load fails late
        // Reused for position 1 while img1's load may still be pending, so anything that late load
        // sets on this view shows up in the asserts on img2.
        cell = loaded(grid, 1, cell);
        ImageView image = (ImageView) cell.findViewById(R.id.grid_item);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertTrue(badgeShown(cell));
        cell = loaded(grid, 2, cell);
        assertFalse(badgeShown(cell));
    }

    @Test
    public void tabsShowTheCategoryImagesDemoOpensFirstThreeAndThirdActivityShowsAndShares() throws Exception {
        registration("1");
        // Demo registration "1", with rows chosen so only ids 1 to 4 fit the portrait tab: image 5
        // is landscape, 6 is in language 2 and 7 is in sub-category 8.
        for (int id = 1; id <= 4; id++) image(id, 5, 7, 1, 1, true);
        image(5, 5, 7, 2, 1, true);
        image(6, 5, 7, 1, 2, true);
        image(7, 5, 8, 1, 1, true);
        otherData(1, 1, "", "", "");
        TabBarImagesActivity tabs = tabs("5", "7", "Festivals", 1);

        GridView portrait = tab(tabs, "Portrait");
        assertEquals("1 2 3 4", ids(portrait));
        // Same polling as loaded(), but on the child the grid laid out itself rather than on a
        // cell built by the adapter.
        for (int i = 0; i < 100 && portrait.getChildAt(0).findViewById(R.id.progressbar).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ImageView cell = (ImageView) portrait.getChildAt(0).findViewById(R.id.grid_item);
        assertTrue(cell.getDrawable() instanceof BitmapDrawable);
        // Position 3 is the fourth image: in the demo only the first three open, so no activity
        // starts and a toast explains why.
        assertNull(tap(portrait, 3));
        assertEquals("It is Demo So Select From First 3 Only", ShadowToast.getTextOfLatestToast());
        Intent third = tap(portrait, 0);
        assertEquals(ThirdActivity.class.getName(), third.getComponent().getClassName());
        assertEquals(1, ((SbImg) third.getSerializableExtra("SBIMG")).getId());
        GridView landscape = tab(tabs, "Landscape");
        assertEquals("5", ids(landscape));
        assertEquals(ThirdActivity.class.getName(), tap(landscape, 0).getComponent().getClassName());

        // Launching the captured Intent shows image 1's file, 40 pixels wide, and the message
        // stored for imgid 1.
        Activity shown = start(third);
        assertEquals(40, ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.imgShow)).getDrawable()).getBitmap().getWidth());
        assertEquals("Message 1", ((TextView) shown.findViewById(R.id.tvMessage)).getText().toString());
        shown.findViewById(R.id.btnShare).performClick();
        // The share button starts a chooser whose EXTRA_INTENT holds the ACTION_SEND Intent
        // checked below.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the FileProvider authority with the external_files root; decoding it
        // back to a 40-wide bitmap shows the provider serves the saved file.
        assertEquals("content://sb.group.sbgyan.fileprovider/external_files/img1.png", stream.toString());
        assertEquals(40, android.graphics.BitmapFactory.decodeStream(app.getContentResolver().openInputStream(stream)).getWidth());
        assertEquals("Message 1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void festivalAndWishNamesOpenThirdActivityOthersSecondLandscapeInLandscape() {
        registration("2");
        for (int id = 1; id <= 4; id++) image(id, 5, 7, 1, 1, true);
        image(5, 5, 7, 2, 1, true);
        // Registration "2", so there is no demo limit and position 3 opens. Under Daily Wishes a
        // portrait image opens ThirdActivity and a landscape one opens SecondActivity.
        TabBarImagesActivity tabs = tabs("5", "7", "Daily Wishes", 1);
        assertEquals(ThirdActivity.class.getName(), tap(tab(tabs, "Portrait"), 3).getComponent().getClassName());
        Intent second = tap(tab(tabs, "Landscape"), 0);
        assertEquals(SecondActivity.class.getName(), second.getComponent().getClassName());
        // SecondActivity asks for landscape orientation, shows an empty message because image 5
        // has no OtherData row, and shares without EXTRA_TEXT.
        Activity shown = start(second);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, shown.getRequestedOrientation());
        assertEquals("", ((TextView) shown.findViewById(R.id.tvMessage)).getText().toString());
        shown.findViewById(R.id.btnShare).performClick();
        assertFalse(shadowOf(app).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).hasExtra(Intent.EXTRA_TEXT));
        // Under Good Morning even a portrait image opens SecondActivity.
        tabs = tabs("5", "7", "Good Morning", 1);
        assertEquals(SecondActivity.class.getName(), tap(tab(tabs, "Portrait"), 0).getComponent().getClassName());
    }

    @Test
    public void deleteRemovesTheLongPressedImagesFileAndDropsItFromTheGrid() {
        registration("2");
        image(1, 5, 7, 1, 1, true);
        image(2, 5, 7, 1, 1, true);
        // Image 3 has a row but no file, so deleting it has nothing to remove.
        image(3, 5, 7, 1, 1, false);
        image(4, 5, 7, 2, 1, true);
        TabBarImagesActivity tabs = tabs("5", "7", "Festivals", 1);
        GridView portrait = tab(tabs, "Portrait");
        // Deletes img2: its file goes and the grid drops it, leaving "1 3", while img1's file
        // stays.
        delete(portrait, 1);
        assertEquals("Removed Success", ShadowToast.getTextOfLatestToast());
        assertFalse(files.isFileExist(app, "img2.png"));
        assertTrue(files.isFileExist(app, "img1.png"));
        assertEquals("1 3", ids(portrait));
        // Position 1 now holds img3; with no file the delete reports Removed Fail and the grid
        // keeps it.
        delete(portrait, 1);
        assertEquals("Removed Fail", ShadowToast.getTextOfLatestToast());
        assertEquals("1 3", ids(portrait));
        // Fetched after the portrait deletes; removing img4, the only landscape image, empties
        // this grid.
        GridView landscape = tab(tabs, "Landscape");
        delete(landscape, 0);
        assertFalse(files.isFileExist(app, "img4.png"));
        assertEquals(0, landscape.getCount());
    }

    @Test
    public void suggestorAgeAndLanguageOpenTheMatchingImages() {
        registration("2");
        image(11, 1, 1, 1, 2, true);
        image(12, 1, 1, 1, 2, true);
        image(13, 1, 1, 2, 2, true);
        image(14, 1, 1, 1, 1, true);
        // With age 30 the suggestor matches the ranges 18,60 and 25,0 but not 40,0; image 14 is
        // dropped for being in language 1.
        otherData(1, 11, "18,60", "", "");
        otherData(2, 12, "40,0", "", "");
        otherData(3, 13, "25,0", "", "");
        otherData(4, 14, "18,60", "", "");
        Activity suggestor = start(new Intent(app, SuggestorActivity.class));
        ((GridView) suggestor.findViewById(R.id.suggestorgridview)).performItemClick(null, 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter Age", shadowOf(ask).getMessage().toString());
        ((EditText) shadowOf(ask).getView()).setText("30");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        ((GridView) shadowOf(languages).getView()).performItemClick(null, 1, 1);
        assertFalse(languages.isShowing());
        Intent intent = shadowOf(suggestor).getNextStartedActivity();
        assertEquals(30, intent.getIntExtra("KEY", 0));

        Activity tabs = start(intent);
        GridView portrait = tab(tabs, "Portrait");
        // Image 13 has flag 2 yet is listed in Portrait, and Landscape stays empty: every match
        // from the suggestor goes in the portrait grid, and tapping image 13 opens SecondActivity.
        assertEquals("11 13", ids(portrait));
        assertEquals(SecondActivity.class.getName(), tap(portrait, 1).getComponent().getClassName());
        assertEquals(0, tab(tabs, "Landscape").getCount());
    }

    @Test
    public void suggestorMatchesWordsIgnoringCaseAndPlanNumbersByEitherBound() {
        // No registration is set here; each image carries one OtherData field to match.
        image(11, 1, 1, 1, 1, true);
        image(12, 1, 1, 1, 1, true);
        image(13, 1, 1, 1, 1, true);
        otherData(1, 11, "", "Endowment", "");
        otherData(2, 12, "", "Term", "");
        otherData(3, 13, "", "", "814,914");
        Intent words = new Intent(app, TabBarImagesActivity.class).putExtra("PLANSUGGESTOR", true)
                .putExtra("SUGGESTORTYPE", "type").putExtra("LANG", 1).putExtra("KEY", "ENDOWMENT");
        assertEquals("11", ids(tab(start(words), "Portrait")));
        Intent plan = new Intent(app, TabBarImagesActivity.class).putExtra("PLANSUGGESTOR", true)
                .putExtra("SUGGESTORTYPE", "planno").putExtra("LANG", 1).putExtra("KEY", 914);
        // A plan number matches a key equal to either number in 814,914: 914 finds image 13, while
        // 850, which lies between the two, finds nothing.
        assertEquals("13", ids(tab(start(plan), "Portrait")));
        assertEquals("", ids(tab(start(plan.putExtra("KEY", 850)), "Portrait")));
    }

    @Test
    public void galleryShowsEveryStoredImageAndOpensOne() {
        image(1, 5, 7, 1, 1, true);
        image(2, 6, 9, 2, 3, true);
        // Image 3 differs in category, language and flag and has no file, yet the gallery still
        // lists it with the others.
        image(3, 7, 1, 1, 4, false);
        GridView gallery = (GridView) start(new Intent(app, GalleryImageActivity.class)).findViewById(R.id.lstMenuSetting);
        assertEquals("1 2 3", ids(gallery));
        // Tapping the second image opens SecondActivity with that SbImg as the SBIMG extra.
        Intent second = tap(gallery, 1);
        assertEquals(SecondActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(2, ((SbImg) second.getSerializableExtra("SBIMG")).getId());
    }
}
