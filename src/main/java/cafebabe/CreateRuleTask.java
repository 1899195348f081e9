/*
 * Runs a cloud rule-creation request in two phases. doInBackground sends the stored rule JSON
 * through CloudApiClient.createRules and wraps the outcome in a SyncResult. onPostExecute then
 * passes that result to notifyResult, which forwards its code, message and data to the callback.
 * Both fields are set once in the constructor and read by these phases.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 创建规则task
 */
public class CreateRuleTask extends BaseTask {
    public static final String TAG = "ynd";

    public String ruleJson;

    public BaseCallback<Object> callback;

    public CreateRuleTask(String ruleJson, BaseCallback<Object> callback) {
        this.ruleJson = ruleJson;
        this.callback = callback;
    }

    /**
     * 通知结果
     *
     * @param syncResult syncResult
     */
    public void notifyResult(SyncResult<Object> syncResult) {
        // Skips delivery when no callback was given or the result is null, so a null callback is
        // allowed.
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // Only null is rejected here; an empty string still goes to the cloud call. Code -1 marks
        // this local check.
        if (ruleJson == null) {
            Log.warn(true, TAG, new Object[] {"invalid parameter"});
            return new SyncResult<>(-1, "invalid parameter data");
        }

        SyncResult<String> result = CloudApiClient.createRules(ruleJson);
        // On failure the cloud code and message are kept, but any data is dropped.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }

        Log.info(true, TAG, new Object[] {"doInBackground CreateRuleTask success"});
        return new SyncResult<>(0, " CreateRuleTask success", result.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        // Unchecked cast that relies on the SyncResult returned by doInBackground arriving here.
        notifyResult((SyncResult<Object>) result);
    }
}
