/*
 * Carries the screen width and height plus the heights that TopClass.getScreenObjectsSize computes
 * for the decrypt and encrypt text areas.
 */
package encrypt.objects;

public final class ScreenHeightObject {
	
	private int decryptHeight;
	/**
	 * The field name is capitalised, so its setter assigns it without "this." and still works
	 * because the parameter is spelled encryptHeight.
	 */
	private int EncryptHeight;
	private int screenHeight;
	private int screenWidth;
	
	public final int getDecryptHeight() {
		return decryptHeight;
	}
	public final void setDecryptHeight(int decryptHeight) {
		this.decryptHeight = decryptHeight;
	}
	public final int getEncryptHeight() {
		return EncryptHeight;
	}
	public final void setEncryptHeight(int encryptHeight) {
		EncryptHeight = encryptHeight;
	}
	public final int getScreenHeight() {
		return screenHeight;
	}
	public final void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}
	public final int getScreenWidth() {
		return screenWidth;
	}
	public final void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}
	

}
