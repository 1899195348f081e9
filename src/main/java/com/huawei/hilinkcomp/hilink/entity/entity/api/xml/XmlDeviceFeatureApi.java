package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetPublicKeyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;

/**
 * Device feature
 */
public class XmlDeviceFeatureApi {
    /**
     * Static-only facade over device endpoints; the private constructor keeps it from being
     * instantiated.
     */
    private XmlDeviceFeatureApi() {
    }

    /**
     * Mobile broadband (MBB) device control, including restart and factory SIM settings restoration.
     *
     * @param deviceControlEntityModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setDeviceControl(DeviceControlEntityModel deviceControlEntityModel, EntityResponseCallback callback) {
        // The model is posted as given.
        Entity.getIentity().hiLinkPost(new DeviceControlBuilder(deviceControlEntityModel), callback);
    }

    /**
     * Obtains the basic information of the device.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getDeviceBasicInfo(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new DeviceBasicInfoBuilder(), callback);
    }

    /**
     * Sets the basic information of the device.
     *
     * @param deviceBasicInfoRequestModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoRequestModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkPost(new DeviceBasicInfoBuilder(deviceBasicInfoRequestModel), callback);
    }

    /**
     * Obtains the public key.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getEncryptPublicKey(EntityResponseCallback callback) {
        // The public key arrives through the callback.
        Entity.getIentity().hiLinkGet(new WebServerGetPublicKeyBuilder(), callback);
    }

    /**
     * Obtains the basic information of the device with the given builder.
     *
     * @param builder The builder of the request.
     * @param callback The callback of the result of the action.
     */
    public static void getDeviceBasicInfo(DeviceBasicInfoBuilder builder, EntityResponseCallback callback) {
        // This overload sends a builder the caller has already set up, so any settings on it are
        // kept. The no-argument overload always uses a fresh DeviceBasicInfoBuilder.
        Entity.getIentity().hiLinkGet(builder, callback);
    }
}
