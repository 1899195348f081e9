/*
 * Background task that reads one home's detail from the cloud through CloudApiClient.getHomes. On
 * failure, doInBackground returns the cloud's code and message with no data. On success it returns
 * 0, "success" and the response data. onPostExecute casts the raw result back to SyncResult, and
 * notifyResult logs it and passes code, message and data to the callback.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Background task that reads one home's detail from the cloud and hands its code, message and
 * data to the callback on completion.
 */
public class GetHomeDetailTask extends BaseTask {
    public static final String TAG = "GetHomeDetailTask";
    public String homeId;
    public BaseCallback<Object> mCallback;

    public GetHomeDetailTask(String homeId, @NonNull BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.mCallback = callback;
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        if (this.mCallback == null || syncResult == null) {
            return;
        }
        // Only the code and message are logged; the home data is not.
        Log.info(true, TAG, "GetHomeDetailTask:", Integer.valueOf(syncResult.getCode()), ", ", syncResult.getMsg());
        this.mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<Object> doInBackground() {
        // homeId is passed to the cloud call without a check, unlike GetDeviceDetailTask, which
        // rejects an empty id first.
        SyncResult<String> result = CloudApiClient.getHomes(this.homeId);
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, "success", result.getData());
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(Object result) {
        // BaseTask is used raw here, so the result arrives as an Object. The cast holds because
        // doInBackground returns a SyncResult on every path.
        notifyResult((SyncResult) result);
    }
}
