/*
 * Identifies a caller by service id bytes and package name. The service id is copied on the way in
 * and on the way out.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

public class CallerInfo
{
    private String mPackageName;
    private byte[] mServiceId;

    /**
     * A null service id leaves the field unset, so getServiceId returns an empty array.
     */
    public CallerInfo(@NonNull byte[] serviceId, String packageName)
    {
        if (serviceId != null)
        {
            mServiceId = serviceId.clone();
        }
        mPackageName = packageName;
    }

    public byte[] getServiceId()
    {
        if (mServiceId == null)
        {
            return new byte[0];
        }
        else
        {
            return mServiceId.clone();
        }
    }

    public void setPackageName(String packageName)
    {
        mPackageName = packageName;
    }

    public String getPackageName()
    {
        return mPackageName;
    }

    public void setServiceId(@NonNull byte[] serviceId)
    {
        if (serviceId != null)
        {
            mServiceId = serviceId.clone();
        }
    }
}
