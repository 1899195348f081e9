/*
 * Holds a doorbell's play settings: event, sequence, repeat count and volume. Each is annotated so
 * fastjson uses the same JSON keys that parseJsonData reads with org.json. parseJsonData merges an
 * incoming object, keeping the current value of any field whose key is missing or non-numeric.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 门铃
 */
public class HornBellEntity extends BaseServiceTypeEntity {

    /**
     * Fixed serialization id; keep it stable for compatibility with already serialized instances.
     */
    private static final long serialVersionUID = -2948604609968334015L;
    private static final String PLAY_EVENT = "playEvent";
    /**
     * The JSON key is the short form "seq", not the field name, on both the fastjson and org.json
     * paths.
     */
    private static final String SEQUENCE = "seq";
    private static final String PLAY_TIMES = "playTimes";
    private static final String VOLUME = "volume";

    /**
     * 播放事件
     */
    @JSONField(name = PLAY_EVENT)
    private int mPlayEvent;
    /**
     * 序号
     */
    @JSONField(name = SEQUENCE)
    private int mSequence;

    /**
     * 播放次数
     */
    @JSONField(name = PLAY_TIMES)
    private int mPlayTimes;

    /**
     * 音量
     */
    @JSONField(name = VOLUME)
    private int mVolume;

    @JSONField(name = PLAY_EVENT)
    public int getPlayEvent() {
        return mPlayEvent;
    }

    @JSONField(name = PLAY_TIMES)
    public int getPlayTimes() {
        return mPlayTimes;
    }

    @JSONField(name = SEQUENCE)
    public int getSequence() {
        return mSequence;
    }

    @JSONField(name = VOLUME)
    public int getVolume() {
        return mVolume;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object is ignored.
        if (jsonObject != null) {
            // optInt falls back to the current field value, so a payload such as {"playTimes":3}
            // changes only the play count.
            mPlayEvent = jsonObject.optInt(PLAY_EVENT, mPlayEvent);
            mSequence = jsonObject.optInt(SEQUENCE, mSequence);
            mPlayTimes = jsonObject.optInt(PLAY_TIMES, mPlayTimes);
            mVolume = jsonObject.optInt(VOLUME, mVolume);
        }
        // Returns the same, updated instance.
        return this;
    }

    @JSONField(name = PLAY_EVENT)
    public void setPlayEvent(int playEvent) {
        mPlayEvent = playEvent;
    }

    @JSONField(name = PLAY_TIMES)
    public void setPlayTimes(int playTimes) {
        mPlayTimes = playTimes;
    }

    @JSONField(name = SEQUENCE)
    public void setSequence(int sequence) {
        mSequence = sequence;
    }

    @JSONField(name = VOLUME)
    public void setVolume(int volume) {
        mVolume = volume;
    }
}
