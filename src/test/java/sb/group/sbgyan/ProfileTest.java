/*
 * Robolectric tests for the profile screen of MyActivity and for the photo crop screen. The first
 * test seeds one category, one subcategory and one image row through MenuFixture.row and saves the
 * matching bitmap. It then checks the list row's totals, deletes through the confirmation dialog,
 * and drives the pick-then-crop chain by replaying results through the ShadowActivity. The second
 * test drives CropSampleActivity directly with a generated PNG uri and checks what Done and Cancel
 * each leave behind. picture gives both tests a real file uri to hand to the crop screen.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import sb.group.sbgyan.util.SBGroupConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sb.group.sbgyan.MenuFixture.app;
import static sb.group.sbgyan.MenuFixture.row;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Writes a blank width-by-height ARGB_8888 bitmap as PNG to one fixed cache file and returns
     * its file uri. Every call overwrites the same file, so later calls replace earlier pictures
     * under the same uri.
     */
    private static Uri picture(int width, int height) throws Exception {
        File file = new File(app().getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    @Test
    public void profileListsCountsDeletesAndCropsANewPhoto() throws Exception {
        SBGroupConstants constants = new SBGroupConstants();
        // The three rows are linked by id: image 100 points at category 1 and subcategory 10, so
        // the CONCEPT row has one subcategory and one image to count.
        row("categorytable", "id,category,pos", 1, "CONCEPT", 1);
        row("subcategory", "id,cid,subcategory,pos", 10, 1, "Plans", 1);
        row("sbimg", "id,cid,subcid,imgname,language", 100, 1, 10, "img100.png", 1);
        // The image file is written under the same name as the sbimg row, so the delete has a file
        // to remove and isFileExist can later turn false.
        constants.saveFile(app(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "img100.png", SBGroupConstants.PNG);
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();

        ListView list = (ListView) activity.findViewById(R.id.lstCategory);
        // Builds the first row view straight from the adapter, so the test does not depend on the
        // ListView having laid out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("CONCEPT", ((TextView) row.findViewById(R.id.label)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.lblTotal)).getText().toString());
        assertEquals("(1)", ((TextView) row.findViewById(R.id.lblImagesTotal)).getText().toString());
        // Delete only opens a confirmation dialog, and nothing is removed until its positive
        // button is clicked.
        row.findViewById(R.id.ibDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog click, so the toast and the
        // file removal can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        // The count in the toast is 1 because exactly one image row was seeded.
        assertEquals("1 Removed Successfully!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(constants.isFileExist(app(), "img100.png"));

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btnChangePhoto).performClick();
        // getNextStartedActivityForResult consumes the pick intent, so the later call returns the
        // crop intent rather than this one again.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = picture(8, 6);
        // Replaying RESULT_OK with the picked uri makes MyActivity start the crop screen, passing
        // the uri as the IMAGEURI string extra.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CropSampleActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked.toString(), crop.getStringExtra("IMAGEURI"));

        ImageView photo = (ImageView) activity.findViewById(R.id.imgUserPhoto);
        // Only the drawable reference is kept, so assertNotSame checks that a new drawable object
        // was set, not that its pixels changed.
        Object before = photo.getDrawable();
        // Done is clicked on a real crop activity first, so the user photo is saved before the OK
        // result is replayed to MyActivity.
        Robolectric.buildActivity(CropSampleActivity.class, crop).setup().get().findViewById(R.id.btnDone).performClick();
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertNotSame(before, photo.getDrawable());
    }

    @Test
    public void cropDoneSavesTheUserPhotoAndCancelReturnsCanceled() throws Exception {
        // A 30 by 20 picture is enough for the crop screen to load and save.
        Intent intent = new Intent(app(), CropSampleActivity.class).putExtra("IMAGEURI", picture(30, 20).toString());
        CropSampleActivity done = Robolectric.buildActivity(CropSampleActivity.class, intent).setup().get();
        done.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertTrue(done.isFinishing());
        // A non-null USER_PHOTO bitmap shows that Done wrote the cropped photo into app storage.
        assertNotNull(new SBGroupConstants().loadBitmap(app(), SBGroupConstants.USER_PHOTO));

        // The same intent gives a fresh crop activity on the same picture for the cancel path.
        CropSampleActivity cancel = Robolectric.buildActivity(CropSampleActivity.class, intent).setup().get();
        cancel.findViewById(R.id.btnCancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
        assertTrue(cancel.isFinishing());
    }
}
