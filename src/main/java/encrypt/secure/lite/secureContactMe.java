/*
 * Displays the myinfo layout with the shared four-button navigation bar and options menu, sending
 * each tap to the matching activity or TopClass dialog.
 */
package encrypt.secure.lite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class secureContactMe extends TopClass implements View.OnClickListener {
	View.OnClickListener myClickListener = null;
	private Button openButton;
	private Button deleteButton;
	private Button encryptButton;
	private Button decryptButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the four button ids looked up below; otherwise findViewById
		// returns null and the setOnClickListener calls throw.
		setContentView(R.layout.myinfo);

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
		// Buttons are told apart by reference, and each starts a new activity. Taps from other
		// views are ignored.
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
		// Choosing contact here starts another copy of this screen, while settings, export and
		// import stay on it and open TopClass dialogs. True marks the item consumed, and unknown
		// ids go to the superclass.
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
		// The store entry hands an ACTION_VIEW intent with a market URI to whatever app the system
		// resolves.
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
