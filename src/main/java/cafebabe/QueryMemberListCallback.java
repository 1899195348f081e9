/*
 * Turns member-list request results into calls on ResultCallback14, and after a failure retries by
 * registering again with one fewer retry left.
 */
package cafebabe;

/**
 * 查询成员回调
 *
 */
public class QueryMemberListCallback implements RequestCallback2 {
    private static final String TAG = QueryMemberListCallback.class.getSimpleName();
    private String homeId;
    private ResultCallback14 callback;
    private int retryCount;

    public QueryMemberListCallback(String homeId, ResultCallback14 callback, int retryCount) {
        this.homeId = homeId;
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public void onRequestFailure(int err, Object object) {
        if (callback == null) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "QueryMemberListCallback onRequestFailure, statusCode = ", err);
        // A failure code of 0 is treated as -2, so it is retried. For example, err 0 with
        // retryCount 2 registers again with 1; any other code, or a count of 0, goes straight to
        // the callback.
        if (err == 0) {
            err = -2;
        }
        if (err != -2 || retryCount <= 0) {
            callback.onResult(err, "Error", object);
            return;
        }
        DeviceCallbackRegistrar.registerNotifyListener(homeId, callback, retryCount - 1);
    }

    @Override
    public void onRequestSuccess(int statusCode, Object object) {
        if (callback == null) {
            return;
        }
        String str = TAG;
        // Only status 200 with a non-null body counts as success, and it is reported as code 0
        // with "OK".
        if (statusCode != 200 || object == null) {
            Logger4.warnWithFile(true, str, "QueryMemberListCallback fail, statusCode = ", statusCode);
            callback.onResult(statusCode, "Error", object);
            return;
        }
        callback.onResult(0, "OK", object);
    }
}
