/*
 * Wraps the shared BluetoothConnectManager transport to connect to an accessory by Bluetooth
 * address, query its device info and then close the link. Addresses are checked with
 * BluetoothAdapter.checkBluetoothAddress first. A bad address makes the connect methods report 11
 * through the callback, while queryDeviceInfo just returns without calling back. On each query
 * reply, the order is: clear the DeviceStateManager flag, forward the data, drop the
 * "queryCallback" listener, then call disconnect.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

/**
 * 说明：蓝牙配件组件的通信，主要用于建立通信，查询设备信息，断开通信
 */
public class BluetoothAccessoryApi {

    /**
     * Created lazily by getInstance; that method is synchronized, so concurrent first calls still
     * build only one instance.
     */
    public static BluetoothAccessoryApi instance;
    public BluetoothConnectManager transport;
    /**
     * Takes the transport singleton and calls its disconnect before this object is used.
     */
    public BluetoothAccessoryApi() {
        transport = BluetoothConnectManager.getInstance();
        transport.disconnect();
    }

    /**
     * 单例模式
     *
     * @return BluetoothAccessoryApi
     */
    public static synchronized BluetoothAccessoryApi getInstance() {
        if (instance == null) {
            instance = new BluetoothAccessoryApi();
        }
        return instance;
    }

    public void setListener(String address, AccessoryQueryCallback callback) {
    }

    /**
     * 关闭SppSocket
     */
    public void disconnect(String address) {
        transport.prepareConnection(address);
    }

    /**
     * 蓝牙连接
     */
    public void connect(String address, int retryTimes, IntCallback3 callback) {
        // An empty or null address and a malformed address both report 11 and return before any
        // transport call.
        if (TextUtils.isEmpty(address)) {
            callback.accept(11);
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            callback.accept(11);
            return;
        }
        // Passes retryTimes and the fixed 2000 to the transport, which reports the final outcome
        // through callback.
        transport.connectWithRetry(address, retryTimes, 2000, callback);
    }

    /**
     * 蓝牙连接
     */
    public void connectWithDefaultTimeout(String address, IntCallback3 callback) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            callback.accept(11);
            return;
        }
        // Uses 2 retries; connect validates the address again and also rejects an empty string
        // with 11.
        connect(address, 2,callback);
    }
    /**
     * 查询设备信息，回调后关闭SppSocket
     *
     * @param address 设备蓝牙地址
     * @param callback 回调函数
     */
    public void queryDeviceInfo(String address, EventCallback2 callback) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        LogUtils.logVerbose("accessory.CompAccessoryApi", "queryDeviceInfo setQueryInfoSuccess ");
        // Set before the request is sent, so the flag is true and the model empty while the query
        // is outstanding; the reply handler sets the flag back to false.
        DeviceStateManager.getInstance().setQueryInfoSuccess(true);
        DeviceStateManager.getInstance().setDeviceModel("");
        transport.queryDeviceInfo(address, new EventCallback2() {
            @Override
            public void onDataReceived(String deviceId, String eventMsg, String error, String result) {
                DeviceStateManager.getInstance().setQueryInfoSuccess(false);
                // The caller sees the result before the listener is removed and the link is
                // closed.
                callback.onDataReceived(deviceId, eventMsg, error, result);
                notifyQueryCallback();
                LogUtils.logVerbose("accessory.CompAccessoryApi", "queryDeviceInfo setQueryInfoSuccess closeSppSocket");
                disconnect(address);
            }
        });
    }

    /**
     * Removes the listener registered under the key "queryCallback" from CallbackRegistry; it runs
     * after every query reply.
     */
    public void notifyQueryCallback() {
        CallbackRegistry.getInstance().removeDeviceListener("queryCallback");
    }
}
