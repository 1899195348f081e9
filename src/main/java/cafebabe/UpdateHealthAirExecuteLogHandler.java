/*
 * Plugin call handler that asks the AiLifeProxy to update the health air execute log for the
 * current full-house home, then answers the plugin callback with success or failure.
 */
package cafebabe;

import android.os.Bundle;

import com.huawei.hilink.framework.kit.AiLifeProxy;

public class UpdateHealthAirExecuteLogHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String pluginName, String params, PluginCallback callback) {
        LogUtil4.warnWithFile(true, "UpdateHealthAirExecuteLogHandler", "UpdateHealthAirExecuteLogHandler start");
        // With no callback there is nothing to answer, so the call ends here; a missing proxy,
        // checked below, is reported as -1006 instead.
        if (callback == null) {
            LogUtil4.warnWithFile(true, "UpdateHealthAirExecuteLogHandler",
                "UpdateHealthAirExecuteLogHandler callback is null");
            return;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, "UpdateHealthAirExecuteLogHandler",
                "UpdateHealthAirExecuteLogHandler proxy is null");
            CallbackResponder.dispatchFailure(callback, -1006, "proxy is null", null);
            return;
        }
        updateExecuteLog(callback, proxy);
    }

    public final void updateExecuteLog(PluginCallback callback, AiLifeProxy proxy) {
        Bundle data = new Bundle();
        // The home id is read at call time from the current full-house home tab.
        data.putString("homeId", HomeTabPositionChecker.getCurrentFullHouseHomeId());
        proxy.updateHealthAirExecuteLog(data, (errorCode, msg, data1) -> {
            onUpdateResult(callback, errorCode, msg, data1);
        });
    }

    public static void onUpdateResult(PluginCallback callback, int errorCode, String msg, String data1) {
        LogUtil4.infoWithFile(true, "UpdateHealthAirExecuteLogHandler", "updateHealthAirExecuteLog errorCode:", errorCode);
        // A zero error code with null data still counts as a failure and is dispatched with error
        // code 0. Success sends an empty string payload.
        if (errorCode != 0 || data1 == null) {
            LogUtil4.warnWithFile(true, "UpdateHealthAirExecuteLogHandler", "updateHealthAirExecuteLog errorCode return");
            CallbackResponder.dispatchFailure(callback, errorCode, msg, null);
            return;
        }
        CallbackResponder.callbackOperationSuccess(callback, "");
    }
}
