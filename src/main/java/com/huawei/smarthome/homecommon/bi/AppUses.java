/*
 * Six plain constants, with no fields or methods.
 */
package com.huawei.smarthome.homecommon.bi;

public enum AppUses {
    NONE,

    NO_DATA,

    ONLY_FRARED,

    ONLY_ROUTE,

    ONLY_SMARTHOME_DEVICE,

    HWROUTE_SMARTHOME_DEVICE
}
