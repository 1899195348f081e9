/*
 * Routes events from two callback interfaces onto one BleConnectionBase, so connection state, MTU
 * change, discovered services and notifications reach the connection that owns this forwarder.
 * Each method hands its event on directly, with no buffering or checks.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.huawei.iotplatform.appcommon.deviceadd.ble.gatt.BleConnectionBase;

import java.util.List;

/**
 * 将 GATT 回调转发给 BLE 连接
 */
public class GattCallbackForwarder implements BleGattCallback, BleCallback2 {
    public final BleConnectionBase gattManager;

    public GattCallbackForwarder(BleConnectionBase gattManager) {
        this.gattManager = gattManager;
    }

    @Override
    public void onConnectionStateChanged(boolean z) {
        gattManager.onInitResult(z);
    }

    @Override
    public void onMtuChanged(int i) {
        // The new MTU value is dropped; only the fact of success is signalled.
        gattManager.doSetMtuSuccess();
    }

    @Override
    public void onServicesDiscovered(List<BluetoothGattService> list) {
        // handleServices is static and takes the connection as an explicit argument.
        BleConnectionBase.handleServices(gattManager, list);
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        gattManager.onCharacteristicWrite(bluetoothGattCharacteristic, i);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        gattManager.onNotify(bluetoothGattCharacteristic);
    }

    @Override
    public void onIntValue(int i) {
        BleConnectionBase.handleConnectionState(gattManager, i);
    }

    /**
     * Events of the BleGattConnector the connection drives: the new state goes the way of
     * onIntValue, the init result the way of onConnectionStateChanged.
     */
    @Override
    public void onConnectionChange(int status, int newState) {
        // The status code is not passed on; only newState reaches the connection.
        onIntValue(newState);
    }

    @Override
    public void onInitBle(boolean success) {
        onConnectionStateChanged(success);
    }
}
