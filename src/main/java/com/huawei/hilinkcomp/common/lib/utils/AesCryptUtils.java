/*
 * Encrypts and decrypts strings and key material with AES, returning empty or null values on
 * failure instead of throwing. aesEncrypt and aesDecrypt share one process-wide key, sAesKeys,
 * which is loaded lazily under LOCK from a Keystore-wrapped value kept in preferences. Their text
 * form is a 32-character hex IV followed by Base64 CBC ciphertext. encryptKey and decryptKey use
 * that same text form, but wrap raw key bytes under a key that getRealData extracts from
 * ProxyCommonUtil's public cipher keys. A separate GCM path decrypts backup data with a
 * caller-supplied key and IV.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * aes加解密
 *
 */
public class AesCryptUtils {
    /**
     * Used only by aesGcmDecryptForBackup, together with a 128-bit authentication tag.
     */
    private static final String AES_GCM_NO_PADDING = "AES/GCM/NoPadding";
    private static final String ALGORITHM_AES = "AES";
    private static final String CHAR_ENCODING = "UTF-8";
    /**
     * Every CBC path uses this transformation, so ciphertext length is a multiple of 16 and at
     * least 16, even for empty input.
     */
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding";
    /**
     * Shared zero-length failure result; because it has no elements, callers that zero it with
     * Arrays.fill change nothing.
     */
    private static final byte[] EMPTY_RESULTS = new byte[0];
    private static final int IV_LENGTH = 32;
    private static final int LENGTH_EIGHT_MULTIPLE = 8;
    private static final int LENGTH_HALF_OR_SUBTRACTION = 2;
    private static final int LENGTH_RANDOM_NUMBER = 16;
    private static final int LENGTH_TWO_MULTIPLE = 2;
    /**
     * MASK_F_EIGHT with MASK_SEVEN rotates a byte right by 3 bits, and MASK_E_ZERO with MASK_ONE_F
     * rotates it left by 3, as used in getRealData.
     */
    private static final byte MASK_E_ZERO = -32;
    private static final byte MASK_F_EIGHT = -8;
    private static final byte MASK_ONE_F = 31;
    private static final byte MASK_SEVEN = 7;
    private static final String TAG = "AesCryptUtils";
    /**
     * Guards sAesKeys: aesEncrypt and aesDecrypt hold it while they load the key and while they
     * use it.
     */
    private static final Object LOCK = new Object();
    /**
     * Filled on first need by isInitAesKey and kept afterwards; after a failed load it stays
     * empty, so the next call tries again.
     */
    private static byte[] sAesKeys;

    private AesCryptUtils() {
    }

    /**
     * Decrypts CBC data with the given key and IV, and the key length selects the AES variant. A
     * 16-byte key gives AES-128 and a 32-byte key gives AES-256. The IV must be 16 bytes,
     * otherwise InvalidAlgorithmParameterException leads to an empty result.
     */
    public static byte[] aes128Deciphering(byte[] content, byte[] keyBytes, byte[] ivBytes) {
        if (content == null || keyBytes == null || ivBytes == null) {
            LogUtil.e(TAG, "aes128Deciphering - Input Argument illegal ...");
            return new byte[0];
        } else if (keyBytes.length <= 0) {
            LogUtil.e(TAG, "aes128Deciphering keyBytes.length illegal");
            return new byte[0];
        } else {
            try {
                Cipher instance = Cipher.getInstance(CIPHER_TRANSFORMATION);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ALGORITHM_AES);
                // Every failure, including a wrong key or a
                // corrupted ciphertext, returns an empty array rather than throwing.
                instance.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                return instance.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                LogUtil.w(TAG, "aes128Deciphering NoSuchAlgorithmException");
                return new byte[0];
            } catch (InvalidKeyException e) {
                LogUtil.w(TAG, "aes128Deciphering InvalidKeyException");
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e) {
                LogUtil.w(TAG, "aes128Deciphering InvalidAlgorithmParameterException");
                return new byte[0];
            } catch (NoSuchPaddingException e) {
                LogUtil.w(TAG, "aes128Deciphering NoSuchPaddingException");
                return new byte[0];
            } catch (BadPaddingException e) {
                LogUtil.w(TAG, "aes128Deciphering BadPaddingException");
                return new byte[0];
            } catch (IllegalBlockSizeException e) {
                LogUtil.w(TAG, "aes128Deciphering IllegalBlockSizeException");
                return new byte[0];
            }
        }
    }

    /**
     * Encrypting counterpart of aes128Deciphering, with the same argument checks. encryptKey calls
     * it to wrap key bytes.
     */
    private static byte[] aes128Encrypt(byte[] content, byte[] keyBytes, byte[] ivBytes) {
        if (content == null || keyBytes == null || ivBytes == null) {
            LogUtil.e(TAG, "aes128Encrypt - Input Argument illegal ...");
            return new byte[0];
        } else if (keyBytes.length <= 0) {
            LogUtil.e(TAG, "aes128Encrypt keyBytes.length illegal");
            return new byte[0];
        } else {
            try {
                Cipher instance = Cipher.getInstance(CIPHER_TRANSFORMATION);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ALGORITHM_AES);
                // A key length other than 16, 24 or 32 bytes fails
                // with InvalidKeyException, and an empty array is returned.
                instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                return instance.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                LogUtil.w(TAG, "aes128Encrypt NoSuchAlgorithmException");
                return new byte[0];
            } catch (NoSuchPaddingException e) {
                LogUtil.w(TAG, "aes128Encrypt NoSuchPaddingException");
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e) {
                LogUtil.w(TAG, "aes128Encrypt InvalidAlgorithmParameterException");
                return new byte[0];
            } catch (InvalidKeyException e) {
                LogUtil.w(TAG, "aes128Encrypt InvalidKeyException");
                return new byte[0];
            } catch (BadPaddingException e) {
                LogUtil.w(TAG, "aes128Encrypt BadPaddingException");
                return new byte[0];
            } catch (IllegalBlockSizeException e) {
                LogUtil.w(TAG, "aes128Encrypt IllegalBlockSizeException");
                return new byte[0];
            }
        }
    }

    /**
     * Expects text produced by aesEncrypt. Returns "" for empty input or when no key can be
     * loaded, and returns null when decryption throws inside aesDecryptMethod.
     */
    public static String aesDecrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        synchronized (LOCK) {
            if (!isInitAesKey()) {
                return "";
            }
            return aesDecryptMethod(content, sAesKeys);
        }
    }

    /**
     * Null from this method means the key was empty or the cipher threw. The caller passes that
     * null through unchanged.
     */
    @Nullable
    private static String aesDecryptMethod(String content, byte[] key) {
        String cipherText;
        String ivHex;
        if (key == null || key.length == 0) {
            return null;
        }
        try {
            // The first 32 characters are the hex form of the 16-byte IV that aesEncryptMethod
            // prepends, and the remainder is Base64 ciphertext.
            if (content.length() >= 32) {
                ivHex = content.substring(0, 32);
                cipherText = content.substring(32);
            } else {
                // When the input is shorter than 32 characters, the cipher text is empty, and
                // decryptionBase64 returns "" before it ever looks at the IV.
                cipherText = "";
                ivHex = cipherText;
            }
            return decryptionBase64(cipherText, key, CommonLibUtil.parseHexStrToByte(ivHex));
        } catch (InvalidAlgorithmParameterException | BadPaddingException | InvalidKeyException | IllegalBlockSizeException | UnsupportedEncodingException | IllegalArgumentException | IllegalStateException e) {
            LogUtil.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * A fresh random IV is drawn on each call, so encrypting the same text twice gives different
     * output. Returns null when the cipher throws.
     */
    public static String aesEncrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        synchronized (LOCK) {
            if (!isInitAesKey()) {
                return "";
            }
            return aesEncryptMethod(content, sAesKeys);
        }
    }

    /**
     * Builds the output as hex(IV) + Base64(ciphertext). For example, 16 IV bytes give 32 hex
     * characters, and aesDecryptMethod splits the text at exactly that point.
     */
    @Nullable
    private static String aesEncryptMethod(String content, byte[] key) {
        if (key == null || key.length == 0) {
            return null;
        }
        try {
            // CBC requires an IV of exactly 16 bytes, the AES block size.
            byte[] iv = new byte[16];
            SecureRandomUtil.generateRandomBytes(iv);
            return CommonLibUtil.parseByteToHexStr(iv) + encryptBase64(content, key, iv);
        } catch (BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | IllegalArgumentException | IllegalStateException e) {
            LogUtil.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * The hex cipher text must end with the 16-byte GCM tag, because the JCE cipher reads the tag
     * from the end of its input. When the tag check fails, doFinal throws AEADBadTagException, a
     * subclass of BadPaddingException, so the result is "".
     */
    public static String aesGcmDecryptForBackup(String cipherHex, String key, String iv) {
        if (TextUtils.isEmpty(cipherHex) || TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
            return "";
        }
        try {
            byte[] cipherBytes = CommonLibUtils.hexString2Bytes(cipherHex);
            byte[] ivBytes = CommonLibUtils.toByteArray(iv);
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, ivBytes);
            Cipher cipher = Cipher.getInstance(AES_GCM_NO_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CommonLibUtils.toByteArray(key), ALGORITHM_AES), gcmParameterSpec);
            return new String(cipher.doFinal(cipherBytes), CHAR_ENCODING);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            LogUtil.w(TAG, "aesGcmDecryptForBackup exception.");
            return "";
        }
    }

    /**
     * Zeroes each array in place; a null varargs array or null elements are skipped.
     */
    private static void clearArrays(byte[]... arrays) {
        if (arrays == null) {
            return;
        }
        for (byte[] array : arrays) {
            if (array != null) {
                Arrays.fill(array, (byte) 0);
            }
        }
    }

    /**
     * Null or empty strings are skipped before any reflection happens.
     */
    public static void clearSensitiveInformation(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                // This reflects on String's internal "value" field. When the field is missing or
                // inaccessible, only a warning is logged and the string is left unchanged; a value
                // that is no char array (a JVM's byte-coded strings) is left as it is, as in
                // AesCbcCryptUtils.
                Field declaredField = String.class.getDeclaredField("value");
                declaredField.setAccessible(true);
                Object value = declaredField.get(content);
                char[] chars = value instanceof char[] ? (char[]) value : null;
                if (chars == null || chars.length == 0) {
                    return;
                }
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = 0;
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                LogUtil.w(TAG, "catch exception ");
            }
        }
    }

    /**
     * Reverses encryptKey. The input must hold a 32-character hex IV followed by Base64
     * ciphertext, and the wrapping key comes from getRealData applied to
     * ProxyCommonUtil.getPublicCipherKeys().
     */
    public static byte[] decryptKey(String encryptedKey) {
        if (TextUtils.isEmpty(encryptedKey)) {
            return EMPTY_RESULTS;
        }
        // The Base64 part is decoded first, so empty ciphertext returns early. A Base64 decoding
        // error is not caught here and reaches the caller.
        byte[] decode = Base64.decode(encryptedKey.substring(32), Base64.DEFAULT);
        if (decode.length == 0) {
            return EMPTY_RESULTS;
        }
        byte[] parseHexStrToByte = CommonLibUtil.parseHexStrToByte(encryptedKey.substring(0, 32));
        byte[] publicCipherKeys = ProxyCommonUtil.getPublicCipherKeys();
        byte[] realData = getRealData(publicCipherKeys);
        byte[] aes128Deciphering = aes128Deciphering(decode, realData, parseHexStrToByte);
        // Only temporaries are zeroed here. The returned plaintext key belongs to the caller, who
        // can wipe it with clearSensitiveInformation(byte[]).
        Arrays.fill(parseHexStrToByte, (byte) 0);
        Arrays.fill(decode, (byte) 0);
        Arrays.fill(realData, (byte) 0);
        return aes128Deciphering;
    }

    /**
     * Only a failure in Cipher.getInstance is handled here. Errors from init, Base64 or doFinal
     * propagate to aesDecryptMethod, which turns them into null.
     */
    private static String decryptionBase64(String content, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(content) || CommonLibUtil.isEmpty(key) || iv == null) {
            LogUtil.e(TAG, "desEncryptBase64 - Input Argument illegal ...");
            return "";
        }
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.w(TAG, "decryptionBase64 NoSuchAlgorithmException");
        } catch (NoSuchPaddingException e) {
            LogUtil.w(TAG, "decryptionBase64 NoSuchPaddingException");
        }
        if (cipher == null) {
            LogUtil.e(TAG, "desEncryptBase64 - cipher == null");
            return "";
        }
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, ALGORITHM_AES), ivParameterSpec);
        byte[] decode = Base64.decode(content, Base64.DEFAULT);
        byte[] doFinal = cipher.doFinal(decode);
        // The plaintext is trimmed, matching the trim in encryptBase64, so leading and trailing
        // whitespace of the original text never comes back.
        String trim = new String(doFinal, Charset.forName("UTF-8")).trim();
        Arrays.fill(decode, (byte) 0);
        Arrays.fill(doFinal, (byte) 0);
        return trim;
    }

    /**
     * Cipher errors other than a failed getInstance propagate to aesEncryptMethod.
     */
    private static String encryptBase64(String content, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        if (TextUtils.isEmpty(content) || key == null || iv == null) {
            LogUtil.e(TAG, "encryptBase64 - Input Argument illegal ...");
            return "";
        }
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            LogUtil.w(TAG, e.getMessage());
        }
        if (cipher == null) {
            LogUtil.e(TAG, "encryptBase64 - cipher == null");
            return "";
        }
        // Trimming before encryption means "  a " and "a" encrypt the same plaintext.
        byte[] bytes = content.trim().getBytes(Charset.forName("UTF-8"));
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, ALGORITHM_AES), ivParameterSpec);
        byte[] doFinal = cipher.doFinal(bytes);
        // With Base64.DEFAULT the output contains line breaks, including a trailing newline.
        // Decoding with Base64.DEFAULT in decryptionBase64 and decryptKey ignores them.
        String encodeToString = Base64.encodeToString(doFinal, Base64.DEFAULT);
        Arrays.fill(bytes, (byte) 0);
        Arrays.fill(doFinal, (byte) 0);
        return encodeToString;
    }

    /**
     * Produces hex(IV) + Base64(ciphertext) in the format that decryptKey reads. An empty keyBytes
     * array still encrypts to one 16-byte padding block.
     */
    public static String encryptKey(byte[] keyBytes) {
        if (keyBytes == null) {
            return "";
        }
        byte[] iv = new byte[16];
        SecureRandomUtil.generateRandomBytes(iv);
        byte[] publicCipherKeys = ProxyCommonUtil.getPublicCipherKeys();
        byte[] realData = getRealData(publicCipherKeys);
        byte[] aes128Encrypt = aes128Encrypt(keyBytes, realData, iv);
        // The caller's array is zeroed here, even when encryption failed, so callers must not
        // reuse keyBytes afterwards.
        Arrays.fill(keyBytes, (byte) 0);
        Arrays.fill(realData, (byte) 0);
        if (aes128Encrypt == null || aes128Encrypt.length == 0) {
            return "";
        }
        String parseByteToHexStr = CommonLibUtil.parseByteToHexStr(iv);
        String encodeToString = Base64.encodeToString(aes128Encrypt, Base64.DEFAULT);
        String result = parseByteToHexStr + encodeToString;
        Arrays.fill(iv, (byte) 0);
        Arrays.fill(aes128Encrypt, (byte) 0);
        return result;
    }

    private static String generateAesKey() {
        byte[] generateRealKey = generateRealKey();
        if (generateRealKey != null && generateRealKey.length != 0) {
            byte[] key = CommonLibUtil.getKey();
            if (key != null && key.length != 0) {
                if (key[0] <= 0) {
                    return "";
                }
                byte keyLength = key[0];
                byte[] workKey = new byte[keyLength];
                for (int i = 0; i < keyLength; i++) {
                    workKey[i] = key[((i + keyLength) * 8) - 2];
                }
                // swap mirrored bytes while rotating their bits
                for (int i = 0; i < keyLength / 2; i++) {
                    byte first = workKey[i];
                    int mirrorIndex = (keyLength - 1) - i;
                    byte last = workKey[mirrorIndex];
                    workKey[i] = (byte) (((last & MASK_F_EIGHT & 0xff) >>> 3) | ((last & MASK_SEVEN) << 5));
                    workKey[mirrorIndex] = (byte) (((first & MASK_E_ZERO & 0xff) >>> 5) | ((first & MASK_ONE_F) << 3));
                }
                byte[] iv = new byte[16];
                SecureRandomUtil.generateRandomBytes(iv);
                byte[] aes128Encrypt = aes128Encrypt(generateRealKey, workKey, iv);
                if (aes128Encrypt != null && aes128Encrypt.length != 0) {
                    clearArrays(key, workKey, generateRealKey);
                    String result = CommonLibUtil.parseByteToHexStr(iv) + Base64.encodeToString(aes128Encrypt, Base64.DEFAULT);
                    Arrays.fill(iv, (byte) 0);
                    Arrays.fill(aes128Encrypt, (byte) 0);
                    return result;
                }
            }
        }
        return "";
    }

    /**
     * Returns a 128-bit (16-byte) AES key drawn from SecureRandomUtil's DRBG, or an empty array
     * when AES is not available.
     */
    private static byte[] generateKey() {
        try {
            SecureRandom drbg = SecureRandomUtil.getDrbg();
            KeyGenerator instance = KeyGenerator.getInstance(ALGORITHM_AES);
            instance.init(128, drbg);
            return instance.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.w(TAG, "generateKey() NoSuchAlgorithmException");
            return new byte[0];
        }
    }

    /**
     * Concatenates two independent 16-byte keys into 32 bytes. If either key is empty, the result
     * is empty; the two parts are zeroed after copying.
     */
    private static byte[] generateRealKey() {
        byte[] generateKey = generateKey();
        byte[] generateKey2 = generateKey();
        if (generateKey == null || generateKey.length == 0) {
            return EMPTY_RESULTS;
        }
        if (generateKey2 == null || generateKey2.length == 0) {
            return EMPTY_RESULTS;
        }
        byte[] realKey = new byte[generateKey.length + generateKey2.length];
        System.arraycopy(generateKey, 0, realKey, 0, generateKey.length);
        System.arraycopy(generateKey2, 0, realKey, generateKey.length, generateKey2.length);
        clearArrays(generateKey, generateKey2);
        return realKey;
    }

    /**
     * Loads the stored wrapped key string, creating and persisting one only when none exists.
     * CommonLibUtil then turns it into key bytes.
     */
    private static byte[] getAesKey() {
        String accountName = "";
        String string = EmuiRouterSharePreferenceUtil.getString("ske.key.store", "");
        // The assignment inside the condition means the second preference key is read only when
        // the first is empty. A new key is generated only when both are empty, and it is saved
        // only under the first key.
        if (TextUtils.isEmpty(string) && TextUtils.isEmpty((string = EmuiRouterSharePreferenceUtil.getString("ske", "")))) {
            string = getNewAesKeyString();
            if (TextUtils.isEmpty(string)) {
                return EMPTY_RESULTS;
            }
        }
        String hwId = ProxyCommonUtil.getHwId();
        // An account value is supplied only in the Chinese area: hwId when present, otherwise the
        // default account info. In every other area it stays "".
        if (App.isChineseArea()) {
            if (TextUtils.isEmpty(hwId)) {
                LogUtil.e(TAG, "getAesKey() accountName == null");
                accountName = SecretKeyUtils.getDefaultAccountInfo();
            } else {
                accountName = hwId;
            }
        }
        // Passes the stored string, the default UUID and the account value together. If
        // CommonLibUtil.isEmpty reports the result as empty, isInitAesKey treats the key as not
        // loaded.
        return CommonLibUtil.getAesKey(string, DataBaseApi.getDefaultUuid(), accountName);
    }

    /**
     * Wraps 32 fresh random bytes with the Keystore-backed AesGcmKeyStore under a fixed alias and
     * returns the wrapped bytes as Base64. Unwrapping later depends on that same alias.
     */
    @RequiresApi(api = 23)
    private static String getEncryptKeyStoreAesKey() {
        byte[] generateRealKey = generateRealKey();
        if (generateRealKey == null || generateRealKey.length == 0) {
            return "";
        }
        byte[] encrypt = AesGcmKeyStore.encrypt("dataBaseApi.aes.keyStore.alias", generateRealKey);
        if (encrypt == null || encrypt.length == 0) {
            return "";
        }
        String encodeToString = Base64.encodeToString(encrypt, Base64.DEFAULT);
        Arrays.fill(encrypt, (byte) 0);
        return encodeToString;
    }

    /**
     * Persists the new wrapped key only when one was produced, so a failure leaves preferences
     * unchanged.
     */
    private static String getNewAesKeyString() {
        String encryptKeyStoreAesKey = getEncryptKeyStoreAesKey();
        if (TextUtils.isEmpty(encryptKeyStoreAesKey)) {
            return "";
        }
        EmuiRouterSharePreferenceUtil.setString("ske.key.store", encryptKeyStoreAesKey);
        return encryptKeyStoreAesKey;
    }

    /**
     * Extracts a key from a byte table. The first byte gives the output length n, and byte i is
     * read from index (i + n) * 8 - 2. Mirrored pairs are then swapped, the left side taking the
     * right byte rotated right by 3 and the right side taking the left byte rotated left by 3. For
     * example, 0x0B rotated right by 3 gives 0x61.
     */
    public static byte[] getRealData(byte[] data) {
        if (CommonLibUtil.isEmpty(data)) {
            return EMPTY_RESULTS;
        }
        // A first byte of 0 produces an empty result.
        byte length = data[0];
        byte[] realData = new byte[length];
        for (int i = 0; i < length; i++) {
            // Example: with n = 16, i = 0 reads index 126 and i = 15 reads index 246, so data
            // needs at least 247 bytes.
            int index = ((i + length) * 8) - 2;
            // Any position whose source index lies outside data stays 0.
            if (index < data.length && index >= 0) {
                realData[i] = data[index];
            }
        }
        // swap mirrored bytes while rotating their bits
        for (int i = 0; i < length / 2; i++) {
            byte first = realData[i];
            int mirrorIndex = (length - 1) - i;
            if (mirrorIndex >= 0) {
                byte last = realData[mirrorIndex];
                realData[i] = (byte) (((last & MASK_F_EIGHT & 0xff) >>> 3) | ((last & MASK_SEVEN) << 5));
                realData[mirrorIndex] = (byte) (((first & MASK_E_ZERO & 0xff) >>> 5) | ((first & MASK_ONE_F) << 3));
            }
        }
        return realData;
    }

    /**
     * The caller must hold LOCK, as both aesEncrypt and aesDecrypt do, because this method reads
     * and writes sAesKeys.
     */
    private static boolean isInitAesKey() {
        if (CommonLibUtil.isEmpty(sAesKeys)) {
            LogUtil.e(TAG, "isInitAesKey() sAesKeys == null");
            sAesKeys = getAesKey();
            if (CommonLibUtil.isEmpty(sAesKeys)) {
                LogUtil.e(TAG, "isInitAesKey() getAesKey() return null");
                return false;
            }
        }
        return true;
    }

    /**
     * Zeroes the array in place; null is ignored.
     */
    public static void clearSensitiveInformation(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }
}
