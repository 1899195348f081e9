package com.huawei.hilink.framework.kit.entity.deviceadd;

/**
 * 蓝牙设备添加参数：the kit's name for the platform DeviceAddBleEntity.
 */
public class DeviceAddBleEntity extends com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity {
}
