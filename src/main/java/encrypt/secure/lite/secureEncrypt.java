/*
 * Drives the encryption screen: the user types text in the top box, taps the encrypt action,
 * enters a password in a dialog, and a listener picked by typeOfEncryption fills the bottom box.
 * The save, clipboard and email buttons start hidden and are shown through the public visibility
 * setters. Each of those buttons reads the bottom box again when tapped. The navigation buttons
 * and the help and contact menu items clear both boxes before starting another activity. Every
 * touch is also passed to a gesture filter, whose left-swipe callback clears the top box, the
 * bottom box or both.
 */
package encrypt.secure.lite;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import encrypt.listeners.CancelEncryptListener;
import encrypt.listeners.OKAESEncryptListener;
import encrypt.listeners.OKOneDesEncryptListener;
import encrypt.listeners.OKSaveNoteIntoDBListener;
import encrypt.listeners.OKTripleDesEncryptListener;
import encrypt.utilities.SecureDecryptGestureFilter;
import encrypt.utilities.SecureDocumentsClipboardManager;
import encrypt.utilities.SecureDocumentsConstants;

public class secureEncrypt extends TopClass
							implements View.OnClickListener, SecureDocumentsConstants,
										GestureDetector.OnGestureListener {

	private Button openButton;
	private Button deleteButton;
	private Button encryptButton;
	private Button decryptButton;
	private EditText originalText;
	private EditText encryptedText;
	/**
	 * Built in onCreate with this activity as both context and listener; dispatchTouchEvent calls
	 * it without a null check, so it must exist before the first touch arrives.
	 */
	private SecureDecryptGestureFilter gestureFilter;
	
	private Button encryptActionButton;
	private Button saveInDB;
	private Button copyToClipboard;
	private Button emailButton;

	View.OnClickListener myClickListener = null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.encrypt);
		
		openButton=(Button)findViewById(R.id.openButton);
		openButton.setOnClickListener(this);
		
		deleteButton=(Button)findViewById(R.id.deleteButton);
		deleteButton.setOnClickListener(this);
		
		encryptButton=(Button)findViewById(R.id.encryptButton);
		encryptButton.setOnClickListener(this);
		
		decryptButton=(Button)findViewById(R.id.decryptButton);
		decryptButton.setOnClickListener(this);
		
		encryptActionButton =(Button)findViewById(R.id.encryptActionButton);
		encryptActionButton.setOnClickListener(this);
		
		// Save In DB button, hidden until there is encrypted text.
		saveInDB=(Button)findViewById(R.id.encryptSaveInDBButton);
		saveInDB.setOnClickListener(this);
		saveInDB.setVisibility(View.INVISIBLE);
		
		// Copy To Clipboard button, hidden until there is encrypted text.
		copyToClipboard=(Button)findViewById(R.id.encryptCopyToClipboardButton);
		copyToClipboard.setOnClickListener(this);
		copyToClipboard.setVisibility(View.INVISIBLE);
		
		// Email button, hidden until there is encrypted text.
		emailButton=(Button)findViewById(R.id.encryptEmailButton);
		emailButton.setOnClickListener(this);
		emailButton.setVisibility(View.INVISIBLE);
		
		originalText=(EditText)findViewById(R.id.originalText);
		encryptedText=(EditText)findViewById(R.id.encryptedText);
		
		// Call the gesture class
		gestureFilter = new SecureDecryptGestureFilter(this,this);
	}

	/**
	 * Event Handling
	 **/
	public void onClick(View src) {
		if(src==openButton)
		{
			// Both boxes are cleared before leaving, so neither the plain text nor the result
			// stays on this screen.
			cleanEditBoxes();
				
	   		Intent i = new Intent(this, openNote.class);
	   		startActivity(i);
		}
		else if(src==deleteButton)
		{
			cleanEditBoxes();
			
	   		Intent i = new Intent(this, deleteNote.class);
	   		startActivity(i);
		}
		else if(src==encryptButton)
		{
			cleanEditBoxes();
			
	   		// This starts a new secureEncrypt on top of the current one rather than reusing it;
	   		// both boxes of the current one were just reset.
	   		Intent i = new Intent(this, secureEncrypt.class);
	   		startActivity(i);
		}
		else if(src==decryptButton)
		{
			cleanEditBoxes();
			
	   		Intent i = new Intent(this,secureDecrypt.class);
	   		startActivity(i);
		}
		else if(src==saveInDB)
		{
			saveNoteInDB(src);
		}
		else if(src==encryptActionButton)
		{
			doEncryption(src);
		}
		else if(src==copyToClipboard)
		{
			saveNoteInClipboard(src);
		}
		else if(src==emailButton)
		{
			emailNote(src);
		}
		
		
	}

	/*
	 * Saves the encrypted text into Data Base.
	 */
	private void saveNoteInDB(View v) {

		EditText encryptedTextEditText;
		
		encryptedTextEditText=(EditText)findViewById(R.id.encryptedText);
		// The text is read once here, so the listener saves this snapshot even if the box changes
		// while the title dialog is open.
		String encryptedText = encryptedTextEditText.getText().toString();
		
		// An empty bottom box only shows a dialog with a cancel button; nothing is saved.
		if (isEmpty(encryptedText)) {
			Dialog dialog = new Dialog(secureEncrypt.this);

			dialog.setContentView(R.layout.entertextdialog);
			dialog.setTitle("No Encrypted Text to Save into DB!");

			dialog.show();

			Button cancelButton = (Button) dialog
					.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
			cancelButton.setOnClickListener(new CancelEncryptListener(dialog));
		} else {
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.enternoteheaderdialog);
			dialog.setTitle("          Please Enter Note Title.");
			dialog.show();

			Button cancelButton = (Button) dialog
					.findViewById(R.id.noteheadertitlecancelButton);
			cancelButton.setOnClickListener(new CancelEncryptListener(dialog));

			Button okButton = (Button) dialog
					.findViewById(R.id.noteheadertitleokButton);
			// The OK listener gets the dialog to read the title the user typed, plus the encrypted
			// text captured above.
			okButton.setOnClickListener(new OKSaveNoteIntoDBListener(this,
					dialog, v,encryptedText));

		}
	}
	
	/*
	 * Copies the encrypted text to the clipboard.
	 */
	private void saveNoteInClipboard(View v) {

		EditText encryptedTextEditText;
		
		encryptedTextEditText=(EditText)findViewById(R.id.encryptedText);
		String encryptedText = encryptedTextEditText.getText().toString();
		
		// Copy to the clipboard
		SecureDocumentsClipboardManager.copyToClipboard(this,encryptedText);
		
		// The toast is shown after the copy call returns; it does not check what the clipboard
		// holds.
		Toast myToast = Toast.makeText(this, "Encrypted text copied to the Clipboard!", Toast.LENGTH_LONG);
		myToast.show();
		
	}
	
	
	/*
	 * Email the encrypted text.
	 */
	private void emailNote(View v) {

		EditText encryptedTextEditText;
		
		encryptedTextEditText=(EditText)findViewById(R.id.encryptedText);
		String encryptedText = encryptedTextEditText.getText().toString();
		
		// The hint toast appears before the chooser, since the recipient and subject are left for
		// the user to fill in.
		Toast myToast = Toast.makeText(this, "Please fill in all the info to send the email!", Toast.LENGTH_LONG);
		myToast.show();
		
		// ACTION_SEND with the encrypted text as the body; createChooser lets the user pick the
		// sending app every time.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);


         emailIntent.setType("plain/text");
         emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
         emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Email Subject:");
         emailIntent.putExtra(Intent.EXTRA_TEXT, encryptedText);

         startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		
		
	}
	
	
	/*
	 * Encrypts the original text based on the encryption method 
	 * selected in the settings menu.
	 */
	@SuppressWarnings("deprecation")
	private void doEncryption(View v) {

		TextView originalTextTextView;
		TextView encryptedTextTextView;
		EditText originalTextEditText;
		EditText encryptedTextEditText;

		
		originalTextTextView = (TextView) findViewById(R.id.originalTextTitle);
		encryptedTextTextView = (TextView) findViewById(R.id.originalTextTitle);
		originalTextEditText = (EditText) findViewById(R.id.originalText);
		encryptedTextEditText = (EditText) findViewById(R.id.encryptedText);

		String info = originalTextEditText.getText().toString();

		// Whitespace-only input counts as empty: "   " trims to length 0 and goes to the else
		// branch.
		if (info != null && info.trim().length() != 0) {

			Dialog dialog = new Dialog(secureEncrypt.this);
			
			// typeOfEncryption is not declared in this class. 3 picks the triple DES layout, 1 the
			// one DES layout, and 2 reuses the one DES layout with an AES title. The same values
			// choose the OK listener below.
			if (typeOfEncryption == 3) {
				dialog.setContentView(R.layout.tripledesdialog);
				dialog.setTitle("Please Enter Your 3 DES passwords !");
			}
			else if (typeOfEncryption == 1) {
				dialog.setContentView(R.layout.onedesdialog);
				dialog.setTitle("Please Enter Your 1 DES password !");
			}
			else if (typeOfEncryption == 2) {
				dialog.setContentView(R.layout.onedesdialog);
				dialog.setTitle("Please Enter Your AES password !");
			}
			
			
			// Set the Dialog title size to 16.
			TextView tv = (TextView)dialog.findViewById(android.R.id.title);
			// The title view is looked up through the framework id android.R.id.title and resized
			// to 16 sp.
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0F);

			dialog.show();

			Button cancelButton = (Button) dialog
					.findViewById(R.id.cancelButton);
			cancelButton.setOnClickListener(new CancelEncryptListener(dialog));

			// Each OK listener gets the dialog, so it can read the passwords typed there, and the
			// text views, so it can read the input and write the result.
			Button okButton = (Button) dialog.findViewById(R.id.okButton);
			// pass the dialog as parameter to the okListener to able to get the
			// passwords
			if (typeOfEncryption == 3) {
			okButton.setOnClickListener(new OKTripleDesEncryptListener(
					this,dialog, v,originalTextTextView, encryptedTextTextView, originalTextEditText, encryptedTextEditText));
			}
			else if (typeOfEncryption == 1) {
				okButton.setOnClickListener(new OKOneDesEncryptListener(
						this,dialog, v,originalTextTextView, encryptedTextTextView, originalTextEditText, encryptedTextEditText));
			}	
			else if (typeOfEncryption == 2) {
				okButton.setOnClickListener(new OKAESEncryptListener(
						this,dialog, v,originalTextTextView, encryptedTextTextView, originalTextEditText, encryptedTextEditText));
			}	
			
		} 
		else {
			// No original text to encrypt.
			Dialog dialog = new Dialog(secureEncrypt.this);

			// Empty input gets a dialog with only a cancel button, and no encryption listener is
			// attached.
			dialog.setContentView(R.layout.entertextdialog);
			dialog.setTitle("Please Enter Text to Encrypt !");
			
			// Set the Dialog title size to 16.
			TextView tv = (TextView)dialog.findViewById(android.R.id.title);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0F);
			
			dialog.show();

			Button cancelButton = (Button) dialog
					.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
			cancelButton.setOnClickListener(new CancelEncryptListener(dialog));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items break out to return true; anything else falls to default and goes to the
		// superclass.
		switch (item.getItemId()) {
		case R.id.settings:
			showSettingsDialog();
			break;
		case R.id.helpNote:
			cleanEditBoxes();
			
	   		Intent i = new Intent(this, secureHelp.class);
	   		startActivity(i);
	   		break;
		case R.id.contactNote:
			cleanEditBoxes();
			
   			Intent contact = new Intent(this, secureContactMe.class);
   			startActivity(contact);
   			break;
		case R.id.buyMe:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=encrypt.secure"));
			startActivity(intent);
			break;
		case R.id.exportAllNotes:
			showExportDialog();
			break;
		case R.id.importAllNotes:
			showImportDialog();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}
	
	/*
	 * Set the visibility of the save button
	 * in the GUI.
	 */
	public void setSaveButtonVisibility(int visibility) {
		
		// onCreate hides this button, so this method is how it becomes visible again; pass
		// View.VISIBLE, View.INVISIBLE or View.GONE.
		saveInDB.setVisibility(visibility);
		
	}
	
	/*
	 * Set the visibility of the copy to clipboard button
	 * in the GUI.
	 */
	public void setCopyToClipboardButtonVisibility(int visibility) {
		
		// Same as setSaveButtonVisibility, for the clipboard button that onCreate hides.
		copyToClipboard.setVisibility(visibility);
		 
	}
	
	/*
	 * Set the visibility of the email button
	 * in the GUI.
	 */
	public void setEmailButtonVisibility(int visibility) {
		
		// Same as setSaveButtonVisibility, for the email button that onCreate hides.
		emailButton.setVisibility(visibility);
		 
	}
	
	/**
	 *  Cleans the text boxes from GUI.
	 */
	private void cleanEditBoxes() {
		// The bottom box gets placeholder text rather than an empty string, the same text that
		// cleanBottomBox writes.
		originalText.setText("");
		encryptedText.setText("Encrypted Text Will Appear Here.");
	}
	
	/**
	 *  Cleans the top text box from GUI.
	 */
	private void cleanTopBox() {
		originalText.setText("");
	}
	
	/**
	 *  Cleans the bottom text box from GUI.
	 */
	private void cleanBottomBox() {
		encryptedText.setText("Encrypted Text Will Appear Here.");
	}

	/*
	 * Gestures
	 */
	public boolean dispatchTouchEvent(MotionEvent me) {
		// Call onTouchEvent of SecureDecryptGestureFilter class
		gestureFilter.onTouchEvent(me);
		// Every touch reaches the gesture filter before normal dispatch, so swipes over the text
		// boxes are seen. Returning super's result keeps typing and clicks working.
		return super.dispatchTouchEvent(me);
	}
	
	/**
	 * Only SWIPE_LEFT does anything. When both flags are true, both boxes are cleared and two
	 * toasts are shown.
	 */
	public void onSwipe(int direction,boolean topBox,boolean bottomBox) {
		String cleanedTopBox = "Cleaned top text box!";
		String cleanedBottomBox = "Cleaned bottom text box!";
		switch (direction) {

		// A left swipe clears the selected text boxes.
		case SecureDecryptGestureFilter.SWIPE_LEFT:
			if (topBox) {
				cleanTopBox();
				Toast.makeText(this, cleanedTopBox, Toast.LENGTH_LONG).show();
			} 
			if (bottomBox) {
				cleanBottomBox();
				Toast.makeText(this, cleanedBottomBox, Toast.LENGTH_LONG).show();
			}
			
			break;
		}
	}
	
	public void onDoubleTap() {
		// A double tap only shows a toast; no text changes.
		Toast.makeText(this, "Double Tap", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// The OnGestureListener callbacks below return false or do nothing, so they consume no
		// events and leave handling to the views.
		return false;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
}
