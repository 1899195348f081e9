/*
 * Holds a speaker's identity fields (MAC, product id, serial number and a reserved string) as a
 * fastjson bean keyed "mac", "productId", "sn" and "reserved". Each property is a plain String
 * with no validation, so any of them may be null after parsing.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class LocalSpeakerEntity {
    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "productId")
    private String mProductId;

    /**
     * Carried through unchanged, and nothing here reads or interprets its contents.
     */
    @JSONField(name = "reserved")
    private String mReserved;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "reserved")
    public String getReserved() {
        return mReserved;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "reserved")
    public void setReserved(String reserved) {
        mReserved = reserved;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }
}
