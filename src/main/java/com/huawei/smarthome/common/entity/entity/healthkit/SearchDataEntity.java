/*
 * Extends SearchDataBaseEntity with a single record: its value as a JSON object and an integer
 * type, both plain fields set and read directly.
 */
package com.huawei.smarthome.common.entity.entity.healthkit;

import com.alibaba.fastjson.JSONObject;

/**
 * 获取单条数据的
 *
 */
public class SearchDataEntity extends SearchDataBaseEntity {
    private JSONObject mValue;

    private int mType;

    public JSONObject getValue() {
        return mValue;
    }

    public void setValue(JSONObject value) {
        mValue = value;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
