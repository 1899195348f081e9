/*
 * Inherits every field of DeviceBindEntity unchanged and adds only its own serialVersionUID.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

/**
 * 设备注册参数：与绑定参数相同（待添加设备、家庭、配网方式、Wi-Fi 信息及设备云地址）
 */
public class DeviceRegisterEntity extends DeviceBindEntity {
    private static final long serialVersionUID = 1L;
}
