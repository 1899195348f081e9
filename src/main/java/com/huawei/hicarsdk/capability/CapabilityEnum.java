package com.huawei.hicarsdk.capability;

/**
 * Car capabilities an app can ask the HiCar host for.
 */
public enum CapabilityEnum {
    CAR_ATTRIBUTES,
    PLUGIN_SERVICE
}
