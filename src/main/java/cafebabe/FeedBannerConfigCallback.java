/*
 * Relays the result of a feed banner config request to a ResultCallback14, retrying the download
 * through CommControl while retries remain. Success passes code 0 with "OK" only for status 200;
 * other statuses and failures pass their code with "Error".
 */
package cafebabe;

public class FeedBannerConfigCallback implements RequestCallback2 {
    public static final String TAG = "ml9";
    public ResultCallback14 callback;
    public int retryCount;

    public FeedBannerConfigCallback(ResultCallback14 callback, int retryCount) {
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public void onRequestFailure(int errorCode, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "QueryFeedBannerConfigCallback onRequestFailure");
        if (this.callback == null) {
            LogUtil4.warnWithFile(true, TAG, "QueryFeedBannerConfigCallback mCallback is null");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "QueryFeedBannerConfigCallback onRequestFailure, statusCode = ", Integer.valueOf(errorCode));
        // A zero error code is treated as -2, the only code that is retried. With retryCount 2 and
        // errorCode 0, -2 triggers a download with count 1, then one with count 0, and a failure
        // after that reports -2.
        if (errorCode == 0) {
            errorCode = -2;
        }
        if (errorCode != -2 || this.retryCount <= 0) {
            this.callback.onResult(errorCode, "Error", obj);
        } else {
            CommControl.getInstance().downloadFeedBanner(this.callback, this.retryCount - 1);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "QueryFeedBannerConfigCallback onRequestSuccess");
        if (this.callback == null) {
            LogUtil4.warnWithFile(true, TAG, "QueryFeedBannerConfigCallback mCallback is null");
        } else if (statusCode == 200) {
            LogUtil4.infoWithFile(true, TAG, "QueryFeedBannerConfigCallback success, statusCode = ", Integer.valueOf(statusCode));
            this.callback.onResult(0, "OK", obj);
        } else {
            LogUtil4.warnWithFile(true, TAG, "QueryFeedBannerConfigCallback fail, statusCode = ", Integer.valueOf(statusCode));
            this.callback.onResult(statusCode, "Error", obj);
        }
    }
}
