/*
 * Receiver for BLE events that arrive as strings and status codes: characteristic changes, reads
 * and writes, connection state, MTU changes and service discovery.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.common.callback;

public interface BleBaseCallback {
    void onCharacteristicChanged(String data);

    void onCharacteristicRead(String data);

    void onCharacteristicWrite(String data);

    void onConnectionStateChange(String mac, int status, int newStatus);

    void onMtuChanged(int mtu, int status);

    void onServicesDiscovered(int status);
}
