/*
 * Holds battery readings as a serializable value: a minimum level, per-item level and
 * charging-state arrays, an error code and a timestamp. There is no logic beyond getters, setters
 * and toString.
 */
package com.huawei.smarthome.homeskill.render.room.bean;

import java.io.Serializable;
import java.util.Arrays;

public class BatteryPercent implements Serializable {
    /**
     * Fixed so that serialized copies stay readable as long as the fields keep the same names and
     * types.
     */
    private static final long serialVersionUID = -2004536606487052478L;

    private int mMinBattery;

    private int[] mArrayBattery;

    private int mErrorCode;

    private long mTimestamp;

    private int[] mChargingState;

    /**
     * Returns the stored array itself, so a caller's changes show through in this object; the
     * setters keep the given array the same way.
     */
    public int[] getArrayBattery() {
        return mArrayBattery;
    }

    public int[] getChargingState() {
        return mChargingState;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public int getMinBattery() {
        return mMinBattery;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setArrayBattery(int[] mArrayBattery) {
        this.mArrayBattery = mArrayBattery;
    }

    public void setChargingState(int[] mChargingState) {
        this.mChargingState = mChargingState;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setMinBattery(int mMinBattery) {
        this.mMinBattery = mMinBattery;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents, such as [80, 45], and prints null for an
        // unset array.
        return "BatteryPercent{" +
                "minBattery=" + mMinBattery +
                ", arrayBattery=" + Arrays.toString(mArrayBattery) +
                ", errorCode=" + mErrorCode +
                ", timestamp=" + mTimestamp +
                ", chargingState=" + Arrays.toString(mChargingState) +
                '}';
    }
}
