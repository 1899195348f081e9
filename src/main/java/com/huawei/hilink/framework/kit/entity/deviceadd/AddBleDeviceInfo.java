package com.huawei.hilink.framework.kit.entity.deviceadd;

/**
 * 蓝牙扫描到的待添加设备：the kit's name for the platform AddBleDeviceInfo (广播数据、蓝牙类型及业务信息).
 */
public class AddBleDeviceInfo extends com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo {
    private static final long serialVersionUID = 1L;
}
