/*
 * Holds a standby monitor's enable flag and two thresholds, auto on and auto off. They are read
 * from JSON or set directly, and toString prints them under their field names.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for standby monitor service
 */
public class StandbyMonitorEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8288078600066082462L;

    private int mEnable;

    private int mAutoOn;

    private int mAutoOff;

    /**
     * Returns the value parsed from onPm2p5Value or set by setAutoOn.
     */
    public int geAutoOn() {
        return mAutoOn;
    }

    public int getAutoOff() {
        return mAutoOff;
    }

    public int getEnable() {
        return mEnable;
    }

    /**
     * The auto values come from onPm2p5Value and offPm2p5Value rather than from keys named after
     * the fields; absent or non-numeric entries keep the earlier values, and null input is
     * ignored.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mEnable = data.optInt("enable", mEnable);
            mAutoOn = data.optInt("onPm2p5Value", mAutoOn);
            mAutoOff = data.optInt("offPm2p5Value", mAutoOff);
        }
        return this;
    }

    /**
     * set auto off
     *
     * @param mAutoOff {int}
     */
    public void setAutoOff(int mAutoOff) {
        this.mAutoOff = mAutoOff;
    }

    /**
     * set auto on
     *
     * @param mAutoOn {int}
     */
    public void setAutoOn(int mAutoOn) {
        this.mAutoOn = mAutoOn;
    }

    /**
     * set enable
     *
     * @param mEnable {int}
     */
    public void setEnable(int mEnable) {
        this.mEnable = mEnable;
    }

    @Override
    public String toString() {
        return "StandbyMonitorEntity{" +
                "mEnable=" + mEnable +
                ", mAutoOn=" + mAutoOn +
                ", mAutoOff=" + mAutoOff +
                '}';
    }
}
