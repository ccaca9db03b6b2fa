/*
 * Shows an activity that explains registration in a WebView, loading a local HTML asset chosen by
 * the language id passed in the LNGID extra. onCreate loads the online page first. The online and
 * offline process buttons reload the matching page and hide the features button and list, while
 * the features button fills the list instead. The Next button opens reg_choice and is hidden when
 * the INSTGUIDE1 extra is true.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

public class registrationprocess extends Activity {

	WebView webview;
	LinearLayout onlineLayout, offlineLayout;
	ListView listview;
	Button btnNext, btnFeatures;
	/**
	 * The language id is read once in onCreate and used by every page choice. It is -1 when the
	 * extra is absent, which matches no case, so the WebView gets no page.
	 */
	int lngid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registrationprocess);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnFeatures = (Button) findViewById(R.id.btnFeatures);
		webview = (WebView) findViewById(R.id.webView1);
		listview = (ListView) findViewById(R.id.listView1);
		Intent intent = getIntent();
		lngid = intent.getIntExtra("LNGID", -1);
		boolean instguide = intent.getBooleanExtra("INSTGUIDE1", false);
		// Runs after webview is looked up, because setonline calls loadUrl on it.
		setonline(lngid);
		if (instguide) {
			btnNext.setVisibility(View.GONE);
		} else {
			btnNext.setVisibility(View.VISIBLE);
		}

		btnFeatures.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					// Plan features are only available in Gujarati
					MyCustomAdapter adapter = null;
					// For any other lngid the adapter stays null, and setting a null adapter
					// clears whatever the list showed.
					if (lngid == 3)
						adapter = new MyCustomAdapter(getApplicationContext(),
								PlanFeaturesConstant.GujOnline, getAssets());
					listview.setAdapter(adapter);
					// The web view is hidden when there is a features list to show; a process
					// button shows it again.
					if (adapter != null)
						webview.setVisibility(View.GONE);
				} catch (Exception ex) {

				}
			}
		});
	}

	/**
	 * Branches on the id of the View passed in: btnOnlineProcess reuses setonline,
	 * btnOfflineProcess picks an offline page, and any other id only changes visibility. The three
	 * visibility lines run first for every id. The features button stays hidden afterwards, since
	 * this is the only place that sets its visibility.
	 */
	public void btnRegistrationProcess(View v) {
		btnFeatures.setVisibility(View.GONE);
		webview.setVisibility(View.VISIBLE);
		listview.setVisibility(View.GONE);
		switch (v.getId()) {
		case R.id.btnOnlineProcess:
			setonline(lngid);

			break;
		case R.id.btnOfflineProcess:
			// Ids 1 to 4 have their own offline pages, and 5 to 12 all load the English one. Any
			// other id leaves the current page shown.
			switch (lngid) {
			case 1:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 2:
				webview.loadUrl("file:///android_asset/hindi_offline.html");
				break;
			case 3:
				webview.loadUrl("file:///android_asset/guj_offline.html");
				break;
			case 4:
				webview.loadUrl("file:///android_asset/marathi_offline.html");
				break;
			case 5:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 6:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 7:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 8:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 9:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 10:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 11:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;
			case 12:
				webview.loadUrl("file:///android_asset/eng_offline.html");
				break;

			}

			break;
		default:
			break;
		}
	}

	void setonline(int lngid) {
		switch (lngid) {
		case 1:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 2:
			webview.loadUrl("file:///android_asset/hindi_online.html");
			break;
		case 3:
			webview.loadUrl("file:///android_asset/guj_online.html");
			break;
		case 4:
			webview.loadUrl("file:///android_asset/marathi_online.html");
			break;
		case 5:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 6:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 7:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 8:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 9:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 10:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 11:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;
		case 12:
			webview.loadUrl("file:///android_asset/eng_online.html");
			break;

		}
	}

	public void btnNext(View view) {
		startActivity(new Intent(this, reg_choice.class));
	}
}
