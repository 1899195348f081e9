package app.sdk.core.codec;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line.
 */
public class BytesEncoder {
    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
