/*
 * Checks that a callback, the parameter JSON and its "instanceId" are present, then asks
 * HomeManager2 for the cost statistics of the current whole-house home id. The asynchronous reply
 * comes back through handleStatisticsResult, which turns it into a success or failure on the
 * plug-in callback.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * Answers the plug-in's "getEnergyStatistics": the energy subsystem's cost statistics of the
 * current whole-house home, for the subsystem instance named by "instanceId". The whole parameter
 * JSON is forwarded as the statistics request body.
 */
public class EnergyStatisticsHandler implements PluginCallHandler2 {
    public static final String TAG = "EnergyStatisticsHandler";

    private static void handleStatisticsResult(PluginCallback callback, int resultCode, String message, Object object) {
        LogUtil4.infoWithFile(true, TAG, "getEnergyStatistics resultCode: ", resultCode);
        // A zero code with a null object still counts as a failure, and the received code and
        // message are passed on.
        if (resultCode == 0 && object != null) {
            // The result object is sent as its String.valueOf text, so its toString form reaches
            // the plug-in.
            CallbackResponder.dispatchSuccess(callback, resultCode, message, String.valueOf(object));
        } else {
            CallbackResponder.callbackFailure(callback, resultCode, message);
        }
    }

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        // An empty parameter string and a missing callback are both reported the same way, with
        // code -1004.
        if (TextUtils.isEmpty(params) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid.");
            return;
        }
        String instanceId = FastJsonUtils2.getStringFromJsonString(params, "instanceId");
        // An instanceId that is absent, or that is present but empty, is rejected before any
        // request.
        if (TextUtils.isEmpty(instanceId)) {
            LogUtil4.warnWithFile(true, TAG, "instanceId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "instanceId is empty");
            return;
        }
        HomeManager2.getEnergyCostStatistics(HubDeviceUtils.getCurrentFullHouseHomeId(), instanceId, params,
            (int resultCode, String message, Object object) -> handleStatisticsResult(callback, resultCode, message, object));
    }
}
