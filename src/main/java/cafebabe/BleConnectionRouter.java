package cafebabe;

import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes BLE operations to the connection master of each device.
 */
public class BleConnectionRouter {
    public static final String TAG = "roe";
    /**
     * One proxy per MAC address, and all of them share workerThread's looper, so device work is
     * run one at a time on that thread.
     */
    public static final Map<String, BleProxy> connectionMasters = new ConcurrentHashMap<>();
    public static final HandlerThread workerThread;

    static {
        String connectFactoryName = BleConnectionRouter.class.getSimpleName();
        workerThread = new HandlerThread(connectFactoryName);
        workerThread.start();
    }

    /**
     * Disconnects from the remote Bluetooth device.
     *
     * @param macAddr MAC address of the Bluetooth device
     */
    public static void disconnect(String macAddr) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"disconnect mac is empty"});
            return;
        }
        BleProxy connectMaster = getMaster(macAddr);
        // connect() is called on the proxy before it is dropped from the map. If none was
        // registered, getMaster first creates one just to be discarded.
        connectMaster.connect();
        connectionMasters.remove(macAddr);
    }

    /**
     * remove the cryptor.
     *
     * @param macAddr MAC address of the Bluetooth device
     * @param category The category of the bytes.
     * @param serviceId The service id .
     */
    public static void removeCryptor(String macAddr, byte category, String serviceId) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"removeCryptor mac is empty"});
            return;
        }
        // Removing the cryptor uses sendData on the proxy; the router does not name the operation
        // itself.
        getMaster(macAddr).sendData(category, serviceId);
    }

    /**
     * Sets the cryptor for character.
     *
     * @param macAddr MAC address of the Bluetooth device.
     * @param category The category of the bytes.
     * @param serviceId The service id .
     * @param codec The codec of characteristic.
     */
    public static void setCryptor(String macAddr, byte category, String serviceId, ByteCodec codec) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"setCryptor mac is empty"});
            return;
        }
        getMaster(macAddr).sendDataWithCallback(category, serviceId, codec);
    }

    /**
     * Sets the Hmacor for character.
     *
     * @param macAddr MAC address of the Bluetooth device.
     * @param category The category of the bytes.
     * @param serviceId The service id .
     * @param listener The listener of sending mac.
     */
    public static void setHmacor(String macAddr, byte category, String serviceId, BleStatusCallback listener) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"setHmacor mac is empty"});
            return;
        }
        getMaster(macAddr).sendDataWithStatus(category, serviceId, listener);
    }

    /**
     * Connects to a Bluetooth device.
     *
     * @param macAddr MAC address of the Bluetooth device.
     * @param spekeParams Speke parameters.
     * @param listener The listener of characteristic.
     */
    public static void connect(String macAddr, Bundle spekeParams, BleEventListener listener) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"connect mac is empty"});
            return;
        }
        getMaster(macAddr).queryDevice(macAddr, spekeParams, listener);
    }

    /**
     * Speke single negotiate.
     *
     * @param macAddr MAC address of the Bluetooth device.
     * @param spekeParams Speke parameters.
     * @param baseCallback A callback for speke.
     */
    public static void negotiate(String macAddr, Bundle spekeParams, BaseCallback<String> baseCallback) {
        if (TextUtils.isEmpty(macAddr) || spekeParams == null) {
            Log.warn(true, TAG, new Object[] {"negotiation mac or param is empty"});
            // baseCallback is called without a null check, so it must not be null here.
            baseCallback.onResult(-1, "negotiation mac or param para is empty", "");
            return;
        }
        getMaster(macAddr).startSpekeNegotiate(spekeParams, baseCallback);
    }

    /**
     * Executes the commands of bluetooth.
     *
     * @param macAddr MAC address of the Bluetooth device
     * @param body Request body of the message.
     * @param listener The listener of message
     */
    public static void sendRequest(String macAddr, StringBodyWriter body, ResultListener2 listener) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"sendRequest mac is empty"});
            return;
        }
        getMaster(macAddr).sendMessage(body, listener);
    }

    /**
     * Remove the link of registered master.
     *
     * @param serviceId Service ID of the Bluetooth connection link
     * @param macAddr MAC address of the Bluetooth device
     */
    public static void removeMaster(String serviceId, String macAddr) {
        // No empty-MAC check here; an empty MAC gets a new unregistered proxy, so the cancel
        // reaches no stored link.
        getMaster(macAddr).cancel(serviceId);
    }

    /**
     * Registers Notify experience for a bluetooth link.
     *
     * @param macAddr MAC address of the Bluetooth device
     * @param serviceId Service ID of the Bluetooth connection link
     * @param listener Listener of notification.
     */
    public static void registerNotify(String serviceId, String macAddr, BleEventListener2 listener) {
        // The same rule applies: an empty MAC subscribes on a throwaway proxy.
        BleProxy bleConnectMaster = getMaster(macAddr);
        bleConnectMaster.subscribe(serviceId, listener);
    }

    /**
     * Set characteristic notification.
     *
     * @param macAddr mac address of the Bluetooth device
     * @param serviceId Service ID of the Ble connect link
     * @param characteristicId Characteristic ID of the Ble connect link
     * @param data Notification value of the Ble connect
     * @param listener listener of Characteristic Notify
     */
    public static void setCharacteristicNotification(
        String macAddr, String serviceId, String characteristicId, int data, BleEventListener listener) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"setCharacteristicNotification mac is empty"});
            return;
        }
        getMaster(macAddr).sendCommand(serviceId, characteristicId, data, listener);
    }

    /**
     * Conveys the request to write the specified characteristic value.
     *
     * @param macAddr MAC address of the Bluetooth device
     * @param serviceId Service ID of the Bluetooth connection link
     * @param characteristicId Characteristic ID of the Bluetooth connection link.
     * @param bytes Written data.
     */
    public static void writeCharacteristic(String macAddr, String serviceId, String characteristicId, byte[] bytes) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"sendRequest mac is empty"});
            return;
        }
        getMaster(macAddr).sendBytes(serviceId, characteristicId, bytes);
    }

    /**
     * Returns the cached proxy for a MAC, or creates one. Never returns null.
     */
    public static BleProxy getMaster(String macAddr) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[] {"getBleConnectMaster mac is empty"});
            // An empty MAC gets a fresh proxy with no address, and it is not stored in the map.
            return new BleProxy(workerThread.getLooper());
        }
        // The lock keeps the check and insert atomic, so two callers never create separate proxies
        // for one MAC.
        synchronized (connectionMasters) {
            if (!connectionMasters.containsKey(macAddr)) {
                connectionMasters.put(macAddr, new BleProxy(macAddr, workerThread.getLooper()));
            }
            return connectionMasters.get(macAddr);
        }
    }

    /**
     * Removing string for characteristic.
     *
     * @param macAddr MAC address of the Bluetooth device.
     * @param category The category of the bytes.
     * @param serviceId The service id .
     */
    public static void removeHmacor(String macAddr, byte category, String serviceId) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[]{"removeHmacor mac is empty"});
            return;
        }
        getMaster(macAddr).sendPacket(category, serviceId);
    }

    /**
     * Connects to a Bluetooth device.
     *
     * @param macAddr MAC address of the Bluetooth device.
     * @param spekeParams Speke parameters.
     * @param listener The listener of characteristic.
     */
    public static void connectAsync(String macAddr, Bundle spekeParams, BleEventListener listener) {
        if (TextUtils.isEmpty(macAddr)) {
            Log.warn(true, TAG, new Object[]{"connect mac is empty"});
            return;
        }
        getMaster(macAddr).connectDevice(macAddr, spekeParams, listener);
    }

    /**
     * send bluetooth message.
     *
     * @param macAddr MAC address of the Bluetooth device.
     * @param spekeParams Speke parameters.
     * @param baseCallback A callback for speke.
     */
    public static void sendBleMsg(String macAddr, Bundle spekeParams, BaseCallback<String> baseCallback) {
        if (TextUtils.isEmpty(macAddr) || spekeParams == null) {
            Log.warn(true, TAG, new Object[]{"sendBleMsg mac or sepeke para is empty"});
            // Here too, baseCallback must not be null.
            baseCallback.onResult(-1, "sendBleMsg mac or sepeke para is empty", "");
            return;
        }
        getMaster(macAddr).sendRequestBody(spekeParams, baseCallback);
    }
}
