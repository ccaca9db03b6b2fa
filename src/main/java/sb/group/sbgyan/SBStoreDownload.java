/*
 * Downloads an APK through the system DownloadManager and hands it to the package installer once
 * it finishes. onCreate shows a waiting text and registers two receivers. If any network reports
 * CONNECTED, it enqueues the download into the app's external Downloads folder and keeps the
 * returned id in SBGroupConstants.downloadReference. downloadReceiver waits for the completion
 * broadcast carrying that id and opens the file with the APK MIME type. MyWebReceiver handles a
 * JSON reply broadcast and can offer a Wi-Fi-only download from the URI it carries, which replaces
 * the stored id; both receivers are unregistered in onDestroy.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import sb.group.sbgyan.util.SBGroupConstants;

public class SBStoreDownload extends Activity {

	/**
	 * Compared with the server's latestVersion. Nothing in this class assigns it, so any success
	 * reply whose latestVersion is 1 or more raises the upgrade prompt; for example 3 > 0.
	 */
	private int versionCode = 0;
	String latestversion;
	/**
	 * Set in onCreate and overwritten from the JSON reply; the OK button reads it at click time,
	 * so it uses the last value received.
	 */
	String appURI;
	private static final String LOG_TAG = "AppUpgrade";
	private DownloadManager downloadManager;
	ConnectionDetect cd;
	
	private MyWebReceiver receiver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TextView textView = new TextView(this);
		textView.setText("SB Store Downloading Started...Please Wait...");
		setContentView(textView);
		
		cd = new ConnectionDetect(getApplicationContext());
		
		Intent intent1 = getIntent();
		latestversion = intent1.getStringExtra("LATESTVERSION");
		
		IntentFilter intentFilter = new IntentFilter(MyWebReceiver.PROCESS_RESPONSE);
		intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
		receiver = new MyWebReceiver();
		// Passing a permission here limits delivery to senders that hold it.
		registerReceiver(receiver, intentFilter, MyWebService.RESPONSE_PERMISSION, null);
		
		IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// Registered before the enqueue below so that the completion broadcast cannot arrive while
		// nothing is listening.
		registerReceiver(downloadReceiver, filter);
		
		appURI = "https://downloads.example/home/downloadpremcalc/3";
		
		// When no network is connected, nothing is enqueued and downloadReference keeps its
		// earlier value; only the alert is shown.
		if (isNetworkAvailable(getApplicationContext())) {
			downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
			
			Uri Download_Uri = Uri.parse(appURI);
			DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
			
			// This first download may use Wi-Fi or mobile data but not roaming, whereas the
			// OK-button path is limited to Wi-Fi.
			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
			request.setAllowedOverRoaming(false);
			request.setTitle("SB Store Download");
			request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "SBStore.apk");
			// The id returned by enqueue is what downloadReceiver matches against; it lives in a
			// static field rather than in this activity instance.
			SBGroupConstants.downloadReference = downloadManager.enqueue(request);
		}
		else
		{
			cd.showAlertDialog(SBStoreDownload.this, "Internet Connection", "Please Check Internet Connection", false);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each receiver registered in onCreate is removed here; skipping either one would leak it
		// past the activity.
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
	 * Reads a JSON reply with the keys success, latestVersion and appURI from the
	 * myResponseMessage extra.
	 */
	public class MyWebReceiver extends BroadcastReceiver {

		public static final String PROCESS_RESPONSE = "sb.group.sbstore.PROCESS_RESPONSE";

		@Override
		public void onReceive(Context context, Intent intent) {

			String responseString = intent.getStringExtra("myResponseMessage");
			Log.v("AppUpgrade", responseString);

			try {
				/*****************************
				 * Extract the JSON response
				 **********************************/
				JSONObject jsonResponse = new JSONObject(responseString);

				/******* Get Object for Each JSON node. ***********/
				boolean success = jsonResponse.getBoolean("success");

				int latestVersion;
				// A false success, or a missing key (thrown as JSONException and only printed),
				// leaves the screen unchanged.
				if (success) {

					latestVersion = jsonResponse.getInt("latestVersion");
					appURI = jsonResponse.getString("appURI");

					if (latestVersion > versionCode) {

						AlertDialog.Builder builder = new AlertDialog.Builder(SBStoreDownload.this);

						builder.setMessage(
								"There is newer version of this application available, click OK to upgrade now?")
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int which) {

												// Download the new version over Wi-Fi only
												downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
												
												Uri Download_Uri = Uri.parse(appURI);
												DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
												
												request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
												request.setAllowedOverRoaming(false);
												request.setTitle("SB Store Download");
												request.setDestinationInExternalFilesDir(SBStoreDownload.this, Environment.DIRECTORY_DOWNLOADS, "SBStore.apk");
												// Replaces the stored id, so downloadReceiver reacts
												// only to the completion of this newer download.
												SBGroupConstants.downloadReference = downloadManager.enqueue(request);
												
											}
										})
								.setNegativeButton("Remind Later",
										new DialogInterface.OnClickListener() {

											// Remind Later does nothing beyond the dialog closing
											// itself.
											@Override
											public void onClick(DialogInterface dialog,
													            int which) {

											}
										});

						AlertDialog alert = builder.create();
						alert.show();
					}
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}
	
	private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Falls back to -1 when the broadcast carries no download id.
			long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			
			// Completions of any other download are ignored.
			if(SBGroupConstants.downloadReference == reference)
			{
				Log.v(LOG_TAG,"Downloading of the new app version complete");
				Intent install = new Intent(Intent.ACTION_VIEW);
				// getUriForDownloadedFile turns the id into a URI for the finished file, and the
				// APK MIME type routes the view intent to the package installer.
				install.setDataAndType(downloadManager.getUriForDownloadedFile(SBGroupConstants.downloadReference),"application/vnd.android.package-archive");
				// The new-task flag lets the installer start in its own task.
				install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(install);
			}
		}
	};
	

	/**
	 * Scans every network the ConnectivityManager reports and returns true at the first one in
	 * CONNECTED state. A null manager, a null or empty array, or no connected entry gives false.
	 */
	private boolean isNetworkAvailable(Context context) {
		
		boolean connectedALL = false;
		
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager != null) {

			NetworkInfo[] netInfo = connManager.getAllNetworkInfo();

			if (netInfo != null) {

				for (int i = 0; i < netInfo.length; i++) {
					
					Log.v(LOG_TAG, String.valueOf(i));
					
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						connectedALL = true;
						
						Log.v(LOG_TAG, "connected!");
						break;
					}
				}
			}
		}
		return connectedALL;
	}

}
