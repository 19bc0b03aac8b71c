package encrypt.utilities.xml;

import android.app.Activity;

import encrypt.objects.NotesTableRow;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Reads the notes back from a file that the export wrote.
 */
public class SecureDocumentsXMLImportHelper {

	/**
	 * Parses the exported notes file through XMLHandlerForNotesTable.
	 * 
	 * @param unused
	 *            callers pass false; nothing reads it.
	 * @return one NotesTableRow per Note, or an empty vector when the file
	 *         can't be read or parsed.
	 */
	public static Vector<NotesTableRow> parseExportedNotesFromAFile(
			Activity activity, String fileLocation, boolean unused) {
		XMLHandlerForNotesTable handler = new XMLHandlerForNotesTable();
		try (InputStream in = new FileInputStream(fileLocation)) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// The handler reads localName, which needs a namespace-aware parser.
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(handler);
			reader.parse(new InputSource(in));
		} catch (Exception e) {
			return new Vector<NotesTableRow>();
		}
		return handler.getData();
	}

}
