/*
 * Fetches product classification data through OperationApi and retries failed requests while
 * retries remain. A 200 response with data has its string form cached in internal storage before
 * success is reported to the caller.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

public class EncyclopediaInfoLoader {
    public static final String TAG = "aw3";

    /**
     * retryCount counts extra attempts. With 2, a request that keeps failing with code 0 or -2 is
     * sent three times before the callback sees the error. A null callback means nothing is
     * requested.
     */
    public static void getEncyclopediaInfoFromHomeCloud(final ResultCallback14 callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        OperationApi.getInstance().queryProductClassification(new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object data) {
                LogUtil4.infoWithFile(true, TAG, "getEncyclopediaInfoFromHomeCloud onRequestFailure : ", Integer.valueOf(code));
                // Code 0 is folded into -2 so it takes the retry path too, and the caller then
                // sees -2 rather than 0.
                if (code == 0) {
                    code = -2;
                }
                // Retry on timeout while attempts remain
                if (code == -2) {
                    int retriesLeft = retryCount;
                    if (retriesLeft > 0) {
                        EncyclopediaInfoLoader.getEncyclopediaInfoFromHomeCloud(callback, retriesLeft - 1);
                        return;
                    }
                }
                callback.onResult(code, "Error", data);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                EncyclopediaInfoLoader.handleCloudInfoSuccess(code, data, callback);
            }
        });
    }

    public static <T> void handleCloudInfoSuccess(int statusCode, T data, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getEncyclopediaInfoFromHomeCloudSuccess, statusCode : ", Integer.valueOf(statusCode));
        // Any other status, such as 404, goes to the callback unchanged along with the data.
        if (statusCode != 200 || data == null) {
            LogUtil4.warnWithFile(true, TAG, "getEncyclopediaInfoFromHomeCloudSuccess fail statusCode : ", Integer.valueOf(statusCode));
            callback.onResult(statusCode, "Error", data);
            return;
        }
        DataBaseApi.setInternalStorage("encyclopedia_info_from_home_cloud", data.toString());
        callback.onResult(0, "OK", data);
    }

    public static String getCloudImagePath() {
        return OperationApi.getInstance().getCloudPath();
    }
}
