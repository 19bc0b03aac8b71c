package encrypt.des;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * DES with a key made from the password's characters (PBEWithMD5AndDES). The
 * cipher text is Base64, so it can be encrypted again for triple DES.
 */
public class Des {

	public static final String CIPHER_ALGORITHM = "PBEWithMD5AndDES";

	private static final byte[] SALT = { (byte) 0xA9, (byte) 0x9B,
			(byte) 0xC8, (byte) 0x32, (byte) 0x56, (byte) 0x35, (byte) 0xE3,
			(byte) 0x03 };

	private static final int ITERATION_COUNT = 19;

	/**
	 * Number of characters on each line of the formatted cipher text.
	 */
	private static final int LINE_LENGTH = 64;

	/**
	 * Method To Encrypt The String
	 */
	public static String encrypt(char[] password, String strToEncrypt)
			throws GeneralSecurityException {
		Cipher cipher = buildCipher(Cipher.ENCRYPT_MODE, password);
		return Base64.encode(cipher.doFinal(strToEncrypt
				.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Method To Decrypt The String; a wrong password throws.
	 */
	public static String decrypt(char[] password, String strToDecrypt)
			throws GeneralSecurityException {
		Cipher cipher = buildCipher(Cipher.DECRYPT_MODE, password);
		return new String(cipher.doFinal(Base64.decode(strToDecrypt)),
				StandardCharsets.UTF_8);
	}

	/**
	 * Breaks the cipher text into lines, so that it reads and mails well.
	 */
	public static String formatForEncoding(String text) {
		StringBuilder formatted = new StringBuilder();
		for (int i = 0; i < text.length(); i += LINE_LENGTH) {
			if (i > 0)
				formatted.append('\n');
			formatted.append(text, i, Math.min(text.length(), i + LINE_LENGTH));
		}
		return formatted.toString();
	}

	/**
	 * Takes back formatForEncoding: drops the line breaks and any spaces that
	 * copying or mailing added.
	 */
	public static String formatForDecoding(String text) {
		return text.replaceAll("\\s", "");
	}

	private static Cipher buildCipher(int mode, char[] password)
			throws GeneralSecurityException {
		SecretKey key = SecretKeyFactory.getInstance(CIPHER_ALGORITHM)
				.generateSecret(new PBEKeySpec(password));
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
		cipher.init(mode, key, new PBEParameterSpec(SALT, ITERATION_COUNT));
		return cipher;
	}

}
