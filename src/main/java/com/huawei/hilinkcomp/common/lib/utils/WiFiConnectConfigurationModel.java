/*
 * Plain mutable holder for the settings of one Wi-Fi reconnect, together with a previously saved
 * WifiConfiguration. Each field is set and read only through its setter and getter, with no
 * checks, so anything never set stays null and hide stays false.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.net.wifi.WifiConfiguration;

/**
 * WiFi连接配置信息实体
 *
 */
public class WiFiConnectConfigurationModel {
    private String ssid;

    private String wepKey;

    private String ssidMode;

    private WiFiConnectManager.WifiReconnectType type;

    private boolean hide;

    /**
     * Held by reference, so changes made to this WifiConfiguration after setOldConfig are visible
     * through getOldConfig.
     */
    private WifiConfiguration oldConfig;

    public WifiConfiguration getOldConfig() {
        return oldConfig;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSsidMode() {
        return ssidMode;
    }

    public WiFiConnectManager.WifiReconnectType getType() {
        return type;
    }

    public String getWepKey() {
        return wepKey;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setOldConfig(WifiConfiguration oldConfig) {
        this.oldConfig = oldConfig;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSsidMode(String ssidMode) {
        this.ssidMode = ssidMode;
    }

    public void setType(WiFiConnectManager.WifiReconnectType type) {
        this.type = type;
    }

    public void setWepKey(String wepKey) {
        this.wepKey = wepKey;
    }
}
