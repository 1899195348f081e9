/*
 * Holds the state of a bath heater service as ten integer fields filled from a device JSON object.
 * parseJsonData reads each field under its key and keeps the current value when the key is absent
 * or not numeric, so successive partial reports merge into one state. The setters change single
 * fields directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 浴霸服务
 */
public class BathHeaterEntity extends BaseServiceTypeEntity {
    // 开关
    private static final String ON = "on";

    // 档位
    private static final String GEAR = "gear";

    // 模式
    private static final String MODE = "mode";

    // 照明
    private static final String LIGHT = "light";

    // 摇摆
    private static final String SWING = "swing";

    // 强劲
    private static final String STRONG = "strong";

    // 目标温度
    private static final String TEMP_TARGET = "tempTarget";

    // 工作时长
    private static final String WORK_TIME = "workTime";

    // 剩余时间
    private static final String TIME_LEFT = "timeLeft";

    // 当前温度
    private static final String TEMPERATURE = "temperature";

    private static final long serialVersionUID = -1598480069676329490L;

    /**
     * Every state field defaults to 0 until a report or a setter supplies a value.
     */
    private int mOn;

    private int mGear;

    private int mMode;

    private int mLight;

    private int mSwing;

    private int mStrong;

    private int mTempTarget;

    private int mWorkTime;

    private int mTimeLeft;

    private int mTemperature;

    public int getGear() {
        return mGear;
    }

    public int getLight() {
        return mLight;
    }

    public int getMode() {
        return mMode;
    }

    public int getOn() {
        return mOn;
    }

    public int getStrong() {
        return mStrong;
    }

    public int getSwing() {
        return mSwing;
    }

    public int getTempTarget() {
        return mTempTarget;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public int getTimeLeft() {
        return mTimeLeft;
    }

    public int getWorkTime() {
        return mWorkTime;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object leaves every field as it was and still returns this instance.
        if (object == null) {
            return this;
        }
        // optInt falls back to the current field value, so a report such as {"gear":2} changes
        // only the gear and leaves mOn, mMode and the rest untouched; a numeric string like "3" is
        // coerced to 3.
        mOn = object.optInt(ON, mOn);
        mGear = object.optInt(GEAR, mGear);
        mMode = object.optInt(MODE, mMode);
        mLight = object.optInt(LIGHT, mLight);
        mSwing = object.optInt(SWING, mSwing);
        mStrong = object.optInt(STRONG, mStrong);
        mTempTarget = object.optInt(TEMP_TARGET, mTempTarget);
        mWorkTime = object.optInt(WORK_TIME, mWorkTime);
        mTimeLeft = object.optInt(TIME_LEFT, mTimeLeft);
        mTemperature = object.optInt(TEMPERATURE, mTemperature);
        // Returning this rather than a copy means the caller's reference now sees the merged
        // state.
        return this;
    }

    public void setGear(int gear) {
        this.mGear = gear;
    }

    public void setLight(int light) {
        this.mLight = light;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public void setOn(int on) {
        this.mOn = on;
    }

    public void setStrong(int strong) {
        this.mStrong = strong;
    }

    public void setSwing(int swing) {
        this.mSwing = swing;
    }

    public void setTempTarget(int tempTarget) {
        this.mTempTarget = tempTarget;
    }

    public void setTemperature(int temperature) {
        this.mTemperature = temperature;
    }

    public void setTimeLeft(int timeLeft) {
        this.mTimeLeft = timeLeft;
    }

    public void setWorkTime(int workTime) {
        this.mWorkTime = workTime;
    }
}
