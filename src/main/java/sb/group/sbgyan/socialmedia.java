/*
 * Builds a grid menu of social-media entries. On a tap, it opens the chosen page in LoadUrl when
 * the device reports an internet connection, or shows an alert dialog otherwise. Each entry is a
 * map of menu_id, menu_name and menu_image; the adapter draws the name and image, and the click
 * handler parses menu_id back to an int to pick the case.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

public class socialmedia extends Activity {
	/**
	 * Both are reassigned on every tap with a fresh ConnectionDetect, so isInternet reflects the
	 * connection state at the latest click.
	 */
	ConnectionDetect cd;
	boolean isInternet;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator_menu);
		ArrayList<HashMap<String, String>> myList = new ArrayList<HashMap<String, String>>();

		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put("menu_id", "1");
		hm.put("menu_name", "FaceBook");
		// The drawable id is stored in text form because the maps hold only Strings.
		hm.put("menu_image", String.valueOf(R.drawable.fb));
		myList.add(hm);

		hm = new HashMap<String, String>();
		hm.put("menu_id", "2");
		hm.put("menu_name", "Twitter");
		hm.put("menu_image", String.valueOf(R.drawable.tw));
		myList.add(hm);

		hm = new HashMap<String, String>();
		// Menu ids are not consecutive (1, 2, 4, 5, 8). The click switch matches on these values,
		// not on grid position.
		hm.put("menu_id", "4");
		hm.put("menu_name", "WhatsApp");
		hm.put("menu_image", String.valueOf(R.drawable.wa));
		myList.add(hm);

		hm = new HashMap<String, String>();
		hm.put("menu_id", "5");
		hm.put("menu_name", "Telegram");
		hm.put("menu_image", String.valueOf(R.drawable.telegram));
		myList.add(hm);

		hm = new HashMap<String, String>();
		hm.put("menu_id", "8");
		hm.put("menu_name", "Team Viwer");
		hm.put("menu_image", String.valueOf(R.drawable.teamviwer));
		myList.add(hm);

		// from and to are parallel: menu_name goes to calculatorName and menu_image to list_image,
		// so both arrays must keep the same order and length.
		String[] from = { "menu_name",	"menu_image" };
		int[] to = { R.id.calculatorName,	R.id.list_image };
		final SpecialAdapter settingadapter = new SpecialAdapter(
				getApplicationContext(), myList, R.layout.menu_item, from, to);
		GridView pageGrid = (GridView) findViewById(R.id.lstMenuSetting);
		pageGrid.setAdapter(settingadapter);
		pageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				HashMap<String, String> hm = (HashMap<String, String>) settingadapter
						.getItem(position);
				String resid = hm.get("menu_id");
				// parseInt only ever sees the numeric ids set above. Only 1, 2 and 8 have cases;
				// the WhatsApp and Telegram entries, with ids 4 and 5, reach default and start
				// nothing.
				int i = Integer.parseInt(resid);
				switch (i) {
				case 1:
					Intent intent1 = new Intent(socialmedia.this, LoadUrl.class);
					intent1.putExtra("url",
							"https://www.facebook.com/examplepage");
					// Each case sends LoadUrl a url and a short case tag, and all three use
					// request code 0.
					intent1.putExtra("case", "fb");
					cd = new ConnectionDetect(getApplicationContext());
					isInternet = cd.isConnectingToInternet();
					
					if (isInternet) {
						startActivityForResult(intent1, 0);
						
					} else {
						cd.showAlertDialog(socialmedia.this, "Internet Connection","Please Check Internet Connection", false);
					}
					
					
					
					break;
				case 2:
					Intent intent2 = new Intent(socialmedia.this, LoadUrl.class);
					intent2.putExtra("url", "https://www.twitter.com/exampleuser"); 
					intent2.putExtra("case", "tw");
					cd = new ConnectionDetect(getApplicationContext());
					isInternet = cd.isConnectingToInternet();
					
					if (isInternet) {
						startActivityForResult(intent2, 0);
						
					} else {
						cd.showAlertDialog(socialmedia.this, "Internet Connection","Please Check Internet Connection", false);
					}
					break;
				case 8:
					Intent intent8 = new Intent(socialmedia.this, LoadUrl.class);
					intent8.putExtra("url", "https://play.google.com/store/apps/details?id=com.teamviewer.teamviewer.market.mobile"); 
					intent8.putExtra("case", "teamviwer");
					cd = new ConnectionDetect(getApplicationContext());
					isInternet = cd.isConnectingToInternet();
					
					if (isInternet) {
						startActivityForResult(intent8, 0);
						
					} else {
						cd.showAlertDialog(socialmedia.this, "Internet Connection","Please Check Internet Connection", false);
					}
					break;
				default:
					break;
				}
			}
		});
	}


}
