/*
 * Holds five integer readings of an energy consumption service: power, voltage, current,
 * consumption and saved consumption. They are filled from a device JSON object by parseJsonData or
 * set one by one through the setters, and read back through the getters. Parsing overwrites only
 * what the JSON carries, so one instance can take in a series of partial reports.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * energy consumption
 */
public class EnergyConsumptionEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8481291464147286158L;

    private int mPower;

    private int mVoltage;

    private int mCurrent;

    private int mConsumption;

    private int mSavedConsumption;

    public int getPower() {
        return mPower;
    }

    public int getVoltage() {
        return mVoltage;
    }

    public int getCurrent() {
        return mCurrent;
    }

    public int getConsumption() {
        return mConsumption;
    }

    public int getSavedConsumption() {
        return mSavedConsumption;
    }

    /**
     * Each key falls back to the field's current value, so a missing or non-numeric entry leaves
     * that reading unchanged; with {"power": 12} only mPower becomes 12. A null object changes
     * nothing, and this is returned so the call can be chained.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mPower = data.optInt("power", mPower);
            mVoltage = data.optInt("voltage", mVoltage);
            mCurrent = data.optInt("current", mCurrent);
            mConsumption = data.optInt("consumption", mConsumption);
            mSavedConsumption = data.optInt("savedConsumption", mSavedConsumption);
        }
        return this;
    }

    /**
     * set consumption value
     *
     * @param mConsumption {int}
     */
    public void setConsumption(int mConsumption) {
        this.mConsumption = mConsumption;
    }

    /**
     * set current value
     *
     * @param mCurrent {int}
     */
    public void setCurrent(int mCurrent) {
        this.mCurrent = mCurrent;
    }

    /**
     * set power value
     *
     * @param mPower {int}
     */
    public void setPower(int mPower) {
        this.mPower = mPower;
    }

    /**
     * set saved consumption value
     *
     * @param mSavedConsumption {int}
     */
    public void setSavedConsumption(int mSavedConsumption) {
        this.mSavedConsumption = mSavedConsumption;
    }

    /**
     * set voltage value
     *
     * @param mVoltage {int}
     */
    public void setVoltage(int mVoltage) {
        this.mVoltage = mVoltage;
    }
}
