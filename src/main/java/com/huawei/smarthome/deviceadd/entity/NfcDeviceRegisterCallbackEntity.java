/*
 * Carries the device id from an NFC register callback; fastjson reads and writes it under the JSON
 * key "devId" through the annotated field and accessors.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * NFC 回调实体类
 *
 */
public class NfcDeviceRegisterCallbackEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }
}
