/*
 * Maps one JSON object with "skillKey", "dataKey" and "dataValue" onto plain fields that fastjson
 * fills through the setters and reads through the getters.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class SkillDataEntity {

    @JSONField(name = "skillKey")
    private String mSkillKey;

    @JSONField(name = "dataKey")
    private String mDataKey;

    /**
     * Typed as Object, so whatever JSON value arrives here (a string, a number or a nested object)
     * is stored as is, and callers must check its type before casting.
     */
    @JSONField(name = "dataValue")
    private Object mDataValue;

    public SkillDataEntity() {
    }

    @JSONField(name = "dataKey")
    public String getDataKey() {
        return mDataKey;
    }

    @JSONField(name = "dataValue")
    public Object getDataValue() {
        return mDataValue;
    }

    @JSONField(name = "skillKey")
    public String getSkillKey() {
        return mSkillKey;
    }

    @JSONField(name = "dataKey")
    public void setDataKey(String dataKey) {
        mDataKey = dataKey;
    }

    @JSONField(name = "dataValue")
    public void setDataValue(Object dataValue) {
        mDataValue = dataValue;
    }

    @JSONField(name = "skillKey")
    public void setSkillKey(String skillKey) {
        mSkillKey = skillKey;
    }
}
