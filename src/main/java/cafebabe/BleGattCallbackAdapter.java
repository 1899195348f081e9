/*
 * Forwards each BleCallback event to the BaseBleConnection it wraps by calling the connection
 * method that handles it; that connection is its only state, and every callback uses it.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BaseBleConnection;

import java.util.List;

public class BleGattCallbackAdapter implements BleCallback {
    public final BaseBleConnection device;

    public BleGattCallbackAdapter(BaseBleConnection device) {
        this.device = device;
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        this.device.onInit(isConnected);
    }

    @Override
    public void onServicesDiscovered(List<BluetoothGattService> serviceList) {
        BaseBleConnection.invokeHandleServices(this.device, serviceList);
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        this.device.handleCharacteristicWrite(characteristic, status);
    }

    @Override
    public void onValueChanged(int currentState, int connectLossReason) {
        this.device.handleConnectionState(currentState, connectLossReason);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        this.device.onNotify(characteristic);
    }

    /**
     * Acts only when the connection is still marked connected: it then sets isConnectSuccess,
     * removes pending messages with code 1002 from the connection's handler if there is one, and
     * finally calls onMtuSetSuccess.
     */
    @Override
    public void onStatusChanged(int status) {
        Log.info(true, BaseBleConnection.getLogTag(), "onSetMtuSuccess mIsConnected ",
                this.device.isConnected);
        if (!this.device.isConnected) {
            return;
        }
        this.device.isConnectSuccess = true;
        Handler handler = this.device.handler;
        if (handler != null) {
            handler.removeMessages(1002);
        }
        this.device.onMtuSetSuccess();
    }
}
