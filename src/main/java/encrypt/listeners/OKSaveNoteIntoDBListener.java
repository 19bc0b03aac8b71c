/*
 * Handles the OK button of the dialog that names an encrypted note before storing it through
 * DB_Manager. The encrypted text is fixed when the listener is built. On click the title is read
 * from the dialog; a blank title stacks a warning dialog and keeps the naming dialog open, and
 * otherwise the stored note count decides between saving and showing a limit dialog.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import encrypt.des.Des;
import encrypt.secure.lite.R;
import encrypt.secure.lite.secureEncrypt;
import encrypt.utilities.DB_Manager;
import encrypt.utilities.SecureDocumentsConstants;

public class OKSaveNoteIntoDBListener implements View.OnClickListener, SecureDocumentsConstants {

	
	private secureEncrypt encryptScreen = null;
	private Dialog dialog = null;
	private View view = null;
	private String noteHeaderTitle = null;
	private EditText editTextNoteHeader = null;
	private Des des;
	private String encryptedText = null;
	
	public OKSaveNoteIntoDBListener(secureEncrypt secureEncrypt,  Dialog dialog, View target, String encryptedText)
	{
		this.dialog = dialog;
		this.view = target;
		this.encryptedText = encryptedText;
		this.encryptScreen = secureEncrypt;

	}

	@Override
	public void onClick(View v) {

		editTextNoteHeader = (EditText) dialog.findViewById(R.id.noteheadertitle);
		noteHeaderTitle = editTextNoteHeader.getText().toString();
		
		if (isEmpty(noteHeaderTitle)) {
			final Dialog dialog1 = new Dialog(encryptScreen);
			dialog1.setContentView(R.layout.entertextdialog);
			dialog1.setTitle("Please Enter Note Title.");
			TextView tv = (TextView) dialog1.findViewById(android.R.id.title); //Should be the id of the TextView in the Dialog used as the title
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

			dialog1.show();
			Button cancelButton1 = (Button) dialog1.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
			cancelButton1.setOnClickListener(new CancelEncryptListener(dialog1));
		}
		else
		{
			// Saving is refused once two notes exist: with 0 or 1 stored the note is saved, with 2
			// or more the limit dialog appears instead and nothing is written.
			if (DB_Manager.getNotesCount(encryptScreen) >= 2)
			{
				final Dialog dialog2 = new Dialog(encryptScreen);
				dialog2.setContentView(R.layout.maximumfilesreached);
				dialog2.setTitle("Maximum Files reached, Please buy the Full Version.");
				dialog2.show();
				Button cancelButton1 = (Button) dialog2.findViewById(R.id.maxFilesReached);
				cancelButton1.setOnClickListener(new CancelEncryptListener(dialog2));
			}
			else
			{
				DB_Manager.saveIntoDB(encryptScreen, encryptedText, noteHeaderTitle);
			}
			// Dismissed in both branches, so a refused save also closes the naming dialog and
			// leaves only the limit dialog on screen.
			dialog.dismiss();
		}

	}

	private boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}
}
