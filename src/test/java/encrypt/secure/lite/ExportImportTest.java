/*
 * Exports two saved notes to an XML file, deletes them, then imports the file through the file
 * chooser and checks both notes come back readable. The export file name carries today's date, and
 * its folder is SecureDocuments under SecureDocumentsConstants.environmentLocation. choose finds a
 * chooser entry by the text it shows and clicks it; ImportRefusedTest reuses it.
 */
package encrypt.secure.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TableRow;

import encrypt.utilities.SecureDocumentsConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static encrypt.secure.lite.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13 export all notes, J14 import notes. Alone in its class, so that the export folder
 * that SecureDocumentsConstants fixes once per JVM is this test's external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {

	@Test
	public void exportedNotesComeBackThroughTheFileChooser() {
		secure start = startApp();
		chooseCipher(start, R.id.oneDes);
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		// The title holds &, < and >, so export and import must keep characters that XML markup
		// uses.
		saveNote(encryptScreen, "Q&A <draft>", "first secret", "alpha");
		// 55 UTF-8 bytes pad to 56 under DES, and their Base64 is 76 characters, more than the 64
		// Des puts on one line.
		saveNote(encryptScreen, "two", "second secret, long enough for two lines of cipher text", "beta");

		menu(start, R.id.exportAllNotes);
		Dialog export = dialog();
		assertEquals("Exporting all Encrypted Notes.", title(export));
		String name = "Notes_" + new SimpleDateFormat("MMddyyyy").format(new Date()) + ".xml";
		File exported = new File(SecureDocumentsConstants.environmentLocation + "SecureDocuments", name);
		// The location shown in the export dialog must be exactly the dated file in the
		// SecureDocuments folder.
		assertEquals(new File(text(on(export, R.id.exportAllExportLocation))), exported);
		click(on(export, R.id.exportAllokButton));
		assertEquals("Exported the file successfully!", ShadowToast.getTextOfLatestToast());
		assertTrue(exported.isFile());

		click(on(start, R.id.deleteButton));
		deleteNote deleteScreen = follow(start, deleteNote.class);
		// Each delete starts a fresh delete screen, so row 0 of the newest screen is clicked both
		// times.
		for (int i = 0; i < 2; i++) {
			click(((ViewGroup) on(deleteScreen, R.id.noteTable)).getChildAt(0));
			click(on(dialog(), R.id.okButton));
			deleteScreen = follow(deleteScreen, deleteNote.class);
		}
		assertEquals(0, ((ViewGroup) on(deleteScreen, R.id.noteTable)).getChildCount());

		menu(start, R.id.importAllNotes);
		// Goes into the folder, up again through the Up entry and back in, before picking the
		// file.
		choose("SecureDocuments");
		choose("Up");
		choose("SecureDocuments");
		choose(name);
		assertEquals("Success importing File.", ShadowToast.getTextOfLatestToast());

		ViewGroup notes = (ViewGroup) on(follow(start, openNote.class), R.id.noteTable);
		assertEquals(2, notes.getChildCount());
		// Notes come back in saved order and the title keeps its XML characters.
		assertEquals("Q&A <draft>", text(((TableRow) notes.getChildAt(0)).getChildAt(0)));
		click(notes.getChildAt(1));
		givePasswords("beta");
		assertEquals("second secret, long enough for two lines of cipher text", text(on(dialog(), R.id.decryptOpenNoteBox)));
	}

	/** Picks the entry called name in the file chooser that is showing. */
	static void choose(String name) {
		// The latest alert dialog must be the chooser; entries match on toString, which for Item
		// is its file name.
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		ListAdapter entries = chooser.getListView().getAdapter();
		for (int i = 0; i < entries.getCount(); i++) {
			if (entries.getItem(i).toString().equals(name)) {
				shadowOf(chooser).clickOnItem(i);
				return;
			}
		}
		// Fails with the missing name instead of silently clicking nothing.
		throw new AssertionError(name + " is not in the file chooser");
	}
}
