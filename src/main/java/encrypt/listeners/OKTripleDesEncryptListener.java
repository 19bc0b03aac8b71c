/*
 * Encrypts the user's text with three chained DES passes when OK is pressed on the triple-DES
 * password dialog. The click handler reads three passwords from that dialog. If any of them is
 * blank, it shows a warning dialog and returns, leaving the password dialog open. Otherwise it
 * runs the original-text box through Des.encrypt with the first, second and third password in
 * turn, swaps '/' for '$', formats the result with Des.formatForEncoding and writes it to the
 * encrypted-text box. The activity's save, copy and email buttons are shown after success and
 * hidden after any exception, and then the password dialog is dismissed.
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
import encrypt.utilities.SecureDocumentsConstants;

public class OKTripleDesEncryptListener implements View.OnClickListener, SecureDocumentsConstants
{
	private Dialog dialog = null;	// the INPUT dialog
	private View view = null;		
		
	private TextView originalTextTextView = null;	
	private TextView encryptedTextTextView = null;

	private EditText originalTextEditText = null;	
	private EditText encryptedTextEditText = null;
	
	private EditText editTextPassword1 = null;		
	private EditText editTextPassword2 = null;
	private EditText editTextPassword3 = null;

	private secureEncrypt encryptActivity = null;

	
	private char[] password1 = null;		
	private char[] password2 = null;		
	private char[] password3 = null;		

	private String pass1 = null;		
	private String pass2 = null;		
	private String pass3 = null;		
	
	private String originalText = null;	// the text supplied by the user

	private Des des;
	
	public OKTripleDesEncryptListener (secureEncrypt secureEncrypt, Dialog dialog, View target, 
			TextView originalTextTextView, TextView encryptedTextTextView,
			EditText originalTextEditText, EditText encryptedTextEditText) 
	{
		this.dialog = dialog;		
		this.view = target;
		this.originalTextTextView = originalTextTextView;
		this.encryptedTextTextView = encryptedTextTextView;
		this.originalTextEditText = originalTextEditText;
		this.encryptedTextEditText = encryptedTextEditText;
		this.encryptActivity = secureEncrypt;
	} 
	
	public void onClick(View v)
	{

		
		// The password boxes are looked up on every click, so the dialog must already hold a
		// layout with the pass1, pass2 and pass3 ids.
		editTextPassword1 = (EditText) dialog.findViewById(R.id.pass1);
    	editTextPassword2 = (EditText) dialog.findViewById(R.id.pass2);
	    editTextPassword3 = (EditText) dialog.findViewById(R.id.pass3);

	    
	    pass1 = editTextPassword1.getText().toString();				
		pass2 = editTextPassword2.getText().toString();	
		pass3 = editTextPassword3.getText().toString();	
		
		
		// A password made only of spaces counts as blank here, but a password with spaces around
		// other characters is passed on untrimmed below.
		if (isEmpty(pass1) || isEmpty(pass2) || isEmpty(pass3))
		{
			
			Dialog enterSomeContentDialog = new Dialog(this.encryptActivity);
			enterSomeContentDialog.setContentView(R.layout.entertextdialog);
			enterSomeContentDialog.setTitle("Please Enter All 3 Passwords!");
			
			TextView dialogTitle = (TextView) enterSomeContentDialog.findViewById(android.R.id.title);
			dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			enterSomeContentDialog.show();
			
			
			
			// Cancel closes only the warning, and the return skips the dismiss at the end, so the
			// user can fill in the missing password and press OK again.
			Button cancelButton = (Button) enterSomeContentDialog.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
			cancelButton.setOnClickListener(new CancelEncryptListener (enterSomeContentDialog));
			return;
		}
		
		originalText = this.originalTextEditText.getText().toString();
		
		// convert to char[] for the crypto-functions
		password1 = pass1.toCharArray();
		password2 = pass2.toCharArray();
		password3 = pass3.toCharArray();
		
		// Do the DES Steps
		try
		{
			// Triple DES Begins from here 
			
			String firstCipher = Des.encrypt (password1, originalText);
			
			// Each pass encrypts the previous pass's output. RowSelectListener undoes them in
			// reverse order, password3 first and password1 last, so the password order must match
			// on both sides.
			String secondCipher = Des.encrypt (password2, firstCipher);
			
			String resultedText = Des.encrypt (password3, secondCipher);
			// RowSelectListener turns '$' back into '/' before removing the format, so both sides
			// must use the same pair of characters.
			resultedText =  resultedText.replace('/','$');	// '/' is stored as '$'
			
			// Triple DES Ends here	 
						
			this.encryptedTextEditText.setText (Des.formatForEncoding (resultedText));			// the result
			
			this.encryptActivity.setSaveButtonVisibility (View.VISIBLE);	// now when we have content, Save Visible
			this.encryptActivity.setCopyToClipboardButtonVisibility (View.VISIBLE);
			this.encryptActivity.setEmailButtonVisibility (View.VISIBLE);
		}
		catch (Exception e)
		{
			// Any exception from the three passes or the formatting puts an error message in the
			// output box. It also hides the three buttons, including any that an earlier
			// successful run made visible.
			this.encryptedTextEditText.setText ("Error: Please try again!");	
			this.encryptActivity.setSaveButtonVisibility (View.INVISIBLE);
			this.encryptActivity.setCopyToClipboardButtonVisibility (View.INVISIBLE);
			this.encryptActivity.setEmailButtonVisibility (View.INVISIBLE);
		}
		
		// Reached on success and on error alike; only the blank-password path returns before this
		// point.
		this.dialog.dismiss();
	}
	
	// ###############	 helper functions #####################
	
	private boolean isEmpty (String data) 
	{																		
		// Null is tested before trim, so trim is never called on a null string.
		return (data == null || data.trim().length () == 0);				
	}


}
