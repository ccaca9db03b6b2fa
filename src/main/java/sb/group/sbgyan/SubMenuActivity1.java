/*
 * Chooses the spinner content from the MENU and ID extras. Only MENU 5 with ID 1 loads data: it
 * fetches festival names from a web service in a background task and fills the spinner with them.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubMenuActivity1 extends Activity {

	Spinner spinner;
	public String[] festivals;
	String[] data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_menu_activity1);

		spinner = (Spinner) findViewById(R.id.spinner);

		Intent intent = getIntent();

		// Both extras default to -1, which falls to the default branch and leaves the spinner
		// empty.
		int menu = intent.getIntExtra("MENU", -1);
		int id = intent.getIntExtra("ID", -1);

		switch (menu) {
		case 1:
			if (id == 1)
			{
				data = new String[] { "" };
			} else if (id == 2)
			{
				data = new String[] { "" };
			}
			break;

		case 3:
			if (id == 1)
			{

			} else if (id == 2)
			{

			}
			break;

		case 5:
			if (id == 1)// Festivals
			{
				// The string "0" is passed on as the month argument of getFestivalByMonth.
				new DownloadFilesTask().execute("0");

			}
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private class DownloadFilesTask extends AsyncTask<String, Integer, String> {
		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before doInBackground, so the dialog is visible during the web
			// call.
			pd = ProgressDialog.show(SubMenuActivity1.this, "Loading", "Wait");
		}

		@Override
		protected String doInBackground(String... month) {

			WebserviceCall wsCall = new WebserviceCall();

			// Runs off the UI thread; the string it returns is handed to onPostExecute.
			return wsCall.getFestivalByMonth(
					"getfestivalbymonth", month[0]);
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(String result) {

			pd.dismiss();

			Log.i("Result", result);
			try {

				// Expects an array of objects, each with a festival key; for example, two objects
				// give a two-item spinner. Any parse failure is logged and the spinner is left as
				// it was.
				JSONArray jArray = new JSONArray(result);

				festivals = new String[jArray.length()];

				for (int i = 0; i < jArray.length(); i++) {

					JSONObject json_data = jArray.getJSONObject(i);

					String fest = json_data.getString("festival");

					festivals[i] = fest;

				}// for

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						SubMenuActivity1.this,
						android.R.layout.simple_list_item_1, festivals);

				spinner.setAdapter(adapter);

			} catch (Exception e) {
				Log.i("Error", e.toString());
			}

		}
	}

}
