/*
 * Holds an asymmetric private/public key pair and copies the arrays on every get and set. clear
 * wipes the stored private key.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

public class AsymKeyPair
{
    private byte[] mPrivateKey;

    private byte[] mPublicKey;

    public byte[] getPrivateKey()
    {
        if (mPrivateKey == null)
        {
            return new byte[0];
        }
        else
        {
            return mPrivateKey.clone();
        }
    }

    /**
     * A null argument is ignored, so an earlier key survives.
     */
    public void setPrivateKey(@NonNull byte[] privateKey)
    {
        if (privateKey != null)
        {
            mPrivateKey = privateKey.clone();
        }
    }

    public byte[] getPublicKey()
    {
        if (mPublicKey == null)
        {
            return new byte[0];
        }
        else
        {
            return mPublicKey.clone();
        }
    }

    public void setPublicKey(@NonNull byte[] publicKey)
    {
        if (publicKey != null)
        {
            mPublicKey = publicKey.clone();
        }
    }

    /**
     * Wipes only the stored private key. The public key is kept, and copies already handed out by
     * getPrivateKey are not affected.
     */
    public void clear()
    {
        CommonUtil.clearBytes(mPrivateKey);
    }

}
