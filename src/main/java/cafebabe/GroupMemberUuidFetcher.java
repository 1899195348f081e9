/*
 * Requests group member UUIDs through CloudApi2 and reports to a ResultCallback14: code 0 with OK
 * for an HTTP 200 with a body, otherwise the status with Error.
 */
package cafebabe;

import java.net.HttpURLConnection;

/**
 * 群成员uuid工具类
 */
public class GroupMemberUuidFetcher {
    public static final String TAG = "j25";

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取群成员UUID
     *
     * @param callback          结果回调
     * @param notSupportRetryNum 重试次数
     */
    public static void fetchGroupMemberUuid(final ResultCallback14 callback, final int notSupportRetryNum) {
        // A null callback means no request is made.
        if (callback == null) {
            return;
        }

        CloudApi2.getInstance().getMemberUuid(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                getTag();
                // Even on the success path, a non-200 status or null body is an error carrying the
                // raw status.
                if (statusCode != HttpURLConnection.HTTP_OK || object == null) {
                    LogUtil4.errorWithFile(true, getTag(), "getGroupMemberUuid fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", object);
                    return;
                }
                callback.onResult(0, "OK", object);
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.errorWithFile(true, getTag(), "getGroupMemberUuid onRequestFailure, statusCode = ", statusCode);

                // 状态码为0时按-2处理
                final int hasException = 0;
                // Example with notSupportRetryNum 2: status 0 becomes -2 and is retried, so up to
                // three requests run and the last failure reports -2; non-zero statuses are never
                // retried.
                int errorCode = statusCode == hasException ? -2 : statusCode;

                // 错误码为-2且仍有重试次数时重试
                if (errorCode == -2 && notSupportRetryNum > 0) {
                    int retryNum = notSupportRetryNum - 1;
                    fetchGroupMemberUuid(callback, retryNum);
                } else {
                    callback.onResult(errorCode, "Error", object);
                }
            }
        });
    }
}
