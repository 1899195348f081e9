/*
 * Answers plugin calls by function name and supports only getAppVersionInfo, which replies with a
 * JSON object whose isBetaVersion flag comes from AppEnvironment2.isRestricted(); any other name
 * gets a failure callback with code -1.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class AppVersionInfoHandler implements PluginCallHandler2 {
    private static final String APP_VERSION_INFO_FUNCTION = "getAppVersionInfo";
    public static final String TAG = "aw4";

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "GetAppVersionInfoHandler --handlePluginCall");
        // TextUtils.equals is null-safe, so a null function name gets the failure reply rather
        // than an exception.
        if (TextUtils.equals(str, APP_VERSION_INFO_FUNCTION)) {
            replyAppVersionInfo(pluginCallback);
            return;
        }
        LogUtil4.errorWithFile(true, TAG, "handlePluginCall: unknown functionName : ", str);
        CallbackResponder.callbackFailure(pluginCallback, -1, "function not supported");
    }

    public final void replyAppVersionInfo(PluginCallback pluginCallback) {
        JSONObject jSONObject = new JSONObject();
        // fastjson writes the flag as a boolean, for example {"isBetaVersion":true}.
        jSONObject.put("isBetaVersion", Boolean.valueOf(AppEnvironment2.isRestricted()));
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toString());
    }
}
