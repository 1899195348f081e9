/*
 * Holds the state of an air purifier as ints: mode, filter alarm, child lock, UV, anion, air
 * volume, particulate weight, screen switch and key-tone switch. parseJsonData merges a JSON
 * payload into them key by key, leaving any field whose key is absent unchanged, and toString
 * prints all nine. Child lock, screen switch and key-tone switch have getters but no setters, so
 * within this class only parseJsonData changes them.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Air Purifying Entity
 */
public class AirPurifyingNewEntity extends BaseServiceTypeEntity {
    /**
     * Public mode values that callers can compare with getMode; the class itself uses only
     * AUTO_MODE, as the starting mode.
     */
    public static final int MANUAL_MODE = 0x1;

    public static final int AUTO_MODE = 0x2;

    private static final long serialVersionUID = 4919039483962776270L;

    /**
     * A fresh instance reports mode 2 until a payload carries "mode"; every other field starts at
     * 0.
     */
    private int mMode = AUTO_MODE;

    private int mFilterReplaceAlarm;

    private int mChildLock;

    private int mUltravioletRays;

    private int mAnion;

    private int mAirVolume;

    private int mParticulateMatterWeight;

    private int mScreenSwitch;

    private int mKeyToneSwitch;

    public int getAirVolume() {
        return mAirVolume;
    }

    public int getAnion() {
        return mAnion;
    }

    public int getChildLock() {
        return mChildLock;
    }

    public int getFilterReplaceAlarm() {
        return mFilterReplaceAlarm;
    }

    public int getKeyToneSwitch() {
        return mKeyToneSwitch;
    }

    public int getMode() {
        return mMode;
    }

    public int getParticulateMatterWeight() {
        return mParticulateMatterWeight;
    }

    public int getScreenSwitch() {
        return mScreenSwitch;
    }

    public int getUltravioletRays() {
        return mUltravioletRays;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // optInt returns the existing value when a key is missing, so for example {"anion": 1}
            // changes only mAnion.
            mMode = data.optInt("mode", mMode);

            mFilterReplaceAlarm = data.optInt("filterReplaceAlarm", mFilterReplaceAlarm);
            mChildLock = data.optInt("childLock", mChildLock);
            // Several payload keys are abbreviated: "UV" feeds mUltravioletRays, "CAV" feeds
            // mAirVolume and "CMW" feeds mParticulateMatterWeight. The lowercase t in
            // "keytoneSwitch" must match the payload exactly, since keys are case-sensitive.
            mUltravioletRays = data.optInt("UV", mUltravioletRays);
            mAnion = data.optInt("anion", mAnion);
            mAirVolume = data.optInt("CAV", mAirVolume);
            mParticulateMatterWeight = data.optInt("CMW", mParticulateMatterWeight);
            mScreenSwitch = data.optInt("screenSwitch", mScreenSwitch);
            mKeyToneSwitch = data.optInt("keytoneSwitch", mKeyToneSwitch);
        }
        return this;
    }

    public void setAirVolume(int airVolume) {
        mAirVolume = airVolume;
    }

    public void setAnion(int anion) {
        mAnion = anion;
    }

    public void setFilterReplaceAlarm(int filterReplaceAlarm) {
        mFilterReplaceAlarm = filterReplaceAlarm;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setParticulateMatterWeight(int particulateMatterWeight) {
        mParticulateMatterWeight = particulateMatterWeight;
    }

    public void setUltravioletRays(int ultravioletRays) {
        mUltravioletRays = ultravioletRays;
    }

    @Override
    public String toString() {
        return "AirPurifyingNewEntity{" + "mode=" + mMode + ", filterReplaceAlarm=" + mFilterReplaceAlarm
            + ", childLock=" + mChildLock + ", UV=" + mUltravioletRays + ", anion=" + mAnion + ", CAV=" + mAirVolume
            + ", CMW=" + mParticulateMatterWeight + ", screenSwitch=" + mScreenSwitch + ", keytoneSwitch="
            + mKeyToneSwitch + '}';
    }

}
