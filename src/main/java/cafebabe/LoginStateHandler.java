/*
 * Handles a plugin call that sets the router login state. It reads "loginState" from the JSON
 * parameter and stores true only when the value is exactly "true". It then echoes the raw value
 * back as success, even when it was missing or something else.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

public class LoginStateHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String type, String param, PluginCallback arkCallback) {
        String loginStateValue = CallbackResponder.getJsonString(param, "loginState");
        LogUtil4.infoWithFile(true, "SetRouterLoginState", "setLoginState=", loginStateValue);
        DataBaseApi.setHilinkLoginState("true".equals(loginStateValue));
        CallbackResponder.callbackOperationSuccess(arkCallback, loginStateValue);
    }
}
