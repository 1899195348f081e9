/*
 * Callback contract for Bluetooth GATT events: characteristic changes, connection state with
 * status code, a boolean init result, MTU change status, and discovered services.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

// bluetooth events
public interface BleCallback2 {
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    void onConnectionChange(int connState, int status);

    void onInitBle(boolean success);

    void onMtuChanged(int status);

    void onServicesDiscovered(List<BluetoothGattService> services);
}
