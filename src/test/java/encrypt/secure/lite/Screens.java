package encrypt.secure.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: drives the screens as a user would, from the launcher activity on.
 */
class Screens {

	static secure startApp() {
		return Robolectric.buildActivity(secure.class).setup().get();
	}

	/** The activity that the last action of from started, built as Android would. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static View on(Activity screen, int id) {
		return screen.findViewById(id);
	}

	static View on(Dialog dialog, int id) {
		return dialog.findViewById(id);
	}

	static void click(View view) {
		view.performClick();
	}

	static void type(View field, String text) {
		((TextView) field).setText(text);
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String title(Dialog dialog) {
		return String.valueOf(shadowOf(dialog).getTitle()).trim();
	}

	static void menu(Activity screen, int item) {
		shadowOf(screen).clickMenuItem(item);
	}

	/** Chooses the cipher in Settings: R.id.oneDes, R.id.tripleDes or R.id.aes. */
	static void chooseCipher(Activity screen, int choice) {
		menu(screen, R.id.settings);
		Dialog settings = dialog();
		click(on(settings, choice));
		click(on(settings, R.id.settingsokButton));
	}

	/** Fills the password dialog that is showing (one field or three) and presses OK. */
	static void givePasswords(String... passwords) {
		Dialog dialog = dialog();
		if (passwords.length == 1) {
			type(on(dialog, R.id.oneDesPass), passwords[0]);
		} else {
			type(on(dialog, R.id.pass1), passwords[0]);
			type(on(dialog, R.id.pass2), passwords[1]);
			type(on(dialog, R.id.pass3), passwords[2]);
		}
		click(on(dialog, R.id.okButton));
	}

	static String encrypt(secureEncrypt screen, String text, String... passwords) {
		type(on(screen, R.id.originalText), text);
		click(on(screen, R.id.encryptActionButton));
		givePasswords(passwords);
		return text(on(screen, R.id.encryptedText));
	}

	static String decrypt(secureDecrypt screen, String cipher, String... passwords) {
		type(on(screen, R.id.encryptedText), cipher);
		click(on(screen, R.id.decryptActionButton));
		givePasswords(passwords);
		return text(on(screen, R.id.originalTextAfterDecryption));
	}

	/** Encrypts text on the encrypt screen and saves it as a note under title. */
	static void saveNote(secureEncrypt screen, String title, String text, String... passwords) {
		encrypt(screen, text, passwords);
		click(on(screen, R.id.encryptSaveInDBButton));
		Dialog dialog = dialog();
		type(on(dialog, R.id.noteheadertitle), title);
		click(on(dialog, R.id.noteheadertitleokButton));
	}
}
