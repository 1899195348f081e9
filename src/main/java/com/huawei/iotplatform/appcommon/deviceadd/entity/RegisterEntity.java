/*
 * Holds the registration data for adding a device: cloud URL, device id, Wi-Fi SSID and password,
 * a registration code and PSK, a switch value and the device PIN. fastjson writes every field
 * except the PIN under its annotated key. clear() nulls the secret-bearing fields and leaves the
 * rest in place.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterEntity {
    @JSONField(name = "cloudUrl")
    private String mCloudUrl;

    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备PIN码
     *
     */
    @JSONField(serialize = false)
    private String mDevicePin;

    /**
     * 配网码
     *
     */
    @JSONField(name = "code")
    private String mRegisterCode;

    /**
     * 配网PSK
     *
     */
    @JSONField(name = "psk")
    private String mRegisterPsk;

    /**
     * Primitive int, so it is 0 unless set; its key keeps the capital W shown, unlike every other
     * key here.
     */
    @JSONField(name = "WifiBgnSwitch")
    private int mWifiBgnSwitch;

    /**
     * Serialized as "password", even though the field is named mWifiEntry.
     */
    @JSONField(name = "password")
    private String mWifiEntry;

    @JSONField(name = "ssid")
    private String mWifiSsid;

    /**
     * Nulls the registration code, PSK, Wi-Fi password and PIN, while cloud URL, device id, SSID
     * and the switch value survive. A later serialization drops the nulled keys, since fastjson
     * skips null values by default.
     */
    public void clear() {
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
     * serialize=false on both the field and this getter keeps the PIN out of JSON output, so this
     * getter is the only way to read it.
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
        mCloudUrl = cloudUrl;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(serialize = false)
    public void setDevicePin(String devicePin) {
        mDevicePin = devicePin;
    }

    @JSONField(name = "code")
    public void setRegisterCode(String registerCode) {
        mRegisterCode = registerCode;
    }

    @JSONField(name = "psk")
    public void setRegisterPsk(String registerPsk) {
        mRegisterPsk = registerPsk;
    }

    @JSONField(name = "WifiBgnSwitch")
    public void setWifiBgnSwitch(int wifiBgnSwitch) {
        mWifiBgnSwitch = wifiBgnSwitch;
    }

    @JSONField(name = "password")
    public void setWifiEntry(String wifiEntry) {
        mWifiEntry = wifiEntry;
    }

    @JSONField(name = "ssid")
    public void setWifiSsid(String wifiSsid) {
        mWifiSsid = wifiSsid;
    }
}
