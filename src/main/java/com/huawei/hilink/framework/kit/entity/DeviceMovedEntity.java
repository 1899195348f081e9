package com.huawei.hilink.framework.kit.entity;

/**
 * 设备在家庭间移动的事件：the kit's name for the platform DeviceMovedEntity.
 */
public class DeviceMovedEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceMovedEntity {
}
