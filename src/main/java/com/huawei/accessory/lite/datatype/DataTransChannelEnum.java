/*
 * Lists the kinds of data transfer channel: SPP and BLE.
 */
package com.huawei.accessory.lite.datatype;

public enum DataTransChannelEnum {
    SPP,
    BLE
}
