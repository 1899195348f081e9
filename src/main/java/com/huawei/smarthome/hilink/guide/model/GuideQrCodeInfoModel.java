/*
 * Holds values parsed by fastjson from a JSON object with the short keys dt, c, ssid and ex. These
 * become the device type, call type, SSID and extra data, stored as plain strings without
 * validation.
 */
package com.huawei.smarthome.hilink.guide.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * HiLink路由器向导Model
 *
 */
public class GuideQrCodeInfoModel {
    /**
     * The name attribute, not the field name, decides which JSON key fills each field.
     */
    @JSONField(name = "dt")
    private String deviceType;

    @JSONField(name = "c")
    private String callType;

    @JSONField(name = "ssid")
    private String ssid;

    @JSONField(name = "ex")
    private String extraData;

    public String getCallType() {
        return callType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getSsid() {
        return ssid;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
