/*
 * Handles plugin calls that subscribe or unsubscribe events on the PluginEventDispatcher
 * singleton, using methodName, subFunctionName and isCommonCallback read from the params JSON.
 * Subscribe registers subFunctionName with a null callback and, when the flag is set, makes this
 * call's callback the common callback. Unsubscribe removes the registration and, with the flag,
 * clears the common callback. Any other method name is only logged.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 处理服务回调
 *
 */
public class SubscribeHandler implements PluginCallHandler2 {
    /**
     * Logs under PluginEventDispatcher's simple class name, not this class's.
     */
    public static final String TAG = PluginEventDispatcher.class.getSimpleName();

    /**
     * 常量字符串 --> "methodName"
     */
    private static final String JSON_METHOD_NAME = "methodName";
    /**
     * 常量字符串 --> "subscribe"
     */
    private static final String JSON_SUBSCRIBE = "subscribe";

    /**
     * 常量字符串 --> "unsubscribe"
     */
    private static final String JSON_UNSUBSCRIBE = "unsubscribe";
    /**
     * 常量字符串 --> "subFunctionName"
     */
    private static final String JSON_SUB_FUNCTION_NAME = "subFunctionName";
    private static final String JSON_IS_COMMON_CALLBACK = "isCommonCallback";

    /**
     * 处理服务回调
     *
     * @param functionName functionName
     * @param params params
     * @param callback callback
     */
    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        if (TextUtils.isEmpty(functionName)) {
            LogUtil.w(true, TAG, "functionName is null");
            return;
        }
        String methodName = CallbackResponder.getJsonString(params, JSON_METHOD_NAME);
        // When this flag is false, neither branch touches the common callback.
        boolean isCommonCallback = CallbackResponder.isJsonFieldEqual(params, JSON_IS_COMMON_CALLBACK);
        String subFunctionName = CallbackResponder.getJsonString(params, JSON_SUB_FUNCTION_NAME);
        if (TextUtils.equals(methodName, JSON_SUBSCRIBE)) {
            PluginEventDispatcher.getInstance().registerCallback(subFunctionName, null);
            if (isCommonCallback) {
                PluginEventDispatcher.getInstance().setCommonCallback(callback);
            }
            return;
        }
        if (TextUtils.equals(methodName, JSON_UNSUBSCRIBE)) {
            PluginEventDispatcher.getInstance().unregisterCallback(subFunctionName);
            if (isCommonCallback) {
                PluginEventDispatcher.getInstance().clearCommonCallback();
            }
            return;
        }
        LogUtil.i(true, TAG, "invalid methodName");
    }
}
