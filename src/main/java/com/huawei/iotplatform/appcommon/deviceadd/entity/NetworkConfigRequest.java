/*
 * Bundles the settings passed for network configuration: SSID and BSSID, channel, an auth value,
 * three separate secret strings ("password", "psk", "wifipsk"), a random value and vendor data.
 * fastjson maps each one to the key in its annotation. The getter and setter pairs add no checks
 * or conversion, so whatever is set is what gets serialized.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class NetworkConfigRequest {
    /**
     * Like mChannel, a primitive int: it stays 0 unless set, and that 0 is still serialized like
     * any other value.
     */
    @JSONField(name = "auth")
    private int mAuth;

    @JSONField(name = "bssid")
    private String mBssid;

    @JSONField(name = "channel")
    private int mChannel;

    @JSONField(name = "password")
    private String mPassword;

    /**
     * "psk" and "wifipsk" are distinct keys backed by distinct fields, so setting one does not
     * fill the other.
     */
    @JSONField(name = "psk")
    private String mPsk;

    @JSONField(name = "random")
    private String mRandom;

    @JSONField(name = "ssid")
    private String mSsid;

    @JSONField(name = "vendorData")
    private String mVendorData;

    /**
     * The JSON key is all lower case, "wifipsk", unlike the camel-cased field and accessor names.
     */
    @JSONField(name = "wifipsk")
    private String mWifiPsk;

    @JSONField(name = "auth")
    public int getAuth() {
        return mAuth;
    }

    @JSONField(name = "bssid")
    public String getBssid() {
        return mBssid;
    }

    @JSONField(name = "channel")
    public int getChannel() {
        return mChannel;
    }

    @JSONField(name = "password")
    public String getPassword() {
        return mPassword;
    }

    @JSONField(name = "psk")
    public String getPsk() {
        return mPsk;
    }

    @JSONField(name = "random")
    public String getRandom() {
        return mRandom;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    @JSONField(name = "vendorData")
    public String getVendorData() {
        return mVendorData;
    }

    @JSONField(name = "wifipsk")
    public String getWifiPsk() {
        return mWifiPsk;
    }

    @JSONField(name = "auth")
    public void setAuth(int auth) {
        mAuth = auth;
    }

    @JSONField(name = "bssid")
    public void setBssid(String bssid) {
        mBssid = bssid;
    }

    @JSONField(name = "channel")
    public void setChannel(int channel) {
        mChannel = channel;
    }

    @JSONField(name = "password")
    public void setPassword(String password) {
        mPassword = password;
    }

    @JSONField(name = "psk")
    public void setPsk(String psk) {
        mPsk = psk;
    }

    @JSONField(name = "random")
    public void setRandom(String random) {
        mRandom = random;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    @JSONField(name = "vendorData")
    public void setVendorData(String vendorData) {
        mVendorData = vendorData;
    }

    @JSONField(name = "wifipsk")
    public void setWifiPsk(String wifiPsk) {
        mWifiPsk = wifiPsk;
    }
}
