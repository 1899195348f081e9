package com.huawei.smarthome.common.entity.hag.ability;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Request body for querying the abilities of an associated device
 *
 */
public class DeviceAbilitiesRequestBody {

    /**
     * Associated device parameters
     */
    @JSONField(name = "associatedDevice")
    private AssociatedDevice mAssociatedDevice;


    /**
     * Construction of device query parameters
     *
     * @param productId Device Product ID
     * @param deviceType  Device Type
     */
    public DeviceAbilitiesRequestBody(String productId, String deviceType) {
        // Always builds a new AssociatedDevice, so the body never starts with a null device unless
        // the setter later sets one.
        mAssociatedDevice = new AssociatedDevice(productId, deviceType);
    }

    @JSONField(name = "associatedDevice")
    public AssociatedDevice getAssociatedDevice() {
        return mAssociatedDevice;
    }

    @JSONField(name = "associatedDevice")
    public void setAssociatedDevice(AssociatedDevice associatedDevice) {
        this.mAssociatedDevice = associatedDevice;
    }

    /**
     * Includes the nested AssociatedDevice through its own toString, wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "DeviceAbilitiesRequestBody{mAssociatedDevice='"
                + mAssociatedDevice
                + "\'}";
    }
}
