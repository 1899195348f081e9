/*
 * Routes a local plugin call to a native handler chosen by the "business" field of the JSON args.
 * "smartLock" goes to the door-lock service, and "router" goes to the router helper, whose result
 * is relayed through the host handler manager. An empty or unknown tag fails the callback with
 * code -1004 and "method args error"; the method name is not consulted.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * local plugin calltype
 *
 */
public class LocalPluginHandler implements PluginCallHandler2 {
    public static final String TAG = "iw0";

    @Override
    public void handleCall(String method, String args, final PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "callLocalPlugin");
        String businessTag = CallbackResponder.getJsonString(args, "business");
        if (TextUtils.isEmpty(businessTag)) {
            LogUtil4.infoWithFile(true, TAG, "callLocalPlugin businessTag is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        switch (businessTag) {
            case "smartLock":
                DoorLockServiceManager.getInstance().callNativeMethod(args, callback);
                break;
            case "router":
                // The router helper reports code, data and error message through a callback; the
                // lambda passes all three unchanged to reportCallbackSuccess.
                PluginHomeMbbHelper.callRouterNativeMethod(args,
                    (code, data, errorMsg) -> sendPluginResult(callback, code, data, errorMsg));
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "callLocalPlugin business unknown");
                CallbackResponder.callbackFailure(callback, -1004, "method args error");
                break;
        }
    }

    private static void sendPluginResult(PluginCallback callback, int code, String data, String errorMsg) {
        HostHandlerManager.getInstance().reportCallbackSuccess(callback, code, data, errorMsg);
    }
}
