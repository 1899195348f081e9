/*
 * One step of a shipment trace, a message and its time, both held as strings. It is listed under
 * ExpressInfoEntity's "expressTrace" key and mapped by fastjson through the same names on fields
 * and accessors.
 */
package com.huawei.hilink.framework.kit.entity.express;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The express trace entry entity
 *
 */
public class ExpressTraceEntity {
    @JSONField(name = "expressMessage")
    private String mExpressMessage;

    /**
     * The time stays a string, so any sorting or comparing by time is left to callers.
     */
    @JSONField(name = "expressTime")
    private String mExpressTime;

    @JSONField(name = "expressMessage")
    public String getExpressMessage() {
        return mExpressMessage;
    }

    @JSONField(name = "expressTime")
    public String getExpressTime() {
        return mExpressTime;
    }

    @JSONField(name = "expressMessage")
    public void setExpressMessage(String expressMessage) {
        mExpressMessage = expressMessage;
    }

    @JSONField(name = "expressTime")
    public void setExpressTime(String expressTime) {
        mExpressTime = expressTime;
    }
}
