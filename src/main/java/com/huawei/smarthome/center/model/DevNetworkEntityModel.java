/*
 * Holds a Wi-Fi network setting made of an SSID, a password and an integer authentication type,
 * each bound to its JSON key by fastjson annotations on the fields and accessors.
 */
package com.huawei.smarthome.center.model;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * devNetwork字段实体
 *
 */
public class DevNetworkEntityModel extends BaseEntityModel {
    /**
     * wifi加密方式
     */
    @JSONField(name = "wifiAuth")
    private int mWifiAuth;

    /**
     * wifi密码
     */
    @JSONField(name = "wifiPwd")
    private String mWifiPwd;

    /**
     * wifi名称
     */
    @JSONField(name = "wifiSsid")
    private String mWifiSsid;

    /**
     * Without a "wifiAuth" key, the value stays at the int default of 0.
     */
    @JSONField(name = "wifiAuth")
    public int getWifiAuth() {
        return mWifiAuth;
    }

    @JSONField(name = "wifiPwd")
    public String getWifiPwd() {
        return mWifiPwd;
    }

    @JSONField(name = "wifiSsid")
    public String getWifiSsid() {
        return mWifiSsid;
    }

    @JSONField(name = "wifiAuth")
    public void setWifiAuth(int auth) {
        mWifiAuth = auth;
    }

    @JSONField(name = "wifiPwd")
    public void setWifiPwd(String pwd) {
        // The setter stores the given string as it is, so passing null clears the password.
        mWifiPwd = pwd;
    }

    @JSONField(name = "wifiSsid")
    public void setWifiSsid(String ssid) {
        mWifiSsid = ssid;
    }

    /**
     * The password is never appended here, and the SSID goes through SecurityUtils2.maskText
     * instead of being printed as stored.
     */
    @Override
    public String toString() {
        return "DevNetworkEntityModel{" + "wifiSsid = " + SecurityUtils2.maskText(mWifiSsid) + ", wifiAuth = " + mWifiAuth
                + "}";
    }
}
