/*
 * Holds process-wide key material in static fields: RSA public keys, two separate byte-array keys,
 * and an X25519 key agreement result. setEccPublicKey creates the app's X25519 key pair on first
 * use and derives a shared secret against a server key. It stores that secret encrypted with
 * StringCipher under a fixed alias, and getEccSecretKey and getEccPublicKeyBytes decrypt it back
 * as hex or bytes. Byte-array keys are copied in and out, so later changes to a caller's array do
 * not reach the stored key. The RSA getters and getAppPublicKey can return null, while the other
 * getters return an empty value when nothing is set.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

import android.text.TextUtils;

import cafebabe.KeyExchangeSession;
import cafebabe.SecureRandomGenerator;
import cafebabe.X25519KeyPairGenerator;
import cafebabe.X25519PrivateKey;
import cafebabe.X25519Params;
import cafebabe.StringCipher;
import cafebabe.KeyPairHolder;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecureRandomUtil;
import com.huawei.secure.android.common.encrypt.keystore.aes.AesKsParamException;

import java.security.PublicKey;
import java.security.SecureRandom;

/**
 * 保存加密数据
 */
public class CryptParameters {
    private static final String ALIAS_FOR_ECC_KEY = "com.huawei.smarthome.hilink.sharekey.alias";
    private static final int BYTE_STR_LENGTH = 2;
    private static final String TAG = "CryptParameters";

    /**
     * Written and read only through setKey and getKey, and kept apart from sSecretKey.
     */
    private static byte[] sKeys;
    /**
     * Written by setAesKey and read by getAesKeyForCbc.
     */
    private static byte[] sSecretKey;
    /**
     * Plain hex of the app's X25519 public key, set together with sAppPrivateKey.
     */
    private static String sAppPublicKey;
    /**
     * Hex private key, encrypted with StringCipher under ALIAS_FOR_ECC_KEY and decrypted only when
     * a shared secret is derived.
     */
    private static String sAppPrivateKey;
    /**
     * Hex shared secret, stored encrypted under the same alias; getEccSecretKey decrypts whatever
     * is stored here, so setEccSecretKey is expected to receive a value in that encrypted form.
     */
    private static String sEccSecretKey;
    private static PublicKey sMbbRsaKey;
    private static PublicKey sRsaKey;
    /**
     * Length in bytes of the buffer that receives the key agreement output.
     */
    private static final int ECC_KEY_LENGTH = 32;

    private CryptParameters() {
    }

    /**
     * 获取ECC共享密钥
     *
     * @return ECC共享密钥
     */
    public static String getEccSecretKey() {
        // Returns an empty string, not null, when no secret has been derived or set.
        if (TextUtils.isEmpty(sEccSecretKey)) {
            LogUtil.e(TAG, "getEccPublicKey empty error");
            return "";
        }
        String key = "";
        // On AesKsParamException the empty string is returned, so a decrypt failure looks the same
        // to callers as a missing key.
        try {
            key = StringCipher.decrypt(ALIAS_FOR_ECC_KEY, sEccSecretKey);
        } catch (AesKsParamException e) {
            LogUtil.e(TAG, "getEccSecretKey exception");
        }
        return key;
    }

    /**
     * 获取ECC共享密钥的字节数组
     *
     * @return ECC共享密钥字节数组
     */
    public static byte[] getEccPublicKeyBytes() {
        // Despite the name, this converts the decrypted shared secret, not a public key, from hex
        // to bytes.
        return CommonLibUtil.parseHexStrToByte(getEccSecretKey());
    }

    /**
     * 设置ECC共享密钥
     *
     * @param key ECC共享密钥
     */
    public static void setEccSecretKey(String key) {
        sEccSecretKey = key;
    }

    /**
     * 生成ECC共享密钥
     *
     * @param serverPubKey 服务器公钥
     */
    public static void setEccPublicKey(String serverPubKey) {
        // An empty server key leaves any earlier shared secret in place.
        if (TextUtils.isEmpty(serverPubKey)) {
            LogUtil.e(TAG, "setEccPublicKey serverPubKey is empty");
            return;
        }
        try {
            // The app key pair is created once and reused by later calls; it is regenerated only
            // if either half is empty.
            if (TextUtils.isEmpty(sAppPrivateKey) || TextUtils.isEmpty(sAppPublicKey)) {
                // Randomness comes from SecureRandomUtil's DRBG, wrapped for the X25519 generator.
                SecureRandom drbg = SecureRandomUtil.getDrbg();
                SecureRandomGenerator generator = new SecureRandomGenerator(drbg);
                X25519KeyPairGenerator mKeyPairGenerator = new X25519KeyPairGenerator();
                mKeyPairGenerator.init(generator);
                KeyPairHolder clientHolder = mKeyPairGenerator.generateKeyPair();
                // 获取公私钥
                X25519PrivateKey privateKey = (X25519PrivateKey) clientHolder.getPrivate();
                X25519Params publicKey = (X25519Params) clientHolder.getPublic();
                // Only the private half is encrypted; the public half stays as plain hex and is
                // what getAppPublicKey returns.
                sAppPrivateKey = StringCipher.encrypt(ALIAS_FOR_ECC_KEY, CommonLibUtil.bytesToHex(privateKey.getEncoded()));
                sAppPublicKey = CommonLibUtil.bytesToHex(publicKey.getEncoded());
            }
            String appPrivate = StringCipher.decrypt(ALIAS_FOR_ECC_KEY, sAppPrivateKey);
            // The server key's byte order is reversed before the agreement, and the resulting hex
            // secret is encrypted again before it is stored. If any StringCipher call throws,
            // sEccSecretKey keeps its previous value.
            sEccSecretKey = StringCipher.encrypt(ALIAS_FOR_ECC_KEY, createEccSecretKey(appPrivate, reverseServerPubKey(serverPubKey)));
        } catch (AesKsParamException e) {
            LogUtil.e(TAG, "setEccPublicKey exception");
        }
    }

    /**
     * Reverses a hex string two characters at a time, so "a1b2c3" becomes "c3b2a1". With an odd
     * length such as "a1b", the loop stops at index 2 and the final lone character is dropped.
     */
    private static String reverseServerPubKey(String pubKey) {
        StringBuilder serverPubKey = new StringBuilder(10);

        // 按字节（两个十六进制字符）倒序拼接
        for (int index = 0; index < pubKey.length() - 1; index += BYTE_STR_LENGTH) {
            serverPubKey.insert(0, pubKey.substring(index, index + BYTE_STR_LENGTH));
        }
        return serverPubKey.toString();
    }

    /**
     * Returns an empty string if either hex key is empty. Otherwise it parses both keys from
     * offset 0, runs the key exchange with the app private key and the server public key, and
     * hex-encodes the 32-byte output buffer.
     */
    private static String createEccSecretKey(String privateKeyStr, String publicKeyStr) {
        if (TextUtils.isEmpty(privateKeyStr) || TextUtils.isEmpty(publicKeyStr)) {
            LogUtil.e(TAG, "createEccPublicKey empty error");
            return "";
        }
        byte[] privateKeyByte = CommonLibUtils.hexString2Bytes(privateKeyStr);
        X25519PrivateKey clientPriKey = new X25519PrivateKey(privateKeyByte, 0);

        byte[] serverPublish = CommonLibUtils.hexString2Bytes(publicKeyStr);
        X25519Params serverPubKey = new X25519Params(serverPublish, 0);

        KeyExchangeSession keyExchangeSession = new KeyExchangeSession();
        keyExchangeSession.initialize(clientPriKey);
        byte[] sharedKey = new byte[ECC_KEY_LENGTH];
        keyExchangeSession.update(serverPubKey, sharedKey, 0);
        return CommonLibUtil.bytesToHex(sharedKey);
    }

    /**
     * 设置RSA公钥
     *
     * @param publicKey RSA公钥
     */
    public static void setRsaPublicKey(PublicKey publicKey) {
        sRsaKey = publicKey;
    }

    /**
     * 获取RSA公钥
     *
     * @return RSA公钥
     */
    public static PublicKey getRsaPublicKey() {
        return sRsaKey;
    }

    /**
     * 设置mbb的RSA公钥
     *
     * @param publicKey mbb的RSA公钥
     */
    public static void setMbbRsaPublicKey(PublicKey publicKey) {
        sMbbRsaKey = publicKey;
    }

    /**
     * 获取mbb RSA公钥
     *
     * @return mbb的RSA公钥
     */
    @SuppressWarnings("unused")
    public static PublicKey getMbbRsaPublicKey() {
        return sMbbRsaKey;
    }

    /**
     * 设置Aes密钥
     *
     * @param key Aes密钥
     */
    public static void setAesKey(byte[] key) {
        // A null key is ignored and leaves the previous key in place, unlike setKey, which clears
        // the stored key on null.
        if (key == null) {
            return;
        }
        sSecretKey = new byte[key.length];
        System.arraycopy(key, 0, sSecretKey, 0, key.length);
    }

    /**
     * 获取key
     *
     * @return key数组
     */
    public static byte[] getKey() {
        // Both byte-array getters return a fresh copy, or an empty array when nothing is set,
        // never null.
        if (sKeys == null) {
            return new byte[0];
        }
        return sKeys.clone();
    }

    /**
     * 设置key
     *
     * @param key key数组
     */
    public static void setKey(byte[] key) {
        sKeys = (key == null) ? null : key.clone();
    }

    /**
     * 获取AES CBC密钥
     *
     * @return aes密钥
     */
    public static byte[] getAesKeyForCbc() {
        if (sSecretKey != null) {
            return sSecretKey.clone();
        }
        return new byte[0];
    }

    /**
     * 获取本地app客户端公钥
     *
     * @return 本地app客户端公钥
     */
    public static String getAppPublicKey() {
        // This only logs when the key is empty; the stored value is still returned, and it is null
        // until setEccPublicKey has generated keys.
        if (TextUtils.isEmpty(sAppPublicKey)) {
            LogUtil.e(TAG, "getAppPublicKey empty error");
        }
        return sAppPublicKey;
    }
}
