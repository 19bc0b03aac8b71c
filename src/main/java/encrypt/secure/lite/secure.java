/*
 * Acts as the start screen and runs its setup steps in order inside onCreate before the four
 * navigation buttons are wired. It asks for EULA agreement when DB_Manager reports none. On first
 * run it sets up the database and user directories. It then loads the saved cipher choice into
 * typeOfEncryption for the other screens. The agreement dialog does not block, so the setup below
 * it runs while that dialog is still open.
 */
package encrypt.secure.lite;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import encrypt.listeners.CancelUELA;
import encrypt.utilities.DB_Manager;
import encrypt.utilities.SecureDocumentsConstants;

public class secure extends TopClass implements View.OnClickListener,
		SecureDocumentsConstants {
	View.OnClickListener myClickListener = null;
	private Button openButton;
	private Button deleteButton;
	private Button encryptButton;
	private Button decryptButton;
	private Dialog agreeDialog;
	/**
	 * Holds this activity so the anonymous agree listener below can pass it on; inside that
	 * listener, a plain this would refer to the listener.
	 */
	private encrypt.secure.lite.secure klass = this;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Check for EULA
		if (!DB_Manager.checkForEULA(this)) {
			agreeDialog = new Dialog(this);
			agreeDialog.setContentView(R.layout.ueladialog);
			agreeDialog.show();
			agreeDialog.findViewById(R.id.agreeButton).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							// Records acceptance through DB_Manager before closing the dialog; the
							// cancel button is handed to CancelUELA instead.
							DB_Manager.doEULAInitialization(klass);
							agreeDialog.dismiss();
						}
					});
			agreeDialog.findViewById(R.id.cancelButton).setOnClickListener(
					new CancelUELA(agreeDialog));
		}
		// INIT DB IF NEEDED
		boolean DB_initialized = DB_Manager.checkForInitialization(this);
		if (!DB_initialized) {
			boolean initializationOK = DB_Manager.doInitialization(this);
			boolean createdExportDirectoryOK = DB_Manager
					.doCreateUserDirectories(this);
			if (initializationOK && createdExportDirectoryOK)
				Toast.makeText(this, "Initialization OK.", Toast.LENGTH_LONG)
						.show();
			else
				Toast.makeText(this, "Error Initializing.", Toast.LENGTH_LONG)
						.show();
		}
		// READ TYPE OF ENCRYPTION FROM FILE
		DB_Manager.klass1 = this;
		// The static DB_Manager.klass1 is set to this activity just before this property is read.
		String typeOfEncryptionFromFile = DB_Manager
				.getProperty(typeOfEncryptionString);
		// The saved value is compared ignoring case and mapped to a code that secureDecrypt reads.
		// Triple DES gives 3 and single DES gives 1. Any other value falls back to 2, which that
		// screen treats as AES.
		if (typeOfEncryptionFromFile
				.equalsIgnoreCase(triple_Des_Value)) {
			typeOfEncryption = 3;

		} else if (typeOfEncryptionFromFile
				.equalsIgnoreCase(des_Value)) {
			typeOfEncryption = 1;

		} else {
			// default
			typeOfEncryption = 2;
		}
		// INIT BUTTONS
		openButton = (Button) findViewById(R.id.openButton);
		openButton.setOnClickListener(this);

		deleteButton = (Button) findViewById(R.id.deleteButton);
		deleteButton.setOnClickListener(this);

		encryptButton = (Button) findViewById(R.id.encryptButton);
		encryptButton.setOnClickListener(this);

		decryptButton = (Button) findViewById(R.id.decryptButton);
		decryptButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View src) {
		// Each button starts its screen as a new activity without finishing this one, so this
		// start screen stays on the back stack.
		if (src == openButton) {
			Intent i = new Intent(this, openNote.class);
			startActivity(i);
		} else if (src == deleteButton) {
			Intent i = new Intent(this, deleteNote.class);
			startActivity(i);

		} else if (src == encryptButton) {
			Intent i = new Intent(this, secureEncrypt.class);
			startActivity(i);

		} else if (src == decryptButton) {
			Intent i = new Intent(this, secureDecrypt.class);
			startActivity(i);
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
		// Handled items return true, and anything else is left to the superclass.
		switch (item.getItemId()) {
		case R.id.settings:
			showSettingsDialog();
			return true;
		case R.id.helpNote:
			Intent i = new Intent(this, secureHelp.class);
			startActivity(i);
			return true;
		case R.id.contactNote:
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

}
