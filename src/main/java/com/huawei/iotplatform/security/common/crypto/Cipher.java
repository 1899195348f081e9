/*
 * Encrypts and decrypts byte arrays with AES in GCM mode through static calls. aesEncrypt puts the
 * random IV in front of its output, and aesDecrypt reads the IV back from the first IV_LENGTH
 * bytes, so aesDecrypt expects exactly the layout that aesEncrypt produces. Every failure, bad
 * input included, surfaces as CipherException.
 */
package com.huawei.iotplatform.security.common.crypto;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM/NoPadding with a fresh 12-byte IV per call; the cipher text is [iv] || [GCM output].
 */
public final class Cipher {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private static final int IV_LENGTH = 12;

    /**
     * A 128-bit tag adds 16 bytes after the cipher text, so a 5-byte plain text encrypts to 12 + 5
     * + 16 = 33 bytes.
     */
    private static final int TAG_BITS = 128;

    private Cipher() {
    }

    public static byte[] aesEncrypt(@NonNull byte[] plainText, @NonNull byte[] key) throws CipherException {
        // Empty plain text is refused even though GCM itself could encrypt it.
        if (CommonUtil.isEmpty(plainText) || CommonUtil.isEmpty(key)) {
            throw new CipherException("aesEncrypt param is empty");
        }
        byte[] iv = new byte[IV_LENGTH];
        // Each call draws a new IV because GCM must never reuse an IV under the same key.
        new SecureRandom().nextBytes(iv);
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION);
            // The key must be 16, 24 or 32 bytes; any other length makes init throw, and that
            // becomes a CipherException.
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
            return CommonUtil.concatenateAll(iv, cipher.doFinal(plainText));
        } catch (GeneralSecurityException e) {
            throw new CipherException("aesEncrypt failed");
        }
    }

    public static byte[] aesDecrypt(@NonNull byte[] cipherText, @NonNull byte[] key) throws CipherException {
        // Input no longer than the IV holds no cipher text. Input of 13 to 27 bytes passes this
        // check but is shorter than the tag, so it fails in doFinal.
        if (cipherText == null || cipherText.length <= IV_LENGTH || CommonUtil.isEmpty(key)) {
            throw new CipherException("aesDecrypt cipherText length is invalid");
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION);
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(cipherText, 0, IV_LENGTH)));
            // doFinal checks the tag before returning anything, so a wrong key or altered bytes
            // throw AEADBadTagException, which is caught below as a GeneralSecurityException.
            return cipher.doFinal(cipherText, IV_LENGTH, cipherText.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new CipherException("aesDecrypt failed");
        }
    }
}
