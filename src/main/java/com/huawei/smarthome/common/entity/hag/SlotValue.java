/*
 * Holds one slot value as a real string and an origin string, plus an optional extended value
 * object, mapped to the JSON keys real, origin and extendValue.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 语义理解槽位值数据
 */
public class SlotValue {

    /** 真实值 */
    @JSONField(name = "real")
    private String mReal;

    /** 原始值 */
    @JSONField(name = "origin")
    private String mOrigin;

    /** 槽位信息扩展值 */
    @JSONField(name = "extendValue")
    private ExtendValue mExtendValue;

    /**
     * Returns the nested object as stored, which is null when none was set, so callers must check
     * it before use.
     */
    @JSONField(name = "extendValue")
    public ExtendValue getExtendValue() {
        return mExtendValue;
    }

    @JSONField(name = "origin")
    public String getOrigin() {
        return mOrigin;
    }

    @JSONField(name = "real")
    public String getReal() {
        return mReal;
    }

    @JSONField(name = "extendValue")
    public void setExtendValue(ExtendValue extendValue) {
        this.mExtendValue = extendValue;
    }

    @JSONField(name = "origin")
    public void setOrigin(String origin) {
        this.mOrigin = origin;
    }

    @JSONField(name = "real")
    public void setReal(String real) {
        this.mReal = real;
    }
}
