/*
 * Encrypts and decrypts strings with AES under one of two cached keys, the general key in sKeys
 * and the SN key in sSnKeys. Each public call first derives its key lazily through initAesKey or
 * initAesKeyForSn under LOCK. Both keys come from an encrypted seed stored as "ske", which is
 * created and persisted on first use, and they stay cached until cleanKey clears them. A cipher
 * text is a single string: 32 hex characters of a random 16-byte seed, then 32 hex characters of a
 * random 16-byte IV, then Base64 data. The per-message key is built by AesCipherUtil.encryptCopy
 * from the IV field, the cached key and the seed, and the data IV is the first 16 bytes of the
 * seed's SHA-256.
 */
package com.huawei.smarthome.common.db.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import cafebabe.AesCipherUtil;
import cafebabe.ByteScrambler;
import cafebabe.LogUtil;
import cafebabe.SecureRandomUtil2;
import cafebabe.SecurityUtils2;
import cafebabe.SecurityUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * AES加解密工具类
 *
 */
public class AesCryptUtils {
    private static final String TAG = AesCryptUtils.class.getSimpleName();

    /**
     * Guards every write to sKeys and sSnKeys, both in the lazy derivations and in cleanKey.
     */
    private static final Object LOCK = new Object();

    private static final int MIN_INDEX = 0;

    /**
     * Hex length of the leading seed field: 16 bytes print as 32 hex characters.
     */
    private static final int ORIGINAL_LENGTH = 32;

    /**
     * Hex length of the IV field that follows the seed; any input of 32 + 32 = 64 characters or
     * fewer carries no cipher text.
     */
    private static final int IV_LENGTH = 32;

    /**
     * Byte length of the random seed and the random IV, and of the SHA-256 prefix used as the data
     * IV.
     */
    private static final int RANDOM_LENGTH = 16;

    private static final int MIN_LENGTH = 0;

    /**
     * Number of bytes generateRandmonSn returns.
     */
    private static final int DEFAULT_LENGTH = 8;

    /**
     * Cached general key; null or empty means not derived yet, and initAesKey then derives it.
     */
    private static volatile byte[] sKeys = null;

    /**
     * Cached SN key with the same null-or-empty rule, filled by initAesKeyForSn.
     */
    private static volatile byte[] sSnKeys = null;

    static {
        // Runs once on class load, before any key derivation can ask SecurityUtils2 for the master
        // key.
        SecurityUtils2.initWhiteBox();
    }

    private AesCryptUtils() {

    }

    /**
     * 解密字符串
     *
     * @param data data
     * @return String aesData
     */
    public static String aesDecrypt(String data) {
        // Empty input yields null, while input that is too short or a failed key derivation yields
        // ""; parsing errors inside aesDecryptMethod yield null.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // 拼接串的长度一定会大于64
        if (data.length() <= ORIGINAL_LENGTH + IV_LENGTH) {
            return "";
        }
        if (!initAesKey()) {
            return "";
        }
        return aesDecryptMethod(data, sKeys);
    }

    /**
     * 解密SN
     *
     * @param data data
     * @return 解密后的字符串
     */
    public static String aesDecryptForSn(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        // 拼接串的长度一定会大于64
        if (data.length() <= ORIGINAL_LENGTH + IV_LENGTH) {
            return "";
        }

        if (!initAesKeyForSn()) {
            return "";
        }

        return aesDecryptMethod(data, sSnKeys);
    }

    @Nullable
    private static String aesDecryptMethod(String data, byte[] keys) {
        try {
            // Splits the input by fixed offsets; a 100-character input gives seed hex at 0-31, IV
            // hex at 32-63 and Base64 cipher text at 64-99.
            String originDataHex = data.substring(MIN_INDEX, ORIGINAL_LENGTH);

            byte[] originData = SecurityUtils.hexStringToBytes(originDataHex);

            String ivHex = data.substring(ORIGINAL_LENGTH, ORIGINAL_LENGTH + IV_LENGTH);

            byte[] iv = SecurityUtils.hexStringToBytes(ivHex);

            // Rebuilds the per-message key with the same encryptCopy call aesEncryptMethod made,
            // so encryption and decryption arrive at the same key.
            byte[] realKey = AesCipherUtil.encryptCopy(iv, keys, originData);

            String datas = data.substring(ORIGINAL_LENGTH + IV_LENGTH);

            // SHA-256 gives 32 bytes, so the length check passes whenever a hash comes back, and
            // its first 16 bytes become the data IV.
            byte[] hashedOriginData = SecurityUtils.sha256(originData);

            if (hashedOriginData != null && hashedOriginData.length > RANDOM_LENGTH) {
                byte[] trueIv = new byte[RANDOM_LENGTH];

                System.arraycopy(hashedOriginData, 0, trueIv, 0, RANDOM_LENGTH);

                String plainString = AesCipherUtil.decryptBase64String(datas, realKey, trueIv);

                // Wipes the per-message key after use; the cached key itself stays for later
                // calls.
                Arrays.fill(realKey, (byte) 0);

                return plainString;
            }
            return "";
        } catch (ArrayIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "got ArrayIndexOutOfBoundsException");
        } catch (IllegalArgumentException exception) {
            LogUtil.errorWithFile(true, TAG, "got IllegalArgumentException");
        } catch (IllegalStateException exception) {
            LogUtil.errorWithFile(true, TAG, "got IllegalStateException");
        } catch (StringIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "got StringIndexOutOfBoundsException");
        }
        return null;
    }

    /**
     * 此方法直接返回char数组，每次使用完后需要在finally块中进行清零。
     *
     * @param data data
     * @return char []
     */
    public static char[] aesDecryptToChars(String data) {
        // Unlike aesDecrypt, every failure path here returns an empty array and never null, and
        // only the general key is used.
        if (TextUtils.isEmpty(data)) {
            return new char[0];
        }
        // 拼接串的长度一定会大于64
        if (data.length() <= ORIGINAL_LENGTH + IV_LENGTH) {
            return new char[0];
        }

        if (!initAesKey()) {
            return new char[0];
        }
        return handDecryptToChars(data);
    }

    /**
     * 使用Base64编码的密钥和给定向量加密字节数组
     *
     * @param input input
     * @param keys  keys
     * @param vi    vi
     * @return byte[]
     */
    public static byte[] encrypt(byte[] input, String keys, byte[] vi) {
        // 参数非空校验
        if (input == null || TextUtils.isEmpty(keys) || vi == null || vi.length == MIN_LENGTH) {
            return new byte[0];
        }
        // keys is Base64 text, and an invalid string makes Base64.decode throw
        // IllegalArgumentException. That is logged, and an empty array is returned as on every
        // other failure.
        try {
            byte[] keyBytes = Base64.decode(keys, Base64.DEFAULT);
            return AesCipherUtil.encryptCopy(input, keyBytes, vi);
        } catch (IllegalArgumentException exception) {
            LogUtil.errorWithFile(true, TAG, "got IllegalArgumentException");
        } catch (IllegalStateException exception) {
            LogUtil.errorWithFile(true, TAG, "got IllegalStateException");
        } catch (ArrayIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "got ArrayIndexOutOfBoundsException");
        }
        return new byte[0];
    }

    /**
     * aesEncrypt
     *
     * @param data data
     * @return String
     */
    public static String aesEncrypt(String data) {
        // Empty input yields null, a failed key derivation yields "", and errors inside
        // aesEncryptMethod yield null.
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        if (!initAesKey()) {
            return "";
        }
        return aesEncryptMethod(data, sKeys);
    }

    /**
     * 加密SN
     *
     * @param data data
     * @return 加密后的字符串
     */
    public static String aesEncryptForSn(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        if (!initAesKeyForSn()) {
            return "";
        }

        return aesEncryptMethod(data, sSnKeys);
    }

    @Nullable
    private static String aesEncryptMethod(String data, byte[] keys) {
        try {
            // The 16-byte seed and the 16-byte IV are drawn separately, so each call produces a
            // new per-message key.
            SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
            byte[] key = new byte[RANDOM_LENGTH];
            secureRandom.nextBytes(key);

            SecureRandom iV = SecureRandomUtil2.getSecureRandom();
            byte[] ivBytes = new byte[RANDOM_LENGTH];
            iV.nextBytes(ivBytes);

            // This is the same derivation aesDecryptMethod repeats from the two hex fields.
            byte[] realKey = AesCipherUtil.encryptCopy(ivBytes, keys, key);
            byte[] hashedOriginData = SecurityUtils.sha256(key);

            if (hashedOriginData != null && hashedOriginData.length > RANDOM_LENGTH) {
                byte[] iv = new byte[RANDOM_LENGTH];

                System.arraycopy(hashedOriginData, 0, iv, 0, RANDOM_LENGTH);

                String text = AesCipherUtil.encryptStringToBase64(data, realKey, iv);

                String originDataHex = SecurityUtils.bytesToHexUpper(key);

                String ivHex = SecurityUtils.bytesToHexUpper(ivBytes);

                // The output is seed hex, then IV hex, then Base64, that is 32 + 32 characters
                // followed by the cipher text, which is exactly where aesDecryptMethod splits at
                // offsets 32 and 64.
                StringBuilder stringBuilder = new StringBuilder(10);

                stringBuilder.append(originDataHex);

                stringBuilder.append(ivHex);

                stringBuilder.append(text);

                Arrays.fill(realKey, (byte) 0);

                return stringBuilder.toString();
            }
            return "";
        } catch (IllegalArgumentException exception) {
            LogUtil.errorWithFile(true, TAG, "got IllegalArgumentException");
        } catch (ArrayIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "got ArrayIndexOutOfBoundsException");
        } catch (IllegalStateException exception) {
            LogUtil.errorWithFile(true, TAG, "got IllegalStateException");
        }
        return null;
    }

    /**
     * 获取解密得到的字符数组长度
     *
     * @return int
     */
    public static int getDecodeCharArrayLength() {
        return AesCipherUtil.getLastCharCount();
    }

    /**
     * generateRandmonSn
     *
     * @return byte[]
     */
    public static byte[] generateRandmonSn() {
        SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
        byte[] sn = new byte[DEFAULT_LENGTH];
        secureRandom.nextBytes(sn);
        return sn;
    }

    private static boolean initAesKey() {
        // Reads the volatile field once into a local, so the check and the result refer to the
        // same array.
        byte[] keys = sKeys;
        if (keys == null || keys.length == MIN_LENGTH) {
            LogUtil.warnWithFile(true, TAG, "Init AKey!");
            synchronized (LOCK) {
                // Derivation runs under LOCK without checking the field again, so a thread that
                // waited derives the key once more. An empty result is stored and still counts as
                // not initialised, so the next call tries again.
                keys = sKeys = getAesKey();
                LogUtil.infoWithFile(true, TAG, "Init AKey end!");
            }
        }
        if (keys == null || keys.length == MIN_LENGTH) {
            LogUtil.warnWithFile(true, TAG, "Init AKey Failed!");
            return false;
        }
        return true;
    }

    private static boolean initAesKeyForSn() {
        byte[] snKeys = sSnKeys;
        if (snKeys == null || snKeys.length == MIN_LENGTH) {
            synchronized (LOCK) {
                snKeys = sSnKeys = getAesKeyForSn();
            }
        }
        // True only when a non-empty key was derived or was already cached.
        return !(snKeys == null || snKeys.length == MIN_LENGTH);
    }

    /**
     * 清除以char[]的形式返回的结果数据,每次使用完后需要在finally中进行清零
     *
     * @param message message
     */
    public static void clearCharArrayData(char[] message) {
        AesCipherUtil.clearChars(message);
    }

    /**
     * A new stored key in the form that SecurityUtils2.deriveHashedKey reads: 32 random bytes encrypted under
     * the white-box master key, as the IV in upper-case hex followed by the Base64 cipher text. Empty while
     * there is no master key (the white-box library is missing), so the key step fails through its log.
     */
    private static String generateKey() {
        byte[] masterKey = SecurityUtils2.getMasterKey();
        if (masterKey == null || masterKey.length == 0) {
            LogUtil.warnWithFile(true, TAG, "no master key");
            return "";
        }
        SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        secureRandom.nextBytes(key);
        secureRandom.nextBytes(iv);
        byte[] cipherText = AesCipherUtil.encryptBytes(key, ByteScrambler.unpackBytes(masterKey), iv);
        // The plain key bytes are wiped once encrypted, so only the encrypted form is returned and
        // persisted.
        Arrays.fill(key, (byte) 0);
        if (cipherText.length == 0) {
            return "";
        }
        return SecurityUtils2.bytesToHexUpper(iv) + Base64.encodeToString(cipherText, 0);
    }

    private static byte[] getAesKey() {
        // The "ske" seed is shared with getAesKeyForSn, so whichever of the two runs first creates
        // and persists it.
        String sKey = DataBaseApi.getInternalStorage("ske");
        if (TextUtils.isEmpty(sKey)) {
            LogUtil.warnWithFile(true, TAG, "get ske from WB");
            sKey = generateKey();
            if (TextUtils.isEmpty(sKey)) {
                return new byte[0];
            }
            DataBaseApi.setInternalStorage("ske", sKey);
        }
        // Outside the global region a stored "last_id" is required and goes into the derivation.
        // In the global region id is forced to "", so only the seed and the default UUID count.
        String id = DataBaseApi.getInternalStorage("last_id");
        String originIv = DataBaseApi.getDefaultUuid();
        if (!CustCommUtil.isGlobalRegion()) {
            if (TextUtils.isEmpty(id)) {
                LogUtil.warnWithFile(true, TAG, "para error!");
                return new byte[0];
            }
        } else {
            id = "";
        }
        return SecurityUtils2.deriveHashedKey(sKey, originIv, id);
    }

    private static byte[] getAesKeyForSn() {
        String sKey = DataBaseApi.getInternalStorage("ske");
        if (TextUtils.isEmpty(sKey)) {
            // A newly generated seed is persisted so the SN key can be derived again after cleanKey
            // or restart.
            sKey = generateKey();
            if (TextUtils.isEmpty(sKey)) {
                return new byte[0];
            }
            DataBaseApi.setInternalStorage("ske", sKey);
        }
        String originIv = DataBaseApi.getDefaultUuid();
        // Always passes an empty id, the same inputs getAesKey uses in the global region.
        return SecurityUtils2.deriveHashedKey(sKey, originIv, "");
    }

    private static char[] handDecryptToChars(String data) {
        try {
            String originDataHex = data.substring(MIN_INDEX, ORIGINAL_LENGTH);

            byte[] originData = SecurityUtils.hexStringToBytes(originDataHex);

            String ivHex = data.substring(ORIGINAL_LENGTH, ORIGINAL_LENGTH + IV_LENGTH);

            byte[] iv = SecurityUtils.hexStringToBytes(ivHex);

            // Uses the same split and key derivation as aesDecryptMethod, but always with sKeys,
            // and the plain text comes back as chars.
            byte[] realKey = AesCipherUtil.encryptCopy(iv, sKeys, originData);

            String datas = data.substring(ORIGINAL_LENGTH + IV_LENGTH);

            byte[] hashedOriginData = SecurityUtils.sha256(originData);

            if (hashedOriginData != null && hashedOriginData.length > RANDOM_LENGTH) {
                byte[] trueIv = new byte[RANDOM_LENGTH];

                System.arraycopy(hashedOriginData, 0, trueIv, 0, RANDOM_LENGTH);

                char[] plainString = AesCipherUtil.decryptToChars(datas, realKey, trueIv);

                Arrays.fill(realKey, (byte) 0);

                return plainString;
            }
        } catch (IllegalArgumentException | IllegalStateException | StringIndexOutOfBoundsException
            | ArrayIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG,
                "IllegalArgumentException or IllegalStateException or StringIndexOutOfBoundsException" +
                    " or ArrayIndexOutOfBoundsException");
        }
        // Reached after a caught exception or a missing hash; callers get an empty array, never
        // null.
        return new char[0];
    }

    /**
     * 清除密钥
     */
    public static void cleanKey() {
        // Clearing both fields under LOCK makes the next call derive again from the persisted
        // seed, which stays in storage.
        synchronized (LOCK) {
            sKeys = null;
            sSnKeys = null;
        }
    }
}
