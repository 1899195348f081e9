/*
 * Carries the unique id and product id of a device in an assisted network configuration request,
 * mapped by fastjson to "uniqueId" and "prodId". The product id accessors are named getProId and
 * setProId but still use the "prodId" key.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 协助配网请求返回实体
 *
 */
public class RequestReplaceResultEntity {

    /**
     * 协助配网设备唯一ID
     */
    @JSONField(name = "uniqueId")
    private String mUniqueId;

    /**
     * 协助配网设备产品ID
     */
    @JSONField(name = "prodId")
    private String mProdId;

    @JSONField(name = "prodId")
    public String getProId() {
        return mProdId;
    }

    @JSONField(name = "uniqueId")
    public String getUniqueId() {
        return mUniqueId;
    }

    @JSONField(name = "prodId")
    public void setProId(String prodId) {
        this.mProdId = prodId;
    }

    @JSONField(name = "uniqueId")
    public void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }
}
