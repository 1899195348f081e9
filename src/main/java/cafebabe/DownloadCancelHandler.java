/*
 * Handles a plugin call that cancels a download. It reads cloudUrl and localPath from the JSON
 * arguments, gets a DownloadClient from a DatabaseConfig built with localPath, cancels by URL and
 * reports success.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 处理取消下载命令
 *
 */
public class DownloadCancelHandler implements PluginCallHandler2 {
    public static final String TAG = "wo3";

    @Override
    public void handleCall(String methodName, String paramJsonString, PluginCallback callback) {
        // Without a callback nothing can be reported, so the call is dropped after logging.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "DownloadFileCancelHandler call back is null");
            return;
        }

        if (TextUtils.isEmpty(paramJsonString)) {
            Logger4.warnWithFile(true, TAG, "DownloadFileCancelHandler paramJsonString is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }

        //获取入参
        String cloudUrl = JsonUtils3.getStringFromJsonString(paramJsonString, "cloudUrl");
        String localPath = JsonUtils3.getStringFromJsonString(paramJsonString, "localPath");
        // Both arguments are required, and a missing one gives code -1004, the same as empty JSON.
        if (StringUtil3.isEmpty(cloudUrl) || StringUtil3.isEmpty(localPath)) {
            Logger4.warnWithFile(true, TAG, "DownloadFileCancelHandler param is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        DownloadClient defaultClient =
            DownloadClient.getInstance(new DatabaseConfig(localPath, 10000, new PluginApkDataSource()));
        defaultClient.cancel(cloudUrl);
        CallbackResponder.callbackOperationSuccess(callback, "");
    }

}
