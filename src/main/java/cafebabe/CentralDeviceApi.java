package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.DevD2dDataListener;
import com.huawei.smarthome.homehub.DeviceChangeListener;
import com.huawei.smarthome.homehub.ICommCallback;
import com.huawei.smarthome.homehub.IServiceChangeListener;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * 设备管理接口
 *
 */
public class CentralDeviceApi {
    /**
     * Registration takes a d2d data listener (or a fragmented callback for the device list),
     * while unregisterListener takes a device change listener; the types differ. Each call goes to
     * the manager's method for that listener type.
     */
    public static void registerListener(@NonNull DevD2dDataListener listener) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().addDevD2dDataListener(listener);
    }

    /** The device list arrives in pieces through the fragmented callback. */
    public static void registerListener(@NonNull FragmentedCallback fragmentedCallback) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().getDeviceListAsync(fragmentedCallback);
    }

    public static void unregisterListener(@NonNull DeviceChangeListener listener) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().removeDeviceChangeListener();
    }

    public static void registerCallback(@NonNull IServiceChangeListener iServiceChangeListener) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().addServiceChangeListener(iServiceChangeListener);
    }

    /** Sends a control command (a JSON envelope) through the hub; the int is the send result. */
    public static int getDeviceStatus(@NonNull String command) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().batchControlDevice(command);
    }

    /**
     * Returns the manager's int result as is; its meaning is set by the manager.
     */
    public static int setDeviceValue(@NonNull String deviceId, @NonNull String value) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().controlDevice(deviceId, value);
    }

    public static String getDeviceInfo(@NonNull String deviceId) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().getDeviceById(deviceId);
    }

    /**
     * Progress for adding a device arrives through the fragmented callback.
     */
    public static void addDevice(@NonNull FragmentedCallback fragmentedCallback) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().getDeviceListAsync(fragmentedCallback);
    }

    public static String getDeviceList() throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().getDeviceList();
    }

    /** Hands the device data (JSON) to the hub to register the device there. */
    public static int removeDevice(@NonNull String data) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().registerHibeaconDevice(data);
    }

    public static void stopDiscovery() throws CentralException {
        HomeHubService.getInstance().getDeviceManager().removeServiceChangeListener();
    }

    /**
     * Removes the device change listener, with no checks here.
     */
    public static void reset() throws CentralException {
        HomeHubService.getInstance().getDeviceManager().removeDeviceChangeListener();
    }

    /**
     * Moves the device to the target home; the result is delivered to the given ICommCallback.
     */
    public static void subscribeDevice(@NonNull String deviceId, @NonNull String targetHomeId, @NonNull ICommCallback iCommCallback) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().moveDevice(deviceId, targetHomeId, iCommCallback);
    }
}
