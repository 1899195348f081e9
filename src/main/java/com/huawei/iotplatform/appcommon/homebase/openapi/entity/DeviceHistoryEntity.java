/*
 * Carries one history record for a device as a fastjson bean, and keeps every value, the times
 * included, as a String exactly as received. Each field and its accessors share one key, so
 * parsing and writing use the same names.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceHistoryEntity 
{
    @JSONField(name = "data")
    private String mData;
    
    /**
     * The JSON key devId differs from the Java name, so renaming the accessors leaves the wire
     * name alone, while editing the annotation changes it.
     */
    @JSONField(name = "devId")
    private String mDeviceId;
    
    @JSONField(name = "gatewayId")
    private String mGatewayId;
    
    @JSONField(name = "sid")
    private String mServiceId;
    
    /**
     * timeMills and timestamp are both plain strings, so nothing here parses them to a number or
     * date, and a malformed value is stored as it is.
     */
    @JSONField(name = "timeMills")
    private String mTimeMills;
    
    @JSONField(name = "timestamp")
    private String mTimestamp;
    
    @JSONField(name = "data")
    public String getData()
    {
        return mData;
    }
    
    @JSONField(name = "devId")
    public String getDeviceId()
    {
        return mDeviceId;
    }
    
    @JSONField(name = "gatewayId")
    public String getGatewayId()
    {
        return mGatewayId;
    }
    
    @JSONField(name = "sid")
    public String getServiceId()
    {
        return mServiceId;
    }
    
    @JSONField(name = "timeMills")
    public String getTimeMills()
    {
        return mTimeMills;
    }
    
    @JSONField(name = "timestamp")
    public String getTimestamp()
    {
        return mTimestamp;
    }
    
    @JSONField(name = "data")
    public void setData(String data)
    {
        this.mData = data;
    }
    
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId)
    {
        this.mDeviceId = deviceId;
    }
    
    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId)
    {
        this.mGatewayId = gatewayId;
    }
    
    @JSONField(name = "sid")
    public void setServiceId(String serviceId)
    {
        this.mServiceId = serviceId;
    }
    
    @JSONField(name = "timeMills")
    public void setTimeMills(String timeMills)
    {
        this.mTimeMills = timeMills;
    }
    
    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp)
    {
        this.mTimestamp = timestamp;
    }
}
