package com.huawei.hilink.framework.kit.entity;

/**
 * 设备卡片条目：the kit's name for the platform DeviceCardItemEntity.
 */
public class DeviceCardItemEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.DeviceCardItemEntity {
}
