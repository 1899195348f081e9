package com.huawei.hilink.framework.kit.entity;

/**
 * 设备历史记录列表：the kit's name for the platform DeviceHistoryListEntity.
 */
public class DeviceHistoryListEntity extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceHistoryListEntity {
}
