/*
 * Holds one GATT session and moves it forward with delayed messages on a main-looper handler.
 * connect opens the link through BleGattConnector and arms message 1002. Connection-state, service
 * and MTU events then enter through the static handle* methods. doServices picks the write and
 * notify characteristics by UUID and posts 1004, the same message doSetMtu reposts with an attempt
 * count for up to three tries. The started flag gates most steps. stop clears it, removes every
 * pending message and destroys the connector under LOCK. Subclasses supply the notify, write, init
 * and timeout reactions.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cafebabe.AppLog;
import cafebabe.BaseConnectCallback;
import cafebabe.BleDevice2;
import cafebabe.BleGattCallback;
import cafebabe.BleGattConnector;
import cafebabe.ConfigListener;
import cafebabe.ConnectionHandlerCallback;
import cafebabe.GattCallbackForwarder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;

import java.util.List;

public abstract class BleConnectionBase {
    public static final String LOG_TAG = "a";
    /**
     * Set by doServices to the characteristic with the first UUID; subclasses write through it.
     */
    public BluetoothGattCharacteristic dataCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BleDevice2 device;
    /**
     * Set by connect and cleared by stop; most callbacks return early while it is false. Volatile,
     * so a change made on one thread is seen by the others.
     */
    public volatile boolean started;
    /**
     * Messages on this handler run on the main thread and are dispatched by
     * ConnectionHandlerCallback.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new ConnectionHandlerCallback(this));
    public Context context;
    /**
     * gatt连接管理类
     */
    public BleGattConnector gattManager;
    /**
     * writeCharFound and notifyEnabled are reset by each connect; once both are true, doServices
     * ignores further service lists.
     */
    public boolean writeCharFound;
    public boolean notifyEnabled;
    /**
     * Set on the first connected state and reset by connect; it decides which delayed message a
     * disconnect posts.
     */
    public boolean reconnecting;

    /**
     * Static, so stop calls on different connection objects all take the same lock.
     */
    public static final Object LOCK = new Object();

    public GattCallbackForwarder bleCallback = new GattCallbackForwarder(this);
    public BleNetConfig netConfig;

    /**
     * A null context leaves the field null; the connector is later created in connect with this
     * context.
     */
    public BleConnectionBase(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
    }

    /**
     * The static handle* methods forward to the matching do* methods, letting other classes drive
     * the private steps.
     */
    public static void handleConnectOvertime(BleConnectionBase connection) {
        connection.doConnectOvertime();
    }

    public static void handleSetMtu(BleConnectionBase connection, int count) {
        connection.doSetMtu(count);
    }

    public static void handleServices(BleConnectionBase connection, List services) {
        connection.doServices(services);
    }

    public static void handleReconnect(BleConnectionBase connection) {
        connection.doReconnect();
    }

    public static void handleConnectionState(BleConnectionBase connection, int newState) {
        connection.doConnectionState(newState);
    }

    public static void handleDiscoverService(BleConnectionBase connection) {
        connection.doDiscoverService();
    }

    private void doReconnect() {
        AppLog.debug(LOG_TAG, "doReconnect ");
        this.gattManager.reconnect();
    }

    private void doDiscoverService() {
        AppLog.debug(LOG_TAG, "doDiscoverService");
        this.gattManager.discoverServices();
    }

    /**
     * Removes the retry message doSetMtu posts and the message connect armed with the overtime
     * delay; subclasses call this first.
     */
    public void doSetMtuSuccess() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeMessages(1004);
            this.handler.removeMessages(1002);
        }
    }

    /**
     * States 0 and 2 are the Android profile values for disconnected and connected; other states
     * are ignored. A disconnect posts 1005 after the reconnect interval once a connection has been
     * made, otherwise 1002 after the connect overtime. Only the first connected state sets
     * reconnecting and posts 1003 after 500 ms.
     */
    public final void doConnectionState(int newState) {
        AppLog.debug(LOG_TAG, " doConnectionState: " + newState);
        if (!this.started) {
            return;
        }
        if (newState == 0) {
            if (this.reconnecting) {
                this.handler.sendEmptyMessageDelayed(1005, this.netConfig.getReconnectInterval());
            } else {
                this.handler.sendEmptyMessageDelayed(1002, this.netConfig.getConnectOvertime());
            }
        } else if (newState == 2 && !this.reconnecting) {
            this.reconnecting = true;
            this.handler.sendEmptyMessageDelayed(1003, 500);
        }
    }

    public void connect(BleDevice2 device2, BleConfigInfo configInfo, BaseConnectCallback callback,
            BleNetConfig bleNetConfig) {
        // Flags are reset and started is set before connecting, so callbacks from the new link are
        // processed. An existing connector is reused, and any link it holds is dropped before
        // connecting to the new address.
        if (device2 == null || bleNetConfig == null) {
            AppLog.error(LOG_TAG, "param is null");
            return;
        }
        this.netConfig = bleNetConfig;
        this.device = device2;
        this.reconnecting = false;
        this.writeCharFound = false;
        this.notifyEnabled = false;
        this.started = true;
        if (this.gattManager == null) {
            this.gattManager = new BleGattConnector(this.context, this.bleCallback);
        }
        this.gattManager.disconnect();
        gattManager.connect(device2.getAddress());
        this.handler.sendEmptyMessageDelayed(1002, bleNetConfig.getConnectOvertime());

    }

    /**
     * Only logs; subclasses override it to write data.
     */
    public void sendMsg(BleDevice2 device2, String msg, ConfigListener configListener) {
        Log.debug(LOG_TAG, "sendMsg");
    }

    /**
     * Ignored after stop, when both characteristics are already known, or when services is null;
     * in those cases no 1004 is posted. Once both are found the current service's loop breaks, but
     * each later service still processes its first characteristic before breaking. 1004 is posted
     * after 500 ms even if nothing matched.
     */
    public final void doServices(List<BluetoothGattService> services) {
        if (!this.started) {
            return;
        }
        Log.info(true, LOG_TAG, " doServices");
        if (this.writeCharFound && this.notifyEnabled) {
            return;
        }
        if (services == null) {
            return;
        }
        for (BluetoothGattService bleService : services) {
            if (bleService == null) {
                continue;
            }
            List<BluetoothGattCharacteristic> characteristics = bleService.getCharacteristics();
            if (characteristics == null) {
                continue;
            }
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                if (characteristic == null) {
                    continue;
                }
                String uuid = characteristic.getUuid().toString();
                if ("00008e30-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                    this.dataCharacteristic = characteristic;
                    this.writeCharFound = true;
                } else if ("00008e32-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                    this.notifyCharacteristic = characteristic;
                    // Notifications are turned on as soon as the second UUID is seen, before the
                    // scan ends.
                    this.gattManager.setNotification(characteristic, true);
                    this.notifyEnabled = true;
                } else {
                    AppLog.warn(LOG_TAG, "unknown uuid.");
                }
                if (this.writeCharFound && this.notifyEnabled) {
                    break;
                }
            }
        }
        this.handler.sendEmptyMessageDelayed(1004, 500);
    }

    /**
     * 最大尝试3次
     */
    public final void doSetMtu(int count) {
        // count is the number of attempts made so far. Counts 0, 1 and 2 each request the MTU and
        // post 1004 with count + 1 after 1500 ms; count 3 logs and stops.
        Log.info(true, LOG_TAG, "doSetMtu scene 3");
        if (count >= 3) {
            Log.warn(true, LOG_TAG, "Set mtu fail.");
            return;
        }
        this.gattManager.requestMtu();
        Message message = this.handler.obtainMessage(1004);
        message.arg1 = count + 1;
        this.handler.sendMessageDelayed(message, 1500);
    }

    public void stop() {
        // device and started are cleared before taking LOCK, so callbacks that arrive meanwhile
        // return early. Removing all messages drops any pending timeout, retry or reconnect.
        AppLog.debug(LOG_TAG, " stop");
        this.device = null;
        this.started = false;

        synchronized (LOCK) {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            if (this.gattManager != null) {
                this.gattManager.disconnect();
                this.gattManager.destroy();
                this.gattManager = null;
            }
        }

    }

    public final void doConnectOvertime() {
        // Clears every pending message before reporting, so no queued step runs after a timeout;
        // the connector itself is not disconnected here.
        AppLog.warn(LOG_TAG, "doConnectOvertime");
        this.handler.removeCallbacksAndMessages(null);
        onConnectTimeout();
    }

    public abstract void onNotify(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    public abstract void onCharacteristicWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i);

    public abstract void onInitResult(boolean z);

    public abstract void onConnectTimeout();
}
