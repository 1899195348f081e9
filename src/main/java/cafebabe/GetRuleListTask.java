/*
 * Fetches one rule by id from the cloud and hands the parsed RuleInfoEntity to a BaseCallback.
 * doInBackground does the request and parsing into a SyncResult, and onPostExecute forwards a
 * SyncResult through notifyResult, which unpacks code, message and data for the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

public class GetRuleListTask extends BaseTask<RuleInfoEntity> {
    public static final String TAG = "cdf";

    public BaseCallback<RuleInfoEntity> callback;
    public String ruleId;

    public GetRuleListTask(String ruleId, BaseCallback<RuleInfoEntity> baseCallback) {
        this.callback = baseCallback;
        this.ruleId = ruleId;
    }

    /**
     * 任务完成后回调
     *
     * @param ruleInfoEntitySyncResult 请求结果参数
     */
    @Override
    public void onPostExecute(SyncResult<RuleInfoEntity> ruleInfoEntitySyncResult) {
        notifyResult(ruleInfoEntitySyncResult);
    }

    /**
     * 通知结果
     *
     * @param result 结果
     */
    public void notifyResult(SyncResult<RuleInfoEntity> result) {
        // Nothing is reported when either the callback or the result is null.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * 后台操作
     *
     * @return 结果
     */
    @Override
    public SyncResult<RuleInfoEntity> doInBackground() {
        // An empty rule id yields code -1 without any cloud request.
        if (TextUtils.isEmpty(ruleId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult syncResult = CloudApiClient.getRuleById(ruleId);
        // A failed request keeps the cloud code and message but drops its data.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }

        // The body is parsed as a JSON array and only its first element is used.
        JSONArray products = JsonUtil.parseArray((String) syncResult.getData());
        // An empty or unparsable array gives code 0 with no data, the same code as success, so
        // callers must check the data for null.
        if (products == null || products.size() <= 0) {
            Log.warn(true, TAG, "data can't parse");
            return new SyncResult<>(0, " GetRuleListTask empty");
        }

        // An element that does not parse also ends as code 0 with no data.
        RuleInfoEntity ruleInfoEntity = JsonUtil.parseObject(products.get(0).toString(), RuleInfoEntity.class);
        if (ruleInfoEntity == null) {
            Log.warn(true, TAG, "get rule is empty");
            return new SyncResult<>(0, " GetRuleListTask empty");
        }
        return new SyncResult<>(0, " GetRuleListTask success", ruleInfoEntity);
    }
}
