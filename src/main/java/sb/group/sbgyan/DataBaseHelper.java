/*
 * Keeps the app's local SQLite data: single-value tables for a key, an expiry, a sender id and
 * registration flags, a profile table, and four content tables for categories, subcategories,
 * images (sbimg) and per-image detail rows (otherdata). One shared helper, handed out by
 * getInstance, builds the full schema at version 10 and adds columns step by step when an older
 * database file is opened. Insert methods first look up the row id and return 0 when it is already
 * stored, so repeated sync passes don't duplicate rows, while update methods rewrite the row
 * matched by id. Read methods turn cursors into model objects or key-value maps, and
 * getSubCategory also prunes festival subcategories outside a small day window, deleting their
 * image rows, records and files. Several methods close the shared database handle before
 * returning, while the Select methods hand back open cursors that the caller must close.
 */
package sb.group.sbgyan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import sb.group.sbgyan.model.Category;
import sb.group.sbgyan.model.OtherData;
import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.model.SubCategory;
import sb.group.sbgyan.util.SBGroupConstants;

/**
 * One helper owns the file mydatabase.db at schema version 10. Every query below goes through the
 * SQLiteDatabase that the parent class opens on demand.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper. Changing it starts a new empty database, and onCreate
     * then runs again.
     */
    private static final String DB_NAME = "mydatabase.db";
    private static final String PKEY = "pkey";
    private static final String EXPIRY = "expiry";
    private static final String DID = "did";
    private static final String STATUS1 = "status1";
    private static final String STATUS = "status";
    private static final String DEMO = "demo";
    private static final String OFFSTATUS = "offstatus";
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static DataBaseHelper mInstance = null;
    /**
     * Assigned a new SBGroupConstants by getCategoryFromId and by the category, subcategory,
     * otherdata and sbimg insert methods. getSubCategory reads it only after calling
     * getCategoryFromId in the same loop pass, so it is already set at that point.
     */
    SBGroupConstants sbConstants;
    private static final String SENDERID = "senderid";
    public static final String SID = "sid";
    /**
     * Names of the single-column tables written by the Insert methods and read by the Select
     * methods near the end of the class.
     */
    private static final String PRODUCT_KEY = "productkey1";
    private static final String PRODUCT_KEY_A1DATA = "productkeya1data";
    private static final String EXPIRY_DATE = "expirydate";
    private static final String REGISTER = "register";
    private static final String REGISTERA1DATA = "registera1data";
    private static final String ONLINEREGISTER = "onlineregister";
    private static final String ONLINEREGISTERA1DATA = "onlineregistera1data";

    /**
     * Category Table
     */
    private static final String TABLE_CATEGORY = "categorytable";
    /**
     * Table names for the content data. The subcategory table and its name column share the string
     * "subcategory".
     */
    private static final String TABLE_SBIMG = "sbimg";
    private static final String TABLE_SUBCATEGORY = "subcategory";
    private static final String TABLE_OTHERDATA = "otherdata";
    /**
     * Primary key of the content tables. The insert methods put the caller's id into it, so rows
     * keep the ids they were given and don't get ones chosen by SQLite.
     */
    public static final String _ID = "id";
    private static final String IMGID = "imgid";
    private static final String CID = "cid";
    private static final String SUBCID = "subcid";
    private static final String CATEGORY = "category";
    private static final String IMGNAME = "imgname";
    private static final String CODE = "code";
    private static final String IMGNAMELOW = "imgnamelow";
    private static final String IMGNAME1 = "imgname1";
    private static final String IMGNAME2 = "imgname2";
    private static final String FLAGPORTLAND = "flagportland";
    private static final String POSITION1 = "position1";
    private static final String POSITION2 = "position2";
    private static final String DATE = "date";
    private static final String TIME = "time";
    private static final String LANGUAGE = "language";
    public static final String EDITDELETEFLAG = "editdeleteflag";
    private static final String SUBCATEGORY = "subcategory";
    public static final String AUDIOFILE = "audiofile";
    public static final String VIDEOFILE = "videofile";
    public static final String MESSAGE = "message";
    public static final String SMSMESSAGE = "smsmsg";
    public static final String PLANNO = "planno";
    public static final String TERM = "term";
    public static final String PPT = "ppt";
    public static final String PREMIUM = "premium";
    public static final String SPRP = "sprp";
    public static final String PERDAY = "perday";
    public static final String TYPE = "type";
    public static final String SA = "sa";
    public static final String MLY = "mly";
    public static final String AGE = "age";
    public static final String RECORDSTATUS = "recordstatus";
    public static final String PRESENTATIONFILE = "presentationfile";
    public static final String MARKETINGFILE = "marketingfile";
    public static final String SHAREMESSAGE = "sharemsg";
    public static final String PENSIONAMT = "pensionamt";
    public static final String PENSIONYEAR = "pensionyear";
    public static final String MATURITYAMT = "maturityamt";
    public static final String MATURITYYEAR = "maturityyear";
    public static final String NOOFLIVES = "nooflives";
    public static final String EXTRA = "extra";
    public static final String CHARTFILE = "chartfile";
    private static final String USER_TYPE = "user_type";
    private static final String POS = "pos";

    public static final String LAUNCHDATE = "launchdate";
    public static final String TITHI = "tithi";
    /**
     * Current subcategory schema. launchdate, tithi and pos also appear in the cases of onUpgrade,
     * so a fresh install and an upgraded file end with the same columns. A new column must be
     * added both here and in a new upgrade case.
     */
    private static final String CREATE_SUBCATEGORY = "create table IF NOT EXISTS " + TABLE_SUBCATEGORY + " (" +
            "id integer primary key, " +
            CID + " integer," +
            SUBCATEGORY + " TEXT, " +
            DATE + " TEXT, " +
            TIME + " TEXT, " +
            IMGNAME + " TEXT," +
            LAUNCHDATE + " TEXT, " +
            TITHI + " TEXT," +
            POS + " INTEGER)";
    /**
     * Current image schema. language and flagportland are integers used as filters by getSbImg and
     * getLastSbImg, and pos, user_type and code are the columns added by the version 10 upgrade.
     */
    private static final String CREATE_SBIMG = "create table IF NOT EXISTS " + TABLE_SBIMG + " (" +
            _ID + " integer primary key," +
            CID + " integer, " +
            SUBCID + " integer, " +
            IMGNAME + " TEXT, " +
            IMGNAMELOW + " TEXT, " +
            FLAGPORTLAND + " integer, " +
            POSITION1 + " integer, " +
            POSITION2 + " integer, " +
            DATE + " TEXT, " +
            TIME + " TEXT, " +
            LANGUAGE + " integer," +
            EDITDELETEFLAG + " integer," +
            LAUNCHDATE + " TEXT," +
            RECORDSTATUS + " TEXT," +
            TITHI + " TEXT," +
            POS + " INTEGER, " +
            USER_TYPE + " TEXT," +
            CODE + " TEXT" + ")";
    /**
     * Category schema. The pos column drives the sort order in getCategory.
     */
    private static final String CREATE_CATEGORY = "create table IF NOT EXISTS " + TABLE_CATEGORY + " (" +
            _ID + " integer primary key," + CATEGORY + " TEXT, " +
            DATE + " TEXT, " +
            TIME + " TEXT, " +
            IMGNAME + " TEXT, " +
            POS + " INTEGER)";
    /**
     * Detail rows linked to an image through imgid. Range values such as age are kept as TEXT in
     * the form "start,end" and parsed by getSbImgByAge.
     */
    private static final String CREATE_OTHERDATA = "create table if not exists " + TABLE_OTHERDATA + " ("
            + _ID + " integer primary key,"
            + IMGID + " integer, "
            + CID + " integer, " + SUBCID + " integer, "
            + IMGNAME + " TEXT, " + IMGNAME1 + " TEXT, " + IMGNAME2 + " TEXT, "
            + AUDIOFILE + " TEXT, " + VIDEOFILE + " TEXT, "
            + DATE + " TEXT, " + TIME + " TEXT, "
            + LANGUAGE + " TEXT, " + MESSAGE + " TEXT, "
            + PLANNO + " TEXT,"
            + TERM + " TEXT,"
            + PPT + " TEXT,"
            + PREMIUM + " TEXT,"
            + SPRP + " TEXT,"
            + PERDAY + " TEXT,"
            + TYPE + " TEXT,"
            + SA + " TEXT,"
            + MLY + " TEXT,"
            + AGE + " TEXT,"
            + EDITDELETEFLAG + " integer,"
            + SMSMESSAGE + " TEXT,"
            + PRESENTATIONFILE + " TEXT,"
            + MARKETINGFILE + " TEXT,"
            + SHAREMESSAGE + " TEXT, "
            + PENSIONAMT + " TEXT,"
            + PENSIONYEAR + " TEXT,"
            + MATURITYAMT + " TEXT, "
            + MATURITYYEAR + " TEXT, "
            + NOOFLIVES + " TEXT, "
            + EXTRA + " TEXT, "
            + CHARTFILE + " TEXT)";
    /**
     * Used only as the first statement of the version 4 upgrade case.
     */
    private static final String UPDATE_OTHER = "ALTER table " + TABLE_OTHERDATA + " add COLUMN " + CHARTFILE + " TEXT";
    /**
     * Passed to SQLiteOpenHelper. When a file stored with a lower number is opened, onUpgrade runs
     * with that old number. Raising this value needs a matching new case in onUpgrade and the same
     * columns in the create statements.
     */
    private final static int VERSION = 10;
    /**
     * Public so that other code can name the profile table. SelectMyProfileData reads it with
     * select *.
     */
    public static final String MY_PROFILE = "myprofile";
    private static final String NAME = "name";
    private static final String CONTACT = "contact";
    private static final String RESI_ADDR = "raddr";
    private static final String OFFICE_ADDR = "oaddr";
    private static final String JOB_DESC = "jobdesc";
    private static final String EMAIL = "email";
    private static final String WHATS_APP_NO = "whatsappno";
    private static final String WEBSITE = "website";
    /**
     * Static, and overwritten by every constructor call. getSubCategory passes it to the file
     * checks in SBGroupConstants.
     */
    static Context context;

    /**
     * Creates the helper on the first call only. Later calls return that same object and ignore
     * the ctx they pass.
     */
    public static DataBaseHelper getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DataBaseHelper(ctx);
        }
        return mInstance;
    }

    /**
     * Public, so a direct call builds another helper on the same file and replaces the static
     * context.
     */
    public DataBaseHelper(Context ctx) {
        super(ctx, DB_NAME, null, VERSION);
        context = ctx;
    }

    /**
     * SQLiteOpenHelper calls this only when no database file exists yet. It builds the whole
     * version 10 schema, so a new install never goes through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase myDB) {
        
        // Each of these tables stores one or two varchar columns. Their inserts append a row on
        // every call, so a table can hold several rows.
        myDB.execSQL("create table "+PRODUCT_KEY+" (pkey varchar(100) )");
        myDB.execSQL("create table "+EXPIRY_DATE+" (expiry varchar(100) )");
        myDB.execSQL("create table "+PRODUCT_KEY_A1DATA+" (pkey varchar(100) )");
        myDB.execSQL("create table "+REGISTER+" (status varchar(100) )");
        myDB.execSQL("create table "+REGISTERA1DATA+" (status varchar(100) )");
        myDB.execSQL("create table "+SENDERID+" (sid varchar(100) )");
        myDB.execSQL("create table "+ONLINEREGISTER+" (did varchar(100),status1 varchar(10))");
        myDB.execSQL("create table "+ONLINEREGISTERA1DATA+" (did varchar(100),status1 varchar(10))");
        myDB.execSQL("create table "+DEMO+" (status1 varchar(10))");
        // Profile columns are written as literals here; the NAME to WEBSITE constants above hold
        // the same strings.
        myDB.execSQL("create table IF NOT EXISTS "+MY_PROFILE+" (" +
                "id" + "INTEGER PRIMARY KEY, " +
                "name varchar(100)," +
                "contact varchar(100)," +
                "raddr varchar(100)," +
                "oaddr varchar(100)," +
                "jobdesc varchar(100)," +
                "email varchar(100)," +
                "whatsappno varchar(100)," +
                "website varchar(100)," +
                "sid varchar(100)" +
                " )");
        // The content tables use the shared create strings, so their layout matches what the
        // upgrade path produces.
        myDB.execSQL(CREATE_SBIMG);
        myDB.execSQL(CREATE_CATEGORY);
        myDB.execSQL(CREATE_SUBCATEGORY);
        myDB.execSQL(CREATE_OTHERDATA);
    }

    /**
     * The switch starts at the version after the stored one. The cases have no break, so each
     * matching case runs every later block as well, up to VERSION 10. Adding a column that already
     * exists makes SQLite throw, so each ALTER must only meet tables that lack that column.
     */
    @Override
    public void onUpgrade(SQLiteDatabase myDB, int oldVersion, int newVersion) {
        // Worked case: a file stored at version 8 switches on 9, runs the tithi block, then falls
        // into the version 10 block and stops at the end of the switch. A stored version of 1 or 2
        // gives 2 or 3, which matches no case, so nothing is altered.
        switch (oldVersion + 1) {
            case 4:
                myDB.execSQL(UPDATE_OTHER);
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + PRESENTATIONFILE + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + MARKETINGFILE + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + SHAREMESSAGE + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + PENSIONAMT + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + PENSIONYEAR + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + MATURITYAMT + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + MATURITYYEAR + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + NOOFLIVES + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + EXTRA + " TEXT");
            case 5:
                myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + SMSMESSAGE + " TEXT");
            case 6:
                myDB.execSQL("ALTER table " + TABLE_SBIMG + " add COLUMN " + LAUNCHDATE + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_SBIMG + " add COLUMN " + RECORDSTATUS + " TEXT");
            case 7:
               myDB.execSQL("ALTER table " + TABLE_OTHERDATA + " add COLUMN " + CHARTFILE + " TEXT");
            case 8:
                myDB.execSQL("ALTER table " + TABLE_SUBCATEGORY + " add COLUMN " + LAUNCHDATE + " TEXT");
            case 9:
                myDB.execSQL("ALTER table " + TABLE_SUBCATEGORY + " add COLUMN " + TITHI + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_SBIMG + " add COLUMN " + TITHI + " TEXT");
           case 10:
                myDB.execSQL("ALTER table " + TABLE_CATEGORY + " add COLUMN " + POS + " INTEGER");
                myDB.execSQL("ALTER table " + TABLE_SUBCATEGORY + " add COLUMN " + POS + " INTEGER");
                myDB.execSQL("ALTER table " + TABLE_SBIMG + " add COLUMN " + POS + " INTEGER");
                myDB.execSQL("ALTER table " + TABLE_SBIMG + " add COLUMN " + USER_TYPE + " TEXT");
                myDB.execSQL("ALTER table " + TABLE_SBIMG + " add COLUMN " + CODE + " TEXT");
        }
    }

    /**
     * Appends a new pkey row on each call and never replaces an older one, so SelectKey can return
     * more than one row.
     */
    public void InsertKey(String s) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PKEY, s);
        myDB.insert(PRODUCT_KEY, null, values);
    }

    /**
     * Appends an expiry row. Earlier rows stay in place, so readers see every stored value.
     */
    public void InsertExpiryDate(String expirydate) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EXPIRY, expirydate);
        myDB.insert(EXPIRY_DATE, null, values);
    }

    /**
     * Adds a device row with status1 "0". UpdateOnlineRegistration later sets status1 to "1" on
     * every row of this table.
     */
    public void InsertOnlineRegister(String s) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DID, s);
        values.put(STATUS1, "0");
        myDB.insert(ONLINEREGISTER, null, values);
    }

    /**
     * Same layout as InsertOnlineRegister, but writes to the a1data table.
     * UpdateOnlineRegistration does not change rows here.
     */
    public void InsertOnlineRegisterA1Data(String s) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DID, s);
        values.put(STATUS1, "0");
        myDB.insert(ONLINEREGISTERA1DATA, null, values);
    }

    /**
     * Appends a sender id row, which SelectSenderId reads back.
     */
    public void InsertSenderId(String senderid) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SID, senderid);
        myDB.insert(SENDERID, null, values);
    }

    /**
     * *******************************************************
     * All Operation for CategoryTable
     * *******************************************************
     */
    public Category getLastCategory() {
        // Finds the newest category in two steps: first the greatest date, then the greatest time
        // among rows with that date. The result carries only date and time. It returns null on an
        // empty table or on any exception, and it closes the shared database handle when it
        // finishes.
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cursor = null;
        try {
            // date is TEXT, so "desc" compares strings character by character and does not compare
            // calendar values.
            String selectLastCategory = "SELECT * FROM " + TABLE_CATEGORY + " ORDER BY " + DATE + " desc Limit 1";
            cursor = myDB.rawQuery(selectLastCategory, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            Category category = new Category();
            category.setDate(cursor.getString(cursor.getColumnIndex(DATE)));
            // The date found by the first query is bound as a parameter, so the second query sees
            // only rows from that day.
            String selectLastCategory1 = "SELECT * FROM " + TABLE_CATEGORY + " where " + DATE + "=? ORDER BY " + TIME + " desc Limit 1";
            // The first query's cursor is closed before the second replaces it; the finally block
            // closes the second.
            cursor.close();
            cursor = myDB.rawQuery(selectLastCategory1, new String[]{category.getDate()});
            if (!cursor.moveToFirst()) {
                return null;
            }
            category.setTime(cursor.getString(cursor.getColumnIndex(TIME)));
            return category;
        } catch (Exception ex) {
            return null;
        } finally {
            cursor.close();
            myDB.close();
        }
    }

    /**
     * Returns the category column of the row whose id equals cid, or "" when no such row exists.
     * getSubCategory relies on the non-null "" when it calls toLowerCase on the result.
     */
    public String getCategoryFromId(int cid) {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cursor = null;
        try {
            sbConstants = new SBGroupConstants();
            // cid is an int, so concatenating it into the SQL yields a plain number literal.
            String selectCategoryById = "select " + CATEGORY + " from " + TABLE_CATEGORY +
                    " where " + _ID + " = " + cid;
            cursor = myDB.rawQuery(selectCategoryById, null);

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            return "";
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns 0 when a category with this id already exists. Otherwise it returns the result of
     * SQLiteDatabase.insert, which is the new rowid or -1 when the insert fails.
     */
    public long insertCategory(Category category) {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cursor = null;
        try {
            sbConstants = new SBGroupConstants();
            String selectCategoryById = "select * from " + TABLE_CATEGORY +
                    " where " + _ID + " = " + category.getId();
            cursor = myDB.rawQuery(selectCategoryById, null);

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    return 0;
                }
            }
            // The lookup cursor is closed before the insert, and the finally block calls close on
            // it again.
            cursor.close();
            ContentValues values = new ContentValues();
            values.put(_ID, category.getId());
            values.put(CATEGORY, category.getCategory());
            values.put(DATE, category.getDate());
            values.put(TIME, category.getTime());
            values.put(IMGNAME, category.getImgName());
            values.put(POS, category.getPos());
            return myDB.insert(TABLE_CATEGORY, null, values);
        } finally {
            cursor.close();
        }
    }

    /**
     * Rewrites every category field except id and returns the number of rows changed. That number
     * is 0 when no row has the id.
     */
    public long updateCategory(Category category) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CATEGORY, category.getCategory());
        values.put(DATE, category.getDate());
        values.put(TIME, category.getTime());
        values.put(IMGNAME, category.getImgName());
        values.put(POS, category.getPos());
        return myDB.update(TABLE_CATEGORY, values, _ID + "=" + category.getId(), null);
    }

    /**
     * Uses the same column mapping as insertOtherData, so an update overwrites every column that
     * an insert writes, apart from id.
     */
    public long updateOtherData(OtherData otherData) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        otherDataToContentValues(otherData, values);
        return myDB.update(TABLE_OTHERDATA, values, _ID + "=" + otherData.getId(), null);
    }

    /**
     * Writes 31 of the 35 otherdata columns: all except id, imgname1, imgname2 and smsmsg, which
     * these methods therefore never set.
     */
    private void otherDataToContentValues(OtherData otherData, ContentValues values) {
        values.put(IMGID, otherData.getImgid());
        values.put(CID, otherData.getCid());
        values.put(SUBCID, otherData.getSubcid());
        values.put(IMGNAME, otherData.getImgname());
        values.put(AUDIOFILE, otherData.getAudiofile());
        values.put(VIDEOFILE, otherData.getVideofile());
        values.put(DATE, otherData.getDate());
        values.put(TIME, otherData.getTime());
        values.put(MESSAGE, otherData.getMessage());
        values.put(LANGUAGE, otherData.getLanguage());
        values.put(PLANNO, otherData.getPlanno());
        values.put(TERM, otherData.getTerm());
        values.put(PPT, otherData.getPpt());
        values.put(PREMIUM, otherData.getPremium());
        values.put(SPRP, otherData.getSprp());
        values.put(PERDAY, otherData.getPerday());
        values.put(TYPE, otherData.getType());
        values.put(SA, otherData.getSa());
        values.put(MLY, otherData.getMly());
        values.put(AGE, otherData.getAge());
        values.put(CHARTFILE, otherData.getChartfile());
        values.put(PRESENTATIONFILE, otherData.getPresentationfile());
        values.put(MARKETINGFILE, otherData.getMarketingfile());
        values.put(SHAREMESSAGE, otherData.getSharemsg());
        values.put(PENSIONAMT, otherData.getPensionamt());
        values.put(PENSIONYEAR, otherData.getPensionyear());
        values.put(MATURITYAMT, otherData.getMaturityamt());
        values.put(MATURITYYEAR, otherData.getMaturityyear());
        values.put(NOOFLIVES, otherData.getNooflives());
        values.put(EXTRA, otherData.getExtra());
        values.put(EDITDELETEFLAG, otherData.getEditDeleteFlag());
    }

    /**
     * Duplicate check by id, like insertCategory: it returns 0 for an existing id, otherwise the
     * new rowid, or -1 when the insert fails.
     */
    public long insertOtherData(OtherData otherData) {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cursor = null;
        try {
            sbConstants = new SBGroupConstants();
            String selectOtherDataById = "select * from " + TABLE_OTHERDATA +
                    " where " + _ID + " = " + otherData.getId();
            cursor = myDB.rawQuery(selectOtherDataById, null);

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    return 0;
                }
            }
            cursor.close();
            ContentValues values = new ContentValues();
            // The id goes in only on insert. The update path puts it in the WHERE clause and
            // leaves it out of the values.
            values.put(_ID, otherData.getId());
            otherDataToContentValues(otherData, values);
            return myDB.insert(TABLE_OTHERDATA, null, values);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns every category as a map with the keys menu_id, menu_name, menu_date, menu_time and
     * menu_image. An empty table gives an empty list.
     */
    public ArrayList<HashMap<String, String>> getCategory() {
        SQLiteDatabase myDB = getWritableDatabase();
        // pos is compared as an integer. Rows whose pos is NULL, such as rows added before the pos
        // column existed, sort first in SQLite.
        String selectAllCategory = "select * from " + TABLE_CATEGORY + " order by " + POS;
        Cursor cursor = null;
        cursor = myDB.rawQuery(selectAllCategory, null);
        ArrayList<HashMap<String, String>> arr = new ArrayList<HashMap<String, String>>();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> aKeyValueList = new HashMap<String, String>();
                    // Appending "" turns the int id into the String that the map needs.
                    aKeyValueList.put("menu_id", cursor.getInt(cursor.getColumnIndex(_ID)) + "");
                    aKeyValueList.put("menu_name", cursor.getString(cursor.getColumnIndex(CATEGORY)));
                    aKeyValueList.put("menu_date", cursor.getString(cursor.getColumnIndex(DATE)));
                    aKeyValueList.put("menu_time", cursor.getString(cursor.getColumnIndex(TIME)));
                    aKeyValueList.put("menu_image", cursor.getString(cursor.getColumnIndex(IMGNAME)));
                    arr.add(aKeyValueList);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arr;
    }

    /**
     * *******************************************************
     * All Operation for SubCategoryTable
     * *******************************************************
     */
    public SubCategory getLastSubCategory() {
        // Same two-step newest date, then newest time, lookup as getLastCategory, but run on
        // subcategories. This version closes only the cursor and leaves the database open.
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cursor = null;
        try {
            String selectLastSubCategory = "SELECT * FROM " + TABLE_SUBCATEGORY + " ORDER BY " + DATE + " desc Limit 1";
            cursor = myDB.rawQuery(selectLastSubCategory, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            SubCategory subCategory = new SubCategory();
            subCategory.setDate(cursor.getString(cursor.getColumnIndex(DATE)));
            String selectLastSubCategory1 = "SELECT * FROM " + TABLE_SUBCATEGORY + " where " + DATE + "=? ORDER BY " + TIME + " desc Limit 1";
            cursor.close();
            cursor = myDB.rawQuery(selectLastSubCategory1, new String[]{subCategory.getDate()});
            if (!cursor.moveToFirst()) {
                return null;
            }
            subCategory.setTime(cursor.getString(cursor.getColumnIndex(TIME)));
            return subCategory;
        } catch (Exception ex) {
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The duplicate check here uses the row count alone. Any existing row with the id returns 0
     * before the values are built.
     */
    public long insertSubCategory(SubCategory subCategory) {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cursor = null;
        try {
            sbConstants = new SBGroupConstants();
            String selectSubCategoryById = "select * from " + TABLE_SUBCATEGORY +
                    " where " + _ID + " = " + subCategory.getId();
            cursor = myDB.rawQuery(selectSubCategoryById, null);

            if (cursor.getCount() > 0) {
                return 0;
            }
            ContentValues values = new ContentValues();
            values.put(_ID, subCategory.getId());
            values.put(CID, subCategory.getCid());
            values.put(SUBCATEGORY, subCategory.getSubCategory());
            values.put(DATE, subCategory.getDate());
            values.put(TIME, subCategory.getTime());
            values.put(IMGNAME, subCategory.getImgName());
            values.put(LAUNCHDATE, subCategory.getLaunchDate());
            values.put(TITHI, subCategory.getTithi());
            values.put(POS, subCategory.getPos());
            return myDB.insert(TABLE_SUBCATEGORY, null, values);
        } finally {
            cursor.close();
        }
    }

    /**
     * Also rewrites cid, so an update can move a subcategory under another category.
     */
    public long updateSubCategory(SubCategory subCategory) {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CID, subCategory.getCid());
        values.put(SUBCATEGORY, subCategory.getSubCategory());
        values.put(DATE, subCategory.getDate());
        values.put(TIME, subCategory.getTime());
        values.put(IMGNAME, subCategory.getImgName());
        values.put(LAUNCHDATE, subCategory.getLaunchDate());
        values.put(TITHI, subCategory.getTithi());
        values.put(POS, subCategory.getPos());
        return myDB.update(TABLE_SUBCATEGORY, values, _ID + "=" + subCategory.getId(), null);
    }

    /**
     * Lists the subcategories of category cid, or of all categories when cid is -1, sorted by pos,
     * as maps. For festival categories it also deletes entries whose day window has passed, so
     * calling this method changes the stored data.
     */
    public ArrayList<HashMap<String, String>> getSubCategory(int cid) {
        SQLiteDatabase myDB = getWritableDatabase();
        String selectSubCategoryById = (cid != -1) ? "select * from " + TABLE_SUBCATEGORY + " where " + CID + " = " + cid
                : "select * from " + TABLE_SUBCATEGORY;
        Cursor cursor = null;
        try {
            cursor = myDB.rawQuery(selectSubCategoryById + " order by " + POS, null);
            ArrayList<HashMap<String, String>> arr = new ArrayList<HashMap<String, String>>();

            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> aKeyValueList = new HashMap<String, String>();
                    aKeyValueList.put("menu_id", cursor.getInt(cursor.getColumnIndex(_ID)) + "");
                    aKeyValueList.put("menu_name", cursor.getString(cursor.getColumnIndex(SUBCATEGORY)));
                    aKeyValueList.put("menu_date", cursor.getString(cursor.getColumnIndex(DATE)));
                    aKeyValueList.put("menu_time", cursor.getString(cursor.getColumnIndex(TIME)));
                    aKeyValueList.put("menu_image", cursor.getString(cursor.getColumnIndex(IMGNAME)));
                    // launch_date is the stored value, and the year-adjusted date computed below
                    // is used only for the day count.
                    aKeyValueList.put("launch_date", cursor.getString(cursor.getColumnIndex(LAUNCHDATE)));

                    String tithi = cursor.getString(cursor.getColumnIndex(TITHI));
                    String startDate = cursor.getString(cursor.getColumnIndex(LAUNCHDATE));
                    // With tithi "0", a launch date that splits on "/" into three parts keeps its
                    // first two parts and takes the current year as its third, so a yearly event
                    // is measured against this year. Other tithi values, or dates that don't split
                    // into three parts, are used as stored.
                    if (tithi != null && tithi.equals("0")) {
                        String[] dates = startDate.split("/");
                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);
                        if (dates.length == 3) {
                            startDate = dates[0] + "/" + dates[1] + "/" + year;
                        }
                    }
                    // days comes from SBGroupConstants.remainingDays for the chosen start date,
                    // and the window check below uses it.
                    long days = SBGroupConstants.remainingDays(startDate);
                    // The category is looked up again for each row. This call also assigns
                    // sbConstants, which the file checks that follow need.
                    String catName = getCategoryFromId(cid);
                    // The check is a case-insensitive substring match, so any category name
                    // containing "festival" gets the window rule. Rows in all other categories are
                    // always listed.
                    if (catName.toLowerCase().contains("festival")) {
                        // Inclusive window of -2 to 2. For example, days of 2 keeps the entry,
                        // while days of 3 or -3 takes the delete branch. Inside the window, an
                        // entry whose image file is missing is neither listed nor deleted.
                        if (days >= -2 && days <= 2) {
                            if (sbConstants.isFileExist(context, cursor.getString(cursor.getColumnIndex(IMGNAME))))
                                arr.add(aKeyValueList);
                        } else {
                            // Outside the window, the order is: each image row of this subcategory
                            // together with its file, then the subcategory row, then the
                            // subcategory's own image file. The cursor still holds the deleted
                            // row's values, so its imgname can be read afterwards.
                            int subcatId = cursor.getInt(cursor.getColumnIndex(_ID));
                            // Passing -1 for the flag and "" for the language leaves only the cid
                            // and subcid filter.
                            ArrayList<SbImg> arrImgs = getSbImg(cid, subcatId, -1, "");
                            for (SbImg img : arrImgs) {
                                deleteSbImgById(img.getId());
                                if (sbConstants.isFileExist(context, img.getImgName())) {
                                    if (sbConstants.removeFile(context, img.getImgName())) {
                                        Log.i("ImageReomved", img.getImgName());
                                    }
                                }
                            }
                            deleteSubCategory(subcatId);
                            if (sbConstants.isFileExist(context, cursor.getString(cursor.getColumnIndex(IMGNAME)))) {
                                if (sbConstants.removeFile(context, cursor.getString(cursor.getColumnIndex(IMGNAME)))) {
                                    Log.i("ImageReomved", cursor.getString(cursor.getColumnIndex(IMGNAME)));

                                }
                            }
                        }
                    } else
                        arr.add(aKeyValueList);
                } while (cursor.moveToNext());
            }
            return arr;
        } finally {
            cursor.close();
        }
    }


    /**
     * *******************************************************
     * All Operation for OtherDataTable
     * *******************************************************
     */
    public OtherData getLastOtherData() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            String selectLastOtherData = "SELECT * FROM " + TABLE_OTHERDATA + " ORDER BY " + DATE + " desc Limit 1";
            cursor = db.rawQuery(selectLastOtherData, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            OtherData otherData = new OtherData();
            otherData.setDate(cursor.getString(cursor.getColumnIndex(DATE)));
            String selectLastOtherData1 = "SELECT * FROM " + TABLE_OTHERDATA + " where " + DATE + "=? ORDER BY " + TIME + " desc Limit 1";
            cursor.close();
            cursor = db.rawQuery(selectLastOtherData1, new String[]{otherData.getDate()});
            if (!cursor.moveToFirst()) {
                return null;
            }
            otherData.setTime(cursor.getString(cursor.getColumnIndex(TIME)));
            return otherData;
        } catch (Exception ex) {
            return null;
        } finally {
            cursor.close();
            db.close();
        }
    }

    /**
     * *******************************************************
     * All Operation for SbImgTable
     * *******************************************************
     */
    public SbImg getLastSbImg(String language) {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cursor = null;
        try {
            String selectLastSbImg = "SELECT * FROM " + TABLE_SBIMG + " where " + LANGUAGE + "=? ORDER BY " + DATE + " desc Limit 1";
            cursor = myDB.rawQuery(selectLastSbImg, new String[]{language});
            if (!cursor.moveToFirst()) {
                return null;
            }
            SbImg sbImg = new SbImg();
            sbImg.setDate(cursor.getString(cursor.getColumnIndex(DATE)));
            String selectLastSbImg1 = "SELECT * FROM " + TABLE_SBIMG + " where " + LANGUAGE + "=? and " + DATE + "=? ORDER BY " + TIME + " desc Limit 1";
            cursor.close();
            cursor = myDB.rawQuery(selectLastSbImg1, new String[]{language, sbImg.getDate()});
            if (!cursor.moveToFirst()) {
                return null;
            }
            sbImg.setTime(cursor.getString(cursor.getColumnIndex(TIME)));
            return sbImg;
        } catch (Exception ex) {
            return null;
        } finally {
            cursor.close();
            myDB.close();
        }
    }

    /**
     * Updates the image row with the same id. It leaves imgnamelow and editdeleteflag untouched,
     * returns the number of rows changed, and closes the database.
     */
    public int updateSbImg(SbImg sbImg) {
        SQLiteDatabase myDB = null;
        try {
            myDB = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(CID, sbImg.getCid());
            values.put(SUBCID, sbImg.getSubcid());
            values.put(IMGNAME, sbImg.getImgName());
            values.put(FLAGPORTLAND, sbImg.getFlagPortLand());
            values.put(POSITION1, sbImg.getPosition1());
            values.put(POSITION2, sbImg.getPosition2());
            values.put(DATE, sbImg.getDate());
            values.put(TIME, sbImg.getTime());
            values.put(LANGUAGE, sbImg.getLanguage());
            values.put(LAUNCHDATE, sbImg.getLaunchDate());
            values.put(RECORDSTATUS, sbImg.getRecordStatus());
            values.put(TITHI, sbImg.getTithi());
            values.put(POS, sbImg.getPos());
            values.put(CODE, sbImg.getCode());
            values.put(USER_TYPE, sbImg.getUserType());
            return myDB.update(TABLE_SBIMG, values, _ID + "=" + sbImg.getId(), null);
        } finally {
            myDB.close();
        }
    }

    /**
     * Uses a readable handle for the id lookup and a writable one for the insert. An existing id
     * closes the database and returns 0. Otherwise it returns the insert result, the new rowid or
     * -1, after closing the writable handle.
     */
    public long insertSbImg(SbImg sbImg) {
        Cursor cursor = null;
        try {
            long id;
            sbConstants = new SBGroupConstants();
            SQLiteDatabase db = getReadableDatabase();
            String selectSbImgById = "select * from " + TABLE_SBIMG + " where " + _ID + " = " + sbImg.getId();
            cursor = db.rawQuery(selectSbImgById, null);
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    db.close();
                    return 0;
                }
            }

            ContentValues values = new ContentValues();
            values.put(_ID, sbImg.getId());
            values.put(CID, sbImg.getCid());
            values.put(SUBCID, sbImg.getSubcid());
            values.put(IMGNAME, sbImg.getImgName());
            values.put(FLAGPORTLAND, sbImg.getFlagPortLand());
            values.put(POSITION1, sbImg.getPosition1());
            values.put(POSITION2, sbImg.getPosition2());
            values.put(DATE, sbImg.getDate());
            values.put(TIME, sbImg.getTime());
            values.put(LANGUAGE, sbImg.getLanguage());
            values.put(LAUNCHDATE, sbImg.getLaunchDate());
            values.put(RECORDSTATUS, sbImg.getRecordStatus());
            values.put(TITHI, sbImg.getTithi());
            values.put(POS, sbImg.getPos());
            values.put(CODE, sbImg.getCode());
            values.put(USER_TYPE, sbImg.getUserType());
            SQLiteDatabase writableDB = getWritableDatabase();
            id = writableDB.insert(TABLE_SBIMG, null, values);
            writableDB.close();

            return id;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    //delete all record with same cid and not specific id
    public int deleteSbImg(int cid) {
        SQLiteDatabase myDB = getWritableDatabase();
        return myDB.delete(TABLE_SBIMG, CID + "=" + cid, null);
    }

    //delete the record with the given id
    public int deleteSbImgById(int id) {
        SQLiteDatabase myDB = getWritableDatabase();
        return myDB.delete(TABLE_SBIMG, _ID + "=" + id, null);
    }

    /**
     * Removes the image rows of one subcategory and returns how many were deleted. Files on disk
     * are left alone.
     */
    public int deleteSbImgBySubCategory(int subcatId) {
        SQLiteDatabase myDB = getWritableDatabase();
        return myDB.delete(TABLE_SBIMG, SUBCID + "=" + subcatId, null);
    }

    /**
     * Removes only the subcategory row and closes the database. Its images remain unless the
     * caller deletes them first, as getSubCategory does.
     */
    public int deleteSubCategory(int id) {
        SQLiteDatabase myDB = null;
        try {
            myDB = getWritableDatabase();
            return myDB.delete(TABLE_SUBCATEGORY, _ID + "=" + id, null);
        } finally {
            myDB.close();
        }
    }

    /**
     * Removes only the category row, and its subcategories and images stay in place. The database
     * is closed afterwards.
     */
    public int deleteCategory(int id) {
        SQLiteDatabase myDB = null;
        try {
            myDB = getWritableDatabase();
            return myDB.delete(TABLE_CATEGORY, _ID + "=" + id, null);
        } finally {
            myDB.close();
        }
    }

    /**
     * Returns the imgname of every image whose cid matches, in query order. The list is empty when
     * none match.
     */
    public ArrayList<String> getSbImg(int cid) {
        SQLiteDatabase myDB = getWritableDatabase();
        String selectSbImgById = "select * from " + TABLE_SBIMG + " where " + CID + " = " + cid;
        Cursor cursor = null;
        try {
            cursor = myDB.rawQuery(selectSbImgById, null);
            ArrayList<String> arr = new ArrayList<String>();

            if (cursor.moveToFirst()) {
                do {
                    arr.add(cursor.getString(cursor.getColumnIndex(IMGNAME)));
                } while (cursor.moveToNext());
            }
            return arr;
        } finally {
            cursor.close();
            myDB.close();
        }
    }

    /**
     * Selects images in one language through their otherdata detail rows. When matchWord is null,
     * the value in columnName is read as a "start,end" range and compared with age. Otherwise the
     * value must equal matchWord, ignoring case. Each matching detail row adds its own copy of the
     * image, so an image can appear more than once.
     */
    public ArrayList<SbImg> getSbImgByAge(int age, String columnName, String matchWord, String language) {
        SQLiteDatabase myDB = getWritableDatabase();
        SbImg sbImg;
// get sbImg table record by language
        String selectSbImgById = "select * from " + TABLE_SBIMG + " where " + LANGUAGE + " = ?";
        Cursor cursor;
        cursor = myDB.rawQuery(selectSbImgById, new String[]{String.valueOf(language)});
        ArrayList<SbImg> arr = new ArrayList<SbImg>();

        if (cursor.moveToFirst()) {
            do {
                // The image id is the imgid that the detail rows point back to.
                int id = cursor.getInt(cursor.getColumnIndex(_ID));
                String selectOtherDataById = "select * from " + TABLE_OTHERDATA + " where " + IMGID + " = " + id;
                Cursor cursor1;

                if (matchWord == null) {
                    cursor1 = myDB.rawQuery(selectOtherDataById, null);
                    if (cursor1.moveToFirst()) {
                        do {
                            //get the image whose age is equal to or within the interval of the column value
                            try {
                                String columnValue = cursor1.getString(cursor1.getColumnIndex(columnName));
                                // For example, "18, 60" splits into 18 and " 60", and the trim
                                // makes end 60. A value with no comma, a null value or a
                                // non-number throws, and the catch below skips that detail row.
                                String[] arrNo = columnValue.split(",");
                                int start = Integer.parseInt(arrNo[0].trim());
                                int end = Integer.parseInt(arrNo[1].trim());
                                //check either planno or not
                                if (columnName.equals(PLANNO)) {
                                    // For planno, age is compared for equality with either number.
                                    // For example, "5,9" matches age 5 or age 9 but not age 7.
                                    if (start == age || end == age) {
                                        sbImg = sbImgFromCursor(cursor);
                                        arr.add(sbImg);
                                    }
                                } else if (end == 0 && age >= start) {
                                    sbImg = sbImgFromCursor(cursor);
                                    arr.add(sbImg);
                                } else if (age >= start && age <= end) {
                                    sbImg = sbImgFromCursor(cursor);
                                    arr.add(sbImg);
                                }
                            } catch (Exception ex) {
                                // The failure is logged, and the loop goes on to the next detail
                                // row.
                                Log.i("Exception", ex.toString());
                            }
                        } while (cursor1.moveToNext());
                    }
                    cursor1.close();

                } else {  // get the image whose column value matches the word
                    cursor1 = myDB.rawQuery(selectOtherDataById, null);
                    if (cursor1.moveToFirst()) {
                        do {
                            //case-insensitive comparison of the column value with matchWord
                            String columnValue = cursor1.getString(cursor1.getColumnIndex(columnName));
                            if (columnValue.toLowerCase().equals(matchWord.toLowerCase())) {
                                sbImg = sbImgFromCursor(cursor);
                                arr.add(sbImg);
                            }
                        } while (cursor1.moveToNext());

                    }
                    cursor1.close();

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        myDB.close();
        return arr;
    }

    /**
     * Fills only id, imgname, position1, position2, date, time, language, launchdate and
     * recordstatus. cid, subcid, flag, tithi, pos, code and user_type stay at the SbImg defaults.
     */
    private SbImg sbImgFromCursor(Cursor cursor) {
        SbImg sbImg = new SbImg();
        sbImg.setId(cursor.getInt(cursor.getColumnIndex(_ID)));
        sbImg.setImgName(cursor.getString(cursor.getColumnIndex(IMGNAME)));
        sbImg.setPosition1(cursor.getInt(cursor.getColumnIndex(POSITION1)));
        sbImg.setPosition2(cursor.getInt(cursor.getColumnIndex(POSITION2)));
        sbImg.setDate(cursor.getString(cursor.getColumnIndex(DATE)));
        sbImg.setTime(cursor.getString(cursor.getColumnIndex(TIME)));
        sbImg.setLanguage(cursor.getInt(cursor.getColumnIndex(LANGUAGE)));
        sbImg.setLaunchDate(cursor.getString(cursor.getColumnIndex(LAUNCHDATE)));
        sbImg.setRecordStatus(cursor.getString(cursor.getColumnIndex(RECORDSTATUS)));
        return sbImg;
    }

    /**
     * Builds the query from the filters. cid and subcid apply only when both differ from -1,
     * language applies when it is not "", and flagPortLand applies when it is not -1. The database
     * is closed when the method returns.
     */
    public ArrayList<SbImg> getSbImg(int cid, int subcid, int flagPortLand, String language) {
        SQLiteDatabase myDB = getWritableDatabase();
        String selectSbImgById = "select * from " + TABLE_SBIMG;
        String[] selectionArgs = null;

        if (cid != -1 && subcid != -1) {
            selectSbImgById = "select * from " + TABLE_SBIMG + " where " + CID + " = " + cid + " and " + SUBCID + " = " + subcid;
        }
        // The language and flag clauses begin with "and", so a caller that passes a language or a
        // flag must also pass real cid and subcid values to produce the WHERE clause they extend.
        if (!language.equals("")) {
            selectSbImgById += " and " + LANGUAGE + " = ?";
            selectionArgs = new String[]{language};

        }
        if (flagPortLand != -1) {
            selectSbImgById += " and " + FLAGPORTLAND + " = " + flagPortLand;

        }
        Cursor cursor = null;
        try {
            cursor = myDB.rawQuery(selectSbImgById, selectionArgs);
            ArrayList<SbImg> arr = new ArrayList<SbImg>();

            if (cursor.moveToFirst()) {
                do {
                    SbImg sbImg = sbImgFromCursor(cursor);
                    arr.add(sbImg);
                } while (cursor.moveToNext());
            }
            return arr;
        } finally {
            cursor.close();
            myDB.close();
        }
    }

    /**
     * Profile Table
     */
    public Cursor SelectMyProfileData() {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cr = myDB.rawQuery("select * from " + MY_PROFILE, null);
        return cr;
    }

    /**
     * The Select methods below each return an open cursor over one small table. The caller reads
     * it, then closes it.
     */
    public Cursor SelectKey() {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cr = myDB.rawQuery("select * from " + PRODUCT_KEY, null);
        return cr;
    }

    public Cursor SelectExpirydate() {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cr = myDB.rawQuery("select * from " + EXPIRY_DATE, null);
        return cr;
    }

    public Cursor SelectSenderId() {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cr = myDB.rawQuery("select * from " + SENDERID, null);
        return cr;
    }

    public Cursor SelectRegister() {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cr = myDB.rawQuery("select * from " + REGISTER, null);
        return cr;
    }

    public Cursor SelectOnlineRegister() {
        SQLiteDatabase myDB = getWritableDatabase();
        // Projects status1 only, so callers read column 0 for the registration flag.
        Cursor cr = myDB.rawQuery("select status1 from " + ONLINEREGISTER, null);
        return cr;
    }

    public Cursor SelectDemoStatus() {
        SQLiteDatabase myDB = getWritableDatabase();
        Cursor cr = myDB.rawQuery("select status1 from " + DEMO, null);
        return cr;
    }

    public Cursor SelectOnlineRegisterKey() {
        SQLiteDatabase myDB = getWritableDatabase();
        // Projects did only, which InsertOnlineRegister wrote.
        Cursor cr = myDB.rawQuery("select did from " + ONLINEREGISTER, null);
        return cr;
    }

    /**
     * Sets status1 to "1" on every online registration row, because no WHERE clause is given.
     */
    public void UpdateOnlineRegistration() {
        SQLiteDatabase myDB = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(STATUS1, "1");
        myDB.update(ONLINEREGISTER, values, null, null);
    }

    /**
     * Maps each detail row of image id and returns the last one reached. It returns null when the
     * image has none or when an error is logged. The language argument does not affect the query.
     */
    public OtherData getOtherDataMessage(int id, int language) {
        Cursor cursor = null;
        SQLiteDatabase Db = getWritableDatabase();
        try {
            String query = "select * from " + TABLE_OTHERDATA + " where " + IMGID + " = " + id;
            cursor = Db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                OtherData data = null;
                do {
                    data = cursorToOtherdata(cursor);
                } while (cursor.moveToNext());
                return data;
            }
            return null;
        } catch (Exception e) {
            Log.i("Error", e.toString());
            return null;
        } finally {
            cursor.close();
            Db.close();
        }
    }

    /**
     * Maps every otherdata row. An empty table returns null instead of an empty list, and so does
     * any exception, so callers must check for null.
     */
    public ArrayList<OtherData> getAllOtherData() {
        Cursor cursor = null;
        SQLiteDatabase Db = getWritableDatabase();
        try {
            String query = "select * from " + TABLE_OTHERDATA;
            cursor = Db.rawQuery(query, null);
            ArrayList<OtherData> datas = new ArrayList<OtherData>();
            if (cursor.moveToFirst()) {
                OtherData data = null;
                do {
                    data = cursorToOtherdata(cursor);
                    datas.add(data);
                } while (cursor.moveToNext());
                return datas;
            }
            return null;
        } catch (Exception e) {
            Log.i("Error", e.toString());
            return null;
        } finally {
            cursor.close();
            Db.close();
        }
    }

    /**
     * Fills only message, imgname and the audio, video, chart, presentation and marketing file
     * names. The other OtherData fields stay at their defaults.
     */
    private OtherData cursorToOtherdata(Cursor cursor) {
        OtherData data = new OtherData();
        data.setMessage(cursor.getString(cursor.getColumnIndex(MESSAGE)));
        data.setImgname(cursor.getString(cursor.getColumnIndex(IMGNAME)));
        data.setAudiofile(cursor.getString(cursor.getColumnIndex(AUDIOFILE)));
        data.setVideofile(cursor.getString(cursor.getColumnIndex(VIDEOFILE)));
        data.setChartfile(cursor.getString(cursor.getColumnIndex(CHARTFILE)));
        data.setPresentationfile(cursor.getString(cursor.getColumnIndex(PRESENTATIONFILE)));
        data.setMarketingfile(cursor.getString(cursor.getColumnIndex(MARKETINGFILE)));
        return data;
    }
}
