/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns either the raw digest or its Base64 text.
 * Null input, or an unavailable charset or algorithm, gives the CommonUtils2 empty array after a
 * log line.
 */
package cafebabe;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Util {
    public static final String TAG = "ccb";

    public static byte[] sha256Digest(String input) {
        if (input == null) {
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] digest = CommonUtils2.newEmptyByteArray();
        try {
            MessageDigest sha256Hash = MessageDigest.getInstance("SHA-256");
            digest = sha256Hash.digest(input.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            LogUtil4.error(TAG, "UnsupportedEncodingException");
        } catch (NoSuchAlgorithmException e) {
            LogUtil4.error(TAG, "NoSuchAlgorithmException");
        }
        return digest;
    }

    public static String sha256Base64(String input) {
        if (input == null) {
            return "";
        }
        byte[] body = sha256Digest(input);
        // A null or zero-length digest, the fallback case, gives an empty string instead of being
        // encoded.
        if (body == null || body.length == 0) {
            return "";
        }
        return Base64.encodeToString(body, 10);
    }
}
