package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The "header" of a request, naming the request type (e.g. "IntentRequest").
 */
public class Header {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }
}
