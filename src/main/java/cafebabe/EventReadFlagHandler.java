/*
 * Handles a plugin call that marks events as read: it accepts only the "updateEventReadFlag"
 * command, takes the "events" string from the JSON payload and forwards it to the proxy from
 * AppGlobals. The proxy's result returns through a lambda into onUpdateEventReadFlagResult, which
 * answers the same callback with failure or success.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;

/**
 * updateEventReadFlag Handler
 */
public class EventReadFlagHandler implements PluginCallHandler2 {
    public static final String TAG = "hrc";

    /**
     * A nonzero errCode is reported as failure; otherwise the result is reported as success.
     */
    private static void onUpdateEventReadFlagResult(PluginCallback callback, int errCode,  String description, String data) {
        LogUtil4.infoWithFile(true, TAG, "updateEventReadFlag callback errCode : ", errCode);
        // Only zero counts as success, so errCode 5 goes back as failure 5 with the proxy's
        // description.
        if (errCode != 0) {
            CallbackResponder.callbackFailure(callback, errCode, description);
            return;
        }
        CallbackResponder.callbackOperationSuccess(callback, description);
    }

    @Override
    public void handleCall(String cmd, String cpData, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "UpdateEventReadFlag enter");

        // A wrong command is only logged, and the callback is never answered.
        if (!TextUtils.equals(cmd, "updateEventReadFlag")) {
            LogUtil4.warnWithFile(true, TAG, "function name invalid");
            return;
        }
        String events = CallbackResponder.getJsonString(cpData, "events");
        // Empty or absent events fail with -1004 before the proxy is looked up.
        if (TextUtils.isEmpty(events)) {
            LogUtil4.warnWithFile(true, TAG, "UpdateEventReadFlag events is empty");
            CallbackResponder.callbackFailure(callback, -1004, "ailifeproxy is null");
            return;
        }

        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "UpdateEventReadFlag aiLifeProxy is null");
            CallbackResponder.callbackFailure(callback, -1004, "ailifeproxy is null");
            return;
        }
        // The callback is answered inside the proxy's result lambda, not here.
        aiLifeProxy.updateEventReadFlag(events, (errCode, description, data)
                -> onUpdateEventReadFlagResult(callback, errCode, description, data));
    }
}
