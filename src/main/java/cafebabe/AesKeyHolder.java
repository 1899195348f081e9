/*
 * Keeps its own copy of a session key and uses it for AES-GCM with a 128-bit tag. Encrypt draws a
 * new random 12-byte IV on each call and returns the IV followed by cipher text and tag; decrypt
 * expects exactly that layout. An empty key makes both throw CipherException, as do cipher
 * failures.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the session key negotiated by SPEKE and encrypts with it (AES-GCM; the 12-byte IV leads
 * the cipher text).
 */
public class AesKeyHolder {
    private static final int IV_LENGTH = 12;

    private static final int TAG_BITS = 128;

    private final byte[] sessionKey;

    public AesKeyHolder(byte[] sessionKey) {
        // Copying keeps the caller's array and this one independent, so clear wipes only the copy;
        // a null key becomes an empty array, which encrypt and decrypt reject.
        this.sessionKey = sessionKey == null ? new byte[0] : Arrays.copyOf(sessionKey, sessionKey.length);
    }

    public byte[] encrypt(byte[] plainData) throws CipherException {
        if (plainData == null || sessionKey.length == 0) {
            throw new CipherException("encrypt invalid parameters");
        }
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(plainData);
            // For 5 plain bytes the result is 12 IV bytes plus 5 cipher bytes plus 16 tag bytes,
            // 33 in all.
            byte[] result = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, result, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            return result;
        } catch (GeneralSecurityException e) {
            throw new CipherException("encrypt failed");
        }
    }

    public byte[] decrypt(byte[] cipherData) throws CipherException {
        // Data of 12 bytes or fewer has nothing after the IV, so it is rejected before the cipher
        // runs; a wrong key or altered bytes fail the tag check in doFinal instead.
        if (cipherData == null || cipherData.length <= IV_LENGTH || sessionKey.length == 0) {
            throw new CipherException("decrypt invalid parameters");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"),
                    new GCMParameterSpec(TAG_BITS, cipherData, 0, IV_LENGTH));
            return cipher.doFinal(cipherData, IV_LENGTH, cipherData.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new CipherException("decrypt failed");
        }
    }

    /**
     * Wipes the key bytes.
     */
    public void clear() {
        Arrays.fill(sessionKey, (byte) 0);
    }
}
