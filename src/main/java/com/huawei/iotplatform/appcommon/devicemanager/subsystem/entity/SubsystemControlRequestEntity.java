/*
 * Groups what a subsystem control call needs: subsystem and service IDs, the control parameters,
 * trace and span IDs, and a BaseCallback that receives a String result. It has no JSON annotations
 * and no logic beyond plain accessors.
 */
package com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

import java.util.Map;

public class SubsystemControlRequestEntity
{
    
    /**
     * Stored only; this class never invokes it.
     */
    private BaseCallback<String> mCallback;
    /**
     * Typed Map<String, ?>, so only null can be put through this reference, and callers build the
     * map before setting it.
     */
    private Map<String, ?> mControlParams;
    private String mServiceId;
    private String mSpanId;
    private String mSubsystemId;
    private String mTraceId;
    
    public BaseCallback<String> getCallback()
    {
        return mCallback;
    }
    
    public Map<String, ?> getControlParams()
    {
        return mControlParams;
    }
    
    public String getServiceId()
    {
        return mServiceId;
    }
    
    public String getSpanId()
    {
        return mSpanId;
    }
    
    public String getSubsystemId()
    {
        return mSubsystemId;
    }
    
    public String getTraceId()
    {
        return mTraceId;
    }
    
    public void setCallback(BaseCallback<String> callback)
    {
        this.mCallback = callback;
    }
    
    public void setControlParams(Map<String, ?> controlParams)
    {
        this.mControlParams = controlParams;
    }
    
    public void setServiceId(String serviceId)
    {
        this.mServiceId = serviceId;
    }
    
    public void setSpanId(String spanId)
    {
        this.mSpanId = spanId;
    }
    
    public void setSubsystemId(String subsystemId)
    {
        this.mSubsystemId = subsystemId;
    }
    
    public void setTraceId(String traceId)
    {
        this.mTraceId = traceId;
    }
}
