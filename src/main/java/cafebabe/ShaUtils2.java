package cafebabe;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Optional;

/**
 * ShaUtils. 用于对信息进行sha256计算.
 */
public class ShaUtils2 {
    /**
     * Returns null if SHA-256 or UTF-8 is not available. A null str throws NullPointerException.
     */
    public static byte[] computeSha256(String str) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            LogUtil7.error("ShaUtils", "no SHA-256 algorithm");
            return null;
        } catch (UnsupportedEncodingException e) {
            LogUtil7.error("ShaUtils", "UnsupportedEncoding UTF-8");
            return null;
        }
    }

    /**
     * Generate sha256 plain stream and then convert it into Base64 to form String.
     *
     * @param str the string to hash with sha256.
     * @return a String of sha256 plain code in base64
     */
    public static Optional<String> computeSha256Base64(String str) {
        if (str == null) {
            return Optional.empty();
        }
        byte[] byteenCode = computeSha256(str);
        if (byteenCode == null || byteenCode.length == 0) {
            return Optional.empty();
        }
        // Flag 2 is Base64.NO_WRAP, so the output is a single line.
        String sha256BytesToBase64 = Base64.encodeToString(byteenCode, 2);
        if (sha256BytesToBase64 == null) {
            return Optional.empty();
        }
        // Each '/' becomes '$' so the value can sit in a path or key. For example "ab/c=" becomes
        // "ab$c=". '+' and '=' are kept.
        return Optional.of(sha256BytesToBase64.replaceAll("\\/", "\\$"));
    }
}
