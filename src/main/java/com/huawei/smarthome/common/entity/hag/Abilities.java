/*
 * Holds one ability entry from a fastjson-mapped reply: an ability id, a list of Command objects,
 * display text, error details and speech. Each field and its getter and setter carry the same
 * JSONField name, so the JSON key stays the same whether fastjson reads or writes through the
 * field or through the accessors.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 能力包
 *
 */
public class Abilities {
    @JSONField(name = "abilityId")
    private String mAbilityId;

    /**
     * The setter stores the given list itself and the getter returns that same list, so changes
     * made through either reference show up in this object. With no initializer, the field stays
     * null until it is set.
     */
    @JSONField(name = "commands")
    private List<Command> mCommands;

    @JSONField(name = "displayText")
    private String mDisplayText;

    @JSONField(name = "errorInfo")
    private ErrorInfo mErrorInfo;

    @JSONField(name = "speech")
    private Speech mSpeech;

    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        this.mAbilityId = abilityId;
    }

    @JSONField(name = "commands")
    public List<Command> getCommands() {
        return mCommands;
    }

    @JSONField(name = "commands")
    public void setCommands(List<Command> commands) {
        this.mCommands = commands;
    }

    @JSONField(name = "displayText")
    public String getDisplayText() {
        return mDisplayText;
    }

    @JSONField(name = "displayText")
    public void setDisplayText(String displayText) {
        this.mDisplayText = displayText;
    }

    @JSONField(name = "errorInfo")
    public ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    @JSONField(name = "errorInfo")
    public void setErrorInfo(ErrorInfo errorInfo) {
        this.mErrorInfo = errorInfo;
    }

    @JSONField(name = "speech")
    public Speech getSpeech() {
        return mSpeech;
    }

    @JSONField(name = "speech")
    public void setSpeech(Speech speech) {
        this.mSpeech = speech;
    }
}
