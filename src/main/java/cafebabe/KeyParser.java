package cafebabe;

import android.util.Base64;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

/**
 * Secure random numbers (a DRBG once the strong-generator flag is set, where the platform has one)
 * and RSA keys read from Base64 text.
 */
public final class KeyParser {
    private static final String TAG = "KeyParser";
    private static volatile boolean sUseDrbg;

    private KeyParser() {
    }

    /** Asks for the deterministic random bit generator on later calls. */
    public static void setBouncycastleFlag(boolean isEnabled) {
        sUseDrbg = isEnabled;
    }

    public static SecureRandom getSecureRandom() {
        if (sUseDrbg) {
            try {
                return SecureRandom.getInstance("DRBG");
            } catch (NoSuchAlgorithmException e) {
                Log.w(TAG, "DRBG not available, using the default generator");
            }
        }
        return new SecureRandom();
    }

    public static SecureRandom getSecureRandomInstance() {
        return getSecureRandom();
    }

    public static SecureRandom getInstance() {
        return getSecureRandom();
    }

    public static SecureRandom getRandom() {
        return getSecureRandom();
    }

    public static byte[] generateRandomBytes(int length) {
        byte[] bytes = new byte[Math.max(length, 0)];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static byte[] randomBytes(int length) {
        return generateRandomBytes(length);
    }

    /** Lower-case hex of length random bytes (2 * length characters). */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder();
        for (byte value : generateRandomBytes(length)) {
            builder.append(String.format(Locale.ROOT, "%02x", value & 0xFF));
        }
        return builder.toString();
    }

    public static String getRandomString(int length) {
        return randomString(length);
    }

    /** RSA private key from Base64 PKCS#8 text, null when the text is no such key. */
    public static PrivateKey parsePrivateKey(String base64Key) {
        try {
            byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            Log.e(TAG, "parsePrivateKey failed");
            return null;
        }
    }

    /** RSA public key from Base64 X.509 text, null when the text is no such key. */
    public static RSAPublicKey parsePublicKey(String base64Key) {
        try {
            byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            Log.e(TAG, "parsePublicKey failed");
            return null;
        }
    }

    public static RSAPublicKey getPublicKey(String base64Key) {
        return parsePublicKey(base64Key);
    }
}
