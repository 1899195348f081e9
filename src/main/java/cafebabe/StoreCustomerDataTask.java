/*
 * Uploads a user's customer data string to the cloud as a background task and reports the outcome
 * to a callback. doInBackground validates the input, calls CloudApiClient.putCustomerData and maps
 * the reply to a result code. onPostExecute casts what it receives back to SyncResult and hands
 * its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 存储caas用户信息
 *
 */
public class StoreCustomerDataTask extends BaseTask {
    public static final String TAG = "k2e";

    public BaseCallback<Object> callback;
    public String customerData;
    public String userId;

    public StoreCustomerDataTask(String userId, String customerData, BaseCallback<Object> callback) {
        this.callback = callback;
        this.userId = userId;
        this.customerData = customerData;
    }

    public void deliverResult(SyncResult<Object> syncResult) {
        // A missing callback or result means nothing is reported.
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty user id is rejected, but an empty customer data string is still uploaded; only
        // null data is rejected.
        if (TextUtils.isEmpty(userId) || customerData == null) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> syncResult = CloudApiClient.putCustomerData(customerData, userId);
        // A failure keeps the cloud's code and message, while success is reported as code 0.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        Log.info(true, TAG, "doInBackground success");
        return new SyncResult<>(0, "StoreCustomerDataTask success");
    }

    @Override
    public void onPostExecute(Object syncResult) {
        deliverResult((SyncResult<Object>) syncResult);
    }
}
