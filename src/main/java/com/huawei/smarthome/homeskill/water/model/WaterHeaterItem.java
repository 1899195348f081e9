/*
 * Holds the state of one device with a temperature setting: identity fields, online and switch
 * flags, the current temperature, its allowed range and step, and a flag read through
 * isControling. Only plain getters and setters exist, and nothing ties the fields to one another.
 */
package com.huawei.smarthome.homeskill.water.model;

/**
 * 热水器
 *
 */
public class WaterHeaterItem {
    private String mDeviceName;
    private String mDeviceId;
    private String mIcon;
    private boolean mIsOnline;
    /**
     * Starts at 0, below the default minimum of 35, until setTemperature runs; setTemperature does
     * not clamp to the min–max range.
     */
    private int mTemperature;
    /**
     * The default range is 35 to 70 with a step of 1; the setters take any int, so a minimum above
     * the maximum or a step of zero is accepted.
     */
    private int mMaxTemperature = 70;
    private int mMinTemperature = 35;
    private boolean mIsSwitchOn;
    private int mStep = 1;
    private boolean mIsControling = false;

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getIcon() {
        return mIcon;
    }

    public int getMaxTemperature() {
        return mMaxTemperature;
    }

    public int getMinTemperature() {
        return mMinTemperature;
    }

    public int getStep() {
        return mStep;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public boolean isControling() {
        return mIsControling;
    }

    public boolean isOnline() {
        return mIsOnline;
    }

    public boolean isSwitchOn() {
        return mIsSwitchOn;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public void setIsControling(boolean isControing) {
        this.mIsControling = isControing;
    }

    public void setIsOnline(boolean isOnline) {
        this.mIsOnline = isOnline;
    }

    public void setIsSwitchOn(boolean isSwitchOn) {
        this.mIsSwitchOn = isSwitchOn;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.mMaxTemperature = maxTemperature;
    }

    public void setMinTemperature(int minTemperature) {
        this.mMinTemperature = minTemperature;
    }

    public void setStep(int step) {
        this.mStep = step;
    }

    public void setTemperature(int temperature) {
        this.mTemperature = temperature;
    }
}
