/*
 * Passes strings through AesCrypto2: transformString and encodeBytes call decrypt, and encodeText
 * calls encrypt.
 */
package cafebabe;

import android.util.Base64;

public class StringTransformer {
    public String transformString(String str) {
        return AesCrypto2.decrypt(str);
    }

    public String encodeBytes(byte[] bArr) {
        // The bytes are Base64-encoded with flag 2 (NO_WRAP, so no line breaks) before being
        // passed to decrypt.
        return AesCrypto2.decrypt(Base64.encodeToString(bArr, 2));
    }

    public String encodeText(String str) {
        return AesCrypto2.encrypt(str);
    }
}
