/*
 * Answers a plugin call by looking up the active network type for the app context and returning it
 * as JSON through the callback. A NullPointerException from that lookup returns failure code -1111
 * instead.
 */
package cafebabe;

public class CurrentHomeInfoHandler implements PluginCallHandler2 {
    public static final String TAG = "qz4";

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        try {
            int activeNetType = WifiUtils2.getActiveNetType(AppGlobals.getAppContext());
            CallbackResponder.callbackOperationSuccess(pluginCallback, FastJsonUtils2.serializeToJson(activeNetType));
        } catch (NullPointerException e) {
            CallbackResponder.callbackFailure(pluginCallback, -1111, "failed.");
        }
    }
}
