/*
 * Click handler for an export dialog: it builds the notes table as XML text through
 * SecureDocumentsExportHelper, writes it to a file and reports the outcome in a toast on topClass.
 * An exception while building the XML and a false result from writeXMLFile give the same error
 * toast, and the dialog is dismissed in every case.
 */
package encrypt.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import encrypt.secure.lite.TopClass;
import encrypt.utilities.SecureDocumentsConstants;
import encrypt.utilities.xml.SecureDocumentsExportHelper;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class ExportAllOKListener implements View.OnClickListener, SecureDocumentsConstants {

	private Dialog dialog = null;
	private TopClass topClass = null;
	private String fileLocation = null;
	
	public ExportAllOKListener(Dialog dialog, TopClass topClass, String fileLocation)
	{
		this.dialog = dialog;
		this.topClass = topClass;
		this.fileLocation = fileLocation;
	}
	@Override
	public void onClick(View v) {
		
		try
		{
			String exportedNotesAsString = SecureDocumentsExportHelper.createNotesTableAsXMLString(topClass);
			
			boolean successWritingFile = writeXMLFile(exportedNotesAsString, fileLocation);
			if (successWritingFile)
				Toast.makeText(topClass, "Exported the file successfully!",
						Toast.LENGTH_LONG).show();
				else
					Toast.makeText(topClass, "Error exporting , Please try again!",
							Toast.LENGTH_LONG).show();
		}
		catch(Exception e)
		{
			Toast.makeText(topClass,
					"Error exporting , Please try again!",
					Toast.LENGTH_LONG).show();
		}
		dialog.dismiss();

	}
	
	/**
	 * The path is environmentLocation and fileName joined as they are, with no separator added,
	 * and the writer uses the platform default charset; the result is true only after write, flush
	 * and close all succeed, and false when the file cannot be opened or an IO error occurs.
	 */
	private boolean writeXMLFile(String XML, String fileName) {
		boolean success = false;
		try (FileOutputStream fOut = new
            FileOutputStream(environmentLocation + fileName)) {
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            osw.write(XML);
            osw.flush();
            osw.close();
            success = true;
         } catch (FileNotFoundException e) {
        	 
         } catch (IOException e) {
        	 
         }
		return success;
	}

}
