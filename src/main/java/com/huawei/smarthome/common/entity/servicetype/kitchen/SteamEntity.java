/*
 * Holds a steam oven's reported state, covering mode, timers, light, water shortage and door
 * state, as int fields filled from a JSON object. parseJsonData merges a payload into the current
 * state: each key is read with optInt and falls back to the field's existing value, so absent keys
 * keep what an earlier payload or setter stored. Only hours and minutes are kept for the running,
 * preset and remaining times. toString dumps every field for logging, using shortened labels.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 蒸烤箱
 *
 */
public class SteamEntity extends BaseServiceTypeEntity {
    /**
     * Fixed serialization id; altering it breaks deserialization of instances written with the
     * previous id.
     */
    private static final long serialVersionUID = 3861902313685566322L;

    /**
     * 状态
     */
    private static final String STATUS = "status";

    /**
     * 灯开关
     */
    private static final String LIGHT = "light";

    /**
     * JSON key for mCommand, matched exactly by parseJsonData.
     */
    private static final String COMMAND = "command";

    /**
     * 模式
     */
    private static final String MODE = "mode";

    /**
     * 分
     */
    private static final String TIME_MINUTE = "timeMin";

    /**
     * 时
     */
    private static final String TIME_HOUR = "timeHour";

    /**
     * 预约时
     */
    private static final String PRESET_TIME_HOUR = "preTimeHour";

    /**
     * 预约分
     */
    private static final String PRESET_TIME_MINUTE = "preTimeMin";

    /**
     * 剩余时
     */
    private static final String REMAIN_TIME_HOUR = "remTimeHour";

    /**
     * 剩余分
     */
    private static final String REMAIN_TIME_MINUTE = "remTimeMin";

    /**
     * 缺水
     */
    private static final String LACK_WATER = "lackWater";

    /**
     * 下锅门状态
     */
    private static final String GATE_STATE = "gateState";

    /**
     * 状态
     */
    private int mStatus;
    /**
     * 灯开关
     */
    private int mLight;

    /**
     * Holds the command from the latest payload that carried one, or from setCommand, whichever
     * came last.
     */
    private int mCommand;
    /**
     * 模式
     */
    private int mMode;
    /**
     * 分
     */
    private int mTimeMinute;
    /**
     * 时
     */
    private int mTimeHour;
    /**
     * 预约时
     */
    private int mPresetTimeHour;
    /**
     * 预约分
     */
    private int mPresetTimeMinute;
    /**
     * 剩余时
     */
    private int mRemainTimeHour;
    /**
     * 剩余分
     */
    private int mRemainTimeMinute;
    /**
     * 缺水
     */
    private int mLackWater;
    /**
     * 下锅门状态
     */
    private int mGateState;

    /**
     * Returns 0 until a payload or setter provides a value, since int fields start at zero.
     */
    public int getCommand() {
        return mCommand;
    }

    /**
     * Reflects the gateState key as the device sent it; no mapping of its values is done here.
     */
    public int getGateState() {
        return mGateState;
    }

    /**
     * Reflects the lackWater key unmodified. A payload without that key leaves the previous
     * reading in place.
     */
    public int getLackWater() {
        return mLackWater;
    }

    public int getLight() {
        return mLight;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Preset time is hour plus minute only, e.g. preTimeHour 2 and preTimeMin 15 give 2*60 + 15 =
     * 135 minutes when combined by a caller.
     */
    public int getPresetTimeHour() {
        return mPresetTimeHour;
    }

    public int getPresetTimeMinute() {
        return mPresetTimeMinute;
    }

    public int getRemainTimeHour() {
        return mRemainTimeHour;
    }

    public int getRemainTimeMinute() {
        return mRemainTimeMinute;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getTimeHour() {
        return mTimeHour;
    }

    public int getTimeMinute() {
        return mTimeMinute;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object is ignored, and the current state is returned unchanged.
        if (jsonObject != null) {
            // optInt keeps the current value when the key is missing or non-numeric, so a partial
            // payload such as {"light":1} updates mLight alone.
            mStatus = jsonObject.optInt(STATUS, mStatus);
            mLight = jsonObject.optInt(LIGHT, mLight);
            mCommand = jsonObject.optInt(COMMAND, mCommand);
            mMode = jsonObject.optInt(MODE, mMode);
            mTimeMinute = jsonObject.optInt(TIME_MINUTE, mTimeMinute);
            mTimeHour = jsonObject.optInt(TIME_HOUR, mTimeHour);
            mPresetTimeHour = jsonObject.optInt(PRESET_TIME_HOUR, mPresetTimeHour);
            mPresetTimeMinute = jsonObject.optInt(PRESET_TIME_MINUTE, mPresetTimeMinute);
            // Each key is read independently, so reading remaining minutes before hours has no
            // effect on the result.
            mRemainTimeMinute = jsonObject.optInt(REMAIN_TIME_MINUTE, mRemainTimeMinute);
            mRemainTimeHour = jsonObject.optInt(REMAIN_TIME_HOUR, mRemainTimeHour);
            mLackWater = jsonObject.optInt(LACK_WATER, mLackWater);
            mGateState = jsonObject.optInt(GATE_STATE, mGateState);
        }
        // Returns the same instance that was updated, not a new one.
        return this;
    }

    /**
     * Setters assign without validation; a later parsed payload with the matching key replaces the
     * value.
     */
    public void setCommand(int command) {
        mCommand = command;
    }

    public void setGateState(int gateState) {
        mGateState = gateState;
    }

    public void setLackWater(int lackWater) {
        mLackWater = lackWater;
    }

    public void setLight(int light) {
        mLight = light;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setPresetTimeHour(int presetTimeHour) {
        mPresetTimeHour = presetTimeHour;
    }

    public void setPresetTimeMinute(int presetTimeMinute) {
        mPresetTimeMinute = presetTimeMinute;
    }

    public void setRemainTimeHour(int remainTimeHour) {
        mRemainTimeHour = remainTimeHour;
    }

    public void setRemainTimeMinute(int remainTimeMinute) {
        mRemainTimeMinute = remainTimeMinute;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setTimeHour(int timeHour) {
        mTimeHour = timeHour;
    }

    public void setTimeMinute(int timeMinute) {
        mTimeMinute = timeMinute;
    }

    @Override
    public String toString() {
        // Labels use short names (mTimeMin, mPreTimeHour, mRemTimeMin…) rather than the field
        // names, and remaining minutes are printed before remaining hours.
        return "SteamEntity{" + "mStatus=" + mStatus + ", mLight=" + mLight + ", mCommand=" + mCommand + ", mMode="
            + mMode + ", mTimeMin=" + mTimeMinute + ", mTimeHour=" + mTimeHour + ", mPreTimeHour=" + mPresetTimeHour
            + ", mPreTimeMin=" + mPresetTimeMinute + ", mRemTimeMin=" + mRemainTimeMinute + ", mRemTimeHour=" + mRemainTimeHour
            + ", mLackWater=" + mLackWater + ", mGateState=" + mGateState + '}';
    }
}
