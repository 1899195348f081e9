/*
 * Encrypts a string with an RSA public key using OAEP padding. The text is cut into chunks that
 * each fit in one RSA block, each chunk is encrypted separately, and the ciphertexts are joined as
 * uppercase hex. getPublicKey builds the key from hex modulus and exponent strings.
 * base64AndRsaEncrypt Base64-encodes the text and then calls encrypt, which gets a freshly
 * initialized cipher from getCipher. Null or empty input comes back unchanged, while any cipher
 * failure yields "".
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Rsa加密工具类
 *
 */
public class RsaEncryptor {

    private static final String TAG = RsaEncryptor.class.getSimpleName();

    private static final int HEXADECIMAL = 16;

    private static final int DEFAULT_NUM = 16;

    private static final String TRANSFORMATION = "RSA/ECB/OAEPPadding";

    // OAEPPadding 默认使用 SHA-1：每块开销为 2 * 20 + 2 字节
    private static final int OAEP_SHA1_PADDING_LENGTH = 42;

    private RsaEncryptor() {
    }

    /**
     * base64编码后RSA加密
     *
     * @param text 加密字符串
     * @param publicKey 公钥
     * @return 加密字符串
     */
    public static final String base64AndRsaEncrypt(String text, PublicKey publicKey) {
        if (text == null || publicKey == null) {
            return text;
        }
        String base64Text = CommonLibUtil.base64Encode(text);
        String encrypted = encrypt(base64Text, publicKey);

        // 空串不加密，返回原文
        if (encrypted.equals(base64Text)) {
            return text;
        }
        return encrypted;
    }

    private static String byte2Hex(byte[] buffer) {
        // The capacity is only a starting size; the buffer grows as hex is appended.
        StringBuffer sb = new StringBuffer(DEFAULT_NUM);
        String temp;
        for (byte aBuffer : buffer) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" and not "ffffffff";
            // single digits get a leading zero, so 0x0A becomes "0a" and finally "0A".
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
     * RSA加密
     *
     * @param text 加密字符串
     * @param publicKey 公钥
     * @return rsa加密字符串，加密失败时返回空串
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
            // getOutputSize(0) gives the ciphertext block size, which equals the modulus length in
            // bytes; for a 2048-bit key that is 256, so each chunk holds 256 - 42 = 214
            // characters.
            int blockSize = cipher.getOutputSize(0) - OAEP_SHA1_PADDING_LENGTH;
            int textLen = text.length();
            // Example: 500 characters with blockSize 214 gives len 2 and endIndex 428, so two full
            // chunks and a 72-character tail are encrypted. Chunks are counted in chars; for
            // Base64 text each char is one UTF-8 byte.
            int len = blockSize == 0 ? textLen : textLen / blockSize;
            int endIndex = blockSize * len;
            String sLast = text.substring(endIndex, text.length());
            String sFront;

            StringBuilder encryedData = new StringBuilder(DEFAULT_NUM);
            for (int i = 0; i < len; i++) {
                sFront = text.substring(blockSize * i, blockSize * i + blockSize);
                encryedData.append(byte2Hex(cipher.doFinal(sFront.getBytes("UTF-8"))));
            }
            // The tail is always encrypted, even when empty: a 428-character text produces a third
            // block from "". Each block adds twice the modulus byte length in hex characters.
            encryedData.append(byte2Hex(cipher.doFinal(sLast.getBytes("UTF-8"))));

            return encryedData.toString();
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "encrypt InvalidKeyException is :", e.getMessage());
        } catch (IllegalBlockSizeException e) {
            LogUtil.e(TAG, "encrypt IllegalBlockSizeException is :", e.getMessage());
        } catch (BadPaddingException e) {
            LogUtil.e(TAG, "encrypt BadPaddingException is :", e.getMessage());
        }

        // Reached only after one of the logged exceptions above.
        LogUtil.e(TAG, "encrypt error return empty");
        return "";
    }

    /**
     * 获取加密用的Cipher.
     *
     * @return Cipher，失败时返回null
     */
    private static Cipher getCipher(PublicKey publicKey) {
        try {
            // A new Cipher instance is created on every call, so no cipher state is shared between
            // encryptions.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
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

    public static PublicKey getPublicKey(String module, String exponent)
        throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Both strings are parsed as base-16; non-hex input throws NumberFormatException, which
        // this method does not catch.
        BigInteger publicModulus = new BigInteger(module, HEXADECIMAL);
        BigInteger publicExponent = new BigInteger(exponent, HEXADECIMAL);
        RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(publicModulus, publicExponent);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(rsaPublicKeySpec);
        return publicKey;
    }
}
