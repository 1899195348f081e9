/*
 * Routes BLE operations for an app identifier and a device mac to one DeviceMessageController per
 * mac, kept in a concurrent map shared by every caller of the eager singleton. connect validates
 * its inputs, creates or reuses the mac's controller and delegates to it. disconnect lets the
 * controller's stop decide whether the mac's entry is dropped. The subscription, read and write
 * calls only look up an existing controller, except subscribeDataChange, which stores a fresh
 * controller when none exists. Reads and writes therefore do nothing until connect or
 * subscribeDataChange has put a controller in the map for that mac.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleConnectCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.openapi.BleConnectConfigEntity;

import java.util.concurrent.ConcurrentHashMap;

public class BleControllerManager {
    public static final String TAG = "upd";

    /**
     * Keyed by device mac only, so different appIds talking to the same mac reach the same
     * controller; entries leave the map only in disconnect.
     */
    public ConcurrentHashMap<String, DeviceMessageController> mControllers = new ConcurrentHashMap<>();

    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    public static BleControllerManager instance = new BleControllerManager();

    public static BleControllerManager getInstance() {
        return instance;
    }

    /**
     * Checks run in a fixed order: a null callback returns false with nothing notified, since
     * there is no callback to tell; each later failure (no context or BLE feature, no config,
     * empty mac or appId) first calls onInitBle(false) and then returns false.
     */
    public boolean connect(String appId, String mac, BleConnectCallback callback,
                           BleConnectConfigEntity configEntity, Context context) {
        if (callback == null) {
            Log.error(true, TAG, "callback is null");
            return false;
        }

        if (context == null || !BluetoothHelper.hasBleFeature(context)) {
            Log.error(true, TAG, "is not Support Ble");
            callback.onInitBle(false);
            return false;
        }

        if (configEntity == null) {
            Log.error(true, TAG, "configEntity is null");
            callback.onInitBle(false);
            return false;
        }

        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(appId)) {
            Log.error(true, TAG, "mac or tag is empty");
            callback.onInitBle(false);
            return false;
        }

        DeviceMessageController deviceManager = null;
        if (mControllers.containsKey(mac)) {
            deviceManager = mControllers.get(mac);
        }

        // Two threads can both miss the lookup; putIfAbsent lets only the first new controller in
        // and the other thread adopts it, so each mac keeps a single controller.
        if (deviceManager == null) {
            deviceManager = new DeviceMessageController();
            DeviceMessageController existing = mControllers.putIfAbsent(mac, deviceManager);
            if (existing != null) {
                deviceManager = existing;
            }
        }
        // The final result is whatever the controller's connect returns.
        return deviceManager.connect(context, appId, mac, callback, configEntity);
    }

    /**
     * Returns true whenever containsKey finds the mac, even if the entry is kept; it returns false
     * only for empty ids or an unknown mac.
     */
    public boolean disconnect(String appId, String mac) {
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(appId)) {
            Log.error(true, TAG, "disconnect mac or tag is empty");
            return false;
        }

        if (!mControllers.containsKey(mac)) {
            Log.error(true, TAG, "disConnect don't find controller");
            return false;
        }

        // The null check on the result covers an entry removed by another thread after
        // containsKey.
        DeviceMessageController deviceManager = mControllers.get(mac);
        // The entry is removed only when stop reports that the manager should be cleared for this
        // appId; otherwise the manager remains shared.
        if (deviceManager != null && deviceManager.stop(appId)) {
            Log.info(true, TAG, "this controller need to clear");
            mControllers.remove(mac);
        }

        return true;
    }

    /**
     * Returns the existing controller's answer when the mac already has one.
     */
    public boolean subscribeDataChange(String appId, String mac, BleBaseCallback bleDataChangeCallback) {
        Log.info(true, TAG, "subscribeBleDataChangeEvent");
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(appId)) {
            Log.error(true, TAG, "mac or tag invalid");
            return false;
        }

        if (bleDataChangeCallback == null) {
            Log.error(true, TAG, "bleDataChangeCallback is null");
            return false;
        }

        DeviceMessageController controller = mControllers.get(mac);
        // With no controller yet, a new one is stored for the mac and given the subscription, so a
        // later connect on this mac reuses it; this path still logs an error and returns false.
        if (controller == null) {
            DeviceMessageController result = new DeviceMessageController();
            mControllers.put(mac, result);
            result.subscribeDataChange(appId, bleDataChangeCallback);
            Log.error(true, TAG, "notifyBleCharacteristicValueChange, can't find controller");
            return false;
        }

        return controller.subscribeDataChange(appId, bleDataChangeCallback);
    }

    /**
     * An unknown mac returns false without creating anything, unlike subscribeDataChange.
     */
    public boolean unsubscribeDataChange(String appId, String mac) {
        Log.info(true, TAG, "unSubscribeBleDataChangeEvent");
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(appId)) {
            Log.error(true, TAG, "mac invalid");
            return false;
        }

        DeviceMessageController controller = mControllers.get(mac);
        if (controller == null) {
            Log.error(true, TAG, "notifyBleCharacteristicValueChange, can't find controller");
            return false;
        }

        return controller.unsubscribeDataChange(appId);
    }

    /**
     * Returns false when the mac has no controller; otherwise the result comes from notifyCharacteristicChange.
     */
    public boolean readCharacteristicAt(String mac, String appId, String serviceUuid, int characteristicIndex) {
        Log.info(true, TAG, "readBleCharacteristicValue");
        // Parameters here are ordered (mac, appId, ...), the reverse of connect and disconnect; an
        // empty serviceUuid also fails.
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(serviceUuid)) {
            Log.error(true, TAG, "parameter invalid");
            return false;
        }

        DeviceMessageController controller = mControllers.get(mac);
        if (controller != null) {
            return controller.notifyCharacteristicChange(appId, serviceUuid, characteristicIndex);
        }
        Log.error(true, TAG, "notifyBleCharacteristicValueChange, can't find controller");
        return false;
    }

    /**
     * Returns nothing: invalid parameters and an unknown mac are only logged, so callers cannot
     * tell whether a read was issued.
     */
    public void readCharacteristic(String mac, String appId, String serviceUuid) {
        Log.info(true, TAG, "readBleCharacteristicValue");
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(serviceUuid)) {
            Log.error(true, TAG, "parameter invalid");
            return;
        }
        Log.info(true, TAG, "mControllerMap size : ", mControllers.size());
        DeviceMessageController controller = mControllers.get(mac);
        if (controller != null) {
            controller.readCharacteristic(appId, serviceUuid);
        } else {
            Log.error(true, TAG, "readBleCharacteristicValue, can't find controller");
        }
    }

    /**
     * Like readCharacteristic, every failure is only logged; an empty mac, appId, serviceUuid or
     * data, or an unknown mac, sends nothing.
     */
    public void writeCharacteristic(String mac, String appId, String serviceUuid, String data) {
        Log.info(true, TAG, "sendData.");
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(serviceUuid)) {
            Log.error(true, TAG, "parameter invalid");
            return;
        }

        // data is checked after the id fields, so empty data together with an empty mac logs only
        // the parameter error.
        if (TextUtils.isEmpty(data)) {
            Log.error(TAG, "data input is null");
            return;
        }
        DeviceMessageController controller = mControllers.get(mac);
        if (controller != null) {
            controller.writeCharacteristic(appId, serviceUuid, data);
        } else {
            Log.error(true, TAG, "writeBleCharacteristicValue, can't find controller");
        }
    }
}
