/*
 * Thin instance wrapper that hands bytes to Base64.encode.
 */
package encrypt.des;

public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64.encode(data);
    }
}
