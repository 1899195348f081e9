/*
 * Fetches the subsystem types from the cloud as a raw string and passes it to the callback.
 * doInBackground calls CloudApiClient.getSubsystemTypes and rebuilds its result. onPostExecute
 * lets the base class handle the result first, then deliverResult reports it to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 获取子系统类型的Task
 */
public class GetSubsystemTypesTask extends BaseTask<String> {
    public static final String TAG = GetSubsystemTypesTask.class.getSimpleName();
    public BaseCallback<String> callback;

    public GetSubsystemTypesTask(BaseCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onPostExecute(SyncResult<String> result) {
        super.onPostExecute(result);
        deliverResult(result);
    }

    private void deliverResult(SyncResult<String> result) {
        if (this.callback == null) {
            return;
        }
        // A null result is reported as code -1 with the message "failed".
        if (result == null) {
            this.callback.onResult(-1, "failed", "");
            return;
        }
        this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult<String> types = CloudApiClient.getSubsystemTypes();
        if (!types.isSuccess()) {
            return new SyncResult<>(types.getCode(), types.getMsg());
        }
        Log.info(true, TAG, "getSubsystemTypesTask success");
        // Success is normalised to code 0 while the cloud's message and data string are passed on
        // unparsed.
        return new SyncResult<>(0, types.getMsg(), types.getData());
    }
}
