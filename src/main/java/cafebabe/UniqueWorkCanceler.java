/*
 * Handles a plugin call that cancels WorkManager unique work named by the "uniqueWorkName" field
 * of the JSON params. An empty command, empty params, a missing callback or an empty name are
 * answered with failure code -1004.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.work.WorkManager;

/**
 * 根据唯一标识取消任务
 */
public class UniqueWorkCanceler implements PluginCallHandler2 {
    public static final String TAG = "zw0";

    @Override
    public void handleCall(String command, String params, PluginCallback arkCallback) {
        if (TextUtils.isEmpty(command) || TextUtils.isEmpty(params) || arkCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(arkCallback, -1004, "param is invalid.");
            return;
        }
        String uniqueWorkName = CallbackResponder.getJsonString(params, "uniqueWorkName");
        if (StringUtils5.isEmpty(uniqueWorkName)) {
            LogUtil4.warnWithFile(true, TAG, "uniqueWorkName is empty.");
            CallbackResponder.callbackFailure(arkCallback, -1004, "uniqueWorkName is empty");
            return;
        }
        // cancelUniqueWork only enqueues the cancellation, so success is reported before the work
        // has actually stopped.
        WorkManager.getInstance(AppGlobals.getAppContext()).cancelUniqueWork(uniqueWorkName);
        CallbackResponder.callbackOperationSuccess(arkCallback, "success");
        // The work name is masked before it is logged.
        LogUtil4.infoWithFile(true, TAG, SecurityUtils2.maskText(uniqueWorkName), " cancelUniqueWork success");
    }
}
