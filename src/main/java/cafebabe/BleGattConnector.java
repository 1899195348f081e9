/*
 * Connects to one BLE device by MAC address over GATT and forwards the GATT events to a
 * BleCallback2 listener. A connect either goes straight to doConnect or first runs an LE scan
 * filtered to the address. That scan ends when BleScanCallback2 sees the address, which posts
 * MSG_BLE_CONNECT_ACTION, or when the MSG_BLE_CONNECT_SCAN timeout fires; both paths reach
 * doConnect through the main-looper handler. The bluetoothGatt field is shared by the public
 * methods, which synchronize on the connector, and is set only by doConnect. discoverServices,
 * setNotification, requestMtu, reconnect and disconnect act on it, and destroy closes and clears
 * it.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Ble gatt connector.
 *
 */
public class BleGattConnector {
    private static final String TAG = "hm0";

    /**
     * 扫描时间
     */
    private static final short SCAN_TIME = 7500;

    /**
     * Message codes for the main-looper handler: 1013 ends a scan that ran SCAN_TIME (7500 ms)
     * without a match, and 1014 carries the MAC to connect in msg.obj.
     */
    private static final int MSG_BLE_CONNECT_SCAN = 1013;
    private static final int MSG_BLE_CONNECT_ACTION = 1014;
    /**
     * MTU asked for by requestMtu; the listener receives whatever value onMtuChanged reports on
     * success, not this constant.
     */
    private static final int MTU = 180;

    /**
     * Receives all results; stays null when the constructor is given a null callback, which is why
     * most paths check it before use.
     */
    private BleCallback2 listener;
    /**
     * Assigned only in doConnect and set to null only in destroy; disconnect leaves it in place so
     * reconnect can reuse it.
     */
    private BluetoothGatt bluetoothGatt;
    private Context context;

    /**
     * 扫描设备回调
     */
    private BleScanCallback2 scanCallback;

    /**
     * Bound to the main looper, so both the scan timeout and the queued connect run on the main
     * thread, whichever thread started the scan or delivered the scan result.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                LogUtil4.errorWithFile(true, getTag(), "msg is empty");
                return true;
            }
            LogUtil4.infoWithFile(true, getTag(), "msg what ", msg.what);
            switch (msg.what) {
                // 扫描超时
                case MSG_BLE_CONNECT_SCAN:
                    handleScanOverTime();
                    break;
                case MSG_BLE_CONNECT_ACTION:
                    if (msg.obj instanceof String) {
                        // msg.obj is the MAC that onDeviceFound put there; any other type is only
                        // logged and nothing connects.
                        doConnect((String)msg.obj);
                    } else {
                        LogUtil4.warnWithFile(true, getTag(), "can't get mac to connect");
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Instantiates a new Ble gatt connector.
     *
     * @param context  the context
     * @param callback the call back
     */
    public BleGattConnector(@NonNull Context context, BleCallback2 callback) {
        // With a null callback both context and listener stay null, because the early return skips
        // both assignments.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "mContext is null or callback is null");
            return;
        }
        this.context = context;
        this.listener = callback;
    }

    /**
     * 开始连接设备
     *
     * @param mac the mac
     */
    public synchronized void connect(String mac) {
        // Always scans first, so the connect waits for the device to be seen or for the 7500 ms
        // timeout.
        connectWithScan(mac, true);
    }

    /**
     * Gets ble gatt.
     *
     * @return the ble gatt
     */
    public synchronized BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    /**
     * 连接设备是否需要扫描
     *
     * @param mac        the mac
     * @param needToScan the need to scan
     */
    public synchronized void connectWithScan(String mac, boolean needToScan) {
        // Each early failure here (empty MAC, no adapter, no scanner) reports onInitBle(false) and
        // leaves any running scan and the current gatt untouched.
        if (TextUtils.isEmpty(mac)) {
            LogUtil4.errorWithFile(true, TAG, "connect mac is null");
            if (listener != null) {
                listener.onInitBle(false);
            }
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "connect");
        BluetoothAdapter bluetoothAdapter = BleOverseaManager.getInstance().getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            LogUtil4.errorWithFile(true, TAG, "connect bluetoothAdapter is null");
            if (listener != null) {
                listener.onInitBle(false);
            }
            return;
        }
        // Without a scan the connect happens at once; pending handler messages from an earlier
        // scan and any running scan are not touched on this path.
        if (!needToScan) {
            LogUtil4.infoWithFile(true, TAG, "dont need scann device, connect");
            doConnect(mac);
            return;
        }
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            LogUtil4.errorWithFile(true, TAG, "connect scanner is null");
            if (listener != null) {
                listener.onInitBle(false);
            }
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "start find device");
        // Any earlier scan is stopped before scanCallback is replaced, so it does not keep running
        // under a callback that stopScan can no longer reach.
        stopScan();
        scanCallback = new BleScanCallback2(mac);

        // The filter limits results to the target address; BleScanCallback2 still compares the
        // address itself before acting.
        List<ScanFilter> scanFilters = new ArrayList<>(1);
        ScanFilter.Builder builder = new ScanFilter.Builder();
        builder.setDeviceAddress(mac);
        scanFilters.add(builder.build());
        // Timeout and connect messages left from an earlier attempt are dropped before the new
        // 7500 ms timeout is queued, so only this attempt's timer can fire.
        handler.removeMessages(MSG_BLE_CONNECT_SCAN);
        handler.removeMessages(MSG_BLE_CONNECT_ACTION);
        handler.sendEmptyMessageDelayed(MSG_BLE_CONNECT_SCAN, SCAN_TIME);
        scanner.startScan(scanFilters, createScanSettings(), scanCallback);
    }

    /**
     * 释放资源
     */
    public synchronized void destroy() {
        LogUtil4.infoWithFile(true, TAG, "destroy");
        stopScan();
        handler.removeMessages(MSG_BLE_CONNECT_SCAN);
        handler.removeMessages(MSG_BLE_CONNECT_ACTION);
        // The cache refresh needs bluetoothGatt, so it must run before close and before the field
        // is cleared.
        refreshDeviceCache();
        if (bluetoothGatt == null) {
            LogUtil4.infoWithFile(true, TAG, "mBluetoothGatt is null");
            return;
        }
        // Afterwards getBluetoothGatt returns null and reconnect reports onInitBle(false) until a
        // new connect.
        bluetoothGatt.close();
        bluetoothGatt = null;
    }

    /**
     * 断开GATT
     */
    public synchronized void disconnect() {
        LogUtil4.infoWithFile(true, TAG, "disconnect");
        stopScan();
        handler.removeMessages(MSG_BLE_CONNECT_SCAN);
        handler.removeMessages(MSG_BLE_CONNECT_ACTION);
        if (bluetoothGatt == null) {
            LogUtil4.errorWithFile(true, TAG, "disconnect mBluetoothGatt is null");
            return;
        }
        // Only asks the link to drop; the outcome arrives later through onConnectionStateChange,
        // and the gatt object is kept for reconnect.
        bluetoothGatt.disconnect();
    }

    /**
     * 发现服务
     */
    public synchronized void discoverServices() {
        LogUtil4.infoWithFile(true, TAG, "discoverService");
        if (bluetoothGatt == null) {
            LogUtil4.errorWithFile(true, TAG, "discoverService -> onInitBle false (mBluetoothGatt == null)");
            // A missing gatt is reported at once as onInitBle(false); a real discovery result
            // arrives later in gattCallback.onServicesDiscovered.
            listener.onInitBle(false);
            return;
        }
        bluetoothGatt.discoverServices();
    }

    private synchronized void doConnect(String mac) {
        // Clearing MSG_BLE_CONNECT_ACTION first means a queued connect cannot follow this one;
        // none of the early returns below call the listener.
        handler.removeMessages(MSG_BLE_CONNECT_ACTION);
        if (TextUtils.isEmpty(mac)) {
            LogUtil4.warnWithFile(true, TAG, "doConnect, mac is empty");
            return;
        }
        BluetoothAdapter bluetoothAdapter = BleOverseaManager.getInstance().getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            LogUtil4.warnWithFile(true, TAG, "doConnect, bluetoothAdapter is null");
            return;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and this method
        // does not catch it.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        if (device == null) {
            LogUtil4.warnWithFile(true, TAG, "bluetooth deivce is null");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "doConnect");
        LogUtil4.infoWithFile(true, TAG, "ble connect with transport ble");
        // Each call closes any previous bluetoothGatt before replacing it. autoConnect is
        // false, so this is a direct connect attempt over LE transport.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    private ScanSettings createScanSettings() {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // Report delay 0 sends each match to onScanResult as it is found instead of in batches;
        // balanced mode sits between low latency and low power.
        builder.setReportDelay(0);
        builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        return builder.build();
    }

    private synchronized void handleScanOverTime() {
        // The MAC is taken from the callback before stopScan; after the timeout the connect is
        // attempted anyway, even though the device was never seen.
        String mac = "";
        if (scanCallback != null) {
            mac = scanCallback.getTargetMac();
        }
        handler.removeMessages(MSG_BLE_CONNECT_SCAN);
        stopScan();
        if (TextUtils.isEmpty(mac)) {
            LogUtil4.warnWithFile(true, TAG, "handleScanOverTime, mac is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "handleScanOverTime， do connect");
        doConnect(mac);
    }

    /**
     * Cancels the timeout and hands the connect to the handler as MSG_BLE_CONNECT_ACTION, so
     * doConnect runs from the main looper instead of inside the scan callback.
     */
    private synchronized void onDeviceFound(String mac) {
        LogUtil4.infoWithFile(true, TAG, "find device, connect it later");
        handler.removeMessages(MSG_BLE_CONNECT_SCAN);
        handler.removeMessages(MSG_BLE_CONNECT_ACTION);
        Message msg = handler.obtainMessage();
        msg.what = MSG_BLE_CONNECT_ACTION;
        msg.obj = mac;
        handler.sendMessage(msg);
    }

    /**
     * 重新连接GATT
     */
    public synchronized void reconnect() {
        // Unlike connect, this calls BluetoothGatt.connect on the existing object, so it needs an
        // earlier doConnect and no destroy since then.
        if (bluetoothGatt == null) {
            LogUtil4.errorWithFile(true, TAG, "reconnect -> onInitBle false (mBluetoothGatt == null)");
            if (listener != null) {
                listener.onInitBle(false);
            }
            return;
        }
        bluetoothGatt.connect();
    }

    private synchronized void refreshDeviceCache() {
        try {
            // refresh is not part of the public BluetoothGatt API, so it is found by reflection;
            // all listed reflective failures are logged and swallowed, and a non-Boolean result is
            // not logged.
            String REFRESH_METHOD = "refresh";
            Method localMethod = BluetoothGatt.class.getMethod(REFRESH_METHOD);
            // With no gatt nothing is invoked, though the method lookup above has already run.
            if (bluetoothGatt != null) {
                Object localObject = localMethod.invoke(bluetoothGatt);
                if (localObject instanceof Boolean) {
                    boolean isSuccess = ((Boolean)localObject).booleanValue();
                    LogUtil4.infoWithFile(true, TAG, "refreshDeviceCache " + isSuccess);
                }
            }
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "refreshDeviceCache error ");
        }
    }

    /**
     * 订阅特征值
     *
     * @param characteristic the characteristic
     * @param enabled        the enabled
     */
    public synchronized void setNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        LogUtil4.infoWithFile(true, TAG, "setCharacteristicNotification");
        if (bluetoothGatt == null) {
            LogUtil4.errorWithFile(true, TAG, "setCharacteristicNotification mBluetoothGatt is null");
            return;
        }
        // Only the local notification switch is set; this method makes no descriptor write.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
    }

    /**
     * 增加mtu
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public synchronized void requestMtu() {
        LogUtil4.infoWithFile(true, TAG, "setMtu");
        if (bluetoothGatt == null) {
            LogUtil4.errorWithFile(true, TAG, "setMtu -> onInitBle false (mBluetoothGatt == null)");
            if (listener != null) {
                listener.onInitBle(false);
            }
            return;
        }
        // MTU requests need API 21, hence the TargetApi annotation; gattCallback forwards the
        // reply only on GATT_SUCCESS.
        bluetoothGatt.requestMtu(MTU);
    }

    private synchronized void stopScan() {
        // A missing adapter, scanner or callback ends the method with only a log line, so it can
        // be called when no scan was ever started.
        BluetoothAdapter boltoothAdapter = BleOverseaManager.getInstance().getBluetoothAdapter();
        if (boltoothAdapter == null) {
            LogUtil4.errorWithFile(true, TAG, "stop scanner failed, adapter is null");
            return;
        }
        BluetoothLeScanner scanner = boltoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            LogUtil4.errorWithFile(true, TAG, "stop scanner failed, scanner is null");
            return;
        }
        if (scanCallback == null) {
            LogUtil4.errorWithFile(true, TAG, "stop scanner failed, mBleConnectScanCallback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "stop scanner");
        // The callback is marked stopped before stopScan, so a result delivered afterwards cannot
        // call onDeviceFound again.
        scanCallback.setIsStopScanDevice(true);
        scanner.stopScan(scanCallback);
    }

    /**
     * One instance per scan, bound to the MAC it looks for; the stopScanDevice flag lets only the
     * first matching result lead to a connect.
     */
    private class BleScanCallback2 extends ScanCallback {
        private boolean stopScanDevice = false;
        private String targetMac;

        BleScanCallback2(String mac) {
            this.targetMac = mac;
        }

        public String getTargetMac() {
            return targetMac;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result == null) {
                LogUtil4.errorWithFile(true, TAG, "scan result is null");
                return;
            }

            BluetoothDevice device = result.getDevice();
            if (device == null) {
                return;
            }
            // 只获取指定的mac
            if (TextUtils.equals(device.getAddress(), targetMac)) {
                if (!stopScanDevice) {
                    stopScanDevice = true;
                    // The scan is stopped before onDeviceFound runs, so it is already over when
                    // the connect is queued.
                    stopScan();

                    onDeviceFound(targetMac);
                }
            }
        }

        public void setIsStopScanDevice(boolean stop) {
            stopScanDevice = stop;
        }
    }

    /**
     * Each GATT event is forwarded to listener while holding the local lock, so two listener calls
     * from this callback never run at the same time.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        private final Object lock = new Object();

        /**
         *  当设备的状态改变时的回调
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status,
            final int newState) {
            LogUtil4.infoWithFile(true, TAG, "onConnectionStateChange status = ", status, " newState = ", newState);
            synchronized (lock) {
                if (listener != null) {
                    listener.onConnectionChange(status, newState);
                }
            }
        }

        /**
         * 扫描到服务的回调
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            LogUtil4.infoWithFile(true, TAG, "onServicesDiscovered");
            synchronized (lock) {
                // A failed discovery or a null gatt is dropped here; the listener gets no call at
                // all.
                if (status != BluetoothGatt.GATT_SUCCESS || gatt == null) {
                    return;
                }
                if (listener != null) {
                    listener.onServicesDiscovered(gatt.getServices());
                }
            }
        }

        /**
         * 收到特征值数据的回调
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            LogUtil4.infoWithFile(true, TAG, "onCharacteristicChanged");
            synchronized (lock) {
                if (listener != null) {
                    listener.onCharacteristicChanged(characteristic);
                }
            }
        }

        /**
         * 设置mtu的回调
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            LogUtil4.infoWithFile(true, TAG, "onMtuChanged, status : ", status);
            synchronized (lock) {
                // A failed MTU exchange is only logged; the listener hears only successful values.
                if (status == BluetoothGatt.GATT_SUCCESS && listener != null) {
                    listener.onMtuChanged(mtu);
                }
            }
        }
    };

    private static String getTag() {
        return TAG;
    }
}
