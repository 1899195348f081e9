package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BaseBleConnection;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.SpeakerBleConnection;
import com.huawei.iotplatform.appcommon.homebase.ble.base.utils.BleHashMap;

/**
 * Connection manager class.
 */
public class BleGattControllerManager2 {
    public static final String TAG = "l8f";

    /**
     * Key is BleDevice2 unique identifier(deviceId + MacAddress), value is BaseBleConnection.
     */
    public BleHashMap<String, BaseBleConnection> controllers;

    public BleSpeakerConnector config;

    /**
     * The capacity only sizes the initial map.
     */
    public BleGattControllerManager2(BleSpeakerConnector config, int capacity) {
        controllers = new BleHashMap<>(capacity);
        this.config = config;
    }

    /**
     * When controller is existence in cache, just get it. Otherwise, create a new one.
     *
     * @param device BleDevice2 instance corresponding to the controller.
     * @return The BleGattController corresponding to the device.
     */
    public SpeakerBleConnection getOrCreateController(BleDevice2 device) {
        if (device == null) {
            Log.warn(TAG, "buildConnectingOverseaBle bleDevice is null");
            // A null device still gets a usable connection, but it is not cached, so each such
            // call returns a fresh instance.
            return new SpeakerBleConnection(AppContextHolder4.getAppContext(), config);
        }
        BaseBleConnection controller = getController(device);
        // A cached entry that is not a SpeakerBleConnection is not returned; a new one is built,
        // and putController then leaves the old entry in place, so the new one stays uncached.
        if (controller instanceof SpeakerBleConnection) {
            Log.info(TAG, "get the controller existed.");
            return (SpeakerBleConnection)controller;
        }

        // create a new one.
        SpeakerBleConnection newController = new SpeakerBleConnection(AppContextHolder4.getAppContext(), config);

        // Add current controller into cache.
        putController(device, newController);

        Log.info(TAG, "addBleGattController[", CommonLibUtil.fuzzyHalfData(device.getDeviceId()),
                "][", CommonLibUtil.fuzzyHalfData(device.getMacAddress()), "]");
        return newController;
    }

    public final void putController(BleDevice2 device, BaseBleConnection controller) {
        if (device == null || controller == null) {
            Log.error(TAG, "addBleGattController failed , bleDevice or controller is null.");
            return;
        }
        Log.debug(TAG, "addBleGattController");
        // The key is deviceId followed by the MAC address with no separator, so the same
        // BleDevice2 always maps to the same entry.
        String uniqueKey = device.getDeviceId() + device.getMacAddress();
        // An existing entry is never replaced; a second controller for the same key is dropped
        // without release.
        if (controllers != null && !controllers.containsKey(uniqueKey)) {
            controllers.put(uniqueKey, controller);
        }
    }

    /**
     * Get cached controller by BleDevice.
     *
     * @param device BleDevice2 instance corresponding to the device.
     * @return The controller cached in memory.
     */
    public BaseBleConnection getController(BleDevice2 device) {
        if (device == null) {
            Log.warn(TAG, "getBleGattController fail.");
            return null;
        }
        BaseBleConnection controller = null;
        String uniqueKey = device.getDeviceId() + device.getMacAddress();
        // Returns null both for an unknown key and when the map is absent.
        if (controllers != null && controllers.containsKey(uniqueKey)) {
            controller = controllers.get(uniqueKey);
        }
        return controller;
    }

    /**
     * Remove connection related to the device.
     *
     * @param device BleDevice2, which need remove from cache.
     */
    public void removeController(BleDevice2 device) {
        if (device == null || controllers == null || controllers.isEmpty()) {
            Log.error(TAG, "removeBleGattController device is null");
            return;
        }
        Log.info(TAG, "removeBleGattController[", CommonLibUtil.fuzzyHalfData(device.getDeviceId()),
                "][", CommonLibUtil.fuzzyHalfData(device.getMacAddress()), "]");
        String uniqueKey = device.getDeviceId() + device.getMacAddress();
        // The controller is released before its entry is removed, so a cached connection is not
        // dropped while still holding resources.
        BaseBleConnection controller = controllers.get(uniqueKey);
        if (controller != null) {
            controller.stop();
        }
        controllers.remove(uniqueKey);
    }

    /**
     * Remove device which exists in cache.
     *
     * @param device BleDevice2, which need remove from cache.
     */
    public void removeDevice(BleDevice2 device) {
        if (device == null || controllers == null || controllers.isEmpty()) {
            Log.error(TAG, "remove device is null");
            return;
        }
        Log.debug(TAG, "remove device");
        // Unlike removeController, this only drops the cache entry and leaves the connection
        // unreleased for the caller to handle.
        String uniqueKey = device.getDeviceId() + device.getMacAddress();
        // remove controller in resource, avoid getBleGattController function use.
        controllers.remove(uniqueKey);
    }
}
