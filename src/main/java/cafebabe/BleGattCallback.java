package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * Callbacks for the Bluetooth GATT events of one connection.
 */
public interface BleGattCallback {
    /**
     * mtu has changed
     *
     * @param mtu mtu
     */
    void onMtuChanged(int mtu);

    /**
     * value has already been read
     *
     * @param characteristic characteristic
     * @param status status
     */
    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

    /**
     * characteristic has changed
     *
     * @param characteristic characteristic
     */
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    /**
     * int value callback
     *
     * @param val val
     */
    void onIntValue(int val);

    /**
     * onConnectChanged
     *
     * @param isConnect isConnect
     */
    void onConnectionStateChanged(boolean isConnect);

    /**
     * discover ble  services
     *
     * @param serverList  serverList
     */
    void onServicesDiscovered(List<BluetoothGattService> serverList);

}
