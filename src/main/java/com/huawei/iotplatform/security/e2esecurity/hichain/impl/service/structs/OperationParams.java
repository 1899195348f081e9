/*
 * Per-session operation settings: the session id, the service type, the own and peer auth ids with
 * their types, and the callback handler. One constructor fills most fields from an SDK
 * OperationParameter and the other sets only the session id. In both cases the handler must be set
 * separately.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationParameter;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;

public class OperationParams
{
    private int mPeerAuthType;

    private byte[] mSelfAuthId;

    private String mServiceType;

    private String mSessionId;

    private int mSelfAuthType;

    private byte[] mPeerAuthId;

    private CallbackMethods mCallbackHandler;

    /**
     * A null parameter leaves every field at its default. The ids are assigned as returned by the
     * parameter's getters, without the clone that the setters make.
     */
    public OperationParams(@NonNull OperationParameter parameter)
    {
        if (parameter != null)
        {
            mSessionId = parameter.getSessionId();
            mServiceType = parameter.getServiceType();
            mSelfAuthId = parameter.getSelfId();
            mSelfAuthType = parameter.getSelfType();
            mPeerAuthId = parameter.getPeerId();
            mPeerAuthType = parameter.getPeerType();
        }
    }

    /**
     * The other fields stay at their defaults: the types are 0, the service type and handler are
     * null, and the ids read back as empty arrays.
     */
    public OperationParams(String sessionId)
    {
        mSessionId = sessionId;
    }

    public String getServiceType()
    {
        return mServiceType;
    }

    public void setServiceType(String serviceType)
    {
        mServiceType = serviceType;
    }

    public String getSessionId()
    {
        return mSessionId;
    }

    public void setSessionId(String sessionId)
    {
        mSessionId = sessionId;
    }

    /**
     * Returns an empty array while unset and a copy otherwise.
     */
    public byte[] getSelfId()
    {
        if (mSelfAuthId == null)
        {
            return new byte[0];
        }
        else
        {
            return mSelfAuthId.clone();
        }
    }

    /**
     * Null is ignored and the earlier id is kept; setPeerId behaves the same way.
     */
    public void setSelfId(@NonNull byte[] selfId)
    {
        if (selfId != null)
        {
            mSelfAuthId = selfId.clone();
        }
    }

    public int getSelfType()
    {
        return mSelfAuthType;
    }

    public void setSelfType(int selfType)
    {
        mSelfAuthType = selfType;
    }

    public byte[] getPeerId()
    {
        if (mPeerAuthId == null)
        {
            return new byte[0];
        }
        else
        {
            return mPeerAuthId.clone();
        }

    }

    public void setPeerId(@NonNull byte[] peerId)
    {
        if (peerId != null)
        {
            mPeerAuthId = peerId.clone();
        }
    }

    /**
     * Returns null until setCallbackHandler is called, since neither constructor sets it.
     */
    public CallbackMethods getCallbackHandler()
    {
        return mCallbackHandler;
    }

    public void setCallbackHandler(@NonNull CallbackMethods callbackHandler)
    {
        mCallbackHandler = callbackHandler;
    }

    public int getPeerType()
    {
        return mPeerAuthType;
    }

    public void setPeerType(int peerType)
    {
        mPeerAuthType = peerType;
    }

}
