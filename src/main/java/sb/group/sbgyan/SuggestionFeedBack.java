/*
 * Shows a two-item grid for sending feedback and acts on the tapped item's menu_id. Id 1 opens a
 * dialog with a text field and, on YES, passes the text to an email chooser with a fixed recipient
 * and subject. Id 4 looks up a contact data row by a fixed number and, if one exists, opens a
 * chooser with an ACTION_SENDTO intent pointed at that row.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

public class SuggestionFeedBack extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator_menu);
		
		ArrayList<HashMap<String, String>> infoList = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> mapsummary = new HashMap<String, String>();

		// menu_id is stored as text and parsed with Integer.parseInt on click, so it must stay
		// numeric and match a case in the switch below.
		mapsummary.put("menu_id", "1");
		mapsummary.put("menu_name", "To Mail");
		mapsummary.put("menu_image",
				String.valueOf(R.mipmap.ic_launcher));
		infoList.add(mapsummary);

		// Each entry gets a new map; reusing the previous one would make both list items share the
		// last values put in.
		mapsummary = new HashMap<String, String>();

		mapsummary.put("menu_id", "4");
		mapsummary.put("menu_name", "WhatsApp");
		mapsummary.put("menu_image",
				String.valueOf(R.drawable.wa));
		infoList.add(mapsummary);

		
		// These keys map, in order, to the view ids given to the adapter: menu_name fills
		// calculatorName and menu_image fills list_image.
		String[] from = { "menu_name", "menu_image" };

		GridView gridView = (GridView) findViewById(R.id.lstMenuSetting);

		final SpecialAdapter settingadapter = new SpecialAdapter(
				getApplicationContext(), infoList, R.layout.menu_item, from,
				new int[] { R.id.calculatorName, R.id.list_image });

		gridView.setAdapter(settingadapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				@SuppressWarnings("unchecked")
				HashMap<String, String> map = (HashMap<String, String>) settingadapter
						.getItem(position);
				int menuId = Integer.parseInt(map.get("menu_id"));
				switch (menuId) {
				

				case 1:
					AlertDialog.Builder builder = new AlertDialog.Builder(SuggestionFeedBack.this);

					builder.setTitle("Send FeedBack");
					builder.setMessage("Enter FeedBack With Mobile No");
					// The field is final so that the YES listener can read its text when clicked.
					final EditText input = new EditText(SuggestionFeedBack.this);
					builder.setView(input);

					builder.setIcon(R.mipmap.ic_launcher);
					builder.setPositiveButton("YES",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											Intent.ACTION_SEND);
									// The chooser lists the apps that accept a send intent of this
									// type.
									intent.setType("text/html");

									intent.putExtra(Intent.EXTRA_EMAIL,
											new String[] { "feedback@mail.example" });
									intent.putExtra(Intent.EXTRA_SUBJECT,
											"FeedBack For SB Gyan.  Please write Your MOBILE/Cell No.Also.");

									intent.putExtra(Intent.EXTRA_TEXT, input
											.getText().toString());

									startActivity(Intent.createChooser(intent,
											"Send FeedBack"));
								}
							});

					builder.setNegativeButton("NO",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									dialog.cancel();

								}
							});

					builder.show();

					break;

				case 4:// WhatsApp

					// Selects only the _ID of Data rows whose phone number column equals the fixed
					// value. No match, or a null cursor, ends the case without any intent.
					Cursor cursor = getContentResolver().query( ContactsContract.Data.CONTENT_URI, new String[]{ ContactsContract.Data._ID }, ContactsContract.CommonDataKinds.Phone.NUMBER + "=?", new String[]{"01234567890@s.whatsapp.net"}, null);
					// No matching WhatsApp contact on this device
					if (cursor == null) {
						break;
					}
					if (!cursor.moveToFirst()) {
						cursor.close();
						break;
					}

					Intent intent = new Intent(Intent.ACTION_SENDTO);
					// Column 0 is _ID, which is appended to the contacts data URI to address that
					// single row.
					intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + cursor.getString(0)), "text/plain");
					// Closed as soon as the id is read, since nothing else uses the cursor.
					cursor.close();
					intent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT HERE");
					startActivity(Intent.createChooser(intent, "FeedBack"));
					break;

					
				default:
					break;
				}

			}
		});

	}

}
