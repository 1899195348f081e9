/*
 * Shares one BLE connection among several callers and forwards its events to registered
 * subscribers. Callers that connect are counted by tag in connectTags: only the first tag opens
 * the base connection, and stop(tag) closes it only when the last tag is removed. Subscribers
 * register a BleBaseCallback under a tag, and each GATT event or characteristic result is passed
 * to every registered callback, with characteristic values sent as a JSON string. Reads, writes
 * and the MTU result restart a ten-minute delayed message on the main-thread handler, which only
 * stop(tag) cancels.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleConnectCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.openapi.BleConnectConfigEntity;
import com.huawei.iotplatform.appcommon.homebase.ble.common.openapi.BleDataTransEntity;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DeviceMessageController extends BaseBleConnection {
    public static final String TAG = "o3f";

    /**
     * Subscriber callbacks keyed by tag; the concurrent map lets events iterate while tags are
     * added or removed on other threads.
     */
    public ConcurrentHashMap<String, BleBaseCallback> callbacks = new ConcurrentHashMap<>(6);

    /**
     * Holds the callback from the latest connect call, which overwrites the previous one, so
     * onInitBle results reach only the newest caller.
     */
    public BleConnectCallback connectCallback;

    /**
     * Tags of the callers currently sharing the connection; an empty set means no connection is
     * held, which makes the next connect open a new one.
     */
    public CopyOnWriteArraySet<String> connectTags = new CopyOnWriteArraySet<>();

    /**
     * Runs on the main looper; message 10010 is scheduled by handleSetMtu and processed by a
     * MessageHandlerCallback that receives this controller.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(this));

    @Override
    public void onMtuChanged(int i) {
        // Passes the int argument to each subscriber's onServicesDiscovered, skipping null entries
        // and null callbacks.
        BleBaseCallback callback;
        Set<Map.Entry<String, BleBaseCallback>> sets = this.callbacks.entrySet();
        Log.info(true, TAG, "updateServiceDiscoverStates mCallbacks size : ", Integer.valueOf(this.callbacks.size()));
        for (Map.Entry<String, BleBaseCallback> entry : sets) {
            if (entry != null && (callback = entry.getValue()) != null) {
                callback.onServicesDiscovered(i);
            }
        }
    }

    @Override
    public void onConnectionStateChange(int mtu, int status) {
        // Reports success to the connect callback first, then passes mtu and status to each
        // subscriber's onMtuChanged.
        Log.info(true, TAG, "handleSetMtuSuccess");
        BleConnectCallback bleConnectCallback = this.connectCallback;
        if (bleConnectCallback != null) {
            bleConnectCallback.onInitBle(true);
        }
        Set<Map.Entry<String, BleBaseCallback>> sets = this.callbacks.entrySet();
        Log.info(true, TAG, "updateMtuStatus mCallbacks size : ", Integer.valueOf(this.callbacks.size()));
        for (Map.Entry<String, BleBaseCallback> next : sets) {
            if (next != null) {
                BleBaseCallback value = next.getValue();
                if (value != null) {
                    value.onMtuChanged(mtu, status);
                }
            }
        }
        // Restarting the delay here means it counts from the latest MTU result, not from the
        // connect call.
        handleSetMtu();
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        Log.info(true, TAG, "updateCharacteristicChanged");
        // Type 2 makes dispatchCharacteristic call onCharacteristicChanged, and the status is
        // fixed at 2 because none is supplied.
        dispatchCharacteristic(characteristic, 2, 2);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        Log.info(true, TAG, "updateCharacteristicRead");
        // Type 0 routes to each subscriber's onCharacteristicRead, carrying the supplied status
        // into the JSON.
        dispatchCharacteristic(characteristic, 0, status);
    }

    @Override
    public void onDataChanged(String deviceId, int status, int newState) {
        BleBaseCallback callback;
        // Passes deviceId, status and newState unchanged to each subscriber's
        // onConnectionStateChange.
        Set<Map.Entry<String, BleBaseCallback>> sets = this.callbacks.entrySet();
        Log.info(true, TAG, "updateConnectionState mCallbacks size : ", Integer.valueOf(this.callbacks.size()));
        for (Map.Entry<String, BleBaseCallback> entry : sets) {
            if (entry != null && (callback = entry.getValue()) != null) {
                callback.onConnectionStateChange(deviceId, status, newState);
            }
        }
    }

    @Override
    public void readCharacteristic(String serviceUuid, String characteristicUuid) {
        super.readCharacteristic(serviceUuid, characteristicUuid);
        // The delay restarts after the base read is issued, so every read pushes the 600000 ms
        // deadline back.
        handleSetMtu();
    }

    @Override
    public void writeCharacteristic(String serviceUuid, String characteristicUuid, String data) {
        super.writeCharacteristic(serviceUuid, characteristicUuid, data);
        // As with reads, every write restarts the delayed message after the base write is issued.
        handleSetMtu();
    }

    @Override
    public void onConnectStatus(boolean isSuccess) {
        Log.info(true, TAG, "handleInitBle isSuccess : ", Boolean.valueOf(isSuccess));
        BleConnectCallback bleConnectCallback = this.connectCallback;
        if (bleConnectCallback != null) {
            // Only the connect callback hears this result; subscribers are not told.
            bleConnectCallback.onInitBle(isSuccess);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, int status) {
        Log.info(true, TAG, "updateCharacteristicWrite");
        // Type 1 routes to each subscriber's onCharacteristicWrite with the given status.
        dispatchCharacteristic(characteristic, 1, status);
    }

    @Override
    public void onBleDisconnected() {
        // The base class handles the disconnect first; then every tag is dropped and the base
        // connection stopped, so the next connect opens a new link. Pending handler messages are
        // left queued.
        super.onBleDisconnected();
        handleDiscoverService();
        BleConnectCallback bleConnectCallback = this.connectCallback;
        if (bleConnectCallback != null) {
            // Failure is reported after cleanup, so a callback that reconnects at once finds an
            // empty tag set.
            bleConnectCallback.onInitBle(false);
        }
    }

    public static void resetState(DeviceMessageController controller) {
        // Runs handleDiscoverService on the given controller, so it too leaves queued handler
        // messages in place.
        controller.handleDiscoverService();
    }

    public final void handleDiscoverService() {
        // Drops every tag and stops the base connection however many callers held it; unlike
        // stop(tag), it does not cancel handler messages.
        Log.info(true, TAG, "do clear");
        this.connectTags.clear();
        super.stop();
    }

    // Restarts the idle timeout message
    public final void handleSetMtu() {
        this.handler.removeMessages(10010);
        // Removing before sending keeps at most one pending 10010 message, due 600000 ms (ten
        // minutes) after the latest call.
        this.handler.sendEmptyMessageDelayed(10010, 600000L);
    }

    public boolean connect(Context context, String tag, String address, BleConnectCallback bleConnectCallback, BleConnectConfigEntity bleConnectConfigEntity) {
        // Overwritten even when a connection already exists, so later onInitBle results go only to
        // this caller.
        this.connectCallback = bleConnectCallback;
        // First caller: register the tag and open the base connection; its outcome arrives later
        // through onConnectStatus.
        if (this.connectTags.isEmpty()) {
            Log.info(true, TAG, "start new connect");
            this.connectTags.add(tag);
            super.connect(context, address, bleConnectCallback, bleConnectConfigEntity);
        } else {
            if (!this.connectTags.contains(tag)) {
                this.connectTags.add(tag);
            } else {
                Log.warn(true, TAG, "this connect tag has exist");
            }
            // Tags already exist, so success is reported at once without touching the base
            // connection, even if the first connect has not finished; a duplicate tag is stored
            // once and still gets true.
            this.connectCallback.onInitBle(true);
        }
        // Always returns true; any failure appears only through the callback.
        return true;
    }

    public boolean subscribeDataChange(String tag, BleBaseCallback bleBaseCallback) {
        Log.info(true, TAG, "subscribeBleDataChangeEvent");
        if (TextUtils.isEmpty(tag)) {
            Log.error(true, TAG, "tag invalid");
            return false;
        } else if (bleBaseCallback == null) {
            Log.error(true, TAG, "bleBaseCallback is null");
            return false;
        } else {
            // Comparing sizes around put returns true only for a new tag. Example: with 2
            // subscribers, subscribing again under an existing tag replaces its callback, the size
            // stays 2, and false is returned.
            int beforeSize = this.callbacks.size();
            this.callbacks.put(tag, bleBaseCallback);
            int afterSize = this.callbacks.size();
            Log.info(true, TAG, "subscribeBleDataChangeEvent beforeSize : ", Integer.valueOf(beforeSize), " afterSize : ", Integer.valueOf(afterSize));
            return afterSize > beforeSize;
        }
    }

    public boolean unsubscribeDataChange(String tag) {
        // TextUtils.isEmpty also catches a null tag, which ConcurrentHashMap would reject.
        if (TextUtils.isEmpty(tag)) {
            Log.error(true, TAG, "tag invalid");
            return false;
        } else if (!this.callbacks.containsKey(tag)) {
            Log.error(true, TAG, "unSubscribeBleDataChangeEvent failed");
            return false;
        } else {
            this.callbacks.remove(tag);
            Log.info(true, TAG, "unSubscribeBleDataChangeEvent success");
            return true;
        }
    }

    public final void dispatchCharacteristic(BluetoothGattCharacteristic characteristic, int type, int status) {
        BleBaseCallback callback;
        Log.info(true, TAG, "handleBleDataCallback type : ", type);
        // A null characteristic is dropped without notice; a missing service or UUID becomes an
        // empty string in the JSON.
        if (characteristic == null) {
            return;
        }
        BluetoothGattService service = characteristic.getService();
        String serviceUuid = "";
        if (service != null && service.getUuid() != null) {
            serviceUuid = service.getUuid().toString();
        }
        String characteristicUuid = "";
        if (characteristic.getUuid() != null) {
            characteristicUuid = characteristic.getUuid().toString();
        }
        Set<Map.Entry<String, BleBaseCallback>> sets = this.callbacks.entrySet();
        Log.info(true, TAG, "handleBleDataCallback mCallbacks size : ", Integer.valueOf(this.callbacks.size()));
        for (Map.Entry<String, BleBaseCallback> next : sets) {
            if (next != null && (callback = next.getValue()) != null) {
                // Each subscriber gets its own entity, with the value encoded as hex, and its own
                // JSON string.
                BleDataTransEntity bleDataTransEntity = new BleDataTransEntity();
                bleDataTransEntity.setServiceUuid(serviceUuid);
                bleDataTransEntity.setCharacteristicUuid(characteristicUuid);
                bleDataTransEntity.setStatus(status);
                bleDataTransEntity.setData(CommonLibUtil.parseByte2HexStr(characteristic.getValue()));
                String jsonStr = JsonUtil.toJsonString(bleDataTransEntity);
                // The type picks the callback: 2 calls onCharacteristicChanged, 0 calls
                // onCharacteristicRead, 1 calls onCharacteristicWrite, and any other value only
                // logs.
                if (type == 2) {
                    callback.onCharacteristicChanged(jsonStr);
                } else if (type == 0) {
                    callback.onCharacteristicRead(jsonStr);
                } else if (type == 1) {
                    callback.onCharacteristicWrite(jsonStr);
                } else {
                    Log.info(true, TAG, "nothing to do");
                }
            }
        }
    }

    public boolean stop(String tag) {
        // Removes the caller's tag; an unknown tag is ignored by remove but still reaches the
        // emptiness check, so it can close a connection that has no tags left.
        Log.info(true, TAG, "stop : ", Boolean.valueOf(this.connectTags.remove(tag)));
        // Other callers still hold the connection, so it stays open and false is returned.
        if (!this.connectTags.isEmpty()) {
            return false;
        }
        Log.info(true, TAG, "disConnect every connect");
        // Last holder gone: cancel every queued handler message, including the delayed 10010, then
        // stop the base connection. Example: with tags a and b, stop(a) returns false and stop(b)
        // returns true and disconnects.
        this.handler.removeCallbacksAndMessages(null);
        super.stop();
        return true;
    }
}
