/*
 * Reads the text saved under "NOTIFICATION" in the default shared preferences and shows it once,
 * at creation. Whatever stores the text must write that same file and key before this screen
 * opens.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

/**
 * Opened from the notification NotificationReceiver posts: shows the notification text it stored.
 */
public class NotificationActivity extends Activity {

    TextView tvNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        tvNotification = (TextView) findViewById(R.id.tvNotification);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // When the key is absent, an empty string is shown rather than null.
        tvNotification.setText(sharedPref.getString("NOTIFICATION", ""));
    }
}
