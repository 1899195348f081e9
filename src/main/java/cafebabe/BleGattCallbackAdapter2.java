/*
 * Receives BLE GATT operation callbacks and relays each one to the BaseBleConnection given at
 * construction. Each relay goes through either an instance method on that connection or a static
 * BaseBleConnection helper that takes it as an argument. The adapter keeps no state beyond that
 * reference.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleGattOperationCallback;

import java.util.List;

/**
 * BLE GATT操作回调，转发给BaseBleConnection
 *
 */
public class BleGattCallbackAdapter2 implements BleGattOperationCallback {
    public final BaseBleConnection bleManager;

    public BleGattCallbackAdapter2(BaseBleConnection bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public void onServiceDiscoverSuccess(List<BluetoothGattService> gattServices, int status) {
        // The static helper receives the discovered services before the status is passed on to the
        // connection.
        BaseBleConnection.dispatchDiscoverSuccess(bleManager, gattServices);
        bleManager.onMtuChanged(status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        bleManager.onCharacteristicWrite(characteristic, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        bleManager.onCharacteristicChanged(characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        bleManager.onCharacteristicRead(characteristic);
    }

    @Override
    public void onConnectionState(String connectionState, int newState, int deviceVersion) {
        BaseBleConnection.dispatchConnectionChange(bleManager, newState, deviceVersion);
        // The static connection-change helper runs first, then the connection gets the same state
        // values along with the connection state text.
        bleManager.onDataChanged(connectionState, newState, deviceVersion);
    }

    @Override
    public void onInitBle(boolean isBleOpt) {
        bleManager.onConnectStatus(isBleOpt);
    }

    @Override
    public void onSetMtuSuccess(int newState, int deviceVersion) {
        Log.info(true, BaseBleConnection.getTag(), new Object[]{"onSetMtuSuccess mIsConnected ",
                Boolean.valueOf(BaseBleConnection.isConnected(bleManager))});
        // The MTU success is logged with the connected flag, then dropped unless the connection
        // reports itself connected.
        if (!BaseBleConnection.isConnected(bleManager)) {
            return;
        }
        bleManager.onConnectionStateChange(newState, deviceVersion);
    }
}
