/*
 * Encrypts and decrypts byte arrays with AES-GCM keys kept in SharedPreferences, where each key is
 * stored only in a form wrapped by WhiteBox. The constructor opens a private preferences file,
 * initializes WhiteBox and creates the two 256-bit keys if they are not already stored. Every
 * later encrypt or decrypt reads the wrapped key back, unwraps it through WhiteBox and then runs
 * GCM. The two 256-bit types go through AesGcmUtil, while the 128-bit type uses a JCE Cipher
 * directly and clears its key bytes afterwards. Every branch emits or expects ciphertext followed
 * by a 12-byte IV.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.AesGcmUtil;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreService;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;
import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WhiteBoxKeyStoreServiceImpl implements KeyStoreService {

    private static final String TAG = "WhiteBoxKeyStoreServiceImpl";

    /**
     * IV length used for WhiteBox wrapping of stored keys, separate from the 12-byte GCM IV
     * applied to data.
     */
    private static final int WHITE_BOX_IV_SIZE = 16;
    private static final int AES_IV_LENGTH = 12;
    private static final int KEY_SIZE_128BITS = 16;
    /**
     * Raw key length in bytes for both key types that generateAesKey creates.
     */
    private static final int KEY_SIZE_256BITS = 32;
    private static final int TAG_SIZE = 128;

    /**
     * Holds each wrapped key as a Base64 string under its KeyType alias; it is set in the
     * constructor and read by both generateAesKey and getSymmetricKey.
     */
    private SharedPreferences mSharedPreference;

    /**
     * The preferences must be opened before initWhiteBoxService runs, because key generation reads
     * and writes them.
     */
    public WhiteBoxKeyStoreServiceImpl(@NonNull Context context) throws IotKeyStoreException {
        if (context == null) {
            throw new IotKeyStoreException("Context object is null");
        }

        // MODE_PRIVATE makes the file accessible only to this app.
        mSharedPreference = context.getSharedPreferences("AndroidKeyStorePreference", Context.MODE_PRIVATE);
        initWhiteBoxService();
    }

    @Override
    public byte[] encrypt(@NonNull KeyType keyType, byte[] data) throws IotKeyStoreException {
        if (CommonUtil.isEmpty(data)) {
            throw new IotKeyStoreException("Encrypt plain data must be not null or empty.");
        }

        // Three key types are accepted. The 128-bit type has its own JCE path, and the two 256-bit
        // types share AesGcmUtil with no associated data.
        if (keyType == KeyType.SYMMETRIC_KEY_128_BITS) {
            return symmetricEncrypt(data);
        } else if (keyType == KeyType.SYMMETRIC_KEY_256_BITS
                || keyType == KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
            // This branch returns the AesGcmUtil result followed by the 12-byte IV, the layout
            // that decrypt splits apart.
            byte[] iv = CommonUtil.getRandomBytes(AES_IV_LENGTH);
            byte[] encrypted = AesGcmUtil.aesGcmEncrypt(data, null, getSymmetricKey(keyType), iv);

            // A null or empty result from AesGcmUtil is treated as failure and turned into an
            // exception.
            if (CommonUtil.isEmpty(encrypted)) {
                throw new IotKeyStoreException("Call AesGcmUtil encrypt failed.");
            }

            return CommonUtil.concatenateAll(encrypted, iv);
        } else {
            throw new IotKeyStoreException("Encrypt unsupported key type.");
        }
    }

    @Override
    public byte[] decrypt(@NonNull KeyType keyType, byte[] data) throws IotKeyStoreException {
        // Input must be longer than the 12-byte IV, so at least one byte precedes it.
        if (CommonUtil.isEmpty(data) || data.length <= AES_IV_LENGTH) {
            throw new IotKeyStoreException("Decrypt cipher data is invalid.");
        }

        if (keyType == KeyType.SYMMETRIC_KEY_128_BITS) {
            return symmetricDecrypt(data);
        } else if (keyType == KeyType.SYMMETRIC_KEY_256_BITS
                || keyType == KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
            // Input layout: ciphertext followed by the IV
            byte[] iv = new byte[AES_IV_LENGTH];
            // For a 40-byte input, cipher receives bytes 0-27 and iv receives bytes 28-39.
            byte[] cipher = new byte[data.length - AES_IV_LENGTH];
            CommonUtil.copyByteArray(data, 0, cipher, 0, cipher.length);
            CommonUtil.copyByteArray(data, cipher.length, iv, 0, AES_IV_LENGTH);

            byte[] plainData = AesGcmUtil.aesGcmDecrypt(cipher, null, getSymmetricKey(keyType), iv);

            // An empty plaintext counts as failure, which is consistent with encrypt never
            // accepting empty input.
            if (CommonUtil.isEmpty(plainData)) {
                throw new IotKeyStoreException("Call AesGcmUtil decrypt failed.");
            }

            return plainData;
        } else {
            throw new IotKeyStoreException("Decrypt unsupported key type.");
        }
    }

    /**
     * WhiteBox.init runs first because generateAesKey wraps new keys through WhiteBox. Only the
     * two 256-bit types are generated here.
     */
    private void initWhiteBoxService() throws IotKeyStoreException {
        WhiteBox.init();
        generateAesKey(KeyType.SYMMETRIC_KEY_256_BITS);
        generateAesKey(KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS);
    }

    /**
     * Reads the key stored under the 128-bit alias, encrypts with a fresh 12-byte IV and appends
     * it. If no key is stored under that alias, getSymmetricKey throws before any cipher work.
     */
    private byte[] symmetricEncrypt(@NonNull byte[] plainData) throws IotKeyStoreException {
        byte[] keySpec = null;

        try {
            keySpec = getSymmetricKey(KeyType.SYMMETRIC_KEY_128_BITS);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keySpec, "AES/GCM/NoPadding");

            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = CommonUtil.getRandomBytes(AES_IV_LENGTH);

            c.init(Cipher.ENCRYPT_MODE, secretKeySpec, new GCMParameterSpec(TAG_SIZE, iv));
            byte[] encodedData = c.doFinal(plainData);

            return CommonUtil.concatenateAll(encodedData, iv);

        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException("NoSuchAlgorithmException occurs when symmetric decryption with key store.");
        } catch (NoSuchPaddingException e) {
            throw new IotKeyStoreException("NoSuchPaddingException occurs when symmetric decryption with key store.");
        } catch (InvalidKeyException e) {
            throw new IotKeyStoreException("InvalidKeyException occurs when symmetric decryption with key store.");
        } catch (BadPaddingException e) {
            throw new IotKeyStoreException("BadPaddingException occurs when symmetric decryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException("IllegalBlockSizeException occurs when symmetric decryption.");
        } catch (NumberFormatException e) {
            throw new IotKeyStoreException("NumberFormatException occurs when symmetric decryption.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException("InvalidAlgorithmParameterException occurs when symmetric decryption with key store.");
        } finally {
            // The unwrapped key is cleared whether encryption succeeds or fails; keySpec is still
            // null if getSymmetricKey threw.
            CommonUtil.clearBytes(keySpec);
        }
    }

    /**
     * Splits the input into ciphertext-with-tag and the trailing 12-byte IV, unwraps the 128-bit
     * key, and lets doFinal verify the 16-byte tag before returning plaintext.
     */
    private byte[] symmetricDecrypt(@NonNull byte[] cipher) throws IotKeyStoreException {
        byte[] keySpec = null;

        try {
            byte[] iv = new byte[AES_IV_LENGTH];
            byte[] data = new byte[cipher.length - AES_IV_LENGTH];
            CommonUtil.copyByteArray(cipher, 0, data, 0, data.length);
            CommonUtil.copyByteArray(cipher, data.length, iv, 0, AES_IV_LENGTH);

            GCMParameterSpec ivSpec = new GCMParameterSpec(TAG_SIZE, iv);
            keySpec = getSymmetricKey(KeyType.SYMMETRIC_KEY_128_BITS);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keySpec, "AES/GCM/NoPadding");

            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            return c.doFinal(data);

        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException("NoSuchAlgorithmException occurs when decryption with key store.");
        } catch (NoSuchPaddingException e) {
            throw new IotKeyStoreException("NoSuchPaddingException occurs when decryption with key store.");
        } catch (InvalidKeyException e) {
            throw new IotKeyStoreException("InvalidKeyException occurs when decryption with key store.");
        } catch (BadPaddingException e) {
            // Tag-check failures arrive here, and this is the only message that includes the
            // underlying exception's text.
            throw new IotKeyStoreException("BadPaddingException occurs when decryption with key store."
                    + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException("InvalidAlgorithmParameterException occurs when decryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException("IllegalBlockSizeException occurs when decryption with key store.");
        } catch (NumberFormatException e) {
            throw new IotKeyStoreException("NumberFormatException occurs when decryption with key store.");
        } finally {
            CommonUtil.clearBytes(keySpec);
        }
    }

    /**
     * Creates a random key only when none is stored under the alias, so existing keys are never
     * overwritten. Both accepted types get 32 bytes.
     */
    private void generateAesKey(@NonNull KeyType keyType) throws IotKeyStoreException {
        int keySize;

        if (keyType == KeyType.SYMMETRIC_KEY_256_BITS) {
            keySize = KEY_SIZE_256BITS;
        } else if (keyType == KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
            keySize = KEY_SIZE_256BITS;
        } else {
            throw new IotKeyStoreException("Unsupported key type");
        }

        if (!TextUtils.isEmpty(mSharedPreference.getString(keyType.getKeyAlias(), ""))) {
            return;
        }

        LogUtil.info(TAG, "generate new AES key");
        byte[] key = new byte[keySize];
        byte[] iv = new byte[WHITE_BOX_IV_SIZE];
        // SecureRandom supplies both the raw key and the WhiteBox IV.
        Random random = new SecureRandom();
        random.nextBytes(key);
        random.nextBytes(iv);

        byte[] cipher = WhiteBox.whiteBoxEncrypt(TypeEnum.TYPE_HOST_MASTER_KEY, iv, key);
        // The plain key is wiped as soon as it is wrapped, so only the wrapped form is persisted.
        CommonUtil.clearBytes(key);

        if (CommonUtil.isEmpty(cipher)) {
            throw new IotKeyStoreException("WhiteBox encrypt failed");
        }

        // Stored as Base64 of the white-box ciphertext followed by its IV
        byte[] keyInfo = CommonUtil.concatenateAll(cipher, iv);
        // NO_WRAP keeps the Base64 text on one line, and getSymmetricKey decodes it with the same
        // flag.
        String keyInfoStr = Base64.encodeToString(keyInfo, Base64.NO_WRAP);

        SharedPreferences.Editor editor = mSharedPreference.edit();
        editor.putString(keyType.getKeyAlias(), keyInfoStr);
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so
        // getSymmetricKey in the same process sees the new key immediately.
        editor.apply();
    }

    /**
     * Reverses generateAesKey's storage: it decodes the Base64, takes the last 16 bytes as the
     * WhiteBox IV and everything before them as the wrapped key, then unwraps it. For example, a
     * 48-byte decoded value splits into 32 wrapped bytes and a 16-byte IV.
     */
    private byte[] getSymmetricKey(@NonNull KeyType keyType) throws IotKeyStoreException {
        String aesKeyStr = mSharedPreference.getString(keyType.getKeyAlias(), "");
        if (TextUtils.isEmpty(aesKeyStr)) {
            throw new IotKeyStoreException("Can not find the symmetric key");
        }

        byte[] keyInfo = Base64.decode(aesKeyStr, Base64.NO_WRAP);
        // At least one byte must precede the IV, otherwise there is nothing to unwrap.
        if (keyInfo.length <= WHITE_BOX_IV_SIZE) {
            throw new IotKeyStoreException("The symmetric key is invalid");
        }

        byte[] cipher = new byte[keyInfo.length - WHITE_BOX_IV_SIZE];
        byte[] iv = new byte[WHITE_BOX_IV_SIZE];
        CommonUtil.copyByteArray(keyInfo, 0, cipher, 0, cipher.length);
        CommonUtil.copyByteArray(keyInfo, cipher.length, iv, 0, iv.length);

        // The returned array is the raw key; the 128-bit path clears it after use.
        return WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_HOST_MASTER_KEY, iv, cipher);
    }
}
