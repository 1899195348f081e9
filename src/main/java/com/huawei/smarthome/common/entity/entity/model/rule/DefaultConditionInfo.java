/*
 * Holds a rule condition as a list of scene ids plus one value, which fastjson reads and writes
 * under the keys sceneId and value.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * default condition info
 *
 */
public class DefaultConditionInfo {
    @JSONField(name = "sceneId")
    private List<Object> mSceneId;
    /**
     * Typed as Object, so it holds whichever JSON type arrived. A missing key leaves it null, and
     * toString then prints the text null.
     */
    @JSONField(name = "value")
    private Object mValue;

    @JSONField(name = "sceneId")
    public List<Object> getSceneId() {
        return mSceneId;
    }

    @JSONField(name = "value")
    public Object getValue() {
        return mValue;
    }

    @JSONField(name = "sceneId")
    public void setSceneId(List<Object> sceneId) {
        mSceneId = sceneId;
    }

    @JSONField(name = "value")
    public void setValue(Object value) {
        mValue = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "DefaultConditionInfo" +
                "{mSceneId='" + mSceneId + '\'' +
                ", mValue='" + mValue + '\'' +
                '}';
    }
}
