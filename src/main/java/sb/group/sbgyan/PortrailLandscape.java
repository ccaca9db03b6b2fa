/*
 * Shows two tabs, each running its own image activity inside the tab. The festival and month
 * strings read from the launching intent are copied onto both child intents, so both tabs get the
 * same two extras. Tab switches are only written to the log.
 */
package sb.group.sbgyan;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

public class PortrailLandscape extends TabActivity implements
        TabHost.OnTabChangeListener {
    TabHost tabHost;


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_bar_category);

        // Either extra is null when the caller did not set it, and that null is passed on to both
        // tabs as is.
        Intent i = getIntent();
        String festival = i.getStringExtra("festival");
        String month = i.getStringExtra("month");

        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setOnTabChangedListener(this);
        TabHost.TabSpec spec1 = tabHost.newTabSpec("Portrail");
        TabHost.TabSpec spec2 = tabHost.newTabSpec("Landscape");

        Intent i1 = new Intent(this, ImagesOfFestivalPort.class);
        i1.putExtra("festival",festival);
        i1.putExtra("month",month);
        Intent i2 = new Intent(this, ImagesOfFestivalLand.class);
        i2.putExtra("festival",festival);
        i2.putExtra("month",month);


        spec1.setIndicator("Portrail");
        spec1.setContent(i1);
        spec2.setIndicator("Landscape");
        spec2.setContent(i2);
        tabHost.addTab(spec1);
        tabHost.addTab(spec2);


    }
    @Override
    public void onTabChanged(String tabId) {
        // tabId is the tag given to newTabSpec, so this logs Portrail or Landscape.
        Log.i("TabId", tabId);
    }
}
