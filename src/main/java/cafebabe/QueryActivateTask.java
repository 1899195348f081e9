/*
 * Checks the third-party activation result for an account, token, device and product through
 * HomeCloudApi and hands the outcome to a BaseCallback. doInBackground validates the four inputs
 * and runs the query, always returning a SyncResult. onPostExecute then passes that result to
 * deliverResult, which unpacks its code, message and data into the callback. Failures are reported
 * as codes rather than exceptions: -1 for bad input or a missing result, otherwise the API's own
 * code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Query activate  task
 *
 */

public class QueryActivateTask extends BaseTask<Object> {
    public static final String LOG_TAG = QueryActivateTask.class.getSimpleName();
    public String accountId;
    public String token;
    public String deviceId;
    public String productId;
    public BaseCallback<Object> callback;

    /**
     * query activate result
     *
     * @param accountId userID
     * @param token     token
     * @param deviceId  deviceID
     * @param productId productId
     * @param callback  BaseCallback
     */
    public QueryActivateTask(String accountId, String token, String deviceId, String productId,
                             BaseCallback<Object> callback) {
        this.callback = callback;
        this.accountId = accountId;
        this.token = token;
        this.deviceId = deviceId;
        this.productId = productId;
    }

    private SyncResult<Object> queryActivateResult() {
        // TextUtils.isEmpty also covers null, so any null or empty input returns -1 without
        // calling HomeCloudApi.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(token) || TextUtils
                .isEmpty(productId)) {
            return new SyncResult<Object>(-1, "invalid parameter data");
        }

        SyncResult<?> result = HomeCloudApi.queryThirdPartyActivateResult(accountId, token,
                deviceId, productId);

        // A missing API result is reported as code -1, the same code used for invalid input, so
        // only the message tells the two apart.
        if (result == null) {
            Log.warn(true, LOG_TAG, "query activate result failed: result is null");
            return new SyncResult<Object>(-1, "result is null");
        }

        // On failure the API's code and message are copied but its data is dropped; on success the
        // data is rewrapped under code 0.
        if (!result.isSuccess()) {
            return new SyncResult<Object>(result.getCode(), result.getMsg());
        } else {
            return new SyncResult<Object>(0, "GetThirdDeviceStatusTask success", result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return queryActivateResult();
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        deliverResult(result);
    }

    public void deliverResult(SyncResult<Object> result) {
        // A null callback or result means nothing is delivered and no error is raised.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
