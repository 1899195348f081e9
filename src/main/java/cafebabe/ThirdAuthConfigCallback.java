/*
 * Handles the reply to a third-party auth configuration query, caching a successful response and
 * forwarding every outcome to a ResultCallback14. A failure with status 0 or -2 is handed back to
 * DeviceCallbackRegistrar.registerRefreshListener with retryCount lowered by one while retryCount
 * is above zero. Other failures, and a retryable one once retryCount reaches zero, go straight to
 * the callback.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.net.HttpURLConnection;

/**
 * 第三方鉴权扩展配置回调
 *
 */
public class ThirdAuthConfigCallback implements RequestCallback2 {
    public static final String TAG = "vl9";

    public ResultCallback14 callback;

    public int retryCount;

    public ThirdAuthConfigCallback(ResultCallback14 callback, int retryCount) {
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public void onRequestFailure(int statusCode, Object errorMsg) {
        if (callback == null) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "queryThirdAuthConfig onRequestFailure, statusCode = ", statusCode);
        if (statusCode == 0) {
            // Status 0 is folded into -2 so both take the retry path. For example, retryCount 1
            // with status 0 calls registerRefreshListener with 0, while retryCount 0 reports -2 to
            // the callback.
            statusCode = -2;
        }
        if (statusCode == -2 && retryCount > 0) {
            DeviceCallbackRegistrar.registerRefreshListener(callback, retryCount - 1);
        } else {
            callback.onResult(statusCode, "Error", errorMsg);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "onRequestSuccess mCallback is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "queryThirdAuthConfig success, statusCode = ", statusCode);
        // Only HTTP 200 with a body counts as success. The body text is stored under
        // third_auth_config_key before the callback runs, so code triggered by the callback
        // already sees the stored value.
        if (statusCode == HttpURLConnection.HTTP_OK && response != null) {
            Logger4.infoWithFile(true, TAG, "queryThirdAuthConfig success");
            DataBaseApi.setInternalStorage("third_auth_config_key", response.toString());
            callback.onResult(0, "OK", response);
        } else {
            Logger4.warnWithFile(true, TAG, "queryThirdAuthConfig fail, statusCode = ", statusCode);
            // Any other status, such as a 200 with no body, is passed through unchanged as the
            // error code.
            callback.onResult(statusCode, "Error", response);
        }
    }
}
