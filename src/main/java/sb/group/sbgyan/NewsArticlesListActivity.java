/*
 * Shows one of three server-provided lists, news articles, printable forms or latest circulars,
 * chosen by a label passed in the launching intent. onCreate maps the label to a web-service
 * method name and a preference key and creates just the list for that kind; that non-null list
 * then decides the kind in every later method. When a connection is reported, a background task
 * fetches a JSON array, caches the raw text under the key and parses it; otherwise the cached text
 * is parsed. Parsed objects fill the list, the generic adapter shows title and subtitle rows, and
 * a tapped row opens NewsArticleActivity with its object as an extra.
 */
package sb.group.sbgyan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sb.group.sbgyan.model.LatestCirculars;
import sb.group.sbgyan.model.NewsArticles;
import sb.group.sbgyan.model.PrintableForms;

public class NewsArticlesListActivity extends AppCompatActivity {

    /**
     * onCreate creates at most one of these three lists, so at most one is non-null;
     * setAdapterFromJsonString and the adapter test them in this order to decide which kind they
     * are handling.
     */
    ArrayList<NewsArticles> newsArticalList;
    ArrayList<PrintableForms> printableFormsList;
    ArrayList<LatestCirculars> latestCircularsList;
    /**
     * Web-service method name and preference key for the chosen kind; both stay null if the label
     * matches none of the three.
     */
    String method, key;

    /**
     * Intent extra keys under which a tapped item is passed on, one per kind; NEWS also serves as
     * the log tag for the raw response.
     */
    public static final String NEWS = "NEWS";
    public static final String PRINTABLE = "PRINTABLE";
    public static final String LATEST_CIR = "LATEST_CIR";

    /**
     * Preference keys for the cached raw JSON, one per kind, so fetching one list never overwrites
     * another kind's cache.
     */
    private static final String NEWSDATA = "sb.group.sbgyan.newsdata";
    private static final String PRINTABLE_FORMS = "sb.group.sbgyan.printableforms";
    private static final String LATEST_CIRCULARS = "sb.group.sbgyan.latestcirculars";

    private SharedPreferences sharedPreferences;

    ListView listView;
    ConnectionDetect cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_articles_list);

        // The label must equal one of the three strings below exactly, including case and the
        // ampersand; otherwise no list is created, parsed entries are added nowhere and the list
        // view is given a null adapter.
        String label = getIntent().getStringExtra("sb.group.sbgyan.mainactivity");

        if (label.equals("News & Articles")) {
            method = "getNewsArticles";
            key = NEWSDATA;
            newsArticalList = new ArrayList<>();
        } else if (label.equals("Printable Forms")) {
            method = "getPrintableForms";
            key = PRINTABLE_FORMS;
            printableFormsList = new ArrayList<>();
        } else if (label.equals("Latest Circulars")) {
            method = "getLatestCirculars";
            key = LATEST_CIRCULARS;
            latestCircularsList = new ArrayList<>();
        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        listView = findViewById(R.id.listview);
        cd = new ConnectionDetect(getApplicationContext());

        // Connectivity decides the source: when online the list is always refetched, and the cache
        // is read only when offline.
        if (cd.isConnectingToInternet()) {
            getNewsArticlesFromServer(method);
        } else {
            getNewsFromLocal();
        }
    }

    private void getNewsFromLocal() {

        // The empty default means nothing has been cached for this kind yet, so the user is told
        // to connect instead.
        String jsonStr = sharedPreferences.getString(key, "");
        if (!jsonStr.equals("")) {
            setAdapterFromJsonString(jsonStr);
        } else {
            Toast.makeText(this, "Check Internet", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The parameter carries the same value as the method field; the request runs off the main
     * thread and its result is handled back on it in onPostExecute.
     */
    private void getNewsArticlesFromServer(final String method) {
        new AsyncTask<String, Void, String>() {
            // These are fixed request filters. The server is always asked with empty date, time,
            // category and keyword fields and language "0".
            private String date, time, language, category, subCategory, keyword;
            // Shown before the request starts and dismissed when a result arrives, whether or not
            // that result is null.
            ProgressDialog pd;

            {
                date = "";
                time = "";
                category = "";
                subCategory = "";
                keyword = "";
                language = "0";
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pd = ProgressDialog.show(NewsArticlesListActivity.this,
                        "Wait", "Loading");

            }

            @Override
            protected String doInBackground(String... params) {
                // Blocking network call, run here so the UI thread is not held while it waits.
                String response = new WebserviceCall().getSbCategory(method, date, time, language, category, subCategory, keyword);
                return response;
            }

            @Override
            protected void onPostExecute(String res) {
                super.onPostExecute(res);
                pd.dismiss();
                // A null response leaves the cache untouched and sets no adapter, so the screen
                // stays empty with no message.
                if (res != null) {

                    Log.i(NEWS, res);

                    // The raw string is cached as received, before it is parsed, so the offline
                    // path parses exactly what was last fetched; commit writes synchronously.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(key, res);
                    editor.commit();

                    setAdapterFromJsonString(res);

                }
            }
        }.execute();

    }

    private void setAdapterFromJsonString(String res) {
        try {
            // The response must be a top-level JSON array of objects; if it or any element is not,
            // JSONException stops the loop, is logged, and no adapter is set, while items added
            // before the failure stay in the list.
            JSONArray array = new JSONArray(res);

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);

                // Each element goes into the single non-null list; a parser returns null for an
                // element with a missing or mistyped field, and that null is still appended here.
                if (newsArticalList != null) {
                    newsArticalList.add(jsonToNewsList(object));
                } else if (printableFormsList != null) {
                    printableFormsList.add(jsonToPrintableForms(object));
                } else if (latestCircularsList != null) {
                    latestCircularsList.add(jsonToLatestCirculars(object));
                }


            }
            // The adapter wraps the same list just filled, and its constructor strips the nulls
            // from it.
            NewsAdapter adapter = null;
            if (newsArticalList != null) {
                adapter = new NewsAdapter(newsArticalList);
            } else if (printableFormsList != null) {
                adapter = new NewsAdapter(printableFormsList);
            } else if (latestCircularsList != null) {
                adapter = new NewsAdapter(latestCircularsList);
            }

            listView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or mistyped field throws JSONException, which is logged, and null is returned. The
     * adapter drops that null from the list.
     */
    private LatestCirculars jsonToLatestCirculars(JSONObject object) {
        try {
            LatestCirculars circular = new LatestCirculars();
            circular.setId(object.getInt("id"));
            circular.setTitle(object.getString("title"));
            circular.setDescription(object.getString("description"));
            circular.setLanguage(object.getInt("language"));
            circular.setName(object.getString("name"));
            circular.setDate(object.getString("date"));
            circular.setTime(object.getString("time"));
            return circular;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same pattern as the circular parser: any missing or mistyped field throws, is logged, and
     * yields null. Keys are case-sensitive, so the server must send sub_category with an
     * underscore.
     */
    private PrintableForms jsonToPrintableForms(JSONObject object) {
        try {
            PrintableForms forms = new PrintableForms();
            forms.setId(object.getInt("id"));
            forms.setCategory(object.getString("category"));
            forms.setSubCategory(object.getString("sub_category"));
            forms.setTitle(object.getString("title"));
            forms.setLanguage(object.getInt("language"));
            forms.setName(object.getString("name"));

            forms.setDate(object.getString("date"));
            forms.setTime(object.getString("time"));

            return forms;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rows are built from whichever activity list is non-null rather than from T, so T only types
     * the stored list; positions index that list after nulls are removed.
     */
    class NewsAdapter<T> extends BaseAdapter {
        ArrayList<T> newsList;

        public NewsAdapter(ArrayList<T> list) {
            // This keeps a reference to the caller's list, not a copy, so removing nulls below
            // also shrinks the activity's list; that keeps latestCircularsList.get(position) in
            // getView aligned with getCount.
            newsList = list;
            // entries that could not be parsed are null and have no row
            newsList.removeAll(Collections.singleton(null));
        }

        @Override
        public int getCount() {
            return newsList.size();
        }

        @Override
        public Object getItem(int position) {
            return newsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id; row order is the server's array order minus dropped
            // entries.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused without inflating, so the click listener is set again on
            // every call to point at the current item.
            if (convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.news_row_item, parent, false);

            TextView title, shortDesc;
            title = convertView.findViewById(R.id.tvTitle);
            shortDesc = convertView.findViewById(R.id.tvShortDesc);

            // The branch order matches setAdapterFromJsonString, since the same non-null list
            // decides the kind here.
            if (newsArticalList != null) {
                final NewsArticles newsArticles = (NewsArticles) newsList.get(position);
                title.setText(newsArticles.getTitle());
                shortDesc.setText(newsArticles.getShortDesc());

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Connectivity is checked again at tap time, so a list shown from cache
                        // while offline still refuses to open items until a connection is
                        // reported.
                        if (cd.isConnectingToInternet()) {
                            Intent intent = new Intent(getApplicationContext(),
                                    NewsArticleActivity.class);
                            // Putting an object in an intent needs the model to be Serializable or
                            // Parcelable; each kind goes under its own key, and all three launch
                            // the same activity.
                            intent.putExtra(NEWS, newsArticles);
                            startActivity(intent);
                        } else {
                            Toast.makeText(NewsArticlesListActivity.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else if (printableFormsList != null) {
                final PrintableForms printableForms = (PrintableForms) newsList.get(position);
                title.setText(printableForms.getTitle());
                // Forms have no description here, so the subtitle joins category and sub-category,
                // e.g. category "Tax" and sub-category "Forms" show as "Tax : Forms".
                shortDesc.setText(printableForms.getCategory() + " : " + printableForms.getSubCategory());

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (cd.isConnectingToInternet()) {
                            Intent intent = new Intent(getApplicationContext(),
                                    NewsArticleActivity.class);
                            intent.putExtra(PRINTABLE, printableForms);
                            startActivity(intent);
                        } else {
                            Toast.makeText(NewsArticlesListActivity.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else if (latestCircularsList != null) {
                // Reads the activity's list directly; it is the same object as newsList, so the
                // index matches.
                final LatestCirculars latestCirculars = latestCircularsList.get(position);
                title.setText(latestCirculars.getTitle());
                shortDesc.setText(latestCirculars.getDescription());

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (cd.isConnectingToInternet()) {
                            Intent intent = new Intent(getApplicationContext(),
                                    NewsArticleActivity.class);
                            intent.putExtra(LATEST_CIR, latestCirculars);
                            startActivity(intent);
                        } else {
                            Toast.makeText(NewsArticlesListActivity.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Any exception while reading the fields, including a missing key or a wrong type, yields null
     * instead of a partial article. The adapter drops that null from the list.
     */
    private NewsArticles jsonToNewsList(JSONObject object) {
        try {
            NewsArticles article = new NewsArticles();
            // Keys are case-sensitive and mixed: shortDesc and longDesc are camel case while
            // imgpath is all lower case.
            article.setId(object.getInt("id"));
            article.setTitle(object.getString("title"));
            article.setShortDesc(object.getString("shortDesc"));
            article.setLongDesc(object.getString("longDesc"));
            article.setSource(object.getString("source"));
            article.setDate(object.getString("date"));
            article.setTime(object.getString("time"));
            article.setLanguage(object.getInt("language"));
            article.setImgPath(object.getString("imgpath"));
            return article;
        } catch (Exception e) {
            // malformed entries are returned as null
        }
        return null;
    }
}
