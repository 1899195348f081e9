/*
 * Carries a voice announcement's description and its sequence content, mapped by fastjson to the
 * JSON keys "descrption" and "seq". The annotations on the field and on both accessors use the
 * same key names, so writing and parsing agree on them.
 */
package com.huawei.app.devicecontrol.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 语音播报
 */
public class DeviceVoiceEntity {
    /**
     * 语音播报描述
     */
    @JSONField(name = "descrption")
    private String mDescription;

    /**
     * 语音播报内容
     */
    @JSONField(name = "seq")
    private String mSequence;

    @JSONField(name = "descrption")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "seq")
    public String getSequence() {
        return mSequence;
    }

    @JSONField(name = "descrption")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "seq")
    public void setSequence(String sequence) {
        mSequence = sequence;
    }

    /**
     * Built for logging: both fields print as stored, and unset ones print as the word null.
     */
    @Override
    public String toString() {
        return "DeviceVoiceEntity{" + "description = '" + mDescription + '\'' + ", sequence = '" + mSequence + '\'' +
            '}';
    }
}
