/*
 * Holds the single device id carried by a one-key registration callback, mapped to and from the
 * JSON key devId.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * DeviceOneKeyRegisterCallbackEntity
 *
 */
public class DeviceOneKeyRegisterCallbackEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "devId")
    public String getDeviceId()
    {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String value)
    {
        mDeviceId = value;
    }
}
