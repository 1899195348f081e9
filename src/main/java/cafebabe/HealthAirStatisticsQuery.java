/*
 * Serves a plugin call for health-air statistics. It checks that the JSON parameter carries an
 * instanceId, asks HealthAirManager for the statistics asynchronously, and answers the plugin
 * callback with the serialized statistics or a failure code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirStatistics;

public class HealthAirStatisticsQuery implements PluginCallHandler2 {
    public static final String TAG = "hy4";

    public static void handleStatisticsResult(PluginCallback pluginCallback, int i, String str, HealthAirStatistics healthAirStatistics) {
        Object[] logArgs = new Object[2];
        logArgs[0] = "getHealthAirStatistics resultCode: ";
        logArgs[1] = Integer.valueOf(i);
        LogUtil4.info(true, TAG, logArgs);
        // A zero code with null statistics is still reported as a failure, carrying code 0 and the
        // given message.
        if (i != 0 || healthAirStatistics == null) {
            CallbackResponder.callbackFailure(pluginCallback, i, str);
        } else {
            CallbackResponder.callbackOperationSuccess(pluginCallback, FastJsonUtils2.serializeToJson(healthAirStatistics));
        }
    }

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        // With no callback nothing can be answered, so the call is only logged.
        if (pluginCallback == null) {
            LogUtil4.warn(true, TAG, "callback is null");
        } else if (TextUtils.isEmpty(str2)) {
            LogUtil4.warn(true, TAG, "param is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "param is empty");
        } else {
            String stringValue = FastJsonUtils2.getStringValue(FastJsonUtils2.parseJsonObject(str2), "instanceId");
            if (TextUtils.isEmpty(stringValue)) {
                LogUtil4.warn(true, TAG, "instanceId is empty");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "instanceId is empty");
                return;
            }
            // The full parameter string is forwarded together with the extracted instanceId, and
            // the reply arrives later through handleStatisticsResult.
            HealthAirManager.getInstance().getHealthAirStatistics(stringValue, str2,
                    (i, str3, statistics) -> handleStatisticsResult(pluginCallback, i, str3, statistics));
        }
    }
}
