/*
 * Maps a bind status query result with three string values, read from the JSON keys prodId, status
 * and uniqueId.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备查询绑定状态实体
 *
 */
public class DeviceBindStatusEntity {
    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "uniqueId")
    private String mUniqueId;

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "uniqueId")
    public String getUniqueId() {
        return mUniqueId;
    }

    /**
     * Named setProdId while the getter is getProductId; the shared prodId annotation keeps both on
     * the same JSON key.
     */
    @JSONField(name = "prodId")
    public void setProdId(String prodId) {
        mProductId = prodId;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "uniqueId")
    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }
}
