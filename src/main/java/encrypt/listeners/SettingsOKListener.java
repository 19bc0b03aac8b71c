package encrypt.listeners;

import encrypt.secure.lite.R;
import encrypt.utilities.SecureDocumentsConstants;

public class SettingsOKListener implements android.view.View.OnClickListener, SecureDocumentsConstants
{
	private android.app.Dialog dialog = null;

	private encrypt.secure.lite.TopClass topClass = null;
	
	public SettingsOKListener (android.app.Dialog dialog, encrypt.secure.lite.TopClass topClass)
	{
		this.dialog = dialog;
		this.topClass = topClass;
	}

	public void onClick(android.view.View v) 
	{
		android.widget.RadioButton userChoiceOneDes = (android.widget.RadioButton) this.dialog.findViewById(R.id.oneDes);
		android.widget.RadioButton userChoiceTripleDes = (android.widget.RadioButton) this.dialog.findViewById(R.id.tripleDes);
		android.widget.RadioButton userChoiceAES = (android.widget.RadioButton) this.dialog.findViewById(R.id.aes);

				
		if (userChoiceOneDes.isChecked())
		{
			encrypt.secure.lite.TopClass.typeOfEncryption = 1;
			try
			{
				encrypt.utilities.DB_Manager.setProperty("typeOfEncryption", Integer.toString(1));
				encrypt.utilities.DB_Manager.saveProperty();
				android.widget.Toast toast = android.widget.Toast.makeText(this.topClass, "New default choosen = 1 DES", android.widget.Toast.LENGTH_LONG);
				toast.show();
			}
			catch (Exception e) {} 
		}
		else if (userChoiceTripleDes.isChecked())
		{
			encrypt.secure.lite.TopClass.typeOfEncryption = 3;
			try
			{
				encrypt.utilities.DB_Manager.setProperty("typeOfEncryption", Integer.toString(3));
				encrypt.utilities.DB_Manager.saveProperty();
				android.widget.Toast toast = android.widget.Toast.makeText(this.topClass, "New default choosen = 3 DES", android.widget.Toast.LENGTH_LONG);
				toast.show();
			}
			catch (Exception e) {} 
		}
		else if (userChoiceAES.isChecked())
		{
			encrypt.secure.lite.TopClass.typeOfEncryption = 2;
			try
			{
				encrypt.utilities.DB_Manager.setProperty("typeOfEncryption", Integer.toString(2));
				encrypt.utilities.DB_Manager.saveProperty();
				android.widget.Toast toast = android.widget.Toast.makeText(this.topClass, "New default choosen = AES", android.widget.Toast.LENGTH_LONG);
				toast.show();
			}
			catch (Exception e) {} 
		}
		else
		{
			// keep the same
			String savedEncryptionType = encrypt.utilities.DB_Manager.getProperty("typeOfEncryption");
			savedEncryptionType = getDisplayableType (savedEncryptionType);
			android.widget.Toast toast = android.widget.Toast.makeText(this.topClass, "Keeping old choice = " + savedEncryptionType, android.widget.Toast.LENGTH_LONG);
			toast.show();
		}
		dialog.dismiss();
	}
	
	private String getDisplayableType (String data)
	{
		if (this.topClass.isEmpty(data))
			data = "";
		else if (data.equalsIgnoreCase("1"))
			data = "1 DES";
		else if (data.equalsIgnoreCase("3"))
			data = "3 DES";
		else if (data.equalsIgnoreCase("2"))
			data = "AES";
		
		return data;
	}

}
