/*
 * Holds an intent request for JSON exchange: a select mode string and a list of intents, each read
 * and written by fastjson through the annotated accessors under the key named in each annotation.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 语义需求列表
 */
public class IntentRequest {
    /**
     * 默认集合列表大小
     */
    private static final int DEFAULT_COLLECTION_SIZE = 1;

    /**
     * 选择模式
     */
    @JSONField(name = "selectMode")
    private String mSelectMode;

    /**
     * intents列表
     */
    @JSONField(name = "intents")
    private List<HagIntent> mIntents = new ArrayList<>(DEFAULT_COLLECTION_SIZE);

    /**
     * Returns the live list, not a copy, and it starts empty rather than null, so callers can
     * append intents directly until setIntents replaces the list.
     */
    @JSONField(name = "intents")
    public List<HagIntent> getIntents() {
        return mIntents;
    }

    @JSONField(name = "selectMode")
    public String getSelectMode() {
        return mSelectMode;
    }

    @JSONField(name = "intents")
    public void setIntents(List<HagIntent> intents) {
        this.mIntents = intents;
    }

    @JSONField(name = "selectMode")
    public void setSelectMode(String selectMode) {
        this.mSelectMode = selectMode;
    }
}
