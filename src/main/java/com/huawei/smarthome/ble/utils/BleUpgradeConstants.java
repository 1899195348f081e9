/*
 * Shared string keys for the upgrade interval time and MTU package length, plus a -1 constant.
 */
package com.huawei.smarthome.ble.utils;

public class BleUpgradeConstants {
    public static final String INTERVAL_TIME = "intervalTime";

    public static final String MTU_PACKAGE_LENGTH = "mtuPackageLength";

    public static final int NEGATIVE_ONE = -1;
}
