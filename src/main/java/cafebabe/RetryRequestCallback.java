/*
 * Adapts request results to a ResultCallback14, retrying a banner download on failure while
 * retries remain.
 */
package cafebabe;

public class RetryRequestCallback implements RequestCallback2 {
    public static final String LOG_TAG = "np3";
    public ResultCallback14 callback;
    public int retryCount;

    public RetryRequestCallback(ResultCallback14 callback, int retryCount) {
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public void onRequestFailure(int errorCode, Object data) {
        if (this.callback == null) {
            LogUtil4.errorWithFile(true, LOG_TAG, "mCallback is null");
            return;
        }
        // A failure code of zero is treated as -2, so it becomes retryable.
        if (errorCode == 0) {
            errorCode = -2;
        }
        // Only -2 triggers a retry: with retryCount 2, a failure calls downloadBanner with 1, and
        // once the count reaches 0 the error is reported.
        if (errorCode != -2 || this.retryCount <= 0) {
            this.callback.onResult(errorCode, "Error", data);
            return;
        }
        CommControl.getInstance().downloadBanner(this.callback, this.retryCount - 1);
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        if (this.callback == null) {
            LogUtil4.errorWithFile(true, LOG_TAG, "mCallback is null");
        } else if (code != 200 || data == null) {
            this.callback.onResult(code, "Error", data);
        } else {
            this.callback.onResult(0, "OK", data);
        }
    }
}
