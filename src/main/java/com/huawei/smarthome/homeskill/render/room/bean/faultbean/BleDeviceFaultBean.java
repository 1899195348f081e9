/*
 * Holds one device's connection-fault statistics from a Bluetooth (BLE) provisioning log: offline
 * time, total offline count, count of offline periods over five minutes, worst received signal
 * strength and count of poor-signal events. fastjson fills and reads the private fields through
 * the JSON keys named in each @JSONField. Every field is an int, so any key missing from the JSON
 * leaves its field at 0.
 */
package com.huawei.smarthome.homeskill.render.room.bean.faultbean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Ble配网设备
 */
public class BleDeviceFaultBean implements Serializable {
    /**
     * Fixed so that a serialized instance still reads back after the class is recompiled; changing
     * it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5482259560485301309L;
    // 设备离线时间
    @JSONField(name = "offlineTime")
    private int mOfflineTime;
    // 设备离线时长超过5分钟的离线次数
    @JSONField(name = "offlineTimeOver5MinNum")
    private int mOfflineTimeOver5MinNum;
    // 设备离线总次数
    @JSONField(name = "offlineNum")
    private int mOfflineNum;
    // 设备信号最差的接收信号强度
    @JSONField(name = "worstRssi")
    private int mWorstRssi;
    // 信号质量差的次数
    @JSONField(name = "poorNetNum")
    private int mPoorNetNum;

    public int getOfflineTime() {
        return mOfflineTime;
    }

    public int getOfflineTimeOver5MinNum() {
        return mOfflineTimeOver5MinNum;
    }

    public int getOfflineNum() {
        return mOfflineNum;
    }

    public int getWorstRssi() {
        return mWorstRssi;
    }

    public int getPoorNetNum() {
        return mPoorNetNum;
    }

    public void setOfflineTime(int offlineTime) {
        mOfflineTime = offlineTime;
    }

    public void setOfflineTimeOver5MinNum(int offlineTimeOver5MinNum) {
        mOfflineTimeOver5MinNum = offlineTimeOver5MinNum;
    }

    public void setOfflineNum(int offlineNum) {
        mOfflineNum = offlineNum;
    }

    public void setWorstRssi(int worstRssi) {
        mWorstRssi = worstRssi;
    }

    public void setPoorNetNum(int poorNetNum) {
        mPoorNetNum = poorNetNum;
    }

}
