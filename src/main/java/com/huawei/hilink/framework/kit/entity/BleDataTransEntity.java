package com.huawei.hilink.framework.kit.entity;

/**
 * 蓝牙数据透传参数：the kit's name for the platform BleDataTransEntity.
 */
public class BleDataTransEntity extends com.huawei.iotplatform.appcommon.homebase.ble.common.openapi.BleDataTransEntity {
}
