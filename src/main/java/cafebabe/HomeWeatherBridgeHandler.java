/*
 * Answers a plugin call for a home's weather. It checks the callback and reads homeId from the
 * JSON parameters, then asks HealthAirManager for the weather. The result is forwarded to the
 * callback asynchronously through onWeatherResult.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 获取家庭天气的处理类
 */
public class HomeWeatherBridgeHandler implements PluginCallHandler2 {
    public static final String TAG = "wy4";

    /**
     * Reports success whatever resultCode is; the code is only logged. Data that is not a String
     * is sent as an empty string.
     */
    private static void onWeatherResult(PluginCallback callback, int resultCode, String msg, Object data) {
        Logger3.info(true, TAG, "getHomeWeather result: ", resultCode);
        String weatherJsonStr = "";
        if (data instanceof String) {
            weatherJsonStr = data.toString();
        }
        CallbackResponder.callbackOperationSuccess(callback, weatherJsonStr);
    }

    @Override
    public void handleCall(String action, String paramJsonString, PluginCallback callback) {
        // With no callback there is no one to answer, so the call ends without a reply.
        if (callback == null) {
            Logger3.warn(true, TAG, "callback is null");
            return;
        }

        if (TextUtils.isEmpty(paramJsonString)) {
            Logger3.warn(true, TAG, "param is empty");
            CallbackResponder.callbackFailure(callback, -1004, "paramJsonString is empty");
            return;
        }

        // An empty parameter string and a missing homeId both fail with code -1004.
        String homeId = FastJsonUtils2.getStringValue(FastJsonUtils2.parseJsonObject(paramJsonString), "homeId");
        if (TextUtils.isEmpty(homeId)) {
            Logger3.warn(true, TAG, "homeId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "homeId is empty");
            return;
        }

        HealthAirManager healthAirManager = HealthAirManager.getInstance();
        // The lambda captures the callback so that the later asynchronous result reaches the
        // caller.
        healthAirManager.getHomeWeather(homeId, (resultCode, msg, data) -> onWeatherResult(callback, resultCode, msg, data));
    }
}
