package com.huawei.iotplatform.appcommon.deviceadd.device;

/**
 * 待添加的星闪（SLE）设备：reported with source type "sle_device" and handled like a BLE device.
 */
public class AddSleDeviceInfo extends AddBleDeviceInfo {
    private static final long serialVersionUID = 1L;
}
