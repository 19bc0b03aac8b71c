/*
 * Pairs a NotesTableRow data object with the Android TableRow that displays it and that row's
 * background color; the accessors store and return the references exactly as given.
 */
package encrypt.objects;

import android.widget.TableRow;

public final class NotesTableObject {
	
	private NotesTableRow rowObject;
	private int backGroundColor;
	private TableRow row;
	
	public final NotesTableRow getRowObject() {
		return rowObject;
	}
	public final void setRowObject(NotesTableRow rowObject) {
		this.rowObject = rowObject;
	}
	public final TableRow getRow() {
		return row;
	}
	public final void setRow(TableRow row) {
		this.row = row;
	}
	public final int getBackGroundColor() {
		return backGroundColor;
	}
	public final void setBackGroundColor(int backgroundColor) {
		this.backGroundColor = backgroundColor;
	}
	

}
