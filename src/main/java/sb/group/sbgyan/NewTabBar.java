/*
 * Shows a three-page swipeable screen whose pages each list the same fifteen languages in a grid,
 * and turns a tap on a language into a new screen. onCreate wires the toolbar, the pager and the
 * tab strip, and SectionsPagerAdapter builds one fragment per page on demand from its position.
 * Each fragment fills its grid from a list of string maps, and on a tap parses the entry's
 * menu_id, stores it in the static SBGroup.LANGUAGE and starts a page-specific activity: newspaper
 * categories, news channels or magazines. SBGroup.LANGUAGE is the one piece of state all three
 * pages write.
 */
package sb.group.sbgyan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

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
 * The activity keeps only the adapter and the pager; which language was chosen is not held here
 * but in SBGroup.LANGUAGE, written by whichever page was tapped.
 */
public class NewTabBar extends AppCompatActivity {

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link androidx.fragment.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_new_tab_bar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place its items on
        // it.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // Once the adapter is attached the pager shows page 0, so PlaceholderFragment is the first
        // fragment created.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // No tabs are added in code, so the tab items come from the layout; the listeners below
        // map tab index to page index one to one, so their number should match getCount's 3.
        TabLayout tabLayout = findViewById(R.id.tabs);

        // Swiping the pager moves the tab selection and indicator to the page now showing.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tapping a tab moves the pager to that tab's index; together with the listener above this
        // keeps both widgets in step in either direction.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_new_tab_bar, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without starting anything.
            return true;
        }

        // Every other item, including Home/Up, gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A fragment showing a grid of languages that opens the newspaper categories.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Fragments must keep a public no-argument constructor, because the system recreates them
         * through it after process death or a configuration change.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static Fragment newInstance(int sectionNumber) {
            // The section number goes into the arguments Bundle rather than a field, because
            // arguments are saved and restored with the fragment when it is recreated.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view to its container
            // itself; attaching here as well would add it twice.
            View rootView = inflater.inflate(R.layout.language_selection, container, false);

            // List order is grid order, so position 0 is English, position 1 Hindi and so on
            // through fifteen entries; the menu_id values are not in that order, which is why a
            // tap reads menu_id instead of using the position.
            ArrayList<HashMap<String,String>> id = new ArrayList<>();

            HashMap<String,String> map1 = new HashMap<>();
            map1.put("menu_id","2");
            map1.put("menu_name","English");
            // Maps here hold only strings, so the drawable's int resource id is stored as its
            // decimal text.
            map1.put("menu_image",String.valueOf(R.drawable.lng_eng1));
            id.add(map1);

            HashMap<String,String> map2 = new HashMap<>();
            map2.put("menu_id","1");
            map2.put("menu_name","Hindi");
            map2.put("menu_image",String.valueOf(R.drawable.lng_hin));
            id.add(map2);

            HashMap<String,String> map3 = new HashMap<>();
            map3.put("menu_id","8");
            map3.put("menu_name","Gujarati");
            map3.put("menu_image",String.valueOf(R.drawable.lng_guj1));
            id.add(map3);

            HashMap<String,String> map4 = new HashMap<>();
            map4.put("menu_id","3");
            map4.put("menu_name","Marathi");
            map4.put("menu_image",String.valueOf(R.drawable.lng_mar));
            id.add(map4);

            // Variable names do not matter for display; this Oriya entry is the fifth one added,
            // so it sits at grid position 4 even though it is named map7.
            HashMap<String,String> map7 = new HashMap<>();
            map7.put("menu_id","12");
            map7.put("menu_name","Oriya");
            map7.put("menu_image",String.valueOf(R.drawable.lng_oriya));
            id.add(map7);

            HashMap<String,String> map8 = new HashMap<>();
            map8.put("menu_id","5");
            map8.put("menu_name","Telugu");
            map8.put("menu_image",String.valueOf(R.drawable.lng_tel));
            id.add(map8);

            HashMap<String,String> map5 = new HashMap<>();
            map5.put("menu_id","4");
            map5.put("menu_name","Tamil");
            map5.put("menu_image",String.valueOf(R.drawable.lng_tam));
            id.add(map5);

            HashMap<String,String> map6 = new HashMap<>();
            map6.put("menu_id","7");
            map6.put("menu_name","Malayalam");
            map6.put("menu_image",String.valueOf(R.drawable.lng_mal));
            id.add(map6);

            HashMap<String,String> map9 = new HashMap<>();
            map9.put("menu_id","6");
            map9.put("menu_name","Kannada");
            map9.put("menu_image",String.valueOf(R.drawable.lng_kan));
            id.add(map9);

            HashMap<String,String> map10 = new HashMap<>();
            map10.put("menu_id","11");
            map10.put("menu_name","Bengali");
            map10.put("menu_image",String.valueOf(R.drawable.lng_ben));
            id.add(map10);

            HashMap<String,String> map11 = new HashMap<>();
            map11.put("menu_id","10");
            map11.put("menu_name","Punjabi");
            map11.put("menu_image",String.valueOf(R.drawable.lng_pun));
            id.add(map11);

            HashMap<String,String> map12 = new HashMap<>();
            map12.put("menu_id","9");
            map12.put("menu_name","Urdu");
            map12.put("menu_image",String.valueOf(R.drawable.lng_urdu));
            id.add(map12);

            HashMap<String,String> map13 = new HashMap<>();
            map13.put("menu_id","13");
            map13.put("menu_name","Assamese");
            map13.put("menu_image",String.valueOf(R.drawable.lng_ass));
            id.add(map13);

            HashMap<String,String> map14 = new HashMap<>();
            map14.put("menu_id","14");
            map14.put("menu_name","Konkani");
            map14.put("menu_image",String.valueOf(R.drawable.lng_kok));
            id.add(map14);

            HashMap<String,String> map15 = new HashMap<>();
            map15.put("menu_id","15");
            map15.put("menu_name","Sindhi");
            map15.put("menu_image",String.valueOf(R.drawable.lng_sindhi));
            id.add(map15);


            // The two arrays are index-aligned and passed together to the adapter: menu_name pairs
            // with calculatorName and menu_image with list_image, so adding a field means adding
            // to both at the same index.
            String [] from = {"menu_name","menu_image"};
            int [] view = {R.id.calculatorName,R.id.list_image};

            // The grid is looked up inside the freshly inflated rootView, not the activity,
            // because the fragment's view is not attached yet.
            GridView gridView = (GridView)rootView.findViewById(R.id.gridView1);
            // The adapter gets the application context, the list built above, the row layout
            // menu_item and the key-to-view pairs; the same final instance is read back in the
            // click handler.
            final SpecialAdapter settingadapter = new SpecialAdapter(getActivity().getApplicationContext(), id, R.layout.menu_item, from, view);
            gridView.setAdapter(settingadapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The cast assumes the adapter's getItem returns the map stored at that
                    // position in the list.
                    HashMap<String,String> singlelist = (HashMap<String,String>)settingadapter.getItem(position);
                    // Example: tapping position 1 yields Hindi's map, whose menu_id "1" parses to
                    // 1; every menu_id shown is numeric, so parseInt does not throw for these
                    // entries.
                    Integer LANGUAGE_POSITION = Integer.parseInt(singlelist.get("menu_id"));
                    // The chosen id is written to a static field, so it stays set after this
                    // screen is left and the last tap on any of the three pages wins.
                    SBGroup.LANGUAGE = LANGUAGE_POSITION;
                    // Built with the application context, but started through the fragment's own
                    // startActivity below, which launches from the host activity.
                    Intent NPTABBARCATEGORY = new Intent(getActivity().getApplicationContext(),NewsPaperTabBarCategory.class);
                    // The same id also travels in the Intent as an Integer extra under
                    // LANGUAGE_POSITION.
                    NPTABBARCATEGORY.putExtra("LANGUAGE_POSITION", LANGUAGE_POSITION);
                    startActivity(NPTABBARCATEGORY);
                }
            });

            // The grid's view, with its adapter and listener already attached, is returned to the
            // pager for display.
            return rootView;
        }
    }

    /**
     * Second page: builds the same fifteen-entry grid in the same order with the same menu_id
     * values; only the screen opened on a tap differs.
     */
    public static class PlaceholderFragment2 extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment2() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static Fragment newInstance(int sectionNumber) {
            // Same argument pattern as the first page, so this fragment also survives recreation
            // through the no-argument constructor above.
            PlaceholderFragment2 fragment = new PlaceholderFragment2();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Uses the same language_selection layout as the other two pages, so all three look
            // alike.
            View rootView = inflater.inflate(R.layout.language_selection, container, false);

            ArrayList<HashMap<String,String>> id = new ArrayList<>();

            HashMap<String,String> map1 = new HashMap<>();
            map1.put("menu_id","2");
            map1.put("menu_name","English");
            map1.put("menu_image",String.valueOf(R.drawable.lng_eng1));
            id.add(map1);

            HashMap<String,String> map2 = new HashMap<>();
            map2.put("menu_id","1");
            map2.put("menu_name","Hindi");
            map2.put("menu_image",String.valueOf(R.drawable.lng_hin));
            id.add(map2);

            HashMap<String,String> map3 = new HashMap<>();
            map3.put("menu_id","8");
            map3.put("menu_name","Gujarati");
            map3.put("menu_image",String.valueOf(R.drawable.lng_guj1));
            id.add(map3);

            HashMap<String,String> map4 = new HashMap<>();
            map4.put("menu_id","3");
            map4.put("menu_name","Marathi");
            map4.put("menu_image",String.valueOf(R.drawable.lng_mar));
            id.add(map4);

            HashMap<String,String> map7 = new HashMap<>();
            map7.put("menu_id","12");
            map7.put("menu_name","Oriya");
            map7.put("menu_image",String.valueOf(R.drawable.lng_oriya));
            id.add(map7);

            HashMap<String,String> map8 = new HashMap<>();
            map8.put("menu_id","5");
            map8.put("menu_name","Telugu");
            map8.put("menu_image",String.valueOf(R.drawable.lng_tel));
            id.add(map8);

            HashMap<String,String> map5 = new HashMap<>();
            map5.put("menu_id","4");
            map5.put("menu_name","Tamil");
            map5.put("menu_image",String.valueOf(R.drawable.lng_tam));
            id.add(map5);

            HashMap<String,String> map6 = new HashMap<>();
            map6.put("menu_id","7");
            map6.put("menu_name","Malayalam");
            map6.put("menu_image",String.valueOf(R.drawable.lng_mal));
            id.add(map6);

            HashMap<String,String> map9 = new HashMap<>();
            map9.put("menu_id","6");
            map9.put("menu_name","Kannada");
            map9.put("menu_image",String.valueOf(R.drawable.lng_kan));
            id.add(map9);

            HashMap<String,String> map10 = new HashMap<>();
            map10.put("menu_id","11");
            map10.put("menu_name","Bengali");
            map10.put("menu_image",String.valueOf(R.drawable.lng_ben));
            id.add(map10);

            HashMap<String,String> map11 = new HashMap<>();
            map11.put("menu_id","10");
            map11.put("menu_name","Punjabi");
            map11.put("menu_image",String.valueOf(R.drawable.lng_pun));
            id.add(map11);

            HashMap<String,String> map12 = new HashMap<>();
            map12.put("menu_id","9");
            map12.put("menu_name","Urdu");
            map12.put("menu_image",String.valueOf(R.drawable.lng_urdu));
            id.add(map12);

            HashMap<String,String> map13 = new HashMap<>();
            map13.put("menu_id","13");
            map13.put("menu_name","Assamese");
            map13.put("menu_image",String.valueOf(R.drawable.lng_ass));
            id.add(map13);

            HashMap<String,String> map14 = new HashMap<>();
            map14.put("menu_id","14");
            map14.put("menu_name","Konkani");
            map14.put("menu_image",String.valueOf(R.drawable.lng_kok));
            id.add(map14);

            HashMap<String,String> map15 = new HashMap<>();
            map15.put("menu_id","15");
            map15.put("menu_name","Sindhi");
            map15.put("menu_image",String.valueOf(R.drawable.lng_sindhi));
            id.add(map15);


            String [] from = {"menu_name","menu_image"};
            int [] view = {R.id.calculatorName,R.id.list_image};

            GridView gridView = (GridView)rootView.findViewById(R.id.gridView1);
            final SpecialAdapter settingadapter = new SpecialAdapter(getActivity().getApplicationContext(), id, R.layout.menu_item, from, view);
            gridView.setAdapter(settingadapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // As on the first page, the cast relies on getItem returning the map at this
                    // position.
                    HashMap<String,String> singlelist = (HashMap<String,String>)settingadapter.getItem(position);
                    Integer LANGUAGE_POSITION = Integer.parseInt(singlelist.get("menu_id"));
                    // Writes the same static SBGroup.LANGUAGE as the other pages, overwriting any
                    // earlier choice.
                    SBGroup.LANGUAGE = LANGUAGE_POSITION;
                    // A tap here opens NewsChannels rather than the newspaper category screen,
                    // carrying the id under the same LANGUAGE_POSITION key.
                    Intent NEWSCHANNEL = new Intent(getActivity().getApplicationContext(),NewsChannels.class);
                    NEWSCHANNEL.putExtra("LANGUAGE_POSITION", LANGUAGE_POSITION);
                    startActivity(NEWSCHANNEL);
                }
            });

            return rootView;
        }
    }

    /**
     * Third page: same grid, list order and menu_id values as the other two, but a tap opens the
     * magazine screen.
     */
    public static class PlaceholderFragment3 extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment3() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static Fragment newInstance(int sectionNumber) {
            PlaceholderFragment3 fragment = new PlaceholderFragment3();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflated without attaching, for the same reason as on the first page.
            View rootView = inflater.inflate(R.layout.language_selection, container, false);

            ArrayList<HashMap<String,String>> id = new ArrayList<>();

            HashMap<String,String> map1 = new HashMap<>();
            map1.put("menu_id","2");
            map1.put("menu_name","English");
            map1.put("menu_image",String.valueOf(R.drawable.lng_eng1));
            id.add(map1);

            HashMap<String,String> map2 = new HashMap<>();
            map2.put("menu_id","1");
            map2.put("menu_name","Hindi");
            map2.put("menu_image",String.valueOf(R.drawable.lng_hin));
            id.add(map2);

            HashMap<String,String> map3 = new HashMap<>();
            map3.put("menu_id","8");
            map3.put("menu_name","Gujarati");
            map3.put("menu_image",String.valueOf(R.drawable.lng_guj1));
            id.add(map3);

            HashMap<String,String> map4 = new HashMap<>();
            map4.put("menu_id","3");
            map4.put("menu_name","Marathi");
            map4.put("menu_image",String.valueOf(R.drawable.lng_mar));
            id.add(map4);

            HashMap<String,String> map7 = new HashMap<>();
            map7.put("menu_id","12");
            map7.put("menu_name","Oriya");
            map7.put("menu_image",String.valueOf(R.drawable.lng_oriya));
            id.add(map7);

            HashMap<String,String> map8 = new HashMap<>();
            map8.put("menu_id","5");
            map8.put("menu_name","Telugu");
            map8.put("menu_image",String.valueOf(R.drawable.lng_tel));
            id.add(map8);

            HashMap<String,String> map5 = new HashMap<>();
            map5.put("menu_id","4");
            map5.put("menu_name","Tamil");
            map5.put("menu_image",String.valueOf(R.drawable.lng_tam));
            id.add(map5);

            HashMap<String,String> map6 = new HashMap<>();
            map6.put("menu_id","7");
            map6.put("menu_name","Malayalam");
            map6.put("menu_image",String.valueOf(R.drawable.lng_mal));
            id.add(map6);

            HashMap<String,String> map9 = new HashMap<>();
            map9.put("menu_id","6");
            map9.put("menu_name","Kannada");
            map9.put("menu_image",String.valueOf(R.drawable.lng_kan));
            id.add(map9);

            HashMap<String,String> map10 = new HashMap<>();
            map10.put("menu_id","11");
            map10.put("menu_name","Bengali");
            map10.put("menu_image",String.valueOf(R.drawable.lng_ben));
            id.add(map10);

            HashMap<String,String> map11 = new HashMap<>();
            map11.put("menu_id","10");
            map11.put("menu_name","Punjabi");
            map11.put("menu_image",String.valueOf(R.drawable.lng_pun));
            id.add(map11);

            HashMap<String,String> map12 = new HashMap<>();
            map12.put("menu_id","9");
            map12.put("menu_name","Urdu");
            map12.put("menu_image",String.valueOf(R.drawable.lng_urdu));
            id.add(map12);

            HashMap<String,String> map13 = new HashMap<>();
            map13.put("menu_id","13");
            map13.put("menu_name","Assamese");
            map13.put("menu_image",String.valueOf(R.drawable.lng_ass));
            id.add(map13);

            HashMap<String,String> map14 = new HashMap<>();
            map14.put("menu_id","14");
            map14.put("menu_name","Konkani");
            map14.put("menu_image",String.valueOf(R.drawable.lng_kok));
            id.add(map14);

            HashMap<String,String> map15 = new HashMap<>();
            map15.put("menu_id","15");
            map15.put("menu_name","Sindhi");
            map15.put("menu_image",String.valueOf(R.drawable.lng_sindhi));
            id.add(map15);


            String [] from = {"menu_name","menu_image"};
            int [] view = {R.id.calculatorName,R.id.list_image};

            GridView gridView = (GridView)rootView.findViewById(R.id.gridView1);
            final SpecialAdapter settingadapter = new SpecialAdapter(getActivity().getApplicationContext(), id, R.layout.menu_item, from, view);
            gridView.setAdapter(settingadapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    HashMap<String,String> singlelist = (HashMap<String,String>)settingadapter.getItem(position);
                    // Parsed into a primitive int, unlike the other pages; the value stored is the
                    // same.
                    int lng = Integer.parseInt(singlelist.get("menu_id"));
                    SBGroup.LANGUAGE = lng;
                    // Only MAGAZINESFLAG set to true is put in this Intent; no LANGUAGE_POSITION
                    // extra is added, so the chosen id is recorded only in SBGroup.LANGUAGE.
                    Intent MAGTABBARCATEGORY = new Intent(getActivity().getApplicationContext(),MagazinesTabBarCategory.class);
                    MAGTABBARCATEGORY.putExtra("MAGAZINESFLAG", true);
                    startActivity(MAGTABBARCATEGORY);
                }
            });

            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Receives the activity's support FragmentManager, which keeps the fragments this adapter
         * creates.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only when the manager does not already hold a fragment for the position; a
         * FragmentPagerAdapter keeps created fragments, so each page is normally built once.
         */
        @Override
        public Fragment getItem(int position) {
            // Example: position 0 gives the newspaper grid and position 1 the news channel grid;
            // the position is also passed on as the section number.
            if(position == 0){
                return PlaceholderFragment.newInstance(position);
            }
            else if(position == 1){
                return PlaceholderFragment2.newInstance(position);
            }
            else{
                // The else branch covers position 2, the last page given getCount's 3.
                return PlaceholderFragment3.newInstance(position);
            }
        }

        @Override
        public int getCount() {
            // Three pages, matching the three branches of getItem; raising this without adding a
            // branch would give every extra page the magazine fragment.
            return 3;
        }
    }
}
