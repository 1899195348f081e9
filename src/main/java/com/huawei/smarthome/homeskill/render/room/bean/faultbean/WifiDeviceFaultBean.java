/*
 * Holds one device's fault statistics from a Wi-Fi log. Unlike the BLE bean, it stores the current
 * RSSI as well as the worst one, and has no over-five-minute offline count. fastjson binds the
 * JSON keys given in @JSONField to the private int fields; a space before the annotation's
 * parenthesis is legal Java. Absent keys leave their fields at 0.
 */
package com.huawei.smarthome.homeskill.render.room.bean.faultbean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * wifi配网设备
 */
public class WifiDeviceFaultBean implements Serializable {
    private static final long serialVersionUID = 2898698258660897967L;
    // 设备离线时间
    @JSONField (name = "offlineTime")
    private int mOfflineTime;
    // 设备离线总次数
    @JSONField (name = "offlineNum")
    private int mOfflineNum;
    // 设备当前信号rssi值
    @JSONField (name = "curRssi")
    private int mCurRssi;
    // 最差连接信号rssi值
    @JSONField (name = "worstRssi")
    private int mWorstRssi;

    // 信号质量差的次数
    @JSONField (name = "poorNetNum")
    private int mPoorNetNum;

    public int getCurRssi() {
        return mCurRssi;
    }

    public int getOfflineNum() {
        return mOfflineNum;
    }

    public int getOfflineTime() {
        return mOfflineTime;
    }

    public int getPoorNetNum() {
        return mPoorNetNum;
    }

    public int getWorstRssi() {
        return mWorstRssi;
    }

    public void setCurRssi(int curRssi) {
        mCurRssi = curRssi;
    }

    public void setOfflineNum(int offlineNum) {
        mOfflineNum = offlineNum;
    }

    public void setOfflineTime(int offlineTime) {
        mOfflineTime = offlineTime;
    }

    public void setPoorNetNum(int poorNetNum) {
        mPoorNetNum = poorNetNum;
    }

    public void setWorstRssi(int worstRssi) {
        mWorstRssi = worstRssi;
    }
}
