/*
 * Handles the OK button of the three-password Des decrypt dialog on the secureDecrypt screen. All
 * three password fields must be non-blank, otherwise a warning dialog is stacked and the password
 * dialog stays open. The ciphertext then has '$' turned back into '/', is passed through
 * Des.formatForDecoding and is decrypted three times in a row. The plain text or a message goes
 * into encryptedTextEditText before the password dialog is dismissed.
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
import encrypt.secure.lite.secureDecrypt;

public class OKTripleDesDecryptListener implements View.OnClickListener {

	private secureDecrypt decrypt = null;
	private Dialog dialog = null;
	private View view = null;
	private TextView originalTextTextView = null;
	private TextView encryptedTextTextView = null;
	private EditText originalTextEditText = null;
	private EditText encryptedTextEditText =null;
	private char[] password1 = null, password2 = null, password3 = null;
	private EditText editTextPassword1 = null, editTextPassword2 = null, editTextPassword3 = null;
	private String pass1 = null , pass2 = null , pass3 = null, originalText = null;


	public OKTripleDesDecryptListener(secureDecrypt secureDecrypt, Dialog dialog, View target,
			TextView originalTextTextView, TextView encryptedTextTextView, EditText originalTextEditText, EditText encryptedTextEditText)
	{
		this.dialog = dialog;
		this.view = target;
		this.originalTextTextView = originalTextTextView;
		this.encryptedTextTextView = encryptedTextTextView;
		this.originalTextEditText = originalTextEditText;
		this.encryptedTextEditText = encryptedTextEditText;
		this.decrypt = secureDecrypt;

	}

	@Override
	public void onClick(View v) {

		editTextPassword1 = (EditText) dialog.findViewById(R.id.pass1);
		editTextPassword2 = (EditText) dialog.findViewById(R.id.pass2);
		editTextPassword3 = (EditText) dialog.findViewById(R.id.pass3);
		pass1 = editTextPassword1.getText().toString();
		pass2 = editTextPassword2.getText().toString();
		pass3 = editTextPassword3.getText().toString();
		
		
		// One blank field is enough to refuse, since each of the three decryptions needs its own
		// password.
		if (isEmpty(pass1) || isEmpty(pass2) || isEmpty(pass3)) {
			final Dialog dialog1 = new Dialog(decrypt);
			dialog1.setContentView(R.layout.entertextdialog);
			dialog1.setTitle("Please Enter All 3 Passwords!");
			TextView tv = (TextView) dialog1.findViewById(android.R.id.title); //Should be the id of the TextView in the Dialog used as the title
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

			dialog1.show();
			Button cancelButton1 = (Button) dialog1.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
			cancelButton1.setOnClickListener(new CancelEncryptListener(dialog1));
		}
		else
		{
			originalText = originalTextEditText.getText().toString();
			
			//Replace the $ with / while decoding
			
			password1 = pass1.toCharArray();
			password2 = pass2.toCharArray();
			password3 = pass3.toCharArray();
			
			String resultedText = null;
			try
			{
				resultedText = originalText.replace('$', '/');
				// Calls run inside out: password3 decrypts the formatted text first, password2
				// decrypts that result, and password1 gives the final plain text, so swapping two
				// passwords between fields changes the key applied at each stage.
				resultedText = Des.decrypt(password1, Des.decrypt(password2, Des.decrypt(password3, Des.formatForDecoding(resultedText))));
				// A null or whitespace-only result shows the empty-result message; an exception
				// from any of the three stages shows the error message instead.
				if (isEmpty(resultedText))
					encryptedTextEditText.setText("Empty Result: Please try Decryption again!");
				else
					encryptedTextEditText.setText(resultedText);
			}
			catch(Exception e)
			{
				encryptedTextEditText.setText("Error: Please try Decryption again!");
			}
			dialog.dismiss();
		}

	}

	private boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}
}
