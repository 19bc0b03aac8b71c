package encrypt.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import encrypt.objects.NotesTableObject;
import encrypt.objects.NotesTableRow;
import encrypt.objects.RowSizeObject;
import encrypt.secure.lite.TopClass;
import encrypt.secure.lite.secure;
import encrypt.secure.lite.secureEncrypt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

/**
 * 
 * Class includes all the data base operations that are performed on notes
 * stored in the note Database.
 * 
 */
public class DB_Manager implements SecureDocumentsConstants {

	/**
	 * Field that holds the SecureApplication Context.
	 */
	public static secure klass1;
	/**
	 * Field that holds the DataHelper instance used to perform the Database
	 * operations.
	 */
	private static DataHelper dh;

	/**
	 * 
	 * Field of type Properties that holds the properties used by the
	 * application.
	 */
	private static Properties properties;
	/**
	 * Field of the TextView type that is used to create separators in the Notes
	 * view.
	 * 
	 */
	public static TextView separator = null;
	/**
	 * Field of the type OutputStream that is used for performing Output
	 * Operations.
	 */
	private static OutputStream fos;
	

	/**
	 * MEthod to check if the properties file has the initialization value
	 * available.
	 * 
	 * @return true is the properties has the initialization value available else
	 *         returns false.
	 */
	public static boolean checkForInitialization(secure context) {
		// Re-reads temp.properties on every call and replaces the shared properties field, so
		// later getProperty calls see this file's contents.
		boolean isInitialzed = false;
		properties = new Properties();
		try (InputStream in = context.openFileInput("temp.properties")) {
			properties.load(in);
		} catch (Resources.NotFoundException e) {
			return isInitialzed;
		} catch (IOException e) {
			// A missing file surfaces as FileNotFoundException, which is an IOException, so the
			// first launch returns false here.
			return isInitialzed;
		}

		// Only the key DB_initialized holding OK_Value, in any letter case, counts as initialized.
		String initilalized = properties.getProperty("DB_initialized");
		if (initilalized != null && initilalized != "") {
			if (initilalized.equalsIgnoreCase(OK_Value)) {
				isInitialzed = true;
			}
		}
		return isInitialzed;
	}

	/**
	 * Method to check if the EULA has the initialization value available.
	 * 
	 * @return true is the EULA has the initialization value available else
	 *         returns false.
	 */
	public static boolean checkForEULA(secure context) {

		boolean isInitialzed = false;
		properties = new Properties();
		try (InputStream in = context.openFileInput("temp.properties")) {
			properties.load(in);
		} catch (Resources.NotFoundException e) {
			return isInitialzed;
		} catch (IOException e) {
			return isInitialzed;
		}

		// The EULA flag lives in the same temp.properties file as the database flag.
		String initilalized = properties.getProperty("EULA_initialized");
		if (initilalized != null && initilalized != "") {
			if (initilalized.equalsIgnoreCase(EULA_Value)) {
				isInitialzed = true;
			}
		}
		return isInitialzed;
	}

	/**
	 * Method update the properties file to initialize the EULA.
	 * 
	 * @return true if the properties file is initialized else returns false.
	 */
	public static boolean doEULAInitialization(secure secureContext) {

		boolean isIntialized = false;
		// saveProperty writes through klass1, so this method or doInitialization must have run
		// before it.
		klass1 = secureContext;

		// The store below rewrites temp.properties from the properties already loaded, so keys
		// such as DB_initialized and typeOfEncryption are kept beside the agreement.
		properties.setProperty("EULA_initialized", EULA_Value);

		try {
			fos = secureContext.openFileOutput(
					"temp.properties", Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
			return isIntialized;
		}

		try {
			properties.store(fos, "Intialized EULA is OK");
			fos.flush();
			fos.close();
			// Reached only when store, flush and close all succeed; any IOException leaves the
			// result false.
			isIntialized = true;
		} catch (IOException e) {
		}
		return isIntialized;
	}

	/**
	 * 
	 * Method to perform the database initialization.
	 * 
	 * @return true if the database was properly initialized else returns false.
	 */
	public static boolean doInitialization(secure secureContext) {

		boolean isIntialized = false;
		klass1 = secureContext;

		properties = new Properties();
		// Building a DataHelper opens the database and prepares the shared insert statement.
		// deleteAll then removes every stored note.
		dh = new DataHelper(secureContext);
		dh.deleteAll();
		// The default encryption type is "2", which mapEncryptionTypeToString shows as AES. The
		// file written below holds no EULA_initialized key.
		properties.setProperty(typeOfEncryptionString, aes_Value);
		properties.setProperty("DB_initialized",
				OK_Value);

		try {
			fos = secureContext.openFileOutput(
					"temp.properties", Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
			return isIntialized;
		}

		try {
			properties.store(fos, "Intialized DB is OK");
			fos.flush();
			fos.close();
			isIntialized = true;
		} catch (IOException e) {
		}

		return isIntialized;
	}

	/**
	 * Method to perform the directory checker and creator.
	 * 
	 * @return true if the directory was found or is successfully created else
	 *         returns false.
	 */
	public static boolean doCreateUserDirectories(Activity activity) {

		// The folder is the external storage root plus exportNotesDirectoryLocation.
		return directoryCheckerAndCreator(DB_Manager.environmentLocation
				+ exportNotesDirectoryLocation);

	}

	/**
	 * 
	 * Method to perform directory checker and creator.
	 * 
	 * @param value
	 * @return
	 */
	private static boolean directoryCheckerAndCreator(String value) {

		File dir = null;
		boolean directoryCheckAndCreate = false;

		try {
			// check for the directory path variable.
			dir = new File(value);
			if (!dir.isDirectory()) {
				dir.mkdirs();
			}
			// True only when the directory is there now.
			directoryCheckAndCreate = dir.isDirectory();
		} catch (Exception e) {
			return directoryCheckAndCreate;
		}
		return directoryCheckAndCreate;
	}

	/**
	 * Method to save the required parameter into the database. This method
	 * reads the various user specified parameters and data to be saved in the
	 * database from the arguments to the function.
	 * 
	 * @param secureEncrypt
	 * @return true if no exception occurred while saving the data to the
	 *         database.
	 */
	public static boolean saveIntoDB(secureEncrypt secEncrypt,
			String strNoteData, String strNoteHeaderTitle) {
		// The DataHelper constructor sets the static insert statement used by insertNewNote, so it
		// must run before the insert below.
		if (dh == null)
			dh = new DataHelper(secEncrypt);
		boolean value = false;
		try {
			// The timestamp uses sdf from SecureDocumentsConstants: month/day/year with 12-hour
			// time and an AM/PM marker. Any exception makes the method return false.
			DataHelper.insertNewNote(strNoteHeaderTitle, strNoteData,
					sdf.format(new Date()), getEncryptionType());
			value = true;
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * Method returns the encryption type that was done to the current note.
	 * 
	 * @return long value to represent the type of encryption.
	 */
	private static long getEncryptionType() {
		return TopClass.typeOfEncryption;
	}

	/**
	 * Method to return the value present in the properties for the provided
	 * key.
	 * 
	 * @param key
	 * 
	 * @return value of the key passed to this function.
	 */
	public static final String getProperty(final String key) {
		// Reads whatever object the last check or init call left in properties. It is null until
		// one of them has run.
		return properties.getProperty(key);
	}

	/**
	 * Methods sets the value for the key provided by the user.
	 * 
	 * @param key
	 * @param value
	 * @throws FileNotFoundException
	 *             Thrown when there was problem finding the file specified in
	 *             the arguments, or if it could not be opened for some other
	 *             reason.
	 */
	public static final void setProperty(final String key, final String value)
			throws FileNotFoundException {
		// Changes memory only; saveProperty writes the value to disk.
		properties.setProperty(key, value);
	}

	/**
	 * Method saves all the properties to the properties file.
	 * 
	 * @throws Exception
	 *             Thrown when the properties file could not be opened or
	 *             written.
	 */
	public static final void saveProperty() throws Exception {

		// Saving always overwrites typeOfEncryption with the current TopClass value and resets
		// DB_initialized. Other keys already in memory are written too.
		properties.setProperty(
				typeOfEncryptionString,
				Integer.toString(TopClass.typeOfEncryption));

		properties.setProperty("DB_initialized",
				OK_Value);

		try {
			FileOutputStream fos = klass1.openFileOutput(
					"temp.properties", Context.MODE_PRIVATE);
			properties.store(fos, "Intialized DB is OK");
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		}

	}

	/**
	 * Method to do all the rows present in the notes database is read as a
	 * vector of NotesTableObject class.
	 * 
	 * @return the Vector<NotesTableObject> is returned that represents the rows
	 *         present in the database.
	 */
	public static Vector<NotesTableObject> selectAllRowsofNotes(
			Activity openNote, RowSizeObject rowSizeObject) {
		if (dh == null)
			dh = new DataHelper(openNote);

		NotesTableObject object = null;
		TextView noteTitleTextView = null;
		TextView noteTimeTextView = null;
		TextView noteDesTextView = null;
		TableRow myTableRow = null;
		Vector<NotesTableRow> rowsFromDataBase = DataHelper.selectAllRows();
		Vector<NotesTableObject> retValue = new Vector<NotesTableObject>();

		int vectorCount = rowsFromDataBase.size();
		// Starting at 1 makes the first row white, the second light gray, and so on alternately.
		int colorWheel = 1;

		for (int i = 0; i < vectorCount; i++) {
			noteTitleTextView = new TextView(openNote);
			noteTimeTextView = new TextView(openNote);
			noteDesTextView = new TextView(openNote);
			object = new NotesTableObject();
			myTableRow = new TableRow(openNote);
			myTableRow.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// The row's view id is the note id cast to int, so an id past the int range wraps.
			myTableRow
					.setId((int) rowsFromDataBase.elementAt(i).getId());
			myTableRow.setClickable(true);
			myTableRow.setFocusable(true);
			// set alternate row color
			if (colorWheel % 2 == 0) {
				myTableRow.setBackgroundColor(Color.LTGRAY);
				object.setBackGroundColor(Color.LTGRAY);
			} else {
				myTableRow.setBackgroundColor(Color.WHITE);
				object.setBackGroundColor(Color.WHITE);
			}
			++colorWheel;
			// construct the row
			noteTitleTextView.setWidth(rowSizeObject.getNoteHeaderSize());
			noteTitleTextView.setHeight(rowSizeObject.getHeightOfRow());
			noteTitleTextView.setTypeface(Typeface.SERIF);
			noteTitleTextView.setTextSize(18);
			noteTitleTextView.setTextColor(Color.BLACK);
			noteTitleTextView
					.setText(rowsFromDataBase.elementAt(i).getNoteName());

			noteTimeTextView.setWidth(rowSizeObject.getDateSize());
			noteTimeTextView.setHeight(rowSizeObject.getHeightOfRow());
			noteTimeTextView.setTypeface(Typeface.SERIF);
			noteTimeTextView.setTextSize(14);
			noteTimeTextView.setTextColor(Color.BLACK);
			noteTimeTextView.setText(rowsFromDataBase.elementAt(i)
					.getTimeStamp());
			noteTimeTextView.setGravity(Gravity.CENTER);

			noteDesTextView.setWidth(rowSizeObject.getEncryptionTypeSize());
			noteDesTextView.setHeight(rowSizeObject.getHeightOfRow());
			noteDesTextView.setTypeface(Typeface.SERIF);
			noteDesTextView.setTextSize(18);
			noteDesTextView.setTextColor(Color.BLUE);
			// The leading space pads the label; an unknown type shows only the space.
			noteDesTextView.setText(" "
					+ mapEncryptionTypeToString(rowsFromDataBase
							.elementAt(i).getEncryptionType()));

			myTableRow.addView(noteTitleTextView);
			// Each slot gets a new separator, because one view can have only one parent.
			myTableRow.addView(getSeparatorTextView(openNote));
			myTableRow.addView(noteTimeTextView);
			myTableRow.addView(getSeparatorTextView(openNote));
			myTableRow.addView(noteDesTextView);

			object.setRow(myTableRow);
			object.setRowObject(rowsFromDataBase.elementAt(i));
			retValue.addElement(object);
		}

		return retValue;
	}

	/**
	 * Class to convert the long representing of the encryption type returned by
	 * the query into string that can be shown to the user in the UI.
	 * 
	 * @param encryptionType
	 *            long value to represent the kind of encryption used to generate
	 *            the current note.
	 * @return string representation of the long value of the encryption Type.
	 */
	private static String mapEncryptionTypeToString(long encryptionType) {
		String value = "";
		// Cases 1, 2 and 3 match des_Value, aes_Value and triple_Des_Value. Any other value maps
		// to the empty string.
		int intValue = (int) encryptionType;
		switch (intValue) {

		case 1:
			value = oneDesToDisplay;
			break;
		case 3:
			value = tripleDesToDisplay;
			break;
		case 2:
			value = aesToDisplay;
			break;
		default:
		}

		return value;
	}

	/**
	 * Method that takes the parameter specified in the arguments and returns
	 * the NotesTableRow object that represents the row in the database.
	 * 
	 * @param rowId
	 *            Id of the row that needs to be returned by the function.
	 * @return NotesTableRow object that represents the row in the database.
	 */
	public static NotesTableRow selectOneRowofNotes(Activity openNote,
			String rowId) {
		if (dh == null)
			dh = new DataHelper(openNote);
		// Null when no note has this id.
		return dh.selectOneRow(rowId);
	}

	/**
	 * Method that takes the parameter specified in the arguments and deletes
	 * the row in the database.
	 * 
	 * @param rowId
	 *            Id of the row that needs to be removed.
	 */
	public static void deleteOneRowofNotes(Activity openNote, String rowId) {
		if (dh == null)
			dh = new DataHelper(openNote);
		// An unknown id deletes nothing and raises no error.
		dh.deleteOneRow(rowId);
	}

	/**
	 * Method accepts the vectors of notes that needs to be inserted into the
	 * databases and then save them into the database.
	 * 
	 * @param openNote
	 * @param notesFromXMLFile
	 * @return boolean value representing the success or failure of the
	 *         operation.
	 */
	public static boolean insertImportedNotesInTheDB(Activity openNote,
			Vector<NotesTableRow> notesFromXMLFile) {
		// An empty vector returns false. Notes inserted before an exception stay in the database,
		// even though the result is false.
		boolean value = false;
		
		if (dh == null)
			dh = new DataHelper(openNote);
		
		Iterator<NotesTableRow> it = notesFromXMLFile.iterator();
		
		try {
			while (it.hasNext()) {
				NotesTableRow noteObject = it.next();
				DataHelper.insertNewNote(noteObject.getNoteName(),
						noteObject.getNoteData(), noteObject.getTimeStamp(),
						noteObject.getEncryptionType());
				value = true;
			}
		} catch (Exception e) {
			value = false;
		}
		return value;
	}

	/**
	 * 
	 * Method that creates a static instance of Text view that can be used as a
	 * separator in the UI.
	 * 
	 * @param openNote
	 * @return TextView reference.
	 */
	private static TextView getSeparatorTextView(Activity openNote) {

		// The separator field is overwritten on each call and keeps only the last view made.
		separator = new TextView(openNote);
		separator.setWidth(2);
		separator.setHeight(30);
		separator.setTypeface(Typeface.SERIF);
		separator.setTextSize(20);

		return separator;
	}

	public static long getNotesCount(Activity activity) {
		if (dh == null)
			dh = new DataHelper(activity);
		return dh.getCount();
	}

}
