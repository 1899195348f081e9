/*
 * Handles a plugin call that opens the remote diagnosis screen for a device. It reads the device
 * id from the request JSON, picks a context to start from, and starts the activity by its class
 * name inside the current package. Missing input, a missing context or an unresolved activity are
 * only logged, and the callback is never used.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 跳转到远程诊断
 *
 */
public class RemoteDiagnoseHandler implements PluginCallHandler2 {
    private static final String REMOTE_DIAGNOSE_ACTIVITY_NAME = "com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity";

    private static final String REMOTE_DIAGNOSE_LOG_TAG = "GoToRemoteDiagnoseHandler";

    private static final String JSON_KEY_DEVICE_ID = "deviceId";

    @Override
    public void handleCall(String action, String requestInfo, PluginCallback callback) {
        LogUtil4.infoWithFile(true, REMOTE_DIAGNOSE_LOG_TAG, "GoToRemoteDiagnoseActivity");
        // A missing "deviceId" key is caught by the empty check in startRemoteDiagnoseActivity.
        String deviceId = CallbackResponder.getJsonString(requestInfo, JSON_KEY_DEVICE_ID);
        // 启动远程诊断页面
        startRemoteDiagnoseActivity(deviceId);
    }

    private void startRemoteDiagnoseActivity(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, REMOTE_DIAGNOSE_LOG_TAG, "deviceId is null");
            return;
        }
        // The current activity is preferred. Starting from the application context instead needs
        // the new-task flag, which is then set.
        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        if (context == null) {
            context = AppGlobals.getAppContext();
        }
        if (context == null) {
            LogUtil4.warnWithFile(true, REMOTE_DIAGNOSE_LOG_TAG, "context is null");
            return;
        }
        Intent intent = new Intent();
        // Any non-Activity context, here the application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClassName(context.getPackageName(), REMOTE_DIAGNOSE_ACTIVITY_NAME);
        // The receiving screen reads the id under the "DEVICE_ID" extra, not the request's
        // "deviceId" key.
        intent.putExtra("DEVICE_ID", deviceId);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, REMOTE_DIAGNOSE_LOG_TAG, " activity not found!");
        }
    }
}
