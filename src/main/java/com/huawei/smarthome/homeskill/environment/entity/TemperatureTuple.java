/*
 * Plain data holder for one temperature record: a list of integer temperature values, a single
 * temperature, a mode, an enabled flag and a creation time kept as a string, each read or written
 * by a getter or setter with no checks or conversion.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import java.util.List;

/**
 * 温度数据
 *
 */
public class TemperatureTuple {
    private List<Integer> mTemperatureData;
    private int mTemp;
    private int mMode;
    private boolean mIsEnable;
    private String mCreationTime;

    public String getCreationTime() {
        return mCreationTime;
    }

    public int getMode() {
        return mMode;
    }

    public int getTemp() {
        return mTemp;
    }

    public List<Integer> getTemperatureData() {
        return mTemperatureData;
    }

    public boolean isIsEnable() {
        return mIsEnable;
    }

    public void setCreationTime(String createionTime) {
        this.mCreationTime = createionTime;
    }

    public void setIsEnable(boolean isEable) {
        this.mIsEnable = isEable;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public void setTemp(int temp) {
        this.mTemp = temp;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show through getTemperatureData.
     */
    public void setTemperatureData(List<Integer> temperatureData) {
        this.mTemperatureData = temperatureData;
    }
}
