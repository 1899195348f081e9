/*
 * Carries the results of one STS response step: an X25519 key pair, the salt and the derived
 * session key. Every setter stores a copy and ignores null, so any earlier value is kept. Every
 * getter returns a fresh copy, or an empty array when nothing was set, so callers never get null
 * and cannot change the stored bytes. clear() wipes only the private key and the session key.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

/**
 * Function: 存放 STS 协议产生的数据的类
 *
 */
public class StsResponseData {
    private byte[] mPublicKey;
    private byte[] mPrivateKey;
    private byte[] mSalt;
    private byte[] mSessionKey;

    /**
     * Function: 设置 X25519 非对称密钥的公钥
     *
     * @param publicKey 公钥
     */
    public void setPublicKey(@NonNull byte[] publicKey) {
        if (publicKey != null) {
            this.mPublicKey = publicKey.clone();
        }
    }

    public byte[] getPublicKey() {
        if (mPublicKey == null) {
            return new byte[]{};
        }
        return mPublicKey.clone();
    }

    /**
     * Function: 设置 X25519 非对称密钥的私钥
     *
     * @param privateKey 私钥
     */
    public void setPrivateKey(@NonNull byte[] privateKey) {
        if (privateKey != null) {
            this.mPrivateKey = privateKey.clone();
        }
    }

    public byte[] getPrivateKey() {
        if (mPrivateKey == null) {
            return new byte[]{};
        }
        return mPrivateKey.clone();
    }

    /**
     * Function: 设置 STS 协议产生的 salt，用于生成会话密钥
     *
     * @param salt salt
     */
    public void setSalt(@NonNull byte[] salt) {
        if (salt != null) {
            this.mSalt = salt.clone();
        }
    }

    public byte[] getSalt() {
        if (mSalt == null) {
            return new byte[]{};
        }
        return mSalt.clone();
    }

    /**
     * Function: 设置 STS 协议生成的会话密钥
     *
     * @param sessionKey 会话密钥
     */
    public void setSessionKey(@NonNull byte[] sessionKey) {
        if (sessionKey != null) {
            this.mSessionKey = sessionKey.clone();
        }
    }

    public byte[] getSessionKey() {
        if (mSessionKey == null) {
            return new byte[]{};
        }
        return mSessionKey.clone();
    }

    /**
     * Function: 释放掉类中非对称密钥的私钥及会话密钥的内存.
     */
    public void clear() {
        // Acts on the held arrays themselves, so copies already returned by the getters keep their
        // bytes. If a key was never set, null is passed on.
        CommonUtil.clearBytes(this.mPrivateKey);
        CommonUtil.clearBytes(this.mSessionKey);
    }
}
