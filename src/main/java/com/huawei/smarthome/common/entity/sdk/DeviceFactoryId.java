/*
 * Holds two factory id string codes as constants; the private constructor keeps the class from
 * being instantiated.
 */
package com.huawei.smarthome.common.entity.sdk;

/**
 * 设备厂商id
 */
public class DeviceFactoryId {
    public static final String FACTORY_ID_HUAWEI = "001";

    public static final String FACTORY_ID_HONOR = "002";

    private DeviceFactoryId() {
    }
}
