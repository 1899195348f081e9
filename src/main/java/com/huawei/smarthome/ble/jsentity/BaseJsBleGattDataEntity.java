/*
 * Gives GATT-facing page entities empty bodies for both the BluetoothGatt callbacks and the HiLink
 * service callbacks, so a subclass overrides just the events it forwards to the page. A subclass
 * such as JsCharacteristicValueChangeBuilder inherits the WebView, function name and payload from
 * BaseJsCommonDataEntity and pushes each result with loadJsFunc(getJsFuncDataUrl()).
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.webkit.WebView;

import com.huawei.smarthome.ble.jscallback.IJsGattCallback;
import com.huawei.smarthome.ble.jscallback.IJsUnbindCallback;

/**
 * 对接手机底座gatt连接回调数据实体基类
 *
 */
public abstract class BaseJsBleGattDataEntity<T> extends BaseJsCommonDataEntity<T>
    implements IJsGattCallback {
    /**
     * Unbind callback supplied through setBinderCallback; it stays null until that call and is
     * only stored here, for subclasses to use.
     */
    protected IJsUnbindCallback<IJsGattCallback> mJsUnbindCallback;

    public BaseJsBleGattDataEntity(WebView webview) {
        super(webview);
    }


    /**
     * Left empty so that an event with no override is dropped rather than reaching the page.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int
        status) {
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int
        status) {
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    }

    @Override
    public void onHiLinkSvcCharacteristicChanged(String deviceId) {
    }

    @Override
    public void onHiLinkSvcCharacteristicRead(String deviceId) {
    }

    @Override
    public void onHiLinkSvcCharacteristicWrite(String deviceId) {
    }

    @Override
    public void onHiLinkSvcConnectionStateChange(String deviceId, int status, int newState) {
    }

    @Override
    public void onHiLinkSvcMtuChanged(int mtu, int status) {
    }

    @Override
    public void onHiLinkSvcServicesDiscovered(int status) {
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    }

    public void setBinderCallback(IJsUnbindCallback<IJsGattCallback> jsUnbindCallback) {
        mJsUnbindCallback = jsUnbindCallback;
    }
}
