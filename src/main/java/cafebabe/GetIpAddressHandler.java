/*
 * Answers a plugin call with the app's IP address from RouterDeviceAddManager, or with failure
 * code -1 when none is found.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * Ark插件获取ip地址请求处理类
 *
 */
public class GetIpAddressHandler implements PluginCallHandler2 {
    public static final String TAG = "fz4";

    @Override
    public void handleCall(final String action, String data, final PluginCallback callback) {
        Logger4.infoWithFile(true, TAG, "getIpAddress");
        String ipAddress = RouterDeviceAddManager.getAppIp(AppGlobals.getAppContext());
        // A null or empty address counts as none.
        if (TextUtils.isEmpty(ipAddress)) {
            Logger4.warnWithFile(true, TAG, "ipAddress is empty ");
            CallbackResponder.callbackFailure(callback, -1, "operation failure");
            return;
        }
        // Success is reported through HostHandlerManager, unlike the failure path above.
        HostHandlerManager.getInstance().reportPluginSuccess(callback, ipAddress);
    }
}
