/*
 * Check stages, from none through Bluetooth info and battery to device model.
 */
package com.huawei.accessory.lite.devicemanager.commonAudioDevice;

public enum CheckStatusEnum {
    CHECK_STATUS_NONE,
    CHECK_STATUS_BT_INFO,
    CHECK_STATUS_BATTERY,
    CHECK_STATUS_DEVICE_MNODEL
}
