/*
 * Shows a grid of saved images using the flag value "1", filled either by age in plan suggestor
 * mode or by category and sub category. onCreate reads the registration type from SBApplication
 * and the screen size, fills sbImgList, and then getImagesFromOffline binds the list to a
 * CustomGridAdapter. A tap first records the image name in the application. It then applies the
 * demo limit and opens ThirdActivity or SecondActivity depending on the name. The long-press
 * Delete menu removes the file and drops the item from the shared list, the same way as in
 * ImagesOfFestivalLand.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.util.SBApplication;
import sb.group.sbgyan.util.SBGroupConstants;

public class ImagesOfFestivalPort extends Activity {
	GridView imageGridview;
	ArrayList<ImageView> imageViewList;
	String cid, name;
	String subcid;
	/**
	 * Passed as the third argument of getSbImg; ImagesOfFestivalLand uses "2", so the two screens
	 * query different sets for the same category.
	 */
	String flagportland = "1";
	String lang;
	String regType;
	int contextMenuPosition;
	CustomGridAdapter gridAdapter;
	ArrayList<ImageClass> imageList;
	ArrayList<Bitmap> bitmaplist;

	ArrayList<SbImg> sbImgList;
	SBGroupConstants sb;
	ProgressDialog progress;
	public static final float MAX_IMAGE_SIZE = 150f;
	/**
	 * Set in onCreate before getImagesFromOffline runs, which passes them to the adapter; calling
	 * that method earlier would hand the adapter zeros.
	 */
	int width, height;
	int limit;
	/**
	 * Copied once from the tab screen's static field, so a later change there does not affect an
	 * already created screen.
	 */
	boolean planSuggestor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images_festival);
		sb = new SBGroupConstants();
		imageGridview = (GridView) findViewById(R.id.lstMenuSetting);
		imageViewList = new ArrayList<ImageView>();
		SBApplication appc = (SBApplication) getApplicationContext();
		// Taken from the application object here, while ImagesOfFestivalLand reads the REGTYPE
		// preference.
		regType = appc.getRegType();
		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
		 width = displayMetrics.widthPixels;
         height = displayMetrics.heightPixels;
		 DataBaseHelper db = new DataBaseHelper(getApplicationContext());
		 // the plan suggestor looks images up by age instead of by category
		 planSuggestor = TabBarImagesActivity.planSuggestor;
		 if(planSuggestor){
			 // Only when age is 0 is the tab screen's type passed as a filter; for example, age 5
			 // gives getSbImgByAge(5, suggestorType, null, lang).
			 if(TabBarImagesActivity.age == 0){
				 sbImgList = db.getSbImgByAge(TabBarImagesActivity.age,TabBarImagesActivity.suggestorType,TabBarImagesActivity.type, TabBarImagesActivity.lang);
			 }else{
				 sbImgList = db.getSbImgByAge(TabBarImagesActivity.age,TabBarImagesActivity.suggestorType, null, TabBarImagesActivity.lang);
			 }
		 }else{
			// This branch alone assigns cid, subcid, name and lang, so in suggestor mode they stay
			// null; name is then null and every tap goes to SecondActivity with null CID and
			// SUBCID.
			cid = TabBarImagesActivity.cid;
			subcid = TabBarImagesActivity.subid;
			name = TabBarImagesActivity.name;
			 lang = TabBarImagesActivity.lang;
				sbImgList = db.getSbImg(Integer.parseInt(cid),Integer.parseInt(subcid),Integer.parseInt(flagportland),lang);
	
		 }
		
		// Must follow the list fill above, since the adapter is built from sbImgList.
		getImagesFromOffline();
		imageGridview.setOnScrollListener(new AbsListView.OnScrollListener() {
			private int visibleThreshold = 5;
			private int currentPage = 0;
			private int previousTotal = 0;
			private boolean loading = true;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

		imageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				String imgName = sbImgList.get(position).getImgName(); 
				SBApplication appc = (SBApplication) getApplicationContext();
				// The name is recorded before the demo check, so a tap on position 3 or later
				// still updates the application's current image even though nothing opens.
				appc.changeNewImage(imgName);
				if (regType.equals("1")) {
					// demo registrations may only open the first three images
					if (position >= 3) {
						Toast toast = Toast
								.makeText(
										ImagesOfFestivalPort.this,
										"It is Demo So Select From First 3 Only",
										Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						return;
					}
				}

				// Null-safe, case-insensitive substring test; for example, "Birthday Wishes"
				// lowercases to "birthday wishes", contains "wish", and opens ThirdActivity.
				if (name != null && (name.toLowerCase().contains("festival") || name.toLowerCase().contains("wish"))) {

					Intent descriptionActivity = new Intent(
							getApplicationContext(), ThirdActivity.class);
					// Unlike the landscape screen, ThirdActivity here also receives the name and
					// both category ids.
					descriptionActivity.putExtra("NAME", name);
					descriptionActivity.putExtra("SBIMG", sbImgList.get(position));
					descriptionActivity.putExtra("CID",cid);
					descriptionActivity.putExtra("SUBCID",subcid);

					startActivity(descriptionActivity);
				} else {
					
					Intent descriptionActivity = new Intent(
							getApplicationContext(), SecondActivity.class);
					descriptionActivity.putExtra("NAME", name);
					descriptionActivity.putExtra("SBIMG", sbImgList.get(position));
					descriptionActivity.putExtra("CID", cid);
					descriptionActivity.putExtra("SUBCID", subcid);
					startActivity(descriptionActivity);
				}
			}
		});

		registerForContextMenu(imageGridview);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Kept so onContextItemSelected knows which image the long press targeted.
		contextMenuPosition = info.position;
		menu.add(0, v.getId(), 0, "Delete");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The Delete action is chosen by comparing the item's title.
		if (item.getTitle() == "Delete") {

			ImageClass ic = new ImageClass(sbImgList.get(contextMenuPosition).getImgName());
			Toast.makeText(getApplicationContext(), ic.getUrl(),
					Toast.LENGTH_LONG).show();
			if (sb.removeFile(getApplicationContext(), ic.getUrl())) {
				Toast.makeText(getApplicationContext(), "Removed Success",
						Toast.LENGTH_LONG).show();
				// The item is removed only after a successful file removal; the adapter shares
				// this list, so the notify call below redraws the grid.
				sbImgList.remove(contextMenuPosition);
				gridAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(getApplicationContext(), "Removed Fail",
						Toast.LENGTH_LONG).show();
			}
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

	private void getImagesFromOffline() {
		
		
		SBApplication app = (SBApplication) getApplicationContext();
		
		bitmaplist = new ArrayList<Bitmap>();

		gridAdapter = new CustomGridAdapter(getApplicationContext(),
				sbImgList, width,height);
		// The adapter keeps the list reference, so later removals from sbImgList show up after
		// notifyDataSetChanged.
		imageGridview.setAdapter(gridAdapter);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
