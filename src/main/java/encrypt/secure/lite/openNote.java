/*
 * Lists each stored note as a table row whose tap goes to RowSelectListener, under a header sized
 * to the same column widths, with the four-button navigation bar and the shared options menu.
 * onCreate fills the table and binds the widgets. Later taps are routed by onClick to other
 * activities and by onOptionsItemSelected to activities or TopClass dialogs.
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import encrypt.listeners.RowSelectListener;
import encrypt.objects.NotesTableObject;
import encrypt.objects.RowSizeObject;
import encrypt.utilities.DB_Manager;
import encrypt.utilities.SecureDocumentsConstants;

import java.util.Iterator;
import java.util.Vector;

public class openNote extends TopClass implements View.OnClickListener,SecureDocumentsConstants {
	View.OnClickListener myClickListener = null;
	private Button openButton;
	private Button deleteButton;
	private Button encryptButton;
	private Button decryptButton;

	private TextView noteTitle1;
	private TextView noteTitle2;
	private TextView noteTitle3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opennote);
		// Attach table
		TableLayout notesTable = (TableLayout) findViewById(R.id.noteTable);

		// One RowSizeObject source sizes both the rows here and the header below; with no stored
		// notes the loop adds no rows.
		Vector<NotesTableObject> tableRows = DB_Manager.selectAllRowsofNotes(
				this, getTableRowDimension());
		Iterator<NotesTableObject> it = tableRows.iterator();
		while (it.hasNext()) {
			NotesTableObject object = it.next();
			TableRow row = object.getRow();
			// Rows stretch to the table width and wrap their height to their content.
			notesTable.addView(row, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
			// Binding the listener to this row's NotesTableObject lets a tap identify the chosen
			// note.
			row.setOnClickListener(new RowSelectListener(this, object));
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

		// INIT TABLE HEADER
		RowSizeObject rowSize = getTableRowDimension();
		// Header cell widths mirror the row cell widths so the columns line up.
		noteTitle1 = (TextView) findViewById(R.id.noteTitle1);
		noteTitle1.setWidth(rowSize.getNoteHeaderSize());

		noteTitle2 = (TextView) findViewById(R.id.noteTitle2);
		noteTitle2.setWidth(rowSize.getDateSize());

		noteTitle3 = (TextView) findViewById(R.id.noteTitle3);
		noteTitle3.setWidth(rowSize.getEncryptionTypeSize());

	}

	@Override
	public void onClick(View src) {
		// Buttons are compared by reference against the stored fields. The open button relaunches
		// this same screen, and clicks from unknown views are ignored.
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
		// A true return consumes the item, and ids not listed fall through to the superclass. The
		// store entry sends an ACTION_VIEW intent with a market URI and leaves the system to
		// choose the handler.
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
