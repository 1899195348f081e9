/*
 * Encrypts a string with an RSA public key using the same chunked, hex-joined scheme as
 * RsaEncryptor. Here the padding and the chunk size both depend on CommonLibUtils.getSupportRsa():
 * the value 1 selects OAEP, and any other value selects PKCS1 padding with a fixed 245-character
 * chunk. encrypt and getCipher each query that flag on their own. base64AndRsaEncrypt
 * Base64-encodes the text before encrypting and returns the original only when encrypt hands its
 * input back unchanged. Null or empty input is returned as is, and cipher failures yield "".
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Rsa算法工具类
 *
 */
public class RsaEncryptorForMbb {

    private static final String TAG = RsaEncryptorForMbb.class.getSimpleName();

    private static final String RSA = "RSA/ECB/PKCS1Padding";

    private static final String RSA_OAEP = "RSA/ECB/OAEPPadding";

    /**
     * 设备支持RSA_OAEP的标识
     */
    private static final int SUPPORT_RSA_OAEP = 1;

    /**
     * DEFAULT_BLOCK_SIZE
     */
    private static final int DEFAULT_BLOCK_SIZE = 245;

    /**
     * HEXADECIMAL
     */
    private static final int HEXADECIMAL = 16;

    /**
     * DEFAULT_VALUE
     */
    private static final int DEFAULT_VALUE = 16;

    private RsaEncryptorForMbb() {

    }

    /**
     * base64 and rsa encrypt
     *
     * @param text text
     * @param publicKey public key
     * @return encrypted string
     */
    public static final String base64AndRsaEncrypt(String text, PublicKey publicKey) {
        if (text == null || publicKey == null) {
            return text;
        }
        LogUtil.filter(TAG, "base64AndRsaEncrypt.text:", text);
        String base64Text = CommonLibUtil.base64Encode(text);
        String encrypted = encrypt(base64Text, publicKey);

        // 空串不加密，返回原文
        if (encrypted.equals(base64Text)) {
            return text;
        }
        return encrypted;
    }

    private static String byte2Hex(byte[] buffer) {
        StringBuffer sb = new StringBuffer(DEFAULT_VALUE);
        String temp;
        for (byte aBuffer : buffer) {
            // The 0xFF mask drops sign extension and one-digit values are zero-padded, so byte 5
            // becomes "05" and byte -1 becomes "FF" after upper-casing.
            temp = Integer.toHexString(aBuffer & 0xFF);
            if (temp.length() == 1) {
                sb.append("0" + temp);
            }
            else {
                sb.append(temp);
            }
        }
        return sb.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * Rsa encrypt
     *
     * @param text : text
     * @param publicKey publicKey
     * @return encrypted string, or an empty string when encryption fails
     */
    public static final String encrypt(String text, PublicKey publicKey) {
        if (TextUtils.isEmpty(text) || publicKey == null) {
            return text;
        }
        try {
            Cipher cipher = getCipher(publicKey);
            if (cipher == null) {
                return "";
            }
            int blockSize = 0;
            // In OAEP mode the chunk size comes from cipher.getBlockSize(), which depends on the
            // provider; in PKCS1 mode it is the fixed DEFAULT_BLOCK_SIZE.
            if (CommonLibUtils.getSupportRsa() == SUPPORT_RSA_OAEP) {
                blockSize = cipher.getBlockSize();
            }
            else {
                blockSize = DEFAULT_BLOCK_SIZE;
            }

            int textLen = text.length();
            // A blockSize of 0 gives len 0 and endIndex 0, so the whole text becomes the tail and
            // goes through a single doFinal. Example with 245: 600 characters gives len 2,
            // endIndex 490 and a 110-character tail.
            int len = blockSize == 0 ? 0 : textLen / blockSize;
            int endIndex = blockSize * len;

            String sLast = text.substring(endIndex, text.length());
            String sFront;
            StringBuilder encryedData = new StringBuilder(DEFAULT_VALUE);
            for (int i = 0; i < len; i++) {
                sFront = text.substring(blockSize * i, blockSize * i + blockSize);
                encryedData.append(byte2Hex(cipher.doFinal(sFront.getBytes("UTF-8"))));
            }

            // The tail is encrypted even when empty; with 490 characters and blockSize 245 it adds
            // a block made from "".
            encryedData.append(byte2Hex(cipher.doFinal(sLast.getBytes("UTF-8"))));
            return encryedData.toString();
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "encrypt InvalidKeyException:", e.getMessage());
        } catch (IllegalBlockSizeException e) {
            LogUtil.e(TAG, "encrypt IllegalBlockSizeException:", e.getMessage());
        } catch (BadPaddingException e) {
            LogUtil.e(TAG, "encrypt BadPaddingException:", e.getMessage());
        }

        // Reached only after one of the logged exceptions; a null cipher already returned ""
        // above.
        LogUtil.e(TAG, "encrypt error return empty");
        return "";
    }

    private static Cipher getCipher(PublicKey publicKey) {
        try {

            Cipher cipher = null;
            // Must choose the same padding that encrypt assumed when it picked the chunk size,
            // since both read getSupportRsa() separately.
            if (CommonLibUtils.getSupportRsa() == SUPPORT_RSA_OAEP) {
                cipher = Cipher.getInstance(RSA_OAEP);
            }
            else {
                cipher = Cipher.getInstance(RSA);
            }
            // 初始化cipher为加密模式,并传入公钥
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "encrypt NoSuchAlgorithmException", e.getMessage());
        } catch (NoSuchPaddingException e) {
            LogUtil.e(TAG, "encrypt NoSuchPaddingException:", e.getMessage());
        } catch (InvalidKeyException e) {
            LogUtil.e(TAG, "encrypt InvalidKeyException:", e.getMessage());
        }

        return null;
    }
}
