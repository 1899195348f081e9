/*
 * Drives a Bluetooth pairing-and-connect flow with retries, along with device-info and battery
 * queries, through one shared static instance. connect checks the address and the adapter, then
 * either starts bonding or posts messages to ConnectHandler on the main looper. ConnectHandler
 * reports progress codes to the caller's IntCallback3 and opens the SPP data channel through
 * DataChannelManager. Bond-state broadcasts and retry events under the "KEY_DEVICE_TRYCONN" key
 * feed the same handler, and the attempt counters live in static fields. Device-info queries are
 * re-sent after a 3-second timeout through DeviceInfoHandler, and replies reaching onDataReady are
 * parsed with Gson and passed to listeners looked up in CallbackRegistry.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.accessory.lite.event.Event;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

import java.lang.reflect.InvocationTargetException;

/**
 * Serves as the ResultListener3 of its AudioManagerHelper session, so device-info and battery
 * replies come back through onDataReady.
 */
public class BluetoothConnectManager implements ResultListener3 {

    public static final String TAG;

    public static CallbackRegistry eventCenter;

    /**
     * Upper bound on retry attempts, compared against tryCount; it is static and volatile, so
     * every instance shares it, and the static initializer sets it to 2 by default.
     */
    public static volatile int maxTryCount;

    public static BluetoothConnectManager instance;

    /**
     * Attempt counter for the connect retry loop; connectWithRetry resets it to 1, and
     * reconnectListener increments it before each scheduled retry.
     */
    public static volatile int tryCount;

    /**
     * Counts device-info timeouts; DeviceInfoHandler increments it, and it returns to 0 once info
     * is delivered, once the query gives up at 3, or when no query listener is registered.
     */
    public static volatile int deviceInfoTryCount;

    /**
     * Address of the device being connected; each handler message carries it in obj, and the bond
     * receiver ignores broadcasts for any other address.
     */
    public String bondMac;

    public EventCallback2 queryCallback;

    /**
     * Address kept from the last queryDeviceInfo call, so DeviceInfoHandler can repeat the query
     * after a timeout.
     */
    public String queryMac;

    public BatteryPercentListener batteryCallback;

    /**
     * Base delay in milliseconds added to each retry; it is 1000 by default and is replaced by
     * connectWithRetry.
     */
    public int connectTimeout;

    /**
     * Bound to the main looper in the constructor, so all connect progress callbacks run on the
     * main thread.
     */
    public ConnectHandler connectHandler;

    /**
     * True while a bond that connect started or observed is still in progress; the bond receiver
     * acts only while it is set, and clears it on BOND_BONDED or BOND_NONE.
     */
    public boolean bondPending;

    /**
     * Helper that sends device-info queries; it reports back to this object as its callback.
     */
    public AudioManagerHelper session;

    /**
     * Schedules reconnect attempts on connection events, or reports failure once the tries are used up.
     */
    public EventListener4 reconnectListener = new EventListener4() {
        @Override
        public void onEvent(Event event) {
            // LEVEL_TWO schedules a full reconnect (message 1) with a growing delay, or reports
            // failure with message 4 once tryCount has passed maxTryCount.
            if (event != null && event.getCode() == LevelConstants.LEVEL_TWO) {
                if (getTryCount() <= getMaxTryCount()) {
                    LogUtils.logVerbose(getTag(), "准备重连！！！！！！！");
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = bondMac;
                    tryCount++;
                    // The delay grows by 500 ms per attempt on top of connectTimeout. With
                    // connectWithRetry's start of tryCount 1 and a timeout of 1000, the first
                    // retry raises tryCount to 2 and waits 2*500+1000 = 2000 ms, and the second
                    // waits 2500 ms. With maxTryCount 2, the third event finds 3 > 2 and sends
                    // message 4.
                    int time = tryCount * 500 + connectTimeout;
                    LogUtils.logVerbose(getTag(), "重连 time == " + time);
                    // The delay is capped at 5000 ms, so a long timeout or many tries never waits
                    // longer than five seconds.
                    connectHandler.sendMessageDelayed(msg, (time > 5000) ? 5000 : time);
                } else {
                    Message msg1 = new Message();
                    msg1.what = 4;
                    msg1.obj = bondMac;
                    connectHandler.sendMessage(msg1);
                }

            } else if (event != null && event.getCode() == LevelConstants.LEVEL_FOUR) {
                // LEVEL_FOUR cancels any pending full reconnect by removing queued message 1.
                if (connectHandler != null) {
                    connectHandler.removeMessages(1);
                }
            } else if (event.getCode() == LevelConstants.LEVEL_THREE) {
                // LEVEL_THREE retries only the SPP channel (message 5) after a fixed 2000 ms. It
                // allows one more attempt than the LEVEL_TWO path before sending message 4.
                if (getTryCount() <= getMaxTryCount() + 1) {
                    LogUtils.logVerbose(getTag(), "准备重连仅SPP！！！！！！！");
                    Message msg = new Message();
                    msg.what = 5;
                    msg.obj = bondMac;
                    tryCount++;
                    LogUtils.logVerbose(getTag(), "重连仅SPP tryCount == " + tryCount);
                    connectHandler.sendMessageDelayed(msg, 2000);
                } else {
                    Message msg1 = new Message();
                    msg1.what = 4;
                    msg1.obj = bondMac;
                    connectHandler.sendMessage(msg1);
                }
            }
        }
    };

    /**
     * Once registerBondReceiver has registered it, this receiver turns bonding progress into
     * handler messages.
     */
    public BroadcastReceiver bondStateReceiver;

    /**
     * Fires the 3-second device-info timeout (message 1007) that drives the query retries.
     */
    public DeviceInfoHandler deviceInfoHandler;

    public BluetoothConnectManager() {
        queryCallback = null;
        batteryCallback = null;
        connectTimeout = 1000;
        connectHandler = new ConnectHandler(this, Looper.getMainLooper());
        bondPending = false;
        bondStateReceiver = new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public void onReceive(Context context, Intent intent) {
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)) {
                    BluetoothDevice device = (BluetoothDevice)intent
                            .getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    // Only broadcasts for bondMac count, and only while bondPending is set, so
                    // bond changes that connect neither started nor observed are ignored.
                    if (device != null && device.getAddress().equals(bondMac)) {
                        if (!bondPending) {
                            return;
                        }

                        Message msg = new Message();
                        msg.obj = bondMac;
                        // Bonded maps to message 1 (start connecting), bonding to 2 and no bond to
                        // 0; the first and the last end the pending state.
                        switch (device.getBondState()) {
                            case BluetoothDevice.BOND_BONDED:
                                bondPending = false;
                                LogUtils.logVerbose(getTag(), "BOND_BONDED");
                                msg.what = 1;
                                connectHandler.sendMessage(msg);
                                break;
                            case BluetoothDevice.BOND_BONDING:
                                LogUtils.logVerbose(getTag(), "BOND_BONDING");
                                msg.what = 2;
                                connectHandler.sendMessage(msg);
                                break;
                            case BluetoothDevice.BOND_NONE:
                                bondPending = false;
                                LogUtils.logVerbose(getTag(), "BOND_NONE");
                                msg.what = 0;
                                connectHandler.sendMessage(msg);
                                break;
                        }
                    }
                }
            }
        };
        deviceInfoHandler = new DeviceInfoHandler();
        session = new AudioManagerHelper();
        session.setCallback(this);
        // This runs while the static initializer builds the instance, which is why eventCenter is
        // assigned before instance there.
        eventCenter.registerEventListener("KEY_DEVICE_TRYCONN", reconnectListener);
    }

    public static int getTryCount() {
        return tryCount;
    }

    /**
     * Also returns the value it stores.
     */
    public static int setTryCount(int tryCount0) {
        tryCount = tryCount0;
        return tryCount0;
    }

    public void setMaxTryCount(int maxTryCount0) {
        maxTryCount = maxTryCount0;
    }

    public static int getMaxTryCount() {
        return maxTryCount;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getBondMac(BluetoothConnectManager manager) {
        return manager.bondMac;
    }

    public static int getConnectTimeout(BluetoothConnectManager manager) {
        return manager.connectTimeout;
    }

    public static ConnectHandler getConnectHandler(BluetoothConnectManager manager) {
        return manager.connectHandler;
    }

    public static BluetoothConnectManager getInstance() {
        return instance;
    }

    public static boolean isBondPending(BluetoothConnectManager manager) {
        return manager.bondPending;
    }

    public static boolean setBondPending(BluetoothConnectManager manager, boolean isBondPending) {
        manager.bondPending = isBondPending;
        return isBondPending;
    }

    /**
     * Reports outcomes through intCallback: 11 for an address that BluetoothAdapter rejects, 9
     * when the adapter is off, and later codes from ConnectHandler. bondMac is stored first, even
     * when the call then returns early.
     */
    public void connect(String bondMac0, IntCallback3 intCallback) {
        bondMac = bondMac0;
        // With no callback nothing can be reported, so the call ends without touching the adapter.
        if (intCallback == null) {
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(bondMac0)) {
            intCallback.accept(11);
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // On a device without a Bluetooth adapter the call returns without invoking the callback.
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                intCallback.accept(9);
                return;
            }
            // The handler's callback is replaced before any message is posted, so progress is
            // reported to this caller from here on.
            connectHandler.setCallback(intCallback);
            Message msg = new Message();
            msg.obj = bondMac0;
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(bondMac0);
            int bondState = device.getBondState();
            // An unbonded device only starts bonding here. Nothing is posted until
            // bondStateReceiver sees the new state, so registerBondReceiver must have been called
            // for this path to continue.
            if (bondState == BluetoothDevice.BOND_NONE) {
                bondPending = true;
                LogUtils.logDebug("bluetoothState", "未配对");
                createBond(device);
            }
            // Already bonded: message 1 is queued at once, and ConnectHandler starts the SPP
            // connect.
            if (bondState == BluetoothDevice.BOND_BONDED) {
                LogUtils.logDebug("bluetoothState", "已配对");
                msg.what = 1;
                connectHandler.sendMessageDelayed(msg, 0);
            }
            // Bonding in progress: this is reported through message 2, and bondPending stays set
            // so the receiver picks up the final state.
            if (bondState == BluetoothDevice.BOND_BONDING) {
                bondPending = true;
                LogUtils.logDebug("bluetoothState", "配对中");
                msg.what = 2;
                connectHandler.sendMessage(msg);
            }
        }
    }

    /**
     * The data channel is reset first, so an empty mac leaves it reset without preparing a new
     * one.
     */
    public void prepareConnection(String mac) {
        DataChannelManager.getInstance().reset();
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        DataChannelManager.getInstance().prepare(mac);
    }
    
    /**
     * Adds the address to the pair white list before asking the platform to bond; createBond's
     * boolean result is only logged.
     */
    public final void createBond(BluetoothDevice bluetoothDevice) {
        addPairWhiteList(bluetoothDevice.getAddress());
        LogUtils.logDebug("配对中..", "" + bluetoothDevice.createBond());
    }

    /**
     * BluetoothAdapterEx is looked up by reflection, so where the class or method is absent the
     * failure is only logged and bonding goes on. The mac is masked before it is logged.
     */
    public static void addPairWhiteList(String mac) {
        if (!TextUtils.isEmpty(mac)) {
            LogUtils.logInfo(TAG, "device mac = " + BluetoothUtils2.maskMac(mac));
            try {
                Class<?> cls = Class.forName("android.bluetooth.BluetoothAdapterEx");
                cls.getMethod("addPairWhiteList", String.class).invoke(cls, mac);
                return;
            } catch (ClassNotFoundException e) {
                LogUtils.logError(TAG, "addPairWhiteList ClassNotFound exception");
                return;
            } catch (NoSuchMethodException e) {
                LogUtils.logError(TAG, "addPairWhiteList method exception");
                return;
            } catch (IllegalAccessException e) {
                LogUtils.logError(TAG, "addPairWhiteList illegal exception");
                return;
            } catch (InvocationTargetException e) {
                LogUtils.logError(TAG, "addPairWhiteList invoke exception");
                return;
            }
        }
        // Reached only when mac is empty; every branch above returns first.
        LogUtils.logError(TAG, "addPairWhiteList mac == null");
    }

    /**
     * An empty mac returns without any callback. tryCount restarts at 1, not 0, and the delay
     * formula in reconnectListener builds on that value.
     */
    public void connectWithRetry(String mac, int maxTryCount, int connectTimeout0, IntCallback3 intCallback) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        tryCount = 1;
        connectTimeout = connectTimeout0;
        setMaxTryCount(maxTryCount);
        connect(mac, intCallback);
    }

    /**
     * Stores the mac and callback both in fields and under the "queryCallback" registry key, which
     * onDataReady and the give-up branch read back.
     */
    public void queryDeviceInfo(String mac, EventCallback2 intCallback) {
        queryCallback = intCallback;
        queryMac = mac;
        CallbackRegistry.getInstance().registerDeviceListener("queryCallback", intCallback);
        // Each call with a valid mac sends a query with the current try count. At counts 0, 1 and
        // 2 it schedules the 1007 timeout, and DeviceInfoHandler then raises the count and calls
        // back here. At 3 the query is still sent, but the count resets and the listener gets four
        // empty strings.
        if (MacAddressUtils.isMacAddress(mac)) {
            LogUtils.logVerbose(TAG, "SDK查询设备信息 deviceInfoTryCount = " + deviceInfoTryCount);
            session.handleAudioEvent(mac, deviceInfoTryCount, intCallback);
            if (deviceInfoTryCount < 3) {
                if (deviceInfoHandler != null) {
                    // A 3000 ms timeout, which onDataReady removes when usable info arrives.
                    deviceInfoHandler.sendEmptyMessageDelayed(1007, 3000);
                }
            } else {
                EventCallback2 intCallback2 = CallbackRegistry.getInstance().getDeviceListener("queryCallback");
                deviceInfoTryCount = 0;
                if (intCallback2 == null) {
                    LogUtils.logDebug(TAG, "queryCallback is null");
                    return;
                }
                LogUtils.logVerbose(TAG, "DeviceInfo is Null To SmartHome");
                intCallback2.onDataReceived("", "", "", "");
            }
        } else {
            LogUtils.logDebug("AudioDeviceManager", "mac is incorrect");
            // An invalid mac is routed through onDataReady as a code 888 result with a null
            // payload; Gson parses a null string to null, so no data reaches the listener.
            DeviceResult2 result = new DeviceResult2();
            result.setCode(888);
            result.setResult(null);
            onDataReady(result);
        }
    }

    /**
     * A null context is ignored. This must run before connect for an unbonded device to get past
     * bonding.
     */
    public void registerBondReceiver(Context context) {
        if (context == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        context.registerReceiver(bondStateReceiver, intentFilter);
    }

    /**
     * Delegates to the session's registerListener; no state of this class changes.
     */
    public void disconnect() {
        session.registerListener();
    }

    static {
        // eventCenter is set before instance because the constructor registers reconnectListener
        // with it.
        TAG = "s5";
        eventCenter = CallbackRegistry.getInstance();
        maxTryCount = 2;
        // The single shared instance that getInstance returns, created when the class is loaded.
        instance = new BluetoothConnectManager();
        tryCount = 0;
        deviceInfoTryCount = 0;
    }

    /**
     * Handles replies by code: 889 carries battery JSON and 888 carries device-info JSON; other
     * codes and a null result are ignored.
     */
    @Override
    public void onDataReady(DeviceResult2 result) {
        if (result != null) {
            if (result.getCode() == 889) {
                // Battery updates go only to a listener registered under "battaryCallbak"; without
                // one the reply is dropped.
                BatteryPercentListener batteryCallback0 = CallbackRegistry.getInstance().getRule("battaryCallbak");
                if (batteryCallback0 == null) {
                    return;
                }
                BatteryPercent batteryPercent = new Gson().fromJson(result.getResult(),
                        BatteryPercent.class);
                // Stamped with the receipt time in milliseconds since the epoch.
                if (batteryPercent != null) {
                    batteryPercent.setTimestamp(System.currentTimeMillis());
                }
                dispatchBattery(batteryPercent, batteryCallback0);
            }
            if (result.getCode() == 888) {
                EventCallback2 deviceListener = CallbackRegistry.getInstance().getDeviceListener("queryCallback");
                // With no listener the retry count is reset and the reply dropped; a pending 1007
                // timeout is not cancelled here.
                if (deviceListener == null) {
                    deviceInfoTryCount = 0;
                    return;
                }
                BtDeviceInfo deviceInfo = new Gson().fromJson(result.getResult(),
                        BtDeviceInfo.class);
                if (deviceInfo != null) {
                    String deviceSn = deviceInfo.getDevice_sn();
                    String mModel = DeviceStateManager.getInstance().getDeviceModel();
                    // Complete info needs a non-empty serial and a non-empty model from
                    // DeviceStateManager. Then the timeout is cancelled, the count is reset, and
                    // the soft version, version, serial and model are delivered in that order.
                    if (deviceSn != null && !"".equals(deviceSn) && !TextUtils.isEmpty(mModel)) {
                        if (deviceInfoHandler != null) {
                            deviceInfoHandler.removeMessages(1007);
                        }
                        deviceInfoTryCount = 0;
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append(deviceInfo.getDevice_soft_version());
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(deviceInfo.getDevice_version());
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(deviceInfo.getDevice_sn());
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(DeviceStateManager.getInstance().getDeviceModel());
                        deviceListener.onDataReceived(sb1.toString(), sb2.toString(), sb3.toString(), sb4.toString());
                    } else if (deviceInfoTryCount >= 2) {
                        if (deviceInfoHandler != null) {
                            deviceInfoHandler.removeMessages(1007);
                        }
                        deviceInfoTryCount = 0;
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append(deviceInfo.getDevice_soft_version());
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append(deviceInfo.getDevice_version());
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append(deviceInfo.getDevice_sn());
                        deviceListener.onDataReceived(sb5.toString(), sb6.toString(), sb7.toString(), "");
                    }
                }
            }
        }
    }

    /**
     * Turns message codes into progress codes for the caller: 0 reports 6, 1 reports 7 and starts
     * SPP, 2 reports 8 and 4 reports 10, while 5 restarts SPP without reporting anything.
     */
    public static class ConnectHandler extends WeakHandler<BluetoothConnectManager> {
        public IntCallback3 callback;

        public ConnectHandler(BluetoothConnectManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public void onHandleMessage(BluetoothConnectManager manager, Message message) {
            if (manager != null && message != null) {
                // Messages are dropped until connect has set a callback.
                IntCallback3 intCallback = callback;
                if (intCallback == null) {
                    return;
                }
                final String mac = (String)message.obj;
                int what = message.what;
                if (what == 0) {
                    intCallback.accept(6);
                    // Message 0 records the mac and then resets the channel.
                    DataChannelManager.getInstance().setMac(mac);
                    DataChannelManager.getInstance().reset();
                } else if (what == 1) {
                    LogUtils.logVerbose(BluetoothConnectManager.getTag(), "start connecting device");
                    callback.accept(7);
                    // Registers the caller's callback with DataChannelManager for this mac. The
                    // SPP connect then starts 500 ms after the reset.
                    DataChannelManager.getInstance().setConnectCallback(mac, callback);
                    DataChannelManager.getInstance().reset();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DataChannelManager.getInstance().connectSpp(mac);
                        }
                    }, 500L);
                } else if (what == 2) {
                    intCallback.accept(8);
                } else if (what == 4) {
                    intCallback.accept(10);
                } else if (what == 5) {
                    // Message 5 retries only the SPP link and reports no progress code.
                    LogUtils.logVerbose(BluetoothConnectManager.getTag(), "restart connecting spp");
                    DataChannelManager.getInstance().connectSpp(mac);
                }
            }
        }

        public void setCallback(IntCallback3 intCallback) {
            callback = intCallback;
        }
    }

    /**
     * An inner class, so each retry reads this manager's queryMac and queryCallback.
     */
    public class DeviceInfoHandler extends Handler {

        public DeviceInfoHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.logVerbose(BluetoothConnectManager.getTag(), "获取设备信息超时！！！！");
            // The timeout line is logged for any message, but only 1007 raises the count and runs
            // the query again.
            if (msg.what == 1007) {
                LogUtils.logVerbose(BluetoothConnectManager.getTag(), "设备信息回复异常，准备重发");
                setDeviceInfoTryCount(getDeviceInfoTryCount() + 1);
                queryDeviceInfo(BluetoothConnectManager.getQueryMac(BluetoothConnectManager.this),
                        queryCallback);
            }
        }
    }

    public static int getDeviceInfoTryCount() {
        return deviceInfoTryCount;
    }

    public static int setDeviceInfoTryCount(int deviceInfoTryCount0) {
        deviceInfoTryCount = deviceInfoTryCount0;
        return deviceInfoTryCount0;
    }

    public static String getQueryMac(BluetoothConnectManager bluetoothConnectManager) {
        return bluetoothConnectManager.queryMac;
    }

    public final void dispatchBattery(BatteryPercent batteryPercent, BatteryPercentListener batteryCallback0) {
        // A null parse result is passed on as null. An absent or empty per-battery array passes
        // the object on unchanged.
        if (batteryPercent == null) {
            batteryCallback0.onBatteryPercentChanged(null);
            return;
        }
        int[] batteryInfo = batteryPercent.getArrayBattery();
        if (batteryInfo != null && batteryInfo.length > 0) {
            int minBattery = batteryPercent.getMinBattery();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(minBattery);
            String sb2 = sb.toString();
            if (TextUtils.isEmpty(sb2) && batteryInfo.length >= 3) {
                minBattery = 100;
                for (int i = 0; i < batteryInfo.length - 1; i++) {
                    int num = batteryInfo[i];
                    if (minBattery > num) {
                        minBattery = num;
                    }
                }
            }
            // For one or two entries, the minimum from getMinBattery is written back with
            // setMinBattery before the listener is notified.
            if (batteryInfo.length == 1) {
                if (TextUtils.isEmpty(sb2)) {
                    minBattery = batteryInfo[0];
                }
                batteryPercent.setMinBattery(minBattery);
                batteryCallback0.onBatteryPercentChanged(batteryPercent);
            } else if (batteryInfo.length == 2) {
                if (TextUtils.isEmpty(sb2)) {
                    minBattery = Math.min(batteryInfo[0], batteryInfo[1]);
                }
                batteryPercent.setMinBattery(minBattery);
                batteryCallback0.onBatteryPercentChanged(batteryPercent);
            } else if (batteryInfo.length >= 3) {
                // With three or more entries, the minimum is not written back before notifying.
                batteryCallback0.onBatteryPercentChanged(batteryPercent);
            }
        } else {
            batteryCallback0.onBatteryPercentChanged(batteryPercent);
        }
    }
}
