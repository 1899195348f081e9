/*
 * Carries a router's transmit power for the 2.4 GHz and 5 GHz bands as two ints, read and written
 * by fastjson under the keys "2g_power" and "5g_power".
 */
package com.huawei.smarthome.jalnero.heatmap.room.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 路由器的发送功率
 *
 */
public class RouterPowerModel {
    /**
     * 2.4G发送功率
     */
    @JSONField(name = "2g_power")
    private int wifi2gPower;

    /**
     * 5G发送功率
     */
    @JSONField(name = "5g_power")
    private int wifi5gPower;

    /**
     * Leaves both powers at 0 until they are set or parsed.
     */
    public RouterPowerModel() {
    }

    /**
     * The JSON keys start with a digit, which no Java name can do, so the keys come only from
     * these annotations on fields and accessors.
     */
    @JSONField(name = "2g_power")
    public int getWifi2gPower() {
        return wifi2gPower;
    }

    @JSONField(name = "5g_power")
    public int getWifi5gPower() {
        return wifi5gPower;
    }

    @JSONField(name = "2g_power")
    public void setWifi2gPower(int wifi2gPower) {
        this.wifi2gPower = wifi2gPower;
    }

    @JSONField(name = "5g_power")
    public void setWifi5gPower(int wifi5gPower) {
        this.wifi5gPower = wifi5gPower;
    }

    @Override
    public String toString() {
        return "RouterPowerModel{" +
            "wifi2gPower=" + wifi2gPower +
            ", wifi5gPower=" + wifi5gPower +
            '}';
    }
}
