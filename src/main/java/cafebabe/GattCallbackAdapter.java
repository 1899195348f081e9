/*
 * Receives BLE GATT events as a BleGattListener and forwards them to the BleConnectionManager
 * given at construction through that class's static dispatch methods. Connection state changes,
 * discovered services, characteristic changes and descriptor writes are passed on. Characteristic
 * read and write results are only logged. An MTU result becomes a successful connect notification
 * only when the manager reports connect status 5.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;

/**
 * 低功耗接口回调适配器
 *
 */
public class GattCallbackAdapter implements BleGattListener {
    /**
     * Every forwarded event is dispatched through BleConnectionManager's static methods with this
     * instance as the first argument.
     */
    public final BleConnectionManager mManager;

    public GattCallbackAdapter(BleConnectionManager manager) {
        this.mManager = manager;
    }

    @Override
    public void onConnectionStateChange(String deviceId, int newState, int status) {
        BleConnectionManager.dispatchConnectionState(mManager, deviceId, newState, status);
    }

    @Override
    public void onServiceDiscoverSuccess(List<BluetoothGattService> services, int status) {
        Log.info(true, BleConnectionManager.getTag(), "onServiceDiscoverSuccess ", status);
        BleConnectionManager.dispatchDiscoverSuccess(mManager, services);
    }

    /**
     * The status is logged but not passed on, so read results never reach the manager.
     */
    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        Log.info(true, BleConnectionManager.getTag(), "onCharacteristicRead ", status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        Log.info(true, BleConnectionManager.getTag(), "onCharacteristicWrite ", status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        BleConnectionManager.dispatchCharacteristicChanged(mManager, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Log.info(true, BleConnectionManager.getTag(), "onDescriptorWrite ", status);
        BleConnectionManager.dispatchDescriptorWrite(mManager, gatt, descriptor, status);
    }

    @Override
    public void onSetMtuSuccess(int mtu, int status) {
        Log.info(true, BleConnectionManager.getTag(), "onSetMtuSuccess mtu ", mtu, " status ", status);
        // Any status other than 5 drops the MTU result after logging, so no connect callback
        // fires.
        if (BleConnectionManager.queryConnectStatus(mManager) != 5) {
            Log.info(true, BleConnectionManager.getTag(), "onSetMtuSuccess service is not ready, skip");
            return;
        }
        // The connect callback is fetched and called while holding the lock from
        // BleConnectionManager.getLock(); a null callback is skipped.
        synchronized (BleConnectionManager.getLock()) {
            BleEventListener cb = BleConnectionManager.getConnectCallback(mManager);
            if (cb != null) {
                cb.onConnectStatus(true);
            }
        }
    }
}
