/*
 * Holds one tracking event as two strings, a message and a time, bound by fastjson to the keys
 * expressMessage and expressTime; the time is kept as text and is never parsed.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ExpressTraceEntity {
    @JSONField(name = "expressMessage")
    private String expressMessage;
    @JSONField(name = "expressTime")
    private String expressTime;

    @JSONField(name = "expressMessage")
    public String getExpressMessage() {
        return this.expressMessage;
    }

    @JSONField(name = "expressTime")
    public String getExpressTime() {
        return this.expressTime;
    }

    @JSONField(name = "expressMessage")
    public void setExpressMessage(String expressMessage) {
        this.expressMessage = expressMessage;
    }

    @JSONField(name = "expressTime")
    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }
}
