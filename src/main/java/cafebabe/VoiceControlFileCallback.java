/*
 * Adapts the HTTP result of a voice control file download to a ResultCallback14. Both handlers
 * first check the callback with ErrorCodeUtils.validateParams and stop when it returns true.
 */
package cafebabe;

/**
 * 从云端下载语音控制文件
 * 回调处理
 */
public class VoiceControlFileCallback extends DeviceInfoHelper2 {
    public static final String TAG = "vp3";
    public ResultCallback14 callback;

    public VoiceControlFileCallback(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int code, Object response) {
        final String functionName = TAG + "_onRequestFailure";
        if (ErrorCodeUtils.validateParams(functionName, callback)) {
            return;
        }

        LogUtil4.warnWithFile(true, TAG, "downloadVoiceControlFile fail with status=", code);
        // The failure code is normalized, and the response text becomes the message; a null
        // response becomes the text "null" through string concatenation.
        int retCode = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(retCode, response + "", "downloadVoiceControlFile");
    }

    @Override
    public void onRequestSuccess(int code, Object response) {
        final String functionName = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(functionName, callback)) {
            return;
        }
        // Success needs both status 200 and a String response. Anything else, including a 200 with
        // a non-string body, is reported as -1.
        if (code == 200 && response instanceof String) {
            callback.onResult(0, "OK", response);
        } else {
            LogUtil4.warnWithFile(true, TAG, "onRequestSuccess | statusCode: ", code);
            callback.onResult(-1, "Error", "downloadVoiceControlFile");
        }
    }
}
