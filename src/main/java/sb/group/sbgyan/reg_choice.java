/*
 * Lets a device register with a remote licence server or restore an existing registration, then
 * opens SbGroupStartActivity. The online button gathers telephony identifiers into a query string
 * and hands it to OnlineRegistration. The already-registered button builds a key from the model
 * and a device identifier, appends it to url, and runs GetData. GetData fetches the response with
 * OkHttp off the main thread, parses it through convertStringtoUserReg and, on success, stores it
 * with saveUserInformation. The listeners and GetData share the instance fields url, userreg and
 * data, so url must be reset before a lookup appends to it. GetStaticData repeats the lookup from
 * any Context.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * Entry screen whose handlers read and write shared activity state through reg_choice.this rather
 * than through arguments.
 */
public class reg_choice extends Activity {
    private Button btAllready;
    private Button btonlne;
    private Button btoffline;
    private Button btnDemo;
    private Button btnMobileChange;
    private Button btnMobileChangeOnline;
    static String linkurl = "http://vendor.example/onlinelicutility/weblicsb/changeMobile.aspx";
    ConnectionDetect cd;
    String data;
    /**
     * Static, so the helper created in the most recent onCreate is the one the online handler
     * writes to through reg_choice.db.
     */
    public static DataBaseHelper db;
    EditText etMobile;
    /**
     * Captured once in onCreate. Only btnDemo refreshes it, so the online and mobile-change
     * handlers act on connectivity as it was when the screen opened or at the last btnDemo click.
     */
    private boolean isInternet;
    ProgressDialog mProgressDialog;
    ProgressDialog progress;
    UserReg userreg;
    private static final String TAG = "reg_choice";
    /**
     * Set by GenerateOnlineKey and read again in GetData.onPostExecute, where it is saved as the
     * online registration key.
     */
    String generatedUserKey = "";
    /**
     * Base lookup endpoint. url starts as a copy of it, and the already-registered handler resets
     * url to the same address before each lookup.
     */
    public static String url1 = "http://registration.vendor.example/api/values1";
    /**
     * Mutable request address. The online handler overwrites it, GenerateOnlineKey extends it, and
     * GetData reads it on the background thread.
     */
    String url = url1;
    /**
     * Stays empty unless the mobile field held exactly 10 characters at click time; otherwise it
     * keeps the last accepted number.
     */
    String mobile = "";
    boolean AlreadyFlag = false;
    boolean loginStatus = false;
    boolean errored = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.reg_choice);
        super.onCreate(savedInstanceState);
        this.etMobile = (EditText) findViewById(R.id.etMobileNo);
        this.btonlne = (Button) findViewById(R.id.btnonline);
        this.btoffline = (Button) findViewById(R.id.btnoffline);
        this.btAllready = (Button) findViewById(R.id.btnAllready);
        this.btnMobileChange = (Button) findViewById(R.id.btnMobileChange);
        this.btnMobileChangeOnline = (Button) findViewById(R.id.btnMobileChangeOnline);
        this.btnDemo = (Button) findViewById(R.id.btnDemo);
        this.btnDemo.setVisibility(View.GONE);
        this.btnMobileChange.setVisibility(View.GONE);
        this.btnMobileChangeOnline.setVisibility(View.GONE);
        // When the launching intent carries Flag_Already set to true, the online registration
        // button is hidden and only the lookup path remains.
        boolean booleanExtra = getIntent().getBooleanExtra("Flag_Already", false);
        this.AlreadyFlag = booleanExtra;
        if (booleanExtra) {
            this.btonlne.setVisibility(View.GONE);
        }
        // Assigned before any listener can fire, because the online handler writes through the
        // static db.
        db = new DataBaseHelper(this);
        ConnectionDetect connectionDetect = new ConnectionDetect(getApplicationContext());
        this.cd = connectionDetect;
        this.isInternet = connectionDetect.isConnectingToInternet();
        getIntent();
        if (this.isInternet) {
            this.btoffline.setVisibility(View.GONE);
        } else {
            this.btoffline.setVisibility(View.VISIBLE);
        }
        // HOUR_OF_DAY runs from 0 to 23. At hour 6 the offline and mobile-change buttons are
        // hidden; at hour 7 this check leaves them as set above.
        int i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (i < 7 || i > 23) {
            this.btoffline.setVisibility(View.GONE);
            this.btnMobileChange.setVisibility(View.GONE);
        }
        this.btoffline.setVisibility(View.GONE);
        this.btnMobileChange.setVisibility(View.GONE);
        this.btonlne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reg_choice.this.isInternet) {
                    TelephonyManager telephonyManager = (TelephonyManager) reg_choice.this.getSystemService("phone");
                    int cid = -1;
                    int lac = -1;
                    String lineNumber = "";
                    String softVersion = "";
                    String operatorName = "";
                    String simSerial = "";
                    String subscriberId = "";
                    String networkType = "";
                    String phoneType = "";
                    String deviceId = "";
                    // A result other than 0 (PERMISSION_GRANTED) makes the click do nothing: no
                    // identifiers are read and no registration starts.
                    if (ActivityCompat.checkSelfPermission(reg_choice.this, "android.permission.READ_PHONE_STATE") != 0) {
                        return;
                    }
                    // The device id source depends on SDK level. Level 29 and above uses
                    // ANDROID_ID. Level 28 tries the IMEI and falls back to ANDROID_ID when it is
                    // null. Lower levels use getDeviceId.
                    if (Build.VERSION.SDK_INT >= 29) {
                        deviceId = Settings.Secure.getString(reg_choice.this.getContentResolver(), "android_id");
                    } else if (Build.VERSION.SDK_INT >= 28) {
                        deviceId = telephonyManager.getImei();
                        if (deviceId == null) {
                            deviceId = Settings.Secure.getString(reg_choice.this.getApplicationContext().getContentResolver(), "android_id");
                        }
                    } else {
                        deviceId = telephonyManager.getDeviceId();
                    }
                    String model = Build.MODEL;
                    // Flag 0 is Base64.DEFAULT, which ends the output with a line break. Unlike
                    // getGenereatUserKey, this key is not trimmed, and it is stored locally before
                    // registration starts.
                    String onlineKey = Base64.encodeToString((model.toString() + deviceId).getBytes(), 0);
                    reg_choice.db.InsertOnlineRegister(onlineKey);
                    // cid and lac keep -1 when there is no cell location or it is not a
                    // GsmCellLocation. In that case the cast or the null dereference throws and
                    // the exception is ignored. The separate try blocks let each read fail on its
                    // own.
                    GsmCellLocation gsmCellLocation = null;
                    try {
                        gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                        cid = gsmCellLocation.getCid();
                    } catch (Exception ignored) {
                    }
                    try {
                        lac = gsmCellLocation.getLac();
                    } catch (Exception ignored) {
                    }
                    // One try covers all seven reads, so the first failure stops the rest. For
                    // example, a SecurityException from getSimSerialNumber leaves simSerial,
                    // subscriberId, networkType and phoneType empty, while lineNumber, softVersion
                    // and operatorName keep what was read.
                    try {
                        lineNumber = telephonyManager.getLine1Number();
                        softVersion = String.valueOf(Build.VERSION.SDK_INT);
                        operatorName = telephonyManager.getSimOperatorName();
                        simSerial = telephonyManager.getSimSerialNumber();
                        subscriberId = telephonyManager.getSubscriberId();
                        networkType = BrandExpressConstants.getNetworkTypeString(telephonyManager.getNetworkType());
                        phoneType = BrandExpressConstants.getPhoneTypeString(telephonyManager.getPhoneType());
                    } catch (Exception e) {
                        Log.i(reg_choice.TAG, e.toString());
                    }
                    String emailId = BrandExpressConstants.getEmailId(reg_choice.this.getApplicationContext());
                    // deviceId goes out twice, as deviceid and as imeimob, while simcountrycode
                    // and simoperator are sent with empty values.
                    reg_choice.this.url = "http://registration.vendor.example/?onkey=" + onlineKey + "&cellid=" + cid + "&Lac=" + lac + "&deviceid=" + deviceId + "&phoneno=" + lineNumber + "&softversion=" + softVersion + "&opname=" + operatorName + "&simcountrycode=&simoperator=&simserial=" + simSerial + "&subscriberid=" + subscriberId + "&networktype=" + networkType + "&phonetype=" + phoneType + "&modelno=" + model + "&imeimob=" + deviceId + "&email=" + emailId;
                    Intent intent = new Intent(reg_choice.this, OnlineRegistration.class);
                    intent.putExtra("URL", reg_choice.this.url);
                    // Request code 0. The registration itself happens in OnlineRegistration, using
                    // this prebuilt URL passed as the URL extra.
                    reg_choice.this.startActivityForResult(intent, 0);
                    return;
                }
                // Reached only when isInternet was false at onCreate or at the last btnDemo click.
                reg_choice.this.cd.showAlertDialog(reg_choice.this, "Internet Connection", "Please Check Internet Connection", false);
            }
        });
        this.btoffline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.btAllready.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Unlike the online handler, this one checks connectivity at click time.
                if (reg_choice.this.cd.isConnectingToInternet()) {
                    try {
                        // url is reset to the bare endpoint first because GenerateOnlineKey
                        // appends its query to url. Without the reset, a second click, or a click
                        // after the online handler ran, would build on a URL that already has a
                        // query.
                        reg_choice.this.url = "http://registration.vendor.example/api/values1";
                        // Only a 10-character entry replaces mobile. For example, 1234567890 is
                        // taken, while a 9-digit entry leaves the previous value, initially empty.
                        if (reg_choice.this.etMobile.getText().length() == 10) {
                            reg_choice.this.mobile = reg_choice.this.etMobile.getText().toString();
                        }
                        reg_choice.this.GenerateOnlineKey();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    reg_choice.this.cd.showAlertDialog(reg_choice.this, "No Internet Connection", "Please Connect To Internet And Try Again", false);
                }
            }
        });
        this.btnMobileChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.btnMobileChangeOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!reg_choice.this.isInternet) {
                    reg_choice.this.cd.showAlertDialog(reg_choice.this, "Internet Connection", "Please Check Internet Connection", false);
                }
            }
        });
        this.btnDemo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Rebuilds the detector and refreshes isInternet, which also changes what the
                // online and mobile-change handlers see on later clicks.
                reg_choice.this.cd = new ConnectionDetect(reg_choice.this.getApplicationContext());
                reg_choice.this.isInternet = reg_choice.this.cd.isConnectingToInternet();
                if (!reg_choice.this.isInternet) {
                    reg_choice.this.cd.showAlertDialog(reg_choice.this, "Internet Connection", "Please Check Internet Connection", false);
                }
            }
        });
    }


    /**
     * Appends the lookup query to url and starts GetData, so url must hold the bare endpoint on
     * entry. It returns without any request when READ_PHONE_STATE is not granted. The device id is
     * chosen by SDK level as in the online handler. The user key is Base64 of the model followed
     * by that id, passed in that order through getGenereatUserKey.
     */
    public void GenerateOnlineKey() throws PackageManager.NameNotFoundException {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = "";
        if (checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
            return;
        }
        checkCallingOrSelfPermission("android.permission.READ_PRIVILEGED_PHONE_STATE");
        if (Build.VERSION.SDK_INT >= 29) {
            deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
        } else if (Build.VERSION.SDK_INT >= 28) {
            deviceId = telephonyManager.getImei();
            if (deviceId == null) {
                deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
            }
        } else {
            deviceId = telephonyManager.getDeviceId();
        }
        this.generatedUserKey = getGenereatUserKey(deviceId, Build.MODEL.toString());
        // The query order is id, an empty a1datakey, the app version name, the device id, and then
        // the URI-encoded mobile. The mobile value is empty when no 10-character number was
        // accepted.
        this.url += "?id=" + this.generatedUserKey;
        this.url += "&a1datakey=";
        this.url += "&softversion=" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        this.url += "&imeimob=" + deviceId;
        this.url += "&mobile=" + Uri.encode(this.mobile);
        try {
            // execute runs doInBackground on AsyncTask's serial background executor and the other
            // callbacks on the main thread. Exceptions thrown while starting the task are ignored.
            new GetData().execute(new Void[0]);
        } catch (Exception ignored) {
        }
    }

    /**
     * Inner task bound to the activity. It reads url as built by GenerateOnlineKey and writes its
     * result to the activity's userreg and data fields instead of keeping its own.
     */
    public class GetData extends AsyncTask<Void, Void, UserReg> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fresh non-cancelable dialog is created for each lookup and stored on the activity
            // so onPostExecute can dismiss it.
            reg_choice.this.mProgressDialog = new ProgressDialog(reg_choice.this);
            reg_choice.this.mProgressDialog.setTitle("Connecting Server");
            reg_choice.this.mProgressDialog.setMessage("Please Wait...");
            reg_choice.this.mProgressDialog.setIndeterminate(false);
            reg_choice.this.mProgressDialog.setCancelable(false);
            reg_choice.this.mProgressDialog.show();
        }

        @Override
        protected UserReg doInBackground(Void... voidArr) {
            try {
                // Blocking OkHttp call on the background thread. A network failure or a missing
                // body lands in the outer catch, which sets data to the error text.
                String body = new OkHttpClient().newCall(new Request.Builder().url(reg_choice.this.url).build()).execute().body().string();
                // An empty body makes the substring call throw, so the inner catch also turns it
                // into a null result.
                try {
                    // the server answers "null" (possibly with a trailing character) when nothing is registered
                    if (body.substring(0, body.length() - 1).equals("null") || body.equals("null")) {
                        reg_choice.this.userreg = null;
                        return null;
                    }
                    // Besides parsing, this call stores the raw body in default preferences under
                    // RESULTSTRING.
                    reg_choice.this.userreg = reg_choice.convertStringtoUserReg(body, reg_choice.this.getApplicationContext());
                    reg_choice.this.data = reg_choice.this.userreg.toString();
                } catch (Exception e) {
                    reg_choice.this.userreg = null;
                    e.printStackTrace();
                }
                return reg_choice.this.userreg;
            } catch (Exception e) {
                reg_choice.this.data = "Error : " + e.toString();
                reg_choice.this.userreg = null;
                e.printStackTrace();
                return reg_choice.this.userreg;
            }
        }


        @Override
        protected void onPostExecute(UserReg userReg) {
            reg_choice.this.mProgressDialog.dismiss();
            // Tests the field rather than the argument; both hold the value doInBackground
            // returned. On null, the mobile field is shown so the user can retry with a number.
            if (reg_choice.this.userreg == null) {
                reg_choice.this.etMobile.setVisibility(View.VISIBLE);
                reg_choice.this.cd.showAlertDialog(reg_choice.this, "Not Found", "Enter Mobile No and Try Again!!!", false);
            } else {
                // Saves under the key computed on the device. The server's a1datakey is stored
                // separately inside saveUserInformation.
                reg_choice.saveUserInformation(reg_choice.this.userreg, reg_choice.this.getApplicationContext(), reg_choice.this.generatedUserKey);
                reg_choice.this.startActivity(new Intent(reg_choice.this, SbGroupStartActivity.class));
            }
        }

    }

    /**
     * Callers pass the device id as imeino and the model as didno, and the bytes are encoded as
     * didno followed by imeino. For example, didno A and imeino B encode AB, which gives QUI= once
     * trimmed.
     */
    public static String getGenereatUserKey(String imeino, String didno) {
        String encoded = Base64.encodeToString((didno + imeino).getBytes(), 0);
        // drop the trailing newline added by Base64.DEFAULT
        return encoded.substring(0, encoded.length() - 1);
    }

    /**
     * Persists a parsed registration in three places. DataBaseHelper receives the key, then
     * UpdateOnlineRegistration runs, then expiry date, sender id and A1 data key are inserted. A
     * user record is added through UserDetailsDataSource. Counters, registration type and language
     * flags go to default SharedPreferences. commit writes synchronously, so the values are on
     * disk before the caller opens the start activity.
     */
    public static void saveUserInformation(UserReg userreg, Context context, String generatedUserKey) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
        dataBaseHelper.InsertOnlineRegister(generatedUserKey);
        dataBaseHelper.UpdateOnlineRegistration();
        dataBaseHelper.InsertExpiryDate(userreg.getUser_expire_date());
        dataBaseHelper.InsertSenderId(userreg.getUser_sender_id());
        dataBaseHelper.InsertOnlineRegisterA1Data(userreg.getA1datakey());
        UserDetailsDataSource userDetailsDataSource = new UserDetailsDataSource(context);
        userDetailsDataSource.open();
        userDetailsDataSource.createUser(userreg.getUser_handset(), userreg.getClubMship(), userreg.getInternationClub(), userreg.getUser_email(), userreg.getUser_sender_id());
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt("RENEWCOUNT", userreg.getRenewCount());
        edit.putInt("A1DATASTATUS", userreg.getA1datastatus());
        edit.putString("REGTYPE", userreg.getUser_reg_type());
        // Language flags are ints turned into strings, so 1 is stored as "1". Their keys come from
        // string resources, so readers must look them up through the same resource ids.
        edit.putString(context.getResources().getString(R.string.gujarati), userreg.getGujarati() + "");
        edit.putString(context.getResources().getString(R.string.marathi), userreg.getMarathi() + "");
        edit.putString(context.getResources().getString(R.string.oriya), userreg.getOriya() + "");
        edit.commit();
    }
    /**
     * Reads the whole stream line by line and adds a line break after each line, so "a\nb" without
     * a final break comes back as "a\nb\n". The stream is closed on every exit. An IOException
     * returns the text read so far, and any other Throwable is rethrown after closing.
     */
    private String convertStreamToString(InputStream inputStream) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        while (true) {
            try {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine + "\n");
                } else {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                break;
            } catch (Throwable th) {
                try {
                    inputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                throw th;
            }
        }
        return sb.toString();
    }

    /**
     * Copies each JSON field into a new UserReg with getInt or getString, in a fixed order. A body
     * that is not JSON at all still returns a UserReg on which none of these setters ran. The
     * result is null only if saving the raw string to preferences throws before the object is
     * created.
     */
    public static UserReg convertStringtoUserReg(String resultString, Context context) {
        UserReg reg = null;
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            edit.putString("RESULTSTRING", resultString);
            edit.commit();
            // on a parse error the fields read so far are kept and the object is still returned
            reg = new UserReg();
            JSONObject json = new JSONObject(resultString);
            reg.setUser_id(json.getInt("user_id"));
            reg.setUser_name(json.getString("user_name"));
            reg.setUser_branch_name(json.getString("user_branch_name"));
            reg.setUser_branch_code(json.getString("user_branch_code"));
            reg.setUser_zone(json.getString("user_zone"));
            reg.setUser_division_name(json.getString("user_division_name"));
            reg.setUser_design(json.getString("user_design"));
            reg.setUser_agntcode_srcode(json.getString("user_agntcode_srcode"));
            reg.setUser_develop_code(json.getString("user_develop_code"));
            reg.setUser_mobile(json.getString("user_mobile"));
            reg.setUser_handset(json.getString("user_handset"));
            reg.setUser_email(json.getString("user_email"));
            reg.setUser_dealer_mobile(json.getString("user_dealer_mobile"));
            reg.setUser_sender_id(json.getString("user_sender_id"));
            reg.setPassword(json.getString("password"));
            reg.setUser_reg_type(json.getString("user_reg_type"));
            reg.setUser_soft_datetime(json.getString("user_soft_datetime"));
            reg.setUser_expire_date(json.getString("user_expire_date"));
            reg.setUser_device_os(json.getString("user_device_os"));
            reg.setUser_device(json.getString("user_device"));
            reg.setDid(json.getString("did"));
            reg.setImei(json.getString("imei"));
            reg.setUid(json.getString("uid"));
            reg.setLoginstus(json.getInt("loginstus"));
            reg.setFtpstatus(json.getInt("ftpstatus"));
            reg.setClubMship(json.getString("ClubMship"));
            reg.setInternationClub(json.getString("InternationClub"));
            reg.setWebsitee(json.getString("websitee"));
            reg.setCellid(json.getString("cellid"));
            reg.setLac(json.getString("lac"));
            reg.setDevice_id(json.getString("device_id"));
            reg.setPno(json.getString("pno"));
            reg.setSoftware_version(json.getString("software_version"));
            reg.setOperator_name(json.getString("operator_name"));
            reg.setSim_con_code(json.getString("sim_con_code"));
            reg.setSim_operator(json.getString("sim_operator"));
            reg.setSim_serial(json.getString("sim_serial"));
            reg.setSubscriber_id(json.getString("subscriber_id"));
            reg.setNetwork_type(json.getString("network_type"));
            reg.setPhone_type(json.getString("phone_type"));
            reg.setModel_no(json.getString("model_no"));
            reg.setImeimob(json.getString("imeimob"));
            reg.setDelete_status(json.getInt("delete_status"));
            reg.setUser_photo(json.getString("user_photo"));
            reg.setStateName(json.getString("StateName"));
            reg.setDistrictName(json.getString("DistrictName"));
            reg.setTalukaName(json.getString("TalukaName"));
            reg.setRegMode(json.getString("RegMode"));
            reg.setOs_version(json.getString("os_version"));
            reg.setA1datakey(json.getString("a1datakey"));
            reg.setA1datastatus(json.getInt("a1datastatus"));
            reg.setRenewCount(json.getInt("renewCount"));
            reg.setUser_login_status(json.getInt("user_login_status"));
            reg.setDemo_status(json.getInt("demo_status"));
            reg.setGujarati(json.getInt("gujarati"));
            reg.setMarathi(json.getInt("marathi"));
            reg.setOriya(json.getInt("oriya"));
        } catch (Exception e) {
            Log.i("Error", e.toString());
        }
        return reg;
    }

    /**
     * Static, Context-based copy of the lookup that can run outside this activity. It builds its
     * own url in onPreExecute, fetches and parses like GetData, and keeps its results in its own
     * fields rather than in an activity's.
     */
    public static class GetStaticData extends AsyncTask<Void, Void, UserReg> {
        ConnectionDetect cd;
        Context context;
        String data;
        String encryptedtexta1data;
        String generatedUserKey;
        String imeimob;
        boolean loginStatus;
        ProgressDialog mProgressDialog;
        UserReg userreg;
        String version;
        String url1 = "http://registration.vendor.example/api/values1";
        /**
         * Each task instance starts from the bare endpoint and appends its query once. An
         * AsyncTask instance can be executed only once, so the query is never appended twice.
         */
        String url = "http://registration.vendor.example/api/values1";
        String HandsetNo;

        public GetStaticData(Context context) {
            this.context = context;
            this.generatedUserKey = "";
            this.encryptedtexta1data = "";
            this.data = "";
        }

        public GetStaticData(Context context, String HandsetNo) {
            this.context = context;
            this.HandsetNo = HandsetNo;
            this.generatedUserKey = "";
            this.encryptedtexta1data = "";
            this.data = "";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Builds the query on the main thread before doInBackground reads url. The id comes
            // from BrandExpressConstants.getImeiNo and is passed first, in the same position as
            // deviceId in GenerateOnlineKey.
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE, this returns before the query and the dialog are set up.
            if (this.context.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                return;
            }
            this.context.checkCallingOrSelfPermission("android.permission.READ_PRIVILEGED_PHONE_STATE");
            String imeiNo = BrandExpressConstants.getImeiNo(this.context, telephonyManager);
            this.generatedUserKey = reg_choice.getGenereatUserKey(imeiNo, Build.MODEL.toString());
            this.url += "?id=" + this.generatedUserKey;
            this.url += "&a1datakey=";
            PackageInfo packageInfo = null;
            try {
                packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String versionName = packageInfo.versionName;
            this.url += "&softversion=" + versionName;
            this.url += "&imeimob=" + imeiNo;
            // the lookup is always sent without a handset number
            this.HandsetNo = "";
            this.url += "&mobile=" + this.HandsetNo;
            // The dialog is built from the passed Context, so that context needs to be one that
            // can show a dialog, such as an Activity.
            ProgressDialog progressDialog = new ProgressDialog(this.context);
            this.mProgressDialog = progressDialog;
            progressDialog.setTitle("Connecting Server");
            this.mProgressDialog.setMessage("Please Wait...");
            this.mProgressDialog.setIndeterminate(false);
            this.mProgressDialog.setCancelable(false);
            this.mProgressDialog.show();
        }

        @Override
        protected UserReg doInBackground(Void... voidArr) {
            try {
                // Same request and null-marker handling as GetData, including the empty-body case,
                // but the results go to this task's own fields.
                String body = new OkHttpClient().newCall(new Request.Builder().url(this.url).build()).execute().body().string();
                try {
                    if (body.substring(0, body.length() - 1).equals("null") || body.equals("null")) {
                        this.userreg = null;
                        return null;
                    }
                    this.userreg = reg_choice.convertStringtoUserReg(body, this.context.getApplicationContext());
                    this.data = this.userreg.toString();
                } catch (Exception e) {
                    this.userreg = null;
                    e.printStackTrace();
                }
                return this.userreg;
            } catch (Exception e) {
                this.data = "Error : " + e.toString();
                this.userreg = null;
                e.printStackTrace();
                return this.userreg;
            }
        }

        @Override
        protected void onPostExecute(UserReg userReg) {
            this.mProgressDialog.dismiss();
            if (this.userreg == null) {
                // cd is assigned only here in this class, so the detector is created on first need
                // from the task's Context.
                if (this.cd == null) {
                    this.cd = new ConnectionDetect(this.context);
                }
                this.cd.showAlertDialog(this.context, "Not Found", "Enter Mobile No and Try Again!!!", false);
                return;
            }
            // The saved key is the one built in onPreExecute from getImeiNo and the model.
            reg_choice.saveUserInformation(this.userreg, this.context.getApplicationContext(), this.generatedUserKey);
            Context startContext = this.context;
            startContext.startActivity(new Intent(startContext, SbGroupStartActivity.class));
        }
    }
}
