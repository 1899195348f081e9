package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.ICommCallback;
import com.huawei.smarthome.homehub.IDeviceChangeListener;
import com.huawei.smarthome.homehub.IDeviceListener;
import com.huawei.smarthome.homehub.IServiceChangeListener;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * 设备管理接口
 *
 */
public class CentralDeviceApi {
    /**
     * Registration takes an IDeviceListener, while unregisterListener takes an
     * IDeviceChangeListener; the two types differ.
     */
    public static void registerListener(@NonNull IDeviceListener listener) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().registerListener(listener);
    }

    public static void unregisterListener(@NonNull IDeviceChangeListener listener) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().unregisterListener(listener);
    }

    public static void registerCallback(@NonNull IServiceChangeListener iServiceChangeListener) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().registerCallback(iServiceChangeListener);
    }

    public static int getDeviceStatus(@NonNull String deviceId) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().getDeviceStatus(deviceId);
    }

    /**
     * Returns the manager's int result as is; its meaning is set by the manager.
     */
    public static int setDeviceValue(@NonNull String deviceId, @NonNull String value) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().setDeviceValue(deviceId, value);
    }

    public static String getDeviceInfo(@NonNull String deviceId) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().getDeviceInfo(deviceId);
    }

    /**
     * Progress for adding a device arrives through the fragmented callback.
     */
    public static void addDevice(@NonNull FragmentedCallback fragmentedCallback) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().addDevice(fragmentedCallback);
    }

    public static String getDeviceList() throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().getDeviceList();
    }

    public static int removeDevice(@NonNull String deviceId) throws CentralException {
        return HomeHubService.getInstance().getDeviceManager().removeDevice(deviceId);
    }

    public static void stopDiscovery() throws CentralException {
        HomeHubService.getInstance().getDeviceManager().stopDiscovery();
    }

    /**
     * Passes reset straight through to the device manager with no checks here.
     */
    public static void reset() throws CentralException {
        HomeHubService.getInstance().getDeviceManager().reset();
    }

    /**
     * Results for the subscription are delivered to the given ICommCallback.
     */
    public static void subscribeDevice(@NonNull String deviceId, @NonNull String data, @NonNull ICommCallback iCommCallback) throws CentralException {
        HomeHubService.getInstance().getDeviceManager().subscribeDevice(deviceId, data, iCommCallback);
    }
}
