/*
 * Mutable holder for an add operation's type, id, public key and acceptance flag. The array fields
 * are copied on both set and get, so callers never share the stored buffers.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

public class AddInfo
{
    /**
     * Stays false until setAccepted is called.
     */
    private boolean mIsAccepted = false;

    private int mAddType;

    private byte[] mAddId;

    private byte[] mAddPublicKey;

    public int getAddType()
    {
        return mAddType;
    }

    public void setAddType(int addType)
    {
        mAddType = addType;
    }

    /**
     * Returns an empty array while no id has been set, and a fresh copy otherwise.
     */
    public byte[] getAddId()
    {
        if (mAddId == null)
        {
            return new byte[0];
        }
        else
        {
            return mAddId.clone();
        }

    }

    /**
     * A null argument is ignored, and the previous id stays in place.
     */
    public void setAddId(@NonNull byte[] addId)
    {
        if (addId != null)
        {
            mAddId = addId.clone();
        }

    }

    public byte[] getAddPublicKey()
    {
        if (mAddPublicKey == null)
        {
            return new byte[0];
        }
        else
        {
            return mAddPublicKey.clone();
        }

    }

    public void setAddPublicKey(@NonNull byte[] addPublicKey)
    {
        if (addPublicKey != null)
        {
            mAddPublicKey = addPublicKey.clone();
        }
    }

    public boolean isAccepted()
    {
        return mIsAccepted;
    }

    public void setAccepted(boolean accepted)
    {
        mIsAccepted = accepted;
    }

}
