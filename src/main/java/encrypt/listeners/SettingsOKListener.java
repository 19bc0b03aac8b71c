/*
 * Saves the default encryption type chosen in the settings dialog when OK is pressed. The one-DES,
 * triple-DES and AES radio buttons are tested in that order. The first checked one sets
 * TopClass.typeOfEncryption to 1, 3 or 2, stores the matching constant with DB_Manager.setProperty
 * and saveProperty, and shows a toast. If none is checked, the stored value is read back and its
 * display name is shown, and the dialog is dismissed in every case.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import encrypt.secure.lite.R;
import encrypt.secure.lite.TopClass;
import encrypt.utilities.DB_Manager;
import encrypt.utilities.SecureDocumentsConstants;

public class SettingsOKListener implements View.OnClickListener, SecureDocumentsConstants
{
	private Dialog dialog = null;

	private TopClass topClass = null;
	
	public SettingsOKListener (Dialog dialog, TopClass topClass)
	{
		this.dialog = dialog;
		this.topClass = topClass;
	}

	public void onClick(View v) 
	{
		RadioButton userChoiceOneDes = (RadioButton) this.dialog.findViewById(R.id.oneDes);
		RadioButton userChoiceTripleDes = (RadioButton) this.dialog.findViewById(R.id.tripleDes);
		RadioButton userChoiceAES = (RadioButton) this.dialog.findViewById(R.id.aes);

				
		if (userChoiceOneDes.isChecked())
		{
			// The static type changes before the store is attempted. If setProperty or
			// saveProperty throws, the exception is swallowed, the in-memory choice stays changed
			// and no toast appears.
			TopClass.typeOfEncryption = 1;
			try
			{
				DB_Manager.setProperty(typeOfEncryptionString, des_Value);
				DB_Manager.saveProperty();
				Toast toast = Toast.makeText(this.topClass, "New default choosen = 1 DES", Toast.LENGTH_LONG);
				toast.show();
			}
			catch (Exception e) {} 
		}
		else if (userChoiceTripleDes.isChecked())
		{
			TopClass.typeOfEncryption = 3;
			try
			{
				DB_Manager.setProperty(typeOfEncryptionString, triple_Des_Value);
				DB_Manager.saveProperty();
				Toast toast = Toast.makeText(this.topClass, "New default choosen = 3 DES", Toast.LENGTH_LONG);
				toast.show();
			}
			catch (Exception e) {} 
		}
		else if (userChoiceAES.isChecked())
		{
			TopClass.typeOfEncryption = 2;
			try
			{
				DB_Manager.setProperty(typeOfEncryptionString, aes_Value);
				DB_Manager.saveProperty();
				Toast toast = Toast.makeText(this.topClass, "New default choosen = AES", Toast.LENGTH_LONG);
				toast.show();
			}
			catch (Exception e) {} 
		}
		else
		{
			// keep the same
			String savedEncryptionType = DB_Manager.getProperty(typeOfEncryptionString);
			// Reached only when no button is checked; nothing is written.
			savedEncryptionType = getDisplayableType (savedEncryptionType);
			Toast toast = Toast.makeText(this.topClass, "Keeping old choice = " + savedEncryptionType, Toast.LENGTH_LONG);
			toast.show();
		}
		dialog.dismiss();
	}
	
	/**
	 * Maps a stored type to its display text by comparing it, ignoring case, with the three stored
	 * constants. Null or blank input gives an empty string, and any other value is returned
	 * unchanged. For example, a stored value equal to aes_Value ignoring case yields aesToDisplay.
	 */
	private String getDisplayableType (String data)
	{
		if (this.topClass.isEmpty(data))
			data = "";
		else if (data.equalsIgnoreCase(des_Value))
			data = oneDesToDisplay;
		else if (data.equalsIgnoreCase(triple_Des_Value))
			data = tripleDesToDisplay;
		else if (data.equalsIgnoreCase(aes_Value))
			data = aesToDisplay;
		
		return data;
	}

}
