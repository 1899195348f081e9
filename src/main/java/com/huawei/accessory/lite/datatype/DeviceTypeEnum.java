/*
 * Device type constants; only one common type is defined.
 */
package com.huawei.accessory.lite.datatype;

public enum DeviceTypeEnum {
    DEVICE_TYPE_COMMON
}
