/*
 * Shows a three-page tab screen whose pages list magazines as grids, and opens a tapped magazine's
 * web address in OnlineActivityNews. onCreate builds a SectionsPagerAdapter, attaches it to the
 * ViewPager, and links the pager and the TabLayout in both directions. The adapter supplies a
 * PlaceholderFragment for pages 0 and 2 and a PlaceholderFragment2 for page 1. Each fragment reads
 * the static SBGroup.LANGUAGE when its view is created and picks a title array for a
 * NewsCustomAdapter. On a tap, it stores the address for that grid position in one shared Intent
 * and then starts it.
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

/**
 * The activity holds only the pager and its adapter. All language handling and list content live
 * in the nested fragments, which read shared state from SBGroup rather than from this activity.
 */
public class MagazinesTabBarCategory extends AppCompatActivity {


    /**
     * Created in onCreate and set on mViewPager. A new adapter is built each time the activity is
     * recreated, while the fragment manager may restore fragments that an earlier adapter handed
     * out.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ViewPager mViewPager;

    /**
     * The order matters here: the content view must exist before the toolbar, pager and tabs are
     * looked up, and the pager needs its adapter before the tab listeners can switch pages through
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so that the support fragment manager restores any saved
        // pager fragments before the new adapter is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazines_tab_bar_category);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the layout's Toolbar the action bar, which is where onCreateOptionsMenu puts its
        // items. The cast assumes that R.id.toolbar is an androidx Toolbar.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // Once the adapter is attached, the pager asks getCount for the number of pages and calls
        // getItem only for pages that have no fragment yet.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // The tabs come from the layout, not from the adapter. No page titles are defined, so the
        // tab strip and the pager are tied together only by index.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // A swipe selects the tab with the same index as the new page. For example, swiping to
        // page 1 highlights the second tab.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A tab tap calls setCurrentItem on the pager with the tab's index, the other half of the
        // two-way link. Tapping the third tab shows page 2.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_magazines_tab_bar_category, menu);
        // Returning true makes the inflated menu visible. Returning false would leave the action
        // bar without these items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action, so it never reaches the
            // superclass. Any other item falls through to the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A fragment showing a grid of general magazines for the current language.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Titles for the English grid, 28 entries. The order matters because the English click
         * handler maps each index to an address by position: case 0 belongs to the first title and
         * case 27 to the last. Inserting, removing or reordering a title needs the same change in
         * those cases.
         */
        String[] engnewspaper = {"Film Fare","COSMOPOLITAN","SCREEN","SHOW TIME","STAR DUST","Indian Auteur","FRONTLINE","TEHELKA","OUTLOOK"
                ,"THE WEEK","INDIA TODAY","INDIA CURRENTS","OPEN","NorthEast Today","Pragati","DAY After","The South Asian","Little INDIA",
                "INDOLINK","E-PAO","INDIA Together","Sports Illustrated","Cricket","Sports STARS","BIKE","AUTO INDIA","OVERDRIVE","WHAT CAR?"};

        /**
         * Hindi titles, 12 entries, paired by index with the Hindi click cases 0 to 11.
         */
        String[] hindinewspaper ={"मायापुरी (mayapuri)","प्रथम प्रवक्ता","YOUTH पाठशाला","Desh-Videsh","जन जन तक","प्रभात पुंज","Alive","मेट्रो उजाला","न्यायचक्र","शुक्रवार","जनोक्ति","प्रवक्ता कॉम"};
        String[] gujnewspaper ={};
        String[] marnewspaper ={};
        String[] oriyanewspaper ={};
        /**
         * Telugu titles, 2 entries, paired with the Telugu click cases 0 and 1.
         */
        String[] telugunewspaper ={ "Telugu Cinema","Cinegoer"};
        /**
         * Tamil titles, 4 entries, paired with the Tamil click cases 0 to 3.
         */
        String[] tamilnewspaper = {"GALATTA","சினிமா எக்ஸ்பிரஸ் (cinema express)","Behind WOODS","கூடல் (Koodal)"};
        /**
         * Malayalam titles, 3 entries, paired with the Malayalam click cases 0 to 2.
         */
        String[] malayalamnewspaper ={"മനോരമ (manorama)","നാന (Nana)","വെള്ളിനക്ഷത്രം (vellinakshatram)"};
        /**
         * The single Kannada title, so a tap in that grid always arrives at position 0.
         */
        String[] kannadanewspaper ={"ರೂಪತಾರಾ (Roop Patra)"};
        String[] bengalinewspaper ={};
        String[] punjabinewspaper ={};
        String[] urdunewspaper ={};

        /**
         * Assigned in onCreateView. Each click listener reads it to look up the tapped item, so it
         * must be set before any listener can fire.
         */
        GridView grid;
        /**
         * Rebuilt on every onCreateView around whichever title array the language switch picks.
         */
        NewsCustomAdapter gridAdapter;
        int langPosition;
        String newslist[];
        int newsimage[];
        /**
         * One Intent per view creation, shared by every tap. Each tap overwrites its KEYWORD extra
         * before startActivity, so the extra holds the address of the most recent tap. This relies
         * on every grid position having a case; a title without one would reopen the previously
         * stored address.
         */
        Intent onlineintent;
        /**
         * Fragments need a public no-argument constructor because the framework re-creates them by
         * reflection after a configuration change or process death. Per-instance data therefore
         * goes through the argument bundle.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number travels in the argument bundle so that it survives re-creation.
            // onCreateView never reads it, so the grid does not depend on which page this fragment
            // sits on.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Runs each time the pager needs this page's view, including after the view was destroyed
         * while the page was off-screen. The grid, adapter and Intent are therefore rebuilt from
         * the current SBGroup.LANGUAGE each time.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the returned view to its container
            // itself.
            View rootView = inflater.inflate(R.layout.tab1_general, container, false);

            langPosition = getActivity().getIntent().getIntExtra("LANGUAGE_POSITION",0);
            // An explicit Intent for OnlineActivityNews, built with the application context. The
            // launch itself goes through the fragment's startActivity, which starts it from the
            // host activity.
            onlineintent = new Intent(getActivity().getApplicationContext(),OnlineActivityNews.class);
            // FLAG is set once here and never changes between taps; only KEYWORD is rewritten per
            // tap.
            onlineintent.putExtra("FLAG",SBGroup.NEWSPAPERFLAG);

            ArrayList<HashMap<String, String>> listData = new ArrayList();
            final HashMap<String, String> map = new HashMap<>();
            grid = (GridView) rootView.findViewById(R.id.gridGeneral);
            // Branches on the process-wide SBGroup.LANGUAGE, not on the fragment's arguments or
            // the launching Intent. The grid therefore reflects the language at the moment the
            // view is built. Any value without a case leaves the grid with no adapter, so it shows
            // nothing.
            switch (SBGroup.LANGUAGE)
            {
                // Every branch follows the same three steps: wrap the language's title array in a
                // NewsCustomAdapter that also receives the app's AssetManager, set it on the grid,
                // and install a click listener whose switch turns the position into an address.
                case SBGroup.HINDI:
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),hindinewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            // Shows the string form of whatever the adapter returns from
                            // getItemAtPosition for the tapped index, so the text depends on
                            // NewsCustomAdapter's getItem.
                            Toast.makeText(
                                    getActivity().getApplicationContext(),
                                    "" + grid.getItemAtPosition(position)
                                            .toString(), Toast.LENGTH_LONG).show();

                            // Logs the same item under the ITEM_CLICKED tag. The cast expects the
                            // adapter's items to be Strings.
                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));

                            // The position is the index into hindinewspaper, so case n must stay
                            // paired with title n. For example, tapping the fifth tile gives
                            // position 4, which stores that title's address as KEYWORD.
                            switch (position) {
                                case 0: //Mayapuri
                                    onlineintent.putExtra("KEYWORD","http://www.mayapurimagazine.com/t/205");
                                    break;

                                case 1: //प्रथम प्रवक्ता
                                    onlineintent.putExtra("KEYWORD","http://www.prathampravakta.com/");
                                    break;

                                case 2: //YOUTH पाठशाला
                                    onlineintent.putExtra("KEYWORD","http://www.youthpathshala.com/");
                                    break;

                                case 3: //Desh-Videsh
                                    onlineintent.putExtra("KEYWORD","http://www.deshvidesh.com/");
                                    break;

                                case 4: //जन जन तक
                                    onlineintent.putExtra("KEYWORD","http://www.janjantak.com/");
                                    break;

                                case 5: //प्रभात पुंज
                                    onlineintent.putExtra("KEYWORD","http://www.prabhatpunj.com/");
                                    break;

                                case 6: //Alive
                                    onlineintent.putExtra("KEYWORD","http://www.caravanalive.com/");
                                    break;

                                case 7: //मेट्रो उजाला
                                    onlineintent.putExtra("KEYWORD","http://www.ezinemart.com/metro/01112009/home.aspx");
                                    break;

                                case 8: //न्यायचक्र
                                    onlineintent.putExtra("KEYWORD","http://nyayachakra.org/");
                                    break;

                                case 9: //शुक्रवार
                                    onlineintent.putExtra("KEYWORD","http://www.shukrawar.net/");
                                    break;

                                case 10: //जनोक्ति
                                    onlineintent.putExtra("KEYWORD","http://www.janokti.com/");
                                    break;

                                case 11: //प्रवक्ता कॉम
                                    onlineintent.putExtra("KEYWORD","http://www.pravakta.com/");
                                    break;


                            }
                            // Starts OnlineActivityNews with FLAG and the address just stored as
                            // KEYWORD. The switch must finish first, or the previous tap's address
                            // would be sent.
                            startActivity(onlineintent);
                        }
                    });
                    break;

                // The English branch is the largest: 28 titles, each handled by one case from 0 to
                // 27 in the listener below.
                case SBGroup.ENGLISH : //English
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),engnewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            Toast.makeText(
                                    getActivity().getApplicationContext(),
                                    "" + grid.getItemAtPosition(position)
                                            .toString(), Toast.LENGTH_LONG).show();

                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            // The index runs from 0 to 27, in the same order as engnewspaper. For
                            // example, the last tile gives position 27.
                            switch (position) {
                                case 0: //Film Fare
                                    onlineintent.putExtra("KEYWORD", "http://www.filmfare.com/");
                                    break;

                                case 1: //COSMOPOLITAN
                                    onlineintent.putExtra("KEYWORD", "http://cosmo.intoday.in/");
                                    break;

                                case 2: //SCREEN
                                    onlineintent.putExtra("KEYWORD", "http://www.screenindia.com/");
                                    break;

                                case 3: //SHOW TIME
                                    onlineintent.putExtra("KEYWORD", "http://www.showtimemag.co.in/");
                                    break;

                                case 4: //STAR DUST
                                    onlineintent.putExtra("KEYWORD", "http://www.stardust.co.in/");
                                    break;

                                case 5: //Indian Auteur
                                    onlineintent.putExtra("KEYWORD", "http://www.indianauteur.com/");
                                    break;

                                case 6: //Frontline
                                    onlineintent.putExtra("KEYWORD", "http://www.flonnet.com/");
                                    break;

                                case 7: //Tehelka
                                    onlineintent.putExtra("KEYWORD", "http://www.tehelka.com/");
                                    break;

                                case 8: //Outlook
                                    onlineintent.putExtra("KEYWORD", "http://www.outlookindia.com/");
                                    break;

                                case 9: //The Week
                                    onlineintent.putExtra("KEYWORD", "http://week.manoramaonline.com/");
                                    break;

                                case 10: //India Today
                                    onlineintent.putExtra("KEYWORD", "http://www.indiatoday.com/");
                                    break;

                                case 11: //India Currents
                                    onlineintent.putExtra("KEYWORD", "http://www.indiacurrents.com/");
                                    break;

                                case 12: //Open
                                    onlineintent.putExtra("KEYWORD", "http://www.openthemagazine.com/");
                                    break;

                                case 13: //NorthEast Today
                                    onlineintent.putExtra("KEYWORD", "http://www.thenortheasttoday.in/");
                                    break;

                                case 14: //Pragati
                                    onlineintent.putExtra("KEYWORD", "http://pragati.nationalinterest.in/");
                                    break;

                                case 15: //Day After
                                    onlineintent.putExtra("KEYWORD", "http://www.dayafterindia.com/");
                                    break;

                                case 16: //The South Asian
                                    onlineintent.putExtra("KEYWORD", "http://www.the-south-asian.com/");
                                    break;

                                case 17: //Little India
                                    onlineintent.putExtra("KEYWORD", "http://www.littleindia.com/");
                                    break;

                                case 18: //INDOLINK
                                    onlineintent.putExtra("KEYWORD", "http://www.indolink.com/");
                                    break;

                                case 19: //E-PAO
                                    onlineintent.putExtra("KEYWORD", "http://www.e-pao.net/");
                                    break;

                                case 20: //INDIA Together
                                    onlineintent.putExtra("KEYWORD", "http://www.indiatogether.org/");
                                    break;

                                case 21: //Sports Illustrated
                                    onlineintent.putExtra("KEYWORD", "Http://sportsillustrated.cnn.com/vault/topic/article/India/1900-01-01/2100-12-31/mdd/index.htm");
                                    break;

                                case 22: //Cricket
                                    onlineintent.putExtra("KEYWORD", "http://www.diamondbook.in/magazine/cricket-today.html");
                                    break;


                                case 23: //Sports STARS
                                    onlineintent.putExtra("KEYWORD", "http://www.tssonnet.com/");
                                    break;

                                case 24: //BIKE
                                    onlineintent.putExtra("KEYWORD", "http://www.bikeindia.in/");
                                    break;

                                case 25: //AUTO INDIA
                                    onlineintent.putExtra("KEYWORD", "http://www.indiamags.com/auto-india-magazine");
                                    break;

                                case 26: //OVERDRIVE
                                    onlineintent.putExtra("KEYWORD", "http://www.overdrive.in/");
                                    break;

                                case 27: //What CAR?
                                    onlineintent.putExtra("KEYWORD", "http://www.whatcarindia.com/");
                                    break;


                            }
                            // Launches with the address that this tap's case stored in KEYWORD.
                            startActivity(onlineintent);
                        }
                    });
                    break;

                // The Tamil branch wraps tamilnewspaper. Its four cases line up with the array's
                // four entries.
                case SBGroup.TAMIL : //Tamil
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),tamilnewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            Toast.makeText(
                                    getActivity().getApplicationContext(),
                                    "" + grid.getItemAtPosition(position)
                                            .toString(), Toast.LENGTH_LONG).show();

                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));

                            // Positions 0 to 3 match the four Tamil titles one to one.
                            switch (position) {
                                case 0: //Galatta
                                    onlineintent.putExtra("KEYWORD","http://www.galatta.com/galattacinema/");
                                    break;

                                case 1: //சினிமா எக்ஸ்பிரஸ் (cinema express)
                                    onlineintent.putExtra("KEYWORD","http://www.cinemaexpress.com/");
                                    break;

                                case 2: //Behind WOODS
                                    onlineintent.putExtra("KEYWORD","http://www.behindwoods.com/");
                                    break;

                                case 3: //கூடல் (Koodal)
                                    onlineintent.putExtra("KEYWORD","http://www.koodal.com/");
                                    break;

                            }
                            startActivity(onlineintent);
                        }
                    });

                    break;

                // The Telugu branch has two titles, so only positions 0 and 1 can reach the
                // switch.
                case SBGroup.TELUGU : //Telugu
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),telugunewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            Toast.makeText(
                                    getActivity().getApplicationContext(),
                                    "" + grid.getItemAtPosition(position)
                                            .toString(), Toast.LENGTH_LONG).show();

                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));

                            switch (position) {
                                case 0: //Telugu Cinema
                                    onlineintent.putExtra("KEYWORD","http://www.telugucinema.com/");
                                    break;

                                case 1: //CineGoer
                                    onlineintent.putExtra("KEYWORD","http://www.cinegoer.com/");
                                    break;

                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;

                // The Kannada branch has a single title, so the grid has one tile and every tap
                // arrives at case 0.
                case SBGroup.KANNADA : //Kannada
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),kannadanewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            Toast.makeText(
                                    getActivity().getApplicationContext(),
                                    "" + grid.getItemAtPosition(position)
                                            .toString(), Toast.LENGTH_LONG).show();

                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            switch (position) {
                                case 0: //Roopatara (ರೂಪತಾರಾ)
                                    onlineintent.putExtra("KEYWORD","http://www.roopatara.com/");
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;

                // The Malayalam branch has three titles, handled by cases 0 to 2.
                case SBGroup.MALAYALAM : //Malayalam
                    gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(),malayalamnewspaper,getActivity().getApplicationContext().getAssets());
                    grid.setAdapter(gridAdapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            Toast.makeText(
                                    getActivity().getApplicationContext(),
                                    "" + grid.getItemAtPosition(position)
                                            .toString(), Toast.LENGTH_LONG).show();

                            Log.i("ITEM_CLICKED", "" + (String) grid.getItemAtPosition(position));
                            // The index follows malayalamnewspaper order. For example, the middle
                            // tile gives position 1.
                            switch (position) {
                                case 0: //മനോരമ (manorama)
                                    onlineintent.putExtra("KEYWORD","http://www.manoramaonline.com/");
                                    break;

                                case 1: //Nana
                                    onlineintent.putExtra("KEYWORD","http://www.nanafilmweekly.com/");
                                    break;

                                case 2: //വെള്ളിനക്ഷത്രം (vellinakshatram)
                                    onlineintent.putExtra("KEYWORD","http://www.vellinakshatram.com/");
                                    break;
                            }
                            startActivity(onlineintent);
                        }
                    });
                    break;

            }



            // The returned view is what the pager shows for this page. Its grid already has its
            // adapter and listener attached, or neither when no language branch matched.
            return rootView;
        }


    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Takes the activity's support fragment manager, which keeps each fragment it receives
         * from getItem. Those fragments are then restored with the activity instead of being
         * requested again.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only when no fragment exists yet for this position. The Business page (1) is a
         * PlaceholderFragment2; the others are PlaceholderFragments whose section number equals
         * the page index.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment.
            switch(position)
            {
                case 0:
                    // Page 0 gets a PlaceholderFragment. Page 2 gets one too, through the default
                    // branch, and both read the same language setting.
                    return PlaceholderFragment.newInstance(position);

                case 1:
                    // Page 1 is the only page that builds a PlaceholderFragment2, so the business
                    // grid appears only on the second tab.
                    return PlaceholderFragment2.newInstance(position);

                default:
                    // Any index other than 0 or 1 lands here. With a count of 3, that is only page
                    // 2.
                    return PlaceholderFragment.newInstance(position);

            }
        }

        /**
         * Must match the pages getItem can serve and the tabs declared in the layout. Raising it
         * to 4 would add a page 3 that also gets a PlaceholderFragment through the default branch.
         */
        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }
    }

    /**
     * A fragment showing a grid of business magazines.
     */
    public static class PlaceholderFragment2 extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Business titles, 17 entries; the trailing comma adds no element. They are paired by
         * index with click cases 0 to 16, so any edit here needs the matching edit to those cases.
         */
        String[] newspaper = {"GrowthInstitute","Capital Market","Business World","Business Week","Business Today","Business Standard","Economic Times",
                "Financial Express","ENTERPRISE","BUSINESS ECONOMY","PROPERTY","BIZ INDIA","Logistics","4Ps","Tradeindia","Economic & Political WEEKLY","Entrepreneur",};
        GridView grid;
        NewsCustomAdapter gridAdapter;
        /**
         * Shared by all taps in the same way as in PlaceholderFragment: each tap overwrites
         * KEYWORD, while FLAG stays as set in onCreateView.
         */
        Intent onlineintent;

        /**
         * The public no-argument constructor lets the framework re-create this fragment after a
         * configuration change or process death.
         */
        public PlaceholderFragment2() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment2 newInstance(int sectionNumber) {
            // As in PlaceholderFragment, the section number is stored in the arguments but never
            // read when the view is built.
            PlaceholderFragment2 fragment = new PlaceholderFragment2();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflates the business layout without attaching it, leaving the pager to add the view
            // to its container.
            View rootView = inflater.inflate(R.layout.tab2_business, container, false);
            grid = (GridView) rootView.findViewById(R.id.gridBusiness);
            onlineintent = new Intent(getActivity().getApplicationContext(),OnlineActivityNews.class);
            onlineintent.putExtra("FLAG",SBGroup.NEWSPAPERFLAG);
            // Only English fills this grid. For any other SBGroup.LANGUAGE value, no adapter or
            // listener is set and the business tab stays empty.
            if(SBGroup.LANGUAGE == SBGroup.ENGLISH) { //English
                gridAdapter = new NewsCustomAdapter(getActivity().getApplicationContext(), newspaper, getActivity().getApplicationContext().getAssets());
                grid.setAdapter(gridAdapter);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        // The toast text comes straight from the newspaper array by position, so
                        // it relies on the adapter showing items in array order. For example,
                        // position 2 shows the third title.
                        Toast.makeText(
                                getActivity().getApplicationContext(),
                                "You Clicked at " + newspaper[position], Toast.LENGTH_SHORT).show();
                        // Position 0 to 16 selects the address. Each case only stores KEYWORD, and
                        // the launch happens after the switch.
                        switch (position) {
                            case 0: //Growth Institute
                                onlineintent.putExtra("KEYWORD","http://www.growthinstitute.in/");
                                break;

                            case 1: //Capital Market
                                onlineintent.putExtra("KEYWORD","http://www.capitalmarket.com/");
                                break;

                            case 2: //Business World
                                onlineintent.putExtra("KEYWORD","http://www.businessworld.in/");
                                break;

                            case 3: //Business Week
                                onlineintent.putExtra("KEYWORD","http://www.businessweek.com/");
                                break;

                            case 4: //Business Today
                                onlineintent.putExtra("KEYWORD","http://www.business-today.com/");
                                break;

                            case 5: //Business Standard
                                onlineintent.putExtra("KEYWORD","http://www.business-standard.com/");
                                break;

                            case 6: //Economic Times
                                onlineintent.putExtra("KEYWORD","http://www.economictimes.com/");
                                break;

                            case 7: //Financial Express
                                onlineintent.putExtra("KEYWORD","http://www.financialexpress.com/");
                                break;

                            case 8: //ENTERPRISE
                                onlineintent.putExtra("KEYWORD","http://theenterprisemagazine.com/");
                                break;

                            case 9: //BUSINESS ECONOMY
                                onlineintent.putExtra("KEYWORD","http://www.businessandeconomy.org/");
                                break;

                            case 10: //PROPERTY
                                onlineintent.putExtra("KEYWORD","http://www.property-expert.in/");
                                break;

                            case 11: //BIZ INDIA
                                onlineintent.putExtra("KEYWORD","http://www.bizindia.net/");
                                break;

                            case 12: //Logistics
                                onlineintent.putExtra("KEYWORD","http://www.logisticsmgmt.in/");
                                break;

                            case 13: //4Ps
                                onlineintent.putExtra("KEYWORD","http://www.4psbusinessandmarketing.com/");
                                break;

                            case 14: //Trade India
                                onlineintent.putExtra("KEYWORD","http://www.trade-india.com/");
                                break;

                            case 15: //Economic & Political WEEKLY
                                onlineintent.putExtra("KEYWORD","http://epw.in/");
                                break;

                            case 16: //Entrepreneur
                                onlineintent.putExtra("KEYWORD","http://entrepreneurindia.in/");
                                break;


                        }
                        // Starts OnlineActivityNews with FLAG and the business address stored by
                        // this tap.
                        startActivity(onlineintent);
                    }
                });
            }

            // Returned whether or not the grid was filled, so a non-English language still shows
            // the layout, with an empty grid.
            return rootView;
        }
    }
}
