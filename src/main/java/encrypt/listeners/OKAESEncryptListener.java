/*
 * Handles the OK button of the AES encrypt password dialog on the secureEncrypt screen. A blank
 * password stacks a warning dialog and leaves the password dialog open. Otherwise the text in
 * originalTextEditText is AES-encrypted, freed of '/' characters, passed through
 * Des.formatForEncoding and shown in encryptedTextEditText. The save, clipboard and email buttons
 * are shown only after a result is set, and hidden again on any failure.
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
import encrypt.secure.lite.secureEncrypt;
import encrypt.utilities.SecureDocumentsConstants;

public class OKAESEncryptListener implements View.OnClickListener, SecureDocumentsConstants {

	
	private secureEncrypt encryptScreen = null;
	private Dialog dialog = null;
	private View view = null;
	private TextView originalTextTextView = null;
	private TextView encryptedTextTextView = null;
	private EditText originalTextEditText = null;
	private EditText encryptedTextEditText =null;
	private byte[] password1 = null;
	private EditText editTextPassword1 = null;
	private Des des;
	private String pass1 = null, originalText = null;
	
	public OKAESEncryptListener(secureEncrypt secureEncrypt,  Dialog dialog, View target,
			TextView originalTextTextView, TextView encryptedTextTextView, EditText originalTextEditText, EditText encryptedTextEditText)
	{
		this.dialog = dialog;
		this.view = target;
		this.originalTextTextView = originalTextTextView;
		this.encryptedTextTextView = encryptedTextTextView;
		this.originalTextEditText = originalTextEditText;
		this.encryptedTextEditText = encryptedTextEditText;
		this.encryptScreen = secureEncrypt;

	}

	@Override
	public void onClick(View v) {

		editTextPassword1 = (EditText) dialog.findViewById(R.id.oneDesPass);
		pass1 = editTextPassword1.getText().toString();
		
		if (isEmpty(pass1)) {
			final Dialog dialog1 = new Dialog(encryptScreen);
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
			
			String resultedText = null;
			try
			{
				resultedText = AES.encrypt(pass1, originalText);
				// Swapping '/' for '$' is reversed by the decrypt listeners before decoding; if
				// AES.encrypt returned null, this call throws NullPointerException and the catch
				// block below shows the error and hides the buttons.
				resultedText = resultedText.replace('/', '$');
				encryptedTextEditText.setText(Des.formatForEncoding(resultedText));	
			
				// Showing these buttons only here means the user can save, copy or email text only
				// after a successful encryption.
				encryptScreen.setSaveButtonVisibility(View.VISIBLE);
				encryptScreen.setCopyToClipboardButtonVisibility(View.VISIBLE);
				encryptScreen.setEmailButtonVisibility(View.VISIBLE);
				
			}
			catch(Exception e)
			{
				encryptedTextEditText.setText("Error: Please try again!");
				
				encryptScreen.setSaveButtonVisibility(View.INVISIBLE);
				encryptScreen.setCopyToClipboardButtonVisibility(View.INVISIBLE);
				encryptScreen.setEmailButtonVisibility(View.INVISIBLE);
			}
			dialog.dismiss();
		}

	}

	/**
	 * Trims first, so a password of only spaces, such as "   ", is refused.
	 */
	private boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}
}
