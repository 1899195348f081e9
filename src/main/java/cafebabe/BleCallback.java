/*
 * Callback for Bluetooth LE events: value and status changes keyed by a serial number, raw
 * characteristic changes and reads, discovered GATT services, and whether a connection attempt
 * succeeded.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * 蓝牙连接及特征值的回调
 */
public interface BleCallback {
    /**
     * 特征值改变的通知
     *
     * @param sn 特征值序列号
     * @param value 值
     */
    void onValueChanged(int sn, int value);

    /**
     * 状态改变的通知
     *
     * @param sn 状态值
     */
    void onStatusChanged(int sn);

    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    void onServicesDiscovered(List<BluetoothGattService> list);

    void onConnectionChanged(boolean isSuccess);

    /**
     * Delivers the characteristic that was read along with the status code of the read.
     */
    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);
}
