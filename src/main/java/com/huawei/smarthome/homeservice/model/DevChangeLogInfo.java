package com.huawei.smarthome.homeservice.model;

/**
 * Change log of a device's new version
 *
 */
public class DevChangeLogInfo {
    private String deviceId;

    private String content;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
