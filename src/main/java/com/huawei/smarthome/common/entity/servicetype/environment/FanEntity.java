/*
 * Holds a fan's state in eleven int fields: mode, speed, duration, angle, two sway settings, a
 * clean reminder and four on/off switches. parseJsonData merges a JSON payload into all eleven by
 * key, leaving any field whose key is absent at its current value (0 at first). Only mode, speed
 * and angle have both a getter and a setter, and the beep switch has a getter only. The other
 * seven fields have neither, so within this class they change only through parseJsonData.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 风扇实体
 */
public class FanEntity extends BaseServiceTypeEntity {
    private static final String MODE = "mode";

    private static final String SPEED = "speed";

    private static final String DURATION = "duration";

    private static final String ANGLE = "angle";

    private static final String SWAY_LEFT_RIGHT = "swayLeftRight";

    private static final String SWAY_UP_DOWN = "swayUpDown";

    private static final String CLEAN_REMIND = "cleanRemind";

    private static final String ON_OFF_BEEP = "onOffBeep";

    private static final String ON_OFF_CLEAN = "onOffClean";

    /**
     * The constant named ON_OFF_ICONS holds the key "onOffIons" and feeds mOnOffIons; the key
     * string, not the constant name, is what must match the payload.
     */
    private static final String ON_OFF_ICONS = "onOffIons";

    private static final String ON_OFF_PLASMA = "onOffPlasma";

    private static final long serialVersionUID = 5078635474961250521L;

    private int mMode;

    private int mSpeed;

    private int mDuration;

    private int mAngle;

    private int mSwayLeftRight;

    private int mSwayUpDown;

    private int mCleanRemind;

    private int mOnOffBeep;

    private int mOnOffClean;

    private int mOnOffIons;

    private int mOnOffPlasma;

    public int getAngle() {
        return mAngle;
    }

    public int getMode() {
        return mMode;
    }

    public int getOnOffBeep() {
        return mOnOffBeep;
    }

    public int getSpeed() {
        return mSpeed;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // Each key is read independently, so the order of these assignments has no effect on
            // the result.
            mMode = data.optInt(MODE, mMode);
            mSpeed = data.optInt(SPEED, mSpeed);
            mDuration = data.optInt(DURATION, mDuration);
            mAngle = data.optInt(ANGLE, mAngle);
            mSwayLeftRight = data.optInt(SWAY_LEFT_RIGHT, mSwayLeftRight);
            mSwayUpDown = data.optInt(SWAY_UP_DOWN, mSwayUpDown);
            mCleanRemind = data.optInt(CLEAN_REMIND, mCleanRemind);
            mOnOffBeep = data.optInt(ON_OFF_BEEP, mOnOffBeep);
            mOnOffClean = data.optInt(ON_OFF_CLEAN, mOnOffClean);
            mOnOffIons = data.optInt(ON_OFF_ICONS, mOnOffIons);
            mOnOffPlasma = data.optInt(ON_OFF_PLASMA, mOnOffPlasma);
        }
        return this;
    }

    public void setAngle(int angle) {
        mAngle = angle;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }
}
