/*
 * Runs SubMenuActivity under Robolectric for one category, passed as the ID and NAME extras, and
 * checks its grid of sub-categories, the language chooser that opens TabBarImagesActivity, and the
 * download and agent-copy menu actions. Before each test, a fresh TemporaryFolder root goes to
 * StandIns.serve, so the app's server requests are answered from files the test puts there. The
 * download tests wait until the grid and the saved image files are ready, then check what
 * DataBaseHelper stored.
 */
package sb.group.sbgyan;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import sb.group.sbgyan.util.SBGroupConstants;
import standins.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sb.group.sbgyan.MenuFixture.*;

@RunWith(RobolectricTestRunner.class)
public class SubMenuTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private File dir;
    private final SBGroupConstants constants = new SBGroupConstants();
    /**
     * Reads what the activity stored, so the download tests can count sub-categories and other
     * data after the fetch.
     */
    private final DataBaseHelper db = new DataBaseHelper(app());

    @Before
    public void serve() {
        dir = data.getRoot();
        // The servers start once per JVM; each call only repoints them, so every test reads its
        // own folder.
        StandIns.serve(dir);
    }

    private static SubMenuActivity start(String id, String name) {
        Intent intent = new Intent(app(), SubMenuActivity.class).putExtra("ID", id).putExtra("NAME", name);
        // setup() takes the activity through create, start and resume, so the grid and the toolbar
        // menu exist when it returns.
        return Robolectric.buildActivity(SubMenuActivity.class, intent).setup().get();
    }

    private static void click(GridView grid, int position) {
        // performItemClick needs a row view, so one is built from the adapter with no view to
        // reuse; the position is passed as both position and id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static GridView grid(SubMenuActivity activity) {
        return (GridView) activity.findViewById(R.id.lstMenu);
    }

    @Test
    public void subCategoryAsksTheLanguageAndOpensItsImages() {
        register("2", "Manager");
        row("categorytable", "id,category,imgname,pos", 1, "CONCEPT", "c1.png", 1);
        row("subcategory", "id,cid,subcategory,imgname,pos", 10, 1, "Plans", "s10.png", 1);
        row("subcategory", "id,cid,subcategory,imgname,pos", 11, 1, "Ideas", "s11.png", 2);
        SubMenuActivity activity = start("1", "CONCEPT");
        assertEquals("CONCEPT", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, grid(activity).getAdapter().getCount());
        // Position 1 is the second stored row, id 11, which the test expects as SUBCID.
        click(grid(activity), 1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser's custom view is a GridView; the test expects its position 2 to give LANG 3.
        click((GridView) shadowOf(ask).getView(), 2);
        assertFalse(ask.isShowing());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabBarImagesActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("CID"));
        assertEquals("11", open.getStringExtra("SUBCID"));
        assertEquals("CONCEPT", open.getStringExtra("NAME"));
        assertEquals(3, open.getIntExtra("LANG", 0));
    }

    @Test
    public void downloadMenuFetchesTheCategorysSubCategoriesAndOtherData() throws Exception {
        register("2", "Manager");
        row("categorytable", "id,category,imgname,pos", 1, "CONCEPT", "c1.png", 1);
        // Category 2's rows are mixed in, so only two of the three rows in each file should be
        // stored for category 1.
        json(dir, "getSubCategory", subCategory(10, 1, "", ""), subCategory(11, 1, "", ""), subCategory(20, 2, "", ""));
        json(dir, "getallotherimg", otherData(1, 1, 10), otherData(2, 1, 11), otherData(3, 2, 20));
        // Images are served only for the rows expected to be kept, under files/SBexpressimages on
        // the file server.
        for (String name : new String[]{"s10", "s11", "o1", "o2"}) {
            png(dir, "SBexpressimages/" + name + ".png");
        }
        final SubMenuActivity activity = start("1", "CONCEPT");
        assertFalse(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_agent_copy).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_download);
        waitFor(() -> grid(activity).getAdapter().getCount() == 2 && constants.isFileExist(app(), "s11.png")
                && constants.isFileExist(app(), "o1.png") && constants.isFileExist(app(), "o2.png"));
        assertEquals(2, db.getAllOtherData().size());
        assertEquals(2, db.getSubCategory(-1).size());
    }

    @Test
    public void downloadKeepsDatedSubCategoriesOfAnyFestivalCategoryInTheirWindow() throws Exception {
        register("2", "Manager");
        row("categorytable", "id,category,imgname,pos", 6, "FESTIVAL WISHES", "c6.png", 1);
        // Only row 60 has an image served and one sub-category is expected stored, so row 61,
        // dated by date(-10), must be left out.
        json(dir, "getSubCategory", subCategory(60, 6, date(1), "1"), subCategory(61, 6, date(-10), "1"));
        png(dir, "SBexpressimages/s60.png");
        shadowOf(start("6", "FESTIVAL WISHES")).clickMenuItem(R.id.action_download);
        waitFor(() -> constants.isFileExist(app(), "s60.png"));
        assertEquals(1, db.getSubCategory(-1).size());
    }

    @Test
    public void agentCopyOfSmartComboFetchesOnlyTheOtherData() throws Exception {
        register("2", "Agent");
        row("categorytable", "id,category,imgname,pos", 4, "SMART COMBO", "c4.png", 1);
        shadowOf(start("4", "SMART COMBO")).clickMenuItem(R.id.action_agent_copy); // no sub-categories: nothing to fetch
        row("subcategory", "id,cid,subcategory,imgname,pos", 40, 4, "Combo", "s40.png", 1);
        // The server offers sub-category 41, yet one sub-category is expected afterwards, so agent
        // copy fetches other data only.
        json(dir, "getSubCategory", subCategory(41, 4, "", ""));
        json(dir, "getallotherimg", otherData(4, 4, 40));
        png(dir, "SBexpressimages/o4.png");
        SubMenuActivity activity = start("4", "SMART COMBO");
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_agent_copy).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_agent_copy);
        waitFor(() -> constants.isFileExist(app(), "o4.png"));
        assertEquals("Message 4", db.getAllOtherData().get(0).getMessage());
        assertEquals(1, db.getSubCategory(-1).size());
    }
}
