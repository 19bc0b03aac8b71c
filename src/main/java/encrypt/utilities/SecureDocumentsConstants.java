package encrypt.utilities;

import android.os.Environment;

import java.text.SimpleDateFormat;

/**
 * DB_Manager and DataHelper get these names by implementing this interface. Constants declares
 * several of the same names with other values, such as sdf as "MM/dd/yyyy" and triple_Des_Value as
 * "true", so which value a class sees depends on the interface it implements. aes_Value, des_Value
 * and triple_Des_Value are stored as strings in temp.properties and must stay in line with cases
 * 2, 1 and 3 of DB_Manager.mapEncryptionTypeToString. sdf and dateFormatForFileName are single
 * shared SimpleDateFormat instances, which are not thread-safe. environmentLocation and
 * environmentLocationForNewItems are computed once, when the interface is initialized.
 */
public interface SecureDocumentsConstants {

	/**
	 * String field to hold the line separator of the system.
	 */
	public static final String newLine = System.getProperty("line.separator");
	/**
	 * Variable used to constant value of invisible.
	 */
	public static final int invisible = 4;
	/**
	 * Variable used to constant value of visible.
	 */
	public static final int visible = 0;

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
	 * Field to hold the SimpleDateFormat instance.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat(
			"MM/dd/yyyy hh:mm:ss a");
	
	/**
	 * Field to hold the SimpleDateFormat instance.
	 */
	public static SimpleDateFormat dateFormatForFileName = new SimpleDateFormat(
			"MMddyyyy");

	// database related constants
	/**
	 * Variable used to hold general height of the rows.
	 */
	public static final int generalHeight = 38;
	/**
	 * DataHelper.OpenHelper opens this file. A new name starts an empty database without the old
	 * notes.
	 */
	public static final String DATABASE_NAME = "encrypt.db";
	/**
	 * Raising this calls OpenHelper.onUpgrade, which does nothing, so existing tables stay as they
	 * are.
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

	/**
	 * String field to hold the path of the external storage directory.
	 */
	public static final String environmentLocation = Environment.getExternalStorageDirectory() + "/";
	
	/**
	 * String field to hold the path of the external storage directory.
	 */
	public static final String environmentLocationForNewItems = Environment.getExternalStorageDirectory ().toString();

	// constants for screen size related information.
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
	 * String to the AES value.
	 */
	public static final String aes_Value = "2";

	/**
	 * String to the DES value.
	 */
	public static final String des_Value = "1";

	/**
	 * String to the Triple DES value.
	 */
	public static final String triple_Des_Value = "3";
	
	/**
	 * String to the AES characters that will be displayed to the user.
	 */
	public final static String aesToDisplay = "AES";

	/**
	 * String to the DES characters that will be displayed to the user.
	 */
	public final static String oneDesToDisplay = "1 DES";

	/**
	 * String to the Triple DES characters that will be displayed to the user.
	 */
	public final static String tripleDesToDisplay = "3 DES";

	/**
	 * String representing the directory in the External Storage where all the
	 * exported notes file will be saved.
	 */
	public final static String exportNotesDirectoryLocation = "SecureDocuments";

	/**
	 * String representing the file that holds all the details of the file that is exported by the user.
	 */
	public final static String notesXMLFileLocation = "notes.xml";
	
	/**
	 * String representing the name of the notes file.
	 */
	public final static String exportNotesFileName = "Notes";
	
	/**
	 * String representing the directory in the External Storage where all the
	 * exported notes file will be saved.
	 */
	public final static String sdFilesLocation = "/SecureDocuments/";

	/**
	 * String representing the value of the typeOfEncryption used in the
	 * Properties file.
	 */
	public final static String typeOfEncryptionString = "typeOfEncryption";
	
	/**
	 * String representing the extension of the file used to save the data.
	 */
	public final static String xmlExtension = ".xml";
}
