/*
 * Shows a three-page swipeable screen whose pages are grids of newspaper titles in the language
 * held by SBGroup.LANGUAGE, and opens OnlineActivityNews when a title is tapped. onCreate installs
 * a toolbar, a ViewPager fed by SectionsPagerAdapter and a TabLayout, then links pager and tabs in
 * both directions. The adapter gives page index 1 to PlaceholderFragment2 and indexes 0 and 2 to
 * PlaceholderFragment. PlaceholderFragment picks one title array by language, hands it to a
 * NewsCustomAdapter, and maps each grid position to a web address that it stores under "KEYWORD"
 * in a reused Intent before launching it. The language is read each time a page view is built, so
 * it must be set before the pages appear.
 */
package sb.group.sbgyan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts the pager and keeps only two references, the adapter and the pager; each page's grid, its
 * title list and its click handling live in the nested fragment classes further down, so the
 * activity does no per-language work of its own.
 */
public class NewsPaperTabBarCategory extends AppCompatActivity {

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity's window and fragment manager exist
        // before the layout is set and getSupportFragmentManager is used below.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, because every lookup below searches
        // this inflated view tree; called earlier, each lookup would return null.
        setContentView(R.layout.activity_news_paper_tab_bar_category);
        // The toolbar id has to exist in the layout just set; the cast assumes it is the AndroidX
        // Toolbar imported above, not the platform one.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
        // inflated menu items on it.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // Once the adapter is attached, the pager asks getCount for the page total (3) and calls
        // getItem lazily, creating each page's fragment only when that page first comes near the
        // screen.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // The tab strip comes from the layout, and tab index i is tied to page index i, so the
        // tabs declared there must appear in the same order as the pages getItem returns.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Swipe direction: when the user swipes the pager, this listener moves the tab selection
        // and indicator to match. Without it the pager would move while the highlighted tab stayed
        // put.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tap direction: selecting tab i sets the pager's current item to i. Together with the
        // previous listener this keeps both widgets in step whichever one the user touches first.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

    }


    /**
     * Inflates the menu resource into the action bar set up in onCreate; the menu is built once
     * and reused until it is invalidated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_news_paper_tab_bar_category, menu);
        // Returning true tells the framework to display the menu; false would keep it hidden.
        return true;
    }

    /**
     * Only the settings item is recognised here; the item id is compared against the resource id
     * from the same menu file inflated above.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is marked handled by returning true, which stops further dispatch,
            // but no screen or action is started for it.
            return true;
        }

        // Every other item, including any the superclass itself supplies, falls back to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The activity passes its support fragment manager, so every page fragment this adapter
         * creates is owned by the activity and outlives page switches rather than being destroyed
         * when scrolled away.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            // The single-argument superclass constructor is the one that keeps created fragments
            // attached instead of rebuilding them on each swipe.
            super(fm);
        }

        /**
         * Called by the pager only for indexes 0 to getCount() - 1, and only once per index while
         * the fragment is kept; the section number handed to newInstance is always the index plus
         * one.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // The Business tab (1) shows PlaceholderFragment2, the others a PlaceholderFragment.
            if (position == 1) {
                // Index 1 becomes PlaceholderFragment2 with section number 2, the business page.
                return PlaceholderFragment2.newInstance(position + 1);
            }
            // Indexes 0 and 2 both reach this line, producing PlaceholderFragment with section
            // numbers 1 and 3. Their views depend only on the language value, not on this number,
            // so both pages show the same grid.
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * The count bounds the indexes given to getItem; raising it to 4 would send index 3 to the
         * final return in getItem and add another copy of the general grid.
         */
        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }


    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Assigned in onCreateView and read again inside each click listener to fetch the tapped
         * item, so the listeners depend on this field still pointing at the current view's grid.
         */
        GridView grid;
        int langPosition;
        /**
         * Receives whichever adapter the language switch builds; it stays null when the language
         * matches no case.
         */
        NewsCustomAdapter gridAdapter;
        /**
         * Array order is the contract with the switch in the matching branch below: element i is
         * drawn as grid position i, and case i of that branch supplies its address. This English
         * list has 19 titles and its branch has cases 0 to 18, so inserting or reordering a title
         * means moving the matching case too.
         */
        String[] engnewspaper = {"Times of India", "The Indian Express",
                "Hindustan Times", "The Hindu", "Tribune", "Telegraph",
                "D.N.A","Jagaran Post","The Asian Age","MiD Day","Free Press","Mumbai Mirror","Ahmedabad Mirror",
        "Pune Mirror","Bangalore Mirror","Central Chronicle","Deccan Chronicle","DECCAN Herald","Assam Tribune"};
        /**
         * Hindi list of 12 titles, paired with cases 0 to 11 in the HINDI branch; for example the
         * fifth title sits at position 4 and case 4 sets its address.
         */
        String[] hindinewspaper = {"B.B.C हिन्दी","जागरण","दैनिक भास्कर","हिन्दूस्तान","नवभारत टाइम्स",
                "अमर उजाला","सहारा","राजस्थान पत्रिका","नई दुनिया","जनसत्ता","नवभारत","पंजाब केसरी"};
        /**
         * Gujarati list of 10 entries written as Java Unicode escapes, which the compiler turns
         * into characters before parsing; they pair with cases 0 to 9 of the GUJARATI branch.
         */
        String[] gujnewspaper = {"\u0a85\u0a95\u0abf\u0ab2\u0abe",
                "\u0aae\u0ac1\u0a82\u0aac\u0a88 \u0ab8\u0aae\u0abe\u0a9a\u0abe\u0ab0",
                "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4 \u0ab8\u0aae\u0abe\u0a9a\u0abe\u0ab0",
                "\u0aae\u0ac7\u0a9f\u0acd\u0ab0\u0acb \u0ab8\u0a82\u0aa6\u0ac7\u0ab6", "\u0ab8\u0a82\u0aa6\u0ac7\u0ab6",
                "\u0a95\u0a9a\u0acd\u0a9b \u0aae\u0abf\u0aa4\u0acd\u0ab0",
                "\u0aa6\u0abf\u0ab5\u0acd\u0aaf \u0aad\u0abe\u0ab8\u0acd\u0a95\u0ab0",
                "\u0a9c\u0aa8\u0acd\u0aae\u0aad\u0ac2\u0aae\u0abf",
                "\u0a87\u0a95\u0acb\u0aa8\u0acb\u0aae\u0abf\u0a95 \u0a9f\u0abe\u0a87\u0aae\u0acd\u0ab8",
                "\u0ab5\u0abf\u0ab6\u0acd\u0ab5 \u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4"};
        /**
         * Marathi list of 11 titles, paired with cases 0 to 10 in the MARATHI branch.
         */
        String[] marnewspaper = {"केसरी","देशोन्नती","लोकसत्ता","पुढारी","तरुण भारत","दैनिक्या","लोकमत",
                "महाराष्ट्र टाइम्स","सकाळ","सामना","नवशक्ति"};
        /**
         * Oriya list of 3 escaped entries, paired with cases 0 to 2 in the ORIYA branch.
         */
        String[] oriyanewspaper = {"\u0b38\u0b2e\ufffd?\u0b2c\u0b3e\u0b21\u0b3c",
                "\u0b27\u0b30\u0b3f\u0b24\ufffd?\u0b30\u0b40", "\u0b38\u0b2e\u0b3e\u0b1c\ufffd?"};
        /**
         * Telugu list of 7 escaped entries, paired with cases 0 to 6 in the TELUGU branch.
         */
        String[] telugunewspaper = {"\u0c06\u0c02\u0c27\ufffd?\u0c30 \u0c2d\u0c42\u0c2e\u0c3f",
                "\u0c06\u0c02\u0c27\ufffd?\u0c30 \u0c1c\ufffd?\u0c2f\u0c4b\u0c24\u0c3f",
                "\u0c06\u0c02\u0c27\ufffd?\u0c30 \u0c2a\ufffd?\u0c30\u0c2d", "\u0c08\u0c28\u0c3e\u0c21\ufffd?",
                "\u0c2a\ufffd?\u0c30\u0c1c\u0c3e \u0c36\u0c15\ufffd?\u0c24\u0c3f", "\u0c35\u0c3e\u0c30\ufffd?\u0c24",
                "\u0c38\u0c3e\u0c15\ufffd?\u0c37\u0c3f"};
        /**
         * Tamil list of 12 escaped entries, paired with cases 0 to 11 in the TAMIL branch.
         */
        String[] tamilnewspaper = {"B.B.C \u0ba4\u0bae\u0bbf\u0bb4\ufffd?",
                "\u0ba4\u0bc0\u0ba9\u0bae\u0bb2\u0bb0\ufffd?", "\u0ba4\u0ba8\ufffd?\u0ba4\u0bbf",
                "\u0bb5\u0bbf\u0b9f\ufffd?\u0ba4\u0bb2\u0bc8\u0b9a\ufffd?",
                "\u0ba4\u0bbf\u0ba9\u0b95\u0bb0\u0ba9\ufffd?", "\u0ba4\u0bbf\u0ba9\u0bae\u0ba3\u0bbf",
                "\u0bae\ufffd?\u0bb0\u0b9a\u0bc6\u0bbe\u0bb2\u0bbf",
                "\u0ba4\u0bbf\u0ba9\u0b95\ufffd?\u0b95\ufffd?\u0bb0\u0bb2\ufffd?",
                "\u0bae\u0bbe\u0bb2\u0bc8 \u0bae\u0bb2\u0bb0\ufffd?", "\u0b89\u0ba4\u0baf\u0ba9\ufffd?",
                "\u0bb5\u0bbf\u0b95\u0b9f\u0ba9\ufffd?", "\u0b95\ufffd?\u0bae\ufffd?\u0ba4\u0bae\ufffd?"};
        /**
         * Malayalam list of 9 escaped entries, paired with cases 0 to 8 in the MALAYALAM branch.
         */
        String[] malayalamnewspaper = {"\u0d26\u0d40\u0d2a\u0d3f\u0d15",
                "\u0d15\u0d32\u0d3e\u0d15\u0d57\u0d2e\ufffd?\u0d26\u0d3f", "\u0d2e\u0d28\u0d47\u0d3e\u0d30\u0d2e",
                "\u0d2e\u0d3e\u0d24\u0d43\u0d2d\u0d42\u0d2e\u0d3f",
                "\u0d26\u0d47\u0d36\u0d3e\u0d2d\u0d3f\u0d2e\u0d3e\u0d28\u0d3f",
                "\u0d15\u0d47\u0d30\u0d33\u0d15\u0d57\u0d2e\ufffd?\u0d26\u0d3f", "\u0d2e\u0d02\u0d17\u0d32\u0d02",
                "\u0d2e\u0d3e\u0d27\ufffd?\u0d2f\u0d2e\u0d02", "\u0d24\u0d47\u0d1c\u0d38\ufffd?"};
        /**
         * Kannada list of 9 escaped entries, paired with cases 0 to 8 in the KANNADA branch.
         */
        String[] kannadanewspaper = {"\u0c95\u0ca8\ufffd?\u0ca8\u0ca1 \u0caa\ufffd?\u0cb0\u0cad",
                "\u0caa\ufffd?\u0cb0\u0c9c\u0cbe\u0cb5\u0cbe\u0ca3\u0cbf", "\u0c89\u0ca6\u0caf\u0cb5\u0cbe\u0ca3\u0cbf",
                "\u0c95\ufffd?\u0cb0\u0cbe\u0c82\u0ca4\u0cbf", "\u0cb8\u0c82\u0c9c\u0cc6\u0cb5\u0cbe\u0ca3\u0cbf",
                "\u0c88\u0cb8\u0c82\u0c9c\u0cc6",
                "\u0cb5\u0cbf\u0c9c\u0caf\ufffd? \u0c95\u0cb0\ufffd?\u0ca8\u0cbe\u0c9f\u0c95",
                "\u0cb8\u0c82\u0caf\ufffd?\u0c95\ufffd?\u0ca4 \u0c95\u0cb0\ufffd?\u0ca8\u0cbe\u0c9f\u0c95",
                "\u0ca4\u0cb0\u0c82\u0c97\ufffd?"};
        /**
         * Bengali list of 8 entries in C-style array syntax, which Java accepts as the same
         * String[] type; paired with cases 0 to 7 in the BENGALI branch.
         */
        String bengalinewspaper[] = {"B.B.C \u09ac\u09be\u0997\u09b2\u09be", "\u0986\u099c\u0995\u09be\u09b2",
                "\u0986\u09a8\u09a8\ufffd?\u09a6\u09ac\u09be\u099c\u09be\u09b0",
                "\u09b8\u09c7\u09a8\ufffd?\u099a\ufffd?\u09b0\u09bf \u09b8\u0982\u09ac\u09be\u09a6",
                "\u09b8\u0982\u09ac\u09be\u09a6 \u09aa\ufffd?\u09b0\u09a4\u09bf\u09a6\u09bf\u09a8",
                "\u09ac\u09b0\ufffd?\u09a4\u09ae\u09be\u09a8", "\u0985\u09ac\u09b8\u09b0",
                "\u09a6\u09c7\u09b6\u09c7\u09b0 \u0995\u09a5\u09be"};
        /**
         * Punjabi list of 5 entries, paired with cases 0 to 4 in the PUNJABI branch.
         */
        String punjabinewspaper[] = {"\u0a05\u0a1c\u0a40\u0a24",
                "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c \ufffd?\u0a15\u0a38\u0a2a\ufffd?\u0a30\u0a48\u0a38",
                "\u0a38\u0a3e\u0a02\ufffd? \u0a38\u0a35\u0a47\u0a30\u0a3e", "\u0a1c\u0a17 \u0a2c\u0a3e\u0a23\u0a40",
                "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c \u0a15\u0a47\u0a38\u0a30\u0a40"};
        /**
         * Urdu list of 15 entries, paired with cases 0 to 14 in the URDU branch; the array order,
         * not the displayed text, decides which address a tile opens.
         */
        String urdunewspaper[] = {"\u0627\u0631\u062f\u0648B.B.C", "\u0645\u0646\u0635\ufffd?",
                "\u0633\u06cc\u0627\u0633\u062a", "\u0627\u0631\u062f\u0648 \u0627\u0648\u0642\u0627\u062a",
                "\u0645\u0644\u0627\u067e", "\u0627\u0646\u0642\u0644\u0627\u0628",
                "\ufffd?\u0646\u062f\u0648\u0633\u062a\u0627\u0646 \u0627\u06cc\u06a9\u0633\u067e\u0631\u06cc\u0633",
                "\u0627\u0631\u062f\u0648 \u0627\u0648\u0642\u0627\u062a",
                "\u0627\u0631\u062f\u0648 \u0646\u06cc\u0679", "\u0627\u062a\u0645\u0627\u062f",
                "\u0627\u0648\u062f\u06be \u0646\u0627\u0645\u0627", "\u0635\u062d\u0627\ufffd?\u062a",
                "\ufffd?\u0646\u062f \u0633\u0645\u0686\u0627\u0631",
                "\u0622\u062c \u06a9\u0627 \u0627\u0646\u0642\u0644\u0627\u0628", "\u062a\u0627\u062b\u06cc\u0631"};

        String[] newslist;

        int[] newsimage;
        /**
         * One Intent per view creation, shared by every click on this page. FLAG is set once when
         * it is built, and each click only overwrites KEYWORD, so whatever an earlier click stored
         * stays on the intent unless the new position replaces it.
         */
        Intent onlineintent;

        /**
         * Stores the section number in the arguments Bundle instead of a constructor parameter,
         * because Android recreates fragments through the empty constructor and restores only the
         * saved arguments.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // The key is the class constant, so the writer here and any reader of the arguments
            // use the same name.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Android instantiates fragments by reflection when restoring state, which requires this
         * public no-argument constructor; the class is static for the same reason, so it holds no
         * hidden reference to the activity.
         */
        public PlaceholderFragment() {
        }

        /**
         * Builds the page afresh each time its view is created: inflate the layout, prepare the
         * launch intent, then let SBGroup.LANGUAGE choose both the title array and the
         * position-to-address table. Example: with the language set to TELUGU, the grid gets the 7
         * Telugu entries, and tapping the fourth tile (position 3) launches OnlineActivityNews
         * with the fourth Telugu address.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; passing true would try to add it a second time.
            View rootView = inflater.inflate(R.layout.tab1_general, container, false);
             // Read from the hosting activity's launch intent, with 0 when that extra is absent;
             // this needs the fragment to be attached, since getActivity() is dereferenced.
             langPosition = getActivity().getIntent().getIntExtra("LANGUAGE_POSITION", 0);
            // The application context is used to build the intent, but the launch itself goes
            // through the fragment's startActivity in the listeners.
            onlineintent = new Intent(getActivity().getApplicationContext(),OnlineActivityNews.class);
            // The FLAG value is the same for every tile on this page, so it is put once here
            // rather than in each click handler.
            onlineintent.putExtra("FLAG",SBGroup.NEWSPAPERFLAG);
            List<Integer> list = new ArrayList<>();
            HashMap<String,Integer> hmap = new HashMap<>();
            // The grid id must exist in tab1_general; if the lookup returned null, each setAdapter
            // call below would throw.
            grid=(GridView)rootView.findViewById(R.id.gridGeneral);
            // A switch on an int is possible because the SBGroup labels are compile-time
            // constants. LANGUAGE is read only here, so changing it later affects a page only when
            // its view is rebuilt.
            switch (SBGroup.LANGUAGE){
                // Every branch repeats three steps: build NewsCustomAdapter from the application
                // context, this language's title array and the app's AssetManager; attach it to
                // the grid; then install a listener whose switch turns the tapped position into
                // the KEYWORD address.
                case SBGroup.HINDI: //HINDI
                        gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), hindinewspaper,getActivity().getApplicationContext().getAssets());
                        grid.setAdapter(gridAdapter);
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The toast and the log both show the adapter's item at the tapped
                                // position. The String cast in the log line requires
                                // NewsCustomAdapter to return String items, or the click throws
                                // ClassCastException.
                                Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                                Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                                // Example: tapping the third Hindi tile gives position 2, case 2
                                // stores its address under KEYWORD, and the startActivity after
                                // the switch opens OnlineActivityNews with it.
                                switch (position) {
                                    case 0:
                                        onlineintent.putExtra("KEYWORD", "http://www.bbc.com/hindi");
                                        break;
                                    case 1:
                                    onlineintent.putExtra("KEYWORD","http://www.jagran.com/");
                                        break;
                                    case 2:
                                    onlineintent.putExtra("KEYWORD","http://www.bhaskar.com/");
                                        break;
                                    case 3:
                                onlineintent.putExtra("KEYWORD","http://www.livehindustan.com/");
                                        break;
                                    case 4:
                                onlineintent.putExtra("KEYWORD","http://navbharattimes.indiatimes.com/");
                                        break;
                                    case 5:
                                onlineintent.putExtra("KEYWORD","http://www.amarujala.com/");
                                        break;
                                    case 6:
                                onlineintent.putExtra("KEYWORD","http://rashtriyasahara.samaylive.com/");
                                        break;
                                    case 7:
                                onlineintent.putExtra("KEYWORD","http://rajasthanpatrika.patrika.com/");
                                        break;
                                    case 8:
                                onlineintent.putExtra("KEYWORD","http://naidunia.jagran.com/");
                                        break;
                                    case 9:
                                onlineintent.putExtra("KEYWORD","http://epaper.jansatta.com/523593/Jansatta.com/Jansatta-Hindi-18062015#page/1/1");
                                        break;
                                    case 10:
                                onlineintent.putExtra("KEYWORD","http://www.navabharat.com/");
                                        break;
                                    case 11:
                                onlineintent.putExtra("KEYWORD","http://www.punjabkesari.in/");
                                        break;

                                    // A 12-title grid cannot report a position above 11. If it
                                    // did, KEYWORD would keep the address from an earlier click,
                                    // or be absent on the first one.
                                    default:
                                        break;
                                }
            // The launch sits after the switch so it runs on every click, and only once the
            // address for this position is in place.
            startActivity(onlineintent);
                            }
                        });
                        break;
                // English branch: same steps with the 19-title list and cases 0 to 18.
                case SBGroup.ENGLISH: //English
                        gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),engnewspaper,getActivity().getApplicationContext().getAssets());
                        grid.setAdapter(gridAdapter);
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                                Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                                switch (position) {
                                    case 0:
                                        onlineintent.putExtra("KEYWORD", "http://timesofindia.indiatimes.com/");
                                        break;
                                    case 1:
                                onlineintent.putExtra("KEYWORD","http://epaper.indianexpress.com/");
                                        break;
                                    case 2:
                                onlineintent.putExtra("KEYWORD","http://www.hindustantimes.com/");
                                        break;
                                    case 3:
                                onlineintent.putExtra("KEYWORD","http://www.thehindu.com/");
                                        break;
                                    case 4:
                                onlineintent.putExtra("KEYWORD","http://www.tribuneindia.com/");
                                        break;
                                    case 5:
                                onlineintent.putExtra("KEYWORD","http://www.telegraphindia.com/");
                                        break;
                                    case 6:
                                onlineintent.putExtra("KEYWORD","http://www.dnaindia.com/");
                                        break;
                                    case 7:
                                onlineintent.putExtra("KEYWORD","http://www.jagranpost.com/");
                                        break;
                                    case 8:
                                onlineintent.putExtra("KEYWORD","http://www.asianage.com/");
                                        break;
                                    case 9:
                                onlineintent.putExtra("KEYWORD","http://epaper2.mid-day.com/epaper/18-jun-2015-252-edition-Mumbai-Page-1.html");
                                        break;
                                    case 10:
                                onlineintent.putExtra("KEYWORD","http://epaper.freepressjournal.in/");
                                        break;
                                    case 11:
                                onlineintent.putExtra("KEYWORD","http://www.mumbaimirror.com/");
                                        break;
                                    case 12:
                                onlineintent.putExtra("KEYWORD","http://www.ahmedabadmirror.com/");
                                        break;
                                    case 13:
                                onlineintent.putExtra("KEYWORD","http://www.punemirror.in/");
                                        break;
                                    case 14:
                                onlineintent.putExtra("KEYWORD","http://www.bangaloremirror.com/");
                                        break;
                                    case 15:
                                        onlineintent.putExtra("KEYWORD","http://www.centralchronicle.com/");
                                        break;
                                    case 16:
                                        onlineintent.putExtra("KEYWORD","http://www.deccanchronicle.com/");
                                        break;
                                    case 17:
                                onlineintent.putExtra("KEYWORD","http://www.deccanherald.com/");
                                        break;
                                    case 18:
                                // Unlike the other cases, position 18 takes its address from the
                                // constant SBGroup.ASAMTRIBUNE instead of a literal written in
                                // this switch.
                                onlineintent.putExtra("KEYWORD",SBGroup.ASAMTRIBUNE);
                                        break;
                                    default:
                                        break;
                                }
                                // Launches with the shared intent, which by now holds FLAG from
                                // onCreateView and the KEYWORD just chosen.
                                startActivity(onlineintent);
                            }
                        });
                        break;
                // Marathi branch: 11 titles and cases 0 to 10; tapping the last tile (position 10)
                // selects case 10.
                case SBGroup.MARATHI:  //MARATHI
                        gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), marnewspaper,getActivity().getApplicationContext().getAssets());
                        grid.setAdapter(gridAdapter);
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                                Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                                switch (position) {
                                    case 0:
                                        onlineintent.putExtra("KEYWORD", "http://www.dailykesari.com/");
                                        break;
                                    case 1:
                                        onlineintent.putExtra("KEYWORD", "http://newsportal.deshonnati.com/staticpages/editions/today/main/MainEdition-1-1.php");
                                        break;
                                    case 2:
                                        onlineintent.putExtra("KEYWORD", "http://www.loksatta.com/");
                                        break;
                                    case 3:
                                        onlineintent.putExtra("KEYWORD", "http://epaper.pudhari.com/epapermain.aspx");
                                        break;
                                    case 4:
                                        onlineintent.putExtra("KEYWORD","http://www.tarunbharat.com/");
                                        break;
                                    case 5:
                                        onlineintent.putExtra("KEYWORD", "http://www.dainikaikya.com/DainikAikya/index.htm");
                                        break;
                                    case 6:
                                        onlineintent.putExtra("KEYWORD","http://www.lokmat.com/");
                                        break;
                                    case 7:
                                        onlineintent.putExtra("KEYWORD", "http://maharashtratimes.indiatimes.com/");
                                        break;
                                    case 8:
                                        onlineintent.putExtra("KEYWORD", "http://www.esakal.com/esakal/index.htm");
                                        break;
                                    case 9:
                                        onlineintent.putExtra("KEYWORD", "http://www.saamana.com/");
                                        break;
                                    case 10:
                                        onlineintent.putExtra("KEYWORD","http://navshakti.co.in/");
                                        break;
                                    default:
                                        break;
                                }
                                startActivity(onlineintent);
                            }
                        });
                        break;
                // Tamil branch: 12 entries and cases 0 to 11.
                case SBGroup.TAMIL://TAMIL
                        gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),tamilnewspaper,getActivity().getApplicationContext().getAssets());
                        grid.setAdapter(gridAdapter);
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                                Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                                switch (position) {
                                    case 0:
                                        onlineintent.putExtra("KEYWORD", "http://www.bbc.co.uk/tamil/");
                                        break;
                                    case 1:
                                        onlineintent.putExtra("KEYWORD", "http://www.dinamalar.com/");
                                        break;
                                    case 2:
                                        onlineintent.putExtra("KEYWORD", "http://www.dailythanthi.com/home.asp?EditionID=0");
                                        break;
                                    case 3:
                                        onlineintent.putExtra("KEYWORD", "http://viduthalai.in/new/");
                                        break;
                                    case 4:
                                        onlineintent.putExtra("KEYWORD","http://www.dinakaran.com/");
                                        break;
                                    case 5:
                                        onlineintent.putExtra("KEYWORD", "http://www.dinamani.com/edition/default.aspx");
                                        break;
                                    case 6:
                                        onlineintent.putExtra("KEYWORD","http://www.murasoli.in/");
                                        break;
                                    case 7:
                                        onlineintent.putExtra("KEYWORD", "http://www.thinakkural.lk/");
                                        break;
                                    case 8:
                                        onlineintent.putExtra("KEYWORD", "http://www.maalaimalar.com/");
                                        break;
                                    case 9:
                                        onlineintent.putExtra("KEYWORD", "http://onlineuthayan.com/");
                                        break;
                                    case 10:
                                        onlineintent.putExtra("KEYWORD","http://new.vikatan.com/");
                                        break;
                                    case 11:
                                        onlineintent.putExtra("KEYWORD","http://www.kumudam.com/");
                                        break;
                                    default:
                                        break;
                                }
                                startActivity(onlineintent);
                            }
                        });
                        break;
                // Telugu branch: 7 entries and cases 0 to 6, the same adapter-then-listener
                // sequence as the other languages.
                case SBGroup.TELUGU: //TELUGU
                        gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), telugunewspaper,getActivity().getApplicationContext().getAssets());
                        grid.setAdapter(gridAdapter);
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                                Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                                switch (position) {
                                    case 0:
                                        onlineintent.putExtra("KEYWORD", "http://www.andhrabhoomi.net/");
                                        break;
                                    case 1:
                                        onlineintent.putExtra("KEYWORD", "http://www.andhrajyothy.com/");
                                        break;
                                    case 2:
                                        onlineintent.putExtra("KEYWORD", "http://www.andhraprabha.com/");
                                        break;
                                    case 3:
                                        onlineintent.putExtra("KEYWORD", "http://www.eenadu.net/");
                                        break;
                                    case 4:
                                        onlineintent.putExtra("KEYWORD","http://www.prajasakti.com/home");
                                        break;
                                    case 5:
                                        onlineintent.putExtra("KEYWORD", "http://www.vaartha.com/");
                                        break;
                                    case 6:
                                        onlineintent.putExtra("KEYWORD", "http://www.sakshi.com/");
                                        break;
                                    default:
                                        break;
                                }
                                startActivity(onlineintent);
                            }
                        });
                        break;
                // Kannada branch: 9 entries and cases 0 to 8.
                case SBGroup.KANNADA: //KANNADA
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), kannadanewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0:
                                    onlineintent.putExtra("KEYWORD", "http://www.kannadaprabha.com/");
                                    break;
                                case 1:
                                    onlineintent.putExtra("KEYWORD", "http://www.prajavani.net/");
                                    break;
                                case 2:
                                    onlineintent.putExtra("KEYWORD", "http://www.udayavani.com/Kannada");
                                    break;
                                case 3:
                                    onlineintent.putExtra("KEYWORD", "http://www.krantiindia.com/");
                                    break;
                                case 4:
                                    onlineintent.putExtra("KEYWORD","http://www.sanjevani.com");
                                    break;
                                case 5:
                                    onlineintent.putExtra("KEYWORD", "http://www.eesanje.com/");
                                    break;
                                case 6:
                                    onlineintent.putExtra("KEYWORD", "http://www.vijaykarnatakaepaper.com/");
                                    break;
                                case 7:
                                    onlineintent.putExtra("KEYWORD", "http://epaper.samyukthakarnataka.com/");
                                    break;
                                case 8:
                                    onlineintent.putExtra("KEYWORD","http://www.tarangaonline.com/");
                                    break;
                                default:
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;
                // Malayalam branch: 9 entries and cases 0 to 8; position 3, the fourth tile,
                // selects case 3.
                case SBGroup.MALAYALAM://MALAYLAM
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), malayalamnewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0:
                                    onlineintent.putExtra("KEYWORD", "http://www.deepika.com/");
                                    break;
                                case 1:
                                    onlineintent.putExtra("KEYWORD", "http://www.kalakaumudi.com/");
                                    break;
                                case 2:
                                    onlineintent.putExtra("KEYWORD", "http://www.manoramaonline.com/");
                                    break;
                                case 3:
                                    onlineintent.putExtra("KEYWORD", "http://www.mathrubhumi.com/index.php");
                                    break;
                                case 4:
                                    onlineintent.putExtra("KEYWORD","http://www.deshabhimani.com/");
                                    break;
                                case 5:
                                    onlineintent.putExtra("KEYWORD", "http://news.keralakaumudi.com/");
                                    break;
                                case 6:
                                    onlineintent.putExtra("KEYWORD", "http://mangalam.com/");
                                    break;
                                case 7:
                                    onlineintent.putExtra("KEYWORD", "http://www.madhyamam.com/");
                                    break;
                                case 8:
                                    onlineintent.putExtra("KEYWORD","http://www.thejasnews.com/");
                                    break;
                                default:
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;
                // Gujarati branch: 10 entries and cases 0 to 9.
                case SBGroup.GUJARATI: //GUJRATI
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), gujnewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0:
                                    onlineintent.putExtra("KEYWORD", "http://www.akilanews.com/");
                                    break;
                                case 1:
                                    onlineintent.putExtra("KEYWORD", "http://bombaysamachar.com/");
                                    break;
                                case 2:
                                    onlineintent.putExtra("KEYWORD", "http://www.gujaratsamachar.com/");
                                    break;
                                case 3:
                                    onlineintent.putExtra("KEYWORD", "http://www.sambhaav.com/");
                                    break;
                                case 4:
                                    onlineintent.putExtra("KEYWORD","http://www.sandesh.com/");
                                    break;
                                case 5:
                                    onlineintent.putExtra("KEYWORD", "http://www.kutchmitradaily.com/");
                                    break;
                                case 6:
                                    onlineintent.putExtra("KEYWORD", "http://www.divyabhaskar.co.in/");
                                    break;
                                case 7:
                                    onlineintent.putExtra("KEYWORD", "http://www.janmabhoominewspapers.com/");
                                    break;
                                case 8:
                                    onlineintent.putExtra("KEYWORD","http://gujarati.economictimes.indiatimes.com/");
                                    break;
                                case 9:
                                    onlineintent.putExtra("KEYWORD", "http://www.vishwagujarat.com/gu");
                                    break;
                                default:
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;
                // Urdu branch: 15 entries and cases 0 to 14, the longest table after English.
                case SBGroup.URDU: //URDU
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), urdunewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0:
                                    onlineintent.putExtra("KEYWORD", "http://www.bbc.co.uk/urdu/");
                                    break;
                                case 1:
                                    onlineintent.putExtra("KEYWORD", "http://www.munsifdaily.com/");
                                    break;
                                case 2:
                                    onlineintent.putExtra("KEYWORD", "http://www.siasat.com/");
                                    break;
                                case 3:
                                    onlineintent.putExtra("KEYWORD", "http://urdutimes.in/");
                                    break;
                                case 4:
                                    onlineintent.putExtra("KEYWORD","http://www.milap.com/");
                                    break;
                                case 5:
                                    onlineintent.putExtra("KEYWORD", "http://www.inquilab.com/");
                                    break;
                                case 6:
                                    onlineintent.putExtra("KEYWORD", "http://www.dailyhindustanexpress.com/welcome.htm");
                                    break;
                                case 7:
                                    onlineintent.putExtra("KEYWORD", "http://www.urdutimes.com/");
                                    break;
                                case 8:
                                    onlineintent.putExtra("KEYWORD","http://www.urdunet.com/");
                                    break;
                                case 9:
                                    onlineintent.putExtra("KEYWORD", "http://www.etemaaddaily.com/");
                                    break;
                                case 10:
                                    onlineintent.putExtra("KEYWORD", "http://www.avadhnama.com/");
                                    break;
                                case 11:
                                    onlineintent.putExtra("KEYWORD", "http://www.sahafat.in/");
                                    break;
                                case 12:
                                    onlineintent.putExtra("KEYWORD","http://epaper.hindsamachar.in/");
                                    break;
                                case 13:
                                    onlineintent.putExtra("KEYWORD", "http://aajkainqalab.in/");
                                    break;
                                case 14:
                                    onlineintent.putExtra("KEYWORD", "http://www.taasir.com/");
                                    break;
                                default:
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;
                // Punjabi branch: 5 entries and cases 0 to 4.
                case SBGroup.PUNJABI: //PUNJABI
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), punjabinewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0:
                                    onlineintent.putExtra("KEYWORD", "http://www.ajitjalandhar.com/");
                                    break;
                                case 1:
                                    onlineintent.putExtra("KEYWORD", "http://www.punjabexpress.info/");
                                    break;
                                case 2:
                                    onlineintent.putExtra("KEYWORD", "http://www.sanjhsavera.com/");
                                    break;
                                case 3:
                                    onlineintent.putExtra("KEYWORD", "http://www.jagbani.com/");
                                    break;
                                case 4:
                                    onlineintent.putExtra("KEYWORD","http://www.punjabkesari.in/");
                                    break;
                                default:
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;
                // Bengali branch: 8 entries and cases 0 to 7.
                case SBGroup.BENGALI: //BENGALI
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), bengalinewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0:
                                    onlineintent.putExtra("KEYWORD", "http://www.bbc.com/bengali");
                                    break;
                                case 1:
                                    onlineintent.putExtra("KEYWORD", "http://www.aajkaal.net/");
                                    break;
                                case 2:
                                    onlineintent.putExtra("KEYWORD", "http://www.anandabazar.com/");
                                    break;
                                case 3:
                                    onlineintent.putExtra("KEYWORD", "http://www.suprovat.com/");
                                    break;
                                case 4:
                                    onlineintent.putExtra("KEYWORD","http://www.sangbadpratidin.in/");
                                    break;
                                case 5:
                                    onlineintent.putExtra("KEYWORD", "http://www.bartamanpatrika.com/");
                                    break;
                                case 6:
                                    onlineintent.putExtra("KEYWORD", "http://www.abasar.net/");
                                    break;
                                case 7:
                                    onlineintent.putExtra("KEYWORD", "http://www.dailydesherkatha.com/");
                                    break;
                                default:
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;
                // Oriya branch: 3 entries and cases 0 to 2; any other position leaves KEYWORD as
                // it was before the launch.
                case SBGroup.ORIYA: //ORIYA
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), oriyanewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Toast.makeText(getActivity().getApplicationContext(), grid.getItemAtPosition(position).toString(), Toast.LENGTH_LONG).show();
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0:
                                    onlineintent.putExtra("KEYWORD", "http://www.orissasambad.com/");
                                    break;
                                case 1:
                                    onlineintent.putExtra("KEYWORD", "http://www.dharitri.com/");
                                    break;
                                case 2:
                                    onlineintent.putExtra("KEYWORD", "http://www.thesamaja.com/home.php");
                                    break;
                                default:
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;
                // A language value that matches no case builds no adapter and installs no
                // listener, so the inflated grid stays empty and taps do nothing.
                default:
                    break;
            }
            // The same view is returned whether or not a branch matched, so the pager always gets
            // a page even when its grid has no content.
            return rootView;
        }

    }
    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment2 extends Fragment {
        /**
         * Same argument key as in PlaceholderFragment, written by newInstance below; the view
         * built in onCreateView does not depend on it.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        GridView grid;
        NewsCustomAdapter gridAdapter;
        /**
         * Single-title list; its only index, 0, is both the grid position of the one tile and the
         * index the click toast reads.
         */
        String[] newspaper = {"The Economic Times"};

        /**
         * Same factory pattern as PlaceholderFragment: the section number travels in the arguments
         * Bundle so it survives recreation through the empty constructor.
         */
        public static PlaceholderFragment2 newInstance(int sectionNumber) {
            PlaceholderFragment2 fragment = new PlaceholderFragment2();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Required public no-argument constructor, for the same recreation reason as in
         * PlaceholderFragment.
         */
        public PlaceholderFragment2() {
        }

        /**
         * Inflates the business layout and fills its grid only when the language is ENGLISH; for
         * every other language this page stays empty.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.tab2_business, container, false);
            // The grid id must exist in tab2_business; it differs from the general page's grid id
            // because this page inflates a different layout.
            grid=(GridView)rootView.findViewById(R.id.gridBusiness);
            switch (SBGroup.LANGUAGE){
                case SBGroup.ENGLISH:
                    // Builds the adapter from the one-element array, so the grid shows exactly one
                    // tile.
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), newspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Clicking only shows a short toast built from the local array and
                            // launches nothing. The array and the adapter share one order, so
                            // newspaper[position] names the tapped tile; with a single tile,
                            // position is always 0.
                            Toast.makeText(getActivity().getApplicationContext(), "You Clicked at "+newspaper[position], Toast.LENGTH_SHORT).show();

                        }
                    });
                    break;
                default:
                    // Non-English languages get no adapter or listener here, leaving the business
                    // grid blank.
                    break;
            }
            // Returns the inflated view whether or not it was filled, matching the general page's
            // behaviour.
            return rootView;
        }
    }
}
