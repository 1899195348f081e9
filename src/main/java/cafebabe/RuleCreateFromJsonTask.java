/*
 * Runs one cloud call as a BaseTask. doInBackground checks the JSON, calls
 * CloudApiClient.updateRules and turns the outcome into a SyncResult. onPostExecute passes that
 * SyncResult to notifyResult, which forwards code, message and data to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Sends a rule given as JSON to the cloud as an update of the existing rule (the open API's
 * modifyRule) off the main thread, and reports the result to the callback.
 */
public class RuleCreateFromJsonTask extends BaseTask {
    public static final String TAG = "RuleCreateFromJsonTask";

    public String ruleJson;

    public BaseCallback<Object> callback;

    public RuleCreateFromJsonTask(String ruleJson, BaseCallback<Object> callback) {
        this.ruleJson = ruleJson;
        this.callback = callback;
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        // With no callback or no result nothing is sent, so the caller gets no answer at all.
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (ruleJson == null) {
            Log.warn(true, TAG, new Object[] {"invalid parameter"});
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = CloudApiClient.updateRules(ruleJson);
        // On failure the cloud's code and message are kept but its data is dropped. Success is
        // re-coded as 0 and carries the cloud's data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        Log.info(true, TAG, new Object[] {"doInBackground RuleCreateFromJsonTask success"});
        return new SyncResult<>(0, "RuleCreateFromJsonTask success", result.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult<Object>) result);
    }
}
