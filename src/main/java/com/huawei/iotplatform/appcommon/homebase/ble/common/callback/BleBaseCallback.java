package com.huawei.iotplatform.appcommon.homebase.ble.common.callback;

/**
 * Receives GATT events for one subscriber, keyed by string values rather than Android objects.
 */
public interface BleBaseCallback {
    void onCharacteristicChanged(String str);

    void onCharacteristicRead(String str);

    void onCharacteristicWrite(String str);

    void onConnectionStateChange(String str, int i, int i2);

    void onMtuChanged(int i, int i2);

    void onServicesDiscovered(int i);
}
