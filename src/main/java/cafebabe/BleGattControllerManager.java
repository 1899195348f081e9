/*
 * Keeps one BLE configuration connection per device, keyed by the device key, so repeated requests
 * for the same device reuse it. getOrCreateController looks a connection up through getController.
 * When no connection of the right type exists, it registers a new one through addController.
 * removeController stops the stored connection before dropping it, while removeDevice drops the
 * entry without stopping it.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.ble.gatt.BleConfigConnection;
import com.huawei.iotplatform.appcommon.deviceadd.ble.gatt.BleConnectionBase;
import com.huawei.iotplatform.appcommon.homebase.ble.base.utils.BleHashMap;

public class BleGattControllerManager {
    public static final String TAG = "e9f";
    /**
     * Every lookup, insert and removal goes through getDeviceKey, so two devices with equal keys
     * share one entry.
     */
    public BleHashMap<String, BleConnectionBase> controllerMap;

    public BleGattControllerManager(int initialCapacity) {
        this.controllerMap = new BleHashMap<>(initialCapacity);
    }

    public BleConfigConnection getOrCreateController(BleDevice2 bleDevice) {
        BleConnectionBase gattController;
        String tag = TAG;
        LogHelper.info(tag, "buildConnectingBle");
        if (bleDevice == null) {
            // A null device gets a fresh connection that is never stored, so later lookups will
            // not find it.
            return new BleConfigConnection(SdkConfigHolder.getAppContext());
        }
        BleConnectionBase controller = getController(bleDevice);
        if (controller instanceof BleConfigConnection) {
            LogHelper.info(tag, "get the controller existed.");
            gattController = (BleConfigConnection) controller;
        } else {
            // If the key already holds a connection of another type, addController keeps the old
            // entry, so this new connection is returned but not stored.
            gattController = new BleConfigConnection(SdkConfigHolder.getAppContext());
            addController(bleDevice, gattController);
        }
        return (BleConfigConnection) gattController;
    }

    public final void addController(BleDevice2 bleDevice2, BleConnectionBase bleConnectionBase) {
        if (bleDevice2 != null && bleConnectionBase != null) {
            LogHelper.info(TAG, "addBleGattController");
            String a2 = bleDevice2.getDeviceKey();
            BleHashMap<String, BleConnectionBase> bleHashMap = this.controllerMap;
            // First registration wins: an existing entry for the key is never overwritten, and the
            // call returns silently.
            if (bleHashMap != null && !bleHashMap.containsKey(a2)) {
                this.controllerMap.put(a2, bleConnectionBase);
                return;
            }
            return;
        }
        LogHelper.warn(TAG, "addBleGattController failed , bleDevice or controller is null.");
    }

    public BleConnectionBase getController(BleDevice2 bleDevice2) {
        if (bleDevice2 == null) {
            LogHelper.error(TAG, "getBleGattController fail.");
            return null;
        }
        String a2 = bleDevice2.getDeviceKey();
        BleHashMap<String, BleConnectionBase> bleHashMap = this.controllerMap;
        // Both an unknown key and a null map give null.
        if (bleHashMap == null || !bleHashMap.containsKey(a2)) {
            return null;
        }
        return this.controllerMap.get(a2);
    }

    public void removeController(BleDevice2 bleDevice2) {
        BleHashMap<String, BleConnectionBase> bleHashMap;
        if (bleDevice2 == null || (bleHashMap = this.controllerMap) == null || bleHashMap.isEmpty()) {
            LogHelper.warn(TAG, "removeBleGattController device is null");
            return;
        }
        LogHelper.info(TAG, "removeBleGattController");
        String a2 = bleDevice2.getDeviceKey();
        BleConnectionBase bleConnectionBase = this.controllerMap.get(a2);
        if (bleConnectionBase != null) {
            // The connection is stopped first and its entry removed afterwards, and removeDevice
            // below skips this stop.
            bleConnectionBase.stop();
        }
        this.controllerMap.remove(a2);
    }

    public void removeDevice(BleDevice2 bleDevice2) {
        BleHashMap<String, BleConnectionBase> bleHashMap;
        if (bleDevice2 == null || (bleHashMap = this.controllerMap) == null || bleHashMap.isEmpty()) {
            LogHelper.warn(TAG, "remove device is null");
            return;
        }
        LogHelper.info(TAG, "remove device");
        this.controllerMap.remove(bleDevice2.getDeviceKey());
    }
}
