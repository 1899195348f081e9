/*
 * Produces random bytes, a bounded int, a short Base64 string and a Base64 AES-128 key. All of
 * them draw on getSecureRandom, which sets KeyParser's Bouncy Castle flag, asks KeyParser for an
 * instance, and falls back to a platform SecureRandom when none is returned.
 */
package cafebabe;

import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

public class SecureRandomUtil2 {
    public static final String TAG = "wdf";

    public static byte[] randomBytes8() {
        SecureRandom secureRandom = getSecureRandom();
        byte[] bytes = new byte[8];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    public static byte[] randomBytes(int i) {
        // A zero or negative length gives an empty array instead of an exception.
        if (i <= 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[i];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static byte[] randomBytes16() {
        SecureRandom secureRandom = getSecureRandom();
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    public static String generateAesKeyBase64() {
        try {
            SecureRandom secureRandom = getSecureRandom();
            KeyGenerator instance = KeyGenerator.getInstance("AES");
            instance.init(128, secureRandom);
            // Flag 0 is Base64.DEFAULT, so the 16 key bytes become 24 characters plus a trailing
            // newline.
            return Base64.encodeToString(instance.generateKey().getEncoded(), 0);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, "generate error");
            // On failure the caller gets an empty string rather than a key.
            return "";
        }
    }

    public static String randomBase64Six() {
        SecureRandom secureRandom = getSecureRandom();
        byte[] bytes = new byte[6];
        secureRandom.nextBytes(bytes);
        // Flag 2 is NO_WRAP: 6 bytes encode to exactly 8 characters, with no padding or newline.
        return Base64.encodeToString(bytes, 2);
    }

    public static int randomInt() {
        // The bound is exclusive, so results range from 0 to 32766.
        return getSecureRandom().nextInt(32767);
    }

    public static SecureRandom getSecureRandom() {
        // The flag is set on every call, before the instance is requested.
        KeyParser.setBouncycastleFlag(true);
        SecureRandom random = KeyParser.getSecureRandomInstance();
        // Fall back to the platform default when no provider instance is available
        return random != null ? random : new SecureRandom();
    }
}
