/*
 * Pairs one band's WifiStatus5gInfo with an isOpenWifi flag; the flag starts false and the info
 * null until their setters run, and neither setter checks its argument.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusAllEntityModel.WifiStatus5gInfo;

/**
 * wifi频段状态信息
 *
 */
public class WifiStatusAllChannelModel {
    private boolean isOpenWifi;

    private WifiStatus5gInfo wifiStatusInfo;

    public WifiStatus5gInfo getWifiStatusInfo() {
        return wifiStatusInfo;
    }

    public boolean isOpenWifi() {
        return isOpenWifi;
    }

    public void setOpenWifi(boolean openWifi) {
        isOpenWifi = openWifi;
    }

    public void setWifiStatusInfo(WifiStatus5gInfo wifiStatusInfo) {
        this.wifiStatusInfo = wifiStatusInfo;
    }
}
