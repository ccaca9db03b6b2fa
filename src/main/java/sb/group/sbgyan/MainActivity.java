/*
 * Main screen of the app. It shows a grid of categories loaded from the local database and a fixed
 * grid of four shortcuts. When a language is stored, it runs four background steps in a chain:
 * categories, subcategories, images, then other data. Each step asks the web service for a list,
 * counts entries whose files are missing on the device, adds that count to totalBadgeCount, and
 * starts the next step from its onPostExecute, so only one step runs at a time. The download
 * button checks free storage and then runs AsyncCallWS, which stores version and licence data in
 * preferences and restarts SBService.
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
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.readystatesoftware.viewbadger.BadgeView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sb.group.sbgyan.model.OtherData;
import sb.group.sbgyan.util.SBApplication;
import sb.group.sbgyan.util.SBGroupConstants;
import sb.group.sbgyan.util.SBService;

public class MainActivity extends AppCompatActivity {

    GridView gvMenu,gvMenu1;
    ArrayList<HashMap<String, String>> fillmenuSetting;
    ImageButton imgDownload;
    String latestVersion,currentVersion;
    public static final String EXTRA_PARAM= "sb.group.sbgyan.mainactivity" ;
    protected static final String CATEGORY = "category.txt";

    SBGroupConstants sbGroupConstants;

    /**
     * Passed to ImageAdapter each time the category grid is rebuilt. It must exist before the
     * first getCategoryOffline call in onCreate.
     */
    HashMap<Integer, Integer> badgeCountHashMap;
    /**
     * Running total across the download chain. It starts at 0 for each activity instance and only
     * grows: the subcategory, image and other-data steps each return the total so far. It is
     * changed on background threads, but the steps are chained through onPostExecute, so no two of
     * them touch it at once.
     */
    int totalBadgeCount=0;
    BadgeView badge;

    /**
     * Stays -1 unless the category step finds a category whose name holds "recruitment" while
     * designation is "agent". The image step then skips rows with that CID, so it depends on the
     * category step having run first.
     */
    int recruitmentId=-1;
    /**
     * Read once in onCreate from the stored login JSON. It stays null if that JSON is missing or
     * has no user_design key.
     */
    String designation;

    ListView listview;

    /**
     * Holds a value from languageArray ("1" to "4") once chosen, and is sent to the web service by
     * every download step. The other-data step sends this value minus one.
     */
    private String language="1";

    /**
     * Parallel to images: index i of both arrays builds shortcut i, and the click switch in
     * getOtherCategory maps the same positions 0 to 3 to their screens.
     */
    String titles[]={"SB IDEA Text ","SB IDEA Image","Suggestor","WhatsApp"};

    Integer images[]={R.drawable.sbideatext,R.drawable.sbideaimage,R.drawable.help,R.drawable.imgwhatsapp};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        imgDownload=(ImageButton)toolbar.findViewById(R.id.imgDownload);

        sbGroupConstants = new SBGroupConstants();

        gvMenu =(GridView)findViewById(R.id.lstMenu);

        gvMenu1 =(GridView)findViewById(R.id.lstMenu1);

        latestVersion=getIntent().getStringExtra("LATESTVERSION");
        currentVersion=getIntent().getStringExtra("CURRENTVERSION");
        // Both versions are fixed to the same value after reading the extras, so the download
        // button's equals check always takes the storage branch.
        latestVersion="1.0";
        currentVersion="1.0";

        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // An empty default makes the JSONObject constructor below throw, which leaves designation
        // null.
        String resultdata=sharedPreferences.getString("RESULTSTRING","");


        try {
            JSONObject jobj=new JSONObject(resultdata);
            designation=jobj.getString("user_design");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView calculatorName = (TextView) view.findViewById(R.id.calculatorName);
                String selectedMenuName = calculatorName.getText().toString();

                // Asks the application whether the tapped menu name is blocked for the current
                // registration type. A blocked menu only shows a toast.
                boolean demo = ((SBApplication) getApplicationContext()).checkRegTypeAndMenu(selectedMenuName);
                if(demo)
                {
                    Toast.makeText(MainActivity.this,"This is Not Application in Demo Version!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    // position indexes fillmenuSetting. That list is replaced together with the
                    // adapter in getCategoryOffline, so the two stay in step.
                    HashMap<String, String> selectedItemData = fillmenuSetting.get(position);
                    String id_Str = selectedItemData.get("menu_id");
                    Intent intent = new Intent(getApplicationContext(), SubMenuActivity.class);
                    intent.putExtra("ID", id_Str);
                    intent.putExtra("NAME", selectedMenuName);
                    startActivity(intent);
                }
            }
        });

        badgeCountHashMap =new HashMap<Integer,Integer>();

            // With a stored language, the download chain starts at once and without progress
            // dialogs, so badge counting runs. With none, the language dialog starts the chain
            // after a choice is made.
            language=((SBApplication)getApplicationContext()).getLanguage();
            if(language != null)
                getDownloadCategory(false);
            else
                showLanguageDialog(true);


        // Fills the grid from whatever the database holds now. The chain refreshes it again after
        // the category and other-data steps finish.
        getCategoryOffline();

        getOtherCategory();

        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(latestVersion.equals(currentVersion)) {
                    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    // Block size times free block count gives free bytes on external storage. The
                    // cast to long before multiplying keeps large volumes from overflowing int.
                    long bytesAvailable = (long) stat.getBlockSize() * stat.getAvailableBlocks();

                    // 1048576 bytes is one MB, so 500,000,000 free bytes gives 476 MB, which
                    // passes the 300 MB check and starts AsyncCallWS.
                    long megAvailable = bytesAvailable / 1048576;
                    Log.e("SBGYAN","Available MB : "+megAvailable);
                    if(megAvailable>300) {
                        new AsyncCallWS().execute();
                    }
                    else
                        Toast.makeText(MainActivity.this,"There is No Enough Storage Memory in Your Device!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent_upd=new Intent(getApplicationContext(),Update.class);
                    intent_upd.putExtra("LATESTVERSION",latestVersion);
                    startActivity(intent_upd);
                }
            }
        });

        Bitmap photo=null;

        // Reads the saved user photo. The profile screen opens below only when no photo exists and
        // the registration type is "0".
        photo=sbGroupConstants.loadBitmap(getApplicationContext(),"USER_PHOTO");

        String regType=((SBApplication)getApplicationContext()).getRegType();

        if(photo == null && regType.equals("0")) {
            startActivity(new Intent(getApplicationContext(), MyActivity.class));
        }

    }

    private void showOverLay()
    {
        // Full-screen translucent dialog showing download_layout. Its single button dismisses it.
        final Dialog dialog =new Dialog(MainActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.download_layout);
        ImageButton button=(ImageButton)dialog.findViewById(R.id.btn);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both items start their screen and then still fall through to the superclass call, whose
        // result is returned.
        switch (id) {
            case R.id.action_faq : {
                startActivity(new Intent(getApplicationContext(), FaqActivity.class));
                break;
            }

            case R.id.action_profile : {
                startActivity(new Intent(getApplicationContext(), MyActivity.class));
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void showLanguageDialog(final boolean downloadFlag)
    {

        // Maps the tapped row of R.array.language to a language code by index. That resource must
        // therefore have at most four entries.
        final String []languageArray={"1","2","3","4"};

        android.app.AlertDialog.Builder
                alertDialogBuilder = new android.app.AlertDialog.Builder(MainActivity.this);

        alertDialogBuilder.setItems(R.array.language,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, final int which) {

                // Saved through the application so later launches skip this dialog. The field is
                // updated first because the download chain reads it.
                language=languageArray[which];
                ((SBApplication)getApplicationContext()).saveLanguage(language);

                if(downloadFlag) {
                    getDownloadCategory(false);
                }
            }
        });



        android.app.AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

    }

    /**
     * First step of the download chain. It fetches the category list for the current language,
     * counts categories whose image file is missing, and records recruitmentId. When
     * showProgressDialog is true, a dialog is shown and no counting is done, and the step returns
     * "Success". Otherwise it returns the number of categories fetched, which is only logged.
     */
    void getDownloadCategory(final boolean showProgressDialog)
    {
        new AsyncTask<String, Integer, String>() {

            ProgressDialog pd;
            @Override
            protected void onPreExecute() {
                if(showProgressDialog) {
                    pd = new ProgressDialog(MainActivity.this);
                    pd.setIndeterminate(false);
                    pd.setMax(100);
                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd.setCancelable(false);
                    pd.show();
                }
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {

                try {


                    DataBaseHelper dbHelper = new DataBaseHelper(getApplicationContext());

                    dbHelper.getLastCategory();
                    String categoryResult = new WebserviceCall().getSbCategory("getSbCategory", "", "", language, "", "", "");
                    JSONArray jsonArray = new JSONArray(categoryResult);

                    // Counting only happens in the silent mode used by onCreate and the language
                    // dialog.
                    if(!showProgressDialog) {
                        int badgeCount=0;
                        for(int i=0;i<jsonArray.length();i++)
                        {
                            JSONObject jobj=jsonArray.getJSONObject(i);
                            String imagePath=jobj.getString("imgpath");

                            String categoryName=jobj.getString("Category");

                            // designation is only read when the category name matches, so a null
                            // designation fails only for a recruitment category. That exception is
                            // caught below, ending the loop early with the step returning
                            // "Success".
                            if(categoryName.toLowerCase().contains("recruitment") && designation.toLowerCase().equals("agent"))
                            {
                                recruitmentId=jobj.getInt("ID");
                            }

                            // Each category without a local image adds one. For example, 12
                            // categories with 3 missing images add 3 to totalBadgeCount.
                            if(!sbGroupConstants.isFileExist(getApplicationContext(),imagePath))
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }
                        }

                        totalBadgeCount+=badgeCount;

                        Log.i("TotalBadge : ",""+badgeCount);
                        // Returns the array length, not the badge count. onPostExecute only logs
                        // it, and no badge is shown after this step.
                        return ""+jsonArray.length();
                    }
                } catch (Exception exception) {
                    Log.i("Error", exception.toString());
                }

                return "Success";
            }

            @Override
            protected void onPostExecute(String vData) {
                super.onPostExecute(vData);

                try
                {
                    Log.i("CategoryDownload",vData);
                } catch (Exception exception)
                {
                    Toast.makeText(MainActivity.this, exception.toString(),Toast.LENGTH_LONG).show();
                }
                // pd exists only when showProgressDialog was true in onPreExecute, so dismissing
                // is guarded by the same flag.
                if(showProgressDialog)
                    pd.dismiss();
                // Reloads the category grid from the database before moving on to subcategories.
                getCategoryOffline();

                getDownloadSubCategory(showProgressDialog);
            }

            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                pd.setProgress(values[0]);
            }

        }.execute();
    }

    /**
     * Parses the step result as a number and shows it on a single badge over the download button.
     * A result of 0 leaves an existing badge as it was. A non-numeric result such as "Success" or
     * a "Not Eligible" message throws and is silently ignored.
     */
    private void setBadgeView(String vData)
    {
        try{

            int badgeCount=Integer.parseInt(vData);
            if(badgeCount>0) {
                // one badge, whose count each later stage replaces
                if(badge == null)
                    badge = new BadgeView(getApplicationContext(), imgDownload);
                badge.setText(vData);
                badge.show();
            }
        } catch (Exception e)
        {

        }
    }

    /**
     * Second step of the chain. It fetches all subcategories for the language and, in silent mode,
     * counts those whose image is missing, following the date rules below. It returns the running
     * total, which is only logged, and then starts the image step.
     */
    void getDownloadSubCategory(final boolean showProgressDialog)
    {
        new AsyncTask<String, Integer, String>() {

            ProgressDialog pd;
            @Override
            protected void onPreExecute() {
                if(showProgressDialog) {
                    pd = new ProgressDialog(MainActivity.this);
                    pd.setIndeterminate(false);
                    pd.setMax(100);
                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd.setCancelable(false);
                    pd.show();
                }
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {

                try {


                    DataBaseHelper dbHelper = new DataBaseHelper(getApplicationContext());

                    dbHelper.getLastSubCategory();
                    String categoryResult = new WebserviceCall().getSbCategory("getAllSubCategory", "", "", language, "", "", "");
                    JSONArray jsonArray = new JSONArray(categoryResult);

                    if(!showProgressDialog) {
                        int badgeCount=0;

                        for(int i=0;i<jsonArray.length();i++)
                        {
                            JSONObject jobj=jsonArray.getJSONObject(i);
                            String imagePath=jobj.getString("imgpath");
                            String date=jobj.getString("lanuchdate");

                            int categoryIdTemp=jobj.getInt("cid");

                            // Looks up the parent category name in the local database. That name
                            // decides whether the festival date window applies.
                            String categoryName=dbHelper.getCategoryFromId(categoryIdTemp);

                            boolean flag=true;

                            // An item with no launch date is counted whenever its file is missing.
                            // A dated item counts only when its category name holds "festival" and
                            // it is within two days either side of its date. All other dated items
                            // keep flag true and are never counted.
                            if(date!=null && !date.equals("") && !date.equals("null")) {

                                String tithi=jobj.getString("tithi");

                                // When tithi is "0", the first two slash-separated parts of the
                                // date are kept and the third is replaced by the current year, so
                                // the date repeats every year.
                                if(tithi.equals("0")) {
                                    String []dateData=date.split("/");

                                    int year=Calendar.getInstance().get(Calendar.YEAR);
                                    date=dateData[0]+"/"+dateData[1]+"/"+year;
                                }

                                long remainingDays = SBGroupConstants.remainingDays(date);
                                // Accepts remainingDays from -2 to 2, a five-day window. For
                                // example, a value of 3 keeps flag true, so the item is not
                                // counted.
                                if(remainingDays >= -2 && remainingDays <=2 && categoryName.toLowerCase().contains("festival")) {
                                    flag= sbGroupConstants.isFileExist(getApplicationContext(), imagePath);
                                }
                            }
                            else
                                flag= sbGroupConstants.isFileExist(getApplicationContext(), imagePath);


                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }
                        }

                        totalBadgeCount+=badgeCount;

                        Log.i("TotalBadge : ",""+badgeCount);
                        // Returns categories plus subcategories counted so far. onPostExecute only
                        // logs this value.
                        return ""+totalBadgeCount;
                    }
                } catch (Exception exception) {
                    Log.i("Error", exception.toString());
                }

                return "Success";
            }

            @Override
            protected void onPostExecute(String vData) {
                super.onPostExecute(vData);


                try
                {
                    Log.i("Data",vData);
                } catch (Exception exception)
                {
                    Toast.makeText(MainActivity.this, exception.toString(),Toast.LENGTH_LONG).show();
                }
                if(showProgressDialog)
                    pd.dismiss();

                getDownloadImages(showProgressDialog);
            }

            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                pd.setProgress(values[0]);
            }

        }.execute();
    }

    /**
     * Third step of the chain. It sends the language and a device identifier to the web service,
     * counts missing image files using the same date and festival rules as subcategories, and
     * skips recruitment rows for agents. In silent mode the running total is shown on the badge. A
     * "Not Eligible" reply is returned as-is and shown in a toast, and the chain still continues.
     */
    void getDownloadImages(final boolean showProgressDialog)
    {
        new AsyncTask<String, Integer, String>() {

            ProgressDialog pd;
            @Override
            protected void onPreExecute() {
                if(showProgressDialog) {
                    pd = new ProgressDialog(MainActivity.this);
                    pd.setIndeterminate(false);
                    pd.setMax(100);
                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd.setCancelable(false);
                    pd.show();
                }
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {

                try {


                    DataBaseHelper dbHelper = new DataBaseHelper(getApplicationContext());

                    dbHelper.getLastSbImg(language);

                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE);

                    String imeiNo="";
                    // From Android P on, getImei is used, falling back to the secure ANDROID_ID
                    // when it returns null. Older versions use getDeviceId.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        imeiNo = telephonyManager.getImei();
                        if(imeiNo == null) {
                            imeiNo = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                        }
                    } else {
                        imeiNo= telephonyManager.getDeviceId();
                    }


                    String categoryResult = new WebserviceCall().getSbCategory("getAllImgDataByLangValid", "", "", language, imeiNo, "", "");

                    // Checked before JSON parsing, because this reply is a plain message and would
                    // make the JSONArray constructor throw.
                    if(categoryResult.contains("Not Eligible")) return categoryResult;

                    JSONArray jsonArray = new JSONArray(categoryResult);

                    if(!showProgressDialog) {
                        int badgeCount=0;

                        for(int i=0;i<jsonArray.length();i++)
                        {
                            JSONObject jobj=jsonArray.getJSONObject(i);
                            String imageURL=jobj.getString("IMGNAME");

                            String date=jobj.getString("launchdate");

                            int categoryIdTemp=jobj.getInt("CID");

                            String categoryName=dbHelper.getCategoryFromId(categoryIdTemp);

                            // Uses recruitmentId from the category step. Matching rows are skipped
                            // before any file check, so they never add to the badge.
                            if(recruitmentId != -1 && (recruitmentId == jobj.getInt("CID")) && designation.toLowerCase().equals("agent")){
                                continue;
                            }

                            boolean flag=true;

                            if(date!=null && !date.equals("") && !date.equals("null")) {

                                String tithi=jobj.getString("tithi");

                                if(tithi.equals("0")) {
                                    String []dateData=date.split("/");

                                    int year= Calendar.getInstance().get(Calendar.YEAR);
                                    date=dateData[0]+"/"+dateData[1]+"/"+year;
                                }

                                long remainingDays = SBGroupConstants.remainingDays(date);
                                if(remainingDays >= -2 && remainingDays <=2 && categoryName.toLowerCase().contains("festival")) {
                                    flag= sbGroupConstants.isFileExist(getApplicationContext(), imageURL);
                                }
                            }
                            else
                                flag= sbGroupConstants.isFileExist(getApplicationContext(), imageURL);

                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }
                        }

                        totalBadgeCount+=badgeCount;

                        Log.i("TotalBadge : ",""+badgeCount);
                        // This total covers all three steps so far and is what setBadgeView shows
                        // next.
                        return ""+totalBadgeCount;
                    }
                } catch (Exception exception) {
                    Log.i("Error", exception.toString());
                }

                return "Success";
            }

            @Override
            protected void onPostExecute(String data) {
                super.onPostExecute(data);

               // A "Not Eligible" message is shown in full. Passing it to setBadgeView below fails
               // to parse, so the badge is left alone.
               if(data.contains("Not Eligible")) {
                   Toast.makeText(MainActivity.this, data,Toast.LENGTH_LONG).show();
               }
                try
                {
                    Log.i("Data",data);
                } catch (Exception exception)
                {

                    Toast.makeText(MainActivity.this, exception.toString(),Toast.LENGTH_LONG).show();
                }
                if(showProgressDialog)
                    pd.dismiss();
                else
                setBadgeView(data);
                // Runs on both success and failure, so the last step always follows.
                getDownloadOtherData(showProgressDialog);
            }

            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                pd.setProgress(values[0]);
            }

        }.execute();
    }

    /**
     * Last step of the chain. It fetches other data and, in silent mode, checks six file fields
     * per row: imgname, audiofile, videofile, Chart, Presentation and MarketingCopy. Each missing
     * file adds one, so a row with all six missing adds 6. The final total replaces the badge
     * text, and the category grid is reloaded.
     */
    void getDownloadOtherData(final boolean showProgressDialog)
    {
        new AsyncTask<String, Integer, String>() {

            ProgressDialog pd;
            @Override
            protected void onPreExecute() {
                if(showProgressDialog) {
                    pd = new ProgressDialog(MainActivity.this);
                    pd.setIndeterminate(false);
                    pd.setMax(100);
                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd.setCancelable(false);
                    pd.show();
                }
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {

                try {


                    DataBaseHelper dbHelper = new DataBaseHelper(getApplicationContext());

                    dbHelper.getLastOtherData();

                    JSONArray jsonArray=null;

                    // This service call takes the language code minus one. For example, "3" is
                    // sent as "2". A non-numeric language throws and is caught below, so the step
                    // returns "Success".
                    String languageOther="" + (Integer.parseInt(language)-1);

                    String categoryResult = new WebserviceCall().getSbCategory("getallotherimg", "", "",languageOther, "", "", "");
                    jsonArray = new JSONArray(categoryResult);
                    if(!showProgressDialog) {

                        int badgeCount=0;


                        for(int i=0;i<jsonArray.length();i++)
                        {
                            JSONObject jobj=jsonArray.getJSONObject(i);


                            String fileName=jobj.getString("imgname");
                            boolean flag=true;
                            flag= sbGroupConstants.isFileExist(getApplicationContext(), fileName);

                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }
                            fileName=jobj.getString("audiofile");
                            flag= sbGroupConstants.isFileExist(getApplicationContext(), fileName);

                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }

                            fileName=jobj.getString("videofile");
                            flag= sbGroupConstants.isFileExist(getApplicationContext(), fileName);

                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }


                            fileName=jobj.getString("Chart");
                            flag= sbGroupConstants.isFileExist(getApplicationContext(), fileName);

                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }

                            fileName=jobj.getString("Presentation");

                            flag= sbGroupConstants.isFileExist(getApplicationContext(), fileName);

                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }

                            fileName=jobj.getString("MarketingCopy");

                            flag= sbGroupConstants.isFileExist(getApplicationContext(), fileName);

                            if(!flag)
                            {
                                Log.i("TotalBadge",jobj.toString());
                                badgeCount++;
                            }
                        }

                        totalBadgeCount+=badgeCount;
                        Log.i("TotalCount : ",""+badgeCount);
                        Log.i("TotalBadge : ",""+totalBadgeCount);
                        return ""+totalBadgeCount;
                    }
                } catch (Exception exception) {
                    Log.i("Error", exception.toString());
                }

                return "Success";
            }

            @Override
            protected void onPostExecute(String data) {
                super.onPostExecute(data);

                if(data.contains("Not Eligible")) {
                    Toast.makeText(MainActivity.this, data,Toast.LENGTH_LONG).show();
                }
                try
                {
                    Log.i("Data",data);
                } catch (Exception exception)
                {

                    Toast.makeText(MainActivity.this, exception.toString(),Toast.LENGTH_LONG).show();
                }
                if(showProgressDialog)
                    pd.dismiss();
                else
                    setBadgeView(data);

                // Final refresh of the category grid, which ends the chain.
                getCategoryOffline();

            }

            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                pd.setProgress(values[0]);
            }

        }.execute();
    }

    /**
     * Copies the fields of one other-data JSON row into an OtherData object. If any listed key is
     * missing, or an int field is not numeric, getInt or getString throws and null is returned.
     * The "message" key fills both the message and share message fields.
     */
    public static OtherData jsonToOtherData(JSONObject jobj)
    {
        OtherData otherData=null;

        try {
            otherData =new OtherData();
            otherData.setId(jobj.getInt("id"));
            otherData.setImgid(jobj.getInt("imgid"));
            otherData.setCid(jobj.getInt("cid"));
            otherData.setSubcid(jobj.getInt("subcid"));
            otherData.setImgname(jobj.getString("imgname"));
            otherData.setMessage(jobj.getString("message"));
            otherData.setAudiofile(jobj.getString("audiofile"));
            otherData.setVideofile(jobj.getString("videofile"));
            otherData.setDate(jobj.getString("addedDate"));
            otherData.setTime(jobj.getString("addedTime"));
            otherData.setLanguage(jobj.getString("language"));
            otherData.setPlanno(jobj.getString("planno"));
            otherData.setTerm(jobj.getString("term"));
            otherData.setPpt(jobj.getString("ppt"));
            otherData.setPremium(jobj.getString("premium"));
            otherData.setSprp(jobj.getString("sprp"));
            otherData.setPerday(jobj.getString("perday"));
            otherData.setType(jobj.getString("type"));
            otherData.setSa(jobj.getString("sa"));
            otherData.setMly(jobj.getString("mly"));
            otherData.setAge(jobj.getString("age"));

            otherData.setChartfile(jobj.getString("Chart"));
            otherData.setPresentationfile(jobj.getString("Presentation"));
            otherData.setMarketingfile(jobj.getString("MarketingCopy"));
            otherData.setSharemsg(jobj.getString("message"));

            otherData.setPensionamt(jobj.getString("PensionAmt"));
            otherData.setPensionyear(jobj.getString("PensionYear"));
            otherData.setMaturityamt(jobj.getString("MaturityAmt"));
            otherData.setMaturityyear(jobj.getString("MaturityYear"));
            otherData.setNooflives(jobj.getString("NoofLife"));
            otherData.setExtra(jobj.getString("extra"));

            return otherData;



        } catch (JSONException e) {
            e.printStackTrace();
            otherData = null;
        }

        return otherData;
    }

    /**
     * Builds the shortcut grid from the parallel titles and images arrays and wires each position
     * to its screen.
     */
    void getOtherCategory()
    {
        ArrayList<String> titleArrayList=new ArrayList<>();
        ArrayList<Integer> imageArrayList=new ArrayList<>();


        for (int i = 0; i < titles.length; i++) {
            titleArrayList.add(titles[i]);

            imageArrayList.add(images[i]);
        }

        OtherImageAdapter adapter = new OtherImageAdapter(this, titleArrayList,imageArrayList);
        gvMenu1.setAdapter(adapter);
        gvMenu1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position)
                {
                    case 0:
                    {
                        startActivity(new Intent(getApplicationContext(), TextImageActivity.class));
                        break;
                    }
                    case 1:
                    {
                        startActivity(new Intent(getApplicationContext(), GalleryImageActivity.class));
                        break;
                    }
                    case 2:
                    {
                        // Registration type "1" gets a centred toast and never reaches the
                        // Suggestor screen.
                        if(((SBApplication)getApplicationContext()).getRegType().equals("1"))
                        {
                            Toast toast=Toast.makeText(MainActivity.this, "It is Demo So You can not change the Photo", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            return;
                        }
                        startActivity(new Intent(getApplicationContext(), SuggestorActivity.class));
                        break;
                    }

                    case 3:
                    {
                        startActivity(new Intent(getApplicationContext(), WhatsAppActivity.class));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the category adapter from the database. When the database returns null, the old
     * list and adapter stay in place. Each call adds a new layout listener, but the shared
     * gridViewResized flag lets only the first one resize.
     */
    void getCategoryOffline()
    {
        DataBaseHelper dbHelper = new DataBaseHelper(getApplicationContext());

        fillmenuSetting = dbHelper.getCategory();

        if(fillmenuSetting != null) {
            ImageAdapter adapter = new ImageAdapter(this, fillmenuSetting,badgeCountHashMap);
            gvMenu.setAdapter(adapter);

            gvMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // setLayoutParams triggers another layout pass, which fires this listener
                    // again. The flag stops the grid from being resized on every pass.
                    if(!gridViewResized) {
                        gridViewResized = true;
                        resizeGridView(gvMenu, fillmenuSetting.size(), 2);
                    }
                }
            });
        }
    }

    private boolean gridViewResized = false;

    /**
     * Sets the grid height to rows times the grid's current height, so the current height is
     * treated as one row. With columns 2, 5 items become 3 rows and 4 items become 2. The odd test
     * uses 2 directly, so it only matches the column count when columns is 2.
     */
    private void resizeGridView(GridView gridView, int items, int columns) {

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        int allItemsHeight = 0;
        int singleListItemHeight = 0;

        singleListItemHeight = gridView.getHeight();


        if ((items % 2 == 1))
            items = items / columns + 1;
        else
            items = items / columns;

        allItemsHeight = items * singleListItemHeight;


        params.height = allItemsHeight;
        gridView.setLayoutParams(params);
    }


    public static String readCategoryFile(Context context, String file) {
        try {
            FileInputStream fis = context.openFileInput(file);
            // Sizes the buffer from available(), which for an app-private file gives the whole
            // file, and returns its contents as a string. Returns null if the file is missing or
            // reading fails.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            return new String(buffer);
        } catch (FileNotFoundException e) {
            Log.d("TAG", "file not found");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void writeCategoryFile(Context context, String data, String file) {
        try {
            // MODE_PRIVATE replaces any earlier contents of the file, and any error is only
            // printed.
            FileOutputStream fos = context.openFileOutput(file, Context.MODE_PRIVATE);
            fos.write(data.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the background service that AsyncCallWS starts or restarts.
        stopService(new Intent(this,SBService.class));
    }
    /**
     * Does nothing, so every button that uses it just closes its dialog.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    };
    /**
     * Licence dialog that cannot be cancelled by tapping outside it. The extra "Mobile Change"
     * button appears only when the message holds that text, as the "Not Found" message in
     * AsyncCallWS does.
     */
    private void alertForContactCompany(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);

        alertDialogBuilder.setTitle("Licence Problem")
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton("OK",dialogClickListener);

        if(msg.contains("Mobile Change"))
            alertDialogBuilder.setNegativeButton("Mobile Change",dialogClickListener);

        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info).show();

    }
    /**
     * Version and licence check started from the download button. A progress dialog covers the
     * call. The background part sends the device identity to the web service, and onPostExecute
     * stores what comes back and restarts SBService.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        boolean loginStatus;
        ProgressDialog progress;
        DataBaseHelper dbh;

        String cVersion;
        boolean errored = false;
        /**
         * Formats the check date as year-month-day for the VERSIONDATE preference.
         */
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        @Override
        protected Void doInBackground(String... params) {

            dbh = new DataBaseHelper(MainActivity.this);

            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

            ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE);
            // The identity is the IMEI plus a Base64 string of the device model joined with that
            // IMEI.
            String imeiNo= BrandExpressConstants.getImeiNo(getApplicationContext(),telephonyManager);
            final String Device_ID = Base64.encodeToString((android.os.Build.MODEL.toString()+imeiNo).getBytes(), Base64.DEFAULT);
            // Base64.DEFAULT ends with a line break, which is cut off here
            String DATA = imeiNo+"#" + Device_ID.substring(0,Device_ID.length()-1);
            // Result flag of the service call. The reply text itself is read later from
            // WebService.msg.
            loginStatus = WebService.checkLatestVersion("getExpressVersion", DATA, cVersion);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {
                // progress was created in onPreExecute, so it is set before this runs. Any
                // exception in this method is swallowed by the outer catch.
                if (progress.isShowing()) {
                    progress.dismiss();
                }

                if(errored)
                {
                    Toast.makeText(MainActivity.this,"Problem To Start Downloading",Toast.LENGTH_LONG).show();
                }
                else if (loginStatus) {
                    // getPreferences is this activity's own preference file, separate from the
                    // default preferences used elsewhere. VERSIONDATE and LATESTVERSION go there.
                    SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                    Date date = new Date();
                    editor.putString("VERSIONDATE", formatter.format(date));
                    editor.commit();
                    try {

                        // A "Not Found" reply stops processing before anything is split or stored,
                        // apart from VERSIONDATE, which is already committed.
                        if(WebService.msg.contains("Not Found")) {
                            String msg = "Complete Your Registration Process Or Check Your Other Device Due To Mobile Change !!!";
                            alertForContactCompany(msg);
                            return;
                        }
                        // The reply holds '#'-separated fields: latest version, expiry date, renew
                        // count and registration type, in that order. A missing field or a
                        // non-numeric count throws, and the inner catch skips every later field.
                        String[] dataset = WebService.msg.split("#");
                        try {
                            editor.putString("LATESTVERSION", dataset[0]);
                            editor.commit();

                            dbh.InsertExpiryDate(dataset[1]);
                            // The editor is switched to the default preferences, so RENEWCOUNT and
                            // REGTYPE land where the rest of the app reads its shared settings.
                            editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

                            String renewCount=dataset[2];
                            editor.putInt("RENEWCOUNT", Integer.parseInt(renewCount));

                            String regType=dataset[3];
                            editor.putString("REGTYPE",regType);
                        } catch (Exception e) {
                        }

                        try {
                            // Commits whatever the default-preferences editor holds, even when
                            // parsing stopped partway. If the failure happened before the switch,
                            // this commits the activity editor again.
                            editor.commit();

                            Intent intent = new Intent(getApplicationContext(), SBService.class);
                            // Stopping before starting makes the service start afresh, so it can
                            // pick up the values just stored.
                            stopService(intent);
                            startService(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else
                {
                    Toast.makeText(MainActivity.this,"Problem To Start Downloading",Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }
        }

        @Override
        protected void onPreExecute() {

            // Shown on the main thread before the background call. onPostExecute dismisses it.
            progress = ProgressDialog.show(MainActivity.this, "SB Gyan Processing",
                    "Wait Until The Process Finish");

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
