/*
 * Hosts two tabs, labelled Portrait and Landscape, each showing its own image activity, and copies
 * the launch intent's extras into static fields. Because the fields are static, they outlive this
 * activity and keep the values of the most recent launch. A field written only under a condition,
 * such as type, can still hold an earlier launch's value.
 */
package sb.group.sbgyan;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TabHost;

public class TabBarImagesActivity extends TabActivity implements TabHost.OnTabChangeListener {
    static int age;
    static boolean planSuggestor;
    static int term;
    static int planno;
    static int sumAssured;
    static int premium;
    static int perDayPremium;
    static int ppt;
    static int mly;
    static String suggestorType;
    static String type;
    static String name;
    static String cid;
    static String subid;
    static String lang;
    static String sprp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_bar_images);
        setTitle("Select Images");
        TabHost tbhost = (TabHost) findViewById(android.R.id.tabhost);
        // The spec tagged "Second Tab" carries the Portrait label and is added first, so it is the
        // tab selected on opening.
        TabHost.TabSpec firstTabSpec = tbhost.newTabSpec("Second Tab");
        TabHost.TabSpec secondTabSpec = tbhost.newTabSpec("First Tab");

        secondTabSpec.setIndicator("Landscape");
        firstTabSpec.setIndicator("Portrait");

        planSuggestor = getIntent().getBooleanExtra("PLANSUGGESTOR", false);
        suggestorType = getIntent().getStringExtra("SUGGESTORTYPE");
        // "KEY" carries either an age or, when no int is present, a type string
        age = getIntent().getIntExtra("KEY", 0);
        // getIntExtra gives 0 both when KEY is missing and when it holds a non-int, so a String
        // under KEY leaves age at 0 and is then read into type.
        if (age == 0) {
            type = getIntent().getStringExtra("KEY");
        }
        name = getIntent().getStringExtra("NAME");
        cid = getIntent().getStringExtra("CID");
        subid = getIntent().getStringExtra("SUBCID");
        // Turns the int into text, with "1" when LANG is missing; a value of 3 becomes "3".
        lang = "" + getIntent().getIntExtra("LANG", 1);

        secondTabSpec.setContent(new Intent(this, ImagesOfFestivalLand.class));
        firstTabSpec.setContent(new Intent(this, ImagesOfFestivalPort.class));

        tbhost.addTab(firstTabSpec);
        tbhost.addTab(secondTabSpec);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public void onTabChanged(String tabId) {

    }

}
