/*
 * Holds one device alarm message as a fastjson bean. Each private field is bound to a JSON key
 * through @JSONField, and its getter and setter repeat the same key, so parsing and writing use
 * one name. Fastjson fills the fields through the setters when parsing and reads them back through
 * the getters when writing. No method validates or converts anything, so values pass through
 * unchanged.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceAlarmEntity 
{
    /**
     * Kept as a raw int with no range check, so any number the JSON carries is stored, and an
     * absent key leaves the Java default of 0.
     */
    @JSONField(name = "alarmState")
    private int mAlarmState;
    
    @JSONField(name = "alarmType")
    private String mAlarmType;
    
    @JSONField(name = "deviceId")
    private String mDeviceId;
    
    @JSONField(name = "deviceName")
    private String mDeviceName;
    
    @JSONField(name = "deviceType")
    private String mDeviceType;
    
    @JSONField(name = "messageType")
    private int mMessageType;
    
    @JSONField(name = "productId")
    private String mProductId;
    
    /**
     * roomId is a long, unlike the int fields, so ids beyond the int range still fit.
     */
    @JSONField(name = "roomId")
    private long mRoomId;
    
    @JSONField(name = "roomName")
    private String mRoomName;
    
    /**
     * Like messageType and alarmState, seq stays 0 when its key is absent, so a real 0 can't be
     * told apart from a missing value.
     */
    @JSONField(name = "seq")
    private int mSeq;
    
    /**
     * Each accessor repeats its field's key, so changing a key means editing it in all three
     * places, field, getter and setter, to keep one name.
     */
    @JSONField(name = "alarmState")
    public int getAlarmState()
    {
        return mAlarmState;
    }
    
    @JSONField(name = "alarmType")
    public String getAlarmType()
    {
        return mAlarmType;
    }
    
    @JSONField(name = "deviceId")
    public String getDeviceId()
    {
        return mDeviceId;
    }
    
    @JSONField(name = "deviceName")
    public String getDeviceName()
    {
        return mDeviceName;
    }
    
    @JSONField(name = "deviceType")
    public String getDeviceType()
    {
        return mDeviceType;
    }
    
    @JSONField(name = "messageType")
    public int getMessageType()
    {
        return mMessageType;
    }
    
    @JSONField(name = "productId")
    public String getProductId()
    {
        return mProductId;
    }
    
    @JSONField(name = "roomId")
    public long getRoomId()
    {
        return mRoomId;
    }
    
    @JSONField(name = "roomName")
    public String getRoomName()
    {
        return mRoomName;
    }
    
    @JSONField(name = "seq")
    public int getSeq()
    {
        return mSeq;
    }
    
    @JSONField(name = "alarmState")
    public void setAlarmState(int alarmState)
    {
        this.mAlarmState = alarmState;
    }
    
    @JSONField(name = "alarmType")
    public void setAlarmType(String alarmType)
    {
        this.mAlarmType = alarmType;
    }
    
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId)
    {
        this.mDeviceId = deviceId;
    }
    
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName)
    {
        this.mDeviceName = deviceName;
    }
    
    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType)
    {
        this.mDeviceType = deviceType;
    }
    
    @JSONField(name = "messageType")
    public void setMessageType(int messageType)
    {
        this.mMessageType = messageType;
    }
    
    @JSONField(name = "productId")
    public void setProductId(String productId)
    {
        this.mProductId = productId;
    }
    
    @JSONField(name = "roomId")
    public void setRoomId(long roomId)
    {
        this.mRoomId = roomId;
    }
    
    @JSONField(name = "roomName")
    public void setRoomName(String roomName)
    {
        this.mRoomName = roomName;
    }
    
    @JSONField(name = "seq")
    public void setSeq(int seq)
    {
        this.mSeq = seq;
    }
}
