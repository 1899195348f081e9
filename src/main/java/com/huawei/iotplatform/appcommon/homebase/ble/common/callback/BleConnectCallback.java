/*
 * Single-method callback reporting whether BLE initialisation succeeded.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.common.callback;

public interface BleConnectCallback {
    void onInitBle(boolean isSuccess);
}
