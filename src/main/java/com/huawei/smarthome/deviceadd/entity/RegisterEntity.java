/*
 * Carries the registration data for a device: device id, register code, psk, Wi-Fi ssid and
 * password, cloud URL and a WifiBgnSwitch value, each mapped by fastjson to the key in its
 * @JSONField. The PIN is marked serialize = false on both its field and its accessors, so it stays
 * out of the JSON output. clear() nulls the code, psk, Wi-Fi password and PIN, and leaves the id,
 * ssid, cloud URL and switch as they were.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 注册信息类
 *
 */
public class RegisterEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备PIN码
     */
    @JSONField(serialize = false)
    private String mDevicePin;

    @JSONField(name = "code")
    private String mRegisterCode;

    @JSONField(name = "psk")
    private String mRegisterPsk;

    @JSONField(name = "ssid")
    private String mWifiSsid;

    /**
     * Stored as mWifiEntry, but read and written under the JSON key "password".
     */
    @JSONField(name = "password")
    private String mWifiEntry;

    @JSONField(name = "cloudUrl")
    private String mCloudUrl;

    /**
     * A primitive int, so JSON input without this key leaves it at 0.
     */
    @JSONField(name = "WifiBgnSwitch")
    private int mWifiBgnSwitch;

    /**
     * 清除敏感信息
     */
    public void clear() {
        // Only these four fields are cleared. Nulling them drops this object's references, and the
        // getters return null for them afterwards.
        mRegisterCode = null;
        mRegisterPsk = null;
        mWifiEntry = null;
        mDevicePin = null;
    }

    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return mCloudUrl;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * The getter also carries serialize = false, because fastjson otherwise picks up properties
     * through public getters.
     */
    @JSONField(serialize = false)
    public String getDevicePin() {
        return mDevicePin;
    }

    @JSONField(name = "code")
    public String getRegisterCode() {
        return mRegisterCode;
    }

    @JSONField(name = "psk")
    public String getRegisterPsk() {
        return mRegisterPsk;
    }

    @JSONField(name = "WifiBgnSwitch")
    public int getWifiBgnSwitch() {
        return mWifiBgnSwitch;
    }

    @JSONField(name = "password")
    public String getWifiEntry() {
        return mWifiEntry;
    }

    @JSONField(name = "ssid")
    public String getWifiSsid() {
        return mWifiSsid;
    }

    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        this.mCloudUrl = cloudUrl;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(serialize = false)
    public void setDevicePin(String devicePin) {
        this.mDevicePin = devicePin;
    }

    @JSONField(name = "code")
    public void setRegisterCode(String registerCode) {
        this.mRegisterCode = registerCode;
    }

    @JSONField(name = "psk")
    public void setRegisterPsk(String registerPsk) {
        this.mRegisterPsk = registerPsk;
    }

    @JSONField(name = "WifiBgnSwitch")
    public void setWifiBgnSwitch(int wifiBgnSwitch) {
        this.mWifiBgnSwitch = wifiBgnSwitch;
    }

    @JSONField(name = "password")
    public void setWifiEntry(String wifiEntry) {
        this.mWifiEntry = wifiEntry;
    }

    @JSONField(name = "ssid")
    public void setWifiSsid(String wifiSsid) {
        this.mWifiSsid = wifiSsid;
    }
}
