/*
 * Turns text into Base64 AES ciphertext and back, keying the cipher with a hash of a password from
 * buildKey. Both public methods catch every failure and return null instead of throwing.
 */
package encrypt.des;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	private static Provider provider;

	public static final String KEY_ALGORITHM = "AES", CIPHER_ALGORITHM = "AES",
			PASSWORD_HASH_ALGORITHM = "SHA-256";

	/**
	 * Method To Encrypt The String
	 */
	public static String encrypt(String password, String strToEncrypt) {
		String encryptedString = null;
		try {

			// Spelled out in full so encrypt and decrypt agree on mode and padding; PKCS5 padding
			// rounds up to whole 16-byte blocks, so 5 bytes of text encrypt to 16 bytes before
			// Base64.
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

			final SecretKeySpec secretKey = new SecretKeySpec(buildKey(password),
					KEY_ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);

			encryptedString = Base64.encode(cipher.doFinal(strToEncrypt
					.getBytes()));

		} catch (Exception e) {
			Log.e("Secure Documents", "onCreate called");
		}
		return encryptedString;
	}

	public static String decrypt(String password, String strToDecrypt) {
		String decryptedString = null;
		try {

			final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");

			final SecretKeySpec secretKey = new SecretKeySpec(buildKey(password),
					KEY_ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, secretKey);

			decryptedString = new String(cipher.doFinal(Base64
					.decode(strToDecrypt)));

		} catch (Exception e) {

		}
		return decryptedString;
	}

	private static byte[] buildKey(String password)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		// SHA-256 always yields 32 bytes, so a password of any length gives a 256-bit AES key;
		// String.valueOf makes a null password hash the text "null".
		MessageDigest md = MessageDigest.getInstance(PASSWORD_HASH_ALGORITHM);
		md.update(String.valueOf(password).getBytes("UTF-8"));
		return md.digest();

	}

}
