/*
 * Wraps one quick-access entry from a response: a type string and a payload holding the category
 * list and posts. The payload stays a nested object, so its cursor and hasMore flag travel with
 * it.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * 快速入口返回数据实体类
 *
 */
@NoArgsConstructor
@AllArgsConstructor
public class QuickAccessEntryDataBean {
    /**
     * Any type string is accepted; this class does not check it.
     */
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "payload")
    private QuickAccessPayloadDataBean mPayload;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "payload")
    public QuickAccessPayloadDataBean getPayload() {
        return mPayload;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "payload")
    public void setPayload(QuickAccessPayloadDataBean payload) {
        mPayload = payload;
    }

    @Override
    public String toString() {
        return "QuickAccessEntryDataBean(mType=" + getType() + ", mPayload=" + getPayload() + ")";
    }
}
