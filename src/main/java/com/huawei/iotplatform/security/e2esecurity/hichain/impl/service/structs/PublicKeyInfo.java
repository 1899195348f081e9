/*
 * Pairs a public key with the auth id it belongs to. Both arrays are copied on set and get and
 * read as empty arrays until set.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

public class PublicKeyInfo
{
    private byte[] mPublicKey;

    private byte[] mAuthId;

    public byte[] getAuthId()
    {
        if (mAuthId == null)
        {
            return new byte[0];
        }
        else
        {
            return mAuthId.clone();
        }
    }

    /**
     * Null keeps the previous id.
     */
    public void setAuthId(@NonNull byte[] authId)
    {
        if (authId != null)
        {
            mAuthId = authId.clone();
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

}
