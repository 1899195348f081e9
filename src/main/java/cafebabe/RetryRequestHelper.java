/*
 * Sends a device bind request to the cloud and turns its reply into a code, message and data for a
 * ResultCallback14. RetryRequestCallback keeps the request inputs so that a failure normalizing to
 * -2 can be handed to CommControl for another attempt. Other outcomes are reported to the
 * callback.
 */
package cafebabe;

/**
 * 重试请求助手类
 */
public class RetryRequestHelper {
    public static final String TAG = "xvb";

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 发送带有重试机制的网络请求
     *
     * @param deviceId 设备id
     * @param accessToken 令牌
     * @param callback 回调
     * @param retryTimes 重试次数
     */
    public static void sendRequestWithRetry(String deviceId, String accessToken, ResultCallback14 callback,
        int retryTimes) {
        // Without a callback nothing is sent, since no result could be delivered.
        if (callback == null) {
            Log.error(true, TAG, "callback is null");
            return;
        }
        SecurityUtils.maskValue(deviceId);
        SecurityUtils.maskValue(accessToken);
        RetryRequestCallback retryRequestCallback = new RetryRequestCallback(deviceId, accessToken, callback,
            retryTimes);
        CloudApi2.getInstance().bindDevice(deviceId, accessToken, retryRequestCallback);
    }

    /**
     * 带有重试机制的回调
     */
    public static class RetryRequestCallback extends ParamChecker implements RequestCallback2 {
        /**
         * Request inputs are kept so a retry can resend the same device id and token with the same
         * count.
         */
        public ResultCallback14 mCallback;
        public String mDeviceId;
        public String mAccessToken;
        public int mRetryTimes;

        public RetryRequestCallback(String deviceId, String accessToken, ResultCallback14 callback,
            int retryTimes) {
            mDeviceId = deviceId;
            mAccessToken = accessToken;
            mCallback = callback;
            mRetryTimes = retryTimes;
        }

        @Override
        public void onRequestFailure(int errNo, Object errTxt) {
            String errorMsg = "Error";
            Log.warn(true, TAG, "statusCode = ", errNo);
            int appCode = ErrorCodeUtils.normalizeCode(errNo);
            // Only the normalized code -2 triggers a retry. mRetryTimes is passed on unchanged, so
            // this code does not lower it; reaching zero depends on checkDevIdValidAndBindHomeToUid.
            if (appCode == -2 && mRetryTimes > 0) {
                Log.warn(true, TAG, "onRequestFailure : Request timed out, retry retry, up to three times");
                // The retry path returns without calling mCallback; any later result comes through
                // the retried request.
                CommControl.getInstance().checkDevIdValidAndBindHomeToUid(mDeviceId, mAccessToken, mCallback, mRetryTimes);
                return;
            }
            // The message falls back to Error when no text is given, and the data is always
            // requestError.
            if (errTxt != null) {
                errorMsg = errTxt.toString();
                Log.warn(true, TAG, "fail response");
            }
            String data = "requestError";
            if (mCallback == null) {
                Log.error(true, TAG, "onRequestFailure mCallback is null");
                return;
            }
            // The caller sees the normalized code, not the raw errNo.
            mCallback.onResult(appCode, errorMsg, data);
        }

        @Override
        public void onRequestSuccess(int statusCode, Object response) {
            if (mCallback == null) {
                Log.error(true, TAG, "onRequestSuccess mCallback is null");
                return;
            }
            Log.warn(true, TAG, "onRequestSuccess = ", statusCode);
            // Only status 200 counts as success and passes 0, OK and the raw response, while any
            // other status gives -1, Error and responseError.
            if (statusCode != 200) {
                String data = "responseError";
                mCallback.onResult(-1, "Error", data);
                return;
            }
            mCallback.onResult(0, "OK", response);
        }
    }
}
