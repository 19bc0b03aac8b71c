/*
 * Click handler that dismisses its dialog and then ends the whole process with status 0.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.view.View;

public class CancelUELA implements View.OnClickListener {

	private Dialog dialog;
	
	public CancelUELA(Dialog dialog)
	{
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		
		dialog.dismiss();
		System.exit(0);

	}

}
