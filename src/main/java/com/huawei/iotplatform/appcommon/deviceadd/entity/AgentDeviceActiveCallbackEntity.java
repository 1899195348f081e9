/*
 * Holds the device ID and secret sent back when an agent device is activated, mapped by fastjson
 * to the JSON keys devId and secret.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class AgentDeviceActiveCallbackEntity {
    @JSONField(name = "devId")
    private String mDeviceId;
    @JSONField(name = "secret")
    private String mSecret;

    @JSONField(name = "secret")
    public String getSecret() {
        return this.mSecret;
    }

    @JSONField(name = "secret")
    public void setSecret(String secret) {
        this.mSecret = secret;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }
}
