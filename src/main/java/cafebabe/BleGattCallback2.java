/*
 * Forwards Android GATT callbacks to a single BleGattListener, logging most events and dropping
 * them when no listener is set. Connection state changes also carry the device address, and may
 * first request a connection priority chosen earlier with setConnectionPriority. Service discovery
 * is forwarded only on success, while characteristic, descriptor and MTU results pass their status
 * through for the listener to judge.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class BleGattCallback2 extends BluetoothGattCallback {
    public static final String TAG = "hpd";
    /**
     * The default -1 is outside 0 to 2, so no priority request is made until setConnectionPriority
     * supplies a value in that range; those values match BluetoothGatt's balanced, high and
     * low-power constants.
     */
    public int priority = -1;
    public BleGattListener listener;

    public BleGattCallback2(BleGattListener bleGattListener) {
        this.listener = bleGattListener;
    }

    /**
     * Takes effect on the next connection state change; out-of-range values are stored but ignored
     * there.
     */
    public void setConnectionPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        Log.info(true, TAG, "onCharacteristicChanged");
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        BleGattListener bleGattListener = this.listener;
        if (bleGattListener != null) {
            bleGattListener.onCharacteristicChanged(bluetoothGattCharacteristic);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        BleGattListener bleGattListener = this.listener;
        if (bleGattListener != null) {
            bleGattListener.onCharacteristicRead(bluetoothGattCharacteristic, status);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        BleGattListener bleGattListener = this.listener;
        if (bleGattListener != null) {
            bleGattListener.onCharacteristicWrite(bluetoothGattCharacteristic, status);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        String tag = TAG;
        Log.info(true, tag, "onConnectionStateChange status : ", Integer.valueOf(status), "newState : ", Integer.valueOf(newState));
        if (this.listener == null) {
            return;
        }
        // Stays empty when the gatt or its device is null, so the listener still receives the
        // state change.
        String address = "";
        if (bluetoothGatt != null) {
            BluetoothDevice device = bluetoothGatt.getDevice();
            if (device != null) {
                address = device.getAddress();
            }
            // The request is sent on every state change with a valid priority, whatever newState
            // is; an IllegalArgumentException from it is logged and the state is still forwarded.
            if (this.priority >= 0 && this.priority <= 2) {
                try {
                    boolean requestConnectionPriority = bluetoothGatt.requestConnectionPriority(this.priority);
                    Object[] logArgs = new Object[2];
                    logArgs[0] = "requestConnectionPriority result=";
                    logArgs[1] = Boolean.valueOf(requestConnectionPriority);
                    Log.info(true, tag, logArgs);
                } catch (IllegalArgumentException e) {
                    Log.error(true, TAG, "Illegal Argument.");
                }
            }
        }
        this.listener.onConnectionStateChange(address, status, newState);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        if (this.listener != null) {
            Log.info(true, TAG, "onDescriptorWrite status : ", Integer.valueOf(status));
            this.listener.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, status);
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        Log.info(true, TAG, "onMutChanged status : ", Integer.valueOf(status));
        BleGattListener bleGattListener = this.listener;
        if (bleGattListener != null) {
            // Called for any status despite the listener method's name, so the listener must check
            // status itself.
            bleGattListener.onSetMtuSuccess(mtu, status);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        Log.info(true, TAG, "onServicesDiscovered status : ", Integer.valueOf(status));
        // Status 0 is BluetoothGatt.GATT_SUCCESS; failed discoveries are only logged.
        if (status == 0 && bluetoothGatt != null && this.listener != null) {
            this.listener.onServiceDiscoverSuccess(bluetoothGatt.getServices(), status);
        }
    }
}
