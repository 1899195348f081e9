/*
 * A composite `IJsGattCallback` that passes each Android GATT and HiLink service callback to every
 * registered listener. As an `IJsUnbindCallback`, it also lets a listener remove itself through
 * `onRemove`. Two listener types are treated specially. Only one
 * `JsCharacteristicValueChangeBuilder` is kept, and a newer one replaces the older.
 * `removeAllJsScanListener` keeps the first `JsConnectionStateChangeBuilder` and drops the rest.
 * Characteristic callbacks drop events with a null characteristic, and the changed callback also
 * drops a null value. The other callbacks pass their arguments through unchecked.
 */
package com.huawei.smarthome.ble.jscallback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.huawei.smarthome.ble.jsentity.JsCharacteristicValueChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsConnectionStateChangeBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定义连接蓝牙设备返回事件
 */
public class JsGattCallback implements IJsGattCallback, IJsUnbindCallback<IJsGattCallback> {
    private static final String TAG = "JsGattCallback";

    /**
     * Copy-on-write, so listeners can be added or removed, even from inside a callback, while a
     * dispatch loop works on a snapshot.
     */
    private volatile List<IJsGattCallback> mJsGattListeners = new CopyOnWriteArrayList<>();

    /**
     * 添加GATT事件的监听接口
     *
     * @param adapterStateListener 观察接口
     */
    public void addJsGattListener(IJsGattCallback adapterStateListener) {
        if (adapterStateListener == null) {
            return;
        }
        // For example, adding a second value-change builder to [conn, valueA] gives [conn,
        // valueB]. Only the first match is removed, since this path never lets two builders
        // coexist.
        if (adapterStateListener instanceof JsCharacteristicValueChangeBuilder) {
            IJsGattCallback tempListener = null;
            for (IJsGattCallback listener : mJsGattListeners) {
                if (listener instanceof JsCharacteristicValueChangeBuilder) {
                    tempListener = listener;
                    break;
                }
            }
            // 特征值变化监听只保留一个，避免重复订阅
            if (tempListener != null) {
                mJsGattListeners.remove(tempListener);
            }
        }
        // Other listener types are appended without a duplicate check, so one instance added twice
        // gets every event twice.
        mJsGattListeners.add(adapterStateListener);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // A null characteristic or a null value returns before any listener is called.
        if (characteristic == null) {
            return;
        }
        if (characteristic.getValue() == null) {
            return;
        }
        for (IJsGattCallback js : mJsGattListeners) {
            js.onCharacteristicChanged(gatt, characteristic);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (characteristic == null) {
            return;
        }
        characteristic.getUuid();
        for (IJsGattCallback js : mJsGattListeners) {
            js.onCharacteristicRead(gatt, characteristic, status);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (characteristic == null) {
            return;
        }
        characteristic.getUuid();
        for (IJsGattCallback js : mJsGattListeners) {
            js.onCharacteristicWrite(gatt, characteristic, status);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // `gatt` and the state codes are passed on as received, with no null or range checks.
        for (IJsGattCallback js : mJsGattListeners) {
            js.onConnectionStateChange(gatt, status, newState);
        }
    }

    @Override
    public void onHiLinkSvcCharacteristicChanged(String identificationValue) {
        // HiLink service callbacks carry only identifier strings or numbers and go to every
        // listener unchanged.
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onHiLinkSvcCharacteristicChanged(identificationValue);
        }
    }

    @Override
    public void onHiLinkSvcCharacteristicRead(String identificationValue) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onHiLinkSvcCharacteristicRead(identificationValue);
        }
    }

    @Override
    public void onHiLinkSvcCharacteristicWrite(String identificationValue) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onHiLinkSvcCharacteristicWrite(identificationValue);
        }
    }

    @Override
    public void onHiLinkSvcConnectionStateChange(String deviceId, int status, int newState) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onHiLinkSvcConnectionStateChange(deviceId, status, newState);
        }
    }

    @Override
    public void onHiLinkSvcMtuChanged(int mtu, int status) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onHiLinkSvcMtuChanged(mtu, status);
        }
    }

    @Override
    public void onHiLinkSvcServicesDiscovered(int status) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onHiLinkSvcServicesDiscovered(status);
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        for (IJsGattCallback js : mJsGattListeners) {
            js.onMtuChanged(gatt, mtu, status);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        for (IJsGattCallback js : mJsGattListeners) {
            js.onServicesDiscovered(gatt, status);
        }
    }

    /**
     * 移除连接状态监听以外的所有监听
     */
    public void removeAllJsScanListener() {
        // Only the first connection-state builder found survives; every other listener, including
        // a value-change builder, is removed. For example, [conn, valueB, other] becomes [conn].
        IJsGattCallback tempListener = null;
        for (IJsGattCallback listener : mJsGattListeners) {
            if (listener instanceof JsConnectionStateChangeBuilder) {
                tempListener = listener;
                break;
            }
        }
        mJsGattListeners.clear();
        if (tempListener != null) {
            mJsGattListeners.add(tempListener);
        }
    }

    @Override
    public void onRemove(IJsGattCallback js) {
        mJsGattListeners.size();
        mJsGattListeners.remove(js);
    }
}
