package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.overseable.gatt.BleGattBaseController;
import com.huawei.smarthome.overseable.gatt.BleOverseaDeviceController;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one GATT controller per oversea BLE device, keyed by the device's MAC address.
 */
public class MultipleBleGattController {
    public static final String TAG = "MultipleBleGattController";

    public final Map<String, BleGattBaseController> controllers;

    public MultipleBleGattController(int capacity) {
        controllers = new HashMap<>(capacity);
    }

    /**
     * Returns the stored controller of the device, or stores and returns a new oversea controller.
     * A device without MAC gets a new controller that is not stored.
     */
    public synchronized BleGattBaseController createController(BleDeviceInfo device) {
        BleGattBaseController controller = getController(device);
        if (controller != null) {
            return controller;
        }
        controller = new BleOverseaDeviceController(AppGlobals.getAppContext());
        if (device != null && !TextUtils.isEmpty(device.getMac())) {
            controllers.put(device.getMac(), controller);
        }
        return controller;
    }

    public synchronized BleGattBaseController getController(BleDeviceInfo device) {
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            LogUtil4.warnWithFile(true, TAG, "getController device is null");
            return null;
        }
        return controllers.get(device.getMac());
    }

    /**
     * Forgets the device's controller without stopping it; the controller stops itself.
     */
    public synchronized void removeController(BleDeviceInfo device) {
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            LogUtil4.warnWithFile(true, TAG, "removeController device is null");
            return;
        }
        controllers.remove(device.getMac());
    }

    /**
     * Stops the device's controller and forgets it.
     */
    public void stopConnect(BleDeviceInfo device) {
        BleGattBaseController controller = getController(device);
        removeController(device);
        if (controller != null) {
            controller.stop();
        }
    }
}
