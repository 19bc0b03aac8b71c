/*
 * Deletes a note after confirmation when its row is clicked. The click highlights the row, takes
 * the row object's id at that moment, and shows a yes/no dialog, whose cancel button only closes
 * it. OK calls doIt, which deletes the notes row with that id through DB_Manager, closes the
 * dialog, starts a new deleteNote activity and finishes the current one.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import encrypt.objects.NotesTableObject;
import encrypt.secure.lite.R;
import encrypt.secure.lite.deleteNote;
import encrypt.utilities.DB_Manager;

public class deleteSelectListener implements View.OnClickListener 
{
	private NotesTableObject object = null;
	private deleteNote note = null;
	
	/**
	 * Kept in a field so doIt can dismiss it after the delete.
	 */
	private Dialog areYouSureDialog = null;


	public deleteSelectListener ( deleteNote note,  NotesTableObject obj)
	{
		this.object = obj;
		this.note = note;
	}
	
	public void onClick(final View v)
	{
		// change to Highlighted color
		
		v.setBackgroundColor(Color.rgb(199, 150, 150));
		
		// Captured as a final string at click time so the anonymous OK handler can still use it
		// when pressed later.
		final String idToDelete = Long.toString(this.object.getRowObject().getId());
		
		areYouSureDialog = new Dialog(this.note);
		areYouSureDialog.setContentView(R.layout.areyousuredialog);
		areYouSureDialog.setTitle("Are you Sure to Delete this Item?");
		
		// setting title font size
		TextView dialogTitle = (TextView) areYouSureDialog.findViewById(android.R.id.title); 
		dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		areYouSureDialog.show();
		
		Button cancelButton = (Button) areYouSureDialog.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(new CancelEncryptListener (areYouSureDialog));
		
		Button okButton = (Button) areYouSureDialog.findViewById(R.id.okButton);
		okButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				doIt (idToDelete);
			}
		});
		
	}	// ON CLICK() ENDS HERE
	
	private void doIt (String id)
	{
		DB_Manager.deleteOneRowofNotes(this.note, id);
		// The dialog is closed before the current activity finishes.
		areYouSureDialog.dismiss();
		
		// The new screen lists the notes left; this one, with the deleted note, is closed.
		Intent delete = new Intent(this.note, deleteNote.class);
		this.note.startActivity(delete);
		this.note.finish();
		
	}	
}
