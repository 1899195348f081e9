/*
 * Performs the key-agreement steps of an STS exchange over X25519. The starting side calls
 * stsStart to get a key pair. The answering side calls stsResponse with the starter's public key
 * to create its own pair, a random salt and a session key. The starter then calls stsAckRequest
 * with the answerer's public key and that salt. Both sides reach the same shared secret and feed
 * the same salt, info and length to HKDF, so they derive the same key.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.KeyDerivationUtils;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.nativehelper.X25519Methods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AsymKeyPair;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.StsResponseData;

import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;

public class StsUtils {
    private StsUtils() {
    }

    public static AsymKeyPair stsStart() throws InvalidKeyException {
        AsymKeyPair asymKeyPair = X25519Methods.keypair();
        if (asymKeyPair == null) {
            throw new InvalidKeyException();
        }

        byte[] privateKey = asymKeyPair.getPrivateKey();
        // Both keys must be exactly 32 bytes, the X25519 size. On a bad key the pair is cleared
        // before the exception is thrown.
        if (privateKey == null || privateKey.length != 32) {
            asymKeyPair.clear();
            throw new InvalidKeyException();
        }

        byte[] publicKey = asymKeyPair.getPublicKey();
        if (publicKey == null || publicKey.length != 32) {
            asymKeyPair.clear();
            throw new InvalidKeyException();
        }

        return asymKeyPair;
    }

    public static StsResponseData stsResponse(@NonNull byte[] peerPublicKey, @NonNull byte[] info, int keyLen) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidParameterException {
        StsResponseData stsResponseData = new StsResponseData();
        AsymKeyPair asymKeyPair = X25519Methods.keypair();
        if (asymKeyPair == null) {
            throw new InvalidKeyException();
        }
        stsResponseData.setPrivateKey(asymKeyPair.getPrivateKey());
        stsResponseData.setPublicKey(asymKeyPair.getPublicKey());
        // The setters above stored copies, so clearing the pair here wipes this method's extra
        // copy without touching the stored keys.
        asymKeyPair.clear();

        if (stsResponseData.getPrivateKey() == null || stsResponseData.getPublicKey() == null
                || stsResponseData.getPrivateKey().length != 32
                || stsResponseData.getPublicKey().length != 32) {
            throw new InvalidKeyException();
        }

        byte[] sharedSecret = X25519Methods.computeSharedSecret(stsResponseData.getPrivateKey(), peerPublicKey);
        // A null or short secret from the native call ends the exchange with
        // InvalidParameterException.
        if (sharedSecret == null || sharedSecret.length < 32) {
            throw new InvalidParameterException();
        }

        byte[] salt = CommonUtil.getRandomBytes(16);
        stsResponseData.setSalt(salt);

        // Salt, info and keyLen go straight to HKDF. The answerer must send this salt along with
        // its public key so that stsAckRequest can repeat the same derivation.
        byte[] sessionKey = KeyDerivationUtils.hkdf(sharedSecret, salt, info, keyLen);
        stsResponseData.setSessionKey(sessionKey);
        CommonUtil.clearBytes(sharedSecret);
        return stsResponseData;
    }

    public static byte[] stsAckRequest(@NonNull byte[] peerPublicKey, @NonNull byte[] privateKey, byte[] salt, byte[] info, int keyLen)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidParameterException {
        byte[] sharedSecret = X25519Methods.computeSharedSecret(privateKey, peerPublicKey);
        if (sharedSecret == null || sharedSecret.length < 32) {
            throw new InvalidParameterException();
        }
        return KeyDerivationUtils.hkdf(sharedSecret, salt, info, keyLen);
    }
}
