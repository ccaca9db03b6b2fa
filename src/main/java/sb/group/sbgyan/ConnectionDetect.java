/*
 * Answers whether a network is connected by asking the system ConnectivityManager through the
 * context kept at construction, and builds a one-button alert. The two methods share nothing but
 * that stored context, and showAlertDialog draws on its own context argument rather than the
 * field.
 */
package sb.group.sbgyan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, and shows the alerts that go with it.
 */
public class ConnectionDetect {

    private Context context;

    public ConnectionDetect(Context context) {
        this.context = context;
    }

    /**
     * Returns false both when the connectivity service is unavailable and when there is no active
     * network; a network that exists but is still connecting counts as not connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        return false;
    }

    /**
     * Builds the dialog on the context passed here, so that context must be able to host a window,
     * such as an Activity; the single OK button only dismisses it.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
