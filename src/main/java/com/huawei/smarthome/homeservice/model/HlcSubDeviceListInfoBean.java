/*
 * Maps a message with a cmd string and a devInfo object, which fastjson binds to a map of string
 * keys.
 */
package com.huawei.smarthome.homeservice.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * HLC 上报子设备上报的设备信息逻辑bean类
 *
 */
public class HlcSubDeviceListInfoBean {
    /**
     * The wildcard value type lets each entry hold any JSON value, so readers must cast entries
     * themselves.
     */
    @JSONField(name = "devInfo")
    private Map<String, ?> mDeviceInfo;
    @JSONField(name = "cmd")
    private String mCmd;

    @JSONField(name = "cmd")
    public String getCmd() {
        return mCmd;
    }

    @JSONField(name = "cmd")
    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    @JSONField(name = "devInfo")
    public Map<String, ?> getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(Map<String, ?> deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }
}
