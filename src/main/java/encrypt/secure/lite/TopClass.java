/*
 * Abstract Activity base that gives the app's screens shared settings, export and import dialogs
 * plus screen-size measurements. Import runs through a folder chooser: showImportDialog calls
 * loadFileList to fill fileList and adapter from path, then showDialog makes onCreateDialog build
 * a list over that adapter. Picking a folder descends into it, picking Up goes back, and picking
 * anything else hands the file to processChoosenFilesFromFileChooser, which parses it, checks the
 * note count, inserts the notes and opens openNote. The navigation fields are shared instance
 * state, so loadFileList must run before the dialog is created.
 */
package encrypt.secure.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import encrypt.listeners.CancelEncryptListener;
import encrypt.listeners.ExportAllOKListener;
import encrypt.listeners.SettingsOKListener;
import encrypt.objects.Item;
import encrypt.objects.NotesTableRow;
import encrypt.objects.RowSizeObject;
import encrypt.objects.ScreenHeightObject;
import encrypt.utilities.DB_Manager;
import encrypt.utilities.SecureDocumentsConstants;
import encrypt.utilities.xml.SecureDocumentsExportHelper;
import encrypt.utilities.xml.SecureDocumentsXMLImportHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * TopClass Interface For Secure Documents Application
 */
public abstract class TopClass extends Activity implements SecureDocumentsConstants{
	
    /**
     * This is the dialog ID used with showDialog and removeDialog. onCreateDialog builds the file
     * chooser only for this ID.
     */
    protected static final int DIALOG_LOAD_FILE = 1000;
    
    public static int typeOfEncryption = 0;
    protected String chosenFile;
    
    /**
     * Entries are in display order, so the click index maps straight onto this array. Below the
     * starting folder, index 0 is the Up entry.
     */
    private Item[] fileList;    
    protected String choosenXMLNotesFile;
    protected String userItemsXMLFile;
    protected String userCategoriesXMLFile;
    protected String userPictureFile;
    protected String userSoundFile;
    /**
     * The metrics object is created lazily and then reused by both size methods, which refill it
     * on every call.
     */
    DisplayMetrics metrics = null;
    
	ListAdapter adapter;
    /**
     * Stack of folder names entered from the starting path. The last name is popped when Up is
     * chosen.
     */
    ArrayList<String> pathSegments = new ArrayList<String>();
    /**
     * True while the chooser is at its starting folder, where no Up entry is added.
     */
    protected Boolean firstLvl = true;
    /**
     * The chooser starts at the external storage root and is reassigned as the user moves between
     * folders.
     */
    protected File path = new File(Environment.getExternalStorageDirectory() + "");
    
    public void showSettingsDialog(){
    	Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.settings);
		dialog.setTitle("Please Choose Your Des Settings!");	
		dialog.show();
		Button settingscancelButton = (Button) dialog.findViewById(R.id.settingscancelButton);
		settingscancelButton.setOnClickListener(new CancelEncryptListener(dialog));
		Button settingsokButton = (Button) dialog.findViewById(R.id.settingsokButton);
		// Both the cancel and OK listeners are handed this dialog; the OK listener also gets the
		// activity.
		settingsokButton.setOnClickListener(new SettingsOKListener(dialog,this));
    }
    
    
	public void showImportDialog(){	
		// fileList and adapter must be filled here first, because onCreateDialog reads them.
		loadFileList();
		showDialog(DIALOG_LOAD_FILE);		
	}
	
	public void showExportDialog(){
		// Only open the export dialog when the DB holds at least one row
		int howManyRecordsInDB = SecureDocumentsExportHelper.getRowsCountFromDB(this);
		if(howManyRecordsInDB == 0){
			Toast.makeText(this, "No Data in DataBase to Export !", Toast.LENGTH_LONG).show();
		}else{
	    	Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.export_all_screen);
			dialog.setTitle("Exporting all Encrypted Notes.");	
			dialog.show();		
			Button exportAllcancelButton = (Button) dialog.findViewById(R.id.exportAllcancelButton);
			exportAllcancelButton.setOnClickListener(new CancelEncryptListener(dialog));
			TextView exportLocationTextView = (TextView) dialog.findViewById(R.id.exportAllExportLocation);
			// The file name comes from the current date. The label shows environmentLocation plus
			// the relative path, while the OK listener gets only the relative path.
			String extension = dateFormatForFileName.format(new Date());
			String fileLocation = "/SecureDocuments/Notes_" + extension + ".xml";
			exportLocationTextView.setText(environmentLocation + fileLocation);
			Button exportAllokButton = (Button) dialog.findViewById(R.id.exportAllokButton);
			exportAllokButton.setOnClickListener(new ExportAllOKListener(dialog, this, fileLocation));
		}
	}
	
    
    public RowSizeObject getTableRowDimension(){
    	RowSizeObject retObject = new RowSizeObject();
    	if(metrics == null){
    		metrics = new DisplayMetrics();
    	}
   	 	getWindowManager().getDefaultDisplay().getMetrics(metrics);
     	int w = metrics.widthPixels;
     	int h = metrics.heightPixels;
     	// The three widths take 50, 35 and 15 percent, so together they span the screen width. For
     	// example, a 480x800 screen gives a row height of 80 and widths of 240, 168 and 72.
     	retObject.setHeightOfRow((int)(h * 0.1));
     	retObject.setNoteHeaderSize((int)(w * 0.5));
     	retObject.setDateSize((int)(w * 0.35));
     	retObject.setEncryptionTypeSize((int)(w * 0.15));
     	return retObject;
    }
    
    public ScreenHeightObject getScreenObjectsSize(){
    	ScreenHeightObject object = new ScreenHeightObject();
    	if(metrics == null){
    		metrics = new DisplayMetrics();
    	}
   	 	getWindowManager().getDefaultDisplay().getMetrics(metrics);
   	 	int h = metrics.heightPixels;
   	 	int w = metrics.widthPixels;
     	object.setScreenWidth(w);
     	object.setScreenHeight(h);
     	// 143 pixels are reserved and the rest is split in two, then 35 more are taken off each
     	// half. For example, h=800 gives (800-143)/2 = 328, minus 35 = 293, used for both boxes.
     	int heightDesired = (h - (100 + 40 + 3)) / 2;
     	heightDesired = heightDesired - 35;
     	object.setDecryptHeight(heightDesired);
     	object.setEncryptHeight(heightDesired);
     	return object;
    }
    
    /**
     * Called by SecureDecryptGestureFilter; the text screens clear their boxes here.
     */
    public void onSwipe(int direction, boolean topBox, boolean bottomBox){
    }
    
    public void onDoubleTap(){
    }
    
    public boolean isEmpty(String text){
    	// Whitespace-only text counts as empty, so "   " returns true.
    	if(text == null || text.trim().length() == 0){
    		return true;
    	}
    	return false;
    }
    
    public boolean isScreenSizeSmall(){
    	// The screen counts as small if either bound is at or under the limit. For example,
    	// 480x800 is small because of its width, but 1280x720 is not.
    	if(getScreenObjectsSize().getScreenWidth() <= 800 || getScreenObjectsSize().getScreenHeight() <= 600){
    		return true;
    	}
    	return false;
    }
	
    protected void processChoosenFilesFromFileChooser(){		
		choosenXMLNotesFile = path.getAbsolutePath() + "/" + chosenFile;
		Log.d("Secure Documents:", "The User choosed to import the following file.");
		Log.d("Secure Documents:", choosenXMLNotesFile);
		
		// If the parse yields no notes, the method stops with a toast and never touches the DB.
		Vector<NotesTableRow> notesFromXMLFile = SecureDocumentsXMLImportHelper.parseExportedNotesFromAFile(this, choosenXMLNotesFile,false);
		if(notesFromXMLFile.size() == 0){
			Toast.makeText(this, "File empty, Please try again.", Toast.LENGTH_LONG).show();
			return;
		}
		
		
		// Import is refused once the DB already holds two or more notes. Below that, every parsed
		// note of a file that has any is passed on.
		if(DB_Manager.getNotesCount(this) >= 2L){
	    	Dialog dialog2 = new Dialog(this);
			dialog2.setContentView(R.layout.maximumfilesreached);
			dialog2.setTitle("Maximum Files reached, Please buy the Full Version.");	
			dialog2.show();
			Button cancelButton1 = (Button) dialog2.findViewById(R.id.maxFilesReached);
			cancelButton1.setOnClickListener(new CancelEncryptListener(dialog2));
		}else{
			
			boolean successImportingXMLFile = DB_Manager.insertImportedNotesInTheDB(this, notesFromXMLFile);
			
			if(successImportingXMLFile){
				Toast.makeText(this, "Success importing File.", Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(this, "Error importing File, Please try again.", Toast.LENGTH_LONG).show();
			}
			// openNote is opened whether the insert succeeded or failed.
			Intent intent = new Intent(this, openNote.class);
			this.startActivity(intent);
		}
    }

	protected void loadFileList() {
		try {
			// Tries to create the starting folder if it is missing. A SecurityException is
			// ignored, and the exists() check below then decides.
			path.mkdirs();
		} catch (SecurityException e) {
		}
		if (path.exists()) {
			FilenameFilter filter = new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					File sel = new File(dir, filename);
					// Hidden entries are left out of the list.
					return (sel.isFile() || sel.isDirectory())
							&& !sel.isHidden();
				}
			};
			
			String[] fList = path.list(filter);
			// A folder that can't be listed shows as empty.
			if (fList == null) {
				fList = new String[0];
			}
			fileList = new Item[fList.length];
			for (int i = 0; i < fList.length; i++) {
				// Every entry starts with the file icon, and folders are switched to the folder
				// icon below.
				fileList[i] = new Item(fList[i], R.drawable.file_icon);
				
				File sel = new File(path, fList[i]);
				if (sel.isDirectory()) {
					fileList[i].icon = R.drawable.directory_icon;
				}
			}
			if (!firstLvl) {
				// The Up entry is prepended, which shifts every real entry up by one index.
				Item temp[] = new Item[fileList.length + 1];
				for (int i = 0; i < fileList.length; i++) {
					temp[i + 1] = fileList[i];
				}
				temp[0] = new Item("Up", R.drawable.directory_up);
				fileList = temp;
			}
		} 
		// Without a list there is nothing to adapt; onCreateDialog then shows an empty dialog.
		if (fileList == null) {
			return;
		}
		adapter = new ArrayAdapter<Item>
		(this,android.R.layout.select_dialog_item,android.R.id.text1, fileList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				
				View view = super.getView(position, convertView, parent);
				TextView textView = (TextView) view.findViewById(android.R.id.text1);
				//put the image on the text view
				textView.setCompoundDrawablesWithIntrinsicBounds(fileList[position].icon, 0, 0, 0);
				
				// Converts 5dp to pixels with rounding. For example, a density of 1.5 gives 7.5 +
				// 0.5, which truncates to 8.
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				textView.setCompoundDrawablePadding(dp5);
				return view;
			}
		};
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// If there is no list, an empty dialog is returned for any ID.
		if (fileList == null) { // no file list retrieved
			dialog = builder.create();
			return dialog;
		}
		
		switch (id) {
		case DIALOG_LOAD_FILE:
			builder.setTitle("Choose your file");
			
			builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					// The index comes straight from fileList, so index 0 is the Up entry whenever
					// one was added.
					chosenFile = fileList[which].file;
					
					File sel = new File(path + "/" + chosenFile);
					if (sel.isDirectory()) {

						firstLvl = false;
						// Adds chosen directory to list						
						pathSegments.add(chosenFile);
						fileList = null;
						path = new File(sel + "");
						loadFileList();
						// Activity caches the dialog built for each ID, so removing it forces
						// onCreateDialog to run again with the new adapter.
						removeDialog(DIALOG_LOAD_FILE);
						showDialog(DIALOG_LOAD_FILE);
					} 
					else if (chosenFile.equalsIgnoreCase("up") && !sel.exists()) {
						String previousDirectory = pathSegments.remove(pathSegments.size() - 1);						
						// Cuts the path at the last occurrence of the popped name. For example,
						// /mnt/sdcard/docs with the segment docs becomes /mnt/sdcard/.
						path = new File(path.toString().substring(0, path.toString().lastIndexOf(previousDirectory)));
						fileList = null;
						if (pathSegments.isEmpty()) {
							firstLvl = true;
						}
						loadFileList();
						removeDialog(DIALOG_LOAD_FILE);
						showDialog( DIALOG_LOAD_FILE);
					}else{
					  // Any other pick is taken as the file to import.
					  processChoosenFilesFromFileChooser();
					}
				}
			});
			break;
		}
		// show() both creates and displays the dialog, and Activity then caches the returned
		// dialog under this ID.
		dialog = builder.show();
		return dialog;
	}

}
