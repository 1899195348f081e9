/*
 * Holds one result entry for an intent: a list of abilities, an intent serial number and an intent
 * UI string, each mapped to its JSON key by the annotations and stored without checks.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 回复结果
 */
public class ResultIntents {

    /** 能力信息 */
    @JSONField(name = "abilities")
    private List<Abilities> mAbilities;

    /** 意图序列号 */
    @JSONField(name = "intentSN")
    private String mIntentSn;

    /** 意图UI显示 */
    @JSONField(name = "intentUi")
    private String mIntentUi;

    @JSONField(name = "abilities")
    public List<Abilities> getAbilities() {
        return mAbilities;
    }

    /**
     * The JSON key is "intentSN" with capitals while the accessors use IntentSn; only the
     * annotation sets the key, so editing it changes what is read and written.
     */
    @JSONField(name = "intentSN")
    public String getIntentSn() {
        return mIntentSn;
    }

    @JSONField(name = "intentUi")
    public String getIntentUi() {
        return mIntentUi;
    }

    @JSONField(name = "abilities")
    public void setAbilities(List<Abilities> abilities) {
        this.mAbilities = abilities;
    }

    @JSONField(name = "intentSN")
    public void setIntentSn(String intentSn) {
        this.mIntentSn = intentSn;
    }

    @JSONField(name = "intentUi")
    public void setIntentUi(String intentUi) {
        this.mIntentUi = intentUi;
    }
}
