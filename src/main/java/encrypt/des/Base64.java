package encrypt.des;

/**
 * Standard Base64, done by the JDK's encoder and decoder.
 */
public class Base64 {

	/**
	 * Method To Encode The Bytes As Base64 Text
	 */
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	/**
	 * Method To Decode Base64 Text Back To The Bytes
	 */
	public static byte[] decode(String data) {
		return java.util.Base64.getDecoder().decode(data);
	}

}
