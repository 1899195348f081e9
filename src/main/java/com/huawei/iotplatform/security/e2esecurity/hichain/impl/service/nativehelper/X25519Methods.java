/*
 * Wraps OpenSSL X25519 key-pair generation and Diffie-Hellman key agreement, using fixed 32-byte
 * buffers for the keys and the shared secret.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.nativehelper;

import com.huawei.iotplatform.security.common.crypto.OpenSslUtil;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AsymKeyPair;

public class X25519Methods
{
    private X25519Methods()
    {

    }

    /**
     * X25519 private keys, public keys and shared secrets are all 32 bytes, so every buffer here
     * has this size.
     */
    private static final int CURVE_KEY_LENGTH = 32;

    /**
     * keypair
     *
     * @return AsymKeyPair
     */
    public static AsymKeyPair keypair()
    {
        byte[] privateKey = new byte[CURVE_KEY_LENGTH];
        byte[] publicKey = new byte[CURVE_KEY_LENGTH];

        OpenSslUtil.generateX25519Keypair(publicKey, privateKey);

        AsymKeyPair keyPair = new AsymKeyPair();
        keyPair.setPrivateKey(privateKey);
        keyPair.setPublicKey(publicKey);

        // AsymKeyPair.setPrivateKey stores a clone, so wiping this local buffer removes only this
        // copy while the pair keeps its own.
        CommonUtil.clearBytes(privateKey);

        return keyPair;
    }

    /**
     * Diffie-Hellman
     *
     * @param myPrivateKey  myPrivateKey
     * @param peerPublicKey peerPublicKey
     * @return byte[]
     */
    public static byte[] computeSharedSecret(byte[] myPrivateKey, byte[] peerPublicKey)
    {
        // Despite its name, this buffer receives the 32-byte shared secret, and the caller gets
        // the array itself.
        byte[] publicKey = new byte[CURVE_KEY_LENGTH];

        OpenSslUtil.generateShareKey(publicKey, myPrivateKey, peerPublicKey);

        return publicKey;
    }
}
