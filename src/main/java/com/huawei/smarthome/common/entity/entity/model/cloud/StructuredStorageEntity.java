/*
 * Holds one key, name and value triple as strings. Only the fields carry @JSONField names, so
 * fastjson maps key, name and value through them, and the getters and setters are plain accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.StringUtils3;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 共享数据实体类
 *
 */
public class StructuredStorageEntity {
    @JSONField(name = "key")
    private String mKey;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "value")
    private String mValue;

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        // Name and key pass through maskText before printing, but value is printed as stored.
        return "StructuredStorageEntity{" + "name=\"" + StringUtils3.maskText(mName) + '\"'
            + ", key=\"" + StringUtils3.maskText(mKey) + '\"'
            + ", value=\"" + mValue + '\"' + '}';
    }
}
