/*
 * Record of a session's resolved ids: the session id, the service id, the caller package name, and
 * the own and peer auth ids with their types. It is filled only through setters. The byte array
 * fields are copied in and out and read as empty arrays until set.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

public class ProcessedSessionInfo
{
    /**
     * The int fields default to 0 until their setters run.
     */
    private int mPeerType;

    private byte[] mSelfId;

    private String mSessionId;

    private byte[] mServiceId;

    private int mSelfType;

    private byte[] mPeerId;

    private String mCallerPkgName;

    public String getSessionId()
    {
        return mSessionId;
    }

    /**
     * Returns an empty array when unset and a copy otherwise, so callers cannot change the stored
     * id.
     */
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

    public byte[] getSelfId()
    {
        if (mSelfId == null)
        {
            return new byte[0];
        }
        else
        {
            return mSelfId.clone();
        }
    }

    public int getSelfType()
    {
        return mSelfType;
    }

    public byte[] getPeerId()
    {
        if (mPeerId == null)
        {
            return new byte[0];
        }
        else
        {
            return mPeerId.clone();
        }

    }

    public int getPeerType()
    {
        return mPeerType;
    }

    public String getCallerPkgName()
    {
        return mCallerPkgName;
    }

    public void setSessionId(String sessionId)
    {
        mSessionId = sessionId;
    }

    /**
     * Null is ignored and any earlier id is kept; setSelfId and setPeerId follow the same rule.
     */
    public void setServiceId(@NonNull byte[] serviceId)
    {
        if (serviceId != null)
        {
            mServiceId = serviceId.clone();
        }
    }

    public void setSelfId(@NonNull byte[] selfId)
    {
        if (selfId != null)
        {
            mSelfId = selfId.clone();
        }
    }

    public void setSelfType(int selfType)
    {
        mSelfType = selfType;
    }

    public void setPeerId(@NonNull byte[] peerId)
    {
        if (peerId != null)
        {
            mPeerId = peerId.clone();
        }
    }

    public void setPeerType(int peerType)
    {
        mPeerType = peerType;
    }

    public void setCallerPkgName(String callerPkgName)
    {
        mCallerPkgName = callerPkgName;
    }
}
