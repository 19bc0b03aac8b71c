/*
 * Click handler that only dismisses the dialog it was given, leaving the screen underneath
 * untouched.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.view.View;

public class CancelEncryptListener implements View.OnClickListener {

	private Dialog dialog;
	
	public CancelEncryptListener(Dialog dialog)
	{
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}

}
