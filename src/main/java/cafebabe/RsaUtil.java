/*
 * Both encrypt overloads end in the PublicKey one, which encrypts the text's UTF-8 bytes and
 * returns Base64 without line breaks. decrypt parses the PKCS#8 key, decodes the Base64 and turns
 * the plaintext bytes back into UTF-8 text. All cipher work goes through doFinal, which makes a
 * new Cipher on each call, so calls share no cipher state.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * RSA (OAEP, SHA-256) encryption of text to Base64 and decryption back. Keys are Base64 X.509
 * public keys or PKCS#8 private keys, or key objects. Every failure gives an empty string.
 */
public class RsaUtil {
    private static final String TAG = "RsaUtil";
    private static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    public static String encrypt(String content, String publicKey) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(publicKey)) {
            return "";
        }
        // If KeyParser returns null, the next overload returns an empty string.
        return encrypt(content, KeyParser.parsePublicKey(publicKey));
    }

    public static String encrypt(String content, PublicKey publicKey) {
        if (TextUtils.isEmpty(content) || publicKey == null) {
            return "";
        }
        byte[] result = doFinal(Cipher.ENCRYPT_MODE, publicKey, content.getBytes(StandardCharsets.UTF_8));
        return result == null ? "" : Base64.encodeToString(result, Base64.NO_WRAP);
    }

    public static String encryptWithKey(String content, PublicKey publicKey) {
        return encrypt(content, publicKey);
    }

    public static String decrypt(String content, String privateKey) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(privateKey)) {
            return "";
        }
        PrivateKey key = KeyParser.parsePrivateKey(privateKey);
        if (key == null) {
            return "";
        }
        byte[] data;
        try {
            data = Base64.decode(content, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            LogUtil4.warn(TAG, "decrypt content is not base64");
            return "";
        }
        byte[] result = doFinal(Cipher.DECRYPT_MODE, key, data);
        return result == null ? "" : new String(result, StandardCharsets.UTF_8);
    }

    /**
     * OAEP with SHA-256 takes 66 bytes of padding, so a 2048-bit key fits at most 190 plaintext
     * bytes. Longer text, a wrong key or damaged ciphertext raises a GeneralSecurityException, and
     * this returns null.
     */
    private static byte[] doFinal(int mode, Key key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            LogUtil4.warn(TAG, "rsa cipher failed");
            return null;
        }
    }
}
