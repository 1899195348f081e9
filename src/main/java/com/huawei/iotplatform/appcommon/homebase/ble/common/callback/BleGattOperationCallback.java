/*
 * Callback for GATT results that hands over the platform's characteristic and service objects with
 * their status codes, and also reports connection state, MTU changes and the outcome of BLE
 * initialisation.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.common.callback;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface BleGattOperationCallback {
    void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    void onCharacteristicRead(BluetoothGattCharacteristic bluetoothGattCharacteristic, int status);

    void onCharacteristicWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic, int status);

    void onConnectionState(String mac, int status, int newState);

    void onInitBle(boolean isSuccess);

    void onServiceDiscoverSuccess(List<BluetoothGattService> list, int status);

    void onSetMtuSuccess(int mtu, int status);
}
