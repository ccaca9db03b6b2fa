/*
 * Robolectric tests cover the start screen, the main menu and its tool grid, the download button,
 * the SBService sync, the help page and the text tile. They also cover the demo limits, the
 * database upgrade and the festival date window. Each test registers a user and seeds either the
 * database with row() or the sync's responses with json() and png() in the folder handed to
 * StandIns.serve. It then starts an activity or the service and checks toasts, dialogs, started
 * Intents, stored rows and saved files. Downloads run as queued AsyncTask stages, so waitFor()
 * waits for their results and settleDownloads() drains what is still queued after each test.
 */
package sb.group.sbgyan;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sb.group.sbgyan.util.SBApplication;
import sb.group.sbgyan.util.SBGroupConstants;
import sb.group.sbgyan.util.SBService;
import standins.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sb.group.sbgyan.MenuFixture.*;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * A fresh folder for each test, removed by the rule afterwards; json() and png() write the
     * sync's responses into it.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private File dir;
    /**
     * Used to save a file directly and to check which files the sync has saved.
     */
    private final SBGroupConstants constants = new SBGroupConstants();

    /** Lets the queued download stages finish, each starting the next, so none ends in the next test. */
    @After
    public void settleDownloads() throws InterruptedException {
        // A no-op queued on AsyncTask's serial executor runs only after every task queued before
        // it, so awaiting it drains the queue. Idling the main looper then runs the finished
        // stages' main-thread callbacks, which may queue the next stage. Eight rounds cover a
        // chain up to eight stages deep, each round waiting at most 20 seconds.
        for (int i = 0; i < 8; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            done.await(20, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void serve() {
        dir = data.getRoot();
        // Points StandIns at this test's folder before any activity or service runs.
        StandIns.serve(dir);
    }

    private static MainActivity start() {
        // setup() runs the activity's lifecycle through resume before the test inspects it.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String opened(android.app.Activity activity) {
        // Takes the next started Intent off the activity's queue, so each call sees only what was
        // started since the previous one; returns null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void click(GridView grid, int position) {
        // Passes a real cell made by the adapter rather than null, so a click listener that reads
        // the clicked view gets one even before the grid has laid out its children.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The badge BadgeView.show() put beside the download button, once the chain has set it. */
    private static String badge(final MainActivity activity) throws Exception {
        final View download = activity.findViewById(R.id.imgDownload);
        // Waits until the download button has been wrapped in a FrameLayout; the badge text is
        // that frame's second child.
        waitFor(() -> download.getParent() instanceof FrameLayout);
        return ((TextView) ((ViewGroup) download.getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void registeredUserStartReachesTheMainMenu() {
        // Registration "2" counts as registered: the start screen opens MainActivity and finishes
        // itself.
        register("2", "Manager");
        SbGroupStartActivity activity = Robolectric.buildActivity(SbGroupStartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), opened(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainMenuAsksTheLanguageOnceListsCategoriesAndOpensOne() {
        register("0", "Manager");
        // Removing the saved language makes MainActivity ask for it; item 1 saves "2", and the
        // profile screen opens next.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().remove("language").commit();
        row("categorytable", "id,category,imgname,pos", 1, "CONCEPT", "c1.png", 1);
        row("categorytable", "id,category,imgname,pos", 2, "TRAINING", "c2.png", 2);
        MainActivity activity = start();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("2", ((SBApplication) app()).getLanguage());
        assertEquals(MyActivity.class.getName(), opened(activity));

        GridView menu = (GridView) activity.findViewById(R.id.lstMenu);
        assertEquals(2, menu.getAdapter().getCount());
        GridView tools = (GridView) activity.findViewById(R.id.lstMenu1);
        Class<?>[] opens = {TextImageActivity.class, GalleryImageActivity.class, SuggestorActivity.class, WhatsAppActivity.class};
        assertEquals(opens.length, tools.getAdapter().getCount());
        // Starts at 1 because tool 0, TextImageActivity, is checked in
        // textTileListsTheStoredMessagesAndSharesOne.
        for (int i = 1; i < opens.length; i++) {
            click(tools, i);
            assertEquals(opens[i].getName(), opened(activity));
        }
        click(menu, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubMenuActivity.class.getName(), open.getComponent().getClassName());
        // The category id is passed as the string "1" together with its name.
        assertEquals("1", open.getStringExtra("ID"));
        assertEquals("CONCEPT", open.getStringExtra("NAME"));

        // Clearing the latest dialog first means the null below shows that a second start with a
        // saved language asks nothing.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void badgeCountsTheFilesMissingOnTheDevice() throws Exception {
        register("2", "Manager");
        json(dir, "getSbCategory", category(1, "CONCEPT"), category(2, "TRAINING"));
        json(dir, "getAllSubCategory", subCategory(10, 1, "", ""));
        json(dir, "getallotherimg", otherData(1, 1, 10));
        // Two categories, one sub-category and one other image need four files; c1.png is saved
        // beforehand, so the badge counts the 3 still missing.
        constants.saveFile(app(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "c1.png", SBGroupConstants.PNG);
        assertEquals("3", badge(start()));
        assertEquals("Not Eligible", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadButtonChecksStorageThenTheRefusedLicence() throws Exception {
        register("2", "Manager");
        MainActivity activity = start();
        ImageButton download = (ImageButton) activity.findViewById(R.id.imgDownload);
        // registerStats takes the block count, free blocks and available blocks; 10 available
        // blocks is too little for the download button, which stops at the storage toast.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 10, 10);
        download.performClick();
        assertEquals("There is No Enough Storage Memory in Your Device!!!", ShadowToast.getTextOfLatestToast());

        // With ample space the licence check runs next: the refused answer shows a Licence Problem
        // dialog offering Mobile Change, and no download service is started.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        download.performClick();
        waitFor(() -> "Licence Problem".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mobile Change", alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void serviceStoresContentAndDownloadsItsFiles() throws Exception {
        register("2", "Manager");
        json(dir, "getSbCategory", category(1, "CONCEPT"));
        json(dir, "getAllSubCategory", subCategory(10, 1, "", ""));
        json(dir, "getallotherimg", otherData(1, 1, 10));
        // Files are served under SBexpressimages as c<id>, s<id> and o<id> PNGs, matching category
        // 1, sub-category 10 and other image 1 here.
        for (String name : new String[]{"c1", "s10", "o1"}) {
            png(dir, "SBexpressimages/" + name + ".png");
        }
        // Creating the service starts the sync by itself; the toast comes first and the files
        // arrive from background stages.
        Robolectric.buildService(SBService.class).create();
        assertEquals("Downloading Started!!!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> constants.isFileExist(app(), "c1.png") && constants.isFileExist(app(), "s10.png")
                && constants.isFileExist(app(), "o1.png"));
        DataBaseHelper db = new DataBaseHelper(app());
        assertEquals("CONCEPT", db.getCategory().get(0).get("menu_name"));
        assertEquals("Sub 10", db.getSubCategory(1).get(0).get("menu_name"));
        assertEquals("Message 1", db.getAllOtherData().get(0).getMessage());
        // This sync stores no SbImg rows, so getSbImg called with -1 ids and an empty string
        // returns none.
        assertTrue(db.getSbImg(-1, -1, -1, "").isEmpty());
    }

    @Test
    public void menuOpensTheHelpPageInTheSavedLanguageAndTheProfile() {
        register("2", "Manager");
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_faq);
        assertEquals(FaqActivity.class.getName(), opened(activity));
        shadowOf(activity).clickMenuItem(R.id.action_profile);
        assertEquals(MyActivity.class.getName(), opened(activity));

        // FaqActivity loads the English text by default; after saveLanguage("2") a new instance
        // loads the Hindi text.
        WebView page = (WebView) Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(R.id.webView);
        assertEquals(BrandExpressConstants.getData(), shadowOf(page).getLastLoadDataWithBaseURL().data);
        ((SBApplication) app()).saveLanguage("2");
        page = (WebView) Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(R.id.webView);
        assertEquals(BrandExpressConstants.getHindiData(), shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void textTileListsTheStoredMessagesAndSharesOne() {
        register("2", "Manager");
        // One otherdata row, whose message is what tool 0's list shows and shares.
        row("otherdata", "id,imgid,message", 1, 1, "Happy Diwali");
        MainActivity main = start();
        click((GridView) main.findViewById(R.id.lstMenu1), 0);
        assertEquals(TextImageActivity.class.getName(), opened(main));

        TextImageActivity activity = Robolectric.buildActivity(TextImageActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lstMessages);
        assertEquals("Happy Diwali", list.getAdapter().getItem(0));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Sharing goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND Intent with
        // the message.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Happy Diwali", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void demoRegistrationOpensOnlyTheShowcaseMenusAndSubMenus() {
        register("1", "Manager");
        // Demo registration "1": FESTIVAL is refused with a toast, tool 2 refuses photo changes,
        // and SB MOBILE APP still opens its sub-menu.
        row("categorytable", "id,category,imgname,pos", 1, "FESTIVAL", "c1.png", 1);
        row("categorytable", "id,category,imgname,pos", 2, "SB MOBILE APP", "c2.png", 2);
        MainActivity main = start();
        GridView menu = (GridView) main.findViewById(R.id.lstMenu);
        click(menu, 0);
        assertEquals("This is Not Application in Demo Version!!!", ShadowToast.getTextOfLatestToast());
        assertNull(opened(main));
        click((GridView) main.findViewById(R.id.lstMenu1), 2);
        assertEquals("It is Demo So You can not change the Photo", ShadowToast.getTextOfLatestToast());
        assertNull(opened(main));
        click(menu, 1);
        assertEquals(SubMenuActivity.class.getName(), opened(main));

        // Rows added after MainActivity started; the sub-menu built next reads them.
        row("categorytable", "id,category,imgname,pos", 3, "LIC PLAN", "c3.png", 3);
        row("subcategory", "id,cid,subcategory,imgname,pos", 30, 3, "Plan A", "s30.png", 1);
        row("subcategory", "id,cid,subcategory,imgname,pos", 31, 3, "Plan B", "s31.png", 2);
        Intent lic = new Intent(app(), SubMenuActivity.class).putExtra("ID", "3").putExtra("NAME", "LIC PLAN");
        GridView subMenu = (GridView) Robolectric.buildActivity(SubMenuActivity.class, lic).setup().get().findViewById(R.id.lstMenu);
        // In LIC PLAN's sub-menu the demo refuses the first item with a toast and no dialog, while
        // the second item opens a dialog.
        click(subMenu, 0);
        assertEquals("This is Not Applicable in Demo Version!!!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(subMenu, 1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aVersion5DatabaseGainsEveryLaterColumnWhenOpened() {
        // Opening the helper creates the current schema; dropping each later column and setting
        // version 5 makes the next open run the upgrade from version 5.
        SQLiteDatabase old = new DataBaseHelper(app()).getWritableDatabase();
        String[][] later = {{"sbimg", "launchdate"}, {"sbimg", "recordstatus"}, {"otherdata", "chartfile"},
                {"subcategory", "launchdate"}, {"subcategory", "tithi"}, {"sbimg", "tithi"}, {"categorytable", "pos"},
                {"subcategory", "pos"}, {"sbimg", "pos"}, {"sbimg", "user_type"}, {"sbimg", "code"}};
        for (String[] column : later) {
            old.execSQL("alter table " + column[0] + " drop column " + column[1]);
        }
        old.setVersion(5);
        old.close();
        // Row i writes "x" into the i-th dropped column with id i, so rows in the same table get
        // distinct ids; those writes need every column restored by the upgrade.
        for (int i = 0; i < later.length; i++) {
            row(later[i][0], "id," + later[i][1], i, "x");
        }
    }

    @Test
    public void festivalSubCategoriesCountAndStayOnlyTwoDaysAroundTheirDate() throws Exception {
        // Agent registration; categories 5, 7 and 6 are stored locally and are also returned by
        // the sync.
        register("2", "Agent");
        // Keeps the first six characters of today's date and puts 2001 after them, so only the
        // year differs from today.
        String everyYear = date(0).substring(0, 6) + "2001";
        row("categorytable", "id,category,imgname,pos", 5, "FESTIVAL", "c5.png", 1);
        row("categorytable", "id,category,imgname,pos", 7, "RECRUITMENT", "c7.png", 2);
        row("categorytable", "id,category,imgname,pos", 6, "FESTIVAL WISHES", "c6.png", 3);
        json(dir, "getSbCategory", category(5, "FESTIVAL"), category(7, "RECRUITMENT"), category(6, "FESTIVAL WISHES"));
        // Sub-categories are dated today, ten days ago, in 2001, in three days and tomorrow. 51
        // and 53 fall outside the window around today, while 52, with year 2001 and "0", is kept.
        json(dir, "getAllSubCategory", subCategory(50, 5, date(0), "1"), subCategory(51, 5, date(-10), "1"),
                subCategory(52, 5, everyYear, "0"), subCategory(53, 5, date(3), "1"), subCategory(60, 6, date(1), "1"));
        json(dir, "getallotherimg", otherData(1, 5, 50));
        for (String name : new String[]{"c5", "c6", "c7", "s50", "s51", "s52", "s53", "s60", "o1"}) {
            png(dir, "SBexpressimages/" + name + ".png");
        }
        // Three categories, sub-categories 50, 52 and 60, and other image 1 need seven files; 51
        // and 53 are not counted.
        assertEquals("7", badge(start()));

        Robolectric.buildService(SBService.class).create();
        waitFor(() -> constants.isFileExist(app(), "s50.png") && constants.isFileExist(app(), "s52.png")
                && constants.isFileExist(app(), "s60.png") && constants.isFileExist(app(), "o1.png"));
        DataBaseHelper db = new DataBaseHelper(app());
        assertEquals(3, db.getCategory().size());
        // getSubCategory(-1) returns three rows, the sub-categories inside the window, with 50
        // before 52 under category 5.
        assertEquals(3, db.getSubCategory(-1).size());
        assertEquals("Sub 50", db.getSubCategory(5).get(0).get("menu_name"));
        assertEquals("Sub 52", db.getSubCategory(5).get(1).get("menu_name"));
        // Files for the sub-categories outside the window are never downloaded.
        assertTrue(!constants.isFileExist(app(), "s51.png") && !constants.isFileExist(app(), "s53.png"));
    }
}
