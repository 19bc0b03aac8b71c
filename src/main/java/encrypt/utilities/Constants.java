package encrypt.utilities;

import java.text.SimpleDateFormat;

/**
 * Interface class to hold all the constants used in the application.
 *
 */
public interface Constants {
	/**
	 * String filed to hold the OK value for database creation.
	 */
	public static final String OK_Value = "NotesOk";

	/**
	 * String field to hold the OK value for EULA.
	 */
	public static final String EULA_Value = "EULAOK";

	/**
	 * String to hold the mapping of integer to string.
	 */
	public static final String isINTEGER = "YES";
	/**
	 * Variable used to constant value of invisible.
	 */
	public static final int invisible = 4;

	/**
	 * Variable used to constant value of visible.
	 */
	public static final int visible = 0;

	/**
	 * Variable used to hold general height of the rows.
	 */
	public static final int generalHeight = 38;

	/**
	 * Field to hold the SimpleDateFormat instance.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

	/**
	 * String to hold the name of the column to hold the information about the
	 * TripleDES checker.
	 */
	public static final String isTripleDesString = "isTripleDes";

	/**
	 * String to hold the value of the TripleDES checker value in the database.
	 */
	public static final String triple_Des_Value = "true";

	/**
	 * Variable to hold the size of note Header in large screen.
	 */
	public static final int noteHeaderValueLarge = 355;
	/**
	 * Variable to hold the size of note Header in normal screen.
	 */
	public static final int noteHeaderValueNormal = 195;
	/**
	 * Variable to hold the size of note Header in Small screen.
	 */
	public static final int noteHeaderValueSmall = 195;
	/**
	 * Variable to hold the size of note Header in XLarge screen.
	 */
	public static final int noteHeaderValueXLarge = 675;
	/**
	 * Variable to hold the size of note Date in large screen.
	 */
	public static final int noteDateValueLarge = 100;
	/**
	 * Variable to hold the size of note Date in normal screen.
	 */
	public static final int noteDateValueNormal = 100;
	/**
	 * Variable to hold the size of note Date in small screen.
	 */
	public static final int noteDateValueSmall = 100;
	/**
	 * Variable to hold the size of note Date in Xlarge screen.
	 */
	public static final int noteDateValueXLarge = 100;
	/**
	 * Variable to hold the size of note Encryption Type in large screen.
	 */
	public static final int noteEncryptionValueLarge = 21;
	/**
	 * Variable to hold the size of note Encryption Type in normal screen.
	 */
	public static final int noteEncryptionValueNormal = 21;
	/**
	 * Variable to hold the size of note Encryption Type in small screen.
	 */
	public static final int noteEncryptionValueSmall = 21;
	/**
	 * Variable to hold the size of note Encryption Type in Xlarge screen.
	 */
	public static final int noteEncryptionValueXLarge = 25;
	/**
	 * String field to hold the database name.
	 */
	public static final String DATABASE_NAME = "encrypt.db";
	/**
	 * Field to hold the database version.
	 */
	public static final int DATABASE_VERSION = 1;
	/**
	 * String field to hold the name of the table that is used in this aspect of
	 * the application.
	 */
	public static final String motherTableName = "encryptedNotes";

	/**
	 * String field to hold the SQL statement for performing a single insert
	 * statement.
	 */
	public static final String motherTableInsert = "insert into "
			+ motherTableName + "(id, noteName, noteData, timeStamp,"
			+ " encryptionType ) values (?,?,?,?,?)";

}
