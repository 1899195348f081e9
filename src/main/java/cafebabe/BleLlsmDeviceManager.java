package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The LLSM device step of a bonded BLE/SLE connect: before AiLifeCoreServiceBinder.connectBleEx
 * connects with "isBond", the device is added to the phone's link security list, and the connect
 * goes on only when this step answers 0. The list is kept here, per device kind; adding a device
 * that is already on it answers 0 again.
 */
public final class BleLlsmDeviceManager {
    private static final String TAG = "BleLlsmDeviceManager";

    private static final Map<Integer, Set<String>> LLSM_DEVICES = new ConcurrentHashMap<>();

    private BleLlsmDeviceManager() {
    }

    /**
     * Adds a device to the LLSM list.
     *
     * @param deviceKind kind of the device (3 for a device connected by connectBleEx)
     * @param deviceId device id
     * @param isSle whether the device connects by SLE and not by BLE
     * @param callback 0 once the device is on the list, -1 for an empty device id
     */
    public static void addLlsmDevice(int deviceKind, String deviceId, boolean isSle, BaseCallback<Void> callback) {
        if (callback == null) {
            return;
        }
        if (deviceId == null || deviceId.isEmpty()) {
            Log.warn(true, TAG, "addLlsmDevice deviceId is empty");
            callback.onResult(-1, "deviceId is empty", null);
            return;
        }
        Log.info(true, TAG, "addLlsmDevice kind ", deviceKind, " isSle ", isSle);
        LLSM_DEVICES.computeIfAbsent(deviceKind, key -> ConcurrentHashMap.newKeySet()).add(deviceId);
        callback.onResult(0, "", null);
    }
}
