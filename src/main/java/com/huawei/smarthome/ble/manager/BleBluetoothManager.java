/*
 * Wraps Android Bluetooth for a JS bridge: adapter on/off, LE scanning, one GATT connection at a
 * time with characteristic read, write and notify, an A2DP profile proxy, and a HiLink service
 * event channel through AiLifeProxy. System callbacks land in the three anonymous callback objects
 * and the state receiver, which forward them to the JS callback interfaces held in fields; when a
 * JS callback is null, its events are dropped. All GATT operations act on mBluetoothGatt, so
 * connect must come first, and services are discovered automatically once connected. Int-returning
 * methods report 0 for success and 90001 for any failure, while the others return booleans or
 * null. reset undoes scanning, the connection, the A2DP proxy and the receiver registration.
 */
package com.huawei.smarthome.ble.manager;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.ParcelUuid;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.LogUtil;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.smarthome.ble.jscallback.IJsBleAdapterChangeCallback;
import com.huawei.smarthome.ble.jscallback.IJsBleScanCallback;
import com.huawei.smarthome.ble.jscallback.IJsGattCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 封装系统蓝牙接口：扫描、连接、特征值读写，结果转给js回调
 */
public class BleBluetoothManager {
    private static final String TAG = "BleBluetoothManager";

    private static final int ERROR_OK = 0;

    /**
     * The single failure code for every int method, whether the adapter is missing, Bluetooth is
     * off, a UUID is malformed or no GATT connection exists.
     */
    private static final int ERROR_NOT_AVAILABLE = 90001;

    /**
     * The standard Client Characteristic Configuration descriptor; writing it tells the remote
     * device to start or stop pushing value changes.
     */
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private IJsBleScanCallback mBleScanCallback;

    private IJsGattCallback mGattCallback;

    private IJsBleAdapterChangeCallback mAdapterChangeCallback;

    private BluetoothGatt mBluetoothGatt;

    private BluetoothA2dp mBluetoothA2dp;

    private BroadcastReceiver mStateReceiver;

    /**
     * Read only when notifications are turned on; false (the default) selects notification and
     * true selects indication.
     */
    private boolean mIsEnableIndication;

    /**
     * Kept as one final instance because stopScan must receive the same callback object that
     * startScan was given, or the scan keeps running.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (mBleScanCallback != null) {
                mBleScanCallback.onScanResult(callbackType, result);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (mBleScanCallback != null) {
                mBleScanCallback.onBatchScanResults(results);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            if (mBleScanCallback != null) {
                mBleScanCallback.onScanFailed(errorCode);
            }
        }
    };

    private final BluetoothGattCallback mSystemGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Service discovery starts automatically, so JS never asks for it;
            // getGattCharacteristic finds nothing until discovery has finished.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            }
            if (mGattCallback != null) {
                mGattCallback.onConnectionStateChange(gatt, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (mGattCallback != null) {
                mGattCallback.onServicesDiscovered(gatt, status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mGattCallback != null) {
                mGattCallback.onCharacteristicRead(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mGattCallback != null) {
                mGattCallback.onCharacteristicWrite(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mGattCallback != null) {
                mGattCallback.onCharacteristicChanged(gatt, characteristic);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (mGattCallback != null) {
                mGattCallback.onMtuChanged(gatt, mtu, status);
            }
        }
    };

    /**
     * HiLink服务通道的蓝牙事件，转给js回调的onHiLinkSvc方法
     */
    private final BleBaseCallback mHiLinkSvcCallback = new BleBaseCallback() {
        @Override
        public void onCharacteristicChanged(String data) {
            if (mGattCallback != null) {
                mGattCallback.onHiLinkSvcCharacteristicChanged(data);
            }
        }

        @Override
        public void onCharacteristicRead(String data) {
            if (mGattCallback != null) {
                mGattCallback.onHiLinkSvcCharacteristicRead(data);
            }
        }

        @Override
        public void onCharacteristicWrite(String data) {
            if (mGattCallback != null) {
                mGattCallback.onHiLinkSvcCharacteristicWrite(data);
            }
        }

        @Override
        public void onConnectionStateChange(String deviceId, int status, int newState) {
            if (mGattCallback != null) {
                mGattCallback.onHiLinkSvcConnectionStateChange(deviceId, status, newState);
            }
        }

        @Override
        public void onMtuChanged(int mtu, int status) {
            if (mGattCallback != null) {
                mGattCallback.onHiLinkSvcMtuChanged(mtu, status);
            }
        }

        @Override
        public void onServicesDiscovered(int status) {
            if (mGattCallback != null) {
                mGattCallback.onHiLinkSvcServicesDiscovered(status);
            }
        }
    };

    /**
     * Each setter can be called at any time, and passing null silences that relay without stopping
     * the underlying scan or connection.
     */
    public void setBleScanCallback(IJsBleScanCallback callback) {
        mBleScanCallback = callback;
    }

    public void setBluetoothGattCallback(IJsGattCallback callback) {
        mGattCallback = callback;
    }

    public void setAdapterChangeCallback(IJsBleAdapterChangeCallback callback) {
        mAdapterChangeCallback = callback;
    }

    /**
     * Affects only later setCharacteristicNotification calls that enable notifications.
     */
    public void setEnableIndication(boolean isEnable) {
        mIsEnableIndication = isEnable;
    }

    /**
     * Every other method gets its adapter here, so a null context or missing Bluetooth service
     * ends in 90001, false or null rather than an exception.
     */
    public BluetoothAdapter getBluetoothAdapter(Context context) {
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public int openBluetoothAdapter(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter == null) {
            return ERROR_NOT_AVAILABLE;
        }
        // enable() only starts switching the adapter on, so a 0 here does not mean the adapter is
        // already usable; a scan started right away may still get 90001.
        if (!adapter.isEnabled() && !adapter.enable()) {
            return ERROR_NOT_AVAILABLE;
        }
        return ERROR_OK;
    }

    public int closeBluetoothAdapter(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter == null) {
            return ERROR_NOT_AVAILABLE;
        }
        // Closing stops the scan and drops the connection but leaves the adapter itself switched
        // on; the stop result is ignored.
        stopBluetoothDevicesDiscovery(context);
        closeGatt();
        return ERROR_OK;
    }

    /**
     * 监听蓝牙开关与扫描状态的变化
     *
     * @param context Context
     */
    public void registerStateChangeBroadcast(Context context) {
        // Registration happens at most once; further calls do nothing until reset clears
        // mStateReceiver.
        if (context == null || mStateReceiver != null) {
            return;
        }
        mStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // Reads the adapter's current state instead of the intent extras, so all three
                // broadcast actions report the same three values.
                BluetoothAdapter adapter = getBluetoothAdapter(ctx);
                if (mAdapterChangeCallback == null || adapter == null) {
                    return;
                }
                mAdapterChangeCallback.onStateChanged(adapter.isEnabled(), adapter.isDiscovering(), adapter.getState());
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered on the application context, which is also the context reset unregisters from;
        // a different context would fail to unregister.
        context.getApplicationContext().registerReceiver(mStateReceiver, filter);
    }

    public void setBluetoothA2dp(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter == null) {
            return;
        }
        // The proxy arrives asynchronously, so getBluetoothA2dp returns null until
        // onServiceConnected has run.
        adapter.getProfileProxy(context.getApplicationContext(), new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                if (proxy instanceof BluetoothA2dp) {
                    // A different proxy from a repeated call replaces the old one, which is closed
                    // first so it is not left open.
                    if (mBluetoothA2dp != null && mBluetoothA2dp != proxy) {
                        adapter.closeProfileProxy(BluetoothProfile.A2DP, mBluetoothA2dp);
                    }
                    mBluetoothA2dp = (BluetoothA2dp) proxy;
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
                mBluetoothA2dp = null;
            }
        }, BluetoothProfile.A2DP);
    }

    public BluetoothA2dp getBluetoothA2dp() {
        return mBluetoothA2dp;
    }

    /**
     * 设置A2DP连接优先级（系统隐藏接口，反射调用）
     *
     * @param device 设备
     * @param priority 优先级
     */
    public void setA2dpPriority(BluetoothDevice device, int priority) {
        // Does nothing before the A2DP proxy has connected; a reflection failure is only logged,
        // so the caller cannot tell it from success.
        if (mBluetoothA2dp == null || device == null) {
            return;
        }
        try {
            Method method = BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, int.class);
            method.invoke(mBluetoothA2dp, device, priority);
        } catch (ReflectiveOperationException exception) {
            LogUtil.w(true, TAG, "setA2dpPriority failed");
        }
    }

    /**
     * 按服务UUID扫描设备
     *
     * @param context Context
     * @param serviceUuids 服务UUID，为空时不过滤
     * @param scanMode 扫描模式，不合法时用低时延模式
     * @return 错误码，0为成功
     */
    public int startBluetoothDevicesDiscovery(Context context, String[] serviceUuids, int scanMode) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        // A scanner is requested only while the adapter is enabled; with Bluetooth off this
        // returns 90001 without starting anything.
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return ERROR_NOT_AVAILABLE;
        }
        // An empty filter list means no filtering, so a null or all-empty serviceUuids array scans
        // for every device.
        List<ScanFilter> filters = new ArrayList<>(10);
        if (serviceUuids != null) {
            for (String uuid : serviceUuids) {
                // Empty entries are skipped, but one malformed UUID aborts the whole call with
                // 90001 and no scan starts.
                if (!TextUtils.isEmpty(uuid)) {
                    try {
                        filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(uuid)).build());
                    } catch (IllegalArgumentException exception) {
                        LogUtil.w(true, TAG, "startBluetoothDevicesDiscovery bad uuid");
                        return ERROR_NOT_AVAILABLE;
                    }
                }
            }
        }
        // Only LOW_POWER (0) through LOW_LATENCY (2) are kept; for example 1 stays balanced, while
        // OPPORTUNISTIC (-1) or 7 becomes LOW_LATENCY (2).
        int mode = scanMode >= ScanSettings.SCAN_MODE_LOW_POWER && scanMode <= ScanSettings.SCAN_MODE_LOW_LATENCY
            ? scanMode : ScanSettings.SCAN_MODE_LOW_LATENCY;
        scanner.startScan(filters, new ScanSettings.Builder().setScanMode(mode).build(), mScanCallback);
        return ERROR_OK;
    }

    public int stopBluetoothDevicesDiscovery(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        // Stopping needs an enabled adapter too; if Bluetooth was already switched off, this
        // returns 90001 and makes no stopScan call.
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return ERROR_NOT_AVAILABLE;
        }
        scanner.stopScan(mScanCallback);
        return ERROR_OK;
    }

    public BluetoothDevice getRemoteDevice(Context context, String address) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        // checkBluetoothAddress accepts only the colon form with uppercase hex, so
        // "AA:BB:CC:00:11:22" works but the same address in lowercase returns null.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    public boolean connect(Context context, String address) {
        // Defaults to the LE transport.
        return connect(context, address, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * 连接设备，先断开已有连接
     *
     * @param context Context
     * @param address 设备地址
     * @param transport 0自动，1经典蓝牙，2低功耗
     * @return 是否已发起连接
     */
    public boolean connect(Context context, String address, int transport) {
        // An invalid address returns false before the existing connection is touched.
        BluetoothDevice device = getRemoteDevice(context, address);
        if (device == null) {
            return false;
        }
        // Only one connection is kept: the previous one is disconnected and closed even if the new
        // connectGatt returns null.
        closeGatt();
        mBluetoothGatt = device.connectGatt(context, false, mSystemGattCallback, transport);
        return mBluetoothGatt != null;
    }

    public void disconnect(Context context) {
        if (mBluetoothGatt != null) {
            // Disconnects but keeps the Gatt object, so its state change still reaches
            // onConnectionStateChange; connect, close or reset release it later.
            mBluetoothGatt.disconnect();
        }
    }

    public void reset(Context context) {
        // Teardown order: scan, connection, A2DP proxy, then the receiver; each step is skipped
        // when its resource is absent.
        stopBluetoothDevicesDiscovery(context);
        closeGatt();
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter != null && mBluetoothA2dp != null) {
            adapter.closeProfileProxy(BluetoothProfile.A2DP, mBluetoothA2dp);
            mBluetoothA2dp = null;
        }
        if (context != null && mStateReceiver != null) {
            context.getApplicationContext().unregisterReceiver(mStateReceiver);
            mStateReceiver = null;
        }
    }

    private void closeGatt() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            // close follows disconnect, and the field is cleared so later GATT calls return false
            // or 90001 instead of using a closed object.
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    public BluetoothGattCharacteristic getGattCharacteristic(String serviceId, String characteristicId) {
        // Returns null with no connection, an empty id, a malformed UUID (logged), or a service or
        // characteristic that is not found.
        if (mBluetoothGatt == null || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(characteristicId)) {
            return null;
        }
        try {
            BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(serviceId));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicId));
        } catch (IllegalArgumentException exception) {
            LogUtil.w(true, TAG, "getGattCharacteristic bad uuid");
            return null;
        }
    }

    public boolean readCharacteristic(Context context, BluetoothGattCharacteristic characteristic) {
        // True only means the read was queued; the value arrives later through
        // onCharacteristicRead.
        return mBluetoothGatt != null && characteristic != null && mBluetoothGatt.readCharacteristic(characteristic);
    }

    public boolean writeCharacteristic(Context context, BluetoothGattCharacteristic characteristic) {
        // The caller must set the value on the characteristic beforehand; true only means the
        // write was queued, and the outcome comes through onCharacteristicWrite.
        return mBluetoothGatt != null && characteristic != null && mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 打开或关闭特征值通知，按setEnableIndication选择indication或notification
     *
     * @param context Context
     * @param characteristic 特征值
     * @param isEnable 是否打开
     * @return 是否成功
     */
    public boolean setCharacteristicNotification(Context context, BluetoothGattCharacteristic characteristic,
        boolean isEnable) {
        // Local delivery is switched first; if that fails, no descriptor is written.
        if (mBluetoothGatt == null || characteristic == null
            || !mBluetoothGatt.setCharacteristicNotification(characteristic, isEnable)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
        // Without the configuration descriptor, the local switch alone counts as success.
        if (descriptor == null) {
            return true;
        }
        if (!isEnable) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(mIsEnableIndication ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        // The return value only says whether the descriptor write was started, not whether the
        // device accepted it.
        return mBluetoothGatt.writeDescriptor(descriptor);
    }

    public boolean requestMtu(int mtu) {
        // The MTU actually agreed arrives through onMtuChanged.
        return mBluetoothGatt != null && mBluetoothGatt.requestMtu(mtu);
    }

    public int requestConnectionPriority(int connectionPriority) {
        if (mBluetoothGatt == null) {
            return ERROR_NOT_AVAILABLE;
        }
        // Returns an int code, unlike the boolean GATT requests.
        return mBluetoothGatt.requestConnectionPriority(connectionPriority) ? ERROR_OK : ERROR_NOT_AVAILABLE;
    }

    /**
     * Uses the HiLink service channel, not mBluetoothGatt; its events reach the JS callback's
     * onHiLinkSvc methods through mHiLinkSvcCallback. TAG is also the key that unsubscribe uses,
     * and the result is false when no proxy exists.
     */
    public boolean subscribleBleEvent(String deviceId) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        return proxy != null && proxy.subscribeBleEvent(TAG, deviceId, mHiLinkSvcCallback);
    }

    public boolean unsubscribleBleEvent(String deviceId) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        return proxy != null && proxy.unSubscribeBleEvent(TAG, deviceId);
    }
}
