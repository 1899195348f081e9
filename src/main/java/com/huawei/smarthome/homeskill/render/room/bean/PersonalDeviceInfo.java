/*
 * Groups a device status string, its BatteryPercent reading and an integer status flag in one
 * serializable object. Because BatteryPercent is itself Serializable, the nested reading is
 * written out along with it.
 */
package com.huawei.smarthome.homeskill.render.room.bean;

import java.io.Serializable;

public class PersonalDeviceInfo implements Serializable {
    private static final long serialVersionUID = -1818708667380137238L;

    private String mDeviceStatusValue;

    private BatteryPercent mBatteryPercent;

    private int mStatusFlag;

    /**
     * Leaves the status and battery null and the flag 0 until the setters are called.
     */
    public PersonalDeviceInfo() {

    }

    public PersonalDeviceInfo(String deviceStatusValue, BatteryPercent batteryPercent, int statusFlag) {
        this.mDeviceStatusValue = deviceStatusValue;
        this.mBatteryPercent = batteryPercent;
        this.mStatusFlag = statusFlag;
    }

    public BatteryPercent getBatteryPercent() {
        return mBatteryPercent;
    }

    public String getDeviceStatusValue() {
        return mDeviceStatusValue;
    }

    public int getStatusFlag() {
        return mStatusFlag;
    }

    public void setBatteryPercent(BatteryPercent mBatteryPercent) {
        this.mBatteryPercent = mBatteryPercent;
    }

    public void setDeviceStatusValue(String mDeviceStatusValue) {
        this.mDeviceStatusValue = mDeviceStatusValue;
    }

    public void setStatusFlag(int mStatusFlag) {
        this.mStatusFlag = mStatusFlag;
    }
}
