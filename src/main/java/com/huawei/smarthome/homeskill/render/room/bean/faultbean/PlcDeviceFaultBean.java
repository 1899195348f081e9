/*
 * Holds one device's fault statistics from a power-line (PLC) log: offline time, offline count and
 * the worst signal level, attenuation and signal-to-noise ratio seen. fastjson maps each JSON key
 * named in @JSONField to its private int field. A missing key leaves its field at 0.
 */
package com.huawei.smarthome.homeskill.render.room.bean.faultbean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PlcDeviceFaultBean implements Serializable {
    /**
     * Fixed serialization id; a new value breaks reading of instances serialized before the
     * change.
     */
    private static final long serialVersionUID = -5445004155945923279L;
    // 设备离线时间
    @JSONField(name = "offlineTime")
    private int mOfflineTime;
    // 设备离线总次数
    @JSONField(name = "offlineNum")
    private int mOfflineNum;
    // 设备信号最差等级
    @JSONField(name = "worstLevel")
    private int mWorstLevel;
    // 设备信号最差衰减
    @JSONField(name = "worstAtten")
    private int mWorstAtten;
    // 设备信号最差信噪比
    @JSONField(name = "worstSNR")
    private int mWorstSNR;

    public int getOfflineNum() {
        return mOfflineNum;
    }

    public int getOfflineTime() {
        return mOfflineTime;
    }

    public int getWorstAtten() {
        return mWorstAtten;
    }

    public int getWorstLevel() {
        return mWorstLevel;
    }

    public int getWorstSNR() {
        return mWorstSNR;
    }

    public void setOfflineNum(int offlineNum) {
        mOfflineNum = offlineNum;
    }

    public void setOfflineTime(int offlineTime) {
        mOfflineTime = offlineTime;
    }

    public void setWorstAtten(int worstAtten) {
        mWorstAtten = worstAtten;
    }

    public void setWorstLevel(int worstLevel) {
        mWorstLevel = worstLevel;
    }

    public void setWorstSNR(int worstSNR) {
        mWorstSNR = worstSNR;
    }
}
