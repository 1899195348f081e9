/*
 * fastjson binding for one temperature node entry. The JSON key sceneId fills mSpaceId through
 * getSpaceId and setSpaceId. The key switch fills the int mState, read with getState and written
 * with setSwitch. intentId maps to the field of the same name.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 温度节点配置表
 */
public class TemperatureProfile {
    /**
     * 意图id
     */
    @JSONField(name = "intentId")
    private String mIntentId;

    /**
     * 空间id
     */
    @JSONField(name = "sceneId")
    private String mSpaceId;

    /**
     * 是否执行
     */
    @JSONField(name = "switch")
    private int mState;

    @JSONField(name = "intentId")
    public String getIntentId() {
        return mIntentId;
    }

    @JSONField(name = "sceneId")
    public String getSpaceId() {
        return mSpaceId;
    }

    @JSONField(name = "switch")
    public int getState() {
        return mState;
    }

    @JSONField(name = "intentId")
    public void setIntentId(String intentId) {
        mIntentId = intentId;
    }

    @JSONField(name = "sceneId")
    public void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }

    @JSONField(name = "switch")
    public void setSwitch(int state) {
        mState = state;
    }
}
