package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * Static pass-through to the hub manager of the HomeHubService singleton.
 */
public class HubFacade {
    /**
     * Every method here resolves the singleton on each call and lets its CentralException
     * propagate to the caller.
     */
    public static void addHub(@NonNull HubCallback hubCallback) throws CentralException {
        HomeHubService.getInstance().getHubManager().addHub(hubCallback);
    }

    public static boolean isHubOnline() throws CentralException {
        return HomeHubService.getInstance().getHubManager().isHubOnline();
    }

    public static void refreshHub() throws CentralException {
        HomeHubService.getInstance().getHubManager().refreshHub();
    }

    public static String getCurrentHubDeviceId() throws CentralException {
        return HomeHubService.getInstance().getHubManager().getCurrentHubDeviceId();
    }

    public static String getPrimaryHubDeviceId() throws CentralException {
        return HomeHubService.getInstance().getHubManager().getPrimaryHubDeviceId();
    }
}
