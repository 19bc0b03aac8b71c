/*
 * Carries the pixel sizes that TopClass.getTableRowDimension computes for a notes table row: the
 * row height and the widths of the header, date and encryption-type columns.
 */
package encrypt.objects;

public class RowSizeObject {
	
	/**
	 * These fields are package-private, so classes in encrypt.objects can read them without the
	 * accessors.
	 */
	int heightOfRow;
	int noteHeaderSize;
	int dateSize;
	int encryptionTypeSize;
	
	public final int getNoteHeaderSize() {
		return noteHeaderSize;
	}
	public final void setNoteHeaderSize(int noteHeaderSize) {
		this.noteHeaderSize = noteHeaderSize;
	}
	public final int getDateSize() {
		return dateSize;
	}
	public final void setDateSize(int dateSize) {
		this.dateSize = dateSize;
	}
	public final int getEncryptionTypeSize() {
		return encryptionTypeSize;
	}
	public final void setEncryptionTypeSize(int encryptionTypeSize) {
		this.encryptionTypeSize = encryptionTypeSize;
	}
	public final int getHeightOfRow() {
		return heightOfRow;
	}
	public final void setHeightOfRow(int heightOfRow) {
		this.heightOfRow = heightOfRow;
	}

}
