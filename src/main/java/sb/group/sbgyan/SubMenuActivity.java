/*
 * Shows the sub categories of one category as a grid, lets the user pick one of four languages for
 * a tapped item, and can refresh the local data from a web service. Local data is read through
 * DataBaseHelper. The grid is filled from rows that getSubCategoryOffline reads from that
 * database. A download runs as a chain of AsyncTasks, each started from the previous one's
 * onPostExecute: downloadSubCategory, then getDownloadImages once per sub category, then
 * getDownloadOtherData once per sub category, and finally getSubCategoryOffline reloads the grid.
 * The tasks share subCategoryList, category, pd, cid and imeino through fields, so they rely on
 * running one after another rather than in parallel.
 */
package sb.group.sbgyan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sb.group.sbgyan.model.OtherData;
import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.model.SubCategory;
import sb.group.sbgyan.util.SBApplication;
import sb.group.sbgyan.util.SBGroupConstants;

/**
 * Holds the screen state that the UI callbacks and the download chain share; cid and name arrive
 * in the launching Intent, and most other fields are filled in onCreate.
 */
public class SubMenuActivity extends AppCompatActivity {

    Context context;
    GridView gvMenu;
    SBGroupConstants sbConstants;
    /**
     * Starts as "1" but is overwritten in onCreate with the stored preference, which may be null.
     */
    String language = "1";
    String cid, name;
    private String category;
    /**
     * One progress dialog at a time: each chained task assigns it in onPreExecute and dismisses it
     * in onPostExecute before starting the next task.
     */
    ProgressDialog pd;
    protected static final String SUBCATEGORY = "subcategory.txt";
    HashMap<Integer, Integer> badgeCountHashMap;
    /**
     * Rows read from the local database with "menu_id" and "menu_name" keys, indexed by grid
     * position both on click and when the other-data chain rebuilds subCategoryList.
     */
    ArrayList<HashMap<String, String>> fillmenuSetting;
    /**
     * Null until a download runs; downloadSubCategory fills it with the rows that were saved, and
     * the image and other-data chains walk it by index.
     */
    private ArrayList<SubCategory> subCategoryList;
    ListView listview;
    private SharedPreferences sharedPreferences;
    /**
     * Stays null when the phone-state permission is missing, and is then sent as null in the web
     * service calls.
     */
    private String imeino;
    /**
     * Read from the stored login result; getDownloadImages compares it with "agent" to decide
     * whether recruitment images are stored.
     */
    private String designation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submenu);

        sbConstants = new SBGroupConstants();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // An empty default makes the JSONObject constructor throw, so designation stays null when
        // nothing was stored.
        String result = sharedPreferences.getString("RESULTSTRING", "");
        context = this;
        try {
            JSONObject jsonObject = new JSONObject(result);
            designation = jsonObject.getString("user_design");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called before any download so the value is ready for the background requests.
        setImeiNo();

        gvMenu = (GridView) findViewById(R.id.lstMenu);
        cid = getIntent().getStringExtra("ID");
        name = getIntent().getStringExtra("NAME");
        DataBaseHelper baseHelper = new DataBaseHelper(getApplicationContext());
        // cid must be a numeric string passed as the "ID" extra; otherwise parseInt throws and the
        // activity fails to start.
        category = baseHelper.getCategoryFromId(Integer.parseInt(cid));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(name);

        // Builds the grid from whatever is already stored locally, with no network access.
        getSubCategoryOffline(cid);

        // Reads the "MyPrefs" private preferences using a string resource as the key; a missing
        // entry gives null.
        language = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString(getResources().getString(R.string.language), null);

        gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {
                // The grid position indexes fillmenuSetting directly, so the adapter must show
                // rows in that list's order.
                final String subid = (fillmenuSetting.get(pos)).get("menu_id");

                SBApplication ap = (SBApplication) getApplicationContext();

                // When the registration type is "1", only the item at position 1 or items under a
                // category whose name contains "SB MOBILE APP" or equals "TRAINING" open the
                // language picker; everything else only shows a toast.
                if (ap.getRegType().equals("1")) {
                    if (pos == 1 || name.contains("SB MOBILE APP") || name.equals("TRAINING")) {
                        showAlertDialog(subid).show();
                    } else {
                        Toast.makeText(SubMenuActivity.this, "This is Not Applicable in Demo Version!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showAlertDialog(subid).show();
                }
            }
        });
        badgeCountHashMap = new HashMap<>();
    }

    /**
     * Accepts a name only when it is non-null and no segment between forward or back slashes is
     * "..". For example "img.png" and "a/img.png" pass, while "../img.png" and "a\..\b.png" fail.
     * Every download step calls this before a server-supplied name is used as a file name.
     */
    private static boolean isLocalFileName(String fileName) {
        if (fileName == null) {
            return false;
        }
        // The regex character class splits on either separator, so Windows-style and Unix-style
        // paths are checked the same way.
        for (String part : fileName.split("[/\\\\]")) {
            if (part.equals("..")) {
                return false;
            }
        }
        return true;
    }

    private void getSubCategoryOffline(String cid) {
        DataBaseHelper baseHelper = new DataBaseHelper(getApplicationContext());
        // Replaces fillmenuSetting each time it runs, so the click handler always indexes the list
        // that the current adapter shows.
        fillmenuSetting = baseHelper.getSubCategory(Integer.parseInt(cid));

        ImageAdapter adapter = new ImageAdapter(this, fillmenuSetting, badgeCountHashMap);
        gvMenu.setAdapter(adapter);

    }

    private void setImeiNo() {
        TelephonyManager mngr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Without the permission the method returns early and imeino keeps its previous value,
        // which is null on a first launch.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        imeino = BrandExpressConstants.getImeiNo(getApplicationContext(), mngr);

    }

    /**
     * Builds the language picker for one sub category but does not show it; the caller calls
     * show(). The four entries carry menu_id "1" to "4" in the same order as the grid positions.
     */
    private AlertDialog showAlertDialog(final String subid) {
        ArrayList<HashMap<String, String>> langList = new ArrayList<>();
        HashMap<String, String> item;

        item = new HashMap<>();
        item.put("menu_id", "1");
        item.put("menu_name", "English");
        item.put("menu_image", String.valueOf(R.drawable.lng_eng));
        langList.add(item);

        item = new HashMap<>();
        item.put("menu_id", "2");
        item.put("menu_name", "Hindi");
        item.put("menu_image", String.valueOf(R.drawable.lng_hin));
        langList.add(item);

        item = new HashMap<>();
        item.put("menu_id", "3");
        item.put("menu_name", "Gujarati");
        item.put("menu_image", String.valueOf(R.drawable.lng_guj));
        langList.add(item);

        item = new HashMap<>();
        item.put("menu_id", "4");
        item.put("menu_name", "Marathi");
        item.put("menu_image", String.valueOf(R.drawable.lng_mar));
        langList.add(item);

        String[] from = {"menu_name", "menu_image"};
        int[] to = new int[]{R.id.calculatorName, R.id.list_image};

        // Two columns lay the four languages out as a 2 by 2 grid inside the dialog.
        GridView gridView = new GridView(this);
        gridView.setNumColumns(2);
        gridView.setAdapter(new SpecialAdapter(getApplicationContext(), langList, R.layout.menu_item, from, to));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(gridView);
        builder.setNegativeButton("BACK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // The dialog is created before the item listener is attached so that the listener can
        // dismiss this exact instance.
        final AlertDialog dialog = builder.create();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                dialog.dismiss();
                Intent i = new Intent(getApplicationContext(), TabBarImagesActivity.class);
                i.putExtra("CID", cid);
                i.putExtra("SUBCID", subid);
                i.putExtra("NAME", name);
                // The language is sent as the position plus one, as an int, so it matches the
                // entry's menu_id: tapping Gujarati at position 2 sends 3.
                i.putExtra("LANG", position + 1);
                startActivity(i);
            }
        });
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.festival_download, menu);
        // The agent-copy action stays visible only when the category name equals "smart combo",
        // ignoring case.
        if (!name.equalsIgnoreCase("smart combo")) {
            menu.findItem(R.id.action_agent_copy).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_download) {
            // Sets the shared static category filter before downloading; the parsing loops skip
            // server rows whose category id differs, and a value of 0 turns the filter off.
            BrandExpressConstants.CatID = Integer.parseInt(cid);
            downloadSubCategory();

            return true;
        }
        // Skips the sub category and image steps and goes straight to the other-data chain,
        // starting at index 0.
        if (id == R.id.action_agent_copy) {
            getDownloadOtherData(0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches every sub category of cid, stores the valid ones and fetches their images, then
     * starts getDownloadImages(0) when it finishes. Any exception while parsing ends the loop
     * early, but "Success" is still returned, so the chain continues with the rows that were
     * already collected.
     */
    private void downloadSubCategory() {
        new AsyncTask<String, Integer, String>() {
            String msg = "Download Sub Category";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Uses the parent category name looked up in onCreate; getDownloadImages later
                // overwrites this field with sub category names.
                pd = ProgressDialog.show(context, "Downloading SubCategory for " + category, "");
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    DataBaseHelper database = new DataBaseHelper(getApplicationContext());
                    database.getLastSubCategory();
                    WebserviceCall server = new WebserviceCall();
                    // The response must be a JSON array; otherwise the constructor on the next
                    // line throws and nothing is stored.
                    String resp = server.getSubCategory("getSubCategory", cid, "", "");

                    JSONArray jArray = new JSONArray(resp);
                    subCategoryList = new ArrayList<>();
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json = jArray.getJSONObject(i);
                        SubCategory subCategory = new SubCategory();
                        // Rows whose image path has a ".." segment are dropped before any field is
                        // read or stored.
                        if (!isLocalFileName(json.optString("imgpath"))) {
                            continue;
                        }
                        // Cleared when a dated sub category is outside its launch window or fails to process
                        boolean isValid = true;
                        // The two branches below do the same work; the only difference is that a
                        // non-zero filter first drops rows whose "cid" differs.
                        int catId = BrandExpressConstants.CatID;
                        if (catId != 0) {
                            if (catId != json.getInt("cid"))
                                continue;

                            subCategory.setId(json.getInt("ID"));
                            subCategory.setCid(json.getInt("cid"));
                            subCategory.setSubCategory(json.getString("SubCategory"));
                            subCategory.setDate(json.getString("date"));
                            subCategory.setTime(json.getString("time"));
                            subCategory.setImgName(json.getString("imgpath"));
                            // This name decides whether the row is a dated festival entry; only
                            // categories whose name contains "festival" read the "lanuchdate"
                            // field.
                            String category = database.getCategoryFromId(subCategory.getCid());
                            subCategory.setTithi(json.getString("tithi"));
                            subCategory.setPos(json.getString("pos"));

                            String fileName = subCategory.getImgName();
                            if (category.toLowerCase().contains("festival")) {
                                subCategory.setLaunchDate(json.getString("lanuchdate"));
                            } else {
                                subCategory.setLaunchDate("");
                            }

                            // A non-empty launch date means a festival row: it is kept only near
                            // its date, and otherwise its image and database row are removed.
                            if (!subCategory.getLaunchDate().equals("")) {
                                try {
                                    String fileName1 = subCategory.getImgName();
                                    String dates = subCategory.getLaunchDate();
                                    // When tithi is "0", the year is replaced by the current year
                                    // so the date repeats every year; for example "12/03/2000"
                                    // becomes "12/03/" followed by the current year, and only the
                                    // first two parts are kept.
                                    if (subCategory.getTithi().equals("0")) {
                                        String[] tithi = dates.split("/");
                                        String tithiYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                                        dates = tithi[0] + "/" + tithi[1] + "/" + tithiYear;
                                    }
                                    // A window from -2 to 2 inclusive keeps a row for five days
                                    // around its date; a value of 3, for example, falls outside it
                                    // and leads to removal.
                                    long daysLeft = SBGroupConstants.remainingDays(dates);
                                    boolean isExist = sbConstants.isFileExist(getApplicationContext(), fileName1);
                                    String category1 = database.getCategoryFromId(subCategory.getCid());
                                    // Inside the window the PNG image is fetched only if it is not
                                    // already on the device.
                                    if (daysLeft >= -2 && daysLeft <= 2 && category1.toLowerCase().contains("festival")) {

                                        if (!isExist) {
                                            String URL = "http://www.sbgyan-files.example/SBexpressimages/" + fileName1;

                                            Log.i("Not Exist URL", URL);

                                            sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName1, SBGroupConstants.PNG);
                                        }
                                    } else {
                                        // Outside the window both the local image and the stored
                                        // row are removed, and isValid is cleared so the row is
                                        // not inserted again below.
                                        boolean flag = sbConstants.removeFile(getApplicationContext(), fileName1);
                                        if (flag) Log.i("ImageReomved", fileName1);

                                        database.deleteSubCategory(subCategory.getId());
                                        isValid = false;
                                    }
                                } catch (Exception e) {
                                    Log.i("Exception", e.toString());
                                    isValid = false;
                                }
                            } else if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                String URL = "http://www.sbgyan-files.example/SBexpressimages/" + fileName;
                                sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName, SBGroupConstants.PNG);
                            }
                        } else {
                            subCategory.setId(json.getInt("ID"));
                            subCategory.setCid(json.getInt("cid"));
                            subCategory.setSubCategory(json.getString("SubCategory"));
                            subCategory.setDate(json.getString("date"));
                            subCategory.setTime(json.getString("time"));
                            subCategory.setImgName(json.getString("imgpath"));
                            String category = database.getCategoryFromId(subCategory.getCid());
                            subCategory.setTithi(json.getString("tithi"));
                            subCategory.setPos(json.getString("pos"));

                            String fileName = subCategory.getImgName();
                            if (category.toLowerCase().contains("festival")) {
                                subCategory.setLaunchDate(json.getString("lanuchdate"));
                            } else {
                                subCategory.setLaunchDate("");
                            }

                            if (!subCategory.getLaunchDate().equals("")) {
                                try {
                                    String fileName1 = subCategory.getImgName();
                                    String dates = subCategory.getLaunchDate();
                                    if (subCategory.getTithi().equals("0")) {
                                        String[] tithi = dates.split("/");
                                        String tithiYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                                        dates = tithi[0] + "/" + tithi[1] + "/" + tithiYear;
                                    }
                                    long daysLeft = SBGroupConstants.remainingDays(dates);
                                    boolean isExist = sbConstants.isFileExist(getApplicationContext(), fileName1);
                                    String category1 = database.getCategoryFromId(subCategory.getCid());

                                    if (daysLeft >= -2 && daysLeft <= 2 && category1.toLowerCase().contains("festival")) {

                                        if (!isExist) {
                                            String URL = "http://www.sbgyan-files.example/SBexpressimages/" + fileName1;

                                            Log.i("Not Exist URL", URL);

                                            sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName1, SBGroupConstants.PNG);
                                        }
                                    } else {
                                        boolean flag = sbConstants.removeFile(getApplicationContext(), fileName1);
                                        if (flag) Log.i("ImageReomved", fileName1);
                                        database.deleteSubCategory(subCategory.getId());
                                        isValid = false;
                                    }
                                } catch (Exception e) {
                                    Log.i("Exception", e.toString());
                                    isValid = false;
                                }
                            } else if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                String URL = "http://www.sbgyan-files.example/SBexpressimages/" + fileName;
                                sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName, SBGroupConstants.PNG);
                            }
                        }

                        // An insert result of 0 is taken to mean the row already exists, so the
                        // row is updated instead; only a positive result adds it to
                        // subCategoryList for the image chain.
                        if (isValid) {
                            long subid = database.insertSubCategory(subCategory);
                            if (subid == 0) {
                                subid = database.updateSubCategory(subCategory);
                            }
                            if (subid > 0) {
                                subCategoryList.add(subCategory);
                            }
                            Log.i(">>>>", subid + " downloaded");
                        } else {
                            // Invalid rows are also removed by id here, which also covers rows
                            // that failed in the catch block above.
                            database.deleteSubCategory(subCategory.getId());
                        }

                    }
                } catch (Exception e) {
                    Log.i("Error", e.toString());
                }
                return "Success";
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Runs even when the background work failed, so the chain always moves on to
                // images.
                pd.dismiss();
                getDownloadImages(0);
            }
        }.execute("");
    }

    /**
     * Downloads the image records of the sub category at position count, then calls itself with
     * count plus one until the list ends, and after that starts getDownloadOtherData(0). If the
     * list is null or empty nothing runs, so the other-data step and the grid reload are skipped
     * as well.
     */
    private void getDownloadImages(final int count) {
        if (subCategoryList == null || subCategoryList.size() == 0) {
            return;
        }
        new AsyncTask<String, Integer, String>() {
            String msg = "Downloading Images";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Overwrites the shared category field with this sub category's name, which the
                // recruitment check in doInBackground then reads.
                category = subCategoryList.get(count).getSubCategory();
                pd = ProgressDialog.show(context, "Downloading Images for " + category, "");
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());

                    WebserviceCall call = new WebserviceCall();

                    String methodName = "getAllImgDataByLangValid";

                    int subId = subCategoryList.get(count).getId();

                    JSONArray jArray;

                    // The request carries imeino, cid and the sub category id, so the server can
                    // answer per device.
                    String responce = call.getSbCategory(methodName, "", "", "", imeino, cid, String.valueOf(subId));
                    // A "Not Eligible" reply ends this step without storing anything, but
                    // onPostExecute still moves on to the next index.
                    if (responce.contains("Not Eligible")) {
                        return responce;
                    }

                    jArray = new JSONArray(responce);
                    SbImg sbImg;
                    JSONObject jsonObject;
                    ArrayList<SbImg> imgs = new ArrayList<>();
                    int i = 0;
                    while (i < jArray.length()) {
                        jsonObject = jArray.getJSONObject(i);
                        // The index must be advanced before each continue, or the while loop would
                        // read the same row forever.
                        if (!isLocalFileName(jsonObject.optString("IMGNAME"))) {
                            i++;
                            continue;
                        }
                        sbImg = new SbImg();
                        // As with sub categories, both branches build the same record, and a
                        // non-zero filter first drops rows whose "CID" differs.
                        int catId = BrandExpressConstants.CatID;
                        if (catId != 0) {
                            if (catId != jsonObject.getInt("CID")) {
                                i++;
                                continue;
                            }
                            sbImg.setId(jsonObject.getInt("ID"));
                            sbImg.setCid(jsonObject.getInt("CID"));
                            sbImg.setSubcid(jsonObject.getInt("SUBCID"));
                            sbImg.setImgName(jsonObject.getString("IMGNAME"));
                            sbImg.setFlagPortLand(jsonObject.getInt("FLAGPORTLAND"));
                            sbImg.setPosition1(jsonObject.getInt("POSITION1"));
                            sbImg.setPosition2(jsonObject.getInt("POSITION2"));
                            sbImg.setDate(jsonObject.getString("DATE"));
                            sbImg.setTime(jsonObject.getString("TIME"));
                            sbImg.setLanguage(jsonObject.getInt("LANGUAGE"));
                            sbImg.setLaunchDate(jsonObject.getString("launchdate"));
                            sbImg.setRecordStatus(jsonObject.getString("recordstatus"));
                            sbImg.setTithi(jsonObject.getString("tithi"));
                            String code = jsonObject.getString("code");
                            // A JSON null read with getString comes back as the text "null", so it
                            // is turned into an empty string before it is stored.
                            if (code.equals("null")) code = "";
                            sbImg.setCode(code);
                            String pos = jsonObject.getString("pos");
                            if (pos.equals("null")) pos = "";
                            sbImg.setPos(pos);
                            sbImg.setUserType(jsonObject.getString("usertype"));
                        } else {
                            sbImg.setId(jsonObject.getInt("ID"));
                            sbImg.setCid(jsonObject.getInt("CID"));
                            sbImg.setSubcid(jsonObject.getInt("SUBCID"));
                            sbImg.setImgName(jsonObject.getString("IMGNAME"));
                            sbImg.setFlagPortLand(jsonObject.getInt("FLAGPORTLAND"));
                            sbImg.setPosition1(jsonObject.getInt("POSITION1"));
                            sbImg.setPosition2(jsonObject.getInt("POSITION2"));
                            sbImg.setDate(jsonObject.getString("DATE"));
                            sbImg.setTime(jsonObject.getString("TIME"));
                            sbImg.setLanguage(jsonObject.getInt("LANGUAGE"));
                            sbImg.setLaunchDate(jsonObject.getString("launchdate"));
                            sbImg.setRecordStatus(jsonObject.getString("recordstatus"));
                            sbImg.setTithi(jsonObject.getString("tithi"));
                            String code = jsonObject.getString("code");
                            if (code.equals("null")) code = "";
                            sbImg.setCode(code);
                            String pos = jsonObject.getString("pos");
                            if (pos.equals("null")) pos = "";
                            sbImg.setPos(pos);
                            sbImg.setUserType(jsonObject.getString("usertype"));
                        }

                        // Recruitment images are not stored for users whose designation is
                        // "agent", ignoring case. The comparison is against the sub category name
                        // held in the shared category field.
                        if (category.equalsIgnoreCase("recruitment")) {
                            if (designation.toLowerCase().equals("agent")) {
                            } else {
                                long imgid = dataBaseHelper.insertSbImg(sbImg);
                                if (imgid == 0) {
                                    imgid = dataBaseHelper.updateSbImg(sbImg);
                                }
                                if (imgid > 0) {
                                    imgs.add(sbImg);
                                }
                                Log.i(">>>>", sbImg.getImgName() + " downloaded");
                            }
                        } else {
                            long imgid = dataBaseHelper.insertSbImg(sbImg);
                            if (imgid == 0) {
                                imgid = dataBaseHelper.updateSbImg(sbImg);
                            }
                            if (imgid > 0) {
                                imgs.add(sbImg);
                            }
                            Log.i(">>>>", sbImg.getImgName() + " downloaded");
                        }

                        i++;
                    }
                    // Only records that were inserted or updated reach this file step, and each
                    // record is handled separately, so one bad date affects only its own image.
                    for (SbImg img : imgs) {
                        String fileName = img.getImgName();
                        // Images outside festival categories are always kept locally and fetched
                        // as WEBP only when missing.
                        if (!dataBaseHelper.getCategoryFromId(img.getCid()).toLowerCase().contains("festival")) {
                            if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                String URL = "http://www.sbgyan-files.example/SBexpressimages/" + fileName;
                                sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName, SBGroupConstants.WEBP);
                            }
                            continue;
                        }
                        try {
                            String launchDate = img.getLaunchDate();
                            // Same yearly rollover as for sub categories: with tithi "0", the year
                            // part is replaced by the current one.
                            if (img.getTithi().equals("0")) {
                                String[] tithi = launchDate.split("/");
                                String tithiYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                                launchDate = tithi[0] + "/" + tithi[1] + "/" + tithiYear;
                            }
                            long daysLeft = SBGroupConstants.remainingDays(launchDate);
                            boolean isExist = sbConstants.isFileExist(getApplicationContext(), fileName);
                            // Within two days either side of the launch date the image is kept and
                            // downloaded if missing; the record itself stays in the database in
                            // every case.
                            if (daysLeft >= -2 && daysLeft <= 2) {
                                if (!isExist) {
                                    String URL = "http://www.sbgyan-files.example/SBexpressimages/" + fileName;
                                    Log.i("Not Exist url", URL);
                                    sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName, SBGroupConstants.WEBP);
                                }
                                continue;
                            }
                            // Outside the window only the file on the device is deleted, and only
                            // if it exists.
                            if (isExist) {
                                boolean flag = sbConstants.removeFile(getApplicationContext(), fileName);
                                if (flag) Log.i("ImageReomved", fileName);
                            }
                        } catch (Exception e) {
                            Log.i("Exception", e.toString());
                        }
                    }
                } catch (Exception e) {
                    Log.i("Error", e.toString());
                }
                return "Success";
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                pd.dismiss();
                // Advances through subCategoryList one sub category per task, so only one request
                // runs at a time.
                if (count + 1 < subCategoryList.size()) {
                    getDownloadImages(count + 1);
                } else {
                    getDownloadOtherData(0);
                }
            }
        }.execute("");
    }

    /**
     * Fetches the other-data records for the sub category at position count, stores them, and
     * downloads each of their linked files that is missing. It then recurses over the list, and
     * after the last item it reloads the grid from the database. It can be entered directly from
     * the menu, in which case subCategoryList may still be null.
     */
    void getDownloadOtherData(final int count) {
        new AsyncTask<String, Integer, String>() {
            String msg = "Download Other Images";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // When no download ran before, the list is built from the grid rows, keeping only
                // the id and the name of each.
                if (subCategoryList == null) {
                    subCategoryList = new ArrayList<>();
                    for (HashMap<String, String> menus : fillmenuSetting) {
                        SubCategory cat = new SubCategory();
                        cat.setId(Integer.parseInt(menus.get("menu_id")));
                        cat.setSubCategory(menus.get("menu_name"));
                        subCategoryList.add(cat);
                    }
                }
                // a category without sub-categories has nothing to fetch
                if (subCategoryList.size() == 0) {
                    // Cancelling in onPreExecute means onPostExecute is never invoked, so no
                    // dialog is shown and the grid is not reloaded.
                    cancel(true);
                    return;
                }
                category = subCategoryList.get(count).getSubCategory();
                pd = ProgressDialog.show(context, "Downloading Other Images for " + category, "");
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                    WebserviceCall call = new WebserviceCall();
                    String methodName = "getallotherimg";
                    // Unlike the image step, no "Not Eligible" check is made, so such a reply
                    // fails JSON parsing and is only logged.
                    String responce = call.getSbCategory(methodName, "", "", "", imeino, cid, String.valueOf(subCategoryList.get(count).getId()));
                    JSONArray jArray = new JSONArray(responce);
                    ArrayList<OtherData> listOtherData = new ArrayList<>();
                    for (int i = 0; i < jArray.length(); i++) {
                        // Reports percent done as an integer: with 4 rows the values are 25, 50,
                        // 75 and 100.
                        publishProgress(((i + 1) * 100) / jArray.length());
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        OtherData data = MainActivity.jsonToOtherData(jsonObject);
                        // The insert-then-update rule is the same as above: a result of 0 triggers
                        // an update, and only a positive id queues the record's files.
                        long id = helper.insertOtherData(data);
                        if (id == 0) {
                            id = helper.updateOtherData(data);
                        }
                        if (id > 0) {
                            listOtherData.add(data);
                        }
                        Log.i(">>>>", id + " downloaded");
                    }
                    // Each kind of file is fetched from its own server folder: images, charts and
                    // marketing copies go through saveImageFromUrl as WEBP, while presentation,
                    // audio and video files are saved as plain files.
                    for (OtherData otherData : listOtherData) {
                        String fileName;
                        String URL;
                        fileName = otherData.getImgname();
                        // isLocalFileName also rejects null, so records without a given file are
                        // skipped for that file.
                        if (isLocalFileName(fileName) && !sbConstants.isFileExist(getApplicationContext(), fileName)) {
                            URL = "http://www.sbgyan-files.example/SBexpressimages/" + fileName;
                            sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName, SBGroupConstants.WEBP);
                        }
                        fileName = otherData.getChartfile();
                        // An empty chart name is skipped explicitly so that no request is made for
                        // a bare folder.
                        if (isLocalFileName(fileName) && !fileName.equals(""))
                            if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                URL = "http://www.sbgyan-files.example/SBexpresschart/" + fileName;
                                sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName, SBGroupConstants.WEBP);
                            }
                        fileName = otherData.getPresentationfile();
                        if (isLocalFileName(fileName))
                            if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                URL = "http://www.sbgyan-files.example/SBexpresspresentation/" + fileName;
                                sbConstants.saveFileFromUrl(getApplicationContext(), URL, fileName);
                            }
                        fileName = otherData.getPresentationfile();
                        if (isLocalFileName(fileName))
                            if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                URL = "http://www.sbgyan-files.example/SBexpresspresentation/" + fileName;
                                sbConstants.saveFileFromUrl(getApplicationContext(), URL, fileName);
                            }
                        fileName = otherData.getMarketingfile();
                        if (isLocalFileName(fileName))
                            if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                URL = "http://www.sbgyan-files.example/SBexpressmarketingcopy/" + fileName;
                                sbConstants.saveImageFromUrl(getApplicationContext(), URL, fileName, SBGroupConstants.WEBP);
                            }
                        fileName = otherData.getAudiofile();
                        if (isLocalFileName(fileName))
                            if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                URL = "http://www.sbgyan-files.example/SBexpressaudio/" + fileName;
                                sbConstants.saveFileFromUrl(getApplicationContext(), URL, fileName);
                            }
                        fileName = otherData.getVideofile();
                        if (isLocalFileName(fileName))
                            if (!sbConstants.isFileExist(getApplicationContext(), fileName)) {
                                URL = "http://www.sbgyan-files.example/SBexpressvideo/" + fileName;
                                sbConstants.saveFileFromUrl(getApplicationContext(), URL, fileName);
                            }
                    }
                } catch (Exception e) {
                    Log.i("Error", e.toString());
                }
                return "Success";
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                pd.dismiss();
                // When the last sub category is done, the grid is rebuilt from the database so it
                // shows the freshly stored rows.
                if (count + 1 < subCategoryList.size()) {
                    getDownloadOtherData(count + 1);
                } else {
                    getSubCategoryOffline(cid);
                }
            }
        }.execute("");
    }
}
