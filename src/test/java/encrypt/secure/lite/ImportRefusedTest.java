/*
 * Covers the refusals of export and import: an empty database, a file that holds no export,
 * storage that can't be listed and the two-note limit. write drops files straight into the
 * external storage folder, where the chooser opens, and ExportImportTest.choose picks them.
 */
package encrypt.secure.lite;

import android.os.Environment;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static encrypt.secure.lite.ExportImportTest.choose;
import static encrypt.secure.lite.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The error paths of J13 export and J14 import. */
@RunWith(RobolectricTestRunner.class)
public class ImportRefusedTest {

	@Test
	public void withNoNotesThereIsNothingToExport() {
		secure start = startApp();
		menu(start, R.id.exportAllNotes);
		assertEquals("No Data in DataBase to Export !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFileThatIsNoExportAddsNoNotes() throws Exception {
		secure start = startApp();
		write("plain.txt", "just some text");
		menu(start, R.id.importAllNotes);
		choose("plain.txt");
		// A file that isn't XML must give the empty-file toast and never the import error toast.
		assertTrue(ShadowToast.showedToast("File empty, Please try again."));
		assertFalse(ShadowToast.showedToast("Error importing File, Please try again."));
		// No screen is started, and the open screen then lists no notes.
		assertNull(shadowOf(start).getNextStartedActivity());
		click(on(start, R.id.openButton));
		assertEquals(0, ((ViewGroup) on(follow(start, openNote.class), R.id.noteTable)).getChildCount());
	}

	@Test
	public void aStorageThatCannotBeListedShowsAnEmptyChooser() throws Exception {
		secure start = startApp();
		// A file where the storage folder should be: it can't be listed.
		File storage = Environment.getExternalStorageDirectory();
		// Deletes the tree deepest first, since a folder can only be removed once empty, then puts
		// a plain file in its place.
		Files.walk(storage.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		assertTrue(storage.createNewFile());
		menu(start, R.id.importAllNotes);
		// The chooser opens with no entries at all.
		assertEquals(0, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
	}

	@Test
	public void importIsRefusedAtTwoNotes() throws Exception {
		secure start = startApp();
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		saveNote(encryptScreen, "one", "first", "alpha");
		saveNote(encryptScreen, "two", "second", "alpha");
		// A well-formed export holding one note, so only the note count can refuse it.
		write("notes.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Notes><Note><noteID>7</noteID>"
				+ "<noteName>three</noteName><noteData>abc</noteData><noteTimeStamp>now</noteTimeStamp>"
				+ "<noteEncryptionType>2</noteEncryptionType></Note></Notes>");
		menu(start, R.id.importAllNotes);
		choose("notes.xml");
		// With two notes saved the imported third is refused, and the table still lists exactly
		// two.
		assertEquals("Maximum Files reached, Please buy the Full Version.", title(dialog()));
		click(on(start, R.id.openButton));
		assertEquals(2, ((ViewGroup) on(follow(start, openNote.class), R.id.noteTable)).getChildCount());
	}

	/** Puts a file where the file chooser starts. */
	private static void write(String name, String content) throws Exception {
		try (FileWriter out = new FileWriter(new File(Environment.getExternalStorageDirectory(), name))) {
			out.write(content);
		}
	}
}
