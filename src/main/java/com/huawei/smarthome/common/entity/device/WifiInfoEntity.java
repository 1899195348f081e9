/*
 * Holds a Wi-Fi network name and password under the JSON keys "ssid" and "password", set through
 * fastjson annotations on the fields and on both accessors. Its setters return void.
 */
package com.huawei.smarthome.common.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WIFI信息实体类
 *
 */
public class WifiInfoEntity {
    @JSONField(name = "ssid")
    private String mSsid;

    @JSONField(name = "password")
    private String mPassword;

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        this.mSsid = ssid;
    }

    @JSONField(name = "password")
    public String getPassword() {
        return mPassword;
    }

    @JSONField(name = "password")
    public void setPassword(String password) {
        this.mPassword = password;
    }
}
