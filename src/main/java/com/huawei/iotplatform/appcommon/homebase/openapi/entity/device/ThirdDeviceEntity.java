package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

/**
 * 三方设备：the platform's name for the kit's ThirdDeviceEntity.
 */
public class ThirdDeviceEntity extends com.huawei.hilink.framework.kit.entity.ThirdDeviceEntity {
}
