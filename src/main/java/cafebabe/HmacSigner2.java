/*
 * Computes a Base64 HMAC-SHA256 signature of a UTF-8 string. sign handles the edge cases, calls
 * hmacSha256 for the raw digest, zeroes the key array and encodes the digest without line wraps.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HmacSHA256签名工具类
 */
public final class HmacSigner2 {

    public static String sign(String content, byte[] keyBytes) throws GeneralSecurityException {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // With a null or empty key the content is returned unchanged, not signed.
        if (keyBytes == null || keyBytes.length == 0) {
            return content;
        }
        byte[] byteArr = hmacSha256(content, keyBytes);
        // This overwrites the caller's array, so the same key bytes cannot be reused for a second
        // sign call.
        Arrays.fill(keyBytes, (byte) 0);
        if (byteArr == null || byteArr.length == 0) {
            return "";
        }
        byte[] base64 = Base64.encode(byteArr, Base64.NO_WRAP);
        return new String(base64, StandardCharsets.UTF_8);
    }

    /**
     * No empty checks are done here: a null data throws NullPointerException, and an empty secret
     * makes the SecretKeySpec constructor throw IllegalArgumentException.
     */
    public static byte[] hmacSha256(String data, byte[] secret) throws GeneralSecurityException {
        final byte[] contentByte = data.getBytes(StandardCharsets.UTF_8);
        final SecretKeySpec key = new SecretKeySpec(secret, "HmacSHA256");
        final Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(contentByte);
    }
}
