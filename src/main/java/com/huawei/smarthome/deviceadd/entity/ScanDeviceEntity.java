/*
 * Describes a device for the deviceInfo part of a scan-to-configure request: MAC, product id,
 * protocol id, serial number and source. The JSON keys are set on the fields only. The plain
 * accessors carry the same property names as those keys (mac, productId, protocolId, sn, source).
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 扫码配网接口请求的deviceInfo实体
 *
 */
public class ScanDeviceEntity {
    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "productId")
    private String mProductId;

    /**
     * A primitive int, so an entity built without setProtocolId holds 0.
     */
    @JSONField(name = "protocolId")
    private int mProtocolId;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "source")
    private String mSource;

    public String getMac() {
        return mMac;
    }

    public String getProductId() {
        return mProductId;
    }

    public int getProtocolId() {
        return mProtocolId;
    }

    public String getSn() {
        return mSn;
    }

    public String getSource() {
        return mSource;
    }

    public void setMac(String mac) {
        this.mMac = mac;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setProtocolId(int protocolId) {
        this.mProtocolId = protocolId;
    }

    public void setSn(String sn) {
        this.mSn = sn;
    }

    public void setSource(String source) {
        this.mSource = source;
    }
}
