/*
 * Fills RegisterStateStore from two asynchronous results: the module switch check, whose Boolean
 * answer is stored as the text "true" or "false" for the route type, and the device query for the
 * current home id, whose list updates the stored device info only when the error code is 0.
 */
package cafebabe;

import androidx.annotation.Nullable;

import java.util.List;

public class HomeDataLoader {
    public static void registerResultListener() {
        RegisterState.checkModuleSwitch(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object routeState) {
                // A null or non-Boolean result is ignored, and the stored route type keeps its
                // previous value.
                if (routeState instanceof Boolean) {
                    boolean isHiroute = (boolean) routeState;
                    RegisterStateStore.getInstance().setHiRouteType(
                        isHiroute ? "true" : "false");
                }
            }
        }, 1);
    }

    public static void queryHomeData() {
        String homeId = DeviceListFilter.getHomeId();
        DeviceDataLoader.getInstance().queryDevice(homeId, (errorCode, message, object) ->
                onHomeListResult(errorCode, message, object));
    }

    /**
     * Any non-zero error code is dropped without logging, and the stored device info is left
     * untouched.
     */
    public static void onHomeListResult(int errorCode, String message, List object) {
        if (errorCode == 0) {
            RegisterStateStore.getInstance().updateDeviceInfoFromList(object);
        }
    }
}
