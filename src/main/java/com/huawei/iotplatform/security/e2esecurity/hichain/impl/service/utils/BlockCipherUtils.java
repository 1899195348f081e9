/*
 * Encrypts and decrypts byte arrays with AES in GCM mode with a 128-bit tag, optionally binding
 * extra authenticated data. Each encryption draws a fresh random 12-byte nonce and puts it before
 * the output. Decryption splits that nonce back off, so the two methods work as a pair with the
 * same key and aad. Checked crypto exceptions are logged and turned into an empty array.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Function: AES 加密工具类，实现密钥加密，加密算法 AES/GCM/NoPadding.
 *
 */
public class BlockCipherUtils {
    private static final String TAG = "BlockCipherUtils";

    private BlockCipherUtils() {
    }

    /**
     * Function: AES/GCM/NoPadding 加密
     * 密文的格式为 [nonce] || [AES-GCM ciphertext]
     *
     * @param data   待加密的明文
     * @param key    密钥
     * @param aad    附加字段
     * @return 加密数据
     */
    public static byte[] encryptAesGcm(@NonNull byte[] data, @NonNull byte[] key, @Nullable byte[] aad) {
        try {
            // Empty plaintext gives an empty result, the same as a failure, so callers cannot tell
            // the two apart by the output alone.
            if (data.length == 0) {
                return new byte[]{};
            }
            byte[] iv = CommonUtil.getRandomBytes(12);
            // The key length selects AES-128, -192 or -256, and any other length fails at init
            // with InvalidKeyException. A null or empty key makes SecretKeySpec throw
            // IllegalArgumentException, which reaches the caller.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, gcmParameterSpec);
            if (aad != null) {
                cipher.updateAAD(aad);
            }
            byte[] result = cipher.doFinal(data);
            // The output is the nonce, then the ciphertext with the 16-byte tag appended. For
            // example, a 20-byte plaintext gives 12 + 20 + 16 = 48 bytes.
            return CommonUtil.concatenateAll(iv, result);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException e) {
            LogUtil.error(TAG, "AES/GCM/NoPadding related method is not supported");
            return new byte[]{};
        } catch (IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            LogUtil.error(TAG, "Encryption error : invalid parameters");
            return new byte[]{};
        }
    }

    /**
     * Function: AES/GCM/NoPadding 解密
     *
     * @param data   待解密的密文
     * @param key    密钥
     * @param aad    附加字段
     * @return 解密数据
     */
    public static byte[] decryptAesGcm(@NonNull byte[] data, @NonNull byte[] key, @Nullable byte[] aad) {
        try {
            // The first 12 bytes are the nonce written by encryptAesGcm. Input of 12 bytes or
            // fewer holds no ciphertext and returns an empty array.
            int encryptedLen = data.length - 12;
            if (encryptedLen <= 0) {
                return new byte[]{};
            }
            byte[] iv = new byte[12];
            byte[] encryptedData = new byte[encryptedLen];
            System.arraycopy(data, 0, iv, 0, 12);
            System.arraycopy(data, 12, encryptedData, 0, encryptedData.length);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmParameterSpec);
            // The aad must match what was used at encryption, including being null, or the tag
            // check fails.
            if (aad != null) {
                cipher.updateAAD(aad);
            }
            // A failed tag check throws AEADBadTagException, a subclass of BadPaddingException.
            // Altered data, a wrong key or a wrong aad therefore land in the first catch and
            // return an empty result.
            return cipher.doFinal(encryptedData);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException e) {
            LogUtil.error(TAG, "AES/GCM/NoPadding related method is not supported");
            return new byte[]{};
        } catch (IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            LogUtil.error(TAG, "Decryption error : invalid parameters");
            return new byte[]{};
        }
    }
}
