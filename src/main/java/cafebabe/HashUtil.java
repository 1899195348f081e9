package cafebabe;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests of text: SHA-256 (the hash used for keys and reports) and MD5 for order signatures.
 */
public class HashUtil {
    private static final String TAG = "HashUtil";

    /** Lower-case hex SHA-256 of the UTF-8 text; "" for null. */
    public static String hash(String input) {
        return SecurityUtils.sha256Hex(input);
    }

    public static String sha256(String input) {
        return SecurityUtils.sha256Hex(input);
    }

    public static String hashString(String input) {
        return SecurityUtils.sha256Hex(input);
    }

    /** Lower-case hex MD5 of the UTF-8 text; "" for null. */
    public static String md5(String input) {
        if (input == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                builder.append(String.format("%02x", value & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException exception) {
            Log.e(TAG, "md5 exception");
            return "";
        }
    }
}
