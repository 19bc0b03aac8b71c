/*
 * Decrypts and shows a stored note when its row is clicked. The click highlights the row, loads
 * the note by the row object's id through DB_Manager, and keeps the note's data and encryption
 * type in fields; empty data only brings up a notice dialog. Otherwise a password dialog is built
 * for the type: 3 is triple DES with three fields, while 1 (single DES) and 2 (AES) use one field
 * each. Its OK handler checks the passwords, stores them in fields, sets done and calls doIt. When
 * done is set, doIt opens a result dialog, undoes the '$' swap and the formatting, runs the
 * decryption for the stored type, and writes either the text or an error message into the box.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import encrypt.des.AES;
import encrypt.des.Des;
import encrypt.objects.NotesTableObject;
import encrypt.objects.NotesTableRow;
import encrypt.secure.lite.R;
import encrypt.secure.lite.openNote;
import encrypt.utilities.DB_Manager;

public class RowSelectListener implements View.OnClickListener 
{
	/**
	 * Supplies the row id that selects the note to load.
	 */
	private NotesTableObject object = null;
	private openNote note = null;
	
	private String encryptedText;
	private long encryptionType;

	private EditText editTextPassword1 = null;		
	private EditText editTextPassword2 = null;
	private EditText editTextPassword3 = null;

	private String pass1 = null;		
	private String pass2 = null;		
	private String pass3 = null;		

	private char[] password1 = null;		
	private char[] password2 = null;		
	private char[] password3 = null;		


	private Dialog enterYourPassWordsDialog = null;
	/**
	 * Set only by the OK handler once the needed passwords are non-blank; doIt shows and decrypts
	 * only while it is true.
	 */
	private boolean done = false;

	public RowSelectListener ( openNote note,  NotesTableObject obj)
	{
		this.object = obj;
		this.note = note;
	}
	
	public void onClick(final View v)
	{
		// change to Highlighted color
		
		v.setBackgroundColor(Color.rgb(199, 150, 150));

		// get this row from NOTES table
		
		NotesTableRow row = DB_Manager.selectOneRowofNotes(this.note, Long.toString(this.object.getRowObject().getId()));
		// The id is passed as a decimal string. The note's data and type are kept in fields
		// because the OK handler and doIt run later and read them from there.
		this.encryptedText = row.getNoteData();
		this.encryptionType = row.getEncryptionType();

		// Null or whitespace-only data shows a notice and no password prompt, so doIt is never
		// reached for such a note.
		if (this.encryptedText == null ||this.encryptedText.trim().length () == 0)	
		{
			Dialog noDataFound = new Dialog(this.note);
			noDataFound.setContentView(R.layout.entertextdialog);
			noDataFound.setTitle("Note has no Data?");
			noDataFound.show();
			
			Button cancelButton = (Button) noDataFound.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
			cancelButton.setOnClickListener(new CancelEncryptListener (noDataFound));
 		}
		else	 
		{
			enterYourPassWordsDialog = new Dialog(this.note);
			
			// These codes match the values SettingsOKListener puts in TopClass.typeOfEncryption: 3
			// for triple DES, 1 for single DES, 2 for AES. Only these three values choose a layout
			// and title.
			if (this.encryptionType == 3L)	
			{
				
				enterYourPassWordsDialog.setContentView(R.layout.tripledesdialog);	// 3 textboxes, set the triple des layout
				enterYourPassWordsDialog.setTitle("Please Enter Your 3 DES passwords !");
			}
			else if (this.encryptionType == 1L)	
			{
				enterYourPassWordsDialog.setContentView(R.layout.onedesdialog);	// 1 textboxes, set the DES dialog
				enterYourPassWordsDialog.setTitle("Please Enter Your 1 DES password !");
			}
			else if (this.encryptionType == 2L)	
			{
				// AES reuses the one-password layout, which is why the AES branch below reads the
				// oneDesPass field.
				enterYourPassWordsDialog.setContentView(R.layout.onedesdialog);	// 1 textboxes, set the DES dialog
				enterYourPassWordsDialog.setTitle("Please Enter Your AES password !");
			}
			
				
			TextView title = (TextView) enterYourPassWordsDialog.findViewById(android.R.id.title);  
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			enterYourPassWordsDialog.show();
			
			// Cancel only closes this dialog and leaves done unset, so no decryption takes place.
			Button cancelButton = (Button) enterYourPassWordsDialog.findViewById(R.id.cancelButton);
			cancelButton.setOnClickListener(new CancelEncryptListener (enterYourPassWordsDialog));
			
			Button okButton = (Button) enterYourPassWordsDialog.findViewById(R.id.okButton);
			okButton.setOnClickListener(new View.OnClickListener()
			{
				// This v is the OK button and hides the outer method's row view, so the dark color
				// set below and in doIt goes to the OK button.
				public void onClick(View v)
				{
					/////////// Get Passwords for all 3 Types of Encryptions/////////////////////////////
					if (encryptionType == 3L)					 // 3 DES
					{
					    editTextPassword1 = (EditText) enterYourPassWordsDialog.findViewById(R.id.pass1);
				    	editTextPassword2 = (EditText) enterYourPassWordsDialog.findViewById(R.id.pass2);
					    editTextPassword3 = (EditText) enterYourPassWordsDialog.findViewById(R.id.pass3);

					    pass1 = editTextPassword1.getText().toString();				
						pass2 = editTextPassword2.getText().toString();	
						pass3 = editTextPassword3.getText().toString();	

						// A blank password brings up a warning over the still-open password
						// dialog, so the user can correct it and press OK again. The check below
						// is the exact opposite of this one, so exactly one of the two branches
						// runs.
						if (isEmpty(pass1) || isEmpty(pass2) || isEmpty(pass3))
						{
							Dialog enterSomeContentDialog = new Dialog(note);
							enterSomeContentDialog.setContentView(R.layout.entertextdialog);
							enterSomeContentDialog.setTitle("Please Enter All 3 DES Passwords!");
							
							TextView dialogTitle = (TextView) enterSomeContentDialog.findViewById(android.R.id.title);  
							dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
							enterSomeContentDialog.show();

							Button cancelButton = (Button) enterSomeContentDialog.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
							cancelButton.setOnClickListener(new CancelEncryptListener (enterSomeContentDialog));
						}
						
						if (!isEmpty(pass1) && !isEmpty(pass2) && !isEmpty(pass3))
						{
							// The passwords are already in pass1, pass2 and pass3 here; doIt reads
							// them from those fields rather than from parameters.
							enterYourPassWordsDialog.dismiss();
							done = true;
							v.setBackgroundColor(Color.rgb(128, 0, 0));
							doIt(v);
						}
					}
					////////////////////////////////////////////// 1 DES ///////////////////////////////////////
					else if (encryptionType == 1L)	// 1 DES
					{
						// Only pass1 is read for single DES; doIt uses no other password for this
						// type.
						editTextPassword1 = (EditText) enterYourPassWordsDialog.findViewById(R.id.oneDesPass);	
	
						pass1 = editTextPassword1.getText().toString();				
	
						if (isEmpty(pass1))
						{
							Dialog enterSomeContentDialog = new Dialog(note);
							enterSomeContentDialog.setContentView(R.layout.entertextdialog);
							enterSomeContentDialog.setTitle("Please Enter 1 DES Password!");
							
							TextView dialogTitle = (TextView) enterSomeContentDialog.findViewById(android.R.id.title);	
							dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
							enterSomeContentDialog.show();
							
							
							Button cancelButton = (Button) enterSomeContentDialog.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
							cancelButton.setOnClickListener(new CancelEncryptListener (enterSomeContentDialog));
						}
						
						if (!isEmpty(pass1))
						{
							done = true;
							
							enterYourPassWordsDialog.dismiss();
							v.setBackgroundColor(Color.rgb(128, 0, 0));
							doIt(v);
						}
					}
					//////////////////////////////// AES ////////////////////////////////////////
					else if (encryptionType == 2L)	// AES
					{
						// Same single-field flow as the DES branch, reading the field of the
						// shared one-password layout.
						editTextPassword1 = (EditText) enterYourPassWordsDialog.findViewById(R.id.oneDesPass);	
	
						pass1 = editTextPassword1.getText().toString();				
	
						if (isEmpty(pass1))
						{
							Dialog enterSomeContentDialog = new Dialog(note);
							enterSomeContentDialog.setContentView(R.layout.entertextdialog);
							enterSomeContentDialog.setTitle("Please Enter AES Password!");
							
							TextView dialogTitle = (TextView) enterSomeContentDialog.findViewById(android.R.id.title);	
							dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
							enterSomeContentDialog.show();
							
							
							Button cancelButton = (Button) enterSomeContentDialog.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
							cancelButton.setOnClickListener(new CancelEncryptListener (enterSomeContentDialog));
						}
						
						if (!isEmpty(pass1))
						{
							done = true;
							enterYourPassWordsDialog.dismiss();
							v.setBackgroundColor(Color.rgb(128, 0, 0));
							doIt(v);
						}
					}
				}

				
			});
			
			
		}
	}	// ON CLICK() ENDS HERE
	
	/**
	 * Builds, shows and fills the result dialog only when done is set; otherwise it only recolors
	 * the view. It always returns false, and the callers ignore the value.
	 */
	private boolean doIt( View v)
	{

		if (done)
		{
			enterYourPassWordsDialog.dismiss();
			
			Dialog resultedDecryptedTextDialog = new Dialog(note);
			resultedDecryptedTextDialog.setContentView(R.layout.decryptopennote);
			resultedDecryptedTextDialog.setCanceledOnTouchOutside(true);
			resultedDecryptedTextDialog.setTitle("  -- Note Data after Decryption --");

			// setting title font size
			TextView dialogTitle = (TextView) resultedDecryptedTextDialog.findViewById(android.R.id.title); 
			dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			
			EditText decryptOpenNoteBox = (EditText) resultedDecryptedTextDialog.findViewById(R.id.decryptOpenNoteBox);	// the text/blank item
			resultedDecryptedTextDialog.show();
			
			///////////////////////////// TRIPLE DES DE-CRYPTION ///////////////////////////////
			if (this.encryptionType == 3L)	
			{

				// convert to char[] for the crypto-functions
				password1 = pass1.toCharArray();
				password2 = pass2.toCharArray();
				password3 = pass3.toCharArray();

				try
				{
					// Triple DES Begins from here 
						
					String resultedText = this.encryptedText.replace('$', '/');	// '$' is stored in place of '/'
					
					// The '$' swap is undone just before this, and here the encoding format is
					// removed. Together these reverse OKTripleDesEncryptListener, which swapped
					// '/' for '$' and then formatted.
					String firstCipher = Des.formatForDecoding (resultedText);
					// Decrypts in the reverse order of encryption. The text was encrypted with
					// password1, then password2, then password3, so here password3 is undone first
					// and password1 last. For example, E3(E2(E1(t))) becomes t again after D3, D2
					// and D1.
					String secondCipher = Des.decrypt (password3, firstCipher);
					
					String thirdCipher = Des.decrypt(password2, secondCipher);

					// Triple DES Ends here	 
						
					resultedText = Des.decrypt(password1, thirdCipher);
					
					decryptOpenNoteBox.setText (resultedText);			// the result
					
				}
				catch (Exception e)
				{
					// Any exception thrown by the three passes, for example from a wrong password
					// or damaged data, ends here with an error message in place of the text.
					decryptOpenNoteBox.setText ("Error: Please try Decryption again!");			// the result
				}
				
			}
			/////////////////////////// DES DE-CRYPTION //////////////////////////////////////////
			else if (this.encryptionType == 1L)
			{
				password1 = pass1.toCharArray();
				
				try
				{				
					// Single DES DeCrypt begins from here 
					
					String resultedText = this.encryptedText.replace('$', '/');
					// Same '$'-then-format reversal as for triple DES, followed by one DES pass
					// with the single password.
					resultedText = Des.decrypt(password1, Des.formatForDecoding(resultedText));
					
					//Single DES Ends here	 
						
	
					decryptOpenNoteBox.setText (resultedText);			// the result
					
				}
				catch (Exception e)
				{
					decryptOpenNoteBox.setText ("Error: PassWord Wrong!  Please Try again.");			// the result
				}

			}

			////////////////////////////// AES DE-CRYPTION///////////////////
			else if (this.encryptionType == 2L)
			{
				password1 = pass1.toCharArray();
				
				try
				{				
					// AES DeCrypt begins from here 
					
					String resultedText = this.encryptedText.replace('$', '/');
					// AES.decrypt takes the password as a String, so pass1 is passed instead of
					// the char array. The stored text still goes through Des.formatForDecoding
					// first.
					resultedText = AES.decrypt(pass1, Des.formatForDecoding(resultedText));
					
					// AES Ends here	 
						
					if (resultedText == null)
					{
						// AES signals failure either by returning null or by throwing; both cases
						// show the same message.
						decryptOpenNoteBox.setText ("Error: PassWord Wrong!  Please Try again.");			// the result
						
					}
					else
					{
						decryptOpenNoteBox.setText (resultedText);			// the result
					}
				}
				catch (Exception e)
				{
					decryptOpenNoteBox.setText ("Error: PassWord Wrong!  Please Try again.");			// the result
				}

			}
			
			
			
			 // The OK button only closes the result dialog.
			 final Button okButtonForOpenNote = (Button) resultedDecryptedTextDialog.findViewById(R.id.okButtonForOpenNote);
			 okButtonForOpenNote.setOnClickListener(new CancelEncryptListener (resultedDecryptedTextDialog));
		}
		
		// Runs whether or not done is set, on the view passed in; when called from the OK handler,
		// that view is the OK button.
		v.setBackgroundColor(Color.rgb(128, 0, 0));
		return false;
	}
	
	private boolean isEmpty (String data) 
	{																		
		// Null is tested before trim, and whitespace-only strings count as blank.
		return (data == null || data.trim().length () == 0);				
	}
}
