/*
 * Fetches the rules for a request from the cloud in the background, parses them, caches the full
 * list in ScenesManager, and returns either all rules or only those whose reserved1 equals
 * reservedType. onPostExecute then hands the result to the callback as code, message and data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.ScenesManager;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class RuleListTask extends BaseTask {
    public static final String TAG = "i0f";
    public BaseCallback<List<RuleInfoEntity>> callback;
    public String requestData;
    /**
     * The value 2 selects every rule; any other value is matched against each rule's reserved1.
     */
    public int reservedType = 0;

    public RuleListTask(String requestData, int reservedType, BaseCallback<List<RuleInfoEntity>> callback) {
        this.requestData = requestData;
        this.callback = callback;
        this.reservedType = reservedType;
    }

    public void deliverResult(SyncResult<List<RuleInfoEntity>> result) {
        // Nothing is delivered when either the callback or the result is null.
        if (this.callback != null && result != null) {
            Log.warn(true, TAG, "GetRuleListTask:", Integer.valueOf(result.getCode()), ", ", result.getMsg());
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<List<RuleInfoEntity>> doInBackground() {
        if (TextUtils.isEmpty(this.requestData)) {
            Log.warn(true, TAG, "invalid parameter");
            // An empty request fails with -1 before any network call.
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> rulesByAuthor = CloudApiClient.getRulesByAuthor(this.requestData);
        if (!rulesByAuthor.isSuccess()) {
            // A failed fetch keeps its code and message and carries no data.
            return new SyncResult<>(rulesByAuthor.getCode(), rulesByAuthor.getMsg());
        }
        List<RuleInfoEntity> ruleList = JsonUtil.parseArray(rulesByAuthor.getData(), RuleInfoEntity.class);
        if (ruleList == null) {
            // A null parse result counts as success with an empty list, and the cache is left
            // unchanged.
            Log.warn(true, TAG, "get rule list success, but result is empty");
            return new SyncResult<>(0, " GetRuleListTask empty", new ArrayList());
        }
        // The cache receives the unfiltered list, so filtering never narrows it.
        ScenesManager.getInstance().set(ruleList);
        if (this.reservedType == 2) {
            return new SyncResult<>(0, " GetRuleListTask success", ruleList);
        }
        ArrayList filteredList = new ArrayList();
        // Null entries are skipped; for example reservedType 1 with reserved1 values 0, 1, 1 gives
        // two rules.
        for (RuleInfoEntity ruleInfoEntity : ruleList) {
            if (ruleInfoEntity != null && ruleInfoEntity.getReserved1() == this.reservedType) {
                filteredList.add(ruleInfoEntity);
            }
        }
        return new SyncResult<>(0, " GetRuleListTask success", filteredList);
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
