/*
 * Deletes one rule by id through the cloud client on a background thread, then passes the outcome
 * to an optional callback. doInBackground produces a SyncResult, and onPostExecute casts it back
 * and forwards its code, message and data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class DeleteRuleTask extends BaseTask {
    private static final String TAG = "iie";
    private String ruleId;
    private BaseCallback<Object> callback;

    public DeleteRuleTask(String ruid, BaseCallback<Object> baseCallback) {
        this.ruleId = ruid;
        this.callback = baseCallback;
    }

    /**
     * Nothing is delivered when either the callback or the result is null.
     */
    private void deliverResult(SyncResult<Object> syncResult) {
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty id fails locally with code -1 and makes no network call.
        if (TextUtils.isEmpty(this.ruleId)) {
            Log.warn(true, TAG, "rule id is invalid");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult deleteRule = CloudApiClient.deleteRule(this.ruleId);
        // On failure the server's code and message are passed through unchanged.
        if (!deleteRule.isSuccess()) {
            return new SyncResult<>(deleteRule.getCode(), deleteRule.getMsg());
        }
        Log.info(true, TAG, "doInBackground DeleteRuleTask success");
        // Success is reported as code 0, with no data attached.
        return new SyncResult<>(0, " DeleteRuleTask success");
    }

    @Override
    public void onPostExecute(Object obj) {
        // Assumes obj is the SyncResult returned by doInBackground.
        deliverResult((SyncResult) obj);
    }
}
