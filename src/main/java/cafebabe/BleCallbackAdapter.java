/*
 * Adapts BLE channel callbacks to the owning BluetoothController. Received data and configuration
 * error codes go to the controller's static dispatch methods. Secure-connect and BLE-init results
 * go to the controller's callback, but only when one is set.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * BLE Handshake回调适配器
 */
public class BleCallbackAdapter implements BleChannel.Callback {
    public final BluetoothController owner;

    /**
     * 构造函数
     *
     * @param configurator 关联的BleDeviceConfigurator实例
     */
    public BleCallbackAdapter(BluetoothController configurator) {
        owner = configurator;
    }

    @Override
    public void onReceiveNotifyCloseConnect() {
        AppLog.info(BluetoothController.getTag(), "onReceiveNotifyCloseConnect");
    }

    @Override
    public void onReceiveData(int reqId, byte[] data) {
        // Null payloads are dropped, so the controller only ever dispatches non-null byte arrays.
        if (data != null) {
            BluetoothController.dispatchData(owner, data);
        }
    }

    @Override
    public void onSecureConnectResult(int code) {
        Log.info(true, BluetoothController.getTag(), "onSecureConnectResult ", code);
        // The result is dropped when the controller has no callback registered.
        if (BluetoothController.callbackOf(owner) != null) {
            BluetoothController.callbackOf(owner).onConnectResult(code);
        }
    }

    @Override
    public void onDeviceDataChanged(int resCode, String resInfo, String errorCode) {
        AppLog.error(BluetoothController.getTag(), "device data changed, response code: " + resCode);
        // Only a non-empty error code is forwarded as a configuration state; the response code and
        // info are only logged.
        if (TextUtils.isEmpty(errorCode)) {
            return;
        }
        BluetoothController.dispatchConfigState(owner, errorCode);
    }

    @Override
    public void onInitBleResult(boolean status) {
        AppLog.error(BluetoothController.getTag(), "init ble result: " + status);
        if (BluetoothController.callbackOf(owner) != null) {
            BluetoothController.callbackOf(owner).onInitBle(status);
        }
    }
}
