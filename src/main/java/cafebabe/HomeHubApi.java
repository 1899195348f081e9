/*
 * Exposes static entry points that forward straight to the subsystem manager of the HomeHubService
 * singleton. The singleton is fetched again on every call, and any CentralException propagates
 * unchanged to the caller.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

public class HomeHubApi {
    public static void registerListener(@NonNull com.huawei.smarthome.homehub.ISubsystemReportDataListener listener) throws CentralException {
        HomeHubService.getInstance().getSubsystemManager().addDataListener(listener);
    }

    /**
     * Returns the int that controlSubsystem gives back; the result is also reported through the
     * async callback.
     */
    public static int sendCommand(String command, String args, com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback callback) throws CentralException {
        return HomeHubService.getInstance().getSubsystemManager().controlSubsystem(command, args, callback);
    }

    /**
     * Despite its name, this returns whatever getInstanceList produces for the given JSON.
     */
    public static String getStatus(String deviceInfoJson) throws CentralException {
        return HomeHubService.getInstance().getSubsystemManager().getInstanceList(deviceInfoJson);
    }

    /**
     * Forwards to getInstanceById.
     */
    public static String getDeviceInfo(String deviceInfoJson) throws CentralException {
        return HomeHubService.getInstance().getSubsystemManager().getInstanceById(deviceInfoJson);
    }

    /**
     * Forwards to getInstanceDevices.
     */
    public static String getDeviceName(String deviceInfoJson) throws CentralException {
        return HomeHubService.getInstance().getSubsystemManager().getInstanceDevices(deviceInfoJson);
    }

    /**
     * deviceId and propertyName are passed in that order as the two arguments of
     * getInstanceListByRoom.
     */
    public static String getProperty(String deviceId, String propertyName) throws CentralException {
        return HomeHubService.getInstance().getSubsystemManager().getInstanceListByRoom(deviceId, propertyName);
    }

    public static String getWeather() throws CentralException {
        return HomeHubService.getInstance().getSubsystemManager().getWeatherInfo();
    }
}
