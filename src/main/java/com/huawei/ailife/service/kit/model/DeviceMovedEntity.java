package com.huawei.ailife.service.kit.model;

/**
 * 设备移动事件：the kit's name for the platform DeviceMovedEntity (device id, source and target
 * home and room).
 */
public class DeviceMovedEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceMovedEntity {
}
