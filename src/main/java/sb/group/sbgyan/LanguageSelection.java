/*
 * Shows twelve language tiles in a grid, and a tap opens registrationprocess with the tile's id as
 * "LNGID". onCreate first reads the launch extras: "PN", the guide and profile flags, and "ID". It
 * then builds one map per language with id, name and drawable resource, and binds the list through
 * a SpecialAdapter. showalert builds and shows a separate upgrade dialog.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

public class LanguageSelection extends Activity {

	 int mhrid;
	 boolean userprofile;
	 String Pname;
	 boolean instguide;
	 boolean instguide1;
	 boolean userguide;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language_selection);
		Intent i=getIntent();
		 Pname=i.getStringExtra("PN");
	 	 userprofile=i.getBooleanExtra("USERPROFILE", false);
	 	 instguide=i.getBooleanExtra("INSTGUIDE", false);
	 	 instguide1=i.getBooleanExtra("INSTGUIDE1", false);
	 	userguide=i.getBooleanExtra("USERGUIDE", false);
		 // Defaults to -1 when the launcher did not send "ID"; the click handler tests it against
		 // -1.
		 mhrid=i.getIntExtra("ID", -1);

		
		// Each map holds "menu_id", "menu_name" and the drawable resource id as a string under
		// "menu_image".
		ArrayList<HashMap<String, String>> lng = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();
		// Ids run 1 to 12 in display order and become LNGID on a tap; for example, tapping
		// Gujarati, position 2, sends LNGID 3.
		map.put("menu_id", "1");
		map.put("menu_name", "English");
		map.put("menu_image", String.valueOf(R.drawable.lng_eng));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "2");
		map.put("menu_name", "Hindi");
		map.put("menu_image", String.valueOf(R.drawable.lng_hin));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "3");
		map.put("menu_name", "Gujarati");
		map.put("menu_image", String.valueOf(R.drawable.lng_guj));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "4");
		map.put("menu_name", "Marathi");
		map.put("menu_image", String.valueOf(R.drawable.lng_mar));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "5");
		map.put("menu_name", "Oriya");
		map.put("menu_image", String.valueOf(R.drawable.lng_oriya));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "6");
		map.put("menu_name", "Telugu");
		map.put("menu_image", String.valueOf(R.drawable.lng_tel));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "7");
		map.put("menu_name", "Tamil");
		map.put("menu_image", String.valueOf(R.drawable.lng_tam));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "8");
		map.put("menu_name", "Malayalam");
		map.put("menu_image", String.valueOf(R.drawable.lng_mal));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "9");
		map.put("menu_name", "Kannada");
		map.put("menu_image", String.valueOf(R.drawable.lng_kan));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "10");
		map.put("menu_name", "Bengali");
		map.put("menu_image", String.valueOf(R.drawable.lng_ben));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "11");
		map.put("menu_name", "Punjabi");
		map.put("menu_image", String.valueOf(R.drawable.lng_pun));
		lng.add(map);
		map = new HashMap<String, String>();
		map.put("menu_id", "12");
		map.put("menu_name", "Urdu");
		map.put("menu_image", String.valueOf(R.drawable.lng_urdu));
		lng.add(map);

		// from and to pair by index: "menu_name" fills R.id.calculatorName and "menu_image" fills
		// R.id.list_image.
		String[] from = { "menu_name", "menu_image" };
		int[] to = { R.id.calculatorName, R.id.list_image };

		GridView gridview = (GridView) findViewById(R.id.lstLanguageSetting);
		final SpecialAdapter settingadapter = new SpecialAdapter(
				getApplicationContext(), lng, R.layout.menu_item, from, to);
		gridview.setAdapter(settingadapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// The tapped item is one of the maps built above, so its "menu_id" always parses
				// as an integer.
				Integer muid = Integer.parseInt(((HashMap<String, String>) settingadapter
						.getItem(position)).get("menu_id"));
				Intent descriptionActivity=new Intent(getApplicationContext(), registrationprocess.class);
				// Every tap opens the registration steps; INSTGUIDE1 is forwarded only in its own
				// branch, when "ID" is absent and the user profile flag is false.
				if(mhrid==-1 && !userprofile){
					// instguide is tested first, so when both guide flags are true INSTGUIDE1 is
					// not forwarded.
					if(instguide){
						descriptionActivity = new Intent(
									getApplicationContext(),
									registrationprocess.class);
						
					}else if(instguide1){
						descriptionActivity = new Intent(
							getApplicationContext(),
							registrationprocess.class);
							descriptionActivity.putExtra("INSTGUIDE1", instguide1);
			
					}
				
					}

				
				
				
				// Both branches add LNGID and start the same intent, so the "ID" value does not
				// change what is launched.
				if (mhrid != -1) {
					descriptionActivity.putExtra("LNGID", muid);
					startActivity(descriptionActivity);
				}else{
					descriptionActivity.putExtra("LNGID", muid);
					startActivity(descriptionActivity);
				}

			}

		}); 

	}

	public void showalert() {

		// Uses the activity itself as the dialog context; message and title are set in one chained
		// call, and Cancel only dismisses.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Please Upgrade To Gold Version To Use this Feature").setTitle(
				"Upgrade To Gold Version");
		builder.setPositiveButton("Upgrade", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Returns true without adding any items to the menu.
		return true;
	}

}
