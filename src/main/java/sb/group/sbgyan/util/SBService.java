/*
 * Runs a one-time content sync when the service is created. It reads the chosen language and the
 * user's designation from shared preferences. It then fetches category, subcategory, image and
 * other-media lists from a web service, saves each record to the local database and downloads the
 * files those records name. The four stages are separate AsyncTasks, and each one's onPostExecute
 * starts the next, so they always run in order: categories, subcategories, images, other data. The
 * tasks share the fields language, lang, designation, imeino and recruitmentId; the category stage
 * sets recruitmentId and the image stage reads it.
 */
package sb.group.sbgyan.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sb.group.sbgyan.BrandExpressConstants;
import sb.group.sbgyan.ConnectionDetect;
import sb.group.sbgyan.DataBaseHelper;
import sb.group.sbgyan.MainActivity;
import sb.group.sbgyan.R;
import sb.group.sbgyan.WebserviceCall;
import sb.group.sbgyan.model.Category;
import sb.group.sbgyan.model.OtherData;
import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.model.SubCategory;

/**
 * An unbound, started service that does all its work from onCreate. Its only stopSelf call is the
 * permission check; the download chain ends without stopping the service.
 */
public class SBService extends Service {
    /**
     * Every showProgress call posts or cancels this one id, so each update replaces the previous
     * notification instead of stacking a new one.
     */
    public static final int mNotificationId = 100;

    /**
     * Created in onCreate only after the permission check passes. All stages use it for
     * file-exists checks, saves and removals in app storage.
     */
    SBGroupConstants sbGroupConstants;
    private SharedPreferences sharedPreferences;
    /**
     * -1 means no recruitment category applies. The category stage sets it only when the user's
     * designation is agent, and the image stage compares image CIDs against it.
     */
    private int recruitmentId = -1;
    /**
     * language holds the stored code, and only "1" to "4" map to a name in lang. lang is used in
     * the notification title and in the other-data request. designation comes from the stored
     * login JSON. Each stays "" when its source is missing.
     */
    private String language = "", designation = "", lang = "";
    final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Device identifier sent with the image and other-data requests; it is read in onCreate before
     * any stage starts.
     */
    String imeino;


    /**
     * Returning null means no client can bind, so the service only runs when it is started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched before the permission check because getImeiNo below needs it once permission is
        // confirmed.
        TelephonyManager mngr = (TelephonyManager) SBService.this.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the service stops at once. No fields are set and no download
        // stage runs.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return;
        }

        imeino = BrandExpressConstants.getImeiNo(getApplicationContext(), mngr);
        sbGroupConstants = new SBGroupConstants();
        Context context = getApplicationContext();
        Toast.makeText(context, "Downloading Started!!!", Toast.LENGTH_SHORT).show();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The preference key is the text of a string resource. A missing value gives "", which
        // matches no case below and leaves lang empty.
        language = sharedPreferences.getString(getResources().getString(R.string.language), "");
        switch (language) {
            case "1":
                lang = "English";
                break;
            case "2":
                lang = "Hindi";
                break;
            case "3":
                lang = "Gujarati";
                break;
            case "4":
                lang = "Marathi";
                break;
        }
        // The stored login response is expected to be a JSON object that carries user_design.
        String resultString = sharedPreferences.getString("RESULTSTRING", "");

        // An empty or malformed string, or a missing user_design key, throws JSONException. The
        // exception is only printed and designation stays "", so the agent-only recruitment
        // filtering never applies.
        try {
            JSONObject jsonObject = new JSONObject(resultString);
            designation = jsonObject.getString("user_design");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Starts the chain. No further stage is called from here; each task's onPostExecute
        // triggers the next.
        getDownloadCategory();
    }

    @Override
    public void onDestroy() {
        // Running AsyncTasks are not cancelled here, so a stage already started keeps going after
        // the service is destroyed.
        super.onDestroy();
    }

    /**
     * Picks the small icon by API level: ic_noti on Lollipop (21) and above, the launcher mipmap
     * below that.
     */
    public static int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_noti : R.mipmap.ic_launcher;
    }

    /**
     * Gates every save and remove call on a server-supplied name. It rejects null, names starting
     * with / or \, and any name with a whole ".." segment under either separator. For example,
     * "img/a.png" passes, "../a.png" and "img\\..\\a.png" fail, and "a..b.png" passes because only
     * a segment equal to ".." counts.
     */
    private static boolean isRelativeFileName(String name) {
        if (name == null || name.startsWith("/") || name.startsWith("\\")) {
            return false;
        }
        // The regex splits on both forward slash and backslash, so mixed separators are checked
        // too.
        for (String part : name.split("[/\\\\]")) {
            if (part.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new builder on every call, and on API 26+ creates the channel each time before
     * posting. Progress is a percentage from 0 to 100.
     */
    void showProgress(final int progress, String msg) {
        String CHANNEL_ID = "Download01";
        NotificationManager mNotifyManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(SBService.this, CHANNEL_ID);
        // Channels exist only from Oreo on. Creating one with an existing id just re-registers it,
        // so calling this on every update does not duplicate the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_NAME = "SB Gyan Download";
            String CHANNEL_DESCRIPTION = "SB Gyan Download Channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_DESCRIPTION);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setShowBadge(false);
            mNotifyManager.createNotificationChannel(mChannel);
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        }
        // Ongoing and not auto-cancel, so the user cannot dismiss the bar while a stage is
        // running.
        mBuilder.setContentTitle("SB Gyan " + lang + " Images Download")
                .setContentText(msg)
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(false)
                .setOngoing(true);
        mBuilder.setProgress(100, progress, false);
        mNotifyManager.notify(mNotificationId, mBuilder.build());
        // At 100 the text switches to "Download complete" and the notification is cancelled right
        // away. An in-loop update that reaches 100 therefore removes the bar until the next call
        // posts it again. The same happens at each stage's onPostExecute, until the next stage's
        // onPreExecute posts 0.
        if (progress == 100) {
            mBuilder.setContentText("Download complete")
                    .setProgress(0, 0, false);
            mNotifyManager.notify(mNotificationId, mBuilder.build());
            mNotifyManager.cancel(mNotificationId);
        }
    }


    void getDownloadCategory() {
        // The String parameter is unused; execute("") passes a dummy. Only doInBackground runs off
        // the main thread; onPreExecute and onPostExecute run on it.
        new AsyncTask<String, Integer, String>() {
            String msg = "Downloading Category";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress(0, msg);
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
                    WebserviceCall webserviceCall = new WebserviceCall();
                    String url = "getSbCategory";
                    // The category request sends only the endpoint name and the language code; all
                    // other arguments are empty.
                    String listDataResponse = webserviceCall.getSbCategory(url, "", "", language, "", "", "");
                    // The response must parse as a JSON array. Anything else throws to the outer
                    // catch, which skips the rest of this stage, including the stale-row deletion,
                    // but still moves on to the next stage.
                    JSONArray jsonArray = new JSONArray(listDataResponse);
                    ArrayList<Category> categories = new ArrayList<Category>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Category category = new Category();
                        category.setId(jsonObject.getInt("ID"));
                        category.setCategory(jsonObject.getString("Category"));
                        category.setDate(jsonObject.getString("date"));
                        category.setTime(jsonObject.getString("time"));
                        category.setImgName(jsonObject.getString("imgpath"));
                        category.setPos(jsonObject.getString("pos"));
                        // The match is a case-insensitive substring on the category name plus an
                        // exact agent designation. If several categories match, the last one in
                        // the response wins.
                        if (category.getCategory().toLowerCase().contains("recruitment") && designation.toLowerCase().equals("agent")) {
                            recruitmentId = category.getId();
                        }
                        // An insert result of 0 is taken to mean the row is already stored, so it
                        // is updated instead. The category is kept for image download and for the
                        // stale check only if insert or update returned a positive value.
                        long value = dataBaseHelper.insertCategory(category);
                        if (value == 0) {
                            value = dataBaseHelper.updateCategory(category);
                        }
                        if (value > 0) {
                            categories.add(category);
                        }
                        // Integer percentage: with 3 items the bar goes 33, 66, 100. On the last
                        // item it reaches 100, which cancels the notification.
                        showProgress((i + 1) * 100 / jsonArray.length(), msg + " " + (i + 1) + " out of " + jsonArray.length());
                        Log.i(">>>>", value + " downloaded");
                    }

                    // remove stored categories that the server no longer returns
                    ArrayList<HashMap<String, String>> category = dataBaseHelper.getCategory();
                    // A stored row is deleted when its menu_id matches none of the categories kept
                    // above. That includes rows whose insert and update both returned non-positive
                    // values. If the server returns an empty array, every stored category is
                    // deleted.
                    for (HashMap<String, String> map : category) {
                        String id = map.get("menu_id");
                        boolean isMatched = false;
                        for (Category cat : categories) {
                            // A non-numeric menu_id throws NumberFormatException, which aborts the
                            // rest of this stage.
                            if (cat.getId() == Integer.parseInt(id)) {
                                isMatched = true;
                                break;
                            }
                        }
                        if (!isMatched) {
                            dataBaseHelper.deleteCategory(Integer.parseInt(id));
                        }
                    }

                    int c = 0;
                    // Connectivity is checked only in this stage. The later stages call
                    // saveImageFromUrl without checking it first.
                    ConnectionDetect connectionDetect = new ConnectionDetect(getApplicationContext());
                    for (Category cat : categories) {

                        String imgname = cat.getImgName();
                        // A file is fetched only when its name passes the relative-path check and
                        // it is not already stored, so a rerun downloads only what is missing.
                        if (isRelativeFileName(imgname) && !sbGroupConstants.isFileExist(getApplicationContext(), imgname)) {
                            if (connectionDetect.isConnectingToInternet()) {
                                String url1 = "http://www.media-server.example/SBexpressimages/" + imgname;
                                sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, imgname, SBGroupConstants.PNG);
                            }
                        }
                        c++;
                        // The loop body runs only when the list is non-empty, so the size used as
                        // a divisor is never zero here.
                        showProgress(c * 100 / categories.size(), msg + " " + c + " out of " + categories.size());
                    }
                } catch (Exception e) {
                    Log.i("Error", e.toString());
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Runs whether doInBackground succeeded or failed, so the subcategory stage always
                // starts after this one.
                showProgress(100, msg);
                getDownloadSubCategory();
            }
        }.execute("");
    }

    void getDownloadSubCategory() {
        new AsyncTask<String, Integer, String>() {
            String msg = "Download Sub Category";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress(0, msg);
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
                    dataBaseHelper.getLastSubCategory();
                    WebserviceCall webserviceCall = new WebserviceCall();
                    String url = "getAllSubCategory";

                    // Reuses the same client method as the category stage, with a different
                    // endpoint name and the language code.
                    String listDataResponse = webserviceCall.getSbCategory(url, "", "", language, "", "", "");
                    JSONArray jsonArray = new JSONArray(listDataResponse);
                    ArrayList<SubCategory> categories = new ArrayList<SubCategory>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SubCategory subCategory = new SubCategory();
                        subCategory.setId(jsonObject.getInt("ID"));
                        subCategory.setCid(jsonObject.getInt("cid"));
                        subCategory.setSubCategory(jsonObject.getString("SubCategory"));
                        subCategory.setDate(jsonObject.getString("date"));
                        subCategory.setTime(jsonObject.getString("time"));
                        subCategory.setImgName(jsonObject.getString("imgpath"));
                        // Looks up the parent category's name in the rows the category stage just
                        // wrote. This is why subcategories must run after categories.
                        String catagoryname = dataBaseHelper.getCategoryFromId(subCategory.getCid());
                        subCategory.setTithi(jsonObject.getString("tithi"));

                        subCategory.setPos(jsonObject.getString("pos"));

                        // Only subcategories whose parent name contains "festival" read the
                        // launch-date key. All others get "", which sends them to the plain
                        // download branch below.
                        if (catagoryname.toLowerCase().contains("festival")) {
                            subCategory.setLaunchDate(jsonObject.getString("lanuchdate"));
                        } else {
                            subCategory.setLaunchDate("");
                        }
                        long value = dataBaseHelper.insertSubCategory(subCategory);
                        if (value == 0) {
                            value = dataBaseHelper.updateSubCategory(subCategory);
                        }
                        if (value > 0) {
                            categories.add(subCategory);
                        }
                        // Unlike the category stage, this in-loop progress text carries no item
                        // counts.
                        showProgress((i + 1) * 100 / jsonArray.length(), msg);
                        Log.i(">>>>", value + " downloaded");
                    }

                    int c = 0;

                    for (SubCategory subCategory : categories) {
                        String imgname = subCategory.getImgName();
                        // A non-empty launch date marks a festival subcategory, whose file is kept
                        // only within a date window.
                        if (!subCategory.getLaunchDate().equals("")) {
                            try {
                                String launchdate = subCategory.getLaunchDate();

                                // Tithi "0" makes the date repeat every year. The first two
                                // slash-separated parts are kept and the current year is appended.
                                // A value with fewer than two parts throws
                                // ArrayIndexOutOfBoundsException, which the inner catch logs,
                                // skipping just this item.
                                if (subCategory.getTithi().equals("0")) {
                                    String[] date = launchdate.split("/");
                                    Calendar calendar = Calendar.getInstance();
                                    int year = calendar.get(Calendar.YEAR);
                                    launchdate = date[0] + "/" + date[1] + "/" + year;
                                }
                                // The inclusive range -2..2 below keeps the item. A dl of 3 or -3
                                // falls into the removal branch.
                                long dl = SBGroupConstants.remainingDays(launchdate);
                                boolean isexist = sbGroupConstants.isFileExist(getApplicationContext(), imgname);
                                String catname = dataBaseHelper.getCategoryFromId(subCategory.getCid());
                                // festival images are kept only within two days of the launch date
                                if (dl >= -2 && dl <= 2 && catname.toLowerCase().contains("festival")) {
                                    // Inside the window, the PNG is downloaded only if it is
                                    // missing and its name is relative.
                                    if (!isexist && isRelativeFileName(imgname)) {
                                        String url1 = "http://www.media-server.example/SBexpressimages/" + imgname;
                                        Log.i("Not Exist URL", url1);
                                        sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, imgname, SBGroupConstants.PNG);
                                    }
                                } else {
                                    // Outside the window, the file is removed when its name is
                                    // relative, and the subcategory row is deleted whether or not
                                    // any file existed.
                                    if (isRelativeFileName(imgname)) {
                                        boolean flag = sbGroupConstants.removeFile(getApplicationContext(), imgname);
                                        if (flag)
                                            Log.i("ImageReomved", imgname);
                                    }
                                    dataBaseHelper.deleteSubCategory(subCategory.getId());
                                }
                            } catch (Exception e) {
                                Log.i("Exception", e.toString());
                            }
                        } else {

                            // Undated subcategories always keep their image: a missing
                            // relative-named file is downloaded as PNG.
                            if (isRelativeFileName(imgname) && !sbGroupConstants.isFileExist(getApplicationContext(), imgname)) {
                                String url1 = "http://www.media-server.example/SBexpressimages/" + imgname;
                                sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, imgname, SBGroupConstants.PNG);
                            }
                        }
                        c++;
                        showProgress(c * 100 / categories.size(), msg + " " + c + " out of " + categories.size());
                    }
                } catch (Exception e) {
                    Log.i("Error", e.toString());
                }

                // Returns "Success" even after the outer catch logged an error; onPostExecute
                // ignores the value.
                return "Success";
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                showProgress(100, msg);
                getDownloadImages();
            }
        }.execute("");
    }


    void getDownloadImages() {
        new AsyncTask<String, Integer, String>() {
            String msg = "Downloading Images";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress(0, msg);
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
                    WebserviceCall webserviceCall = new WebserviceCall();
                    String url = "getAllImgDataByLangValid";
                    // This is the only request in the first three stages that also sends the
                    // device identifier.
                    String listDataResponse = webserviceCall.getSbCategory(url, "", "", language, imeino, "", "");

                    // When the response contains "Not Eligible" it is returned unparsed. Nothing
                    // is stored, but onPostExecute still runs, so the other-data stage still
                    // starts.
                    if (listDataResponse.contains("Not Eligible")) {
                        return listDataResponse;
                    }

                    JSONArray jsonArray = new JSONArray(listDataResponse);
                    ArrayList<SbImg> sbImgs = new ArrayList<SbImg>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SbImg sbImg = new SbImg();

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
                        // org.json's getString returns the text "null" for a JSON null, so that
                        // text is normalised to "" here and for pos below.
                        if (code.equals("null")) {
                            code = "";
                        }
                        sbImg.setCode(code);
                        String pos = jsonObject.getString("pos");
                        if (pos.equals("null")) {
                            pos = "";
                        }
                        sbImg.setPos(pos);

                        sbImg.setUserType(jsonObject.getString("usertype"));

                        // agents do not get images of the recruitment category
                        if (recruitmentId == -1 || recruitmentId != sbImg.getCid() || !designation.toLowerCase().equals("agent")) {
                            // A record is skipped only when a recruitment id exists, equals the
                            // image CID and the user is an agent. Skipped records get no progress
                            // update, so this loop's bar can end below 100.
                            long value = dataBaseHelper.insertSbImg(sbImg);
                            if (value == 0) {
                                value = dataBaseHelper.updateSbImg(sbImg);
                            }
                            if (value > 0) {
                                sbImgs.add(sbImg);
                            }
                            showProgress((i + 1) * 100 / jsonArray.length(), msg);
                            Log.i(">>>>", value + " downloaded");
                        }
                    }


                    int c = 0;

                    for (SbImg sbImg : sbImgs) {
                        String imgname = sbImg.getImgName();
                        String catname = dataBaseHelper.getCategoryFromId(sbImg.getCid());
                        // Images whose category name lacks "festival" are downloaded as WEBP when
                        // missing. Festival images go through the launch-date window below.
                        if (!catname.toLowerCase().contains("festival")) {
                            if (isRelativeFileName(imgname) && !sbGroupConstants.isFileExist(getApplicationContext(), imgname)) {
                                String url1 = "http://www.media-server.example/SBexpressimages/" + imgname;
                                sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, imgname, SBGroupConstants.WEBP);
                            }
                        } else {
                            try {
                                String launchdate = sbImg.getLaunchDate();
                                // The same yearly-date rewrite as the subcategory stage: the third
                                // part is replaced by the current year.
                                if (sbImg.getTithi().equals("0")) {
                                    String[] date = launchdate.split("/");
                                    Calendar calendar = Calendar.getInstance();
                                    int year = calendar.get(Calendar.YEAR);
                                    launchdate = date[0] + "/" + date[1] + "/" + year;
                                }
                                long dl = SBGroupConstants.remainingDays(launchdate);
                                boolean isexist = sbGroupConstants.isFileExist(getApplicationContext(), imgname);
                                // Unlike the subcategory stage, an image outside the window only
                                // has its stored file removed; its database row stays.
                                if (dl >= -2 && dl <= 2) {
                                    if (!isexist && isRelativeFileName(imgname)) {
                                        String url1 = "http://www.media-server.example/SBexpressimages/" + imgname;
                                        Log.i("Not Exist url", url1);
                                        sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, imgname, SBGroupConstants.WEBP);
                                    }
                                } else {
                                    // Removal is attempted only when the file exists, so a missing
                                    // file is not reported as removed.
                                    if (isexist && isRelativeFileName(imgname)) {
                                        boolean flag = sbGroupConstants.removeFile(getApplicationContext(), imgname);
                                        if (flag)
                                            Log.i("ImageReomved", imgname);
                                    }
                                }
                            } catch (Exception e) {
                                Log.i("Exception", e.toString());

                            }
                        }
                        c++;
                        showProgress(c * 100 / sbImgs.size(), msg + " " + c + " out of " + sbImgs.size());
                    }
                } catch (Exception e) {
                    Log.i("Error", e.toString());

                }

                return "Success";
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                showProgress(100, msg);
                // The final stage always follows, even after a "Not Eligible" response or a caught
                // error.
                getDownloadOtherData();
            }
        }.execute("");
    }


    void getDownloadOtherData() {
        new AsyncTask<String, Integer, String>() {
            String msg = "Download Other Images";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress(0, msg);
            }

            @Override
            protected String doInBackground(String... strings) {

                try {
                    DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
                    WebserviceCall webserviceCall = new WebserviceCall();
                    String methodName = "getallotherimg";
                    // Unlike the other stages, this request sends the display name lang, not the
                    // language code, along with the device identifier.
                    String response = webserviceCall.getSbCategory(methodName, "", "", lang, imeino, "", "");
                    JSONArray jsonArray = new JSONArray(response);
                    ArrayList<OtherData> otherDataList = new ArrayList<>();
                    int c = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        publishProgress((i + 1) * 100 / jsonArray.length());
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Key names and field mapping for other-data records live in
                        // MainActivity.jsonToOtherData, not in this service.
                        OtherData otherData = MainActivity.jsonToOtherData(jsonObject);
                        // The same insert-then-update rule as the other stages: only records with
                        // a positive result are kept for file downloads.
                        long insert_status = dataBaseHelper.insertOtherData(otherData);
                        if (insert_status == 0)
                            insert_status = dataBaseHelper.updateOtherData(otherData);

                        if (insert_status > 0)
                            otherDataList.add(otherData);
                        Log.i(">>>>", insert_status + " downloaded");
                        int progress = (i + 1) * 100 / jsonArray.length();
                        showProgress(progress,msg);
                    }

                    c = 0;
                    // Six passes over the same kept list, one per file kind, each with its own
                    // server folder. Images, charts and marketing copies go through
                    // saveImageFromUrl as WEBP; presentations, audio and video go through
                    // saveFileFromUrl.
                    for (OtherData otherData : otherDataList) {
                        String imgname = otherData.getImgname();
                        if (isRelativeFileName(imgname) && !sbGroupConstants.isFileExist(getApplicationContext(), imgname)) {
                            String url1 = "http://www.media-server.example/SBexpressimages/" + imgname;
                            sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, imgname, SBGroupConstants.WEBP);
                        }
                        c++;
                        showProgress(c * 100 / otherDataList.size(), msg + " " + c + " out of " + otherDataList.size());
                    }
                    c=0;
                    for (OtherData otherData : otherDataList) {
                        String chartfile = otherData.getChartfile();
                        // Charts are skipped when the name is null or empty, and skipped records
                        // are not counted. With 4 records of which 2 have charts, the bar shows 25
                        // then 50, out of 4.
                        if (chartfile != null && !chartfile.equals("")) {
                            if (isRelativeFileName(chartfile) && !sbGroupConstants.isFileExist(getApplicationContext(), chartfile)) {
                                String url1 = "http://www.media-server.example/SBexpresschart/" + chartfile;
                                sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, chartfile, SBGroupConstants.WEBP);
                            }
                            c++;
                            showProgress(c * 100 / otherDataList.size(), msg + " " + c + " out of " + otherDataList.size());
                        }
                    }
                    c=0;
                    for (OtherData otherData : otherDataList) {
                        String presentationfile = otherData.getPresentationfile();
                        // This pass and the three after it skip only null names, unlike the chart
                        // pass, which also skips empty ones.
                        if (presentationfile != null) {
                            if (isRelativeFileName(presentationfile) && !sbGroupConstants.isFileExist(getApplicationContext(), presentationfile)) {
                                String url1 = "http://www.media-server.example/SBexpresspresentation/" + presentationfile;
                                sbGroupConstants.saveFileFromUrl(getApplicationContext(), url1, presentationfile);
                            }
                            c++;
                            showProgress(c * 100 / otherDataList.size(), msg + " " + c + " out of " + otherDataList.size());
                        }
                    }
                    c=0;
                    for (OtherData otherData : otherDataList) {
                        String marketingfile = otherData.getMarketingfile();
                        if (marketingfile != null) {
                            if (isRelativeFileName(marketingfile) && !sbGroupConstants.isFileExist(getApplicationContext(), marketingfile)) {
                                String url1 = "http://www.media-server.example/SBexpressmarketingcopy/" + marketingfile;
                                sbGroupConstants.saveImageFromUrl(getApplicationContext(), url1, marketingfile, SBGroupConstants.WEBP);
                            }
                            c++;
                            showProgress(c * 100 / otherDataList.size(), msg + " " + c + " out of " + otherDataList.size());
                        }
                    }
                    c=0;
                    for (OtherData otherData : otherDataList) {
                        String audiofile = otherData.getAudiofile();
                        if (audiofile != null) {
                            if (isRelativeFileName(audiofile) && !sbGroupConstants.isFileExist(getApplicationContext(), audiofile)) {
                                String url1 = "http://www.media-server.example/SBexpressaudio/" + audiofile;
                                sbGroupConstants.saveFileFromUrl(getApplicationContext(), url1, audiofile);
                            }
                            c++;
                            showProgress(c * 100 / otherDataList.size(), msg + " " + c + " out of " + otherDataList.size());
                        }
                    }
                    c=0;
                    for (OtherData otherData : otherDataList) {
                        String videofile = otherData.getVideofile();
                        if (videofile != null) {
                            if (isRelativeFileName(videofile) && !sbGroupConstants.isFileExist(getApplicationContext(), videofile)) {
                                String url1 = "http://www.media-server.example/SBexpressvideo/" + videofile;
                                sbGroupConstants.saveFileFromUrl(getApplicationContext(), url1, videofile);
                            }
                            c++;
                            showProgress(c * 100 / otherDataList.size(), msg + " " + c + " out of " + otherDataList.size());
                        }
                    }
                } catch (Exception e) {
                    Log.i("Error", e.toString());
                }
                return "Success";
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // The last stage: this final 100 cancels the notification and nothing follows in
                // the chain.
                showProgress(100, msg);
            }
        }.execute("");
    }
}
