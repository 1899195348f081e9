/*
 * Pairs a Wi-Fi band number with a BSSID string read from the JSON key "bssid". getUpperWifiId
 * returns that id in upper case, or an empty string when it is null or empty.
 */
package com.huawei.smarthome.jalnero.heatmap.room.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Locale;

/**
 * WiFi频段信息，包含bssid和band
 *
 */
public class WifiBandInfoModel {
    @JSONField(name = "band")
    private int band;

    @JSONField(name = "bssid")
    private String wifiId;

    public WifiBandInfoModel() {
    }

    public int getBand() {
        return band;
    }

    /**
     * 返回大写的wifiID
     *
     * @return 返回大写的wifiID
     */
    public String getUpperWifiId() {
        if (TextUtils.isEmpty(wifiId)) {
            return "";
        } else {
            // Locale.ROOT keeps the case mapping the same whatever the device language; for
            // example "a0:b1" becomes "A0:B1".
            return wifiId.toUpperCase(Locale.ROOT);
        }
    }

    public String getWifiId() {
        return wifiId;
    }

    public void setBand(int band) {
        this.band = band;
    }

    public void setWifiId(String wifiId) {
        this.wifiId = wifiId;
    }

    @Override
    public String toString() {
        // Prints the raw wifiId rather than the upper-case form.
        return "WifiBandInfoModel{" +
            "wifiId='" + wifiId + '\'' +
            ", band=" + band +
            '}';
    }
}
