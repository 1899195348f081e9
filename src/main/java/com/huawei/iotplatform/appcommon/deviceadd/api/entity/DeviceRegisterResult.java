package com.huawei.iotplatform.appcommon.deviceadd.api.entity;


/**
 * 设备注册结果：the platform's name for the kit's DeviceRegisterResult
 */
public class DeviceRegisterResult extends com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult {
}
