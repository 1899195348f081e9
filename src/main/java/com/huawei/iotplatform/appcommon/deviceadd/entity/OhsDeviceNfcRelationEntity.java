/*
 * Links an NFC tag id to a device. It carries the product id, a third-party id, a third-party
 * device id and a nested DeviceTokenKey made of manufacturer, model and serial. fastjson writes
 * DeviceTokenKey as a JSON object nested under "deviceTokenKey", so the outer and inner beans
 * together form a two-level document.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class OhsDeviceNfcRelationEntity {
    /**
     * Stays null until set or parsed, so code reading its manufacture, model or serial needs a
     * null check first.
     */
    @JSONField(name = "deviceTokenKey")
    private DeviceTokenKey mDeviceTokenKey;

    /**
     * Plain string, and nothing here checks its format or ties it to the token key beyond holding
     * both in one object.
     */
    @JSONField(name = "nfcTagId")
    private String mNfcTagId;

    @JSONField(name = "productId")
    private String mProductId;

    @JSONField(name = "thirdPartyDevId")
    private String mThirdPartyDevId;

    /**
     * Kept as its own key beside thirdPartyDevId; the two are set separately and neither is
     * derived from the other.
     */
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;

    @JSONField(name = "deviceTokenKey")
    public DeviceTokenKey getDeviceTokenKey() {
        return mDeviceTokenKey;
    }

    @JSONField(name = "nfcTagId")
    public String getNfcTagId() {
        return mNfcTagId;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "thirdPartyDevId")
    public String getThirdPartyDevId() {
        return mThirdPartyDevId;
    }

    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    @JSONField(name = "deviceTokenKey")
    public void setDeviceTokenKey(DeviceTokenKey deviceTokenKey) {
        mDeviceTokenKey = deviceTokenKey;
    }

    @JSONField(name = "nfcTagId")
    public void setNfcTagId(String nfcTagId) {
        mNfcTagId = nfcTagId;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "thirdPartyDevId")
    public void setThirdPartyDevId(String thirdPartyDevId) {
        mThirdPartyDevId = thirdPartyDevId;
    }

    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
    }

    /**
     * Static so fastjson can build it on its own; a non-static inner class would need an enclosing
     * OhsDeviceNfcRelationEntity instance to be created.
     */
    public static class DeviceTokenKey {
        @JSONField(name = "manufacture")
        private String mManufacture;

        @JSONField(name = "productModel")
        private String mProductModel;

        @JSONField(name = "serial")
        private String mSerial;

        @JSONField(name = "manufacture")
        public String getManufacture() {
            return mManufacture;
        }

        @JSONField(name = "productModel")
        public String getProductModel() {
            return mProductModel;
        }

        @JSONField(name = "serial")
        public String getSerial() {
            return mSerial;
        }

        @JSONField(name = "manufacture")
        public void setManufacture(String manufacture) {
            mManufacture = manufacture;
        }

        @JSONField(name = "productModel")
        public void setProductModel(String productModel) {
            mProductModel = productModel;
        }

        @JSONField(name = "serial")
        public void setSerial(String serial) {
            mSerial = serial;
        }
    }
}
