/*
 * Drives one BLE link for subclasses. connect stores the address and config, asks a reused GATT
 * operation object to connect, and resets the retry counter. handleConnection receives state
 * reports: a link that comes up is marked connected and message 1003 is posted to the main-thread
 * handler after 100 ms, while a link that drops is marked down and goes through retryConnect.
 * handleDiscoverSuccess caches the discovered services and posts 1004 the same way. Reads, writes
 * and notification setup look characteristics up in those services and hand them to reader and
 * sender tasks that are created when first needed and released by connect, stop and
 * onBleDisconnected.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleConnectCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleGattOperationCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.openapi.BleConnectConfigEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ble连接模型基类
 */
public abstract class BaseBleConnection {
    public static final String TAG = "yse";
    /**
     * Adapter built with this connection; it is the callback passed to the BleGattAtomicOperation
     * that connect creates.
     */
    public BleGattOperationCallback gattCallback = new BleGattCallbackAdapter2(this);
    /**
     * Set by connect and read again by retryConnect for every reconnect attempt.
     */
    public volatile String deviceAddress;
    public BleDataSender deviceTask;
    public Context context;
    public List<BluetoothGattService> gattServices;
    public BleDataReadTask notifyTask;
    public BleGattAtomicOperation gattOperation;
    public BleConnectConfigEntity config;
    /**
     * Bound to the main looper. stop and retryConnect clear every pending message, so a delayed
     * 1003 or 1004 does not run after either of them.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
    /**
     * Written only by handleConnection and stop. retryConnect treats true as a reason to stop
     * retrying.
     */
    public volatile boolean connected;
    /**
     * Replaced by each connect, so a new connection starts with the full retry budget.
     * retryConnect dereferences it, so connect must have run first.
     */
    public AtomicInteger reconnectCount;

    /**
     * Static entry points that forward to the instance handlers, including the private ones, so
     * code outside this class can reach them.
     */
    public static void dispatchConnectionChange(BaseBleConnection connection, int status, int newState) {
        connection.handleConnection(status, newState);
    }

    public static void dispatchSetMtu(BaseBleConnection connection) {
        connection.handleSetMtu();
    }

    public static void dispatchDiscoverSuccess(BaseBleConnection connection, List list) {
        connection.handleDiscoverSuccess(list);
    }

    public static boolean isConnected(BaseBleConnection connection) {
        return connection.connected;
    }

    public static void dispatchDiscoverService(BaseBleConnection connection) {
        connection.handleDiscoverService();
    }

    public abstract void onConnectStatus(boolean connected);

    public abstract void onConnectionStateChange(int status, int newState);

    public abstract void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, int i);

    public abstract void onDataChanged(String str, int i, int i2);

    public abstract void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

    public abstract void onCharacteristicRead(BluetoothGattCharacteristic characteristic);

    public abstract void onMtuChanged(int newMtu);

    public static String getTag() {
        return TAG;
    }

    /**
     * Only logs when connect has not yet created the operation object; otherwise it starts service
     * discovery.
     */
    private void handleDiscoverService() {
        Log.info(true, TAG, "handleDiscoverService");
        BleGattAtomicOperation bleGattAtomicOperation = this.gattOperation;
        if (bleGattAtomicOperation == null) {
            Log.error(true, TAG, "handleDiscoverService mBleGattAtomicOperation is null");
        } else {
            bleGattAtomicOperation.discoverServices();
        }
    }

    /**
     * newState follows the Android BluetoothProfile values, where 0 is disconnected and 2 is
     * connected. Any other value, such as a connecting state, changes nothing here.
     */
    public final void handleConnection(int status, int newState) {
        Log.info(true, TAG, " handleConnection status: ", Integer.valueOf(status), "newState", Integer.valueOf(newState),
                " mIsConnected : ", Boolean.valueOf(this.connected));
        // A drop clears connected, so retries also run after a drop from a live link.
        if (newState == 0) {
            this.connected = false;
            retryConnect();
        } else if (newState == 2) {
            this.connected = true;
            // Message 1003 runs on the main looper 100 ms later, unless stop or retryConnect
            // clears the queue first.
            this.handler.sendEmptyMessageDelayed(1003, 100);
        }
    }

    /**
     * Requests an MTU change through the operation object, or only logs when there is none.
     */
    private void handleSetMtu() {
        Log.info(true, TAG, "handleSetMtu scene 2");
        BleGattAtomicOperation bleGattAtomicOperation = this.gattOperation;
        if (bleGattAtomicOperation == null) {
            Log.error(true, TAG, "handleSetMtu mBleGattAtomicOperation is null");
        } else {
            bleGattAtomicOperation.requestMtu();
        }
    }

    public final void handleDiscoverSuccess(List<BluetoothGattService> list) {
        Log.info(true, TAG, "handleDiscoverSuccess");
        // Once stored, this list takes priority over the live GATT list in
        // getSupportedGattServices, so every later lookup uses it until another discovery replaces
        // it.
        this.gattServices = list;
        // Posted after the cache is set, so whatever handles 1004 already sees the new services.
        this.handler.sendEmptyMessageDelayed(1004, 100);
    }

    /**
     * Ble状态连接。
     *
     * @param mac    mac地址
     * @param bleGattCallback  BLE连接回调
     * @param bleConnectConfigEntity   BLE连接配置
     */
    public void connect(Context context, String mac, BleConnectCallback bleGattCallback,
            BleConnectConfigEntity bleConnectConfigEntity) {
        // A missing callback can only be logged, because nothing is left to report to. The other
        // bad inputs are reported through onInitBle(false).
        if (bleGattCallback == null) {
            Log.error(true, "callback is null");
            return;
        } else if (TextUtils.isEmpty(mac) || bleConnectConfigEntity == null || context == null) {
            Log.error(true, TAG, "mac or config is null");
            bleGattCallback.onInitBle(false);
            return;
        } else {
            this.context = context;
            this.config = bleConnectConfigEntity;
            this.deviceAddress = mac;
            // Drops any sender bound to the previous GATT, because writeCharacteristic builds a
            // new sender only when the field is null.
            releaseDeviceTask();
            // The operation object is created once and reused across later connect calls.
            if (this.gattOperation == null) {
                this.gattOperation = new BleGattAtomicOperation(this.context, this.gattCallback);
            }
            // Drops any earlier link before connecting to the new address.
            this.gattOperation.disconnect();
            this.gattOperation.connect(mac, this.config.isNeedBond(), this.config.getConnectOverTime());
            // The counter is replaced after the connect request, so attempts counted for an older
            // connection do not carry over.
            this.reconnectCount = new AtomicInteger();
        }
    }

    /**
     * 读取Gatt特征值。
     *
     * @param serviceUuid        服务Uuid
     * @param characteristicUuid 特征值Uuid
     */
    public void readCharacteristic(String serviceUuid, String characteristicUuid) {
        Log.info(true, TAG, "readBleCharacteristicValue");
        BluetoothGattCharacteristic gattCharacteristicValue = getGattCharacteristic(serviceUuid, characteristicUuid);
        if (gattCharacteristicValue == null) {
            // When the characteristic is not among the discovered services, a new one with the
            // same UUID is built with the read property (2) and the read permission (1), so the
            // read is still attempted. A malformed UUID string makes ParcelUuid.fromString throw
            // IllegalArgumentException.
            UUID uuid = ParcelUuid.fromString(characteristicUuid).getUuid();
            gattCharacteristicValue = new BluetoothGattCharacteristic(uuid, 2, 1);
        }
        // The reader is created once and reused until releaseNotifyTask clears it.
        if (this.notifyTask == null) {
            this.notifyTask = new BleDataReadTask(this.gattOperation);
        }
        this.notifyTask.readBleData(gattCharacteristicValue);
    }

    /**
     * 写入到Gatt。
     *
     * @param serviceUuid        服务uuid
     * @param characteristicUuid 特征值uuid
     * @param data               输入数据
     */
    public void writeCharacteristic(String serviceUuid, String characteristicUuid, String data) {
        Log.info(true, TAG, "writeBleCharacteristicValue.");
        // The hex string is cut into packets of at most 170 bytes by splitData.
        List<byte[]> packets = splitData(data);
        if (packets == null) {
            Log.error(TAG, "sendOverseaSpeakerControlData, input is null");
            return;
        }
        BluetoothGattCharacteristic gattCharacteristicValue = getGattCharacteristic(serviceUuid, characteristicUuid);
        if (gattCharacteristicValue == null) {
            UUID uuid = ParcelUuid.fromString(characteristicUuid).getUuid();
            // A missing characteristic is built with the write property (8) and the write
            // permission (16).
            gattCharacteristicValue = new BluetoothGattCharacteristic(uuid, 8, 16);
        }
        if (this.deviceTask == null) {
            // The sender binds to the GATT that exists when it is created. Because connect and the
            // release methods clear the field, the next write picks up the current GATT.
            this.deviceTask = new BleDataSender(this.gattOperation.getGatt());
        }
        Log.info(TAG, "mDeviceBluetoothTask. ", Integer.valueOf(packets.size()));
        this.deviceTask.sendPackets(packets, gattCharacteristicValue);
    }

    /**
     * Returns false only when there is no GATT operation object; otherwise it returns the result
     * of enableNotification. The int is passed through unchanged.
     */
    public boolean notifyCharacteristicChange(String serviceUuid, String characteristicUuid, int i) {
        Log.info(true, TAG, "notifyBleCharacteristicValueChange");
        BluetoothGattCharacteristic gattCharacteristicValue = getGattCharacteristic(serviceUuid, characteristicUuid);
        if (gattCharacteristicValue == null) {
            UUID uuid = ParcelUuid.fromString(characteristicUuid).getUuid();
            // A missing characteristic is built with the notify property (16) and the write
            // permission (16).
            gattCharacteristicValue = new BluetoothGattCharacteristic(uuid, 16, 16);
        }
        if (this.gattOperation == null) {
            Log.info(true, TAG, "notifyBleCharacteristicValueChange mBleGattAtomicOperation is null");
            return false;
        }
        Object[] objArr = new Object[2];
        objArr[0] = "notifyBleCharacteristicValueChange : ";
        BleGattAtomicOperation bleGattAtomicOperation = this.gattOperation;
        boolean enableNotification = bleGattAtomicOperation.enableNotification(gattCharacteristicValue, i);
        objArr[1] = Boolean.valueOf(enableNotification);
        Log.info(true, TAG, objArr);
        return enableNotification;
    }

    /**
     * Returns the first characteristic of the matching service whose UUID equals the parsed one.
     * It returns null when the service, its characteristic list or a match is missing.
     */
    public BluetoothGattCharacteristic getGattCharacteristic(String serviceUuid, String characteristicUuid) {
        BluetoothGattService gattService = getGattService(serviceUuid);
        if (gattService == null) {
            Log.error(true, TAG, "getGattCharacteristic service is null");
            return null;
        }
        Log.info(true, TAG, "getGattCharacteristic");
        UUID uuid = ParcelUuid.fromString(characteristicUuid).getUuid();
        List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
        if (characteristics == null || characteristics.isEmpty()) {
            Log.warn(true, TAG, "find gatt characteristic failed");
            return null;
        }
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
            // Null entries and entries without a UUID are skipped rather than ending the search.
            if (!(bluetoothGattCharacteristic == null || bluetoothGattCharacteristic.getUuid() == null
                    || bluetoothGattCharacteristic.getUuid().compareTo(uuid) != 0)) {
                Log.info(true, TAG, "find gatt characteristic success");
                return bluetoothGattCharacteristic;
            }
        }
        Log.warn(true, TAG, "find gatt characteristic failed");
        return null;
    }

    /**
     * Walks getSupportedGattServices in order and returns the first service with an equal UUID, so
     * when UUIDs repeat, the earliest one wins.
     */
    public BluetoothGattService getGattService(String serviceUuid) {
        Log.info(true, TAG, "getSupportedGattService");
        UUID uuid = ParcelUuid.fromString(serviceUuid).getUuid();
        List<BluetoothGattService> supportedGattServices = getSupportedGattServices();
        if (supportedGattServices != null) {
            for (BluetoothGattService gattService : supportedGattServices) {
                if (!(gattService == null || gattService.getUuid() == null || gattService.getUuid().compareTo(uuid) != 0)) {
                    Log.info(true, TAG, "get support service");
                    return gattService;
                }
            }
        }
        Log.info(true, TAG, "get support service failed");
        return null;
    }

    /**
     * 停止BLE连接。
     */
    public void stop() {
        Log.info(true, TAG, "stop");
        // connected is cleared first, so a state report arriving during teardown sees the link as
        // down.
        this.connected = false;
        releaseDeviceTask();
        releaseNotifyTask();
        // Removes every pending message, including a delayed 1003 or 1004.
        this.handler.removeCallbacksAndMessages(null);
        BleGattAtomicOperation bleGattAtomicOperation = this.gattOperation;
        if (bleGattAtomicOperation == null) {
            Log.error(true, TAG, "stop mBleGattAtomicOperation is null");
            return;
        }
        bleGattAtomicOperation.disconnect();
        this.gattOperation.destroy();
    }

    /**
     * Tears the link down, then either gives up through onBleDisconnected or counts one more
     * attempt and reconnects. Example with a configured count of 3: calls that read 0, 1 and 2
     * each reconnect, and the fourth call reads 3 and gives up.
     */
    public final void retryConnect() {
        // Clears pending messages so that a delayed 1003 or 1004 from the dropped link does not
        // run.
        this.handler.removeCallbacksAndMessages(null);
        BleGattAtomicOperation bleGattAtomicOperation = this.gattOperation;
        if (bleGattAtomicOperation != null) {
            bleGattAtomicOperation.disconnect();
            this.gattOperation.destroy();
        }
        int attempts = this.reconnectCount.get();
        // A link that is already up again counts as finished, so no reconnect is issued.
        if (this.connected || attempts >= this.config.getReConnectCount()) {
            onBleDisconnected();
            return;
        }
        this.reconnectCount.set(attempts + 1);
        BleGattAtomicOperation bleGattAtomicOperation2 = this.gattOperation;
        if (bleGattAtomicOperation2 != null) {
            // Reconnects with deviceAddress, which connect sets, and only if the GATT
            // operation object still exists.
            bleGattAtomicOperation2.connect(this.deviceAddress, this.config.isNeedBond(), this.config.getConnectOverTime());
        }
    }

    /**
     * Ble数据断开连接。
     */
    public void onBleDisconnected() {
        // Releases both tasks but leaves the GATT operation object and the cached services as they
        // are.
        Log.info(true, TAG, "bleDisConnected");
        releaseDeviceTask();
        releaseNotifyTask();
    }

    /**
     * Does nothing when there is no sender, so it may be called repeatedly.
     */
    public final void releaseDeviceTask() {
        if (this.deviceTask != null) {
            this.deviceTask.stop();
            this.deviceTask = null;
        }
    }

    public final void releaseNotifyTask() {
        if (this.notifyTask != null) {
            this.notifyTask.stopReadBleData();
            this.notifyTask = null;
        }
    }

    /**
     * Returns the list stored by handleDiscoverSuccess when there is one. Otherwise it returns the
     * live list from the current GATT, or an empty list instead of null when there is no operation
     * object or no GATT.
     */
    public final List<BluetoothGattService> getSupportedGattServices() {
        if (this.gattServices != null) {
            return this.gattServices;
        }
        BleGattAtomicOperation bleGattAtomicOperation = this.gattOperation;
        if (bleGattAtomicOperation == null) {
            Log.error(true, TAG, "getSupportedGattServices mBleGattAtomicOperation is null");
            return new ArrayList(0);
        }
        BluetoothGatt gatt = bleGattAtomicOperation.getGatt();
        if (gatt == null) {
            return new ArrayList(0);
        }
        return gatt.getServices();
    }

    /**
     * Cuts the bytes parsed from the hex string into 170-byte packets, with the last packet
     * holding the rest. Example: 400 bytes give 400 / 170 = 2 with remainder 60, so 3 packets of
     * 170, 170 and 60 bytes, while 340 bytes give exactly 2 full packets. Null or empty input
     * yields an empty list.
     */
    public List<byte[]> splitData(String hexData) {
        if (TextUtils.isEmpty(hexData)) {
            Log.error(true, TAG, "data string is empty");
            return CompatUtil.emptyList();
        }
        byte[] parseHexStr2Byte = CommonLibUtil.parseHexStr2Byte(hexData);
        int oneTimeMsgLength = 170;
        int length = parseHexStr2Byte.length;
        // Ceiling division: any remainder adds one more packet.
        int packetCount = length / 170;
        if (length % 170 != 0) {
            packetCount++;
        }
        Log.info(true, TAG, "packageSize is ", Integer.valueOf(packetCount));
        ArrayList packets = new ArrayList(10);
        for (int packetIndex = 0; packetIndex < packetCount; packetIndex++) {
            if (packetIndex == packetCount - 1) {
                // Only the last packet shrinks; for 400 bytes it is 400 - 2 * 170 = 60.
                oneTimeMsgLength = length - (packetIndex * 170);
            }
            if (oneTimeMsgLength > 0) {
                byte[] packet = new byte[oneTimeMsgLength];
                System.arraycopy(parseHexStr2Byte, packetIndex * 170, packet, 0, oneTimeMsgLength);
                packets.add(packet);
            }
        }
        return packets;
    }
}
