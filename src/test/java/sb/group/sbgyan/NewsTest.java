/*
 * Robolectric tests for the news hub and for the news, forms and circulars lists. The first test
 * follows the hub's three tabs into the language-specific paper, channel and magazine screens, and
 * checks which URL each tile passes on to the web view. The other tests point StandIns at the data
 * directory or at an empty folder and switch the shadow network on or off. They then open
 * NewsArticlesListActivity with a label extra: settle waits out its progress dialog, row checks
 * the single item, and open taps that row and builds NewsArticleActivity from the intent it
 * started. Together they cover listing, offline reuse of stored lists, opening articles, and
 * downloading a form PDF into the external files directory.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standins.StandIns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** The content server's lists, each with an entry lacking fields that no row shows, and the file
     *  server's form PDF, laid out as StandIns reads them. */
    private static final File DATA = new File("src/test/resources/news");
    /**
     * Each entry is {label extra, expected title, expected short text}. Index 0 is news, 1 forms
     * and 2 circulars, and rows[] and the circulars checks rely on that order.
     */
    private static final String[][] LISTS = {{"News & Articles", "Budget 2024", "Tax slabs change"},
            {"Printable Forms", "Claim form", "Claims : Death"},
            {"Latest Circulars", "Revival scheme", "Late fee waived till March."}};

    /**
     * A new empty directory for each test. Serving it leaves the servers with nothing to answer.
     */
    @Rule
    public TemporaryFolder empty = new TemporaryFolder();

    /** The grid on a pager page, after the pager has shown that page. */
    private static GridView grid(AppCompatActivity activity, int page, int gridId) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(page);
        // Idling lets the pager create the fragment for the page just selected.
        shadowOf(Looper.getMainLooper()).idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments.
        return (GridView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + page).getView().findViewById(gridId);
    }

    private static Intent tap(Activity activity, GridView grid, int position) {
        // No item view is passed. The position also serves as the item id.
        grid.performItemClick(null, position, position);
        // Takes and removes the next recorded start, or null if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next;
    }

    @Test
    public void hubTabsOpenEachLanguagesPapersChannelsAndMagazinesWhoseTilesOpenTheSite() {
        NewTabBar hub = Robolectric.buildActivity(NewTabBar.class).setup().get();
        assertEquals(3, ((TabLayout) hub.findViewById(R.id.tabs)).getTabCount());

        Intent papers = tap(hub, grid(hub, 0, R.id.gridView1), 0); // English
        assertEquals(NewsPaperTabBarCategory.class.getName(), papers.getComponent().getClassName());
        // The extra need not match the tile position: English is tile 0 but sends 2, and Hindi is
        // tile 1 and sends 1.
        assertEquals(2, papers.getIntExtra("LANGUAGE_POSITION", 0));
        NewsPaperTabBarCategory paper = Robolectric.buildActivity(NewsPaperTabBarCategory.class, papers).setup().get();
        Intent site = tap(paper, grid(paper, 0, R.id.gridGeneral), 18);
        // Tapping a paper tile also toasts its name.
        assertEquals("Assam Tribune", ShadowToast.getTextOfLatestToast());
        assertEquals(OnlineActivityNews.class.getName(), site.getComponent().getClassName());
        assertEquals("http://www.assamtribune.com/", site.getStringExtra("KEYWORD"));
        OnlineActivityNews online = Robolectric.buildActivity(OnlineActivityNews.class, site).setup().get();
        assertEquals("http://www.assamtribune.com/", shadowOf((WebView) online.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent channels = tap(hub, grid(hub, 1, R.id.gridView1), 1); // Hindi
        assertEquals(1, channels.getIntExtra("LANGUAGE_POSITION", 0));
        NewsChannels channel = Robolectric.buildActivity(NewsChannels.class, channels).setup().get();
        // The channel grid sits directly on the activity, not inside a pager, so grid() is not
        // used.
        assertEquals("http://aajtak.intoday.in/", tap(channel, (GridView) channel.findViewById(R.id.gridGeneral), 0).getStringExtra("KEYWORD"));

        Intent magazines = tap(hub, grid(hub, 2, R.id.gridView1), 6); // Tamil
        assertTrue(magazines.getBooleanExtra("MAGAZINESFLAG", false));
        MagazinesTabBarCategory magazine = Robolectric.buildActivity(MagazinesTabBarCategory.class, magazines).setup().get();
        assertEquals("http://www.behindwoods.com/", tap(magazine, grid(magazine, 0, R.id.gridGeneral), 2).getStringExtra("KEYWORD"));

        // The hub is reused. English magazines have a business page at pager index 1 with 17
        // tiles, and tile 6 opens a site.
        magazines = tap(hub, grid(hub, 2, R.id.gridView1), 0); // English
        magazine = Robolectric.buildActivity(MagazinesTabBarCategory.class, magazines).setup().get();
        GridView business = grid(magazine, 1, R.id.gridBusiness);
        assertEquals(17, business.getCount());
        assertEquals("Economic Times", business.getItemAtPosition(6));
        site = tap(magazine, business, 6);
        assertEquals(OnlineActivityNews.class.getName(), site.getComponent().getClassName());
        assertEquals("http://www.economictimes.com/", site.getStringExtra("KEYWORD"));
    }

    private static void connected(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        // Replaces the active network with a Wi-Fi NetworkInfo whose state follows the on flag.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    /** Runs the main looper until the screen's progress dialog (server call or download) is gone. */
    private static void settle() throws InterruptedException {
        // Waits at most 200 rounds of 50 ms, about 10 seconds. It returns once there is no dialog
        // or the latest one is hidden. Unlike waitFor it does not fail on timeout, so the later
        // assertions catch a dialog that never closes.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static ListView list(String label) throws InterruptedException {
        Intent intent = new Intent().putExtra("sb.group.sbgyan.mainactivity", label);
        // The label extra chooses which list the activity loads. settle() lets the server call
        // finish before the list is returned.
        ListView list = (ListView) Robolectric.buildActivity(NewsArticlesListActivity.class, intent).setup().get().findViewById(R.id.listview);
        settle();
        return list;
    }

    /** The list's one row, checked against {label, title, short text}. */
    private static View row(String[] expected) throws InterruptedException {
        ListView list = list(expected[0]);
        assertEquals(1, list.getCount());
        // A null convertView makes the adapter inflate a fresh row, even though the list has not
        // been laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(expected[1], text(row, R.id.tvTitle));
        assertEquals(expected[2], text(row, R.id.tvShortDesc));
        return row;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent next() {
        // Starts made from list rows and article screens are read from the application's shadow
        // here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static NewsArticleActivity open(View row) {
        // Clicking the row starts NewsArticleActivity, and the recorded intent is used to build
        // it.
        row.performClick();
        return Robolectric.buildActivity(NewsArticleActivity.class, next()).setup().get();
    }

    @Test
    public void newsFormsAndCircularsListTheServersItemsAlsoOfflineOpenThemAndAFormOpensItsPdf() throws Exception {
        // The first pass runs online against the data files. Its rows are kept and clicked after
        // the offline pass.
        StandIns.serve(DATA);
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = row(LISTS[i]);
        }
        // With an empty server and no connection, each list still shows its row, so the rows come
        // from what the online pass stored.
        StandIns.serve(empty.getRoot());
        connected(false);
        for (String[] cached : LISTS) {
            row(cached);
        }
        StandIns.serve(DATA);
        // Server and connection come back before any article is opened, because an offline row
        // click only toasts, as the fault test shows.
        connected(true);
        View article = open(rows[0]).findViewById(R.id.mainLayout);
        assertEquals("The new tax slabs apply from April.", text(article, R.id.tvDescription));
        assertEquals("Source : Finance Desk", text(article, R.id.tvSource));
        assertEquals("Late fee waived till March.", text(open(rows[2]).findViewById(R.id.mainLayout), R.id.tvDescription));

        NewsArticleActivity form = open(rows[1]);
        // The form's full description differs from the short text shown in its row.
        assertEquals("Claims - Death", text(form.findViewById(R.id.mainLayout), R.id.tvDescription));
        // Tapping the image downloads the PDF. settle() waits while the download dialog is
        // showing.
        form.findViewById(R.id.imageview).performClick();
        settle();
        Intent pdf = next();
        assertEquals(PdfRenderActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("form.pdf", pdf.getStringExtra("FILENAME"));
        File saved = new File(form.getExternalFilesDir(null), "form.pdf");
        // The saved copy must match the file server's bytes exactly.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "files/PrintableForms/form.pdf").toPath()), Files.readAllBytes(saved.toPath()));
        // PdfRenderer needs Android's native pdfium, which Robolectric lacks: the viewer is not started here.
        form.findViewById(R.id.imageview).performClick(); // saved already: opens without a download
        assertEquals("form.pdf", next().getStringExtra("FILENAME"));
    }

    @Test
    public void serverFaultCachesNothingOfflineTellsToConnectAndAMissingPdfFails() throws Exception {
        StandIns.serve(empty.getRoot()); // no lists: the content server answers a fault
        assertNull(list("Latest Circulars").getAdapter());
        // After a fault, nothing is stored under the circulars cache key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("sb.group.sbgyan.latestcirculars"));
        connected(false);
        assertNull(list("Latest Circulars").getAdapter());
        // Offline with nothing cached, the list stays without an adapter and a toast asks to
        // connect.
        assertEquals("Check Internet", ShadowToast.getTextOfLatestToast());

        // Stores the server's circulars JSON under the cache key, as if an earlier fetch had
        // succeeded, so the offline list shows one row.
        String earlier = new String(Files.readAllBytes(new File(DATA, "getLatestCirculars.json").toPath()), "UTF-8");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("sb.group.sbgyan.latestcirculars", earlier).commit();
        View cached = row(LISTS[2]);
        cached.performClick();
        // An offline row click only toasts and starts nothing.
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        connected(true);
        NewsArticleActivity circular = open(cached);
        circular.findViewById(R.id.imageview).performClick(); // the file server has no revival.pdf
        settle();
        // A failed download toasts and starts no viewer.
        assertEquals("Downloading Failed!!!", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }
}
