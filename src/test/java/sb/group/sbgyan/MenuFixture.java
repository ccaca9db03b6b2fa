/*
 * Helpers for the Robolectric main-menu tests: they put the app into a registered state, insert
 * database rows, write the JSON and PNG files a server reads from a data directory, and poll until
 * an asynchronous result shows up. register writes through DataBaseHelper and the default shared
 * preferences, grants the phone-state permission and sets an Android ID. The JSON builders make
 * the row objects that json writes into files. waitFor is the only helper that runs the main
 * looper.
 */
package sb.group.sbgyan;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONObject;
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

    /**
     * Every helper goes through this one application, so all of them write into the same database,
     * preferences and content resolver.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The rows and preferences reg_choice.saveUserInformation and a saved language leave. */
    static void register(String regType, String design) {
        DataBaseHelper db = new DataBaseHelper(app());
        db.InsertOnlineRegister("key");
        db.UpdateOnlineRegistration();
        // Stores an expiry date 30 days after today, in the dd/MM/yyyy form that date() produces.
        db.InsertExpiryDate(date(30));
        // The design text goes into the JSON as written, with no escaping, so it must not contain
        // a double quote or a backslash. commit() writes at once, so the values are there before
        // any activity is built.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("REGTYPE", regType)
                .putString("RESULTSTRING", "{\"user_design\":\"" + design + "\"}").putString("language", "1").commit();
        // Grants the phone-state permission and sets a fixed ANDROID_ID, so code that reads the
        // device id gets a value.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    /** dd/MM/yyyy, days from today. */
    static String date(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries the day count over into months and years, and a negative count gives a
        // past date.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    static void row(String table, String columns, Object... values) {
        // Builds one placeholder per value. For three values, new char[3] gives three NUL
        // characters, each becomes ",?", giving ",?,?,?", and substring(1) leaves "?,?,?". At
        // least one value is required, because substring(1) on an empty string throws. Table and
        // column names are spliced in as text, while the values are bound.
        String marks = new String(new char[values.length]).replace("\0", ",?").substring(1);
        new DataBaseHelper(app()).getWritableDatabase()
                .execSQL("insert into " + table + " (" + columns + ") values (" + marks + ")", values);
    }

    static void write(File file, String text) throws IOException {
        // Creates any missing parent directories, then replaces the file's content with the text
        // as UTF-8.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    /** The content server's rows for a method (its data file). */
    static void json(File dataDir, String method, JSONObject... rows) throws IOException {
        // Writes the rows as one JSON array into "<method>.json" under dataDir. Two rows give a
        // two-element array.
        write(new File(dataDir, method + ".json"), new JSONArray(java.util.Arrays.asList(rows)).toString());
    }

    static JSONObject category(int id, String name) throws Exception {
        return new JSONObject().put("ID", id).put("Category", name).put("date", "01/01/2024").put("time", "10:00")
                .put("imgpath", "c" + id + ".png").put("pos", "" + id);
    }

    static JSONObject subCategory(int id, int cid, String launchDate, String tithi) throws Exception {
        return new JSONObject().put("ID", id).put("cid", cid).put("SubCategory", "Sub " + id).put("date", "01/01/2024")
                .put("time", "10:00").put("imgpath", "s" + id + ".png").put("tithi", tithi).put("pos", "" + id)
                .put("lanuchdate", launchDate);
    }

    static JSONObject otherData(int id, int cid, int subcid) throws Exception {
        JSONObject row = new JSONObject();
        for (String key : ("audiofile videofile addedDate addedTime language planno term ppt premium sprp perday type sa"
                + " mly age Chart Presentation MarketingCopy PensionAmt PensionYear MaturityAmt MaturityYear NoofLife extra").split(" ")) {
            // Each listed key starts as an empty string so the row carries every field. The put
            // calls below then set the ids, image name and message.
            row.put(key, "");
        }
        return row.put("id", id).put("imgid", id).put("cid", cid).put("subcid", subcid).put("imgname", "o" + id + ".png")
                .put("message", "Message " + id);
    }

    /** A picture the file server answers for that URL path. */
    static void png(File dataDir, String path) throws IOException {
        File file = new File(dataDir, "files/" + path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // Writes a real 4x4 PNG at quality 100 under files/, so whatever loads it can decode it.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Idles the main looper until the condition holds, for at most 20 seconds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks the condition before each round of idling and a 50 ms sleep, for 400 rounds
        // (about 20 seconds). The sleep gives background threads time to run. The final assertion
        // checks the condition once more, so it fails the test if the condition still does not
        // hold.
        for (int i = 0; i < 400 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }
}
