/*
 * Holds one discovered device as a plain bean for fastjson, with eight string fields. Each field
 * is bound to a lower camel JSON key, so the m-prefixed Java names never appear in JSON. The same
 * key is declared on the field, its getter and its setter, so parsing and serializing agree
 * whichever accessor fastjson picks. There is no validation, and a key missing from the input
 * leaves its field null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.standardapi.result;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Mutable and unsynchronized, so a parsed instance can be changed through any setter after
 * parsing.
 */
public class DiscoveredDevice {
    /**
     * Renaming a Java field is harmless, but changing a name value here also means changing the
     * matching getter and setter annotations, or reads and writes will use different keys.
     */
    @JSONField(name = "discoverId")
    private String mDiscoverId;
    @JSONField(name = "discoverType")
    private String mDiscoverType;
    @JSONField(name = "iconUrl")
    private String mIconUrl;
    @JSONField(name = "ipAddress")
    private String mIpAddress;
    @JSONField(name = "mac")
    private String mMac;
    @JSONField(name = "nameSpreading")
    private String mNameSpreading;
    @JSONField(name = "productId")
    private String mProductId;
    @JSONField(name = "subProductId")
    private String mSubProductId;

    @JSONField(name = "discoverId")
    public String getDiscoverId() {
        return this.mDiscoverId;
    }

    @JSONField(name = "discoverType")
    public String getDiscoverType() {
        return this.mDiscoverType;
    }

    @JSONField(name = "iconUrl")
    public String getIconUrl() {
        return this.mIconUrl;
    }

    @JSONField(name = "ipAddress")
    public String getIpAddress() {
        return this.mIpAddress;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return this.mMac;
    }

    @JSONField(name = "nameSpreading")
    public String getNameSpreading() {
        return this.mNameSpreading;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return this.mProductId;
    }

    @JSONField(name = "subProductId")
    public String getSubProductId() {
        return this.mSubProductId;
    }

    /**
     * Setters store the value as given, including null or an empty string.
     */
    @JSONField(name = "discoverId")
    public void setDiscoverId(String discoverId) {
        this.mDiscoverId = discoverId;
    }

    @JSONField(name = "discoverType")
    public void setDiscoverType(String discoverType) {
        this.mDiscoverType = discoverType;
    }

    @JSONField(name = "iconUrl")
    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    @JSONField(name = "ipAddress")
    public void setIpAddress(String ipAddress) {
        this.mIpAddress = ipAddress;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        this.mMac = mac;
    }

    @JSONField(name = "nameSpreading")
    public void setNameSpreading(String nameSpreading) {
        this.mNameSpreading = nameSpreading;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "subProductId")
    public void setSubProductId(String subProductId) {
        this.mSubProductId = subProductId;
    }
}
