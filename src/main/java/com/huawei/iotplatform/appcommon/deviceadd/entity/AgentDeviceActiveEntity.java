/*
 * Request body for activating an agent device: device info, a verification code and a HiChain
 * flag, each bound to a fixed JSON key through its annotated field and accessors.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class AgentDeviceActiveEntity {
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;
    @JSONField(name = "hichainEnable")
    private Boolean mHichainEnable;
    @JSONField(name = "verifyCode")
    private String mVerifyCode;

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return this.mDeviceInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "verifyCode")
    public String getVerifyCode() {
        return this.mVerifyCode;
    }

    @JSONField(name = "verifyCode")
    public void setVerifyCode(String verifyCode) {
        this.mVerifyCode = verifyCode;
    }

    @JSONField(name = "hichainEnable")
    public Boolean getHichainEnable() {
        return this.mHichainEnable;
    }

    @JSONField(name = "hichainEnable")
    public void setHichainEnable(Boolean hichainEnable) {
        this.mHichainEnable = hichainEnable;
    }
}
