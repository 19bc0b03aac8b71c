package encrypt.utilities;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import encrypt.objects.NotesTableRow;

import java.util.Vector;

/**
 * Class to provide access to the notes database.
 * 
 */
public class DataHelper implements SecureDocumentsConstants {

	/**
	 * Field represents the current context of the application.
	 */
	private static Context context;
	/**
	 * Field represents the instance of the SQLiteStatements class that is used
	 * to perform the insert statements on the database.
	 */
	private static SQLiteStatement insertStmt;
	/**
	 * Field represents the instance of the SQLiteDatabase that is used to
	 * perform SQL Operations on the database.
	 */
	private static SQLiteDatabase db;

	/**
	 * DataHelper Constructor that is used to initialize the database operations
	 * by providing the instances of various SQL components required to perform
	 * the database operations.
	 * 
	 * @param context
	 */
	public DataHelper(Context context) {
		// All fields are static, so each construction replaces the shared context, database and
		// insert statement for every caller.
		DataHelper.context = context;
		OpenHelper openHelper = new OpenHelper(DataHelper.context);
		DataHelper.db = openHelper.getWritableDatabase();
		DataHelper.insertStmt = DataHelper.db
				.compileStatement(motherTableInsert);
	}

	/**
	 * Method to insert the note into the database using static methods.
	 * 
	 * @param noteName
	 * @param noteData
	 * @param timeStamp
	 * @param encryptionType
	 * @return long value that represents the row inserted.
	 */
	public static long insertNewNote(final String noteName, String noteData,
			final String timeStamp, final long encryptionType) {
		// Parameter 1 (id) is never bound, so it stays NULL and SQLite assigns the next
		// autoincrement id. A null string passed to bindString throws IllegalArgumentException.
		DataHelper.insertStmt.bindString(2, noteName);
		DataHelper.insertStmt.bindString(3, noteData);
		DataHelper.insertStmt.bindString(4, timeStamp);
		DataHelper.insertStmt.bindLong(5, encryptionType);
		// Returns the new row id, or -1 if the insert failed.
		return DataHelper.insertStmt.executeInsert();
	}

	/**
	 * Method to delete all the notes in the database.
	 */
	public void deleteAll() {
		// The where clause "1" is true for every row, so the whole table is emptied.
		DataHelper.db.delete(motherTableName, "1", null);
	}

	/**
	 * Method to delete one entry from the database given the details in the
	 * arguments.
	 * 
	 * @param rowId
	 *            Id of the note that needs to be removed from the database.
	 */
	public void deleteOneRow(String rowId) {
		// SQLite column names ignore case, so "ID" matches the id column.
		DataHelper.db.delete(motherTableName, "ID =?",
				new String[] { rowId });
	}

	/**
	 * Method selects all the rows available in the DB.
	 * 
	 * @return List of Vectors that represents all the notes present in the
	 *         database.
	 */
	public static Vector<NotesTableRow> selectAllRows() {
		Vector<NotesTableRow> retValue = new Vector<NotesTableRow>();
		String[] parameters = new String[] { "id", "noteName", "noteData",
				"timeStamp", "encryptionType" };
		// Sorted by id, which under AUTOINCREMENT is insertion order.
		Cursor myCursor = DataHelper.db.query(motherTableName, parameters,
				null, null, null, null, "id");

		// On an empty result, moveToFirst leaves the cursor after the last row. The loop is then
		// skipped and an empty vector is returned.
		myCursor.moveToFirst();
		while (!myCursor.isAfterLast()) {
			NotesTableRow object = new NotesTableRow();
			object.setId(myCursor.getLong(0));
			object.setNoteName(myCursor.getString(1));
			object.setNoteData(myCursor.getString(2));
			object.setTimeStamp(myCursor.getString(3));
			object.setEncryptionType(myCursor.getLong(4));

			retValue.addElement(object);
			myCursor.moveToNext();
		}
		if (null != myCursor && !myCursor.isClosed())
			myCursor.close();
		return retValue;
	}

	/**
	 * 
	 * @return long value representing the count of notes present in the
	 *         database.
	 */
	public long getCount() {
		// The table name is written out here rather than taken from motherTableName, so both must
		// change together.
		SQLiteStatement stmt = DataHelper.db
				.compileStatement("select count(*) from encryptedNotes;");
		long count = stmt.simpleQueryForLong();
		stmt.close();
		return count;
	}

	/**
	 * Method returns the number of notes present in the database.
	 * 
	 * @return long value representing the number of rows present in the
	 *         database.
	 */
	public long getNotesCount() {
		SQLiteStatement stmt = DataHelper.db
				.compileStatement("select count(*) from encryptedNotes;");
		long count = stmt.simpleQueryForLong();
		stmt.close();
		return count;
	}

	/**
	 * 
	 * Method returns a single row that was provided by the user.
	 * 
	 * @param rowId
	 * @return NotesTableRow object that represents the row requested by the
	 *         user.
	 */
	public NotesTableRow selectOneRow(String rowId) {

		NotesTableRow object = null;

		Cursor myCursor = DataHelper.db.query(motherTableName, new String[] {
				"id", "noteName", "noteData", "timeStamp", "encryptionType" },
				"ID = ?", new String[] { String.valueOf(rowId) }, null, null,
				null);

		myCursor.moveToFirst();
		// id is the primary key, so at most one row matches; object stays null when none does.
		while (!myCursor.isAfterLast()) {
			object = new NotesTableRow();

			object.setId(myCursor.getLong(0));
			object.setNoteName(myCursor.getString(1));
			object.setNoteData(myCursor.getString(2));
			object.setTimeStamp(myCursor.getString(3));
			object.setEncryptionType(myCursor.getLong(4));

			myCursor.moveToNext();
		}
		if (null != myCursor && !myCursor.isClosed())
			myCursor.close();
		return object;
	}

	/**
	 * Private class that serves as a wrapper class for the Database.
	 * 
	 */
	private static class OpenHelper extends SQLiteOpenHelper {

		/**
		 * Method that provides the OpenHelper class a reference to the context.
		 * 
		 * @param context
		 *            Reference of the current application context for which the
		 *            object is created.
		 */
		OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Method to create the notes table when the database is created.
		 * 
		 * @param db
		 *            Reference to the database.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// AUTOINCREMENT keeps deleted ids from being reused. The column order must match the
			// five placeholders in motherTableInsert.
			db.execSQL("CREATE TABLE " + motherTableName + "("
					+ "id INTEGER PRIMARY KEY AUTOINCREMENT , " + "noteName TEXT ,"
					+ "noteData TEXT, timeStamp TEXT, encryptionType INTEGER" + ")");
		}

		/**
		 * Method performs the database upgrade operation.
		 * 
		 * @param db
		 *            Reference to the database.
		 * @param oldVersion
		 *            Integer value representing the old version of the
		 *            database.
		 * @param newVersion
		 *            Integer value representing the new version of the
		 *            database.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
