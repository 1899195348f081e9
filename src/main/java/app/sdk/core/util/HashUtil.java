package app.sdk.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest of the JD SDK: SHA-256 of the UTF-8 text, as lower-case hex (64 characters; callers cut
 * 16 or 32 of them for keys and session ids).
 */
public class HashUtil {
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(app.sdk.core.codec.HexDigits.DIGITS[(b & 0xf0) >>> 4])
                    .append(app.sdk.core.codec.HexDigits.DIGITS[b & 0xf]);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
