/*
 * Provides SHA-256 hex digests and parses an RSA public key from Base64 text. A static initializer
 * decodes the embedded key once when the class loads and leaves publicKey null if that fails, so
 * readers of publicKey must handle null.
 */
package cafebabe;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class EncryptUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static String PUBLIC_KEY_BASE64 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCISLP98M/56HexX/9FDM8iuIEQozy6kn2JMcbZS5/BhJ+U4PZIChJfggYlWnd8NWn4BYr2kxxyO8Qgvc8rpRZCkN0OSLqLgZGmNvoSlDw80UXq90ZsVHDTOHuSFHw8Bv//B4evUNJBB8g9tpVxr6P5EJ6FMoR/kY2dVFQCQM4+5QIDAQAB";
    public static PublicKey publicKey;

    public static String sha256Hex(String str) {
        String str2;
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // Hashes the UTF-8 bytes of the string; a null argument throws a NullPointerException,
            // which is not caught here.
            instance.update(str.getBytes("UTF-8"));
            str2 = ByteUtil2.bytesToHex(instance.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            // A missing algorithm or charset yields an empty string rather than an exception.
            str2 = "";
        }
        return str2;
    }

    public static PublicKey parseRsaPublicKey(String str) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The bytes must be an X.509 SubjectPublicKeyInfo.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(str.getBytes(), Base64.DEFAULT)));
    }

    static {
        try {
            // Any failure, including a malformed key, is only logged, and the class still loads.
            publicKey = parseRsaPublicKey(PUBLIC_KEY_BASE64);
        } catch (Exception unused) {
            Logger5.error("EncryptUtils", "Exception");
        }
    }
}
