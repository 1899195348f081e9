/*
 * Collects the fields of one Wi-Fi profile to add: SSID, authentication and security modes, the
 * secret, the Wispr user and password, and an integer enable flag. Each field has a plain getter
 * and setter that store the value as given, with no validation and no defaulting beyond Java's own
 * null and 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 添加上网 Wi-Fi 配置：SSID、认证与加密方式、密码及 Portal 账号
 */
public class WifiAddProfileRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String wifiSsid;

    private String wifiAuthMode;

    private String wifiSecMode;

    private String wifiAuthSecret;

    private String wifiWisprUser;

    private String wifiWisprPwd;

    /**
     * An int rather than a boolean; it reads 0 until set, so an unset profile looks the same as
     * one given 0 explicitly.
     */
    private int profileEnable;

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    public String getWifiAuthSecret() {
        return wifiAuthSecret;
    }

    public void setWifiAuthSecret(String wifiAuthSecret) {
        this.wifiAuthSecret = wifiAuthSecret;
    }

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }

    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public void setWifiWisprPwd(String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    public int getProfileEnable() {
        return profileEnable;
    }

    public void setProfileEnable(int profileEnable) {
        this.profileEnable = profileEnable;
    }
}
