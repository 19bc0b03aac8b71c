/*
 * Holds one row's worth of text values: a target table name, a name ID, picture and sound IDs with
 * their string forms, and an isInteger flag. Each value is read and written through a final
 * accessor pair that does no checks or conversion.
 */
package encrypt.objects;

public class MainTableRow  {
	
	
	
	private String targetTableName;
	private String nameID;
	private String pictureID;
	private String soundID;
	private String pictureIDString;
	private String soundIDString;
	/**
	 * Kept as a String rather than a boolean; the setter stores whatever text it is given,
	 * including null.
	 */
	private String isInteger;
	public final String getTargetTableName() {
		return targetTableName;
	}
	public final void setTargetTableName(String targetTableName) {
		this.targetTableName = targetTableName;
	}
	public final String getNameID() {
		return nameID;
	}
	public final void setNameID(String nameID) {
		this.nameID = nameID;
	}
	public final String getPictureID() {
		return pictureID;
	}
	public final void setPictureID(String pictureID) {
		this.pictureID = pictureID;
	}
	public final String getSoundID() {
		return soundID;
	}
	public final void setSoundID(String soundID) {
		this.soundID = soundID;
	}
	public final String getPictureIDString() {
		return pictureIDString;
	}
	public final void setPictureIDString(String pictureIDString) {
		this.pictureIDString = pictureIDString;
	}
	public final String getSoundIDString() {
		return soundIDString;
	}
	public final void setSoundIDString(String soundIDString) {
		this.soundIDString = soundIDString;
	}
	public final String getIsInteger() {
		return isInteger;
	}
	public final void setIsInteger(String isInteger) {
		this.isInteger = isInteger;
	}
	

}
