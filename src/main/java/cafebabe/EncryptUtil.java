/*
 * Returns the requested number of random bytes, trying the platform's strong SecureRandom first
 * and the SHA1PRNG algorithm when that is unavailable. If neither can be obtained or filling
 * fails, it logs the problem and returns an empty array instead of throwing, so callers must check
 * the length.
 */
package cafebabe;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

@Deprecated
public class EncryptUtil {
    public static final String TAG = "EncryptUtil";

    @Deprecated
    public static byte[] getSecureRandomBytes(int length) {
        // A negative length throws here, before either try block, and reaches the caller.
        byte[] bytes = new byte[length];
        SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException e) {
            SensitiveLogUtil.logError(TAG, "getSecureRandomBytes: NoSuchAlgorithmException");
        }
        try {
            if (secureRandom == null) {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }
            secureRandom.nextBytes(bytes);
            return bytes;
        } catch (NoSuchAlgorithmException e) {
            SensitiveLogUtil.logError(TAG, "getSecureRandomBytes getInstance: NoSuchAlgorithmException");
            return new byte[0];
        } catch (Exception e) {
            SensitiveLogUtil.logError(TAG, "getSecureRandomBytes getInstance: exception : " + e.getMessage());
            return new byte[0];
        }
    }
}
