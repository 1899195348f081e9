/*
 * Holds a single device id for Bluetooth register callback data, which fastjson reads and writes
 * under the JSON key devId rather than deviceId.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 蓝牙设备注册回调数据
 */
public class BleDeviceRegisterCallbackEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "devId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
