/*
 * Holds one saved note's fields as plain getters and setters with no checks: id, title, cipher
 * text, time stamp and cipher type are set one at a time and read back unchanged.
 */
package encrypt.objects;

/**
 * One saved note as the notes table holds it: encryptionType is 1 (1 DES), 2
 * (AES) or 3 (3 DES).
 */
public class NotesTableRow {

	/**
	 * No constructor sets the fields, so a new row has id 0, type 0 and null strings until the
	 * setters run.
	 */
	private long id;
	private String noteName;
	private String noteData;
	private String timeStamp;
	private long encryptionType;

	public final long getId() {
		return id;
	}
	public final void setId(long id) {
		this.id = id;
	}
	public final String getNoteName() {
		return noteName;
	}
	public final void setNoteName(String noteName) {
		this.noteName = noteName;
	}
	public final String getNoteData() {
		return noteData;
	}
	public final void setNoteData(String noteData) {
		this.noteData = noteData;
	}
	public final String getTimeStamp() {
		return timeStamp;
	}
	public final void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public final long getEncryptionType() {
		return encryptionType;
	}
	public final void setEncryptionType(long encryptionType) {
		this.encryptionType = encryptionType;
	}

}
