/*
 * Wraps the userdetail SQLite table through MySQLiteHelper: it inserts profile rows, reads the
 * stored contact number and updates a row by its _id. open must be called before either createUser
 * overload, because both insert through the database field that open sets. The select and update
 * methods fetch their own database from the helper. close releases the helper's connection.
 */
package sb.group.sbgyan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class UserDetailsDataSource {

	  // Database fields
	  private SQLiteDatabase database;
	  private MySQLiteHelper dbHelper;

	  public UserDetailsDataSource(Context context) {
	    dbHelper = new MySQLiteHelper(context);
	  }

	  public void open() throws SQLException {
	    database = dbHelper.getWritableDatabase();
	  }

	  public void close() {
	    dbHelper.close();
	  }

	/**
	 * Returns the new row id, or -1 when the insert fails, as SQLiteDatabase.insert reports.
	 */
	public long createUser(String userName, String userContact, String branchCode,
						   String divisionName,String agentCode,String developCode,
						   String clubMembership,String internationalClubMembership,
						   String emailId,String senderId
								  ) {

		ContentValues values = new ContentValues();
		values.put("name", userName);
		values.put("contactno",userContact);
		values.put("branchcode",branchCode);
		values.put("divisionname",divisionName);
		values.put("agentcode",agentCode);
		values.put("docode",developCode);
		values.put("clubmembership",clubMembership);
		values.put("internationalmembership",internationalClubMembership);
		values.put("emailid",emailId);
		values.put("senderid", senderId);
		long insertId = database.insert("userdetail", null, values);
		return  insertId;
	}

	/**
	 * Reads contactno from the first row of the whole table. Returns an empty string when the
	 * table has no rows.
	 */
	public String getHandsetNo()
	{
		String str_handset_no = "";
		Cursor p_cur = SelectUserDetails();
		if (p_cur.moveToFirst()) {
			str_handset_no = p_cur.getString(p_cur.getColumnIndex("contactno"));
		}
		p_cur.close();
		return str_handset_no;
	}
	
	public String selectContactNo(){
		String myQuery = "select contactno from userdetail";
		database=dbHelper.getReadableDatabase();
		Cursor c = database.rawQuery(myQuery,null);
		c.moveToFirst();
		
		
		String contactNo = "";
		
		// only the first row is read
		if(c.isAfterLast() == false){
			// The query selects only contactno, so this loop sees one column. The value is kept
			// only when non-null, otherwise the empty string is returned.
			int totalColumn = c.getColumnCount();
			for(int i=0;i< totalColumn;i++){
				if(c.getColumnName(i)!=null){
					try{
						if(c.getString(i)!=null){
							Log.d("TAG_NAME", c.getString(i) );
							contactNo = c.getString(i);
							
						}
					}
					catch(Exception e){
						Log.d("TAG_NAME", e.getMessage()  );
					}
				}
			}
			c.moveToNext();
			
			}
		c.close();
		
		return contactNo;
		
	}

	/**
	 * This overload leaves out the name, branch, division, agent and develop-code columns, so the
	 * row gets whatever the table gives unset columns.
	 */
	public long createUser(String userContact, String clubMembership, String internationalClubMembership,
						  String emailId, String senderId
	) {

		ContentValues values = new ContentValues();
		values.put("contactno",userContact);
		values.put("clubmembership",clubMembership);
		values.put("internationalmembership",internationalClubMembership);
		values.put("emailid",emailId);
		values.put("senderid", senderId);
		long insertId = database.insert("userdetail", null, values);
		return  insertId;
	}

	/**
	 * The caller owns the returned cursor and must close it, as getHandsetNo does.
	 */
	public Cursor SelectUserDetails()
	{
		String query = "select * from userdetail";
        database=dbHelper.getReadableDatabase();
		Cursor contactCursor =  database.rawQuery(query,null);
		return contactCursor;
	}
	
	public int UpdateProfile(String rowid,String strHandNumber,String strClubMembership,String strInternationalClubMembership,String strEmailId,String strSenderId){
		database=dbHelper.getWritableDatabase();
		ContentValues uv = new ContentValues();
		uv.put("contactno",strHandNumber);
		uv.put("clubmembership",strClubMembership);
		uv.put("internationalmembership",strInternationalClubMembership);
		uv.put("emailid",strEmailId);
		uv.put("senderid",strSenderId);
		// rowid is concatenated into the where clause, so it must be a plain numeric id. Returns
		// the number of rows changed, which is 0 when no _id matches.
		int rows = database.update("userdetail", uv, "_id="+rowid, null);
		return rows;
	}
	
}
