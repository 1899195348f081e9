package com.huawei.iotplatform.appcommon.homebase.ble.common.callback;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * Raw GATT results carrying Android characteristic and service objects and an int status from each
 * operation.
 */
public interface BleGattOperationCallback {
    void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    void onCharacteristicRead(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i);

    void onCharacteristicWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i);

    void onConnectionState(String str, int i, int i2);

    void onInitBle(boolean z);

    void onServiceDiscoverSuccess(List<BluetoothGattService> list, int i);

    void onSetMtuSuccess(int i, int i2);
}
