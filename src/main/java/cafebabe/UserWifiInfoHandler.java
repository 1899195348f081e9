package cafebabe;

import com.alibaba.fastjson.JSON;

/**
 * Answers the plug-in's "getUserWifiInfo" with the saved SSID-to-password map as JSON (an empty
 * object when nothing is saved).
 */
public class UserWifiInfoHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        HostHandlerManager.getInstance().reportPluginSuccess(callback,
            JSON.toJSONString(WifiInfoStore.getSavedWifiInfo()));
    }
}
