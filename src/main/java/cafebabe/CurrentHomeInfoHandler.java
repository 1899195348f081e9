package cafebabe;

public class CurrentHomeInfoHandler implements PluginMethodHandler {
    public static final String TAG = "qz4";

    @Override
    public void queryHomeInfo(String str, String str2, PluginResultCallback pluginCallback) {
        // With no callback nothing can be reported, so only a log remains.
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        try {
            String activeNetType = WifiUtils2.getActiveNetType(AppGlobals.getAppContext());
            HmsAuthHelper.callbackOperationSuccess(pluginCallback, FastJsonUtils2.serializeToJson(activeNetType));
        } catch (NullPointerException e) {
            // Fixed code -1111 for this failure.
            HmsAuthHelper.callbackFailure(pluginCallback, -1111, "failed.");
        }
    }
}
