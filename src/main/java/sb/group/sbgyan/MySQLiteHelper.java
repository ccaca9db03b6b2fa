/*
 * Defines the schema of the app's local SQLite database and builds it through Android's
 * SQLiteOpenHelper. The public constants give other code the table and column names, and four
 * private DDL strings are put together from them by string concatenation. onCreate runs those four
 * statements when no database file exists yet. onUpgrade drops the same four tables and calls
 * onCreate again, so a version change leaves an empty, current schema. The class holds no row
 * data; callers read and write rows using the names declared here.
 */
package sb.group.sbgyan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteHelper extends SQLiteOpenHelper {
	 

	/**
	 * Message templates are stored as a heading and a message body, both free text.
	 */
	public static final String TABLE_MESSAGETEMPLATE = "messagetemplate";
	 /**
	  * Primary key name shared by all four tables; "_id" is the column name Android's
	  * CursorAdapter requires, so cursors over these tables can feed one directly.
	  */
	 public static final String COLUMN_ID = "_id";
	 public static final String COLUMN_HEADING = "heading";
	 public static final String COLUMN_MESSAGE = "message";


	 
	 /**
	  * Each row pairs a group_name with a contact, both text with no uniqueness constraint, so
	  * duplicate pairs are accepted.
	  */
	 public static final String TABLE_GROUP = "grouptable";
	 public static final String COLUMN_GROUP_NAME = "group_name";
	 public static final String COLUMN_CONTACT = "contact";
	 
	 
	 public static final String TABLE_PERMISSION = "permissiontable";
	
		
	 
	 
	 /**
	  * userdetail holds the profile columns declared next, up to userlogo; userdetail1 uses the
	  * larger column set declared further down.
	  */
	 public static final String TABLE_USERDETAIL = "userdetail";
	 public static final String TABLE_USERDETAIL1 = "userdetail1";
	
	
	 /**
	  * These names feed USERDETAIL_CREATE; COLUMN_NAME is also used as a column of userdetail1.
	  */
	 public static final String COLUMN_NAME = "name";
	 public static final String COLUMN_CONTACTNO = "contactno";
	 public static final String COLUMN_BRANCHCODE = "branchcode";
	 public static final String COLUMN_DIVISIONNAME = "divisionname";
	 public static final String COLUMN_AGENTCODE = "agentcode";
	 public static final String COLUMN_DOCODE = "docode";
	 public static final String COLUMN_CLUBMEMBERSHIP = "clubmembership";
	 public static final String COLUMN_INTERNATIONALMEMBERSHIP = "internationalmembership";
	 /**
	  * userdetail stores e-mail under emailid, while userdetail1 uses COLUMN_EMAIL_ID
	  * ("email_id"), so a query must use the constant that matches its table.
	  */
	 public static final String COLUMN_EMAILID = "emailid";
	 public static final String COLUMN_SENDERID = "senderid";
	 public static final String COLUMN_USERLOGO = "userlogo";
	 public static final String COLUMN_SIGNATURE_WITH_DESIGNATION = "signaturewithdesignation";
	 public static final String COLUMN_BIRTHDAY_REMINDER = "birthdayreminder";
	 public static final String COLUMN_ANNIVERSARY_REMINDER = "anniversaryreminder";
	 public static final String COLUMN_POLICY_WELCOME_MESSAGE = "policywelcomemsg";
	 public static final String COLUMN_POLICY_MATURITY_SURVIVAL_SUFFIX = "policymaturitysuffix";
	 public static final String COLUMN_SURVIVAL_BENEFIT_SUFFIX = "survivalbenefitsuffix";
	 public static final String COLUMN_LIC_SUFFIX = "licsuffix";
	 public static final String COLUMN_GIC_SUFFIX = "gicsuffix";

	 
	 /**
	  * File name inside the app's databases directory; changing it opens a new, empty database
	  * rather than migrating the old file.
	  */
	 public static final String DATABASE_NAME = "sbgroupagent.db"; 
	 public static final String COLUMN_EMAIL_ID = "email_id";

	/* When increasing the database version number just update the number below */
	 private static final int DATABASE_VERSION = 1;

	 /**
	  * autoincrement keeps ids rising and never reuses a deleted row's id; the other columns are
	  * plain text, so SQLite checks neither length nor format.
	  */
	 private static final String MESSAGETEMPLATE_CREATE = "create table " + TABLE_MESSAGETEMPLATE
	 + "(" + COLUMN_ID + " integer primary key autoincrement, " +  COLUMN_HEADING + " text ," + COLUMN_MESSAGE
	 + " text);";

	
	 
	 /**
	  * No foreign key ties contact to any other table, so rows here survive deletions elsewhere.
	  */
	 private static final String GROUP_CREATE = "create table " + TABLE_GROUP
	 + "(" + COLUMN_ID + " integer primary key autoincrement, " +  COLUMN_GROUP_NAME + " text ,"
	 + COLUMN_CONTACT + " text);";
	 
	 /**
	  * Every column is text except userlogo, a BLOB that holds raw bytes.
	  */
	 private static final String USERDETAIL_CREATE = "create table " + TABLE_USERDETAIL
				 + "(" + COLUMN_ID + " integer primary key autoincrement, " +  COLUMN_NAME + " text, "
				 + COLUMN_CONTACTNO + " text, " + COLUMN_BRANCHCODE + " text, " + COLUMN_DIVISIONNAME +
				 " text, " + COLUMN_AGENTCODE + " text, " + COLUMN_DOCODE + " text, "
				 + COLUMN_CLUBMEMBERSHIP + " text, " + COLUMN_INTERNATIONALMEMBERSHIP + " text, "
				 + COLUMN_EMAILID + " text, " + COLUMN_SENDERID + " text,"+COLUMN_USERLOGO+" BLOB);";
	 
	 
	 /**
	  * Columns of the per-policy table userdetail1. Dates and amounts are all declared text, so
	  * SQL ordering compares strings: "9" sorts after "10", and "2,000" after "10,000".
	  */
	 public static final String COLUMN_POLICY_NO = "policy_no";
	 public static final String COLUMN_PLAN_NO = "plan_no";
	 public static final String COLUMN_MOBILE = "mobile";
	 public static final String COLUMN_SECOND_MOBILE = "second_mobile";
	 public static final String COLUMN_PLAN_TYPE = "plan_type";
	 public static final String COLUMN_SUMASSURED = "sumassured";
	 public static final String COLUMN_PPT = "ppt";
	 public static final String COLUMN_ON_PAPER_DATE = "on_paper_date";
	 public static final String COLUMN_FUP_DATE = "fup_date";
	 public static final String COLUMN_MATURITY_DATE = "maturity_date";
	 public static final String COLUMN_PAYMENT_MODE = "payment_mode";
	 public static final String COLUMN_PREMIUM_AMT = "premium_amt";
	 public static final String COLUMN_COMM_DATE = "comm_date";
	 public static final String COLUMN_ACTUAL_DATE = "actual_date";
	 public static final String COLUMN_PLAN_NAME = "plan_name";
	 public static final String COLUMN_TERMSA = "termsa";
	 public static final String COLUMN_TERM = "term";
	 public static final String COLUMN_CIR = "cir";
	 public static final String COLUMN_PWB = "pwb";
	 public static final String COLUMN_DABSA = "dabsa";
	 public static final String COLUMN_SERVICING_BC = "servicing_bc";
	 public static final String COLUMN_SALUTATION ="salutation";
	 
	 
	 public static final String COLUMN_AGE = "age";
	 public static final String COLUMN_PROPOSER_AGE = "proposerage";
	 public static final String COLUMN_PROPOSER_NAME = "proposername";
	 public static final String COLUMN_SB_TERM = "sb_term";
	 public static final String COLUMN_DOC_NUMBER = "docnumber";
	 public static final String COLUMN_DOC_DATE = "docdate";
	 public static final String COLUMN_SB_PERCENTAGE = "sb_percentage";
	 public static final String COLUMN_CLIENT_TYPE = "client_type";
	 public static final String COLUMN_EDUCATION = "education";
	 public static final String COLUMN_SPOUSE_DOB = "spouse_dob";
	 public static final String COLUMN_STATE = "state";
	 public static final String COLUMN_OCCUPATION = "occupation";
	 public static final String COLUMN_RELIGION = "religion";
	 public static final String COLUMN_INCOME_TYPE = "income_type";
	 public static final String COLUMN_LANGUAGE = "language";
	 public static final String COLUMN_LIC_COMPANY_NAME = "lic_company_name";
	 public static final String COLUMN_MARITAL_STATUS = "marital_status";
	 public static final String COLUMN_MARRIAGE_ANNIVERSARY = "marriage_anniversary";
	 public static final String COLUMN_DRIVING_LICENCE = "driving_licence";
	 public static final String COLUMN_PASSPORT_EXPIRY = "passport_expiry";
	 public static final String COLUMN_ADDRESS = "address";
	 public static final String COLUMN_CITY = "city";
	 public static final String COLUMN_AGENCY_NAME = "agencyname";
	 public static final String COLUMN_NOMINEE_NAME = "nomineename";
	 public static final String COLUMN_NOMINEE_RELATION = "nomineerelation";
	 public static final String COLUMN_PINCODE = "pincode";
	 public static final String COLUMN_BLOOD_GRP = "blood_grp";
	 
	 /**
	  * Only lapsedflag is declared integer; the other three lapsed and detail fields are text like
	  * the rest of userdetail1.
	  */
	 public static final String COLUMN_FULL_DETAIL_FLAG = "fulldetailflag";
	 public static final String COLUMN_LAPSED_DUE_AMT = "lapseddueamt";
	 public static final String COLUMN_LAPSED_INT_AMT = "lapsedintamt";
	 public static final String COLUMN_LAPSED_FLAG = "lapsedflag";
	 
	 /**
	  * Builds userdetail1 with _id, salutation and name first, then the policy, personal and
	  * contact columns, ending with the lapsed fields; this order is also the positional column
	  * order a SELECT * cursor returns.
	  */
	 private static final String DATABASE_CREATE = "create table " + TABLE_USERDETAIL1
			 + "(" + COLUMN_ID + " integer primary key autoincrement, "+COLUMN_SALUTATION+" text ,"+ COLUMN_NAME + " text , "
			 + COLUMN_ON_PAPER_DATE + " text," + COLUMN_ACTUAL_DATE +" text, "
			 + COLUMN_POLICY_NO + " text, " + COLUMN_PLAN_NO + " text, " + COLUMN_PLAN_TYPE
			 + " text, " + COLUMN_PLAN_NAME + " text, " + COLUMN_SUMASSURED + " text, " + COLUMN_DABSA 
			 + " text, " + COLUMN_TERMSA + " text, " + COLUMN_CIR + " text, " + COLUMN_PWB
			 + " text, " + COLUMN_PREMIUM_AMT + " text, " + COLUMN_SERVICING_BC + " text, " + COLUMN_COMM_DATE + " text, "
			 + COLUMN_TERM + " text, " + COLUMN_PPT + " text, " + COLUMN_MATURITY_DATE + " text, " +
			 COLUMN_PAYMENT_MODE + " text, " + COLUMN_FUP_DATE + " text, " + COLUMN_AGE + " text, " +
			 COLUMN_PROPOSER_AGE + " text, " + COLUMN_PROPOSER_NAME + " text, " + COLUMN_AGENCY_NAME + " text, " +
			 COLUMN_NOMINEE_NAME + " text, " + COLUMN_NOMINEE_RELATION +  " text, " + COLUMN_DOC_NUMBER +
			 " text, " + COLUMN_DOC_DATE +" text, " +
			 COLUMN_SB_TERM + " text, " + COLUMN_SB_PERCENTAGE + " text, " + COLUMN_CLIENT_TYPE + " text, "
			 + COLUMN_EDUCATION + " text, " + COLUMN_OCCUPATION 
			 + " text, " + COLUMN_INCOME_TYPE
			 + " text, " + COLUMN_STATE + " text, " + COLUMN_RELIGION + " text, " + COLUMN_LANGUAGE 
			 + " text, " + COLUMN_LIC_COMPANY_NAME + " text, " + COLUMN_MARITAL_STATUS + " text, " +
			 COLUMN_SPOUSE_DOB + " text, "
			 + COLUMN_MARRIAGE_ANNIVERSARY + " text, " + COLUMN_DRIVING_LICENCE + " text, "
			 + COLUMN_PASSPORT_EXPIRY + " text, " + COLUMN_MOBILE + " text, " + COLUMN_SECOND_MOBILE 
			 + " text, " + COLUMN_EMAIL_ID + " text, " + COLUMN_ADDRESS + " text, " 
			 + COLUMN_CITY + " text, " + COLUMN_PINCODE + " text, "+COLUMN_BLOOD_GRP+" text," 
			 + COLUMN_FULL_DETAIL_FLAG  +" text, "+COLUMN_LAPSED_DUE_AMT+" text, "+COLUMN_LAPSED_INT_AMT+" text, "
			 + COLUMN_LAPSED_FLAG +" integer)";

	 /**
	  * Constructing the helper does not open the file; SQLiteOpenHelper opens it, and runs
	  * onCreate or onUpgrade when needed, on the first getWritableDatabase or getReadableDatabase
	  * call.
	  */
	 public MySQLiteHelper(Context context) {

	  super(context, DATABASE_NAME, null, DATABASE_VERSION);
	 }

	 @Override
	 public void onCreate(SQLiteDatabase database) {
	  // SQLiteOpenHelper wraps onCreate in a transaction, so if any statement throws, none of the
	  // four tables is kept. The tables have no foreign keys between them, so their creation order
	  // does not matter.
	  database.execSQL(USERDETAIL_CREATE);
	  database.execSQL(DATABASE_CREATE);
	  database.execSQL(MESSAGETEMPLATE_CREATE);
	  database.execSQL(GROUP_CREATE);
	  
	 }

	 /**
	  * SQLiteOpenHelper calls this when the version stored in the file is lower than
	  * DATABASE_VERSION, inside the same kind of transaction as onCreate.
	  */
	 @Override
	 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	  // Every table is dropped before rebuilding, so all stored rows are lost on any upgrade; IF
	  // EXISTS lets this run even when a table is absent.
	  db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERDETAIL1);
	  
	  db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERDETAIL);
	  db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGETEMPLATE);
	  db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP);
	  // Reusing onCreate keeps the rebuilt schema identical to a fresh install.
	  onCreate(db);
	 }

}
