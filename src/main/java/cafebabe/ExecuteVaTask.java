/*
 * Runs a cloud edge-application call for one product, device and payload as a background task and
 * reports the outcome to a callback. doInBackground calls CloudApiClient.invokeEdgeApplication and
 * returns a success as code 0 with the returned data; onPostExecute passes that result to
 * notifyResult, which logs it and forwards code, message and data to the callback.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class ExecuteVaTask extends BaseTask {
    public static final String TAG;
    public String productId;
    public String deviceId;
    public String payload;
    public BaseCallback<Object> mCallback;

    static {
        TAG = "axe";
    }

    public ExecuteVaTask(String productId, String deviceId, String payload, @NonNull BaseCallback<Object> callback) {
        this.productId = productId;
        this.deviceId = deviceId;
        this.payload = payload;
        this.mCallback = callback;
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        // Without a callback or a result, nothing is logged or reported.
        if (this.mCallback == null || syncResult == null) {
            return;
        }
        Log.info(true, TAG, "ExecuteVaTask:", Integer.valueOf(syncResult.getCode()), ", ", syncResult.getMsg());
        this.mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<Object> doInBackground() {
        SyncResult result = CloudApiClient.invokeEdgeApplication(this.productId, this.deviceId, this.payload);
        if (!result.isSuccess()) {
            // A failure is rebuilt from its code and message alone, so the call's data is not
            // carried over.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        Log.info(true, TAG, "doInBackground ExecuteVaTask success");
        return new SyncResult<>(0, "success", result.getData());
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(Object result) {
        notifyResult((SyncResult) result);
    }
}
