package com.huawei.hilink.framework.kit.entity.deviceadd;

/**
 * BLE配网参数（accessToken / authCode / reserved / uuid ...）：the kit's name for the platform BleConfigInfo.
 */
public class BleConfigInfo extends com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo {
}
