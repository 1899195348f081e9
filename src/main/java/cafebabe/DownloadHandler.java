/*
 * Handles a plugin download call. The JSON arguments give a cloud URL, a local path and a file
 * name, and a DownloadTask is queued on the DownloadClient instance for that path. A listener
 * built for each call turns the download's progress, completion, cancel and error events into
 * responses on the plugin callback. A missing callback ends the call silently, while empty
 * arguments fail with code -1004.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.util.HashMap;
import java.util.Map;

/**
 * DownloadHandler
 *
 */
public class DownloadHandler implements PluginCallHandler2 {
    /**
     * Log tag used by the handler and, through getTag, by its listeners.
     */
    public static final String TAG = "xo3";

    /**
     * Each call gets its own listener that captures that call's callback, so every download
     * reports to the caller that started it.
     */
    public static DownloadListener2 createDownloadListener(PluginCallback callback) {
        return new DownloadListener2() {
            @Override
            public void init(DownloadData downloadData) {
                // The tag is fetched and discarded; init sends nothing to the callback.
                getTag();
            }

            @Override
            public void start(DownloadData downloadData) {
            }

            @Override
            public void repeat(DownloadData downloadData) {
            }

            @Override
            public void progress(DownloadData downloadData, float v, long l, long total) {
                // Progress without download data is dropped rather than sent with empty values.
                if (downloadData == null) {
                    return;
                }
                // Sent as JSON with code 1002. For example, 512 of 2048 bytes gives totalSize 2048
                // and transferredSize 512, with progress passed on exactly as the client reports
                // it.
                Map<String, Object> callbackResult = new HashMap<>();
                callbackResult.put("totalSize", total);
                callbackResult.put("transferredSize", l);
                callbackResult.put("progress", v);
                String result = JsonUtils3.toJsonStringAny(callbackResult);
                CallbackResponder.callbackSuccess(callback, 1002, result);
            }

            @Override
            public void done(DownloadData downloadData) {
                Logger4.infoWithFile(true, getTag(), "done App download completed");
                if (downloadData == null) {
                    return;
                }
                // Success carries only the file name from the download data.
                CallbackResponder.callbackOperationSuccess(callback, downloadData.getName());
            }

            @Override
            public void cancel(DownloadData downloadData) {
                // Cancel and error share code -1111; only the message text tells them apart.
                CallbackResponder.callbackFailure(callback, -1111,
                    "download cancel");
            }

            @Override
            public void error(DownloadData downloadData, String error) {
                Logger4.errorWithFile(true, getTag(), "App download error:", error);
                CallbackResponder.callbackFailure(callback, -1111, error);
            }

            @Override
            public void pause(DownloadData downloadData) {
            }
        };
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 开始下载
     *
     * @param methodName     方法名
     * @param paramJsonStr   参数json
     * @param callback       回调
     */
    @Override
    public void handleCall(String methodName, String paramJsonStr, PluginCallback callback) {
        // Without a callback there is no way to report a failure, so the call just returns.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "DownloadFileHandler call back is null");
            return;
        }
        if (TextUtils.isEmpty(paramJsonStr)) {
            Logger4.warnWithFile(true, TAG, "DownloadFileHandler paramJsonString is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String url = JsonUtils3.getStringFromJsonString(paramJsonStr, "cloudUrl");
        String downloadPath = JsonUtils3.getStringFromJsonString(paramJsonStr, "localPath");
        String taskName = JsonUtils3.getStringFromJsonString(paramJsonStr, "fileName");

        // All three values are required; any one of them empty gives the same -1004 error.
        if (StringUtil3.isEmpty(url) || StringUtil3.isEmpty(downloadPath) || StringUtil3.isEmpty(taskName)) {
            Logger4.warnWithFile(true, TAG, "DownloadFileHandler param is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        Logger4.infoWithFile(true, TAG, "DownloadFileHandler start tempUrl = ", StringUtils3.maskText(url));
        // The client is obtained with a config built from the download path, 10000 and a
        // PluginApkDataSource, passed as given.
        DownloadClient client = DownloadClient.getInstance(
            new DatabaseConfig(downloadPath, 10000, new PluginApkDataSource()));
        // 创建下载任务
        DownloadTask task = new DownloadTask(url, taskName, downloadPath, createDownloadListener(callback));
        client.enqueue(task);
    }
}
