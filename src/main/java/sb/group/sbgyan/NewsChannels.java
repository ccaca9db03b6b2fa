/*
 * Shows a grid of news channel names for the language held in SBGroup.LANGUAGE and opens
 * OnlineActivityNews on the web address of whichever channel is tapped. onCreate picks one of the
 * per-language name arrays, hands it to a NewsCustomAdapter backed by the app's assets, and
 * attaches a click listener whose switch maps the tapped position to an address. Every click
 * writes that address into the single shared onlineintent under KEYWORD and starts it. The intent
 * also carries the FLAG extra, which is set once at creation. Each array and its switch must stay
 * in the same order, since the position is the only link between a name and its address.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsChannels extends Activity {
	/**
	 * Channel names per language. Each array becomes the grid's items through the adapter. Its
	 * index order decides which case of the matching click switch a name reaches, so inserting or
	 * moving a name means moving its case too.
	 */
	String engnewschan[] = {"B B C","Bloomberg UTV","Times Now", "Headline Today",
			"NDTV 24x7", "CNN IBN", "CW", "CNBC TV 18", "NDTV Profit "};
	
	String hindinnewschan[]={"आज तक","Star न्यूज","IBN 7","India T.V." ,
			"NDTV इंडिया" ,"India News","Z News","B B C","P 7 news"};
	String malayalamnewschan[]={"Google Malayalam","Asianet","People" ,"Manorama News"};
	String telugunewschan[]={"Google Telagu","ABN"};
	String kannadanewschan[]={"Suvarna News 24x7"};
	String tamilnewschan[]={"Google Tamil","B B C Tamil","புதிய தலைமுறை","JAYA TV","SUN TV"};
	String bangalinewschan[]={};
	String urdunewschan[]={"Aljazeera","دنیا","حق"};
	String [] marathinewschan = {"STAR माझा"};
	int langPosition;
	
	String[] newslist;
	int newsimage[];
	GridView grid;
	NewsCustomAdapter gridAdapter;
	/**
	 * Built once in onCreate and reused for every tap, so each click only replaces the KEYWORD
	 * extra before starting it again.
	 */
	Intent onlineintent;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.news_channels);
	// Defaults to 0 when the launching intent has no LANGUAGE_POSITION extra. The channel list
	// below is chosen from SBGroup.LANGUAGE, not from this value.
	langPosition = getIntent().getIntExtra("LANGUAGE_POSITION", 0);
	onlineintent = new Intent(getApplicationContext(), OnlineActivityNews.class);
	// The FLAG extra is set only here, so every launch from this screen carries the same flag
	// whichever channel is tapped.
	onlineintent.putExtra("FLAG", SBGroup.NEWSPAPERFLAG);

	ArrayList prgmName;
	HashMap<String, String> hmap = new HashMap<String, String>();
	prgmName = new ArrayList();
	grid=(GridView)findViewById(R.id.gridGeneral);
	// Chooses the channel list from the app-wide SBGroup.LANGUAGE. A value matching no case leaves
	// the grid with no adapter and no click listener, so it shows nothing.
	switch (SBGroup.LANGUAGE) {
	// English
	case SBGroup.ENGLISH:
		// The adapter receives the names array and the asset manager. The grid's items and their
		// positions come from it, which is what the click switch below indexes.
		gridAdapter= new NewsCustomAdapter(this,engnewschan,this.getAssets());
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// Shows the tapped item's text as a long toast and logs it under ITEM_CLICKED
				// before the screen hands off to the online activity.
				Toast.makeText(getApplicationContext(),
						grid.getItemAtPosition(position).toString(),
						Toast.LENGTH_LONG).show();
				Log.i("ITEM_CLICKED", ""
						+ (String) grid.getItemAtPosition(position));
				// The position is the index into engnewschan, from 0 for the first name to 8 for
				// the ninth. For example, tapping the third tile gives position 2, which selects
				// the third address.
				switch (position) {
				case 0:
					onlineintent.putExtra("KEYWORD","http://www.bbc.co.uk/");
					break;
				case 1:
					onlineintent.putExtra("KEYWORD","http://utvmoney.mangopeople.com/");
					break;
				case 2:
					onlineintent.putExtra("KEYWORD","http://www.timesnow.tv/");
					break;
				case 3:
					onlineintent.putExtra("KEYWORD","http://headlinestoday.intoday.in/site/headlines_today/home");
					break;
				case 4:
					onlineintent.putExtra("KEYWORD","http://www.ndtv.com/video/live/channel/ndtv24x7");
					break;
				case 5:
					onlineintent.putExtra("KEYWORD","http://ibnlive.in.com/agency/CNN-IBN.html");
					break;
				case 6:
					onlineintent.putExtra("KEYWORD","http://edition.cnn.com/");
					break;
				case 7:
					onlineintent.putExtra("KEYWORD","http://www.moneycontrol.com/tv/");
					break;
				case 8:
					onlineintent.putExtra("KEYWORD","http://www.ndtv.com/video/live/channel/ndtvprofit");
					break;
				}
				// putExtra with the same KEYWORD key replaces the value from an earlier tap, so
				// the started activity sees only the address just chosen.
				startActivity(onlineintent);
			}
		});
		break;
		// Hindi
	case SBGroup.HINDI:
		// Follows the same pattern as the English case, with cases 0 to 8 matching the nine
		// entries of hindinnewschan in order.
		gridAdapter= new NewsCustomAdapter(this,hindinnewschan,this.getAssets());
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Toast.makeText(getApplicationContext(),grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
				Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
				switch (position) {
				case 0:
					onlineintent.putExtra("KEYWORD", "http://aajtak.intoday.in/");
					break;
				case 1:
					onlineintent.putExtra("KEYWORD", "http://www.newsbullet.in/live-tv");
					break;
				case 2:
					onlineintent.putExtra("KEYWORD","http://khabar.ibnlive.in.com/");
					break;
				case 3:
					onlineintent.putExtra("KEYWORD","http://www.indiatvnews.com/");
					break;
				case 4:
					onlineintent.putExtra("KEYWORD","http://www.ndtv.com/video/live/channel/ndtvindia");
					break;
				case 5:
					onlineintent.putExtra("KEYWORD","http://connect.in.com/india-news/profile-395334.html");
					break;
				case 6:
					onlineintent.putExtra("KEYWORD","http://www.zeenews.com/");
					break;
				case 7:
					onlineintent.putExtra("KEYWORD","http://www.bbc.co.uk/hindi/");
					break;
				case 8:
					onlineintent.putExtra("KEYWORD","http://www.p7news.com/");
					break;
				}
				startActivity(onlineintent);
			}
		});
		break;
		// Marathi
	case SBGroup.MARATHI:
		// This list has a single entry, so the switch below only needs case 0.
		gridAdapter= new NewsCustomAdapter(this,marathinewschan,this.getAssets());
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
				Toast.makeText(getApplicationContext(),grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
				Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
				switch (position) {
				case 0:
					onlineintent.putExtra("KEYWORD","http://www.yupptv.com/star_majha_live.html");
					break;
				}
				startActivity(onlineintent);
			}
		});
		break;
		// Tamil
	case SBGroup.TAMIL:
		// Cases 0 to 4 follow the five entries of tamilnewschan in order.
		gridAdapter= new NewsCustomAdapter(this,tamilnewschan,this.getAssets());
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Toast.makeText(getApplicationContext(),
						grid.getItemAtPosition(position).toString(),
						Toast.LENGTH_LONG).show();
				Log.i("ITEM_CLICKED", ""
						+ (String) grid.getItemAtPosition(position));
				switch (position) {
				case 0:
					onlineintent.putExtra("KEYWORD","http://news.google.co.in/news?cf=all&ned=ta_in&hl=en&edchanged=1");
					break;
				case 1:
					onlineintent.putExtra("KEYWORD","http://www.bbc.co.uk/tamil/");
					break;
				case 2:
					onlineintent.putExtra("KEYWORD","http://www.puthiyathalaimurai.tv/");
					break;
				case 3:
					onlineintent.putExtra("KEYWORD","http://www.jayanews.in/");
					break;
				case 4:
					onlineintent.putExtra("KEYWORD","http://livetvchannelsfree.in/sunnews.html");
					break;
				}
				startActivity(onlineintent);
			}
		});
		break;
		// Telagu
	case SBGroup.TELUGU:
		// Two entries here, handled by cases 0 and 1.
		gridAdapter= new NewsCustomAdapter(this,telugunewschan,this.getAssets());
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Toast.makeText(getApplicationContext(),
						grid.getItemAtPosition(position).toString(),
						Toast.LENGTH_LONG).show();
				Log.i("ITEM_CLICKED", ""
						+ (String) grid.getItemAtPosition(position));
				switch (position) {
				case 0:
					onlineintent.putExtra("KEYWORD","http://news.google.co.in/news?cf=all&ned=te_in&hl=en&edchanged=1");
					break;
				case 1:
					onlineintent.putExtra("KEYWORD","http://news.google.co.in/news?cf=all&ned=te_in&hl=en&edchanged=1");
					break;
				}
				startActivity(onlineintent);
			}
		});
		break;
		// Malayalam
	case SBGroup.MALAYALAM:
		// Cases 0 to 3 match the four malayalamnewschan entries in order.
		gridAdapter= new NewsCustomAdapter(this,malayalamnewschan,this.getAssets());
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Toast.makeText(getApplicationContext(),
						grid.getItemAtPosition(position).toString(),
						Toast.LENGTH_LONG).show();
				Log.i("ITEM_CLICKED", ""
						+ (String) grid.getItemAtPosition(position));
				switch (position) {
				case 0:
					onlineintent.putExtra("KEYWORD","http://news.google.co.in/news?cf=all&ned=ml_in&hl=en&edchanged=1");
					break;
				case 1:
					onlineintent.putExtra("KEYWORD","http://www.asianetindia.com/");
					break;
				case 2:
					onlineintent.putExtra("KEYWORD","http://www.kairalitv.in/");
					break;
				case 3:
					onlineintent.putExtra("KEYWORD","http://www.manoramaonline.com/");
					break;
				}
				startActivity(onlineintent);
			}
		});
		break;
	

	// Urdu
	case SBGroup.URDU:
		// Cases 0 to 2 match the three urdunewschan entries in order.
		gridAdapter= new NewsCustomAdapter(this,urdunewschan,this.getAssets());
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Toast.makeText(getApplicationContext(),
						grid.getItemAtPosition(position).toString(),
						Toast.LENGTH_LONG).show();
				Log.i("ITEM_CLICKED", ""
						+ (String) grid.getItemAtPosition(position));
				switch (position) {
				case 0:
					onlineintent.putExtra("KEYWORD","http://english.aljazeera.net/");
					break;
				case 1:
					onlineintent.putExtra("KEYWORD","http://www.dunyanews.tv/newsite/live_stream/new1_live_tv.php");
					break;
				case 2:
					onlineintent.putExtra("KEYWORD","http://www.haqtv.com/ur/index.html");
					break;
				}
				startActivity(onlineintent);
			}
		});
		break;

	}
}

/**
 * Returns true without adding any items, so this activity contributes no entries to the options
 * menu.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// With no items of its own to handle, every selection goes to the default Activity handling.
	return super.onOptionsItemSelected(item);
}
}
