/*
 * Encrypts and decrypts with native AES-CCM using a 7-byte nonce stored in front of the
 * ciphertext. The layout is [7-byte nonce][native output], and decrypt splits that layout back
 * apart. AesCcmUtil.init must have loaded the native libraries before either method runs.
 */
package com.huawei.iotplatform.security.common.crypto;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;

import java.security.SecureRandom;
import java.util.Arrays;

public final class AesCcm256Cipher {
    private static final int NONCE_LENGTH = 7;

    private AesCcm256Cipher() {
    }

    public static byte[] encrypt(@NonNull byte[] plainText, @NonNull byte[] aad, @NonNull byte[] key) throws CipherException {
        byte[] nonce = new byte[7];
        // A fresh random nonce on every call, so encrypting the same input twice gives different
        // output.
        new SecureRandom().nextBytes(nonce);
        byte[] cipherText = AesCcmUtil.aesCcm256Encrypt(plainText, key, aad, nonce);
        if (!CommonUtil.isEmpty(cipherText)) {
            // For example, a native output of 20 bytes gives a 27-byte result.
            return CommonUtil.concatenateAll(nonce, cipherText);
        }
        // An empty or null native result means failure and becomes an exception.
        throw new CipherException("call OpensslUtil encrypt failed");
    }

    public static byte[] decrypt(@NonNull byte[] cipherText, @NonNull byte[] aad, @NonNull byte[] key) throws CipherException {
        // At least one byte must follow the nonce. A 7-byte input, which is nonce only, is
        // rejected.
        if (cipherText.length <= 7) {
            throw new CipherException("decrypt cipherText length is invalid");
        }
        byte[] nonce = Arrays.copyOfRange(cipherText, 0, 7);
        // The nonce is bytes 0 to 6, and everything from index 7 on is handed to the native
        // decrypt.
        byte[] plainText = AesCcmUtil.aesCcm256Decrypt(Arrays.copyOfRange(cipherText, 7, cipherText.length), key, aad, nonce);
        // Null or empty plaintext counts as failure. This includes a ciphertext that truly
        // decrypts to zero bytes.
        if (!CommonUtil.isEmpty(plainText)) {
            return plainText;
        }
        throw new CipherException("call OpensslUtil decrypt failed");
    }
}
