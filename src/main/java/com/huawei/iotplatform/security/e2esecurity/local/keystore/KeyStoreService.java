/*
 * Encrypts and decrypts bytes under a given KeyType. KeyStoreManager adds the mode byte before
 * each ciphertext and strips it before decrypt.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;

public interface KeyStoreService {

    byte[] encrypt(@NonNull KeyType keyType, byte[] plainData) throws IotKeyStoreException;

    byte[] decrypt(@NonNull KeyType keyType, byte[] cipherData) throws IotKeyStoreException;
}
