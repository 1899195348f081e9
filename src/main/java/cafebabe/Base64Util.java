package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Base64 helpers over android.util.Base64.
 */
public class Base64Util {
    /**
     * Encodes on one line (NO_WRAP); null gives an empty string.
     */
    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Decodes text; empty or malformed input gives an empty array.
     */
    public static byte[] decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return new byte[0];
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }
}
