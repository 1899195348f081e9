/*
 * Holds one device's identity (name, id, product id, icon) and three numbered pairs, each a value
 * and its alarm figure, read and written through plain getters and setters. All six int fields
 * start at -1 and keep it until their setter runs; setters store any int as given, with no range
 * check and no link between a value and its alarm.
 */
package com.huawei.smarthome.homeskill.water.model;

/**
 * 消耗品寿命
 *
 */
public class ConsumablesStatusItem {
    private String mDeviceName;
    private String mDeviceId;
    private String mProductId;
    /**
     * A -1 read back means the setter was never called or was given -1; the class does not tell
     * the two apart.
     */
    private int mFirst = -1;
    private int mFirstAlarm = -1;
    private int mSecond = -1;
    private int mSecondAlarm = -1;
    private int mThird = -1;
    private int mThirdAlarm = -1;
    private String mIcon;

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public int getFirst() {
        return mFirst;
    }

    public int getFirstAlarm() {
        return mFirstAlarm;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getProductId() {
        return mProductId;
    }

    public int getSecond() {
        return mSecond;
    }

    public int getSecondAlarm() {
        return mSecondAlarm;
    }

    public int getThird() {
        return mThird;
    }

    public int getThirdAlarm() {
        return mThirdAlarm;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setFirst(int mFirst) {
        this.mFirst = mFirst;
    }

    public void setFirstAlarm(int mFirstAlarm) {
        this.mFirstAlarm = mFirstAlarm;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setSecond(int mSecond) {
        this.mSecond = mSecond;
    }

    public void setSecondAlarm(int mSecondAlarm) {
        this.mSecondAlarm = mSecondAlarm;
    }

    public void setThird(int mThird) {
        this.mThird = mThird;
    }

    public void setThirdAlarm(int mThirdAlarm) {
        this.mThirdAlarm = mThirdAlarm;
    }
}
