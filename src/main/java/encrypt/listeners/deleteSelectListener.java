package encrypt.listeners;

public class deleteSelectListener implements android.view.View.OnClickListener 
{
	private encrypt.objects.NotesTableObject object = null;
	private encrypt.secure.lite.deleteNote note = null;
	
	private android.app.Dialog areYouSureDialog = null;


	public deleteSelectListener ( encrypt.secure.lite.deleteNote note,  encrypt.objects.NotesTableObject obj)
	{
		this.object = obj;
		this.note = note;
	}
	
	public void onClick(final android.view.View v)
	{
		// change to Highlighted color
		
		v.setBackgroundColor(android.graphics.Color.rgb(199, 150, 150));
		
		final String idToDelete = Long.toString(this.object.getRowObject().getId());
		
		areYouSureDialog = new android.app.Dialog(this.note);
		areYouSureDialog.setContentView(encrypt.secure.lite.R.layout.areyousuredialog);
		areYouSureDialog.setTitle("Are you Sure to Delete this Item?");
		
		// setting title font size
		android.widget.TextView view = (android.widget.TextView) areYouSureDialog.findViewById(android.R.id.title); 
		view.setTextSize(2, 16);
		areYouSureDialog.show();
		
		android.widget.Button cancelButton = (android.widget.Button) areYouSureDialog.findViewById(encrypt.secure.lite.R.id.cancelButton);
		cancelButton.setOnClickListener((new CancelEncryptListener (areYouSureDialog)));
		
		android.widget.Button okButton = (android.widget.Button) areYouSureDialog.findViewById(encrypt.secure.lite.R.id.okButton);
		okButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			public void onClick(android.view.View v)
			{
				doIt (idToDelete);
			}
		});
		
	}	// ON CLICK() ENDS HERE
	
	private void doIt (String id)
	{
		encrypt.utilities.DB_Manager.deleteOneRowofNotes(this.note, id);
		areYouSureDialog.dismiss();
		
		// The new screen lists the notes left; this one, with the deleted note, is closed.
		android.content.Intent delete = new android.content.Intent(this.note, encrypt.secure.lite.deleteNote.class);
		this.note.startActivity(delete);
		this.note.finish();
		
	}	
}
