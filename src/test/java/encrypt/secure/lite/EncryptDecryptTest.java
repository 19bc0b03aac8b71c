/*
 * Checks encryption and decryption through the screens for each of the three ciphers, plus wrong
 * passwords, empty input and the cipher choice surviving a restart. Tests pick the cipher in the
 * Settings dialog, then type text, press the action button and fill the password dialog that
 * appears. The chosen cipher lives in the static TopClass.typeOfEncryption, which the restart test
 * resets by hand to act like a new process.
 */
package encrypt.secure.lite;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static encrypt.secure.lite.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** J4 choose the cipher, J5 encrypt text, J6 decrypt text. */
@RunWith(RobolectricTestRunner.class)
public class EncryptDecryptTest {

	static final String TEXT = "Meet me at the old bridge at noon, bring the blue folder.";

	@Test
	public void eachCipherEncryptsAndDecryptsBack() {
		secure start = startApp();
		// Each row holds the Settings radio button, the name shown in the toast, the password
		// dialog's title and the passwords; 3 DES takes three passwords, the others one.
		Object[][] ciphers = {
				{ R.id.oneDes, "1 DES", "Please Enter Your 1 DES password !", new String[] { "alpha" } },
				{ R.id.tripleDes, "3 DES", "Please Enter Your 3 DES passwords !", new String[] { "a1", "b2", "c3" } },
				{ R.id.aes, "AES", "Please Enter Your AES password !", new String[] { "alpha" } } };
		for (Object[] cipher : ciphers) {
			chooseCipher(start, (Integer) cipher[0]);
			assertEquals("New default choosen = " + cipher[1], ShadowToast.getTextOfLatestToast());

			click(on(start, R.id.encryptButton));
			secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
			type(on(encryptScreen, R.id.originalText), TEXT);
			click(on(encryptScreen, R.id.encryptActionButton));
			assertEquals(cipher[2], title(dialog()));
			givePasswords((String[]) cipher[3]);
			String encrypted = text(on(encryptScreen, R.id.encryptedText));
			// Only checks that the output differs from the input; the exact cipher text is not
			// pinned.
			assertNotEquals(TEXT, encrypted);
			// After a successful encryption the save, copy and e-mail buttons must all be visible.
			assertEquals(View.VISIBLE, on(encryptScreen, R.id.encryptSaveInDBButton).getVisibility());
			assertEquals(View.VISIBLE, on(encryptScreen, R.id.encryptCopyToClipboardButton).getVisibility());
			assertEquals(View.VISIBLE, on(encryptScreen, R.id.encryptEmailButton).getVisibility());

			// The decrypt screen is reached from the encrypt screen, not from the start screen.
			click(on(encryptScreen, R.id.decryptButton));
			secureDecrypt decryptScreen = follow(encryptScreen, secureDecrypt.class);
			// Line breaks and spaces that copying or mailing adds don't matter.
			String mailed = " " + encrypted.replace("\n", " \r\n ") + "\n";
			// A cipher text "ab\ncd" is sent as " ab \r\n cd\n": a leading space, spaces around a
			// CRLF break and a trailing newline, and decryption must still give TEXT.
			assertEquals(TEXT, decrypt(decryptScreen, mailed, (String[]) cipher[3]));
		}
	}

	@Test
	public void aWrongPasswordGivesTheErrorText() {
		secure start = startApp();
		chooseCipher(start, R.id.oneDes);
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		String oneDes = encrypt(encryptScreen, TEXT, "right");
		click(on(encryptScreen, R.id.decryptButton));
		secureDecrypt decryptScreen = follow(encryptScreen, secureDecrypt.class);
		// A wrong 1 DES password puts the error text into the result box rather than failing the
		// screen.
		assertEquals("Error: Please try Decryption again!", decrypt(decryptScreen, oneDes, "wrong"));

		// The cipher is changed from the start screen while the encrypt screen is already open,
		// and one wrong key out of three is enough to fail.
		chooseCipher(start, R.id.tripleDes);
		String tripleDes = encrypt(encryptScreen, TEXT, "a1", "b2", "c3");
		assertEquals("Error: Please try Decryption again!", decrypt(decryptScreen, tripleDes, "a1", "b2", "c4"));
	}

	@Test
	public void emptyTextOrPasswordIsAskedFor() {
		secure start = startApp();
		chooseCipher(start, R.id.oneDes);
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		click(on(encryptScreen, R.id.encryptActionButton));
		assertEquals("Please Enter Text to Encrypt !", title(dialog()));

		type(on(encryptScreen, R.id.originalText), TEXT);
		click(on(encryptScreen, R.id.encryptActionButton));
		Dialog passwordDialog = dialog();
		// A password of one space counts as empty: an error dialog opens and the password dialog
		// stays up for another try.
		givePasswords(" ");
		assertEquals("Please Enter Des Password!", title(dialog()));
		assertEquals(true, passwordDialog.isShowing());

		click(on(encryptScreen, R.id.decryptButton));
		secureDecrypt decryptScreen = follow(encryptScreen, secureDecrypt.class);
		click(on(decryptScreen, R.id.decryptActionButton));
		assertEquals("Please Enter Text to Decrypt !", title(dialog()));

		// With 3 DES chosen, a middle password left empty is refused with its own dialog.
		chooseCipher(decryptScreen, R.id.tripleDes);
		decrypt(decryptScreen, "abcd", "a1", "", "c3");
		assertEquals("Please Enter All 3 Passwords!", title(dialog()));
	}

	@Test
	public void theChosenCipherIsKeptOverARestart() {
		secure start = startApp();
		chooseCipher(start, R.id.tripleDes);
		// A restart is a new process: nothing but the saved settings survives.
		TopClass.typeOfEncryption = 0;
		secure again = startApp();
		// The new start must read 3 back from the saved settings; 3 is the number for 3 DES.
		assertEquals(3, TopClass.typeOfEncryption);

		menu(again, R.id.settings);
		// OK without a new choice keeps the stored cipher and names it in the toast.
		click(on(dialog(), R.id.settingsokButton));
		assertEquals("Keeping old choice = 3 DES", ShadowToast.getTextOfLatestToast());
	}
}
