/*
 * Describes one intent in a request: a channel, a category id, a serial number and a list of
 * IntentAbility entries. The ability list starts as an empty ArrayList, so a new instance can take
 * abilities through getIntentAbilities().add without calling the setter first.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class HagIntent {
    /**
     * This is the initial capacity of the ability list; the ArrayList still grows past it if more
     * entries are added.
     */
    private static final int DEFAULT_COLLECTION_SIZE = 1;

    @JSONField(name = "channel")
    private String mChannel;

    @JSONField(name = "intentAbilities")
    private List<IntentAbility> mIntentAbilities = new ArrayList<>(DEFAULT_COLLECTION_SIZE);

    @JSONField(name = "intentCategoryId")
    private String mIntentCategoryId;

    @JSONField(name = "intentSN")
    private String mIntentSn;

    @JSONField(name = "channel")
    public String getChannel() {
        return mChannel;
    }

    @JSONField(name = "channel")
    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    @JSONField(name = "intentAbilities")
    public List<IntentAbility> getIntentAbilities() {
        return mIntentAbilities;
    }

    /**
     * The setter replaces the list outright, and passing null makes getIntentAbilities return
     * null, which undoes the non-null default.
     */
    @JSONField(name = "intentAbilities")
    public void setIntentAbilities(List<IntentAbility> intentAbilities) {
        this.mIntentAbilities = intentAbilities;
    }

    @JSONField(name = "intentCategoryId")
    public String getIntentCategoryId() {
        return mIntentCategoryId;
    }

    @JSONField(name = "intentCategoryId")
    public void setIntentCategoryId(String intentCategoryId) {
        this.mIntentCategoryId = intentCategoryId;
    }

    @JSONField(name = "intentSN")
    public String getIntentSn() {
        return mIntentSn;
    }

    @JSONField(name = "intentSN")
    public void setIntentSn(String intentSn) {
        this.mIntentSn = intentSn;
    }
}
