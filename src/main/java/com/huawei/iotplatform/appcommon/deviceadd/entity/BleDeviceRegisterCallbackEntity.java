package com.huawei.iotplatform.appcommon.deviceadd.entity;


/**
 * 蓝牙设备注册回调数据：the platform's name for the kit's BleDeviceRegisterCallbackEntity
 */
public class BleDeviceRegisterCallbackEntity extends com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity {
}
