/*
 * Handles the OK button of the AES decrypt password dialog on the secureDecrypt screen. onClick
 * reads the password from that dialog; if it is blank a small warning dialog is stacked on top and
 * the password dialog stays open. Otherwise the ciphertext from originalTextEditText is restored,
 * decrypted with AES, and the plain text or a message goes into encryptedTextEditText before the
 * password dialog is dismissed.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import encrypt.des.AES;
import encrypt.des.Des;
import encrypt.secure.lite.R;
import encrypt.secure.lite.secureDecrypt;

public class OKAESDecryptListener implements View.OnClickListener {

	private secureDecrypt decrypt = null;
	private Dialog dialog = null;
	private View view = null;
	private TextView originalTextTextView = null;
	private TextView encryptedTextTextView = null;
	private EditText originalTextEditText = null;
	private EditText encryptedTextEditText =null;
	private char[] password1 = null;
	private EditText editTextPassword1 = null;
	private String pass1 = null, originalText = null;


	public OKAESDecryptListener(secureDecrypt secureDecrypt, Dialog dialog, View target,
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

		editTextPassword1 = (EditText) dialog.findViewById(R.id.oneDesPass);
		pass1 = editTextPassword1.getText().toString();
		
		if (isEmpty(pass1)) {
			final Dialog dialog1 = new Dialog(decrypt);
			dialog1.setContentView(R.layout.entertextdialog);
			dialog1.setTitle("Please Enter AES Password!");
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
			
			String resultedText = null;
			try
			{
				// Undoes the encrypt listeners' swap of '/' for '$', giving back the Base64
				// alphabet before Des.formatForDecoding and AES.decrypt see the text.
				resultedText = originalText.replace('$', '/');
				resultedText = AES.decrypt(pass1, Des.formatForDecoding(resultedText));
				// AES.decrypt returns null instead of throwing on a wrong password or bad input,
				// so that case lands here and shows the empty-result message rather than the error
				// one.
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

	/**
	 * Trims first, so a password of only spaces counts as empty.
	 */
	private boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}
}
