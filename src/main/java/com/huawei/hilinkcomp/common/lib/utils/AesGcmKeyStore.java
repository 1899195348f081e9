/*
 * Encrypts and decrypts bytes with a 256-bit AES key kept in the AndroidKeyStore. getOrCreateKey
 * makes the key the first time an alias is used, and both public methods get their key through it.
 * Both return an empty array for bad input or any crypto or keystore error.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.io.IOException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Wraps data with an AES-GCM key kept in the AndroidKeyStore under the given alias. The result is
 * the 12-byte IV followed by the cipher text; any failure gives an empty array.
 */
public class AesGcmKeyStore {
    private static final String TAG = "AesGcmKeyStore";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH = 128;
    private static final int KEY_SIZE = 256;
    private static final byte[] EMPTY = new byte[0];

    private AesGcmKeyStore() {
    }

    public static byte[] encrypt(String alias, byte[] data) {
        if (alias == null || data == null || data.length == 0) {
            return EMPTY;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias));
            // No IV is passed to init, so the provider picks a fresh random one for each call;
            // getIV reads it back so it can be stored with the output.
            byte[] iv = cipher.getIV();
            byte[] body = cipher.doFinal(data);
            // The layout is the IV, then the cipher text, then the 16-byte GCM tag that doFinal
            // appends; 5 input bytes with a 12-byte IV give 12 + 5 + 16 = 33 bytes.
            byte[] result = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, result, iv.length, body.length);
            return result;
        } catch (GeneralSecurityException | IOException | RuntimeException exception) {
            Log.e(TAG, "encrypt failed");
            return EMPTY;
        }
    }

    public static byte[] decrypt(String alias, byte[] data) {
        // Input of 12 bytes or fewer cannot hold an IV plus any cipher text, so it is rejected
        // before the keystore is touched.
        if (alias == null || data == null || data.length <= IV_LENGTH) {
            return EMPTY;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first IV_LENGTH bytes become the IV, with a 128-bit tag; a different key or any
            // changed byte makes doFinal fail the tag check, which ends in the empty array.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(alias), new GCMParameterSpec(TAG_LENGTH, data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException | IOException | RuntimeException exception) {
            Log.e(TAG, "decrypt failed");
            return EMPTY;
        }
    }

    private static Key getOrCreateKey(String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // load(null) must run before the AndroidKeyStore can be queried.
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE)
                .build());
        return generator.generateKey();
    }
}
