/*
 * Holds one result of assisted network configuration: the device's unique id, its product id and a
 * status. fastjson maps these from "uniqueId", "prodId" and "status". The status is a primitive
 * int, so a reply without "status" leaves it at 0.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 协助配网返回实体
 *
 */
public class RepReplaceResultEntity {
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

    /**
     * 返回结果
     */
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "uniqueId")
    public String getUniqueId() {
        return mUniqueId;
    }

    @JSONField(name = "prodId")
    public String setProId() {
        return mProdId;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @JSONField(name = "uniqueId")
    public void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }

    @JSONField(name = "prodId")
    public void setProId(String prodId) {
        this.mProdId = prodId;
    }
}
