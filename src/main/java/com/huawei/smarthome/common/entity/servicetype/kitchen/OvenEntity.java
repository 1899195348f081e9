/*
 * Holds an oven's reported state as plain int fields and fills them from a JSON object whose keys
 * are the string constants below. parseJsonData is the inbound path: it reads each field with
 * optInt and uses the field's own current value as the fallback. A payload that carries only some
 * keys therefore updates just those fields and leaves the rest as they were. The getters and
 * setters read and write the same fields directly, with no range checks. parseJsonData returns the
 * same instance, so its result can be used in place of the original reference.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 烤箱设备
 *
 */
public class OvenEntity extends BaseServiceTypeEntity {
    /**
     * Fixed serialization id: changing it makes instances serialized under the old id fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -282552945819356328L;

    /**
     * 状态
     */
    private static final String STATUS = "status";

    /**
     * 模式
     */
    private static final String MODE = "mode";

    /**
     * JSON key for mCommand. Like every key here it is matched exactly, so editing the string
     * stops parseJsonData from picking up that field from payloads.
     */
    private static final String COMMAND = "command";

    /**
     * JSON key for mPreheat; parseJsonData reads it in the same pass as the mode and timer keys.
     */
    private static final String PREHEAT = "preheat";

    /**
     * 时
     */
    private static final String TIME_HOUR = "timeHour";

    /**
     * 分
     */
    private static final String TIME_MINUTE = "timeMin";

    /**
     * 秒
     */
    private static final String TIME_SECOND = "timeSec";

    /**
     * 剩余时
     */
    private static final String REMAIN_TIME_HOUR = "remTimeHour";

    /**
     * 剩余分
     */
    private static final String REMAIN_TIME_MINUTE = "remTimeMin";

    /**
     * 剩余秒
     */
    private static final String REMAIN_TIME_SECOND = "remTimeSec";

    /**
     * 灯开关
     */
    private static final String LIGHT = "light";

    /**
     * 预约时
     */
    private static final String PRESET_TIME_HOUR = "preTimeHour";

    /**
     * 预约分
     */
    private static final String PRESET_TIME_MINUTE = "preTimeMin";

    /**
     * 默认值
     */
    private static final String DEFAULT_VALUE = "defaultVal";

    /**
     * 状态
     */
    private int mStatus;
    /**
     * 模式
     */
    private int mMode;
    /**
     * Holds whichever came last: the command key of a parsed payload or a setCommand call. A later
     * payload without that key leaves it unchanged.
     */
    private int mCommand;
    private int mPreheat;
    /**
     * 时
     */
    private int mTimeHour;
    /**
     * 分
     */
    private int mTimeMinute;
    /**
     * 秒
     */
    private int mTimeSecond;
    /**
     * 剩余时
     */
    private int mRemainTimeHour;
    /**
     * 剩余分
     */
    private int mRemainTimeMinute;
    /**
     * 剩余秒
     */
    private int mRemainTimeSecond;
    /**
     * 灯开关
     */
    private int mLight;

    /**
     * 预约时
     */
    private int mPresetTimeHour;
    /**
     * 预约分
     */
    private int mPresetTimeMinute;

    /**
     * 默认值
     */
    private int mDefaultVal;

    /**
     * Returns the stored value as-is, which is 0 until a payload or setter has supplied one.
     */
    public int getCommand() {
        return mCommand;
    }

    public int getDefaultVal() {
        return mDefaultVal;
    }

    public int getLight() {
        return mLight;
    }

    public int getMode() {
        return mMode;
    }

    public int getPreheat() {
        return mPreheat;
    }

    /**
     * The preset time has only hour and minute parts, and there is no preset-seconds key.
     */
    public int getPresetTimeHour() {
        return mPresetTimeHour;
    }

    public int getPresetTimeMinute() {
        return mPresetTimeMinute;
    }

    /**
     * Remaining time is split like the running time, and its parts are never combined or carried
     * here. For example, 0 h 90 min stays as remTimeHour 0 and remTimeMin 90.
     */
    public int getRemainTimeHour() {
        return mRemainTimeHour;
    }

    public int getRemainTimeMinute() {
        return mRemainTimeMinute;
    }

    public int getRemainTimeSecond() {
        return mRemainTimeSecond;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Hour, minute and second are separate fields. A caller needing a total must combine them
     * itself, e.g. timeHour 1 and timeMin 30 give 1*3600 + 30*60 = 5400 seconds.
     */
    public int getTimeHour() {
        return mTimeHour;
    }

    public int getTimeMinute() {
        return mTimeMinute;
    }

    public int getTimeSecond() {
        return mTimeSecond;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object leaves every field untouched, and the method still returns this.
        if (jsonObject != null) {
            // optInt returns the fallback, here the current field value, when the key is absent or
            // its value cannot be read as a number, so {} changes nothing. A numeric string such
            // as "3" is read as 3, and 2.7 is truncated to 2.
            mStatus = jsonObject.optInt(STATUS, mStatus);
            mMode = jsonObject.optInt(MODE, mMode);
            mCommand = jsonObject.optInt(COMMAND, mCommand);
            mPreheat = jsonObject.optInt(PREHEAT, mPreheat);
            mTimeHour = jsonObject.optInt(TIME_HOUR, mTimeHour);
            mTimeMinute = jsonObject.optInt(TIME_MINUTE, mTimeMinute);
            mTimeSecond = jsonObject.optInt(TIME_SECOND, mTimeSecond);
            mRemainTimeHour = jsonObject.optInt(REMAIN_TIME_HOUR, mRemainTimeHour);
            mRemainTimeMinute = jsonObject.optInt(REMAIN_TIME_MINUTE, mRemainTimeMinute);
            mRemainTimeSecond = jsonObject.optInt(REMAIN_TIME_SECOND, mRemainTimeSecond);
            mLight = jsonObject.optInt(LIGHT, mLight);
            mPresetTimeHour = jsonObject.optInt(PRESET_TIME_HOUR, mPresetTimeHour);
            mPresetTimeMinute = jsonObject.optInt(PRESET_TIME_MINUTE, mPresetTimeMinute);
            mDefaultVal = jsonObject.optInt(DEFAULT_VALUE, mDefaultVal);
        }
        // Returns this instance rather than a copy, so the caller's reference and the returned one
        // share the same fields.
        return this;
    }

    /**
     * Setters store the value unchecked. The next parseJsonData call carrying the same key
     * overwrites it.
     */
    public void setCommand(int command) {
        mCommand = command;
    }

    public void setDefaultVal(int defaultVal) {
        mDefaultVal = defaultVal;
    }

    public void setLight(int light) {
        mLight = light;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setPreheat(int preheat) {
        mPreheat = preheat;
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

    public void setRemainTimeSecond(int remainTimeSecond) {
        mRemainTimeSecond = remainTimeSecond;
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

    public void setTimeSecond(int timeSecond) {
        mTimeSecond = timeSecond;
    }
}
