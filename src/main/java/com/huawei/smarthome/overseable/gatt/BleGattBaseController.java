/*
 * Drives one BLE device connection as a state machine on a main-looper Handler. connect() resets
 * the flags, arms a connection timeout and asks the connector to connect. Connection callbacks
 * then schedule service discovery. Discovery finds the write and notify characteristics and
 * schedules an MTU request, and the MTU reply marks initialization done and cancels the timeout.
 * Disconnects lead to a one-shot reconnect or a full retry with scan. Timeouts retry up to the
 * configured count, then report failure and stop. The flags are shared between connector callbacks
 * and handler messages, isHandling gates each handler message, and subclasses get results through
 * the abstract hooks.
 */
package com.huawei.smarthome.overseable.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cafebabe.MarkerInterface5;
import cafebabe.BleDeviceInfo;
import cafebabe.BleCallback2;
import cafebabe.BleGattConnector;
import cafebabe.ConnectConfig;
import cafebabe.LogUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 基础设备蓝牙连接Ble框架
 *
 */
public abstract class BleGattBaseController {
    public static final String TAG = "BleGattBaseController";

    /**
     * Target device, set by connect and set back to null by stop; its MAC is read by every connect
     * and retry path.
     */
    public BleDeviceInfo device;

    /**
     * Milliseconds to wait after both characteristics are found before requesting the MTU.
     */
    private static final int SET_MTU_DELAY = 500;

    private static final int MSG_DISCOVER_SERVICE = 1003;

    private static final int MSG_DISCOVER_SERVICE_DELAY = 500;

    /**
     * Connection check armed when the link comes up but initialization is not done yet: 10000 ms,
     * unlike the configured timeout used by connect and retries.
     */
    private static final int MSG_CONNECT_OVERTIME_DELAY = 10000;

    /**
     * Characteristic UUID compared in handleServices to pick the channel used for writes.
     */
    private static final String WRITE_CHARACTERISTIC_UUID = "00008e30-0000-1000-8000-00805f9b34fb";

    /**
     * Characteristic UUID compared in handleServices to pick the channel on which notifications
     * are enabled.
     */
    private static final String NOTIFY_CHARACTERISTIC_UUID = "00008e32-0000-1000-8000-00805f9b34fb";

    /**
     * Protected so subclasses can post it; this and MSG_SEND_DATA_TIMEOUT both go to
     * onSendDataTimeout with their own code.
     */
    protected static final int MSG_SEND_DATA_AND_CONNECT_TIMEOUT = 1009;

    protected static final int MSG_SEND_DATA_TIMEOUT = 1010;

    private static final int MSG_CHECK_CONNECT = 1002;

    private static final int MSG_RECONNECT = 1005;

    private static final int MSG_NOTIFY_CLOSE_CONNECT = 1012;

    /**
     * A disconnect with this status always goes to the full retry path, even if the link was up.
     */
    private static final int GATT_ERROR_CODE_133 = 133;

    private static final int MSG_SET_MTU = 1004;

    private static final int MSG_CONNECT_RETRY = 1011;

    /**
     * True from connect until stop; handler messages, connection changes and service results are
     * ignored while it is false.
     */
    public volatile boolean isHandling;

    public BluetoothGattCharacteristic writeCharacteristic;

    public BluetoothGattCharacteristic notifyCharacteristic;

    public Handler handler;

    public Context context;

    public boolean isConnected;

    public boolean hasWriteCharacteristic;

    public boolean hasNotifyCharacteristic;

    /**
     * Set only when an MTU reply arrives while connected, and reset by connect; until then each
     * new connection restarts discovery.
     */
    public boolean isInitSuccess;

    public BleGattConnector gattManager;

    public ConnectConfig connectConfig;

    // 尝试重连的次数
    public AtomicInteger connectRetryCount;

    /**
     * The handler is created before the null check, so it exists even when context is null;
     * context then stays null.
     */
    public BleGattBaseController(Context context) {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Messages that fire before connect or after stop are consumed without any action.
                if (!isHandling) {
                    return true;
                }
                switch (msg.what) {
                    case MSG_DISCOVER_SERVICE:
                        handleDiscoverService();
                        break;
                    case MSG_SET_MTU:
                        handleSetMtu();
                        break;
                    case MSG_CHECK_CONNECT:
                        handleConnectOvertime();
                        break;
                    case MSG_CONNECT_RETRY:
                        handleConnectRetry();
                        break;
                    case MSG_RECONNECT:
                        handleReconnect();
                        break;
                    case MSG_SEND_DATA_AND_CONNECT_TIMEOUT:
                    case MSG_SEND_DATA_TIMEOUT:
                        onSendDataTimeout(msg.what);
                        break;
                    case MSG_NOTIFY_CLOSE_CONNECT:
                        LogUtil.infoWithFile(true, TAG, "notifyCloseConnect");
                        onCloseConnect();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        if (context == null) {
            return;
        }
        this.context = context;
    }

    /**
     * Passed to the BleGattConnector built in connect; each event is forwarded to a method of this
     * controller.
     */
    public BleCallback2 gattCallback = new BleCallback2() {

        @Override
        public void onConnectionChange(int status, int newState) {
            handleConnectionState(status, newState);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            onCharacteristicNotify(characteristic);
        }

        @Override
        public void onServicesDiscovered(List<BluetoothGattService> gattServices) {
            handleServices(gattServices);
        }

        @Override
        public void onMtuChanged(int mtu) {
            LogUtil.infoWithFile(true, TAG, "onSetMtuSuccess mIsConnected ", isConnected);
            // A reply that arrives after the link dropped is ignored, so initialization is never
            // marked on a dead connection.
            if (!isConnected) {
                return;
            }

            isInitSuccess = true;
            if (handler != null) {
                // Removing the check message cancels the connection timeout and ends the retry
                // cycle for this connection.
                handler.removeMessages(MSG_CHECK_CONNECT);
            }

            BleGattBaseController.this.onMtuChanged();
        }

        @Override
        public void onInitBle(boolean isSuccess) {
            onInit(isSuccess);
        }
    };

    /**
     * Requests the MTU through the connector; the result comes back via gattCallback.onMtuChanged.
     */
    public final void handleSetMtu() {
        LogUtil.infoWithFile(true, TAG, "handleSetMtu");
        gattManager.requestMtu();
    }

    /**
     * 监听GATT事件方法，设置mIsConnected状态
     *
     * 冗余机制
     * 1，断开链接有一次自动重连。
     * 2，引入 MSG_CHECK_CONNECT 机制。
     * 3，连接成功后，MSG_CONNECT_RETRY 机制。
     *
     * @param status GATT状态码
     * @param newState 连接状态码
     */
    public final void handleConnectionState(int status, int newState) {
        LogUtil.infoWithFile(true, TAG, " handleConnectionState: ", newState, "mIsConnected : ",
            isConnected, "isSuccess : ", isInitSuccess);

        // 已停止连接
        if (!isHandling) {
            return;
        }

        // On connect before init, the characteristic flags are cleared, the 10 s check is re-armed
        // and discovery is posted after 500 ms; old copies are removed first so only one of each
        // is pending.
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                if (!isConnected) {
                    isConnected = true;
                }
                if (!isInitSuccess) {
                    hasWriteCharacteristic = false;
                    hasNotifyCharacteristic = false;
                    handler.removeMessages(MSG_DISCOVER_SERVICE);
                    handler.removeMessages(MSG_SET_MTU);
                    handler.removeMessages(MSG_CHECK_CONNECT);
                    handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT, MSG_CONNECT_OVERTIME_DELAY);
                    handler.sendEmptyMessageDelayed(MSG_DISCOVER_SERVICE, MSG_DISCOVER_SERVICE_DELAY);
                }
                // Any connect cancels a pending reconnect, retry or close notice, so a link that
                // drops and returns within the timeout reports no close.
                handler.removeMessages(MSG_RECONNECT);
                handler.removeMessages(MSG_CONNECT_RETRY);
                handler.removeMessages(MSG_NOTIFY_CLOSE_CONNECT);
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                // After init, a disconnect posts the close notice after the configured timeout; it
                // fires only if no STATE_CONNECTED arrives first.
                if (isInitSuccess) {
                    handler.removeMessages(MSG_NOTIFY_CLOSE_CONNECT);
                    handler.sendEmptyMessageDelayed(MSG_NOTIFY_CLOSE_CONNECT,
                        connectConfig.getConnectOverTime());
                }
                // A drop from a live link with any status other than 133 tries one plain
                // reconnect; isConnected is now false, so a second drop before reconnecting takes
                // the else path.
                if (isConnected && status != GATT_ERROR_CODE_133) {
                    isConnected = false;
                    handler.sendEmptyMessage(MSG_RECONNECT);
                } else {
                    isConnected = false;
                    // Removing before sending keeps at most one retry pending.
                    handler.removeMessages(MSG_CONNECT_RETRY);
                    handler.sendEmptyMessage(MSG_CONNECT_RETRY);
                }
                break;
            default:
                break;
        }
    }

    public final void handleReconnect() {
        LogUtil.infoWithFile(true, TAG, "handleReconnect ");
        gattManager.reconnect();
    }

    public final void handleDiscoverService() {
        LogUtil.infoWithFile(true, TAG, "handleDiscoverService");
        gattManager.discoverServices();
    }

    /**
     * The old link is torn down before a new connect that scans for the stored MAC; device must
     * still be set.
     */
    public final void handleConnectRetry() {
        LogUtil.infoWithFile(true, TAG, "handleConnectRetry");
        gattManager.disconnect();
        gattManager.destroy();
        gattManager.connectWithScan(device.getMac(), false);
    }

    public final void handleConnectOvertime() {
        LogUtil.warnWithFile(true, TAG, "handleConnectOvertime");
        // This also drops the close notice and any send-timeout messages, not only connection
        // messages.
        handler.removeCallbacksAndMessages(null); // 移除所有消息(开启超时和重连)
        // With a reconnect count of 2: timeouts at count 0 and 1 retry and raise it to 1 and 2,
        // and the third timeout sees 2 >= 2 and fails, so there are three connect attempts in all.
        int count = connectRetryCount.get();

        // 当前重试超时，则彻底失败
        if (count >= connectConfig.getReconnectCount()) {
            LogUtil.warnWithFile(true, TAG, "handleConnectOvertime failed count : " + count);

            onConnectOvertime();
            // stop runs after the hook, so the subclass still sees device and isHandling as they
            // were.
            stop();
        } else { // 继续重试
            LogUtil.infoWithFile(true, TAG, "handleConnectOvertime count " + count);
            isConnected = false;
            connectRetryCount.set(count + 1); // 重试次数加1
            gattManager.disconnect();
            gattManager.destroy();
            // The next timeout is armed before connecting, using the configured time rather than
            // the 10 s check.
            handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT, connectConfig.getConnectOverTime());
            gattManager.connect(device.getMac());
        }
    }

    public final void handleServices(List<BluetoothGattService> gattServices) {
        if (!isHandling) {
            return;
        }

        // Once both characteristics are known, further discovery results are ignored.
        if (hasWriteCharacteristic && hasNotifyCharacteristic) {
            return;
        }

        if (gattServices == null) {
            return;
        }

        for (BluetoothGattService localBluetoothGattService : gattServices) {
            if (localBluetoothGattService == null) {
                continue;
            }

            List<BluetoothGattCharacteristic> tcharacter = localBluetoothGattService.getCharacteristics();
            if (tcharacter == null) {
                continue;
            }
            for (BluetoothGattCharacteristic localBluetoothGattCharacteristic : tcharacter) {
                if (localBluetoothGattCharacteristic == null) {
                    continue;
                }
                String GattUuid = localBluetoothGattCharacteristic.getUuid().toString();

                // 有且仅有一个write对象
                if (WRITE_CHARACTERISTIC_UUID.equals(GattUuid)) {
                    writeCharacteristic = localBluetoothGattCharacteristic;
                    hasWriteCharacteristic = true;
                } else if (NOTIFY_CHARACTERISTIC_UUID.equals(GattUuid)) {
                    notifyCharacteristic = localBluetoothGattCharacteristic;
                    // Notifications are enabled as soon as the notify characteristic is matched.
                    gattManager.setNotification(localBluetoothGattCharacteristic, true);
                    hasNotifyCharacteristic = true;
                } else {
                    LogUtil.warn(TAG, "unknown uuid");
                }

                // This break leaves only the characteristic loop; the remaining services are still
                // scanned.
                if (hasWriteCharacteristic && hasNotifyCharacteristic) {
                    LogUtil.infoWithFile(true, TAG, "service init success");
                    break;
                }
            }
        }

        // Both pending steps are cleared, then exactly one is posted: the MTU request if both were
        // found, else another discovery in 500 ms. Flags found in an earlier pass still count, and
        // the loop ends when the connection check fires.
        handler.removeMessages(MSG_DISCOVER_SERVICE);
        handler.removeMessages(MSG_SET_MTU);
        if (hasWriteCharacteristic && hasNotifyCharacteristic) {
            handler.sendEmptyMessageDelayed(MSG_SET_MTU, SET_MTU_DELAY);
        } else {
            LogUtil.infoWithFile(true, TAG, "init service failed, retry");
            handler.sendEmptyMessageDelayed(MSG_DISCOVER_SERVICE, MSG_DISCOVER_SERVICE_DELAY);
        }
    }

    /**
     * 停止运行, 主要释放资源
     */
    public void stop() {
        LogUtil.infoWithFile(true, TAG, " stop");
        device = null;
        // Cleared before teardown so callbacks and messages that arrive during it are ignored.
        isHandling = false;
        if (gattManager != null) {
            gattManager.disconnect();
            gattManager.destroy();
        }

        if (handler != null) {
            // Removes every pending message, including close notices and send timeouts.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * BLE连接
     * 
     * @param deviceInfo 设备信息
     * @param deviceCallback 连接结果回调类，子类可以使用
     * @param connectConfig 连接配置
     */
    public void connect(BleDeviceInfo deviceInfo, MarkerInterface5 deviceCallback,
        ConnectConfig connectConfig) {
        // Missing arguments leave all state as it was.
        if (deviceInfo == null || connectConfig == null) {
            LogUtil.error(TAG, "param is null");
            return;
        }

        this.connectConfig = connectConfig;
        device = deviceInfo;

        isConnected = false;
        isHandling = true;
        isInitSuccess = false;
        // The connector is built once and reused by later connects.
        if (gattManager == null) {
            gattManager = new BleGattConnector(context, gattCallback);
        }
        // Any previous link is closed and pending steps cleared before the new attempt.
        gattManager.disconnect();
        gattManager.destroy();
        clearPendingMessages();
        handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT, connectConfig.getConnectOverTime()); // 开启连接超时
                                                                                                // 超时后重连
        gattManager.connect(deviceInfo.getMac());
        // Each connect starts the retry count at zero.
        connectRetryCount = new AtomicInteger();
    }

    /**
     * 清除所有消息
     */
    public final void clearPendingMessages() {
        // Close notices and send-timeout messages are not removed here.
        handler.removeMessages(MSG_DISCOVER_SERVICE);
        handler.removeMessages(MSG_SET_MTU);
        handler.removeMessages(MSG_CHECK_CONNECT);
        handler.removeMessages(MSG_RECONNECT);
        handler.removeMessages(MSG_CONNECT_RETRY);
    }

    /**
     * BLE 初始化完毕可以传输数据通知
     *
     * @param success 是否成功
     */
    public abstract void onInit(boolean success);

    /**
     * 连接超时通知
     */
    public abstract void onConnectOvertime();

    /**
     * 发送数据超时通知
     * 
     *
     * @param msgId 消息ID
     */
    public abstract void onSendDataTimeout(int msgId);

    /**
     * BLE MTU改变
     */
    public abstract void onMtuChanged();

    /**
     * 订阅通道属性改变通知
     *
     * @param updateCharacteristic 改变的属性
     */
    public abstract void onCharacteristicNotify(BluetoothGattCharacteristic updateCharacteristic);

    /**
     * 关闭链接通知
     */
    public abstract void onCloseConnect();
}
