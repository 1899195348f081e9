/*
 * Holds one fragment of a voice message: description, play flag, segment id, fragment number,
 * fragment data and action. parseJsonData reads these from a JSON object, and each missing key
 * keeps the field's previous value. String fields start as null and stay null until a payload
 * supplies them.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 声音消息
 */
public class HornVoiceMessageEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 7947975166191205746L;

    /**
     * Keys are matched exactly as written, so this constant reads the key "descrption" and no
     * other spelling.
     */
    private static final String DESCRIPTION = "descrption";
    private static final String PLAY_EVENT = "playEvent";
    private static final String SEQUENCE = "seq";
    private static final String FRAGMENT_SEQUENCE = "fragSeq";
    private static final String FRAGMENT_DATA = "fragData";
    private static final String ACTION = "action";

    /**
     * 描述
     */
    private String mDescription;

    /**
     * 播放事件
     */
    private boolean mIsPlayEvent;

    /**
     * 声音段标识
     */
    private String mSequence;

    /**
     * 声音片段序号
     */
    private int mFragmentSequence;

    /**
     * 声音段数据
     */
    private String mFragmentData;

    /**
     * 动作
     */
    private int mAction;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optString returns the current value when the key is absent, so a first payload
            // without it leaves mDescription null.
            mDescription = jsonObject.optString(DESCRIPTION, mDescription);
            // optBoolean accepts a JSON boolean or a "true"/"false" string. Anything else keeps
            // the current flag.
            mIsPlayEvent = jsonObject.optBoolean(PLAY_EVENT, mIsPlayEvent);
            mSequence = jsonObject.optString(SEQUENCE, mSequence);
            // The fragment number is numeric, while the segment id above is read as a string.
            mFragmentSequence = jsonObject.optInt(FRAGMENT_SEQUENCE, mFragmentSequence);
            mFragmentData = jsonObject.optString(FRAGMENT_DATA, mFragmentData);
            mAction = jsonObject.optInt(ACTION, mAction);
        }
        return this;
    }
}
