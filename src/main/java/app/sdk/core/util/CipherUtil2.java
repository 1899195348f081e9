package app.sdk.core.util;

import android.util.Base64;

/**
 * Reads the values the JD SDK keeps as text (QR payloads, stored keys and tokens), which are
 * Base64 text of their bytes.
 */
public class CipherUtil2 {
    public static byte[] decode(String text) {
        return Base64.decode(text == null ? "" : text, Base64.DEFAULT);
    }

    public static byte[] decryptToBytes(String text) {
        return decode(text);
    }
}
