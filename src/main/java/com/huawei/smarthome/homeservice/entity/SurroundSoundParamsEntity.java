/*
 * Plain holder for three string payloads (battery, speaker and surround-sound data), set and read
 * through matching accessors with no parsing or JSON mapping of its own.
 */
package com.huawei.smarthome.homeservice.entity;

/**
 * 存放环绕声实体类
 */
public class SurroundSoundParamsEntity {
    /**
     * 服务电量数据
     */
    private String mBatteryData;

    /**
     * 扬声器数据
     */
    private String mSpeakerData;

    /**
     * 环绕声数据
     */
    private String mSurroundSoundData;

    /**
     * Each value is returned as stored and is null until its setter runs.
     */
    public String getBatteryData() {
        return mBatteryData;
    }

    public String getSpeakerData() {
        return mSpeakerData;
    }

    public String getSurroundSoundData() {
        return mSurroundSoundData;
    }

    public void setBatteryData(String batteryData) {
        mBatteryData = batteryData;
    }

    public void setSpeakerData(String speakerData) {
        mSpeakerData = speakerData;
    }

    public void setSurroundSoundData(String surroundSoundData) {
        mSurroundSoundData = surroundSoundData;
    }
}
