/*
 * Carries one Wi-Fi network's SSID, password, band and on/off state as a plain fastjson bean. Its
 * JSON keys match the field names, and it is read and written only through simple getters and
 * setters.
 */
package com.huawei.hilink.framework.kit.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 单个 Wi-Fi 的信息：SSID、密码、频段及是否开启
 */
public class WifiInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "wifiSsid")
    private String wifiSsid;

    @JSONField(name = "wifiPassword")
    private String wifiPassword;

    /**
     * The band is held as a string and passed through as reported, with no parsing or range check.
     */
    @JSONField(name = "frequencyBand")
    private String frequencyBand;

    /**
     * The field is a primitive, so a payload without this key leaves it false rather than null.
     */
    @JSONField(name = "enabled")
    private boolean enabled;

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getFrequencyBand() {
        return frequencyBand;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.frequencyBand = frequencyBand;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
