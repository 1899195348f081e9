/*
 * Holds one key and value pair of user-entered exchange data, bound to attr_key and attr_value;
 * FillingAttrRequestEntity wraps one of these under filling_attr.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 填写参数
 *
 */
public class FillingAttrParamEntity {
    /**
     * 属性key
     */
    @JSONField(name = "attr_key")
    private String mFillingAttrKey;

    /**
     * 属性值
     */
    @JSONField(name = "attr_value")
    private String mFillingAttrValue;

    /**
     * The accessors are named getAttrKey and getAttrValue while the fields are mFillingAttrKey and
     * mFillingAttrValue; the annotations tie both to the same JSON keys.
     */
    @JSONField(name = "attr_key")
    public String getAttrKey() {
        return mFillingAttrKey;
    }

    @JSONField(name = "attr_value")
    public String getAttrValue() {
        return mFillingAttrValue;
    }

    @JSONField(name = "attr_key")
    public void setAttrKey(String key) {
        mFillingAttrKey = key;
    }

    @JSONField(name = "attr_value")
    public void setAttrValue(String value) {
        mFillingAttrValue = value;
    }
}
