/*
 * Checks the plug-in call, then runs a ControlRecordQueryTask in parallel with the raw params and
 * relays its answer. A non-zero error code becomes a failure with empty data; 0 becomes a success
 * that carries the task's data.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * Answers the DFX plug-in's "getDfxCtrlRecordList": posts the plug-in's query as the body of the
 * whole-house control-record query and hands back the cloud's reply.
 */
public class DfxCtrlRecordListHandler implements PluginCallHandler2 {
    private static final String TAG = "GetDfxCtrlRecordListHandler";

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        Logger4.log(TAG, "GetDfxCtrlRecordListHandler start");
        // Without a callback there is nowhere to reply, so the call is only logged and dropped.
        if (callback == null) {
            Logger4.log(TAG, "GetDfxCtrlRecordListHandler but callback is null");
            return;
        }
        if (TextUtils.isEmpty(params)) {
            CallbackResponder.dispatchFailure(callback, -1004, "param is empty", "");
            return;
        }
        new ControlRecordQueryTask(params, (errorCode, message, data) -> {
            Logger4.log(TAG, "GetDfxCtrlRecordListHandler errorCode:", Integer.valueOf(errorCode));
            if (errorCode != 0) {
                CallbackResponder.dispatchFailure(callback, errorCode, message, "");
                return;
            }
            CallbackResponder.dispatchSuccess(callback, 0, message, data);
        }).executeParallel();
    }
}
