/*
 * Holds a spoken reply: a TTS text, an SSML text and a speech type string, each stored as given
 * and mapped to its JSON key by the annotations.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 语音返回
 */
public class Speech {

    /** TTS文本 */
    @JSONField(name = "text")
    private String mText;

    /** TTS的SSML类型文本 */
    @JSONField(name = "ssml")
    private String mSsml;

    /** 语音类型 */
    @JSONField(name = "type")
    private String mType;

    /**
     * Text and SSML are separate fields; setting one neither fills in nor clears the other.
     */
    @JSONField(name = "ssml")
    public String getSsml() {
        return mSsml;
    }

    @JSONField(name = "text")
    public String getText() {
        return mText;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "ssml")
    public void setSsml(String ssml) {
        this.mSsml = ssml;
    }

    @JSONField(name = "text")
    public void setText(String text) {
        this.mText = text;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }
}
