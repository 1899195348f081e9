/*
 * Answers a plugin query for whether the user is logged in to HMS, logging the flag and reporting
 * it as the string "true" or "false".
 */
package cafebabe;

public class HmsLoginStateHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String pluginMessageId, String message, PluginCallback pluginCallback) {
        boolean isHmsLogin = DeviceControlUtil.isHmsLoggedIn();
        Logger4.infoWithFile(true, "GetHmsLoginState", "isHmsLogin=", isHmsLogin);
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, Boolean.toString(isHmsLogin));
    }
}
