/*
 * Runs a home scenario through the cloud in the background and reports the outcome to a callback.
 * doInBackground calls CloudApiClient.invokeScenarioFlow with the stored home and scenario ids. On
 * success it wraps the returned string as the result data. onPostExecute passes the SyncResult to
 * notifyResult, which logs code and message before calling the callback.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 执行场景任务
 *
 */
public class ExecuteScenarioTask extends BaseTask<Object> {
    public static final String TAG = "coe";

    public String homeId;
    public String scenarioId;
    public BaseCallback<Object> callback;

    public ExecuteScenarioTask(String homeId, String scenarioId, @NonNull BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.scenarioId = scenarioId;
        this.callback = callback;
    }

    public void notifyResult(SyncResult<Object> result) {
        if (callback != null && result != null) {
            Log.info(true, TAG, "ExecuteScenarioTask:", result.getCode(), ", ", result.getMsg());
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * doInBackground 请求执行场景
     *
     * @return SyncResult<Object>
     */
    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<Object> ret;
        // No check is made on the ids here, so empty or null values go to the cloud call as they
        // are.
        SyncResult<String> excResult = CloudApiClient.invokeScenarioFlow(homeId, scenarioId);
        // On failure the cloud's code and message pass through without data.
        if (!excResult.isSuccess()) {
            ret = new SyncResult<>(excResult.getCode(), excResult.getMsg());
            return ret;
        }
        Log.info(true, TAG, "doInBackground ExecuteScenarioTask success");
        // Success is reported as code 0 with the cloud's response string as data.
        return new SyncResult<>(0, "success", excResult.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        if (result != null) {
            SyncResult<Object> objResult = (SyncResult<Object>) result;
            notifyResult(objResult);
        }
    }
}
