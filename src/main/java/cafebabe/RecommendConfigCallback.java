/*
 * Adapts request success and failure to ResultCallback14. HTTP 200 becomes code 0, and failures
 * are retried while retries remain.
 */
package cafebabe;

/**
 * 推荐配置回调
 *
 */
public class RecommendConfigCallback implements RequestCallback2 {
    public static final String LOG_TAG = "ul9";
    public ResultCallback14 mCallback;
    public int mRetry;

    public RecommendConfigCallback(ResultCallback14 callback, int retry) {
        mCallback = callback;
        mRetry = retry;
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        if (mCallback == null) {
            return;
        }
        Logger4.warn(true, LOG_TAG, "QueryRecommendConfigCallback onRequestFailure, statusCode = ",
            statusCode);
        // A zero failure status is treated as -2. With retries left, the callback is re-registered
        // through DeviceCallbackRegistrar with mRetry - 1 (2 becomes 1) and the caller is not yet
        // told.
        statusCode = statusCode == 0 ? -2 : statusCode;
        if (statusCode == -2 && mRetry > 0) {
            DeviceCallbackRegistrar.registerSceneSyncListener(mCallback, mRetry - 1);
            return;
        }
        mCallback.onResult(statusCode, "Error", data);
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (mCallback == null) {
            return;
        }
        // Only HTTP 200 maps to 0; any other success status is passed through as the error code.
        if (statusCode == 200) {
            mCallback.onResult(0, "OK", data);
        } else {
            Logger4.warn(true, LOG_TAG,
                "QueryRecommendConfigCallback fail, statusCode = ", statusCode);
            mCallback.onResult(statusCode, "Error", data);
        }
    }
}
