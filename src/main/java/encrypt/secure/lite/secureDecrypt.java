/*
 * Lets the user paste or type ciphertext, then asks for a password in a dialog and hands
 * decryption to a listener chosen by the inherited typeOfEncryption code. onCreate wires six
 * buttons, two edit boxes and a gesture filter, and onClick routes navigation, decryption and
 * paste. Every touch is copied to the filter, which reports swipes through onSwipe so that a left
 * swipe clears one or both boxes. Leaving through the navigation buttons or the help and contact
 * menu items first empties the ciphertext box and restores the result placeholder.
 */
package encrypt.secure.lite;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import encrypt.listeners.CancelEncryptListener;
import encrypt.listeners.OKAESDecryptListener;
import encrypt.listeners.OKOneDesDecryptListener;
import encrypt.listeners.OKTripleDesDecryptListener;
import encrypt.utilities.SecureDecryptGestureFilter;
import encrypt.utilities.SecureDocumentsClipboardManager;

public class secureDecrypt extends TopClass implements View.OnClickListener,
		GestureDetector.OnGestureListener {
	View.OnClickListener myClickListener = null;
	private Button openButton;
	private Button deleteButton;
	private Button encryptButton;
	private Button decryptButton;
	private Button decryptActionButton;
	private Button decryptPasteButton;
	private EditText encryptedText;
	private EditText textAfterDecryption;
	/**
	 * Receives every touch via dispatchTouchEvent and is the source of the onSwipe calls.
	 */
	private SecureDecryptGestureFilter gestureFilter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decrypt);

		openButton = (Button) findViewById(R.id.openButton);
		openButton.setOnClickListener(this);

		deleteButton = (Button) findViewById(R.id.deleteButton);
		deleteButton.setOnClickListener(this);

		encryptButton = (Button) findViewById(R.id.encryptButton);
		encryptButton.setOnClickListener(this);

		decryptButton = (Button) findViewById(R.id.decryptButton);
		decryptButton.setOnClickListener(this);

		decryptActionButton = (Button) findViewById(R.id.decryptActionButton);
		decryptActionButton.setOnClickListener(this);

		decryptPasteButton = (Button) findViewById(R.id.decryptPasteButton);
		decryptPasteButton.setOnClickListener(this);

		encryptedText = (EditText) findViewById(R.id.encryptedText);

		textAfterDecryption = (EditText) findViewById(R.id.originalTextAfterDecryption);

		// =====Instantiate Gesture================================
		gestureFilter = new SecureDecryptGestureFilter(this, this);

	}

	@Override
	public void onClick(View src) {
		// Navigation buttons clear both boxes before starting the next screen, so neither
		// ciphertext nor result is left showing here. The decrypt button starts a new instance of
		// this same screen.
		if (src == openButton) {
			cleanEditBoxes();
			Intent i = new Intent(this, openNote.class);
			startActivity(i);
		} else if (src == deleteButton) {
			cleanEditBoxes();
			Intent i = new Intent(this, deleteNote.class);
			startActivity(i);

		} else if (src == encryptButton) {
			cleanEditBoxes();
			Intent i = new Intent(this, secureEncrypt.class);
			startActivity(i);

		} else if (src == decryptButton) {
			cleanEditBoxes();
			Intent i = new Intent(this, secureDecrypt.class);
			startActivity(i);
		}

		else if (src == decryptActionButton) {
			// decrypt the entered text
			doDecryption(src);
		} else if (src == decryptPasteButton) {
			doPasteFromClipboard(src);

		}
	}

	/**
	 * Copies clipboard text into the ciphertext box only when TopClass's isEmpty says there is
	 * some. Otherwise the box keeps its content and an error toast is shown.
	 */
	private void doPasteFromClipboard(View src) {
		String textFromClipboard = SecureDocumentsClipboardManager
				.readFromClipboard(this);
		if (!isEmpty(textFromClipboard)) {
			encryptedText.setText(textFromClipboard);
			Toast toast = Toast.makeText(this,
					"Encrypted text copied from Clipboard!",
					Toast.LENGTH_LONG);

			toast.show();

		} else {
			Toast toast = Toast.makeText(this,
					"Error while pasting from Clipboard!", Toast.LENGTH_LONG);

			toast.show();

		}

	}

	/**
	 * Shows one of two dialogs. For non-blank input, the password dialog matching typeOfEncryption
	 * opens, and its OK button gets the matching decrypt listener along with the dialog, the
	 * clicked view and the four text widgets. For blank input, such as three spaces that trim to
	 * length zero, a prompt dialog opens whose only button closes it.
	 */
	private void doDecryption(View v) {
		// Pop off a dialog
		TextView originalTextTextView = (TextView) findViewById(R.id.originalTextTitle);
		TextView encryptedTextTextView = (TextView) findViewById(R.id.originalTextTitle);

		EditText originalTextEditText = (EditText) findViewById(R.id.encryptedText);
		EditText decryptedTextEditText = (EditText) findViewById(R.id.originalTextAfterDecryption);
		String text = originalTextEditText.getText().toString();
		if (text != null && text.trim().length() != 0) {
			Dialog dialog = new Dialog(this);
			// 3 = Triple DES, 1 = single DES, 2 = AES
			if (typeOfEncryption == 3) {
				dialog.setContentView(R.layout.tripledesdialog);
				dialog.setTitle("Please Enter Your 3 DES passwords !");
			} else if (typeOfEncryption == 1) {
				// Single DES and AES share the onedesdialog layout and differ only in title.
				dialog.setContentView(R.layout.onedesdialog);
				dialog.setTitle("Please Enter Your 1 DES password !");
			} else if (typeOfEncryption == 2) {
				dialog.setContentView(R.layout.onedesdialog);
				dialog.setTitle("Please Enter Your AES password !");
			}
			// ***Set fontsize of title***
			TextView dialogTitle = (TextView) dialog
					.findViewById(android.R.id.title);
			// The title view is found by the platform id android.R.id.title and set to 16 scaled
			// pixels.
			dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			// ****************************
			dialog.show();
			// cancel button
			Button cancelButton = (Button) dialog
					.findViewById(R.id.cancelButton);
			cancelButton.setOnClickListener(new CancelEncryptListener(dialog));
			// ok button
			Button okButton = (Button) dialog.findViewById(R.id.okButton);
			// The listener choice repeats the layout choice above: 3 gives triple DES, 1 single
			// DES and 2 AES.
			if (typeOfEncryption == 3)
				okButton.setOnClickListener(new OKTripleDesDecryptListener(
						this, dialog, v, originalTextTextView,
						encryptedTextTextView, originalTextEditText,
						decryptedTextEditText));
			else if (typeOfEncryption == 1)
				okButton.setOnClickListener(new OKOneDesDecryptListener(this,
						dialog, v, originalTextTextView,
						encryptedTextTextView, originalTextEditText,
						decryptedTextEditText));
			else if (typeOfEncryption == 2)
				okButton.setOnClickListener(new OKAESDecryptListener(this,
						dialog, v, originalTextTextView,
						encryptedTextTextView, originalTextEditText,
						decryptedTextEditText));

		} else {
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.entertextdialog);
			dialog.setTitle("Please Enter Text to Decrypt !");
			// ***Set fontsize of title***
			TextView dialogTitle = (TextView) dialog
					.findViewById(android.R.id.title);
			dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			// ****************************
			dialog.show();
			// cancel button
			Button okButton = (Button) dialog
					.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
			// This dialog's one button is bound to CancelEncryptListener with the dialog, like the
			// cancel button of the password dialog.
			okButton.setOnClickListener(new CancelEncryptListener(dialog));

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.settings:
			showSettingsDialog();
			return true;
		case R.id.helpNote:
			// Help and contact clear the boxes before leaving, while settings, export and import
			// leave them as they are.
			cleanEditBoxes();
			Intent i = new Intent(this, secureHelp.class);
			startActivity(i);
			return true;
		case R.id.contactNote:
			cleanEditBoxes();
			Intent contact = new Intent(this, secureContactMe.class);
			startActivity(contact);
			return true;
		case R.id.buyMe:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=encrypt.secure"));
			startActivity(intent);
			return true;
			/* import and export */

		case R.id.exportAllNotes:
			showExportDialog();
			return true;

		case R.id.importAllNotes:
			showImportDialog();
			return true;


		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Resets both boxes: the ciphertext box to empty and the result box to its placeholder text.
	 */
	private void cleanEditBoxes() {
		encryptedText.setText("");
		textAfterDecryption.setText("Original Text will Appear Here.");

	}

	/**
	 * Used by onSwipe to clear just one box.
	 */
	private void cleanTopBox() {
		encryptedText.setText("");

	}

	private void cleanBottomBox() {
		textAfterDecryption.setText("Original Text will Appear Here.");

	}

	// ==========GESTURE===========================================

	// Feeds every touch event to the gesture filter, then lets the
	// superclass dispatch it as usual and returns its result.
	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		gestureFilter.onTouchEvent(me);
		return super.dispatchTouchEvent(me);
	}

	// The gesture filter class will call
	// this method when a swipe is detected.
	public void onSwipe(int direction, boolean topBox, boolean bottomBox) {
		String cleanedTopBox = "Cleaned top text box!";
		String cleanedBottomBox = "Cleaned bottom text box!";

		// Only SWIPE_LEFT is acted on, and other directions do nothing. When both flags are true,
		// both boxes clear and two toasts appear.
		switch (direction) {
		case SecureDecryptGestureFilter.SWIPE_LEFT:
			if (topBox) {
				cleanTopBox();
				Toast.makeText(this, cleanedTopBox, Toast.LENGTH_LONG).show();
			}
			if (bottomBox) {
				cleanBottomBox();
				Toast.makeText(this, cleanedBottomBox, Toast.LENGTH_LONG)
						.show();
			}
			break;

		}

	}

	public void onDoubleTap() {
		Toast.makeText(this, "Double Tap", Toast.LENGTH_SHORT).show();
	}

	/**
	 * These listener methods return false, so none of them reports an event as consumed; swipes
	 * reach this class through onSwipe instead.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
}
