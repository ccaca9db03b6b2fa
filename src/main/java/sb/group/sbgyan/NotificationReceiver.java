/*
 * Reacts to a broadcast by checking the server for a message and posting it as a notification when
 * it differs from the last one shown. onReceive tests connectivity, then getNotificationMsg starts
 * AsyncCallWS. That task calls WebService in the background and, back on the main thread, compares
 * WebService.msg with the copy kept in default shared preferences under NOTIFICATION. The
 * broadcast is held open with goAsync until onPostExecute calls finish.
 */
package sb.group.sbgyan;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

public class NotificationReceiver extends BroadcastReceiver {

	public static boolean errored = false;
	boolean loginStatus;
	Context context;
	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		try {
			ConnectionDetect cd = new ConnectionDetect(context);

			if (cd.isConnectingToInternet()) {
				getNotificationMsg(context);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String getNotificationMsg(Context context) {
		ConnectionDetect cd = new ConnectionDetect(context);

		if (!cd.isConnectingToInternet()) {
			return "";
		}
		try {
			AsyncCallWS task = new AsyncCallWS();
			// keeps the broadcast, and so the process, alive until the task has posted its result
			task.pendingResult = goAsync();
			task.execute();
			// Read right after execute returns, without waiting for the task; onReceive ignores
			// this return value.
			String response = WebService.msg;
			return response;
		} catch (Exception e) {
			return "";
		}
	}

	public static void showNotification(Context context, String msg) {
		Intent intent = new Intent(context, NotificationActivity.class);
		PendingIntent pintent = PendingIntent.getActivity(context, 0, intent, 0);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(msg);
		mBuilder.setContentIntent(pintent);
		mBuilder.setDefaults(Notification.DEFAULT_SOUND);
		mBuilder.setAutoCancel(true);
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Uses the fixed id 1, so each new message replaces the notification already shown instead
		// of adding another.
		mNotificationManager.notify(1, mBuilder.build());
	}

	private class AsyncCallWS extends AsyncTask<String, Void, Void> {

		PendingResult pendingResult;

		@Override
		protected Void doInBackground(String... params) {
			// Runs off the main thread and stores the result in the receiver's loginStatus field,
			// which onPostExecute then reads.
			loginStatus = WebService
					.invokeLoginWS("getAndroidNotification");
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (!errored && loginStatus == true) {
				if (!WebService.msg.equals("")) {
					SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
					String notificationStored= sharedPref.getString("NOTIFICATION", null);
					// Shows only a message that differs from the stored one, so repeated
					// broadcasts carrying the same text notify just once.
					if(notificationStored==null || !notificationStored.equals(WebService.msg))
					{
						showNotification(context, WebService.msg);
						SharedPreferences.Editor editor = sharedPref.edit();
						editor.putString("NOTIFICATION", WebService.msg);
						editor.commit();
					}
					
				}
			}
			// Reset after every run so an error from one check does not block the next one. finish
			// then releases the broadcast held open by goAsync.
			errored = false;
			pendingResult.finish();
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
	}

}
