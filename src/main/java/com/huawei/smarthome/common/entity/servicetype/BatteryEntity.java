/*
 * Holds battery service state read from device JSON as eight integer fields. Each field's key
 * comes from a TAG constant that serves both the org.json lookup in parseJsonData and the fastjson
 * @JSONField names, so the hand-written parser and fastjson agree on wire names. parseJsonData
 * merges each present key over the current value, and toString prints every field.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * Description: 电池服务
 */
public class BatteryEntity extends BaseServiceTypeEntity {
    /**
     * Each TAG constant appears in the annotations on its field, getter and setter and in the
     * parser lookup, so renaming one changes the key on both parsing paths at once.
     */
    private static final String TAG_LEVEL = "level";

    // 低电量
    private static final String TAG_LOW_BATTERY = "lowBattery";

    // 电池电量阀值
    private static final String TAG_BATTERY_THRESHOLD = "batteryThreshold";

    // 容量
    private static final String TAG_CAPACITY = "capacity";

    // 充电中
    private static final String TAG_CHARGING = "charging";

    // 非充电
    private static final String TAG_DISCHARGING = "discharging";

    // 充电状态
    private static final String TAG_STATUS = "status";

    // 电池
    private static final String TAG_BATTERY = "battery";

    private static final long serialVersionUID = -5928131766920305778L;

    /**
     * 电量级别
     */
    @JSONField(name = TAG_LEVEL)
    private int mLevel;

    /**
     * 低电量
     */
    @JSONField(name = TAG_LOW_BATTERY)
    private int mLowBattery;

    /**
     * 电池电量阀值
     */
    @JSONField(name = TAG_BATTERY_THRESHOLD)
    private int mBatteryThreshold;

    /**
     * 容量
     */
    @JSONField(name = TAG_CAPACITY)
    private int mCapacity;

    /**
     * 充电中
     */
    @JSONField(name = TAG_CHARGING)
    private int mCharging;

    /**
     * 非充电
     */
    @JSONField(name = TAG_DISCHARGING)
    private int mDischarging;

    /**
     * 充电状态
     */
    @JSONField(name = TAG_STATUS)
    private int mChargingStatus;

    /**
     * 电池
     */
    @JSONField(name = TAG_BATTERY)
    private int mBatteryLevel;

    /**
     * 获取电量阀值
     *
     * @return 电量阀值
     */
    @JSONField(name = TAG_BATTERY_THRESHOLD)
    public int getBatteryThreshold() {
        return mBatteryThreshold;
    }

    /**
     * 获取电池电量级别
     *
     * @return 电量
     */
    @JSONField(name = TAG_BATTERY)
    public int getBatterylevel() {
        // Returns the field filled from key "battery", which is separate from the "level" field
        // behind getLevel; one report may carry both, and the two values are not reconciled.
        return mBatteryLevel;
    }

    /**
     * 获取容量
     *
     * @return 容量
     */
    @JSONField(name = TAG_CAPACITY)
    public int getCapacity() {
        return mCapacity;
    }

    /**
     * 获取充电状态
     *
     * @return 充电状态
     */
    @JSONField(name = TAG_CHARGING)
    public int getCharging() {
        // Charging and discharging are separate integers, so both can be set at once; nothing here
        // keeps them exclusive.
        return mCharging;
    }

    /**
     * 获取充电状态
     *
     * @return 电池状态
     */
    @JSONField(name = TAG_STATUS)
    public int getChargingStatus() {
        // The status comes from key "status" and is independent of the charging and discharging
        // flags.
        return mChargingStatus;
    }

    /**
     * 获取放电状态
     *
     * @return 放电状态
     */
    @JSONField(name = TAG_DISCHARGING)
    public int getDischarging() {
        return mDischarging;
    }

    /**
     * 获取电量级别
     *
     * @return 电量
     */
    @JSONField(name = TAG_LEVEL)
    public int getLevel() {
        return mLevel;
    }

    /**
     * 获取低电量
     *
     * @return 是否低电量
     */
    @JSONField(name = TAG_LOW_BATTERY)
    public int getLowBattery() {
        return mLowBattery;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object is a no-op that returns the current instance.
        if (object == null) {
            return this;
        }
        // Each optInt uses the current value as its fallback, so {"level":40} updates only mLevel
        // while the other seven fields keep their earlier values; a non-numeric value such as
        // "high" also leaves its field unchanged.
        mLevel = object.optInt(TAG_LEVEL, mLevel);
        mLowBattery = object.optInt(TAG_LOW_BATTERY, mLowBattery);
        mBatteryThreshold = object.optInt(TAG_BATTERY_THRESHOLD, mBatteryThreshold);
        mCapacity = object.optInt(TAG_CAPACITY, mCapacity);
        mCharging = object.optInt(TAG_CHARGING, mCharging);
        mDischarging = object.optInt(TAG_DISCHARGING, mDischarging);
        mChargingStatus = object.optInt(TAG_STATUS, mChargingStatus);
        mBatteryLevel = object.optInt(TAG_BATTERY, mBatteryLevel);
        return this;
    }

    /**
     * 设置电池电量阀值
     *
     * @param batteryThreshold 阀值
     */
    @JSONField(name = TAG_BATTERY_THRESHOLD)
    public void setBatteryThreshold(int batteryThreshold) {
        // Stores the value as given, with no range check.
        this.mBatteryThreshold = batteryThreshold;
    }

    /**
     * 设置当前电量
     *
     * @param batterylevel 电池电量
     */
    @JSONField(name = TAG_BATTERY)
    public void setBatterylevel(int batterylevel) {
        this.mBatteryLevel = batterylevel;
    }

    /**
     * 设置容量
     *
     * @param capacity 容量
     */
    @JSONField(name = TAG_CAPACITY)
    public void setCapacity(int capacity) {
        this.mCapacity = capacity;
    }

    /**
     * 设置充电状态
     *
     * @param charging 充电状态
     */
    @JSONField(name = TAG_CHARGING)
    public void setCharging(int charging) {
        this.mCharging = charging;
    }

    /**
     * 设置充电状态
     *
     * @param chargingStatus 充电状态
     */
    @JSONField(name = TAG_STATUS)
    public void setChargingStatus(int chargingStatus) {
        this.mChargingStatus = chargingStatus;
    }

    /**
     * 设置放电状态
     *
     * @param discharging 放电状态
     */
    @JSONField(name = TAG_DISCHARGING)
    public void setDischarging(int discharging) {
        this.mDischarging = discharging;
    }

    /**
     * 设置电量级别
     *
     * @param level 电量级别
     */
    @JSONField(name = TAG_LEVEL)
    public void setLevel(int level) {
        this.mLevel = level;
    }

    /**
     * 设置低电量
     *
     * @param lowBattery 是否低电
     */
    @JSONField(name = TAG_LOW_BATTERY)
    public void setLowBattery(int lowBattery) {
        this.mLowBattery = lowBattery;
    }

    @Override
    public String toString() {
        // Lists all eight fields unmasked, labelled by field rather than by JSON key
        // (chargingStatus for "status", batteryLevel for "battery").
        return "BatteryEntity{" + "level=" + mLevel + ", lowBattery=" + mLowBattery + ", batteryThreshold="
            + mBatteryThreshold + ", capacity=" + mCapacity + ", charging=" + mCharging + ", discharging="
            + mDischarging + ", chargingStatus=" + mChargingStatus + ", batteryLevel=" + mBatteryLevel + '}';
    }
}
