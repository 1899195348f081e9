/*
 * Binds a list of device strings, a list of intent strings and an int standard to JSON keys for
 * fastjson. The lists are stored and returned by reference, not copied.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeviceIntent 
{
    @JSONField(name = "devices")
    private List<String> mDevices;
    
    @JSONField(name = "intents")
    private List<String> mIntents;
    
    /**
     * Here standard is an int, while DeviceIntentHelpEntity uses the same key for a Content
     * object, so the key holds a different shape in each class.
     */
    @JSONField(name = "standard")
    private int mStandard;
    
    @JSONField(name = "devices")
    public List<String> getDevices()
    {
        return mDevices;
    }
    
    @JSONField(name = "intents")
    public List<String> getIntents()
    {
        return mIntents;
    }
    
    @JSONField(name = "standard")
    public int getStandard()
    {
        return mStandard;
    }
    
    @JSONField(name = "devices")
    public void setDevices(List<String> devices)
    {
        this.mDevices = devices;
    }
    
    @JSONField(name = "intents")
    public void setIntents(List<String> intents)
    {
        this.mIntents = intents;
    }
    
    @JSONField(name = "standard")
    public void setStandard(int standard)
    {
        this.mStandard = standard;
    }
}
