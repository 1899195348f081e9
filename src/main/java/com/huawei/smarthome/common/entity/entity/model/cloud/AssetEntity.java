package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 云侧用户资产: a typed key/value item (e.g. type "devPin" for an encrypted device PIN).
 */
@Keep
public class AssetEntity {
    @JSONField(name = "key")
    private String mKey;

    @JSONField(name = "value")
    private String mValue;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "key")
    public String getKey() {
        return mKey;
    }

    @JSONField(name = "key")
    public void setKey(String key) {
        mKey = key;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }
}
