/*
 * Carries one sub-device entry of an upgrade message, mapped to JSON keys by fastjson JSONField
 * annotations placed on each field and on its getter and setter, so writing and parsing use the
 * same keys. toString passes the serial through FuzzyData.fuzzySn and the gateway serial through
 * FuzzyData.fuzzy, and prints the other fields as stored.
 */
package com.huawei.hilink.framework.kit.entity.update;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

public class UpdateSubDeviceEntity {
    /**
     * The serial number travels under the key "id", not "sn"; renaming the key here needs the same
     * change on both of its accessors.
     */
    @JSONField(name = "id")
    private String mSn;

    /**
     * <p>产品唯一标识</p>
     */
    @JSONField(name = "proId")
    private String mProductId;
    /**
     * A primitive int, so a message without "action" leaves it at 0.
     */
    @JSONField(name = "action")
    private int mAction;
    @JSONField(name = "version")
    private String mVersion;
    @JSONField(name = "gwSn")
    private String mGatewaySn;

    @JSONField(name = "id")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "action")
    public int getAction() {
        return mAction;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "gwSn")
    public String getGatewaySn() {
        return mGatewaySn;
    }

    @JSONField(name = "id")
    public void setSn(String sn) {
        this.mSn = sn;
    }

    @JSONField(name = "proId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "action")
    public void setAction(int action) {
        this.mAction = action;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    @JSONField(name = "gwSn")
    public void setGatewaySn(String gatewaySn) {
        this.mGatewaySn = gatewaySn;
    }

    @Override
    public String toString() {
        return "UpdateSubDeviceEntity{" +
            "mSn='" + FuzzyData.fuzzySn(mSn) + '\'' +
            ", mProductId='" + mProductId + '\'' +
            ", mAction=" + mAction +
            ", mVersion='" + mVersion + '\'' +
            ", mGatewaySn='" + FuzzyData.fuzzy(mGatewaySn) + '\'' +
            '}';
    }
}
