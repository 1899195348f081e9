/*
 * Triggers a single rule by id through a cloud call on a background task and reports the outcome
 * to a callback. doInBackground checks the id, wraps it in a one-element rule list and calls
 * CloudApiClient.triggerRules, then turns the outcome into a SyncResult. onPostExecute hands that
 * result to notifyResult, which forwards code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RuleListEntity;

import java.util.ArrayList;
import java.util.List;

public class ExecuteSceneTask extends BaseTask {
    public static final String TAG = "ese";
    public BaseCallback<Object> callback;
    public String ruleId;

    public ExecuteSceneTask(String ruleId, BaseCallback<Object> callback) {
        this.ruleId = ruleId;
        this.callback = callback;
    }

    public static List<RuleListEntity.RuleIdModel> createRuleList(String ruleId) {
        RuleListEntity.RuleIdModel ruleIdModel = new RuleListEntity.RuleIdModel();
        ruleIdModel.setRuleId(ruleId);
        // The capacity of 10 is only an initial size; the list holds exactly one entry.
        List<RuleListEntity.RuleIdModel> ruleList = new ArrayList<>(10);
        ruleList.add(ruleIdModel);
        return ruleList;
    }

    public void notifyResult(SyncResult<Object> result) {
        // A missing callback or result drops the outcome without any log.
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(this.ruleId)) {
            Log.warn(true, TAG, "invalid parameter");
            // An empty or null rule id never reaches the cloud call and yields code -1 with no
            // data.
            return new SyncResult<>(-1, "invalid parameter data");
        }
        RuleListEntity ruleListEntity = new RuleListEntity();
        ruleListEntity.setRules(createRuleList(this.ruleId));
        SyncResult cloudResult = CloudApiClient.triggerRules(ruleListEntity);
        if (!cloudResult.isSuccess()) {
            // On failure only the cloud code and message are passed on; any data in the cloud
            // result is dropped.
            return new SyncResult<>(cloudResult.getCode(), cloudResult.getMsg());
        }
        Log.info(true, TAG, "doInBackground ExecuteSceneTask success");
        // Success is reported as code 0 with no data.
        return new SyncResult<>(0, " ExecuteSceneTask success");
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast holds because doInBackground returns a SyncResult on every path.
        notifyResult((SyncResult) result);
    }
}
