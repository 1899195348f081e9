/*
 * Fastjson mapping for an error detail holding one device type string under the key deviceType.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Error details
 *
 */
public class ErrorDetail {
    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String device_type) {
        this.mDeviceType = device_type;
    }
}
