/*
 * Serializable value holder for a battery report. It carries levels and charging states as int
 * arrays, a minimum level, an error code and a timestamp. Values are set and read through plain
 * accessors, and toString prints the contents of both arrays.
 */
package com.huawei.accessory.lite.protocol.mbb;

import java.io.Serializable;
import java.util.Arrays;

public class BatteryPercent implements Serializable {
    /**
     * Fixed so that serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 7536482295622776147L;
    private int[] arrayBattery;
    private int[] chargingState;
    private int errorCode;
    private int minBattery;
    private long timestamp;

    /**
     * Getters and setters pass array references through as they are, so a caller who changes a
     * returned array also changes this object.
     */
    public int[] getArrayBattery() {
        return this.arrayBattery;
    }

    public int[] getChargingState() {
        return this.chargingState;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getMinBattery() {
        return this.minBattery;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setArrayBattery(int[] arrayBattery) {
        this.arrayBattery = arrayBattery;
    }

    public void setChargingState(int[] chargingState) {
        this.chargingState = chargingState;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMinBattery(int minBattery) {
        this.minBattery = minBattery;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "BatteryPercent{minBattery=" + this.minBattery + ", arrayBattery=" + Arrays.toString(this.arrayBattery) + ", errorCode=" + this.errorCode + ", timestamp=" + this.timestamp + ", chargingState=" + Arrays.toString(this.chargingState) + '}';
    }
}
