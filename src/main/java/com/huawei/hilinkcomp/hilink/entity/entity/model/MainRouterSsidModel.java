package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 主路由器WiFi名称
 */
public class MainRouterSsidModel extends BaseEntityModel {
    private static final long serialVersionUID = 5037192709433279633L;

    /**
     * 2.4G WiFi名称
     */
    @JSONField(name = "wlan2gSsid")
    private String wifi2gName;

    /**
     * 5G 2WiFi名称
     */
    @JSONField(name = "wlan5g2Ssid")
    private String wifi5g2Name;

    /**
     * 5G WiFi名称
     */
    @JSONField(name = "wlan5gSsid")
    private String wifi5gName;

    /**
     * 2.4G WiFi名称
     *
     * @return String
     */
    public String getWifi2gName() {
        return wifi2gName;
    }

    /**
     * 5G 2WiFi名称
     *
     * @return String
     */
    public String getWifi5g2Name() {
        return wifi5g2Name;
    }

    /**
     * 5G WiFi名称
     *
     * @return String
     */
    public String getWifi5gName() {
        return wifi5gName;
    }

    /**
     * 所有名称是否为空
     *
     * @return boolean
     */
    public boolean isEmpty() {
        // True only when all three names are null or empty. Any single non-empty name makes this
        // false.
        return TextUtils.isEmpty(wifi2gName) && TextUtils.isEmpty(wifi5gName) && TextUtils.isEmpty(wifi5g2Name);
    }

    /**
     * 2.4G WiFi名称
     *
     * @param wifi2gName String
     */
    public void setWifi2gName(String wifi2gName) {
        this.wifi2gName = wifi2gName;
    }

    /**
     * 5G 2WiFi名称
     *
     * @param wiFi5g2Name String
     */
    public void setWifi5g2Name(String wiFi5g2Name) {
        this.wifi5g2Name = wiFi5g2Name;
    }

    /**
     * 5G WiFi名称
     *
     * @param wifi5gName String
     */
    public void setWifi5gName(String wifi5gName) {
        this.wifi5gName = wifi5gName;
    }

}
