package com.huawei.smarthome.common.entity.hag.ability;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Associated device, identified by product ID and device type
 *
 */
public class AssociatedDevice {

    /**
     * Device Product ID
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * The device type is a string
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * Construction of device information
     *
     * @param productId Device Product ID
     * @param deviceType The device type is a string
     */
    public AssociatedDevice(String productId, String deviceType) {
        // No null or empty check is made; either value may stay null and be serialized as such.
        this.mProductId = productId;
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * Both values are printed unmasked, so this text holds the product ID and device type as
     * given.
     */
    @Override
    public String toString() {
        return "AssociatedDevice{mProductId='"
               + mProductId
               + "\', mDeviceType='"
               + mDeviceType
               + "\'}";
    }
}
