/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest either raw or as
 * single-line Base64 with every '/' replaced by '$'.
 */
package cafebabe;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ShaUtils {
    public static byte[] sha256Bytes(String str) {
        try {
            // Returns null when the platform lacks SHA-256; a null str throws here, so
            // sha256Base64 checks for null first.
            return MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            LogWrapper.error("ShaUtils", "no SHA-256 algorithm");
            return null;
        }
    }

    public static String sha256Base64(String str) {
        if (str == null) {
            return "";
        }
        byte[] sha256Data = sha256Bytes(str);
        if (sha256Data == null || sha256Data.length == 0) {
            return "";
        }
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
        String encoded = Base64.encodeToString(sha256Data, 2);
        return encoded == null ? "" : encoded.replaceAll("\\/", "\\$");
    }
}
