/*
 * Callbacks that a BLE GATT connection reports to its owner: connection state per device id,
 * discovered services, characteristic read, write and change, descriptor write, and MTU setup,
 * with a GATT status where the method has one.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * GATT 事件监听
 */
public interface BleGattListener {
    void onConnectionStateChange(String deviceId, int status, int newState);

    void onServiceDiscoverSuccess(List<BluetoothGattService> services, int status);

    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    /**
     * The only callback that also receives the BluetoothGatt connection itself.
     */
    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

    void onSetMtuSuccess(int mtu, int status);
}
