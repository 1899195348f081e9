/*
 * Middle layer of the negotiation message, sitting under NegoDataEntity's "securityData" key and
 * wrapping a NegoDataPayload together with an integer sent as "message".
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 安全协商内容
 */
public class NegoSecurityData {
    @JSONField(name = "payload")
    private NegoDataPayload mPayload;

    /**
     * The Java name differs from the JSON key: this int is read and written as "message", and it
     * is 0 when the key is absent.
     */
    @JSONField(name = "message")
    private int mDataMessage;

    public NegoSecurityData() {}

    public NegoSecurityData(NegoDataPayload payload, int dataMessage) {
        mPayload = payload;
        mDataMessage = dataMessage;
    }

    @JSONField(name = "message")
    public int getDataMessage() {
        return mDataMessage;
    }

    @JSONField(name = "payload")
    public NegoDataPayload getPayload() {
        return mPayload;
    }

    @JSONField(name = "message")
    public void setDataMessage(int dataMessage) {
        mDataMessage = dataMessage;
    }

    @JSONField(name = "payload")
    public void setPayload(NegoDataPayload payload) {
        mPayload = payload;
    }
}
