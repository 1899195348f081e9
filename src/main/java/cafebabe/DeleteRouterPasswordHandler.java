/*
 * Handles a plugin call that deletes the stored router password for the serial number in the JSON
 * params. It answers the plugin callback with failure code -1004 when sn is missing or empty.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;

/**
 * PluginCallHandler2 for deleteRouterPassword
 *
 */
public class DeleteRouterPasswordHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String methodName, String params, PluginCallback pluginCallback) {
        String jsonString = JsonUtils.getStringFromJsonString(params, "sn");
        if (TextUtils.isEmpty(jsonString)) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
        } else {
            // The delete is given the suffix LocalRouterHelper derives, not the full sn value.
            String serialNumberSuffix = LocalRouterHelper.getSerialNumberSuffix(jsonString);
            RouterPasswordManager localDb = new RouterPasswordManager();
            localDb.deleteWithSn(serialNumberSuffix);
            CallbackResponder.callbackOperationSuccess(pluginCallback, null);
        }
    }
}
