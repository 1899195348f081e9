/*
 * Gathers static helpers that check callback arguments, report error codes to the log and to async
 * stats, and map code 0 to -2. The request and device-add callback methods it implements do
 * nothing.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class ErrorCodeUtils implements RequestCallback2, DeviceAddCallback {
    private static final String TAG = "o62";

    /**
     * Returns true when the caller should stop. A null callback is only logged. A null argument
     * array, any null item, or a string item that StringUtils5.isEmpty flags also reports -1,
     * Error and the log tag to the callback. Items of other types only need to be non-null.
     */
    public static boolean validateParams(String logTag, ResultCallback14 resultCallback,
        Object... message) {
        if (resultCallback == null) {
            LogUtil4.errorWithFile(true, TAG, logTag, "callback is null");
            return true;
        }
        if (message == null) {
            LogUtil4.warnWithFile(true, TAG, logTag, "messages is null.");
            resultCallback.onResult(-1, "Error", logTag);
            return true;
        }
        for (Object item : message) {
            if (item == null) {
                LogUtil4.warnWithFile(true, TAG, logTag, "message is null.");
                resultCallback.onResult(-1, "Error", logTag);
                return true;
            } else if ((item instanceof String) && StringUtils5.isEmpty((String) item)) {
                LogUtil4.warnWithFile(true, TAG, logTag, "message is empty.");
                resultCallback.onResult(-1, "Error", logTag);
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the code and start time, then passes both to StatsReporter.reportAsync.
     */
    public static void logReport(String tag, long startTime, int errorCode) {
        LogUtil9.logErrorCode(TAG, errorCode, "msg=", startTime, tag);
        StatsReporter.reportAsync(startTime, errorCode);
    }

    @Override
    public void onRequestFailure(int requestId, Object obj) {
    }

    @Override
    public void onRequestSuccess(int requestId, Object obj) {
    }

    @Override
    public void onResponse(BaseEntityModel baseEntityModel) {
    }

    /**
     * Zero becomes -2, and every other code, negatives included, passes through unchanged, so 5
     * stays 5.
     */
    public static int normalizeCode(int code) {
        if (code == 0) {
            return -2;
        }
        return code;
    }
}
