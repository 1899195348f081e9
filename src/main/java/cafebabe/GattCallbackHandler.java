/*
 * Adapts Android GATT callbacks to the callback held by a BleGattAtomicOperation. Each event looks
 * up the operation's current callback through the static accessor and forwards the event only when
 * one is set. Connection changes also clear pending timeout messages on the operation's handler.
 * Service discovery is forwarded only on success, while MTU, read and write results are forwarded
 * with their status whatever it is.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class GattCallbackHandler extends BluetoothGattCallback {
    /**
     * Owning operation. Its callback and timeout handler are read again on every event rather than
     * cached here.
     */
    public final BleGattAtomicOperation operation;

    public GattCallbackHandler(BleGattAtomicOperation operation) {
        this.operation = operation;
    }

    /**
     * Runs for every connection state change, success or failure.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Log.info(true, "BleGattAtomicOperation", "onConnectionStateChange status : ", Integer.valueOf(status), "newState : ", Integer.valueOf(newState));
        // Pending messages with what-code 6 are removed before reporting, whatever the status or
        // new state.
        BleGattAtomicOperation.getTimeoutHandler(this.operation).removeMessages(6);
        if (BleGattAtomicOperation.getCallback(this.operation) != null) {
            // When gatt or its device is null, the address is reported as an empty string instead
            // of failing.
            BluetoothDevice bluetoothDevice = gatt != null ? gatt.getDevice() : null;
            BleGattAtomicOperation.getCallback(this.operation).onConnectionState(bluetoothDevice != null ? bluetoothDevice.getAddress() : "", status, newState);
        }
    }

    /**
     * Runs when the platform finishes service discovery on the GATT connection.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Log.info(true, "BleGattAtomicOperation", "onServicesDiscovered status : ", Integer.valueOf(status));
        // Status 0 is BluetoothGatt.GATT_SUCCESS. A failed discovery or a null gatt is logged but
        // not forwarded, so the callback hears only about successes.
        if (status == 0 && gatt != null && BleGattAtomicOperation.getCallback(this.operation) != null) {
            BleGattAtomicOperation.getCallback(this.operation).onServiceDiscoverSuccess(gatt.getServices(), status);
        }
    }

    /**
     * Forwards the new MTU and the status, including failed statuses.
     */
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Log.info(true, "BleGattAtomicOperation", "onMutChanged status : ", Integer.valueOf(status));
        if (BleGattAtomicOperation.getCallback(this.operation) != null) {
            BleGattAtomicOperation.getCallback(this.operation).onSetMtuSuccess(mtu, status);
        }
    }

    /**
     * The read result is forwarded with its raw status. The callback must check that status
     * itself.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (BleGattAtomicOperation.getCallback(this.operation) != null) {
            BleGattAtomicOperation.getCallback(this.operation).onCharacteristicRead(characteristic, status);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (BleGattAtomicOperation.getCallback(this.operation) != null) {
            BleGattAtomicOperation.getCallback(this.operation).onCharacteristicWrite(characteristic, status);
        }
    }

    /**
     * Notified characteristic changes carry no status and are forwarded as they are.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Log.info(true, "BleGattAtomicOperation", "onCharacteristicChanged");
        if (BleGattAtomicOperation.getCallback(this.operation) != null) {
            BleGattAtomicOperation.getCallback(this.operation).onCharacteristicChanged(characteristic);
        }
    }
}
