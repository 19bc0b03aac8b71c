/*
 * Saves, opens and deletes notes through the screens. saveNote encrypts text and saves it under a
 * title; the open and delete screens list notes as table rows, read here by cell with a row and a
 * column. The tests check the title prompt, the two-note limit, the password dialog for each
 * cipher when opening, and that deletion waits for OK.
 */
package encrypt.secure.lite;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TableRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static encrypt.secure.lite.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J10 save a note, J11 open a note, J12 delete a note. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	@Test
	public void aNoteNeedsATitleAndTheLiteVersionKeepsTwo() {
		secure start = startApp();
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		encrypt(encryptScreen, "first", "alpha");
		click(on(encryptScreen, R.id.encryptSaveInDBButton));
		Dialog titleDialog = dialog();
		assertEquals("Please Enter Note Title.", title(titleDialog));
		// OK with an empty title shows the prompt again while the title dialog stays open.
		click(on(titleDialog, R.id.noteheadertitleokButton));
		assertEquals("Please Enter Note Title.", title(dialog()));
		assertTrue(titleDialog.isShowing());

		// The note encrypted above was never saved, so one and two are the first two stored and
		// three hits the limit.
		saveNote(encryptScreen, "one", "first", "alpha");
		saveNote(encryptScreen, "two", "second", "alpha");
		saveNote(encryptScreen, "three", "third", "alpha");
		assertEquals("Maximum Files reached, Please buy the Full Version.", title(dialog()));

		click(on(encryptScreen, R.id.openButton));
		ViewGroup notes = (ViewGroup) on(follow(encryptScreen, openNote.class), R.id.noteTable);
		assertEquals(2, notes.getChildCount());
		assertEquals("one", cell(notes, 0, 0));
		assertEquals("two", cell(notes, 1, 0));
	}

	@Test
	public void openingANoteAsksItsPasswordsAndShowsTheText() {
		secure start = startApp();
		chooseCipher(start, R.id.tripleDes);
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		saveNote(encryptScreen, "triple", "three keys", "a1", "b2", "c3");
		chooseCipher(start, R.id.oneDes);
		saveNote(encryptScreen, "single", "one key", "alpha");

		click(on(start, R.id.openButton));
		ViewGroup notes = (ViewGroup) on(follow(start, openNote.class), R.id.noteTable);
		assertEquals(2, notes.getChildCount());
		assertEquals("triple", cell(notes, 0, 0));
		// The time stamp column reads as two digits, two digits and a four-digit year, then time
		// with AM or PM.
		assertTrue(cell(notes, 0, 2).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d [AP]M"));
		// The cipher column starts with a space, and each note shows the cipher it was saved with,
		// not the one chosen now.
		assertEquals(" 3 DES", cell(notes, 0, 4));
		assertEquals(" 1 DES", cell(notes, 1, 4));

		click(notes.getChildAt(0));
		assertEquals("Please Enter Your 3 DES passwords !", title(dialog()));
		givePasswords("a1", "b2", "c3");
		assertEquals("three keys", text(on(dialog(), R.id.decryptOpenNoteBox)));

		click(notes.getChildAt(1));
		Dialog passwordDialog = dialog();
		// An empty password shows an error dialog and leaves the password dialog up.
		givePasswords("");
		assertEquals("Please Enter 1 DES Password!", title(dialog()));
		assertTrue(passwordDialog.isShowing());
		click(notes.getChildAt(1));
		givePasswords("wrong");
		// A wrong 1 DES password shows the error text inside the note box instead of the note.
		assertEquals("Error: PassWord Wrong!  Please Try again.", text(on(dialog(), R.id.decryptOpenNoteBox)));
		click(notes.getChildAt(1));
		givePasswords("alpha");
		assertEquals("one key", text(on(dialog(), R.id.decryptOpenNoteBox)));
	}

	@Test
	public void deletingAsksFirstAndOnlyOKDeletes() {
		secure start = startApp();
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		saveNote(encryptScreen, "one", "first", "alpha");
		saveNote(encryptScreen, "two", "second", "alpha");

		click(on(start, R.id.deleteButton));
		deleteNote deleteScreen = follow(start, deleteNote.class);
		ViewGroup notes = (ViewGroup) on(deleteScreen, R.id.noteTable);
		click(notes.getChildAt(0));
		Dialog sure = dialog();
		assertEquals("Are you Sure to Delete this Item?", title(sure));
		// Cancel closes the dialog and deletes nothing, so row 0 can be clicked again.
		click(on(sure, R.id.cancelButton));
		assertFalse(sure.isShowing());

		click(notes.getChildAt(0));
		click(on(dialog(), R.id.okButton));
		// After OK a fresh delete screen starts and only the note two is left.
		notes = (ViewGroup) on(follow(deleteScreen, deleteNote.class), R.id.noteTable);
		assertEquals(1, notes.getChildCount());
		assertEquals("two", cell(notes, 0, 0));
	}

	/**
	 * Reads the text of the view at the given column of the given row; every cell read must be a
	 * TextView.
	 */
	private static String cell(ViewGroup table, int row, int column) {
		return text(((TableRow) table.getChildAt(row)).getChildAt(column));
	}
}
