/*
 * Encrypts and decrypts message strings with AES-GCM and packs the result as one hex string.
 * Encryption draws a fresh 12-byte IV, authenticates a fixed AAD, and emits length prefix, IV, tag
 * and ciphertext in that order. Decryption cuts the same string apart with getIv, getTag and
 * getEncryptWord, rejoins ciphertext and tag in the order the Cipher expects, and verifies the tag
 * while decrypting. Both public methods turn rejected input and the security exceptions they catch
 * into the ERROR return value, and they share no state beyond constants.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecureRandomUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * MbbAesGcmUtil是用于报文加密解密的工具类
 *
 */
public class MbbAesGcmUtil {

    /**
     * gcm算法解密错误返回标志
     */
    public static final String ERROR = "error";

    /**
     * aes gcm算法解密错误码
     */
    public static final int DECRYPT_ERROR = 200006;

    private static final String TAG = MbbAesGcmUtil.class.getSimpleName();

    private static final String AES_ALGORITHM = "AES";

    /**
     * 唯一的字符串，固定写法
     */
    private static final String GCM_AAD = "00000000000000000000000000000000";

    /**
     * gcm算法认证标签的长度，128位
     */
    private static final int GCM_PARAMETER_LEN = 128;

    private static final String AES_GCM_ALGORITHM = "AES/GCM/NoPadding";

    /**
     * IV length in bytes; 12 bytes become 24 hex characters, which fill positions 8 to 31 of the
     * packed string.
     */
    private static final int AES_GCM_IV_LEN = 12;

    /**
     * 密文的长度，前4位表示明文长度，又因为iv的范围是在32位，故长度为8位
     */
    private static final int AES_GCM_IV_START = 8;

    /**
     * Minimum key length checked before use; a key that passes this check but is not 16, 24 or 32
     * bytes fails at cipher init and still ends in ERROR.
     */
    private static final int AES_GCM_KEY_LEN = 16;

    /**
     * Width of the header in hex characters: the IV region ends here, and the 16-byte tag fills
     * the next 32 characters, so the ciphertext starts at twice this value, 64.
     */
    private static final int AES_GCM_HEADER_LEN = 32;

    private static final int TIMES = 2;

    private MbbAesGcmUtil() {
    }

    /**
     * 随机生成一个iv
     *
     * @return 随机iv
     */
    private static byte[] generateSecureRandomIv() {
        // A new random IV on every call matters because GCM must never reuse an IV with the same
        // key.
        SecureRandom secureRandom = SecureRandomUtil.getDrbg();
        byte[] ivValue = new byte[AES_GCM_IV_LEN];
        secureRandom.nextBytes(ivValue);
        return ivValue;
    }

    /**
     * Returns everything after the first 64 characters, the hex ciphertext; input shorter than 64
     * characters gives an empty string.
     */
    private static String getEncryptWord(String encryptData) {
        if (TextUtils.isEmpty(encryptData) || encryptData.length() < AES_GCM_HEADER_LEN * TIMES) {
            LogUtil.e(TAG, "get encrypt word is invalid.");
            return "";
        }
        return encryptData.substring(AES_GCM_HEADER_LEN * TIMES);
    }

    /**
     * Takes characters 8 to 31, skipping the 8-character length prefix, which decryption never
     * reads.
     */
    private static String getIv(String encryptData) {
        if (TextUtils.isEmpty(encryptData) || encryptData.length() < AES_GCM_HEADER_LEN) {
            LogUtil.e(TAG, "get iv is invalid.");
            return "";
        }
        return encryptData.substring(AES_GCM_IV_START, AES_GCM_HEADER_LEN);
    }

    /**
     * Takes characters 32 to 63, the hex form of the 16-byte authentication tag.
     */
    private static String getTag(String encryptData) {
        if (TextUtils.isEmpty(encryptData) || encryptData.length() < AES_GCM_HEADER_LEN * TIMES) {
            LogUtil.e(TAG, "get tag is invalid.");
            return "";
        }
        return encryptData.substring(AES_GCM_HEADER_LEN, AES_GCM_HEADER_LEN * TIMES);
    }

    /**
     * AES/GCM解密
     *
     * @param encryptData 加密数据
     * @param eccAesKey 密钥信息
     * @return 解密后的数据
     */
    public static String mbbDeviceAesGcmDecrypt(String encryptData, byte[] eccAesKey) {
        // Null or empty data, and null keys or keys shorter than 16 bytes, return ERROR before any
        // cipher work.
        if (TextUtils.isEmpty(encryptData) || eccAesKey == null || eccAesKey.length < AES_GCM_KEY_LEN) {
            LogUtil.e(TAG, "content or key is null");
            return ERROR;
        }
        try {
            SecretKey key = new SecretKeySpec(eccAesKey, AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);
            String ivParameter = getIv(encryptData);
            String tag = getTag(encryptData);
            // The JCE GCM cipher expects the tag after the ciphertext, the reverse of the packed
            // order, so the tag is re-attached at the end here.
            String encryptWord = getEncryptWord(encryptData) + tag;
            // encryptWord always contains the tag, so in practice this rejects input shorter than
            // 32 characters (no IV) or shorter than 64 (no tag).
            if (TextUtils.isEmpty(ivParameter) || TextUtils.isEmpty(encryptWord) || TextUtils.isEmpty(tag)) {
                LogUtil.e(TAG, "ivParameter or encryptWord is null");
                return ERROR;
            }
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(GCM_PARAMETER_LEN,
                    CommonLibUtils.hexString2Bytes(ivParameter));
            cipher.init(Cipher.DECRYPT_MODE, key, gcmParameterSpec);
            cipher.updateAAD(CommonLibUtils.hexString2Bytes(GCM_AAD));
            // doFinal checks the tag; a wrong key, IV or AAD, or altered data, throws
            // AEADBadTagException, a GeneralSecurityException caught below.
            byte[] cipherBytes = cipher.doFinal(CommonLibUtils.hexString2Bytes(encryptWord));
            // On this success path the caller's key array is wiped, so callers must not reuse that
            // array for a later call.
            Arrays.fill(eccAesKey, (byte) 0);
            String decryData = new String(cipherBytes, StandardCharsets.UTF_8);
            Arrays.fill(cipherBytes, (byte) 0);
            return decryData;
        } catch (GeneralSecurityException e) {
            LogUtil.w(TAG, "Error: decrypt");
        }
        return ERROR;
    }

    /**
     * AES/GCM加密
     *
     * @param encryptData 加密数据
     * @param keyBytes 加密密钥
     * @return 密文
     */
    public static String mbbDeviceAesGcmEncrypt(String encryptData, byte[] keyBytes) {
        if (TextUtils.isEmpty(encryptData) || keyBytes == null || keyBytes.length < AES_GCM_KEY_LEN) {
            LogUtil.e(TAG, "encrypt content or key error");
            return ERROR;
        }
        try {
            SecretKey key = new SecretKeySpec(keyBytes, AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);

            byte[] ivParameter = generateSecureRandomIv();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivParameter);
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            cipher.updateAAD(CommonLibUtils.hexString2Bytes(GCM_AAD));

            byte[] contentBytes = encryptData.getBytes(StandardCharsets.UTF_8);
            // The result is the ciphertext followed by the 16-byte tag, so encrypting "abc" (3
            // bytes) gives 19 bytes, or 38 hex characters.
            byte[] encryptBytes = cipher.doFinal(contentBytes);
            String iv = CommonLibUtils.bytes2hex(ivParameter);

            // 密文和认证信息转为十六进制后清空原始数组
            String cipherText = CommonLibUtils.bytes2hex(encryptBytes);
            Arrays.fill(ivParameter, (byte) 0);
            Arrays.fill(encryptBytes, (byte) 0);

            // 密文认证信息（16byte）
            String tag = cipherText.substring(cipherText.length() - AES_GCM_HEADER_LEN);
            // 密文
            String encryptWord = cipherText.substring(0, cipherText.length() - AES_GCM_HEADER_LEN);
            // 4byte，原始报文的长度
            String dataLen = CommonLibUtils.bytes2hex(CommonLibUtils.intToBytes(contentBytes.length));
            // Packed layout is 8 length characters, 24 IV characters, 32 tag characters, then the
            // ciphertext; for "abc" that is 8+24+32+6 = 70 characters, read back by decryption at
            // the same offsets.
            return dataLen + iv + tag + encryptWord;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.w(TAG, "no such algorithm");
        } catch (NoSuchPaddingException e) {
            LogUtil.w(TAG, "no such padding");
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil.w(TAG, "invalid algorithm param");
        } catch (InvalidKeyException e) {
            LogUtil.w(TAG, "invalid key");
        } catch (BadPaddingException e) {
            LogUtil.w(TAG, "bad padding");
        } catch (IllegalBlockSizeException e) {
            LogUtil.w(TAG, "illegal block size");
        }
        return ERROR;
    }
}
