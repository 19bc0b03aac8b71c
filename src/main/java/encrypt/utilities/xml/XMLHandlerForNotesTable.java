package encrypt.utilities.xml;

import android.util.Log;

import encrypt.objects.NotesTableRow;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads the exported notes XML into NotesTableRow objects.
 */
public class XMLHandlerForNotesTable extends DefaultHandler {

	// To hold the intermediate Java objects related to the Notes table.
	private boolean _inNoteID;
	private boolean _inNoteName;
	private boolean _inNoteData;
	private boolean _inNoteTimeStamp;
	private boolean _inNoteEncryptionType;
	private NotesTableRow _data;
	/**
	 * The text of the element being read: the parser may hand it over in several pieces.
	 */
	private StringBuilder _chars = new StringBuilder();
	/**
	 * Rows build up for the handler's whole life, so a fresh handler is needed for each parse.
	 */
	private Vector<NotesTableRow> data=new Vector<NotesTableRow>();

	public Vector<NotesTableRow> getData() {
		return data;
	}

	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		Log.v("startElement", localName);
		_chars.setLength(0);

		if (localName.equals("Note")) {
			// A new row starts at each Note, and the field elements inside it fill that row in.
			_data = new NotesTableRow();
		}

		if (localName.equals("noteID")) {
			_inNoteID = true;
		} else if (localName.equals("noteName")) {
			_inNoteName = true;
		} else if (localName.equals("noteData")) {
			_inNoteData = true;
		} else if (localName.equals("noteTimeStamp")) {
			_inNoteTimeStamp = true;
		} else if (localName.equals("noteEncryptionType")) {
			_inNoteEncryptionType = true;
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		Log.v("endElement", localName);
		if (localName.equals("Note")) {
			// The row is stored only when its Note element closes.
			data.add(_data);
		}

		if (localName.equals("noteID")) {
			_inNoteID = false;
		} else if (localName.equals("noteName")) {
			_inNoteName = false;
		} else if (localName.equals("noteData")) {
			_inNoteData = false;
		} else if (localName.equals("noteTimeStamp")) {
			_inNoteTimeStamp = false;
		} else if (localName.equals("noteEncryptionType")) {
			_inNoteEncryptionType = false;
		}
	}

	@Override
	public void characters(char ch[], int start, int length) {
		_chars.append(ch, start, length);
		// Each piece sets the field to the element's text so far. Surrounding whitespace is
		// dropped, and text between elements is ignored because no flag is set then.
		String chars = _chars.toString().trim();
		if (_inNoteID) {
			// A non-numeric noteID throws NumberFormatException out of the parse.
			_data.setId(Long.parseLong(chars));
		} else if (_inNoteName) {
			_data.setNoteName(chars);
		} else if (_inNoteData) {
			_data.setNoteData(chars);
		} else if (_inNoteTimeStamp) {
			_data.setTimeStamp(chars);
		} else if (_inNoteEncryptionType) {
			// The encryption type must also be a decimal long.
			_data.setEncryptionType(Long.parseLong(chars));
		}

	}
}
