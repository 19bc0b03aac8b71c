/*
 * Covers first start, the agreement dialog, navigation between screens and the buy link. The
 * agreement test saves a note while the agreement is still showing, agrees, then restarts with the
 * static cipher reset to check that no dialog reappears and that the note and the cipher stay. The
 * navigation test builds each screen on its own and checks where every button and menu item leads.
 */
package encrypt.secure.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import encrypt.listeners.CancelUELA;
import encrypt.utilities.SecureDocumentsConstants;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static encrypt.secure.lite.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 first start, J2 licence agreement, J3 navigation, J15 buy. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstStartMakesTheAppsFiles() {
		secure start = startApp();
		// The first launch shows this toast, and the settings file, the notes database and the
		// export folder must then exist.
		assertEquals("Initialization OK.", ShadowToast.getTextOfLatestToast());
		assertTrue(start.getFileStreamPath("temp.properties").isFile());
		assertTrue(start.getDatabasePath("encrypt.db").isFile());
		// environmentLocation is the external storage of the first test in this JVM.
		assertTrue(new File(SecureDocumentsConstants.environmentLocation, "SecureDocuments").isDirectory());
	}

	@Test
	public void theAgreementIsAskedOnceAndAgreeingKeepsNotesAndCipher() {
		secure start = startApp();
		Dialog agreement = dialog();
		assertTrue(agreement.isShowing());
		// Cancel must be wired to CancelUELA; it is not clicked here.
		assertTrue(shadowOf(on(agreement, R.id.cancelButton)).getOnClickListener() instanceof CancelUELA);

		chooseCipher(start, R.id.oneDes);
		click(on(start, R.id.encryptButton));
		saveNote(follow(start, secureEncrypt.class), "kept", "a secret", "alpha");
		// The note is saved while the agreement is still open; agreeing comes after.
		click(on(agreement, R.id.agreeButton));
		assertFalse(agreement.isShowing());

		// A restart is a new process: nothing but the app's files survives.
		TopClass.typeOfEncryption = 0;
		// Equal counts of shown dialogs before and after the restart prove no new dialog opened,
		// so the agreement is asked only once.
		int dialogsShown = ShadowDialog.getShownDialogs().size();
		secure again = startApp();
		assertEquals(dialogsShown, ShadowDialog.getShownDialogs().size());
		// 1 is the value for 1 DES, chosen before the restart.
		assertEquals(1, TopClass.typeOfEncryption);
		click(on(again, R.id.openButton));
		assertEquals(1, ((android.view.ViewGroup) on(follow(again, openNote.class), R.id.noteTable)).getChildCount());
	}

	@Test
	public void everyScreenLeadsToTheOthers() {
		startApp();
		Class<?>[] screens = { secure.class, openNote.class, deleteNote.class, secureEncrypt.class,
				secureDecrypt.class, secureHelp.class, secureContactMe.class };
		for (Class<?> screen : screens) {
			// Each screen is built with no intent and must offer the four buttons and the three
			// menu items.
			Activity from = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			click(on(from, R.id.encryptButton));
			assertEquals(secureEncrypt.class.getName(), next(from).getComponent().getClassName());
			click(on(from, R.id.decryptButton));
			assertEquals(secureDecrypt.class.getName(), next(from).getComponent().getClassName());
			click(on(from, R.id.openButton));
			assertEquals(openNote.class.getName(), next(from).getComponent().getClassName());
			click(on(from, R.id.deleteButton));
			assertEquals(deleteNote.class.getName(), next(from).getComponent().getClassName());
			menu(from, R.id.helpNote);
			assertEquals(secureHelp.class.getName(), next(from).getComponent().getClassName());
			menu(from, R.id.contactNote);
			assertEquals(secureContactMe.class.getName(), next(from).getComponent().getClassName());
			menu(from, R.id.buyMe);
			// Buy must start a view intent on a market URI.
			Intent buy = next(from);
			assertEquals(Intent.ACTION_VIEW, buy.getAction());
			assertEquals(Uri.parse("market://details?id=encrypt.secure"), buy.getData());
		}
	}

	/**
	 * Takes the next started intent off the queue, so each following check sees the intent after
	 * it.
	 */
	private static Intent next(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}
}
