package encrypt.listeners;

import encrypt.des.Des;
import encrypt.secure.lite.R;
import encrypt.utilities.SecureDocumentsConstants;

public class OKTripleDesEncryptListener implements android.view.View.OnClickListener, SecureDocumentsConstants
{
	private android.app.Dialog dialog = null;	// the INPUT dialog
	private android.view.View view = null;		
		
	private android.widget.TextView originalTextTextView = null;	
	private android.widget.TextView encryptedTextTextView = null;

	private android.widget.EditText originalTextEditText = null;	
	private android.widget.EditText encryptedTextEditText = null;
	
	private android.widget.EditText editTextPassword1 = null;		
	private android.widget.EditText editTextPassword2 = null;
	private android.widget.EditText editTextPassword3 = null;

	private encrypt.secure.lite.secureEncrypt encryptActivity = null;

	
	private char[] password1 = null;		
	private char[] password2 = null;		
	private char[] password3 = null;		

	private String pass1 = null;		
	private String pass2 = null;		
	private String pass3 = null;		
	
	private String originalText = null;	// the text supplied by the user

	private Des des;
	
	public OKTripleDesEncryptListener (encrypt.secure.lite.secureEncrypt secureEncrypt, android.app.Dialog dialog, android.view.View targeView, 
			android.widget.TextView originalText, android.widget.TextView encryptedText,
			android.widget.EditText originalTextEditText, android.widget.EditText encryptedTextEditText) 
	{
		this.dialog = dialog;		
		this.view = targeView;
		this.originalTextTextView = originalText;
		this.encryptedTextTextView = encryptedText;
		this.originalTextEditText = originalTextEditText;
		this.encryptedTextEditText = encryptedTextEditText;
		this.encryptActivity = secureEncrypt;
	} 
	
	public void onClick(android.view.View v)
	{

		
		editTextPassword1 = (android.widget.EditText) dialog.findViewById(R.id.pass1);
    	editTextPassword2 = (android.widget.EditText) dialog.findViewById(R.id.pass2);
	    editTextPassword3 = (android.widget.EditText) dialog.findViewById(R.id.pass3);

	    
	    pass1 = editTextPassword1.getText().toString();				
		pass2 = editTextPassword2.getText().toString();	
		pass3 = editTextPassword3.getText().toString();	
		
		
		if (isEmpty(pass1) || isEmpty(pass2) || isEmpty(pass3))
		{
			
			android.app.Dialog enterSomeContentDialog = new android.app.Dialog(this.encryptActivity);
			enterSomeContentDialog.setContentView(R.layout.entertextdialog);
			enterSomeContentDialog.setTitle("Please Enter All 3 Passwords!");
			
			android.widget.TextView view = (android.widget.TextView) enterSomeContentDialog.findViewById(android.R.id.title);
			view.setTextSize(2, 16);
			enterSomeContentDialog.show();
			
			
			
			android.widget.Button cancelButton = (android.widget.Button) enterSomeContentDialog.findViewById(R.id.cancelButtonbecauseOFEmptyContent);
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
			
			String secondCipher = Des.encrypt (password2, firstCipher);
			
			String resultedText = Des.encrypt (password3, secondCipher);
			resultedText =  resultedText.replace('/','$');	// '/' is stored as '$'
			
			// Triple DES Ends here	 
						
			this.encryptedTextEditText.setText (Des.formatForEncoding (resultedText));			// the result
			
			this.encryptActivity.setSaveButtonVisibility (android.view.View.VISIBLE);	// now when we have content, Save Visible
			this.encryptActivity.setCopyToClipboardButtonVisibility (android.view.View.VISIBLE);
			this.encryptActivity.setEmailButtonVisibility (android.view.View.VISIBLE);
		}
		catch (Exception e)
		{
			this.encryptedTextEditText.setText ("Error: Please try again!");	
			this.encryptActivity.setSaveButtonVisibility (android.view.View.INVISIBLE);
			this.encryptActivity.setCopyToClipboardButtonVisibility (android.view.View.INVISIBLE);
			this.encryptActivity.setEmailButtonVisibility (android.view.View.INVISIBLE);
		}
		
		this.dialog.dismiss();
	}
	
	// ###############	 helper functions #####################
	
	private boolean isEmpty (String data) 
	{																		
		return (data == null || data.trim().length () == 0);				
	}


}
