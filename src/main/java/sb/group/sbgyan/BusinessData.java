/*
 * Defines an SQLite database of three tables, category, subcategory and sbexpress, through
 * SQLiteOpenHelper, which runs onCreate when the file is first opened and onUpgrade when VERSION
 * is raised. The one-argument constructor opens the writable database at once and keeps it in db.
 */
package sb.group.sbgyan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BusinessData extends SQLiteOpenHelper {
	public static final String DB_NAME="businessdata.db";
	public static final int VERSION = 1;
	SQLiteDatabase db;
	public BusinessData(Context context){
		this(context, DB_NAME, null, VERSION);
		// Opening here creates the tables on first run, before any caller reads db.
		db = getWritableDatabase();
	}
	
	/**
	 * The name and version arguments are not used; the database is always DB_NAME at VERSION.
	 */
	public BusinessData(Context context, String name,SQLiteDatabase.CursorFactory factory, int version) {
		super(context, DB_NAME, factory, VERSION);
	}

	public static final String TABLE_CATEGORY = "category";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_CATEGORY = "cat";

	public static final String TABLE_SUBCATEGORY = "subcategory";
	public static final String COLUMN_CID = "cid";
	public static final String COLUMN_SUBCAT = "subcat";
	
	public static final String TABLE_SBEXPRESS = "sbexpress";
	
	public static final String COLUMN_SUBCID = "subcid";
	public static final String COLUMN_IMGNAME = "imgname";
	public static final String COLUMN_POSITION1 = "position1";
	public static final String COLUMN_POSITION2 = "position2";
	
	public static final String COLUMN_FLAGPORTLAND = "flagportland";
	
	public static final String CREATE_TABLE_CATEGORY = "create table " + TABLE_CATEGORY
			+ " (" + COLUMN_ID + " integer, " + COLUMN_CATEGORY
			+ " text)";
	public static final String CREATE_TABLE_SUBCATEGORY = "create table " + TABLE_SUBCATEGORY
			+ " (" + COLUMN_ID + " integer, " + COLUMN_CID
			+ " int, " + COLUMN_SUBCAT
			+ " text)";
	/**
	 * None of the tables declares a key or a uniqueness constraint, so repeated ids are stored as
	 * separate rows.
	 */
	public static final String CREATE_TABLE_SBEXPRESS = "create table " + TABLE_SBEXPRESS
			+ " (" + COLUMN_ID + " integer, " + COLUMN_CID
			+ " integer, " + COLUMN_SUBCID
			+ " integer, " + COLUMN_IMGNAME
			+ " text, " + COLUMN_FLAGPORTLAND
			+ " integer, " + COLUMN_POSITION1
			+ " integer, " + COLUMN_POSITION2
			+ " integer)";
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_CATEGORY);
		db.execSQL(CREATE_TABLE_SUBCATEGORY);
		db.execSQL(CREATE_TABLE_SBEXPRESS);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading drops all three tables and recreates them empty, so stored rows are not
		// carried over.
		db.execSQL("Drop table " + TABLE_CATEGORY);
		db.execSQL("Drop table " + TABLE_SUBCATEGORY);
		db.execSQL("Drop table " + TABLE_SBEXPRESS);
		onCreate(db);
	}

}
