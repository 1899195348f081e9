/*
 * JSON holder pairing a device id, under key devId, with a signature string. No signing or
 * verification happens in this class.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * DeviceRevokeEntity
 *
 */
public class DeviceRevokeEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * Stored exactly as given; this class does not decode or check the string.
     */
    @JSONField(name = "signature")
    private String mSignature;

    @JSONField(name = "devId")
    public String getDeviceId()
    {
        return mDeviceId;
    }

    @JSONField(name = "signature")
    public String getSignature()
    {
        return mSignature;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId)
    {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "signature")
    public void setSignature(String signature)
    {
        this.mSignature = signature;
    }
}
