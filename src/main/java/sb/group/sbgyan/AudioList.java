/*
 * Shows a list of four audio clip names with AudioListAdapter handling each row, and stops any
 * playing clip when the user backs out.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class AudioList extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_list);
		// prepareData must fill audioList before the adapter below is built from it, or the
		// adapter would get null.
		prepareData();
		listview = (ListView) findViewById(R.id.listview);

		AudioListAdapter audioAdapter = new AudioListAdapter(this, audioList);
		listview.setAdapter(audioAdapter);
	}

	ArrayList<String> audioList;

	void prepareData() {
		String[] audioNames = { "add", "disabilityins", "financial", "lifeinsurance" };
		audioList = new ArrayList<String>();
		// Each name is also the base of the clip's local file name and its download path in
		// AudioListAdapter.
		for (int i = 0; i < 4; i++) {
			audioList.add(audioNames[i]);
		}
	}

	ListView listview;
	TextView textview;
	Button btnPlay, btnDownload;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {

		// After the back action, the adapter's shared player is stopped and released so playback
		// ends with the screen.
		super.onBackPressed();
		((AudioListAdapter) listview.getAdapter()).releaseMediaPlayer();
	}
}
