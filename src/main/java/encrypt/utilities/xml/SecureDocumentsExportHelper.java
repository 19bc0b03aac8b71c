package encrypt.utilities.xml;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import encrypt.objects.NotesTableRow;
import encrypt.secure.lite.TopClass;
import encrypt.utilities.DataHelper;
import encrypt.utilities.SecureDocumentsConstants;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helper utilities for the backup/restore functionality, including building
 * the exported notes XML and parsing XML documents.
 * 
 */

public class SecureDocumentsExportHelper implements SecureDocumentsConstants {
	protected static String unzipLocation = Environment.getExternalStorageDirectory() + "/SecureDocuments/";

	protected static Activity klass1;

	protected static OutputStream fos;

	protected static Properties properties = null;
	protected static TextView separator = null;

	// Database access handlers.
	protected static DataHelper dataHelper;
	protected static Vector<NotesTableRow> notesTableRows = new Vector<NotesTableRow>();

	/**
	 * Generates the contents of the exported XML file and returns the same as a
	 * string
	 * 
	 * @return the notes table as an XML string
	 */
	public static String createNotesTableAsXMLString(TopClass topClass) {
		// Tags are appended back to back with no whitespace, so the export is a single line of
		// XML.
		StringBuffer notesTableAsXMLFileStringBuffer = new StringBuffer();

		// Add the meta tag indicating Version.
		notesTableAsXMLFileStringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		
		// Add the start/open tag for the Notes.
		notesTableAsXMLFileStringBuffer.append("<Notes>");
		// Exporting the Notes from the DB.
		
		dataHelper = new DataHelper(topClass);
		// Each call replaces the shared static vector, and notes are written in the order
		// selectAllRows returns them.
		notesTableRows = dataHelper.selectAllRows();

		Iterator<NotesTableRow> noteRowIterator = notesTableRows.iterator();

		// Iterate over the Vector<> holding all the Notes and append all the separate ones to the string buffer.
		while (noteRowIterator.hasNext()) {
			NotesTableRow singleNoteRowObject = noteRowIterator.next();

			// Tag for Note.
			notesTableAsXMLFileStringBuffer.append("<Note>");
			// Note ID.
			notesTableAsXMLFileStringBuffer.append("<noteID>");
			// The ID is written as decimal text because XMLHandlerForNotesTable reads it back with
			// Long.parseLong.
			notesTableAsXMLFileStringBuffer.append(singleNoteRowObject.getId());
			notesTableAsXMLFileStringBuffer.append("</noteID>");
			// Note Name.
			notesTableAsXMLFileStringBuffer.append("<noteName>");
			// These tag names must match the ones XMLHandlerForNotesTable checks, or the field is
			// skipped on restore. Text values are escaped, so markup characters in them stay text.
			notesTableAsXMLFileStringBuffer.append(TextUtils.htmlEncode(singleNoteRowObject.getNoteName()));
			notesTableAsXMLFileStringBuffer.append("</noteName>");
			// Note Data.
			notesTableAsXMLFileStringBuffer.append("<noteData>");
			notesTableAsXMLFileStringBuffer.append(TextUtils.htmlEncode(singleNoteRowObject.getNoteData()));
			notesTableAsXMLFileStringBuffer.append("</noteData>");
			// Note Time Stamp.
			notesTableAsXMLFileStringBuffer.append("<noteTimeStamp>");
			notesTableAsXMLFileStringBuffer.append(TextUtils.htmlEncode(singleNoteRowObject.getTimeStamp()));
			notesTableAsXMLFileStringBuffer.append("</noteTimeStamp>");
			// Note Encryption Type.
			notesTableAsXMLFileStringBuffer.append("<noteEncryptionType>");
			// Like the ID, the encryption type must stay a plain number, because the handler
			// parses it as a long.
			notesTableAsXMLFileStringBuffer.append(singleNoteRowObject.getEncryptionType());
			notesTableAsXMLFileStringBuffer.append("</noteEncryptionType>");
			// Closing tag for Note.
			notesTableAsXMLFileStringBuffer.append("</Note>");
		}
		// Closing tag for Notes.
		notesTableAsXMLFileStringBuffer.append("</Notes>");
		// With no notes, the result is just the XML declaration followed by an empty Notes
		// element.
		return notesTableAsXMLFileStringBuffer.toString();
	}

	/**
	 * Creates a Document object from a given InputSource
	 * 
	 * @param doc
	 * @return Document
	 */
	public Document parseXML(InputSource doc) {
		Document docu = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Using false here to avoid any name space stuff in xml doc as it
			// complicates parsing of doc...
			dbf.setNamespaceAware(false);
			// No DTD is expected, so validation is turned off.
			dbf.setValidating(false);
			// Refuse DOCTYPE declarations to block external entities, where the parser supports it.
			try {
				// A parser that lacks this feature throws here, and parsing then goes on without
				// the restriction.
				dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException ignored) {
			}

			// A new builder is made on every call.
			DocumentBuilder db = dbf.newDocumentBuilder();
			docu = db.parse(doc);
		} catch (ParserConfigurationException pce) {
			// Any failure is only printed, and the method then returns null, so callers must check
			// for null.
			pce.printStackTrace();
		} catch (SAXException se) {
			se.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		return docu;
	}
	
	/**
	 * 
	 * Returns the number of notes in the database.
	 * 
	 */
	public static int getRowsCountFromDB(TopClass topClass){
		
		// Every call builds a new DataHelper and overwrites the shared static field.
		dataHelper = new DataHelper(topClass);
		// return this count of the NOTES from the DB.
		return (int) dataHelper.getNotesCount();
	}
	
}
