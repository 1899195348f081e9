/*
 * Answers a plugin call with the overall air data from HealthAirManager, ignoring the action and
 * data arguments.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * 获取健康空气数据
 *
 */
public class GetHealthAirHandler implements PluginCallHandler2 {
    public static final String TAG = "fy4";

    @Override
    public void handleCall(final String action, String data, final PluginCallback callback) {
        if (callback == null) {
            Logger4.warn(TAG, "GetHealthAirHandler but callback is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "GetHealthAirHandler enter");
        HealthAirManager.getInstance().getAirOverAllData("", false, new ResultCallback16() {
            @Override
            public void onResult(int resultCode, String reason, @Nullable Object resultObj) {
                // Success is reported whatever the result code is; a non-string result becomes an
                // empty string.
                CallbackResponder.callbackOperationSuccess(callback, resultObj instanceof String ? resultObj.toString()
                    : "");
            }
        });
    }
}
