/*
 * Shows a grid of saved images for the category and sub category chosen on the tab screen, using
 * the flag value "2". onCreate reads the category, name and language from static fields of
 * TabBarImagesActivity and the REGTYPE preference. getImagesFromOffline then fills sbImgList and
 * binds it to a CustomGridAdapter. Grid taps and the long-press Delete menu both index into that
 * same list by adapter position, so list and grid must stay in step. A tap opens ThirdActivity
 * when the name is exactly "Festivals" and SecondActivity otherwise.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.util.SBGroupConstants;

public class ImagesOfFestivalLand extends Activity {
	GridView imageGridview;
	ArrayList<ImageView> imageViewList;
	String cid, name;
	String subcid;
	 /**
	  * Parsed to an int and passed as the third argument of getSbImg; ImagesOfFestivalPort passes
	  * "1" here, so this value is what separates the two screens' queries.
	  */
	 String flagportland ="2";
	 String lang;
	 String regType;
	/**
	 * Written by onCreateContextMenu and read by onContextItemSelected; it is a grid position, so
	 * it matches sbImgList only while the list is unchanged between the two calls.
	 */
	int contextMenuPosition;
	CustomGridAdapter gridAdapter;
	ArrayList<ImageClass> imageList;
	ArrayList<Bitmap> bitmaplist;

	/**
	 * The same list object is handed to the adapter, so removing from it and calling
	 * notifyDataSetChanged is enough to update the grid.
	 */
	ArrayList<SbImg> sbImgList;
	SBGroupConstants sb;
	ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images_festival);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		Intent i = getIntent();
		// These values come from static fields set on the tab screen, so that screen must assign
		// them before this activity is created.
		cid = TabBarImagesActivity.cid;
	    subcid = TabBarImagesActivity.subid;
		name = TabBarImagesActivity.name;
		lang = TabBarImagesActivity.lang;
	    sb = new SBGroupConstants();
		imageGridview = (GridView) findViewById(R.id.lstMenuSetting);
		imageViewList = new ArrayList<ImageView>();
		// Read once per creation; the value "1" turns on the demo limit checked on every tap.
		regType = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("REGTYPE", null);
		// Must run after imageGridview and the category fields are assigned, because it uses both.
		getImagesFromOffline();

		imageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				
				
				if(regType.equals("1"))
				{
					// demo registrations may only open the first three images
					if (position >= 3)
					{
						Toast  toast = Toast.makeText(ImagesOfFestivalLand.this, "It is Demo So Select From First 3 Only", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show(); 
						return;
					} 
				}
				
				// Exact, case-sensitive match: "Festivals" goes to ThirdActivity with only the
				// image, while "festivals" or any other name goes to SecondActivity with
				// orientation 1 and both category ids.
				if (name.equals("Festivals")) {
					Intent descriptionActivity = new Intent(
							getApplicationContext(), ThirdActivity.class);
					descriptionActivity.putExtra("SBIMG",sbImgList.get(position));
					
					startActivity(descriptionActivity);
				} else {
					Intent descriptionActivity = new Intent(
							getApplicationContext(), SecondActivity.class);
					descriptionActivity.putExtra("ORIENTATION", 1);
					descriptionActivity.putExtra("SBIMG",sbImgList.get(position));
			        descriptionActivity.putExtra("CID",cid);
			        descriptionActivity.putExtra("SUBCID",subcid);
					startActivity(descriptionActivity);
				}
			}
		});

		// A long press on a grid item then reaches onCreateContextMenu with an
		// AdapterContextMenuInfo, which is why the cast below holds.
		registerForContextMenu(imageGridview);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Stored in a field so the later item callback knows which image the menu was opened on.
		contextMenuPosition = info.position;
		// The item takes the grid's view id; onContextItemSelected picks the action by the title
		// "Delete".
		menu.add(0, v.getId(), 0, "Delete");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getTitle() == "Delete") {

			ImageClass ic = new ImageClass(sbImgList.get(contextMenuPosition).getImgName());
			// Shows the URL derived from the image name before the removal is attempted.
			Toast.makeText(getApplicationContext(), ic.getUrl(),
					Toast.LENGTH_LONG).show();
			if (sb.removeFile(getApplicationContext(), ic.getUrl())) {
				Toast.makeText(getApplicationContext(), "Removed Success",
						Toast.LENGTH_LONG).show();
				// The image is dropped from the grid only after its file was removed.
				sbImgList.remove(contextMenuPosition);
				gridAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(getApplicationContext(), "Removed Fail",
						Toast.LENGTH_LONG).show();
			}
			// The Delete item is reported as handled whether the file removal succeeded or failed.
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Loads the images with cid, subcid and the flag parsed as integers, so each must hold a
	 * decimal number, and gives the adapter the screen size in pixels. In plan suggestor mode the
	 * Portrait tab shows every match, so this tab stays empty.
	 */
	private void getImagesFromOffline() {
		// Screen size in pixels from the application resources; the adapter receives both values.
		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
		int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

		DataBaseHelper db = new DataBaseHelper(getApplicationContext());
		
		// For example, cid "4" and subcid "12" give getSbImg(4, 12, 2, lang); in plan suggestor
		// mode no query runs and the grid is bound to an empty list.
		sbImgList = TabBarImagesActivity.planSuggestor ? new ArrayList<SbImg>() : db.getSbImg(Integer.parseInt(cid),Integer.parseInt(subcid),Integer.parseInt(flagportland),lang);
		gridAdapter = new CustomGridAdapter(getApplicationContext(),
				sbImgList, width, height);
		imageGridview.setAdapter(gridAdapter);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
