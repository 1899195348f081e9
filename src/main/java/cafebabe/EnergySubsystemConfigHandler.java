/*
 * Requests the home system of the current whole-house home id, limited to the "energy" type. The
 * reply reaches the plug-in through handleConfigResult. The function name and params are not read.
 */
package cafebabe;

import java.util.Collections;

/**
 * Answers the plug-in's "getEnergySubsystemConfig": the energy subsystem of the current
 * whole-house home, with its room information, as JSON.
 */
public class EnergySubsystemConfigHandler implements PluginCallHandler2 {
    public static final String TAG = "EnergySubsystemConfigHandler";

    private static void handleConfigResult(PluginCallback callback, int resultCode, String message, Object object) {
        LogUtil4.infoWithFile(true, TAG, "getEnergySubsystemConfig resultCode: ", resultCode);
        if (resultCode == 0 && object != null) {
            // Unlike the statistics handler, this one serializes the object to JSON text instead
            // of calling toString.
            CallbackResponder.dispatchSuccess(callback, resultCode, message, JsonSerializer2.toJsonString(object));
        } else {
            CallbackResponder.callbackFailure(callback, resultCode, message);
        }
    }

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        // A missing callback is only logged, because there is no callback to report the failure
        // to.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            return;
        }
        HomeManager2.getHomeSystem(HubDeviceUtils.getCurrentFullHouseHomeId(), Collections.singletonList("energy"), true,
            (int resultCode, String message, Object object) -> handleConfigResult(callback, resultCode, message, object));
    }
}
