/*
 * Serves a plugin call that reads or stores the outdoor CPE domain in the app database. handleCall
 * chooses the branch from the action key in the JSON arguments and ignores its first argument.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

public class OutdoorCpeDomainHandler implements PluginCallHandler2 {
    public static void handleSet(String str, PluginCallback pluginCallback) {
        if (TextUtils.isEmpty(str)) {
            LogUtil4.warnWithFile(true, "paramJsonString is empty");
            return;
        }
        // The value comes from the outdoorCpeDomain key of the same JSON, and success is reported
        // with no data.
        DataBaseApi.setOutdoorCpeDomain(CallbackResponder.getJsonString(str, "outdoorCpeDomain"));
        CallbackResponder.callbackOperationSuccess(pluginCallback, null);
    }

    @Override // cafebabe.PluginCallHandler2
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        String jsonString = CallbackResponder.getJsonString(str2, "action");
        // A missing action and any action other than get or set both fail with code -1004.
        if (TextUtils.isEmpty(jsonString)) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
        } else if (TextUtils.equals(jsonString, "get")) {
            CallbackResponder.callbackOperationSuccess(pluginCallback, DataBaseApi.getOutdoorCpeDomain());
        } else if (TextUtils.equals(jsonString, "set")) {
            handleSet(str2, pluginCallback);
        } else {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
        }
    }
}
