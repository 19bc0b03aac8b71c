/*
 * Drives the encrypt and decrypt screens through Robolectric to check clipboard paste, the e-mail
 * send chooser and touch gestures. Each test starts the launcher screen, follows the started
 * intents to the screens it needs and asserts on toasts, field texts or the intent sent. The
 * gesture test builds raw MotionEvents with swipeLeft and touch and dispatches them straight to
 * the activity, with no view picked as target.
 */
package encrypt.secure.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static encrypt.secure.lite.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7 copy and paste, J8 e-mail, J9 swipe to clear and double tap. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardGestureTest {

	@Test
	public void copiedCipherTextIsPastedOnTheDecryptScreen() {
		secure start = startApp();
		click(on(start, R.id.decryptButton));
		secureDecrypt decryptScreen = follow(start, secureDecrypt.class);
		click(on(decryptScreen, R.id.decryptPasteButton));
		// Nothing has been copied yet in this test, so pasting is expected to fail with an error
		// toast, not fill the field.
		assertEquals("Error while pasting from Clipboard!", ShadowToast.getTextOfLatestToast());

		// The encrypt screen is opened from the start screen while the decrypt screen built above
		// stays alive, so the copy and the paste cross two activities.
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		String encrypted = encrypt(encryptScreen, "to be pasted", "alpha");
		click(on(encryptScreen, R.id.encryptCopyToClipboardButton));
		assertEquals("Encrypted text copied to the Clipboard!", ShadowToast.getTextOfLatestToast());

		// The paste must give the exact text the encrypt screen showed, and decrypting it with the
		// same password must give back the plain text.
		click(on(decryptScreen, R.id.decryptPasteButton));
		assertEquals(encrypted, text(on(decryptScreen, R.id.encryptedText)));
		click(on(decryptScreen, R.id.decryptActionButton));
		givePasswords("alpha");
		assertEquals("to be pasted", text(on(decryptScreen, R.id.originalTextAfterDecryption)));
	}

	@Test
	public void emailOffersASendChooserWithTheCipherText() {
		secure start = startApp();
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		String encrypted = encrypt(encryptScreen, "to be mailed", "alpha");
		click(on(encryptScreen, R.id.encryptEmailButton));
		// The e-mail button starts a chooser intent that wraps the real ACTION_SEND intent in
		// EXTRA_INTENT, and the text it sends must equal the cipher text on screen.
		Intent chooser = shadowOf(encryptScreen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(encrypted, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aLeftSwipeClearsTheBoxItCrossesAndADoubleTapIsSeen() {
		secure start = startApp();
		click(on(start, R.id.encryptButton));
		secureEncrypt encryptScreen = follow(start, secureEncrypt.class);
		type(on(encryptScreen, R.id.originalText), "top");
		type(on(encryptScreen, R.id.encryptedText), "bottom");
		// Swipes at a quarter and at three quarters of the screen height aim at the upper and the
		// lower text box; on a display 800 pixels high they run at y 200 and y 600.
		int height = encryptScreen.getResources().getDisplayMetrics().heightPixels;
		swipeLeft(encryptScreen, height / 4);
		// The upper box on the encrypt screen clears to empty, while the lower box goes back to
		// its placeholder text.
		assertEquals("", text(on(encryptScreen, R.id.originalText)));
		assertEquals("bottom", text(on(encryptScreen, R.id.encryptedText)));
		swipeLeft(encryptScreen, height * 3 / 4);
		assertEquals("Encrypted Text Will Appear Here.", text(on(encryptScreen, R.id.encryptedText)));

		click(on(start, R.id.decryptButton));
		secureDecrypt decryptScreen = follow(start, secureDecrypt.class);
		type(on(decryptScreen, R.id.encryptedText), "top");
		type(on(decryptScreen, R.id.originalTextAfterDecryption), "bottom");
		// On the decrypt screen the lower box is swiped first, so each swipe is shown to clear
		// only the box it crosses.
		swipeLeft(decryptScreen, height * 3 / 4);
		assertEquals("top", text(on(decryptScreen, R.id.encryptedText)));
		assertEquals("Original Text will Appear Here.", text(on(decryptScreen, R.id.originalTextAfterDecryption)));
		swipeLeft(decryptScreen, height / 4);
		assertEquals("", text(on(decryptScreen, R.id.encryptedText)));

		for (Activity screen : new Activity[] { encryptScreen, decryptScreen }) {
			// Clears earlier toasts so the assert below can only see a Double Tap toast shown for
			// this screen.
			ShadowToast.reset();
			// Two taps of 20 ms each, 120 ms apart at the same point, close enough to count as one
			// double tap.
			long t = SystemClock.uptimeMillis();
			touch(screen, t, t, MotionEvent.ACTION_DOWN, 100, 100);
			touch(screen, t, t + 20, MotionEvent.ACTION_UP, 100, 100);
			touch(screen, t + 120, t + 120, MotionEvent.ACTION_DOWN, 100, 100);
			touch(screen, t + 120, t + 140, MotionEvent.ACTION_UP, 100, 100);
			assertTrue(ShadowToast.showedToast("Double Tap"));
		}
	}

	/**
	 * Moves from x 300 to x 60 over 100 ms at a fixed height: 240 pixels leftward along row y.
	 */
	private static void swipeLeft(Activity screen, int y) {
		long t = SystemClock.uptimeMillis();
		touch(screen, t, t, MotionEvent.ACTION_DOWN, 300, y);
		touch(screen, t, t + 50, MotionEvent.ACTION_MOVE, 200, y);
		touch(screen, t, t + 100, MotionEvent.ACTION_UP, 60, y);
	}

	/**
	 * All events of one gesture share the same down time; meta state 0 means no modifier keys are
	 * held.
	 */
	private static void touch(Activity screen, long down, long time, int action, float x, float y) {
		screen.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0));
	}
}
