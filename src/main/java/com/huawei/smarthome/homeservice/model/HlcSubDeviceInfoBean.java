/*
 * Holds a sub-device status message parsed by fastjson. The devId, status and cmd JSON keys map to
 * three string fields, and each getter and setter repeats its key so both directions use the same
 * names.
 */
package com.huawei.smarthome.homeservice.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * HLC 上报子设备上下线逻辑bean类
 *
 */
public class HlcSubDeviceInfoBean {
    /**
     * The status is kept as the raw string from JSON and is neither validated nor converted to a
     * number.
     */
    @JSONField(name = "status")
    private String mStatus;
    @JSONField(name = "devId")
    private String mDeviceId;
    @JSONField(name = "cmd")
    private String mCmd;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "cmd")
    public String getCmd() {
        return mCmd;
    }

    @JSONField(name = "cmd")
    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }
}
