package cafebabe;

import android.util.Base64;

/**
 * Base64 text form of byte arrays, as the AES helpers store cipher text.
 */
public final class ByteTextCodec {
    private ByteTextCodec() {
    }

    /**
     * Bytes of Base64 text; throws IllegalArgumentException for text that is not Base64.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /**
     * Base64 text of the bytes, with android.util.Base64 flags (0 for the default form).
     */
    public static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}
