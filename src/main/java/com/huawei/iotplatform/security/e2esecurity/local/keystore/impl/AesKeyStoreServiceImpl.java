/*
 * Encrypts and decrypts byte arrays with AES-GCM keys held in the Android Keystore, one key per
 * supported KeyType alias. The constructor makes sure both keys exist, creating them on first run
 * and reusing them afterwards, and it opens the shared KeyStore handle that every later key lookup
 * depends on. encrypt and decrypt check the input size, then hand off to private helpers that
 * fetch the key by alias, run the cipher and wrap every failure as an IotKeyStoreException. Output
 * is the GCM result (ciphertext plus a 16-byte tag) followed by the 12-byte IV, and decryption
 * splits that same layout back apart.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore.impl;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreService;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class AesKeyStoreServiceImpl implements KeyStoreService {

    private static final String TAG = "AesKeyStoreServiceImpl";

    /**
     * GCM nonce length in bytes; encryption appends exactly this many bytes and decryption strips
     * the last this-many bytes, so both sides must agree on it.
     */
    private static final int AES_IV_LENGTH = 12;
    /**
     * Key size in bits, passed to KeyGenParameterSpec only when a new key is generated.
     */
    private static final int KEY_SIZE = 128;
    /**
     * Authentication tag length in bits, so each ciphertext is 16 bytes longer than its plaintext
     * before the IV is appended.
     */
    private static final int TAG_SIZE = 128;

    /**
     * Opened lazily by the first initAesKeyStore call and shared by both keys; getSecretKey
     * dereferences it without a check, relying on the constructor having set it.
     */
    private KeyStore mKeyStore;

    /**
     * The first call opens the keystore and the second reuses it; if either call throws,
     * construction fails and no instance is produced.
     */
    public AesKeyStoreServiceImpl() throws IotKeyStoreException {
        initAesKeyStore(KeyType.PRIMARY_KEY);
        initAesKeyStore(KeyType.BUSINESS_PRIMARY_KEY);
    }

    @Override
    public byte[] encrypt(@NonNull KeyType keyType, byte[] data) throws IotKeyStoreException {
        // Null or empty plaintext is rejected here, before any keystore access.
        if (CommonUtil.isEmpty(data)) {
            throw new IotKeyStoreException("Encrypt plain data must be not null or empty.");
        }

        return aesEncrypt(keyType, data);
    }

    @Override
    public byte[] decrypt(@NonNull KeyType keyType, byte[] data) throws IotKeyStoreException {
        // At least one byte must come before the trailing IV; for example, a 12-byte array is
        // rejected because nothing would be left for ciphertext and tag.
        if (CommonUtil.isEmpty(data) || data.length <= AES_IV_LENGTH) {
            throw new IotKeyStoreException("Decrypt cipher data is invalid.");
        }

        return aesDecrypt(keyType, data);
    }

    /**
     * KeyGenParameterSpec and AES keys in the Android Keystore are only available from API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initAesKeyStore(@NonNull KeyType keyType) throws IotKeyStoreException {
        // Only these two aliases are backed by Android Keystore keys; any other type fails fast.
        if (keyType != KeyType.PRIMARY_KEY && keyType != KeyType.BUSINESS_PRIMARY_KEY) {
            throw new IotKeyStoreException("Unsupported key type");
        }

        try {
            String keyAlias = keyType.getKeyAlias();
            if (mKeyStore == null) {
                mKeyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android Keystore takes no stream or password, so load(null) simply opens it.
                mKeyStore.load(null);
            }

            // A key is generated only when its alias is absent, so keys persist across runs and
            // instances and an existing key is never replaced.
            if (!mKeyStore.containsAlias(keyAlias)) {
                KeyGenerator keyGenerator;
                keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Restricts the key to GCM with no padding; randomized encryption is switched off
                // because aesEncrypt supplies its own random IV, which the keystore would
                // otherwise refuse for encryption.
                keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setKeySize(KEY_SIZE)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());
                keyGenerator.generateKey();
            } else {
                LogUtil.info(TAG, "AES key has been initialized, skip the initialization.");
            }
        } catch (KeyStoreException e) {
            // Each failure becomes an IotKeyStoreException whose message names the original
            // exception type; the original exception is not attached as a cause.
            throw new IotKeyStoreException("KeyStoreException occurs when initialize key store.");
        } catch (CertificateException e) {
            throw new IotKeyStoreException("CertificateException occurs when initialize key store.");
        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException("NoSuchAlgorithmException occurs when initialize key store.");
        } catch (IOException e) {
            throw new IotKeyStoreException("IOException occurs when initialize key store.");
        } catch (NoSuchProviderException e) {
            throw new IotKeyStoreException("NoSuchProviderException occurs when initialize key store.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException("InvalidAlgorithmParameterException occurs when initialize key store.");
        } catch (ProviderException e) {
            throw new IotKeyStoreException("ProviderException occurs when initialize key store.");
        } catch (Exception e) {
            throw new IotKeyStoreException("Exception occurs when initialize key store.");
        }
    }

    /**
     * Fetches the key by alias, encrypts with a fresh random IV and appends the IV. For example, 5
     * bytes of plaintext give 5 + 16 = 21 bytes from doFinal, and 21 + 12 = 33 bytes are returned.
     */
    private byte[] aesEncrypt(@NonNull KeyType keyType, @NonNull byte[] plainData) throws IotKeyStoreException {
        try {
            SecretKey secretKey = getSecretKey(keyType);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            // A new IV on every call matters because reusing a GCM IV with the same key breaks its
            // confidentiality and integrity.
            byte[] iv = CommonUtil.getRandomBytes(AES_IV_LENGTH);
            c.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(TAG_SIZE, iv));
            byte[] encodedByte = c.doFinal(plainData);
            // Output layout: ciphertext followed by the IV
            return CommonUtil.concatenateAll(encodedByte, iv);

        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException("NoSuchAlgorithmException occurs when encryption with key store.");
        } catch (NoSuchPaddingException e) {
            throw new IotKeyStoreException("NoSuchPaddingException occurs when encryption with key store.");
        } catch (InvalidKeyException e) {
            throw new IotKeyStoreException("InvalidKeyException occurs when encryption with key store.");
        } catch (BadPaddingException e) {
            throw new IotKeyStoreException("BadPaddingException occurs when encryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException("IllegalBlockSizeException occurs when encryption with key store.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException("InvalidAlgorithmParameterException occurs when encryption with key store.");
        } catch (ProviderException e) {
            throw new IotKeyStoreException("ProviderException occurs when encryption with key store.");
        } catch (Exception e) {
            throw new IotKeyStoreException("Exception occurs when encryption with key store.");
        }
    }

    /**
     * Reverses aesEncrypt's layout. For a 33-byte input, bytes 0-20 are the ciphertext with its
     * tag and bytes 21-32 are the IV.
     */
    private byte[] aesDecrypt(@NonNull KeyType keyType, @NonNull byte[] cipherData) throws IotKeyStoreException {
        try {
            SecretKey secretKey = getSecretKey(keyType);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = new byte[AES_IV_LENGTH];
            byte[] encodedByte = new byte[cipherData.length - AES_IV_LENGTH];

            CommonUtil.copyByteArray(cipherData, 0, encodedByte, 0, encodedByte.length);
            CommonUtil.copyByteArray(cipherData, encodedByte.length, iv, 0, AES_IV_LENGTH);

            // doFinal checks the 128-bit tag. A wrong key, altered bytes or a mismatched IV raise
            // an exception that is wrapped below, so no partial plaintext is returned.
            c.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(TAG_SIZE, iv));
            return c.doFinal(encodedByte);

        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException("NoSuchAlgorithmException occurs when decryption with key store.");
        } catch (NoSuchPaddingException e) {
            throw new IotKeyStoreException("NoSuchPaddingException occurs when decryption with key store.");
        } catch (InvalidKeyException e) {
            throw new IotKeyStoreException("InvalidKeyException occurs when decryption with key store.");
        } catch (BadPaddingException e) {
            throw new IotKeyStoreException("BadPaddingException occurs when decryption with key store.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException("InvalidAlgorithmParameterException occurs when decryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException("IllegalBlockSizeException occurs when decryption with key store.");
        } catch (NumberFormatException e) {
            throw new IotKeyStoreException("NumberFormatException occurs when decryption with key store.");
        } catch (ProviderException e) {
            throw new IotKeyStoreException("ProviderException occurs when decryption with key store.");
        } catch (Exception e) {
            throw new IotKeyStoreException("Exception occurs when decryption with key store.");
        }
    }

    /**
     * Looks the key up by alias with no protection parameter, which the Android Keystore accepts.
     * A missing entry, a non-secret entry or a null key is rejected, so callers always receive a
     * usable SecretKey.
     */
    private SecretKey getSecretKey(@NonNull KeyType keyType) throws IotKeyStoreException {
        try {
            KeyStore.Entry entry = mKeyStore.getEntry(keyType.getKeyAlias(), null);
            if (entry == null) {
                LogUtil.error(TAG, "The key entry for primary key is null . Exception occurs,"
                        + "check whether the primary key has been initialized.");
                throw new IotKeyStoreException("The key entry for primary key is null.");
            }

            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                throw new IotKeyStoreException("Error occurs when cast entry to SecretKeyEntry");
            }

            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
            if (secretKeyEntry.getSecretKey() == null) {
                throw new IotKeyStoreException("The SecretKey entry for primary key is null.");
            }

            return secretKeyEntry.getSecretKey();
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException | ProviderException e) {
            throw new IotKeyStoreException("Exception occurs when get primary key from keystore.");
        }
    }
}
