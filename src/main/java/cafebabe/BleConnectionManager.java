/*
 * Runs one device link over either BLE GATT or the SLE protocol, picked from the
 * "connectProtocolType" entry of the connect bundle, and carries framed requests, replies and
 * reports over it. The GATT and SLE callback adapters call back through the static accessor
 * methods, so connection events reach handleConnectionState. On connect, a delayed handler message
 * starts service discovery. handleDiscoverSuccess then builds the characteristic config and
 * enables notification on the speaker data characteristic; that descriptor write in turn schedules
 * the MTU request. sendRequest tags each request with an id, serializes it, encrypts it when a
 * cryptor is set, splits it and arms a 6 s timeout. Incoming notifications are posted to the
 * handler looper, reassembled, decrypted and routed to the waiting request listener or to every
 * subscribed data listener. LOCK guards the shared state callback, reassembler and security
 * manager.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBle;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import huawei.sle.SleSsapDescriptorIf;
import huawei.sle.SleSsapEntryIf;
import huawei.sle.SleSsapIf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>Adv ble manager in app side</p>
 */
public class BleConnectionManager {
    /**
     * Log tag passed to every Log call here and handed to the callback classes through getTag.
     */
    public static final String TAG = "l4e";
    /**
     * Static, so one monitor is shared by every manager instance; it guards stateCallback writes
     * and reads, and the lazy creation and reset of packetReassembler and securityManager.
     */
    public static final Object LOCK = new Object();

    /**
     * connectStatus starts at 0, which has no constant here. It becomes 1 on a successful connect,
     * 5 once discovery is handled, 3 while disconnect runs and 4 after handleConnectionState
     * processes a drop.
     */
    private static final int STATUS_CONNECTED = 1;
    private static final int STATUS_DISCONNECTING = 3;
    private static final int STATUS_DISCONNECTED = 4;
    private static final int STATUS_FINISH_DISCOVERY = 5;
    /**
     * msg.what codes routed by AdvBleExchangeHandler.handleMessage; MESSAGE_SEND and MESSAGE_RETRY
     * carry an object (request id or device id) in msg.obj.
     */
    private static final int MESSAGE_DISCOVER_SERVICE = 1;
    private static final int MESSAGE_SET_MTU = 2;
    private static final int MESSAGE_TIMER = 3;
    private static final int MESSAGE_SEND = 4;
    private static final int MESSAGE_RETRY = 5;
    /**
     * Delays in milliseconds: 100 ms before discovery and MTU setup, 500 ms for a
     * notification-setup reply, and 6000 ms for a request reply.
     */
    private static final long DELAY_DISCOVER_SERVICE = 100L;
    private static final long DELAY_SET_MTU = 100L;
    private static final long DELAY_DESCRIPTOR = 500L;
    private static final long DELAY_TIMEOUT = 6000L;
    /**
     * Result codes given to ResultListener2.onResult: 0 for a matched reply, -1 when the request
     * cannot be sent or the link is torn down, -2 when the 6 s timer fires first.
     */
    private static final int BLE_GATT_SUCCESS = 0;
    private static final int BLE_GATT_CONNECTION_ERROR = -1;
    private static final int BLE_GATT_SEND_TIMEOUT = -2;
    /**
     * A connection-state status of 133 sends handleConnectionState into retryConnect instead of
     * the normal teardown path.
     */
    private static final int GATT_ERROR = 133;
    /**
     * retryConnect stops once retryCount reaches 3. The count is incremented in handleRetryConnect
     * and reset on a successful connect, so one connect gets at most three automatic retries.
     */
    private static final int MAX_RETRY_COUNTS = 3;
    /**
     * Inclusive bounds on one incoming framed packet in receiveAdvBleMessage: 7 to 500 bytes pass,
     * so a 6-byte or 501-byte packet is dropped before parsing.
     */
    private static final int MAX_LENGTH = 500;
    private static final int MIN_LENGTH = 7;
    /**
     * Passed unchanged to requestMtu by handleSetMtu.
     */
    private static final int DEFAULT_MTU = 500;
    /**
     * Only the initial capacity of requestCallbacks; the map still grows past 10 entries.
     */
    private static final int REQUEST_NUMBERS = 10;

    /**
     * Null until handleDiscoverSuccess builds it from the discovered services. Before that,
     * notification setup, OTA writes, framed sends and framed receive all bail out early.
     */
    public BleServiceCharacteristics characteristicConfig;
    /**
     * A new GATT endpoint is created on every non-SLE connect or bondAndConnect, including
     * retries.
     */
    public BleGattManager advBleEndPoint;
    /**
     * Created by connectSle on every SLE connect; disconnect only uses it while isSle is true.
     */
    public SleHidConnector sleEndPoint;
    /**
     * Written under LOCK by connect and bondAndConnect; handleRetryConnect passes the current
     * value back in, so the same listener survives retries.
     */
    public volatile BleEventListener stateCallback;
    /**
     * Listener for the one pending setCharacteristicNotification call. resetPendingState clears it
     * after a matching descriptor write; handleRequestTimeout reports to it but leaves it set.
     */
    public BleEventListener descriptorCallback;
    /**
     * Created on the first framed packet and set to null by disconnect, so fragments from an old
     * connection are not joined with new ones.
     */
    public volatile MultiPacketAssembler packetReassembler;
    /**
     * Holds cryptors and hmacors per route and device; created lazily by setCryptor or setHmacor
     * and dropped by disconnect.
     */
    public volatile SessionCryptoManager securityManager;
    public volatile int connectStatus = 0;
    /**
     * serviceUuid and characteristicUuid name the target of the pending notification setup;
     * handleDescriptorWriteCallback only completes it when both match, and resetPendingState sets
     * them to "".
     */
    public String serviceUuid;
    public String characteristicUuid;

    /**
     * Keyed by device id, but every notify method below calls all entries regardless of key.
     */
    public Map<String, BleEventListener2> dataListeners = new ConcurrentHashMap<>();
    /**
     * Kept so handleRetryConnect can repeat the connect with the same bundle.
     */
    public Bundle connectParams;

    /**
     * Chooses bondAndConnect over connect when handleRetryConnect repeats the attempt.
     */
    public boolean isBonding;

    public AtomicInteger retryCount;
    public RequestIdGenerator requestIdGenerator;
    /**
     * Maps request id to its listener. An entry leaves the map on a matched reply, on the send
     * timeout or on disconnect, and each of these removes before or right after calling, so a
     * listener gets one result from the path that reaches it first.
     */
    public ConcurrentHashMap<Integer, ResultListener2> requestCallbacks;
    public boolean isSle;
    public SleCharacteristicConfig sleCharacteristicConfig;
    /**
     * Read and post-incremented only through the static accessors; nextPacketCounter returns 0
     * first, then 1, and so on.
     */
    public int packetCounter;
    /**
     * Starts true so the first SLE OTA control send writes the notification descriptor;
     * enableSleNotify clears it after one successful write.
     */
    public boolean needEnableNotify;

    /**
     * Both adapters receive this manager and forward their events through the static accessor
     * methods below.
     */
    public BleGattListener endPointCallback = new GattCallbackAdapter(this);
    public SleCallback sleCallback = new SleSsapCallback(this);

    /**
     * Every delayed step, timeout, retry and received-data dispatch runs on this handler's looper,
     * so those steps are serialized on one thread.
     */
    public AdvBleExchangeHandler handler;

    /**
     * Constructor
     *
     * @param looper looper
     */
    public BleConnectionManager(Looper looper) {
        // Fresh per-instance state; connectStatus stays at its field default of 0 until the first
        // connection event.
        this.requestCallbacks = new ConcurrentHashMap<>(REQUEST_NUMBERS);
        this.retryCount = new AtomicInteger(0);
        this.isBonding = false;
        this.connectParams = null;
        this.isSle = false;
        this.packetCounter = 0;
        this.needEnableNotify = true;
        // The looper passed in decides which thread runs discovery, MTU setup, timeouts, retries
        // and incoming-data handling.
        this.handler = new AdvBleExchangeHandler(looper);
    }

    // Static accessors used by the GATT and SLE callback classes.

    public static void accessHandleSetMtu(BleConnectionManager manager) {
        // Static accessors let the GATT and SLE callback classes reach this manager's methods and
        // fields; each one forwards to or reads exactly one member.
        manager.handleSetMtu();
    }

    public static void accessHandleRequestTimeout(BleConnectionManager manager) {
        manager.handleRequestTimeout();
    }

    public static BleEventListener getConnectCallback(BleConnectionManager manager) {
        return manager.stateCallback;
    }

    public static Object getLock() {
        return LOCK;
    }

    public static void accessHandleRetryConnect(BleConnectionManager manager, Message msg) {
        manager.handleRetryConnect(msg);
    }

    public static int queryConnectStatus(BleConnectionManager manager) {
        return manager.getConnectStatus();
    }

    public static SleCharacteristicConfig assignSleCharacteristicConfig(BleConnectionManager manager,
        SleCharacteristicConfig config) {
        // Stores the SLE config on the manager and returns the same object so the caller can keep
        // using it.
        manager.sleCharacteristicConfig = config;
        return config;
    }

    public static String getTag() {
        return TAG;
    }

    public static SleHidConnector getSleEndPoint(BleConnectionManager manager) {
        return manager.sleEndPoint;
    }

    public static void dispatchReleaseStateCallback(BleConnectionManager manager) {
        manager.releaseStateCallback();
    }

    public static void dispatchSetConnectStatus(BleConnectionManager manager, int newStatus) {
        manager.setConnectStatus(newStatus);
    }

    public static void dispatchNotifyConnectionState(BleConnectionManager manager, int status, int newState) {
        manager.notifyConnectionState(status, newState);
    }

    public static void dispatchDescriptorWrite(BleConnectionManager manager, BluetoothGatt bluetoothGatt,
        BluetoothGattDescriptor descriptor, int status) {
        manager.handleDescriptorWriteCallback(bluetoothGatt, descriptor, status);
    }

    public static int nextPacketCounter(BleConnectionManager manager) {
        // Post-increment: the caller gets the value before the bump, so the first call returns 0
        // and leaves the counter at 1.
        return manager.packetCounter++;
    }

    public static void dispatchCharacteristicChanged(BleConnectionManager manager,
        BluetoothGattCharacteristic characteristic) {
        manager.handleCharacteristicChanged(characteristic);
    }

    public static void accessHandleSendTimeout(BleConnectionManager manager, Message msg) {
        manager.handleSendTimeout(msg);
    }

    public static void dispatchSleServicesDiscovered(BleConnectionManager manager, SleSsapIf service,
        SleSsapEntryIf entry) {
        manager.handleSsapServicesDiscovered(service, entry);
    }

    public static void dispatchConnectionState(BleConnectionManager manager, String deviceId, int status,
        int newState) {
        manager.handleConnectionState(deviceId, status, newState);
    }

    public static int getPacketCounter(BleConnectionManager manager) {
        return manager.packetCounter;
    }

    public static void dispatchCommonMessage(BleConnectionManager manager, String characteristicUuid,
        byte[] value) {
        manager.receiveCommonMessage(characteristicUuid, value);
    }

    public static SleCharacteristicConfig getSleCharacteristicConfig(BleConnectionManager manager) {
        return manager.sleCharacteristicConfig;
    }

    public static void dispatchDiscoverSuccess(BleConnectionManager manager, List services) {
        manager.handleDiscoverSuccess(services);
    }

    public static void dispatchAdvBleMessage(BleConnectionManager manager, byte[] packetBytes) {
        manager.receiveAdvBleMessage(packetBytes);
    }

    public static AdvBleExchangeHandler getHandler(BleConnectionManager manager) {
        return manager.handler;
    }

    public static void accessHandleDiscoverService(BleConnectionManager manager) {
        manager.handleDiscoverService();
    }

    /**
     * Routes the message codes above to the manager's handlers; codes it does not know are
     * ignored.
     */
    public class AdvBleExchangeHandler extends Handler {
        public AdvBleExchangeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Handler dispatch normally never passes null; the check only guards direct calls.
            if (msg == null) {
                Log.warn(true, TAG, "AdvBleExchangeHandler handleMessage msg is null");
                return;
            }
            Log.info(true, TAG, "AdvBleExchangeHandler handleMessage msg is ", msg.what);
            switch (msg.what) {
                case MESSAGE_DISCOVER_SERVICE:
                    handleDiscoverService();
                    break;
                case MESSAGE_SET_MTU:
                    handleSetMtu();
                    break;
                case MESSAGE_TIMER:
                    handleRequestTimeout();
                    break;
                case MESSAGE_SEND:
                    handleSendTimeout(msg);
                    break;
                case MESSAGE_RETRY:
                    handleRetryConnect(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * subscribeBleEvent
     *
     * @param deviceId id
     * @param listener listener
     */
    public void subscribeBleEvent(String deviceId, BleEventListener2 listener) {
        Log.info(true, TAG, "subscribeBleEvent", deviceId);
        // A second subscribe with the same device id replaces the earlier listener.
        dataListeners.put(deviceId, listener);
    }

    /**
     * connect device by its mac addr
     *
     * @param mac addr
     * @param connectParams connect params
     * @param callback state callback
     */
    public void connect(String mac, Bundle connectParams, BleEventListener callback) {
        // Clears isBonding so a later retry repeats a plain connect, not a bond.
        isBonding = false;
        this.connectParams = connectParams;
        // The protocol is decided again on each call, so one manager can switch between BLE and
        // SLE between connects.
        isSle = isSleProtocol(connectParams);
        Log.info(true, TAG, "Connect mIsSle:", isSle, " mac:", FuzzLogUtil.fuzzyMac(mac));
        if (isSle) {
            // connectSle always bonds, so on the SLE path connect and bondAndConnect behave the
            // same.
            connectSle(mac, connectParams);
        } else {
            advBleEndPoint = new BleGattManager(AppContextHolder.getAppContext(), endPointCallback, connectParams);
            advBleEndPoint.connect(mac);
        }
        // The callback is stored after the connection attempt starts; events in between see
        // whatever callback was stored before.
        synchronized (LOCK) {
            stateCallback = callback;
        }
    }

    /**
     * bondAndConnect
     *
     * @param mac device mac
     * @param connectParams param
     * @param bleEventListener callback
     */
    public void bondAndConnect(String mac, Bundle connectParams, BleEventListener bleEventListener) {
        // Same flow as connect, but the flag makes handleRetryConnect bond again on each retry.
        isBonding = true;
        this.connectParams = connectParams;
        isSle = isSleProtocol(connectParams);
        Log.info(true, TAG, "Bond and connect mIsSle:", isSle, " mac:", FuzzLogUtil.fuzzyMac(mac));
        if (isSle) {
            connectSle(mac, connectParams);
        } else {
            advBleEndPoint = new BleGattManager(AppContextHolder.getAppContext(), endPointCallback, connectParams);
            advBleEndPoint.bondAndConnect(mac);
        }
        synchronized (LOCK) {
            stateCallback = bleEventListener;
        }
    }

    /**
     * setCharacteristicNotification
     *
     * @param serviceUuid service uuid
     * @param characteristicUuid characteristic uuid
     * @param value notify type
     * @param callback state callback
     */
    public void setCharacteristicNotification(String serviceUuid, String characteristicUuid, int value,
        BleEventListener callback) {
        // Stored before the checks so the early failures below can report GATT_FAILURE to this
        // same listener, with an empty mac.
        descriptorCallback = callback;
        if (characteristicConfig == null) {
            Log.warn(true, TAG, "setCharacteristicNotification mCharacteristicConfig is null");
            notifyDescriptorWrite("", BluetoothGatt.GATT_FAILURE);
            return;
        }
        if (handler == null) {
            Log.warn(true, TAG, "setCharacteristicNotification mHandler is null");
            notifyDescriptorWrite("", BluetoothGatt.GATT_FAILURE);
            return;
        }
        // Remembered so handleDescriptorWriteCallback can tell this request's descriptor write
        // apart from others.
        this.characteristicUuid = characteristicUuid;
        this.serviceUuid = serviceUuid;
        // If no matching descriptor write cancels this 500 ms timer, handleRequestTimeout reports
        // GATT_FAILURE to descriptorCallback.
        handler.sendEmptyMessageDelayed(MESSAGE_TIMER, DELAY_DESCRIPTOR);
        // Only the OTA control and log control characteristics can have notification set here;
        // uuids are compared as lower-case-insensitive strings only in so far as toString produces
        // them, so callers must pass the same text form.
        BluetoothGattCharacteristic characteristic = characteristicConfig.getOtaControlChar();
        if (characteristic != null && characteristic.getUuid() != null
            && TextUtils.equals(characteristicUuid, characteristic.getUuid().toString())) {
            Log.info(true, TAG, "setCharacteristicNotification notifyType ", value);
            advBleEndPoint.setCharacteristicNotification(characteristic, value);
            return;
        }

        characteristic = characteristicConfig.getLogControlChar();
        if (characteristic != null && characteristic.getUuid() != null
            && TextUtils.equals(characteristicUuid, characteristic.getUuid().toString())) {
            Log.info(true, TAG, "setCharacteristicNotification characteristicLog: notifyType ", value);
            advBleEndPoint.setCharacteristicNotification(characteristic, value);
            return;
        }

        // Reached when the requested characteristic matches neither the OTA control nor the log
        // control characteristic. The timer armed above is removed, so the failure is reported
        // only once.
        handler.removeMessages(MESSAGE_TIMER);
        notifyDescriptorWrite("", BluetoothGatt.GATT_FAILURE);
    }

    /**
     * sendPackage
     *
     * @param deviceId mac addr
     * @param characteristicUuid characteristic uuid
     * @param value data
     */
    public void sendPackage(String deviceId, String characteristicUuid, byte[] value) {
        // Raw OTA writes go to the SLE entry writer or the GATT characteristic writer depending on
        // the protocol chosen at connect time.
        if (isSle) {
            sendSleData(deviceId, characteristicUuid, value);
        } else {
            writeCharacteristic(deviceId, characteristicUuid, value);
        }
    }

    /**
     * disconnect
     *
     * @param mac addr
     * @param removeBond false temp disconnect, true real disconnect
     */
    public void disconnect(String mac, boolean removeBond) {
        Log.info(true, TAG, "disconnect device. isUnbond", removeBond);
        // Status goes to 3 first; this method never sets 4, which handleConnectionState does after
        // it returns.
        setConnectStatus(STATUS_DISCONNECTING);
        if (advBleEndPoint != null) {
            Log.info(true, TAG, "Disconnect ble.");
            advBleEndPoint.disconnect(mac, removeBond);
            // The GATT endpoint is destroyed after the disconnect request, so a later connect must
            // build a new one, as connect does.
            advBleEndPoint.destroy();
        }
        if (isSle && sleEndPoint != null) {
            Log.info(true, TAG, "Disconnect sle.");
            sleEndPoint.disconnect(mac, removeBond);
        }
        if (handler != null) {
            // A null token clears every pending message and runnable, including retry, set-MTU and
            // per-request send timeouts. Callbacks waiting in requestCallbacks are failed below.
            handler.removeCallbacksAndMessages(null);
        }
        // Removing each id before calling its listener means a reply or timeout racing with this
        // loop finds no entry and reports nothing.
        for (Integer pendingId : requestCallbacks.keySet()) {
            ResultListener2 pendingListener = requestCallbacks.remove(pendingId);
            if (pendingListener != null) {
                pendingListener.onResult(BLE_GATT_CONNECTION_ERROR, null);
            }
        }
        // Dropping both under LOCK makes the next connection start with empty reassembly and no
        // encryption until setCryptor or setHmacor run again.
        synchronized (LOCK) {
            packetReassembler = null;
            securityManager = null;
        }
    }

    /**
     * unregister device data listener
     *
     * @param deviceId id
     */
    public void unsubscribeBleEvent(String deviceId) {
        Log.info(true, TAG, "unsubscribeBleEvent:", deviceId);
        if (dataListeners.containsKey(deviceId)) {
            dataListeners.remove(deviceId);
        }
    }

    /**
     * setCryptor
     *
     * @param bleRoute bleRoute
     * @param deviceId deviceId
     * @param cryptor cryptor
     */
    public void setCryptor(byte bleRoute, String deviceId, ByteCodec cryptor) {
        // A null cryptor is ignored and any cryptor already set for that route and device is kept.
        if (cryptor == null) {
            Log.warn(true, TAG, "setCryptor cryptor null");
            return;
        }
        // Lazily creates the security manager under LOCK so setCryptor and setHmacor share one
        // instance.
        synchronized (LOCK) {
            if (securityManager == null) {
                securityManager = new SessionCryptoManager();
            }
            securityManager.setCryptor(bleRoute, deviceId, cryptor);
        }
    }

    /**
     * removeCryptor
     *
     * @param bleRoute bleRoute
     * @param deviceId deviceId
     */
    public void removeCryptor(byte bleRoute, String deviceId) {
        synchronized (LOCK) {
            if (securityManager != null) {
                securityManager.removeCryptor(bleRoute, deviceId);
            } else {
                Log.warn(true, TAG, "removeCryptor mAdvBleSecurityManager is null");
            }
        }
    }

    /**
     * setHmacor
     *
     * @param bleRoute route
     * @param deviceId mac addr
     * @param hmacor hmac
     */
    public void setHmacor(byte bleRoute, String deviceId, BleStatusCallback hmacor) {
        // Shares the lazily created security manager with setCryptor; the hmacor is passed through
        // without a null check.
        synchronized (LOCK) {
            if (securityManager == null) {
                securityManager = new SessionCryptoManager();
            }
            securityManager.setHmacor(bleRoute, deviceId, hmacor);
        }
    }

    /**
     * removeHmacor
     *
     * @param bleRoute route
     * @param deviceId id
     */
    public void removeHmacor(byte bleRoute, String deviceId) {
        synchronized (LOCK) {
            if (securityManager != null) {
                securityManager.removeHmacor(bleRoute, deviceId);
            } else {
                Log.warn(true, TAG, "removeHmacor mAdvBleSecurityManager is null");
            }
        }
    }

    /**
     * sendRequest
     *
     * @param request request
     * @param bleResultListener callback
     */
    public void sendRequest(StringBodyWriter request, ResultListener2 bleResultListener) {
        Log.info(true, TAG, "sendRequest in");
        // With no listener there is no way to report a result, so nothing is sent at all.
        if (bleResultListener == null) {
            Log.warn(true, TAG, "sendRequest callback is null");
            return;
        }
        if (request == null) {
            bleResultListener.onResult(BLE_GATT_CONNECTION_ERROR, null);
            Log.warn(true, TAG, "sendRequest request is null");
            return;
        }
        // The id is written into the request before serializing, so it travels in the header and
        // comes back as the reply's row value in receiveMessage.
        int reqId = nextRequestId();
        request.setRequestId(reqId);
        PacketSerializer packetSerialization = new PacketSerializer();
        byte[] reqBytes = packetSerialization.serializeMessage(request);
        // encryptData returns an empty array when no security manager exists, and that case, like
        // a null result, falls back to the plain serialized bytes.
        byte[] bytes = encryptData(request.getFlag(), reqBytes);
        if (bytes == null || bytes.length == 0) {
            bytes = reqBytes;
            Log.info(true, TAG, "packets no need encryptData");
        }
        PackageSplitter splitData = new PackageSplitter();
        // Splits the possibly encrypted bytes into link-sized payloads, each later serialized into
        // one write task.
        List<PayloadHolder2> payloads = splitData.splitPackets(request, bytes);

        // The listener is registered before the packets are handed off, so a reply that arrives
        // at once still finds its entry in handleResponse.
        requestCallbacks.put(reqId, bleResultListener);
        // SLE wins only when isSle is set and an SLE endpoint exists; otherwise the GATT endpoint
        // is used.
        if (isSle && sleEndPoint != null) {
            serializeAndSendSleData(packetSerialization, payloads);
        } else if (advBleEndPoint != null) {
            serializeAndSendBleData(packetSerialization, payloads);
        } else {
            // Neither endpoint exists, so the entry just added is removed and -1 is reported at
            // once, with no timer armed.
            Log.warn(true, TAG, "Invalid point.");
            requestCallbacks.remove(reqId);
            bleResultListener.onResult(BLE_GATT_CONNECTION_ERROR, null);
            return;
        }
        // If the serialize step returned early because its config was missing, nothing was sent
        // and this timer later completes the listener with -2.
        if (handler != null) {
            // The message object is the request id, so handleResponse can cancel exactly this
            // timer by id; a timeout for an already answered id finds no map entry and does
            // nothing.
            Message msg = handler.obtainMessage(MESSAGE_SEND, reqId);
            handler.sendMessageDelayed(msg, DELAY_TIMEOUT);
        }
        Log.info(true, TAG, "sendRequest in req id ", reqId);
    }

    /**
     * Creates the generator on first use; the id comes from its nextByte method.
     */
    public final int nextRequestId() {
        if (requestIdGenerator == null) {
            requestIdGenerator = new RequestIdGenerator();
        }
        return requestIdGenerator.nextByte();
    }

    /**
     * Returns "" instead of null so TextUtils.equals comparisons simply fail when a characteristic
     * or its uuid is missing.
     */
    public final String getCharacteristicUuidString(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            Log.warn(true, TAG, "getCharacteristicUuidString characteristic is null");
            return "";
        }
        if (characteristic.getUuid() == null) {
            Log.warn(true, TAG, "getCharacteristicUuidString getUuid is null");
            return "";
        }
        return characteristic.getUuid().toString();
    }

    /**
     * True only when the uuid equals the speaker data characteristic's uuid; any missing config,
     * empty uuid or missing characteristic gives false, and the data then goes to
     * receiveCommonMessage.
     */
    public final boolean isAdvBleReceiveMessage(String characteristicUuid) {
        if (characteristicConfig == null) {
            Log.warn(true, TAG, "isAdvBleReceiveMessage mCharacteristicConfig is null");
            return false;
        }
        if (TextUtils.isEmpty(characteristicUuid)) {
            Log.warn(true, TAG, "receive mCharacteristicConfig is null");
            return false;
        }
        BluetoothGattCharacteristic readerCharacteristic = characteristicConfig.getSpeakerDataChar();
        if (readerCharacteristic == null) {
            Log.warn(true, TAG, "isAdvBleReceiveMessage readerCharacteristic is null");
            return false;
        }
        if (readerCharacteristic.getUuid() == null) {
            Log.warn(true, TAG, "isAdvBleReceiveMessage getUuid is null");
            return false;
        }
        return TextUtils.equals(readerCharacteristic.getUuid().toString(), characteristicUuid);
    }

    /**
     * Returns the manager's result under LOCK, or an empty array when no security manager exists;
     * callers treat empty as "send unencrypted".
     */
    public final byte[] encryptData(byte route, byte[] data) {
        synchronized (LOCK) {
            if (securityManager != null) {
                Log.info(true, TAG, "mAdvBleSecurityManager encryptData");
                return securityManager.encryptData(route, data);
            } else {
                Log.warn(true, TAG, "mAdvBleSecurityManager encryptData ", securityManager != null);
            }
        }
        return new byte[0];
    }

    /**
     * Same contract as encryptData: an empty array tells receiveAdvBleMessage to use the
     * undecrypted bytes.
     */
    public final byte[] decryptData(byte route, byte[] data) {
        synchronized (LOCK) {
            if (securityManager != null) {
                return securityManager.decryptData(route, data);
            }
        }
        return new byte[0];
    }

    public final void receiveAdvBleMessage(byte[] packetBytes) {
        if (packetBytes == null) {
            Log.warn(true, TAG, "receiveAdvBleMessage packetBytes is null");
            return;
        }
        Log.info(true, TAG, "receiveAdvBleMessage in data length ", packetBytes.length);
        // Each notification is one fragment, so the bounds apply per packet, not per reassembled
        // message.
        if (packetBytes.length > MAX_LENGTH || packetBytes.length < MIN_LENGTH) {
            Log.warn(true, TAG, "receiveAdvBleMessage length is invalid", packetBytes.length);
            return;
        }
        PacketParser packetParser = new PacketParser();
        PayloadHolder2 packet = packetParser.parsePacketBytes(packetBytes);
        if (packet == null) {
            Log.warn(true, TAG, "receiveAdvBleMessage packet is null");
            return;
        }
        // The header supplies the encryption flag, the message type seed and the request id used
        // later.
        SignState header = packet.getProcessor();
        if (header == null) {
            Log.warn(true, TAG, "receiveAdvBleMessage header is null");
            return;
        }
        byte[] data;
        // joinPackets runs under LOCK because disconnect can reset the reassembler from another
        // thread.
        synchronized (LOCK) {
            if (packetReassembler == null) {
                packetReassembler = new MultiPacketAssembler();
            }

            data = packetReassembler.joinPackets(packet);
        }
        // Null or empty means more fragments are still expected; the fragment stays buffered in
        // the reassembler.
        if (data == null || data.length == 0) {
            Log.info(true, TAG, "receive packets is not whole message");
            return;
        }
        // Decryption uses the flag of the last fragment's header; an empty result means no
        // cryptor, so the joined bytes are parsed as they are.
        byte[] decryptedBytes = decryptData(header.getFlag(), data);
        if (decryptedBytes == null || decryptedBytes.length == 0) {
            Log.info(true, TAG, "receive packets data no need to decrypt.");
            receiveMessage(packetParser, header, data);
        } else {
            Log.info(true, TAG, "receive packets decryptData");
            receiveMessage(packetParser, header, decryptedBytes);
        }
    }

    public final void receiveMessage(PacketParser packetParser, SignState signState, byte[] payLoad) {
        Packet packet = null;
        // The seed byte picks the payload type: one code parses a response, the other a report.
        // Any other value leaves packet null, so the message is only logged.
        if (AdvBle.isCodeOne(signState.getSeedByte())) {
            packet = new ByteStringTask();
            packet = packetParser.parseAppData(payLoad, packet);
        } else if (AdvBle.isCodeTwo(signState.getSeedByte())) {
            StringFromBytes reportMessage = new StringFromBytes();
            packet = packetParser.parseAppData(payLoad, reportMessage);
        } else {
            Log.warn(true, TAG, "invalid message type: ", signState.getSeedByte());
        }
        Log.info(true, TAG, "receive message type: ", signState.getSeedByte());
        // The request id sent by sendRequest comes back as the header's row value.
        int reqId = signState.getRows();
        if (packet instanceof ByteStringTask) {
            Log.info(true, TAG, "receiveMessage response message reqId = ", reqId);
            handleResponse(reqId, (ByteStringTask)packet);
        } else if (packet instanceof StringFromBytes) {
            Log.info(true, TAG, "receiveMessage report message");
            handleReport((StringFromBytes)packet, signState.getFlag());
        } else {
            Log.info(true, TAG, "receiveMessage response unknown type");
        }
    }

    /**
     * A connect with status 0 schedules discovery in 100 ms. A second connect event while already
     * at 1 returns without notifying listeners. Status 133 goes to retryConnect, which notifies
     * only after the retry limit. For a disconnect, for example status 0 and newState 0 while at
     * 5, the state callback gets onDisconnected, teardown runs, status becomes 4 and listeners get
     * (0, 0); a repeat of that event returns early.
     */
    public final void handleConnectionState(String deviceId, int status, int newState) {
        Log.info(true, TAG, "handleConnectionState status = ", status, " newState = ", newState, ", mac=",
            CommonLibUtil.fuzzyData(deviceId));
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            if (getConnectStatus() == STATUS_CONNECTED) {
                Log.info(true, TAG, "handleConnectionState already connected");
                return;
            }
            setConnectStatus(STATUS_CONNECTED);
            // A successful link gives the next failure a full set of three retries again.
            retryCount.set(0);
            handler.sendEmptyMessageDelayed(MESSAGE_DISCOVER_SERVICE, DELAY_DISCOVER_SERVICE);
        } else {
            if (status == GATT_ERROR) {
                retryConnect(deviceId, status, newState);
                return;
            }
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (getConnectStatus() == STATUS_DISCONNECTED) {
                    Log.info(true, TAG, "handleConnectionState already disconnected");
                    return;
                }
                // onDisconnected fires only for a real transition to disconnected; other failing
                // states skip it but still tear down below.
                releaseStateCallback();
            }
            // Teardown clears pending handler messages, fails waiting requests and drops
            // reassembly and crypto state before status becomes 4.
            disconnect("", false);
            setConnectStatus(STATUS_DISCONNECTED);
        }
        notifyConnectionState(status, newState);
    }

    public final void retryConnect(String deviceId, int status, int newState) {
        // Disconnect runs first because it removes every pending handler message; posting the
        // retry afterwards keeps it from being wiped.
        disconnect("", false);
        // Trace: the first 133 sees 0 and posts a retry, and handleRetryConnect raises the count
        // to 1; after the third retry the count is 3, so the next 133 notifies listeners instead
        // of retrying.
        if (retryCount.get() >= MAX_RETRY_COUNTS) {
            Log.info(true, TAG, "reach the max retry times.");
            notifyConnectionState(status, newState);
            return;
        }
        Message msg = handler.obtainMessage(MESSAGE_RETRY);
        msg.obj = deviceId;
        handler.sendMessage(msg);
    }

    public final void serializeAndSendBleData(PacketSerializer packetSerialization, List<PayloadHolder2> payloads) {
        if (characteristicConfig == null) {
            Log.warn(true, TAG, "serializeAndSendBleData config null");
            return;
        }
        // Each payload becomes one write task, all aimed at the speaker control characteristic;
        // null entries are skipped and left in the list passed on.
        List<BleDataSender2.Packet<BluetoothGattCharacteristic>> list = packetSerialization.serializeRequests(payloads);
        for (BleDataSender2.Packet<BluetoothGattCharacteristic> task : list) {
            if (task == null) {
                continue;
            }
            task.setValue(characteristicConfig.getSpeakerControlChar());
        }
        advBleEndPoint.sendGattTasks(list);
    }

    public final void serializeAndSendSleData(PacketSerializer packetSerialization, List<PayloadHolder2> payloads) {
        if (sleCharacteristicConfig == null) {
            Log.warn(true, TAG, "serializeAndSendSleData config null");
            return;
        }
        // SLE counterpart of the GATT path: every task targets the control entry before the SLE
        // endpoint sends the list.
        List<BleDataSender2.Packet<SleSsapEntryIf>> list = packetSerialization.serializeRequests(payloads);
        for (BleDataSender2.Packet<SleSsapEntryIf> task : list) {
            if (task == null) {
                continue;
            }
            task.setValue(sleCharacteristicConfig.getControlEntry());
        }
        sleEndPoint.sendPackets(list);
    }

    public final void setConnectStatus(int newStatus) {
        Log.info(true, TAG, "setConnectStatus ", newStatus, " preStatus ", connectStatus);
        // connectStatus is volatile, so the new value is seen by the callback threads and the
        // handler thread.
        connectStatus = newStatus;
    }

    public final int getConnectStatus() {
        Log.info(true, TAG, "connectStatus", connectStatus);
        return connectStatus;
    }

    public final void writeCharacteristic(String deviceId, String characteristicUuid, byte[] value) {
        if (characteristicConfig == null) {
            Log.warn(true, TAG, "writeCharacteristic mCharacteristicConfig is null");
            return;
        }
        // The uuid is matched against OTA control first, then OTA data; a uuid matching neither is
        // dropped without any report.
        BluetoothGattCharacteristic characteristic = this.characteristicConfig.getOtaControlChar();
        if (characteristic != null && TextUtils.equals(characteristicUuid, characteristic.getUuid().toString())) {
            Log.info(true, TAG, "sendPackage ota control");
            sendOtaControl(deviceId, characteristicUuid, value);
            return;
        }
        characteristic = this.characteristicConfig.getOtaDataChar();
        if (characteristic != null && TextUtils.equals(characteristicUuid, characteristic.getUuid().toString())) {
            Log.info(true, TAG, "sendPackage ota data");
            sendOtaData(deviceId, characteristicUuid, value);
        }
    }

    public final void sendOtaControl(String deviceId, String characteristicUuid, byte[] value) {
        // When the config has no OTA control characteristic, a new writable one is built from the
        // given uuid string so the write can still go out.
        BluetoothGattCharacteristic characteristic = this.characteristicConfig.getOtaControlChar();
        if (characteristic == null) {
            int charProperties = BluetoothGattCharacteristic.PROPERTY_WRITE;
            int permissions = BluetoothGattCharacteristic.PERMISSION_WRITE;
            UUID uuid = ParcelUuid.fromString(characteristicUuid).getUuid();
            characteristic = new BluetoothGattCharacteristic(uuid, charProperties, permissions);
        }
        characteristic.setValue(value);
        advBleEndPoint.writeCharacteristic(characteristic, 3);
    }

    public final void sendOtaData(String deviceId, String characteristicUuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = this.characteristicConfig.getOtaDataChar();
        if (characteristic == null) {
            // The fallback for OTA data is built as write-without-response, unlike the control
            // fallback, which uses the plain write property.
            int charProperties = BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
            int permissions = BluetoothGattCharacteristic.PERMISSION_WRITE;
            UUID uuid = ParcelUuid.fromString(characteristicUuid).getUuid();
            characteristic = new BluetoothGattCharacteristic(uuid, charProperties, permissions);
        }
        characteristic.setValue(value);
        advBleEndPoint.writeCharacteristic(characteristic, 3);
    }

    public final boolean isSleProtocol(Bundle connectParams) {
        // A null bundle means BLE; only the exact string "sle" selects SLE.
        if (connectParams == null) {
            return false;
        }
        return TextUtils.equals("sle", connectParams.getString("connectProtocolType"));
    }

    public final void connectSle(String mac, Bundle connectParams) {
        // With no bundle the product id is "", so the HID option lookup runs with an empty id.
        String productId = connectParams != null ? connectParams.getString("productId") : "";
        sleEndPoint = new SleHidConnector(AppContextHolder.getAppContext(), sleCallback);
        sleEndPoint.bondAndConnect(mac, isSupportSleHid(productId));
    }

    /**
     * The mac and uuids default to "" when any part of the descriptor chain is missing, which
     * makes the pending-uuid checks below fail.
     */
    public final void handleDescriptorWriteCallback(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor descriptor,
        int status) {
        String mac = "";
        if (bluetoothGatt != null) {
            BluetoothDevice device = bluetoothGatt.getDevice();
            if (device != null) {
                mac = device.getAddress();
            }
        }
        String serviceUuid = "";
        String characteristicUuid = "";
        if (descriptor != null) {
            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
            if (characteristic != null) {
                if (characteristic.getService() != null && characteristic.getService().getUuid() != null) {
                    serviceUuid = characteristic.getService().getUuid().toString();
                }
                if (characteristic.getUuid() != null) {
                    characteristicUuid = characteristic.getUuid().toString();
                }
            }
        }

        // This is the speaker data descriptor enabled during discovery, so it moves on to MTU
        // setup and leaves any pending setCharacteristicNotification untouched.
        if (characteristicConfig != null && TextUtils
            .equals(characteristicUuid, getCharacteristicUuidString(characteristicConfig.getSpeakerDataChar()))) {
            handler.sendEmptyMessageDelayed(MESSAGE_SET_MTU, DELAY_SET_MTU);
            Log.info(true, TAG, "handleDescriptorWriteCallback adv reader ok");
            return;
        }
        // A descriptor write for another service or characteristic is ignored; the 500 ms timer
        // stays armed and will report failure if no match arrives.
        if (!TextUtils.equals(this.serviceUuid, serviceUuid)) {
            Log.warn(true, TAG, "onDescriptorWrite status : ", status, " mServiceUuid ",
                CommonLibUtil.fuzzyData(this.serviceUuid), " serviceUuid ", CommonLibUtil.fuzzyData(serviceUuid));
            return;
        }
        if (!TextUtils.equals(this.characteristicUuid, characteristicUuid)) {
            Log.warn(true, TAG, "onDescriptorWrite status : ", status, " mCharacteristicUuid ",
                CommonLibUtil.fuzzyData(this.characteristicUuid), " characteristicUuid ",
                CommonLibUtil.fuzzyData(characteristicUuid));
            return;
        }
        Log.debug(true, TAG, "onDescriptorWrite status : ", status, " serviceUuid ", serviceUuid,
            " characteristicUuid ", characteristicUuid);
        // Reports the device status first, then cancels the failure timer and clears the pending
        // target so a later write cannot complete it twice.
        notifyDescriptorWrite(mac, status);
        if (handler != null) {
            handler.removeMessages(MESSAGE_TIMER);
        }
        resetPendingState();
    }

    public final void dispatchReceivedData(String characteristicUuid, byte[] value) {
        // Speaker data notifications carry the framed protocol; everything else is passed on raw
        // as hex JSON.
        if (isAdvBleReceiveMessage(characteristicUuid)) {
            receiveAdvBleMessage(value);
        } else {
            receiveCommonMessage(characteristicUuid, value);
        }
    }

    public final void receiveCommonMessage(String characteristicUuid, byte[] value) {
        Log.info(true, TAG, "receiveCommonMessage in");
        if (value == null) {
            Log.warn(true, TAG, "receiveCommonMessage value is null");
            return;
        }
        if (TextUtils.isEmpty(characteristicUuid)) {
            Log.warn(true, TAG, "receiveCommonMessage uuid is empty");
            return;
        }
        notifyJsonListeners(characteristicUuid, value);
    }

    /**
     * The listener gets 0 and the reply, then its entry and its timer are removed. A reply for an
     * unknown id, for example one that arrives after its 6 s timeout, is only logged.
     */
    public final void handleResponse(int requestId, ByteStringTask response) {
        if (requestCallbacks.containsKey(requestId)) {
            ResultListener2 bleResultListener = requestCallbacks.get(requestId);
            if (bleResultListener == null) {
                Log.warn(true, TAG, "handleResponseMessage callback is null, req id ", requestId);
                return;
            }
            bleResultListener.onResult(BLE_GATT_SUCCESS, response);
            requestCallbacks.remove(requestId);
            if (handler != null) {
                handler.removeMessages(MESSAGE_SEND, requestId);
            }
        } else {
            Log.warn(true, TAG, "mCallbackMaps size", requestCallbacks.size());
        }
    }

    public final void handleRetryConnect(Message msg) {
        // Only messages posted by retryConnect carry a String device id; anything else is ignored.
        if (!(msg.obj instanceof String)) {
            return;
        }
        String deviceId = (String)msg.obj;
        // The retry count is raised here, not in retryConnect, so it counts attempts actually
        // made.
        Log.info(true, TAG, "retry to connect, mac=", CommonLibUtil.fuzzyData(deviceId), ", retry times =",
            retryCount.incrementAndGet());
        // The saved bundle and the current state callback are reused, so a retry repeats the
        // original attempt exactly.
        if (isBonding) {
            bondAndConnect(deviceId, connectParams, stateCallback);
        } else {
            connect(deviceId, connectParams, stateCallback);
        }
    }

    public final void handleSendTimeout(Message msg) {
        if (msg == null) {
            return;
        }
        if (!(msg.obj instanceof Integer)) {
            return;
        }
        // Both checks guard against a message whose object is not a request id.
        Integer requestId = ObjectConvertUtil.convertToGenerics(msg.obj, Integer.class);
        if (requestId == null) {
            return;
        }
        if (requestCallbacks.containsKey(requestId)) {
            Log.info(true, TAG, "find timeout callback, req id ", requestId);
            ResultListener2 bleResultListener = requestCallbacks.get(requestId);
            if (bleResultListener == null) {
                Log.warn(true, TAG, "handleSendTimeout callback is null, req id ", requestId);
                return;
            }
            // The listener gets -2 with an empty response object, not null, and the entry is then
            // removed so a late reply finds nothing.
            bleResultListener.onResult(BLE_GATT_SEND_TIMEOUT, new ByteStringTask());
            requestCallbacks.remove(requestId);
        }
    }

    public final void notifyDescriptorWrite(String mac, int status) {
        // Without a pending setup there is no listener, and the status is dropped.
        if (descriptorCallback != null) {
            descriptorCallback.onDescriptorWrite(mac, status);
        }
    }

    public final void resetPendingState() {
        // Clearing the uuids to "" makes later descriptor writes fail the match in
        // handleDescriptorWriteCallback.
        descriptorCallback = null;
        serviceUuid = "";
        characteristicUuid = "";
    }

    /**
     * Reports GATT_FAILURE with an empty mac to the pending notification listener; the listener
     * and pending uuids are kept.
     */
    public final void handleRequestTimeout() {
        Log.info(true, TAG, "handleRequestTimeout");
        if (descriptorCallback != null) {
            Log.info(true, TAG, "handleRequestTimeout onDescriptorWrite fail");
            descriptorCallback.onDescriptorWrite("", BluetoothGatt.GATT_FAILURE);
        }
    }

    public final void handleSetMtu() {
        Log.info(true, TAG, "set mtu in");
        if (advBleEndPoint == null) {
            Log.warn(true, TAG, "handleHandlerMessageSetMtu mAdvBleGattEndPoint is null");
            return;
        }
        // Called after the speaker data descriptor write, or straight from discovery when there is
        // no such characteristic or it has no descriptor to write.
        advBleEndPoint.requestMtu(DEFAULT_MTU);
    }

    /**
     * Runs 100 ms after a successful connect, through the MESSAGE_DISCOVER_SERVICE message.
     */
    public final void handleDiscoverService() {
        if (advBleEndPoint == null) {
            Log.warn(true, TAG, "handleHandlerMessageDiscoverService mAdvBleGattEndPoint is null");
            return;
        }
        advBleEndPoint.discoverServices();
    }

    public final void handleDiscoverSuccess(List<BluetoothGattService> services) {
        if (advBleEndPoint == null) {
            Log.warn(true, TAG, "handleDiscoverSuccess mAdvBleGattEndPoint is null");
            return;
        }
        // A null list is read again from the GATT object; if that is gone too, discovery ends here
        // and status stays at 1.
        if (services == null) {
            if (advBleEndPoint.getGatt() == null) {
                Log.warn(true, TAG,
                    "handleDiscoverSuccess mAdvBleGattEndPoint " + "getBluetoothGatt is null");
                return;
            }
            Log.info(true, TAG, "handleDiscoverSuccess services is null, retry get service");
            services = advBleEndPoint.getGatt().getServices();
        }
        // Replaces any earlier config, so uuid lookups after a rediscovery use the new service
        // list.
        characteristicConfig = new BleServiceCharacteristics(services);
        if (characteristicConfig.hasSpeakerCharacteristics()) {
            Log.info(true, TAG, "set AdvBleReaderCharacteristic default indicate enable");
            // Notify type 2 is requested on the speaker data characteristic. On success, MTU setup
            // waits for the descriptor write callback; when the call returns false, MTU setup is
            // scheduled here instead.
            if (!advBleEndPoint.setCharacteristicNotification(characteristicConfig.getSpeakerDataChar(), 2)) {
                Log.info(true, TAG, "set AdvBleReaderCharacteristic not contain cccd.");
                handler.sendEmptyMessageDelayed(MESSAGE_SET_MTU, DELAY_SET_MTU);
            }
        } else {
            handler.sendEmptyMessageDelayed(MESSAGE_SET_MTU, DELAY_SET_MTU);
        }
        // Status becomes 5 even though the MTU step is still pending.
        setConnectStatus(STATUS_FINISH_DISCOVERY);
    }

    public final void handleCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            Log.warn(true, TAG, "characteristic is null");
            return;
        }
        if (characteristic.getUuid() == null) {
            Log.warn(true, TAG, "characteristic get Uuid is null");
            return;
        }
        if (characteristic.getValue() == null) {
            Log.warn(true, TAG, "characteristic get value is null");
            return;
        }
        String characteristicUuid = characteristic.getUuid().toString();
        // The posted task gets its own copy of the bytes, so later changes to the characteristic's
        // value do not affect this notification.
        byte[] value = characteristic.getValue().clone();
        // Moves processing onto the handler looper, so parsing and listener calls run in arrival
        // order on one thread.
        handler.post(() -> dispatchReceivedData(characteristicUuid, value));
    }

    public final void handleSsapServicesDiscovered(SleSsapIf service, SleSsapEntryIf characteristic) {
        // Descriptor 2 of the discovered entry is set to the standard enable-notification value
        // and written through the service object as soon as discovery reports it.
        if (characteristic != null && characteristic.getDescriptor(2) != null) {
            Log.info(true, TAG, "onSsapServicesDiscovered writeSsapDescriptor");
            SleSsapDescriptorIf descriptor = characteristic.getDescriptor(2);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            service.writeSsapDescriptor(descriptor);
        }
    }

    public final void enableSleNotify(SleSsapEntryIf characteristic) {
        // After one successful write the descriptor is not written again; a failed write leaves
        // the flag set, so the next OTA control send tries again.
        if (!needEnableNotify) {
            return;
        }
        if (characteristic != null && characteristic.getDescriptor(2) != null) {
            Log.info(true, TAG, "writeSsapDescriptor");
            SleSsapDescriptorIf descriptor = characteristic.getDescriptor(2);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            boolean result = sleEndPoint.writeDescriptor(descriptor);
            Log.info(true, TAG, "writeSsapDescriptor result:", result);
            if (result) {
                needEnableNotify = false;
            }
        }
    }

    /**
     * Flag 3 passes raw payload bytes: message type 2 goes to onCharacteristicChanged and any
     * other type to onDataReceived. Other flags decode the payload to a string for
     * onCharacteristicNotify and onMessage. contentType stays "" when the report has no target.
     */
    public final void handleReport(StringFromBytes reportMessage, byte flag) {
        String contentType = "";
        if (reportMessage.getTarget() != null) {
            contentType = reportMessage.getTarget().getServiceName();
            Log.info(true, TAG, "ContentType:", reportMessage.getTarget().getMsgType(), ",", contentType);
        }
        if (flag == 3) {
            // The state callback is read and called under LOCK so it cannot change midway through
            // the call.
            synchronized (LOCK) {
                if (stateCallback != null) {
                    stateCallback.onDataReceived(BLE_GATT_SUCCESS, contentType, reportMessage.getPayload());
                }
            }
            if (reportMessage.getTarget() != null && reportMessage.getTarget().getMsgType() == 2) {
                notifyByteListeners(reportMessage.getPayload());
            } else {
                notifyDataListeners(reportMessage.getPayload());
            }
        } else {
            synchronized (LOCK) {
                if (stateCallback != null) {
                    stateCallback.onCharacteristicNotify(BLE_GATT_SUCCESS, contentType,
                        reportMessage.decodeToString());
                }
            }
            notifyStringListeners(reportMessage.decodeToString());
        }
    }

    public final void notifyDataListeners(byte[] data) {
        // Iterating keys and then looking each one up, with a null skip, tolerates a listener
        // being removed between the two steps; the ConcurrentHashMap iteration does not throw on
        // concurrent changes.
        for (String id : dataListeners.keySet()) {
            BleEventListener2 listener = dataListeners.get(id);
            if (listener == null) {
                continue;
            }
            listener.onDataReceived(data);
        }
    }

    public final void notifyByteListeners(byte[] data) {
        for (String id : dataListeners.keySet()) {
            BleEventListener2 listener = dataListeners.get(id);
            if (listener == null) {
                continue;
            }
            listener.onCharacteristicChanged(data);
        }
    }

    public final void notifyStringListeners(String data) {
        for (String id : dataListeners.keySet()) {
            BleEventListener2 listener = dataListeners.get(id);
            if (listener == null) {
                continue;
            }
            listener.onMessage(data);
        }
    }

    public final void notifyJsonListeners(String uuid, byte[] value) {
        for (String id : dataListeners.keySet()) {
            BleEventListener2 listener = dataListeners.get(id);
            if (listener == null) {
                continue;
            }
            // Each listener gets a JSON object with the characteristic uuid and the bytes as a hex
            // string, built with a new map per listener.
            Map<String, String> map = new HashMap<>();
            map.put("uuid", uuid);
            map.put("value", CommonLibUtil.parseByte2HexStr(value));
            listener.onMessage(JSON.toJSONString(map));
        }
    }

    public final void notifyConnectionState(int status, int newState) {
        for (String id : dataListeners.keySet()) {
            BleEventListener2 listener = dataListeners.get(id);
            if (listener == null) {
                continue;
            }
            // Device id is passed as "", since the state is not tied to one subscriber.
            listener.onConnectionStateChange("", status, newState);
        }
    }

    /**
     * Options are split on "|" and need an exact "supportSleHid" token. For example
     * "a|supportSleHid" gives true, while "|" splits to an empty array and gives false.
     */
    public final boolean isSupportSleHid(String productId) {
        // An unknown product id yields a null entity and so false.
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null || TextUtils.isEmpty(mainHelpEntity.getDeviceOption())) {
            return false;
        }
        String[] options = mainHelpEntity.getDeviceOption().split("\\|");
        if (options.length == 0) {
            return false;
        }
        for (String support : options) {
            if (TextUtils.equals(support, "supportSleHid")) {
                return true;
            }
        }
        return false;
    }

    public final void releaseStateCallback() {
        // Calls onDisconnected under LOCK but keeps the reference, so a retry still reuses the
        // same callback.
        synchronized (LOCK) {
            if (stateCallback != null) {
                stateCallback.onDisconnected();
            }
        }
    }

    public final void sendSleData(String deviceId, String characteristicUuid, byte[] value) {
        if (sleCharacteristicConfig == null) {
            Log.warn(true, TAG, "Invalid mSleCharacteristicConfig.");
            return;
        }
        SleSsapEntryIf characteristic = sleCharacteristicConfig.getOtaControlEntry();
        // OTA control sends enable notification on that entry first, then write; OTA data writes
        // directly; any other uuid is dropped without a report.
        if (characteristic != null && TextUtils.equals(characteristicUuid, characteristic.getUuid().toString())) {
            Log.info(true, TAG, "Send sle ota control package.");
            enableSleNotify(characteristic);
            characteristic.setValue(value);
            sleEndPoint.writeEntry(characteristic, 3);
            return;
        }
        characteristic = sleCharacteristicConfig.getOtaDataEntry();
        if (characteristic != null && TextUtils.equals(characteristicUuid, characteristic.getUuid().toString())) {
            Log.info(true, TAG, "Send sle ota data package.");
            characteristic.setValue(value);
            sleEndPoint.writeEntry(characteristic, 3);
        }
    }
}
