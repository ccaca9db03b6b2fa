/*
 * Shows an upgrade screen that displays a device identifier, links to store listings and reacts to
 * a version response broadcast by offering to download a newer package. The response arrives at
 * MyWebReceiver, whose JSON fields decide whether a dialog appears. Accepting the dialog enqueues
 * a Wi-Fi-only DownloadManager request and records its id in downloadReference. downloadReceiver
 * then matches the completion broadcast against that id and launches the package installer, or
 * opens the download folder if that fails. Both receivers are registered in onCreate and released
 * in onDestroy, so those two methods must stay paired.
 */
package sb.group.sbgyan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import sb.group.sbgyan.util.SBGroupConstants;

public class Update extends Activity {

  private static final String LOG_TAG = "AppUpgrade";
  /**
   * Compared with the server's latestVersion in MyWebReceiver. Nothing in this class assigns it,
   * so at 0 a server latestVersion of 3 passes that check.
   */
  private int versionCode = 0;
  private MyWebReceiver receiver;

  ConnectionDetect cd;
  Button btnPlaystore,btnOurAppsPlayStore,btnPresentation;
  String latestversion;
  /**
   * Written by AsyncCallWS on its background thread and read in onPostExecute on the main thread.
   */
  boolean loginStatus = false;
  /**
   * Set from the response JSON before the dialog is shown and read later when OK is pressed, so it
   * holds the URI from the most recent successful response.
   */
  String appURI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);

        String device_id;

        TelephonyManager tm=(TelephonyManager)getSystemService(TELEPHONY_SERVICE);

        // without the phone-state permission the Android id stands for the device
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            device_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the Android id is used even when the permission is granted.
            device_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 the IMEI is tried first, with the Android id used when it comes back
            // null.
            device_id = tm.getImei();
            if(device_id==null){
                device_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);
            }
        } else{
            // Older releases read the identifier through the legacy getDeviceId call.
            device_id = tm.getDeviceId();
        }

        TextView tvDeviceId = (TextView) findViewById(R.id.tvDeviceId);
        tvDeviceId.setText(device_id);

        cd = new ConnectionDetect(getApplicationContext());
        Intent myIntent = getIntent(); // gets the previously created intent
        // Null when the launching intent carries no LATESTVERSION extra.
        latestversion = myIntent.getStringExtra("LATESTVERSION");
        IntentFilter intentFilter = new IntentFilter(MyWebReceiver.PROCESS_RESPONSE);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        receiver = new MyWebReceiver();
        // Passing the broadcast permission means only senders holding
        // MyWebService.RESPONSE_PERMISSION can deliver to this receiver.
        registerReceiver(receiver, intentFilter, MyWebService.RESPONSE_PERMISSION, null);

        IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Listens for DownloadManager completions so the enqueued update can be installed once it
        // finishes.
        registerReceiver(downloadReceiver, downloadFilter);

        btnPlaystore = (Button) findViewById(R.id.btnPlaystore);
        btnOurAppsPlayStore = (Button) findViewById(R.id.btnOurAppsPlayStore);

        btnPlaystore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                try {
                    // The market scheme opens the store app directly. When no app handles it,
                    // ActivityNotFoundException sends the user to the web listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        btnOurAppsPlayStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE+PUBLISHER")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE+PUBLISHER")));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers registered in onCreate are released here. Unregistering a receiver that
        // was never registered throws IllegalArgumentException, so registration and release must
        // stay unconditional and matched.
        unregisterReceiver(receiver);
        unregisterReceiver(downloadReceiver);
    }

    @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }



  /**
   * Walks every network entry and returns true at the first one in CONNECTED state. It returns
   * false when the connectivity service or its list is null, or when no entry is connected.
   */
  private boolean isNetworkAvailable(Context ctx) {

    ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivity != null) {
      NetworkInfo[] info = connectivity.getAllNetworkInfo();
      if (info != null) {
        for (int i = 0; i < info.length; i++) {
          Log.v(LOG_TAG, String.valueOf(i));
          if (info[i].getState() == NetworkInfo.State.CONNECTED) {
            Log.v(LOG_TAG, "connected!");
            return true;
          }
        }

      }
    }
    return false;
  }

  /**
   * A non-static inner class, so it can build its dialog on Update.this and write the activity's
   * appURI field.
   */
  public class MyWebReceiver extends BroadcastReceiver {

    public static final String PROCESS_RESPONSE = "sb.group.sbstore.PROCESS_RESPONSE";

    @Override
    public void onReceive(Context context, Intent intent) {

      String reponseMessage = intent.getStringExtra("myResponseMessage");
      Log.v(LOG_TAG,reponseMessage);
      try {

        // A response without success throws JSONException, as does a successful one without
        // latestVersion or appURI. The catch below handles it, so no dialog appears.
        JSONObject mainObject = new JSONObject(reponseMessage);
        Boolean success = mainObject.getBoolean("success");
        if (success) {
          int serverVersion = mainObject.getInt("latestVersion");
          appURI = mainObject.getString("appURI");
          // Only a strictly greater server version prompts; an equal version does nothing.
          if (serverVersion > Update.this.versionCode) {

            AlertDialog.Builder builder = new AlertDialog.Builder(Update.this);
            builder.setMessage("There is newer version of this application available, click OK to upgrade now?")
              .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {

                  // Kept in a field because downloadReceiver needs the same manager to resolve the
                  // finished file's URI.
                  downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                  Uri Download_Uri = Uri.parse(appURI);
                  DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                  //Restrict the types of networks over which this download may proceed.
                  request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                  //Set whether this download may proceed over a roaming connection.
                  request.setAllowedOverRoaming(false);
                  //Set the title of this download, to be displayed in notifications (if enabled).
                  request.setTitle("Premium Calculator Download");
                  //Set the local destination for the downloaded file to a path within the public external storage directory.
                  File file = new File(SBGroupConstants.SB_GYAN_PATH);
                  if (!file.exists()) {
                    file.mkdir();
                  }
                  // The package is saved in an SBGyan subfolder of the public Downloads directory.
                  request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"SBGyan/PremiumCalculator.apk");
                  //Enqueue a new download and save the referenceId
                  downloadReference = downloadManager.enqueue(request);
                }
              })
              .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                // Remind Later only dismisses the dialog; the prompt appears again with the next
                // qualifying response.
                public void onClick(final DialogInterface dialog, final int id) {
                }
              });
            final AlertDialog alert = builder.create();
            alert.show();
          }


        }

      } catch (JSONException e) {
        e.printStackTrace();
      }

    }
  }


  private DownloadManager downloadManager;
  /**
   * Id of the enqueued download, which downloadReceiver matches. Until OK is pressed it stays 0,
   * which cannot equal the -1 default used when a broadcast has no id.
   */
  private long downloadReference;
  private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      //Fetching the download id received with the broadcast
      long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
      //Checking if the received broadcast is for our enqueued download by matching download id
      if (downloadReference == id) {
        // Any exception while resolving the file or starting the installer falls back to showing
        // the download folder.
        try {
          Log.v(LOG_TAG,"Downloading of the new app version complete");
          Intent pathIntent = new Intent(Intent.ACTION_VIEW);
          pathIntent.setDataAndType(downloadManager.getUriForDownloadedFile(downloadReference), "application/vnd.android.package-archive");
          pathIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(pathIntent);
        }catch (Exception e){
          openFolder();
        }
      }
    }
  };

  /**
   * Calls the version web service off the main thread and keeps its boolean outcome in
   * loginStatus.
   */
  private class AsyncCallWS extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
          loginStatus = WebService.invokeLoginWS("getSBStoreVersion");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
          try {
            if (SbGroupStartActivity.errored == false && loginStatus) {
                WebService.msg.equals("");
            }
          } catch (Exception e) {

          }
          // The shared static error flag is reset after every run, whatever the outcome, so a
          // later call starts with it cleared.
          SbGroupStartActivity.errored = false;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

  /**
   * This public form takes a View, the shape a layout onClick attribute requires, and delegates to
   * the private version.
   */
  public void openFolder(View view){
    openFolder();
  }


  private void openFolder(){

    Intent selectedUri = new Intent(Intent.ACTION_VIEW);
    // The folder path is passed as a URI with a folder MIME type. The chooser lets the user pick
    // which app opens it.
    selectedUri.setDataAndType(Uri.parse(SBGroupConstants.SB_GYAN_PATH),"resource/folder");

    startActivity(Intent.createChooser(selectedUri,"Open folder"));

  }




}
