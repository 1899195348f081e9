package app.sdk.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest of the JD SDK: MD5 of the UTF-8 text, as lower-case hex (32 characters; callers cut
 * 16 of them for keys). The signed requests name it md5 (sign method 1203).
 */
public class HashUtil {
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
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
