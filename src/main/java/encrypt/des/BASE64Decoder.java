/*
 * Thin instance wrapper that hands Base64 text to Base64.decode.
 */
package encrypt.des;

public class BASE64Decoder {
    public byte[] decodeBuffer(String data) {
    	return Base64.decode(data);
    }
}
