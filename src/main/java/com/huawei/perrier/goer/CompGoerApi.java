/*
 * Drives an SPP connection to one Bluetooth wearable address and answers version and battery
 * queries over it. connectSppSocket and queryDevicePower set the retry state and call connectSpp.
 * connectSpp arms a timeout, then either creates a bond or queries the device list; a matching
 * bond broadcast or list entry leads on to startSpp or a delayed connectDevice. Events reach
 * onEvent through eventReceiver once registerReceivers has run. Connection state 3 ends the
 * connect timeout, and code 7 (or a 2-second fallback) reports 3 and runs one queued pending
 * event. All state lives in one enum-held instance shared by every caller.
 */
package com.huawei.perrier.goer;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import cafebabe.AppContextProvider;
import cafebabe.AppNetworkManager;
import cafebabe.BluetoothUtils2;
import cafebabe.DateSetListener;
import cafebabe.DeviceSearchCallback;
import cafebabe.EventBus2;
import cafebabe.GoerIntentListener;
import cafebabe.IntCallback2;
import cafebabe.IntentHandler;
import cafebabe.Logger5;
import cafebabe.OtaServerBase;
import cafebabe.ProtocolCallback;
import cafebabe.SharedPreferenceUtils;
import cafebabe.SppClientFacade;
import cafebabe.ValueTripleCallback;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 业务处理
 *
 */
public class CompGoerApi {
    public static final String TAG = "CompGoerApi";

    /**
     * 连接总次数
     */
    public int connectTimes = 3;

    /**
     * 已连接次数
     */
    public int connectedTimes = 0;

    /**
     * 超时时间
     */
    public int connectTimeoutSeconds = 6;

    /**
     * 待处理event
     */
    public ArrayList<String> pendingEvents = new ArrayList<>();

    /**
     * True from connectSppSocket, or from a queryDevicePower on a bonded device, until connection
     * state 3 arrives or retries run out. The timeout runnable, the bond receiver and
     * a2dpDeviceListCallback each read it to decide whether the connect flow continues.
     */
    public boolean connecting = false;

    /**
     * Address being connected or queried, set by connectSpp and queryDevicePower.
     * getConnectedAddress returns it, so every bond or scan match is compared against it
     * case-insensitively.
     */
    public String address = null;

    /**
     * Maps a device address to "1" or "0". ACL events 4105/4106 and deviceListCallback fill it,
     * and handler message 1 resets every entry to "0".
     */
    public ArrayMap<String, String> deviceConnectStates = new ArrayMap<>();

    /**
     * Makes registerReceivers register only once and unregisterReceivers act only when something
     * is registered.
     */
    public boolean registered = false;

    /**
     * When false, queryDevicePower returns at once and its callback is never called.
     */
    public boolean interfaceEnable = true;

    public BluetoothAdapter bluetoothAdapter;

    public BluetoothDevice bluetoothDevice;

    /**
     * Receives index codes from the connect flow; set by connectSppSocket and cleared by
     * closeSppSocket, after which these codes reach no listener.
     */
    public IntCallback2 callback;

    /**
     * A later queryDeviceVersion replaces this, so a reply still in flight reports to the newest
     * callback.
     */
    public ValueTripleCallback versionCallback;

    public DateSetListener powerCallback;

    public GoerIntentListener deviceRegisterListener;

    public IntentHandler deleteCallback;

    /**
     * Wall-clock milliseconds of the last successful battery reply.
     */
    public long lastBatteryQueryTime;

    public boolean forceRefresh;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * first creates the singleton; all delayed runnables here run on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is sent after ACL events and does nothing; message 1 marks every known
            // device as "0".
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    // setValue writes through the ArrayMap entry, so keys stay and only their
                    // values become "0".
                    Iterator it = deviceConnectStates.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        entry.setValue("0");
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * 连接超时计时任务
     */
    public Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger5.log(TAG, "connect timeout");
            // If no connect is in progress it only reports 10. Otherwise, when an address is
            // known, it stops the client and hands over to reconnectSpp, which counts this attempt
            // and may retry.
            if (!connecting) {
                if (callback != null) {
                    callback.onIndexChanged(10);
                }
            } else if (address != null) {
                // Stopping first means the next connectSpp starts from a closed client.
                SppClientFacade.stopClient();
                reconnectSpp();
            }
        }
    };

    public Runnable outTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted 2 seconds after connection state 3 for the current address; if code 7 does
            // not cancel it first, it still reports 3 and runs the queued event, so a pending
            // battery query happens either way.
            if (callback != null) {
                callback.onIndexChanged(3);
            }

            if (pendingEvents.size() > 0) {
                Logger5.log(TAG, "ccmpOutTimeRunnable deal pending event");
                // remove(0) takes the head, so each queued event runs at most once.
                processPendingEvent(pendingEvents.remove(0));
            }
        }
    };

    public BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device == null || TextUtils.isEmpty(device.getAddress())) {
                        Logger5.log(TAG, "device == null or device.address == null");
                        return;
                    }
                    // -1 is the fallback when the extra is absent; it falls to default and is
                    // ignored.
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    Logger5.log(TAG, "bond state changed " + bondState + "address is " + BluetoothUtils2.maskMac(device.getAddress()));
                    switch (bondState) {
                        case BluetoothDevice.BOND_BONDING:
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            // Only a completed bond for the address being connected continues the
                            // flow. The timeout restarts for a full window (6 s gives 6000 ms),
                            // and connectDevice is posted 200 ms later.
                            if (isConnecting() && getConnectedAddress() != null
                                    && getConnectedAddress().equalsIgnoreCase(device.getAddress())) {
                                handler.removeCallbacks(connectTimeoutRunnable);
                                handler.postDelayed(connectTimeoutRunnable, connectTimeoutSeconds * 1000);
                                scheduleConnect();
                            } else {
                                Logger5.log(TAG, "other device bond change");
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };


    public final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Intents without an Event under "KEY_EVENT" are dropped before reaching onEvent.
            Event event = (Event) intent.getSerializableExtra("KEY_EVENT");
            if (null == event) {
                return;
            }
            onEvent(event);
        }
    };

    public static CompGoerApi getInstance() {
        // The enum constant builds the instance when Singleton is first initialised, so
        // construction is lazy and happens once under class-initialisation rules.
        return CompGoerApi.Singleton.SINGLETON.getSingleTon();
    }

    public enum Singleton {
        SINGLETON;

        private CompGoerApi compGoerapi;

        Singleton() {
            this.compGoerapi = new CompGoerApi();
        }

        public CompGoerApi getSingleTon() {
            return compGoerapi;
        }
    }

    public BluetoothA2dp a2dpProfile = null;

    public BluetoothHeadset headsetProfile = null;

    /**
     * When a proxy arrives it is stored, and bluetoothDevice is given priority 100 and connected
     * through reflection. It uses whichever device connectSpp or queryDevicePower set last.
     */
    public BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                a2dpProfile = (BluetoothA2dp) proxy;
                try {
                    try {
                        // The inner catch covers only a missing setPriority, so connect still runs
                        // without it. Any other reflection failure falls to the outer catch and
                        // skips connect.
                        Method setPriority = BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, int.class);
                        setPriority.invoke(a2dpProfile, bluetoothDevice, 100);
                    } catch (NoSuchMethodException | NoSuchMethodError e) {
                        Logger5.log(TAG, "no such method error");
                    }
                    Method connectA2dp = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
                    connectA2dp.invoke(a2dpProfile, bluetoothDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (profile == BluetoothProfile.HEADSET) {
                headsetProfile = (BluetoothHeadset) proxy;
                try {
                    try {
                        Method setPriority = BluetoothHeadset.class.getMethod("setPriority", BluetoothDevice.class, int.class);
                        setPriority.invoke(headsetProfile, bluetoothDevice, 100);
                    } catch (NoSuchMethodException | NoSuchMethodError e) {
                        Logger5.log(TAG, "no such method error");
                    }
                    Method connectA2dp = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
                    connectA2dp.invoke(headsetProfile, bluetoothDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            if (profile == BluetoothProfile.A2DP) {
                // Dropping the reference lets the close methods skip a proxy the system already
                // removed.
                a2dpProfile = null;
            } else if (profile == BluetoothProfile.HEADSET) {
                headsetProfile = null;
            }
        }
    };


    public Runnable closeProfileTask = new Runnable() {
        @Override
        public void run() {
            closeProfile();
        }
    };

    public final void closeA2dpProfile() {
        Logger5.log(TAG, "closeA2dpProfile");
        if (bluetoothAdapter != null && a2dpProfile != null) {
            // The proxy is nulled after closing, so a second call does nothing.
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProfile);
            a2dpProfile = null;
        }
    }

    public final void closeHeadsetProfile() {
        Logger5.log(TAG, "closeHeadsetProfile");
        if (bluetoothAdapter != null && headsetProfile != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headsetProfile);
            headsetProfile = null;
        }
    }

    public final void closeProfile() {
        Logger5.log(TAG, "closeProfile");
        closeA2dpProfile();
        closeHeadsetProfile();
    }

    public DeviceSearchCallback a2dpDeviceListCallback = new DeviceSearchCallback() {
        @Override
        public void onScanResult(ArrayList<BluetoothDevice> list) {
            // Results that arrive after connecting has ended are ignored without closing proxies.
            if (!isConnecting()) {
                Logger5.log(TAG, "deviceListCallback is not connecting");
                return;
            }

            if (list != null && list.size() > 0) {
                for (BluetoothDevice device : list) {
                    // A match on the current address starts the SPP command at once. No match, or
                    // an empty or null list, posts connectDevice after 200 ms. Proxies are closed
                    // on both paths.
                    if (getConnectedAddress() != null && getConnectedAddress().equalsIgnoreCase(device.getAddress())) {
                        Logger5.log(TAG, "found a2dp connect connect spp");
                        startSpp();
                        SPPClientManager.getInstance().closeProxies();
                        return;
                    }
                }
            }
            scheduleConnect();
            SPPClientManager.getInstance().closeProxies();
        }
    };

    public DeviceSearchCallback deviceListCallback = new DeviceSearchCallback() {
        @Override
        public void onScanResult(ArrayList<BluetoothDevice> list) {
            if (list != null && list.size() > 0) {
                Logger5.log(TAG, "getDeviceListCallback size is " + list.size());
                for (int i = 0; i < list.size(); i++) {
                    // Listed addresses become "1"; devices missing from the list keep their
                    // previous value.
                    deviceConnectStates.put(list.get(i).getAddress(), "1");
                }
            }
            SPPClientManager.getInstance().closeProxies();
        }
    };

    /**
     * 关闭spp socket
     */
    public void closeSppSocket() {
        Logger5.log(TAG, "closeSppSocket");
        // The callback is dropped as well, so no further index codes reach the old listener.
        SppClientFacade.stopClient();
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * 开启spp socket
     *
     * @param address 终端地址
     * @param times   总共的连接次数
     * @param timeOut 超时时间
     */
    public void connectSppSocket(String address, int times, int timeOut, IntCallback2 outCallback) {
        Logger5.log(TAG, "connSppSocket start");
        // An invalid MAC returns silently, without calling outCallback.
        boolean valid = BluetoothUtils2.isValidMac(address);
        if (!valid) {
            return;
        }
        // Clearing the queue stops a battery query left from an earlier request from running after
        // this connect.
        pendingEvents.clear();
        // Already connected to this address: reports 3 at once and leaves callback, counters and
        // timers untouched.
        if (isSppConnected(address)) {
            Logger5.log(TAG, "connSppSocket connected!");
            if (outCallback != null) {
                outCallback.onIndexChanged(3);
            }
            return;
        }
        // Resets the retry state; for example, times 3 and timeOut 6 give up to three attempts,
        // each bounded by a 6000 ms timer.
        callback = outCallback;
        connectTimes = times;
        connectTimeoutSeconds = timeOut;
        connectedTimes = 0;
        connecting = true;
        connectSpp(address);
    }

    public final void postConnectTask() {
        Logger5.log(TAG, "connectDevice");
        // The 200 ms delay follows a bond or a missed scan match, before connectDevice(true) sends
        // to address.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDevice(true);
            }
        }, 200L);
    }

    /**
     * 连接设备
     *
     * @param wearAddress 可穿戴设备地址
     */
    public final void connectSpp(String wearAddress) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, or Bluetooth off, it reports 9 and returns before address or the timer
        // are set, so no retry follows.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            if (callback != null) {
                callback.onIndexChanged(9);
            }
            return;
        }
        address = wearAddress;

        bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
        /*
         * 连接超时时间
         */
        handler.removeCallbacks(connectTimeoutRunnable);
        // The timer is armed before either branch so both are bounded; removing first keeps at
        // most one pending timeout.
        handler.postDelayed(connectTimeoutRunnable, connectTimeoutSeconds * 1000);
        // Bonded devices go to the device-list query. Unbonded ones start bonding, and
        // bondStateReceiver continues the flow on BOND_BONDED.
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            SPPClientManager.getInstance().queryDeviceList(a2dpDeviceListCallback);
        } else {
            Logger5.log(TAG, "connectSpp not bond");
            bluetoothDevice.createBond();
        }
    }

    public final void connectDevice(boolean isConnect) {
        Logger5.log(TAG, "connectDevice address is " + BluetoothUtils2.maskMac(address));
        // The address is saved as the bond MAC before every send.
        SharedPreferenceUtils.setBondMac(address);
        SppClientFacade.sendData(address, isConnect);
    }

    public final void startSpp() {
        Logger5.log(TAG, "connectDevice address is " + BluetoothUtils2.maskMac(address));
        SharedPreferenceUtils.setBondMac(address);
        SppClientFacade.sendCommand(address);
    }

    public final void initContext(Context context) {
        AppNetworkManager.getInstance().attachContext(context);
    }

    /**
     * 查询当前spp是否已经连接
     *
     * @param address 终端地址
     * @return boolean
     */
    public final boolean isSppConnected(String address) {
        // Needs a non-null address, since equalsIgnoreCase is called on it; connected means client
        // state 3 and that same device.
        return SppClientFacade.getConnectionState() == 3
            && address.equalsIgnoreCase(SPPClientManager.getInstance().getConnectedDeviceAddress());
    }

    /**
     * 通知手机端指定事件
     *
     * @param intent 手机端指定事件
     */
    public void notifyDeviceEvent(Intent intent) {
        Logger5.log(TAG, "notifyDeviceEvent start");
        // Wraps the intent in an Event with code 24578 and posts it on EventBus2.
        EventBus2.post(new Event<>(24578, intent));
    }

    /**
     * 处理event
     *
     * @param event 事件
     */
    public void onEvent(Event event) {
        int code = event.getCode();
        String address;

        switch (code) {
            case 0:
                Logger5.log(TAG, "connect state changed " + (int) (event.getData()));
                switch ((int) (event.getData())) {
                    case 0:
                        // A state-0 event during a connect is not reported; the timeout and
                        // reconnectSpp handle that attempt.
                        if (connecting) {
                            break;
                        } else {
                            if (callback != null) {
                                callback.onIndexChanged(0);
                            }
                        }
                        break;
                    case 2:
                        if (callback != null) {
                            callback.onIndexChanged(2);
                        }
                        break;
                    case 3:

                        // Any state-3 event ends connecting and cancels the connect timeout. The
                        // 2-second wait is armed only when the connected device is this.address.
                        connecting = false;
                        handler.removeCallbacks(connectTimeoutRunnable);

                        /*
                         * 启动定时器等待，命令响应超时
                         */
                        if (this.address != null && this.address.equalsIgnoreCase(SPPClientManager.getInstance().getConnectedDeviceAddress())) {
                            handler.removeCallbacks(outTimeRunnable);
                            handler.postDelayed(outTimeRunnable, 2000L);
                        }
                        break;
                    default:
                        break;
                }
                break;

            case 12:
                /*
                 * 手机蓝牙开关状态变化
                 */
                switch ((int) (event.getData())) {
                    case 10:
                        // Data 10 marks all tracked devices "0" on the handler thread.
                        handler.sendEmptyMessage(1);
                        break;
                    default:
                        break;
                }

                break;
            case 4105:
                address = (String) event.getData();
                Logger5.log(TAG, "acl connected " + BluetoothUtils2.maskMac(address));
                // Records the ACL state for the address; message 0 has no effect in handleMessage.
                deviceConnectStates.put(address, "1");
                handler.sendEmptyMessage(0);
                break;
            case 4106:
                address = (String) event.getData();
                Logger5.log(TAG, "acl disconnected " + BluetoothUtils2.maskMac(address));
                deviceConnectStates.put(address, "0");
                handler.sendEmptyMessage(0);
                break;
            case 7:
                /*
                 * ccmp 通道成功了
                 */
                Logger5.log(TAG, "ccmp has passed");
                // Cancels the 2-second fallback, so this path reports 3 and runs the queued event.
                handler.removeCallbacks(outTimeRunnable);
                if (callback != null) {
                    callback.onIndexChanged(3);
                }
                if (pendingEvents.size() > 0) {
                    Logger5.log(TAG, "deal pending event");
                    processPendingEvent(pendingEvents.remove(0));
                }
                break;

            case 24577:
                Logger5.log(TAG, "CompGoerApi DeleteDevice");
                // Data that is missing or not an Intent ends the case without calling
                // deleteCallback.
                if (event.getData() == null || !(event.getData() instanceof Intent)) {
                    break;
                }
                Intent intent = (Intent) event.getData();
                if (deleteCallback != null) {
                    deleteCallback.handleIntent(intent);
                } else {
                    Logger5.log(TAG, "DeleteDevice fail");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询设备版本信息
     *
     * @param name     名称
     * @param address  地址
     * @param callback 设备版本回调
     * @param refresh  强制刷新
     */
    public void queryDeviceVersion(String name, String address, ValueTripleCallback callback, boolean refresh) {
        // An invalid MAC returns without calling the callback.
        boolean valid = BluetoothUtils2.isValidMac(address);
        if (!valid) {
            return;
        }
        versionCallback = callback;
        forceRefresh = refresh;

        ProtocolAPI.getInstance().getDeviceVersion(new ProtocolCallback() {
            @Override
            public void onSuccess(Object object) {
                DeviceVersion deviceVersion = (DeviceVersion) object;
                /*
                 * 保存设备版本信息
                 */
                ProtocolAPI.getInstance().saveDeviceVersion(deviceVersion);

                String softVersion = deviceVersion.getDevice_soft_version();
                String ota = deviceVersion.getDevice_version();
                String deviceSN = deviceVersion.getDevice_sn();
                versionCallback.onValues(softVersion, ota, deviceSN);
            }

            @Override
            public void onFailure(int errorCode) {
                versionCallback.onValues(null, null, null);
            }
        });
    }

    /**
     * 重新连接设备
     */
    public final void reconnectSpp() {
        Logger5.log(TAG, "reConnectSpp mConnectedTimes is " + connectedTimes + "total times is " + connectTimes);
        handler.removeCallbacks(connectTimeoutRunnable);
        // Increments before comparing. With connectTimes 3, the first two timeouts give counts 1
        // and 2 and retry after 1 s, while the third gives 3, ends connecting and reports 10:
        // three attempts in all.
        connectedTimes++;
        if (connectedTimes < connectTimes) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getConnectedAddress() != null) {
                        // Reuses connectSpp, which re-arms the connect timeout for the retry.
                        connectSpp(getConnectedAddress());
                    }
                }
            }, 1000L);
        } else {
            connecting = false;
            if (callback != null) {
                Logger5.log(TAG, "connect time out");
                callback.onIndexChanged(10);
            }
        }
    }

    /**
     * 查询电量信息
     *
     * @param name     名称
     * @param address  地址
     * @param callback 电量回调
     * @param refresh  强制刷新
     */
    public void queryDevicePower(String name, String address, DateSetListener callback, boolean refresh) {
        // Unlike connectSppSocket, this keeps the existing callback, so a listener from an earlier
        // connect still gets this connect's index codes.
        if (!interfaceEnable) {
            return;
        }
        boolean valid = BluetoothUtils2.isValidMac(address);
        if (!valid) {
            return;
        }
        pendingEvents.clear();
        powerCallback = callback;
        forceRefresh = refresh;
        if (isSppConnected(address)) {
            Logger5.log(TAG, "queryDevicePower spp connected");
            // Already connected: address is updated so the battery reply is saved under it, then
            // the query runs at once.
            this.address = address;
            queryBatteryInfo();
        } else {
            Logger5.log(TAG, "queryDevicePower spp not connected");
            connectedTimes = 0;
            // Retry limits reset to 3 attempts. "event_power" is queued to run once code 7 or the
            // 2-second fallback follows connection state 3.
            connectTimes = 3;
            pendingEvents.clear();
            pendingEvents.add("event_power");
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
            // Only a bonded device starts connecting; otherwise the event stays queued and no
            // connect begins.
            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                connecting = true;
                connectSpp(address);
            }
        }
    }

    public final void queryBatteryInfo() {
        ProtocolAPI.getInstance().getDeviceBattery(new ProtocolCallback() {
            @Override
            public void onSuccess(Object object) {
                BatteryInfo batteryInfo = (BatteryInfo) object;
                // Saved under the address current when the reply arrives.
                SharedPreferenceUtils.saveBatteryInfo(batteryInfo, getConnectedAddress());
                // The main level is the lower earbud, e.g. left 80 and right 65 give 65; the box
                // level is passed separately. A failure calls nothing.
                int main = Math.min(batteryInfo.getLeft_battery(), batteryInfo.getRight_battery());
                int left = batteryInfo.getLeft_battery();
                int right = batteryInfo.getRight_battery();
                int box = batteryInfo.getBox_battery();
                powerCallback.onDateSet(main, left, right, box);
                lastBatteryQueryTime = System.currentTimeMillis();
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
    }

    public final void processPendingEvent(String event) {
        // Only "event_power" (any case) triggers work; other strings are consumed silently.
        if (event.equalsIgnoreCase("event_power")) {
            queryBatteryInfo();
        }
    }

    /**
     * 删除设备回调
     */
    public void setDeleteCallback(IntentHandler callback) {
        deleteCallback = callback;
    }

    /**
     * 注册设备注册监听
     */
    public void registerDeviceRegisterListener(GoerIntentListener listener) {
        Logger5.log(TAG, "registerDeviceRegisterListener");
        deviceRegisterListener = listener;
    }

    /**
     * 删除设备
     */
    public void deleteDevice(Intent intent) {
        Logger5.log(TAG, "deleteDevice");
        if (deleteCallback != null) {
            // Same handling as event 24577 but called directly, without going through EventBus2.
            deleteCallback.handleIntent(intent);
        } else {
            Logger5.log(TAG, "DeleteDevice fail");
        }
    }

    /**
     * 注册廣播
     *
     * @param context 上下文
     */
    public void registerReceivers(Context context) {
        // The context is attached on every call, while receivers are registered only the first
        // time. registered becomes true even if no app context was available for the bond
        // receiver.
        initContext(context);
        if (!registered) {
            EventBus2.register(eventReceiver);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            if (AppContextProvider.getContext() != null) {
                AppContextProvider.getContext().registerReceiver(bondStateReceiver, intentFilter);
            }
            registered = true;
        } else {
            Logger5.log(TAG, "repeat register");
        }
    }

    /**
     * 反注册廣播
     *
     * @param context 上下文
     */
    public void unregisterReceivers(Context context) {
        if (registered) {
            EventBus2.unregister(eventReceiver);
            if (AppContextProvider.getContext() != null) {
                AppContextProvider.getContext().unregisterReceiver(bondStateReceiver);
            }
            registered = false;
        }
        // OTA resources are released on every call, even when nothing was registered.
        OtaServerBase mOtaServerBase = SppClientFacade.getManager();
        if (mOtaServerBase != null) {
            mOtaServerBase.releaseOtaResources();
        }
    }

    public void setInterfaceEnable(boolean bEnable) {
        interfaceEnable = bEnable;
    }

    /**
     * 获取连接的设备地址
     *
     * @return string
     */
    private String getConnectedAddress() {
        return address;
    }

    /**
     * 获取当前连接状态
     *
     * @return boolean
     */
    private boolean isConnecting() {
        return connecting;
    }


    /**
     * 连接成功的处理
     */
    private void scheduleConnect() {
        postConnectTask();
    }

}
