/*
 * Adapts the HTTP result of the feed default version download to a ResultCallback14. Both handlers
 * first check the callback with ParamChecker.validateParams and stop if it returns true. They then
 * report a result code and log it with ParamChecker.logReport under the key 6015.
 */
package cafebabe;

/**
 * 从平台下载Feed默认版本号 回调类
 */
public class DownloadFeedVersionCallback extends DeviceInfoHelper2 {
    public static final String TAG = "vo3";

    public ResultCallback14 callback;

    public DownloadFeedVersionCallback(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int code, Object response) {
        // 返回失败参数错误情况
        String functionName = TAG + "_" + "onRequestFailure";
        if (ParamChecker.validateParams(functionName, callback)) {
            return;
        }

        // The raw failure code goes through ParamChecker.normalizeCode. Both the callback and the
        // report get the normalized value.
        int retCode = ParamChecker.normalizeCode(code);
        callback.onResult(retCode, "Error", "downloadFeedVersion");
        ParamChecker.logReport(functionName, 6015L, retCode);
    }

    @Override
    public void onRequestSuccess(int code, Object response) {
        // 返回成功参数错误情况
        String functionName = TAG + "_" + "onRequestSuccess";
        if (ParamChecker.validateParams(functionName, callback)) {
            return;
        }

        // Only status 200 counts as success and passes the response through. Any other status is
        // reported to the callback as -1, while the report keeps the real status.
        if (code == 200) {
            callback.onResult(0, "OK", response);
            ParamChecker.logReport(functionName, 6015L, 0);
        } else {
            // This label matches the one used in onRequestFailure, so callers that match on
            // the label see one name for the same request.
            callback.onResult(-1, "Error", "downloadFeedVersion");
            ParamChecker.logReport(functionName, 6015L, code);
        }
    }
}
