/*
 * Describes one Wi-Fi network: id, SSID, mode, password, basic encryption modes, frequency band,
 * channel, a status string and an enabled flag. Every accessor stores or returns its field as
 * given, with no parsing of status or mode and no link between enabled and status.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 单个 Wi-Fi 的信息：SSID、频段、信道、加密方式与密码
 */
public class WifiInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String id;

    private String wifiSsid;

    private String wifiMode;

    /**
     * Held in a plain String and returned as is by getWifiPassword.
     */
    private String wifiPassword;

    private String wifiBasicEncryptionModes;

    private String frequencyBand;

    /**
     * channel reads 0 until set, so an unset channel and an explicit 0 look the same.
     */
    private int channel;

    private String status;

    /**
     * enabled is a separate boolean from the status string; setting one leaves the other
     * unchanged.
     */
    private boolean enabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getWifiBasicEncryptionModes() {
        return wifiBasicEncryptionModes;
    }

    public void setWifiBasicEncryptionModes(String wifiBasicEncryptionModes) {
        this.wifiBasicEncryptionModes = wifiBasicEncryptionModes;
    }

    public String getFrequencyBand() {
        return frequencyBand;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.frequencyBand = frequencyBand;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
