/*
 * Serializable bean for one user asset entry made of three strings, type, key and value, each
 * stored as given under the JSON key of the same name.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 用户资产条目：类型、键与值
 */
public class UserAssetEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All three fields are null until set, and nothing here requires a key to be unique or
     * non-empty.
     */
    @JSONField(name = "type")
    private String type;

    @JSONField(name = "key")
    private String key;

    @JSONField(name = "value")
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
