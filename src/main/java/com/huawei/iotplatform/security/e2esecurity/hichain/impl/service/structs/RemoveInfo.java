/*
 * Holds a removal type and id. The id is copied in and out and reads as empty until set.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

public class RemoveInfo
{
    private int mRemoveType;

    private byte[] mRemoveId;

    public int getRemoveType()
    {
        return mRemoveType;
    }

    public void setRemoveType(int removeType)
    {
        mRemoveType = removeType;
    }

    public byte[] getRemoveId()
    {
        if (mRemoveId == null)
        {
            return new byte[0];
        }
        else
        {
            return mRemoveId.clone();
        }
    }

    /**
     * Null leaves the earlier id unchanged.
     */
    public void setRemoveId(@NonNull byte[] removeId)
    {
        if (removeId != null)
        {
            mRemoveId = removeId.clone();
        }
    }

}
