/*
 * Answers a plugin call by reading "sn" from the JSON params, looking up the stored router
 * password for that serial's suffix, and returning it as success.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;

public class RouterPasswordHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String methodName, String params, PluginCallback callback) {
        CallbackResponder.callbackOperationSuccess(callback, new RouterPasswordManager().getPassword(LocalRouterHelper.getSerialNumberSuffix(CallbackResponder.getJsonString(params, "sn"))));
    }
}
