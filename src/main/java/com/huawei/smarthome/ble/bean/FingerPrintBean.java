/*
 * A fastjson bean that pairs a "subAppId" string with certificate fingerprint details nested under
 * the JSON key "data". The annotations on the fields and accessors keep the `m`-prefixed fields
 * mapped to plain keys.
 */
package com.huawei.smarthome.ble.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 证书指纹信息bean
 */
public class FingerPrintBean {
    @JSONField(name = "subAppId")
    private String mSubAppId;

    /**
     * Holds the nested object whose fields `FingerPrintDataBean` defines.
     */
    @JSONField(name = "data")
    private FingerPrintDataBean mData;

    @JSONField(name = "data")
    public FingerPrintDataBean getData() {
        return mData;
    }

    @JSONField(name = "subAppId")
    public String getSubAppId() {
        return mSubAppId;
    }

    @JSONField(name = "data")
    public void setData(FingerPrintDataBean value) {
        this.mData = value;
    }

    @JSONField(name = "subAppId")
    public void setSubAppId(String value) {
        this.mSubAppId = value;
    }
}
