/*
 * Top-level request object with three parts under the keys endpoint, header and inquire: an
 * Endpoint holding the device and locale, a Header, and an IntentRequest. No part has an
 * initializer, so any part left unset stays null.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class HagRequestInfo {
    /**
     * The field and accessors are named EndPoint while the JSON key is endpoint, so the key is set
     * by the annotation alone.
     */
    @JSONField(name = "endpoint")
    private Endpoint mEndPoint;

    @JSONField(name = "header")
    private Header mHeader;

    @JSONField(name = "inquire")
    private IntentRequest mInquire;

    @JSONField(name = "endpoint")
    public Endpoint getEndPoint() {
        return mEndPoint;
    }

    @JSONField(name = "endpoint")
    public void setEndPoint(Endpoint endpoint) {
        this.mEndPoint = endpoint;
    }

    @JSONField(name = "header")
    public Header getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(Header header) {
        this.mHeader = header;
    }

    @JSONField(name = "inquire")
    public IntentRequest getInquire() {
        return mInquire;
    }

    @JSONField(name = "inquire")
    public void setInquire(IntentRequest inquire) {
        this.mInquire = inquire;
    }
}
