/*
 * Shows the help layout and offers the same four navigation buttons and options menu as the
 * encryption screen. There are no text boxes here, so nothing is cleared before it starts another
 * activity.
 */
package encrypt.secure.lite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class secureHelp extends TopClass implements View.OnClickListener {


	private Button openButton;
	private Button deleteButton;
	private Button encryptButton;
	private Button decryptButton;
		
	
	View.OnClickListener myClickListener = null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		
		openButton=(Button)findViewById(R.id.openButton);
		openButton.setOnClickListener(this);
		
		deleteButton=(Button)findViewById(R.id.deleteButton);
		deleteButton.setOnClickListener(this);
		
		encryptButton=(Button)findViewById(R.id.encryptButton);
		encryptButton.setOnClickListener(this);
		
		decryptButton=(Button)findViewById(R.id.decryptButton);
		decryptButton.setOnClickListener(this);

	}

	/**
	 * Event Handling
	 **/
	public void onClick(View src) {
		// Each button starts a new activity on top of this one; the help screen stays on the back
		// stack.
		if(src==openButton)
		{
	   		Intent i = new Intent(this, openNote.class);
	   		startActivity(i);
		}
		else if(src==deleteButton)
		{
	   		Intent i = new Intent(this, deleteNote.class);
	   		startActivity(i);
		}
		else if(src==encryptButton)
		{
	   		Intent i = new Intent(this, secureEncrypt.class);
	   		startActivity(i);
		}
		else if(src==decryptButton)
		{
	   		Intent i = new Intent(this,secureDecrypt.class);
	   		startActivity(i);
		}
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.settings:
			showSettingsDialog();
			break;
		case R.id.helpNote:
	   		// Picking help while already on this screen starts another secureHelp on top of it.
	   		Intent i = new Intent(this, secureHelp.class);
	   		startActivity(i);
	   		break;
		case R.id.contactNote:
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
			// Menu items not matched above go to the superclass; matched ones return true below to
			// mark them handled.
			return super.onOptionsItemSelected(item);
		}

		return true;
	}
	
	
}
