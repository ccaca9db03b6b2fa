package sb.group.sbgyan;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the main-menu tests share: a finished registration, stored rows, data files, waiting. */
final class MenuFixture {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The rows and preferences reg_choice.saveUserInformation and a saved language leave. */
    static void register(String regType, String design) {
        DataBaseHelper db = new DataBaseHelper(app());
        db.InsertOnlineRegister("key");
        db.UpdateOnlineRegistration();
        db.InsertExpiryDate(date(30));
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("REGTYPE", regType)
                .putString("RESULTSTRING", "{\"user_design\":\"" + design + "\"}").putString("language", "1").commit();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    /** dd/MM/yyyy, days from today. */
    static String date(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    static void row(String table, String columns, Object... values) {
        String marks = new String(new char[values.length]).replace("\0", ",?").substring(1);
        new DataBaseHelper(app()).getWritableDatabase()
                .execSQL("insert into " + table + " (" + columns + ") values (" + marks + ")", values);
    }

    static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    /** Idles the main looper until the condition holds, for at most 20 seconds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }
}
