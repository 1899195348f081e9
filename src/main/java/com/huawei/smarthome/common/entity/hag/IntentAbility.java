/*
 * Names one ability for a HagIntent, with an ability id, an intent name and a map of SlotInfo
 * values keyed by string.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.Map;

public class IntentAbility {
    private static final int DEFAULT_COLLECTION_SIZE = 1;

    @JSONField(name = "abilityId")
    private String mAbilityId;

    @JSONField(name = "intentName")
    private String mIntentName;

    /**
     * The map starts as an empty HashMap with initial capacity 1, so slots can be added through
     * getSlots().put without calling setSlots. A second put with the same key replaces the earlier
     * SlotInfo.
     */
    @JSONField(name = "slots")
    private Map<String, SlotInfo> mSlots = new HashMap<>(DEFAULT_COLLECTION_SIZE);

    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        this.mAbilityId = abilityId;
    }

    @JSONField(name = "intentName")
    public String getIntentName() {
        return mIntentName;
    }

    @JSONField(name = "intentName")
    public void setIntentName(String intentName) {
        this.mIntentName = intentName;
    }

    @JSONField(name = "slots")
    public Map<String, SlotInfo> getSlots() {
        return mSlots;
    }

    @JSONField(name = "slots")
    public void setSlots(Map<String, SlotInfo> slots) {
        this.mSlots = slots;
    }
}
