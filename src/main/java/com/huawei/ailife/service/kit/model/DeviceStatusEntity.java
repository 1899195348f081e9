package com.huawei.ailife.service.kit.model;

/**
 * 设备状态：one entry of the list DeviceInfoListener.onDeviceStatusChange receives. Nothing in the
 * app reads its fields, so it declares none.
 */
public class DeviceStatusEntity {
}
