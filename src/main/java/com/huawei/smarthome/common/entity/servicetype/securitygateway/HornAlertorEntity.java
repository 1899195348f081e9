/*
 * Holds an alarm controller's settings and events as int fields that two JSON paths can fill. The
 * @JSONField annotations bind each field and accessor to the same key strings used by
 * parseJsonData. As a result, fastjson serialization and deserialization and the org.json path in
 * parseJsonData all use one set of names. parseJsonData merges a payload into the current state,
 * keeping any field whose key is absent or non-numeric.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 报警控制器
 */
public class HornAlertorEntity extends BaseServiceTypeEntity {
    /**
     * Fixed serialization id so that previously serialized instances remain readable.
     */
    private static final long serialVersionUID = -5181303256429828017L;

    /**
     * Each key constant is shared by a field annotation, an accessor annotation and parseJsonData,
     * so changing one string renames the key on every path.
     */
    private static final String ALERTOR_ENABLE = "alertorEnable";

    private static final String ALARM_EVENT = "alarmEvent";

    private static final String ALERTOR_EVENT = "alertorEvent";

    private static final String ALARM_VOICE_SEQUENCE = "alarmVoiceSeq";

    private static final String DURATION = "duration";
    private static final String VOLUME = "volume";
    private static final String DELAY_WORK = "delayWork";
    private static final String LEFT_DELAY_TIME = "leftDelayTime";

    /**
     * The annotation on the field and on its getter and setter all name the same key, so fastjson
     * maps it consistently whichever member it uses.
     */
    @JSONField(name = ALERTOR_ENABLE)
    private int mAlertorEnable;

    @JSONField(name = ALARM_EVENT)
    private int mAlarmEvent;
    @JSONField(name = ALERTOR_EVENT)
    private int mAlertorEvent;
    @JSONField(name = ALARM_VOICE_SEQUENCE)
    private int mAlarmVoiceSequence;
    @JSONField(name = DURATION)
    private int mDuration;
    @JSONField(name = VOLUME)
    private int mVolume;
    @JSONField(name = DELAY_WORK)
    private int mDelayWork;
    @JSONField(name = LEFT_DELAY_TIME)
    private int mLeftDelayTime;

    @JSONField(name = ALARM_EVENT)
    public int getAlarmEvent() {
        return mAlarmEvent;
    }

    @JSONField(name = ALARM_VOICE_SEQUENCE)
    public int getAlarmVoiceSequence() {
        return mAlarmVoiceSequence;
    }

    @JSONField(name = ALERTOR_ENABLE)
    public int getAlertorEnable() {
        return mAlertorEnable;
    }

    @JSONField(name = ALERTOR_EVENT)
    public int getAlertorEvent() {
        return mAlertorEvent;
    }

    @JSONField(name = DELAY_WORK)
    public int getDelayWork() {
        return mDelayWork;
    }

    @JSONField(name = DURATION)
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = LEFT_DELAY_TIME)
    public int getLeftDelayTime() {
        return mLeftDelayTime;
    }

    @JSONField(name = VOLUME)
    public int getVolume() {
        return mVolume;
    }

    /**
     * Works as a merge: each field is read with optInt and falls back to its current value.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null payload changes nothing.
        if (jsonObject != null) {
            // A key that is missing or not readable as a number leaves the field as it was, e.g.
            // {"volume":5} updates mVolume only.
            mAlertorEnable = jsonObject.optInt(ALERTOR_ENABLE, mAlertorEnable);
            mAlertorEvent = jsonObject.optInt(ALERTOR_EVENT, mAlertorEvent);
            mAlarmEvent = jsonObject.optInt(ALARM_EVENT, mAlarmEvent);
            mAlarmVoiceSequence = jsonObject.optInt(ALARM_VOICE_SEQUENCE, mAlarmVoiceSequence);
            mDuration = jsonObject.optInt(DURATION, mDuration);
            mVolume = jsonObject.optInt(VOLUME, mVolume);
            mDelayWork = jsonObject.optInt(DELAY_WORK, mDelayWork);
            mLeftDelayTime = jsonObject.optInt(LEFT_DELAY_TIME, mLeftDelayTime);
        }
        // Returns this, so the updated instance is what callers receive.
        return this;
    }

    @JSONField(name = ALARM_EVENT)
    public void setAlarmEvent(int alarmEvent) {
        mAlarmEvent = alarmEvent;
    }

    @JSONField(name = ALARM_VOICE_SEQUENCE)
    public void setAlarmVoiceSequence(int alarmVoiceSequence) {
        mAlarmVoiceSequence = alarmVoiceSequence;
    }

    @JSONField(name = ALERTOR_ENABLE)
    public void setAlertorEnable(int alertorEnable) {
        mAlertorEnable = alertorEnable;
    }

    @JSONField(name = DELAY_WORK)
    public void setDelayWork(int delayWork) {
        mDelayWork = delayWork;
    }

    @JSONField(name = DURATION)
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @JSONField(name = LEFT_DELAY_TIME)
    public void setLeftDelayTime(int leftDelayTime) {
        mLeftDelayTime = leftDelayTime;
    }

    @JSONField(name = VOLUME)
    public void setVolume(int volume) {
        mVolume = volume;
    }

    /**
     * Despite its name, the annotation binds this setter to the "alertorEvent" key, the same key
     * that parseJsonData reads into mAlertorEvent.
     */
    @JSONField(name = ALERTOR_EVENT)
    public void setmAlertorEvent(int mAlertorEvent) {
        this.mAlertorEvent = mAlertorEvent;
    }
}
