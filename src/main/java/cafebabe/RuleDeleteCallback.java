/*
 * Handles the server response to a request to delete linkage rules. A 200 response with a String
 * body is parsed, and each rule that failed to delete is taken out of ruleIds. The remaining ids
 * are then deleted from the local scene database and returned through the callback with code 0.
 * Any other outcome sends an error code with the string "deleteRules" as data. Both paths log code
 * 5029 through ErrorCodeUtils.logReport. When validateParams returns true, the handler returns
 * without reporting.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleDeleteResultEntity;

import java.util.List;

/**
 * 删除联动规则回调
 */
public class RuleDeleteCallback extends RuleInfoUtil {
    public static final String TAG = "ja2";
    /**
     * The list passed in is kept by reference, so removals below change the caller's list too.
     */
    public List<String> ruleIds;
    public ResultCallback14 callback;

    public RuleDeleteCallback(List<String> ruleIds, ResultCallback14 callback) {
        this.ruleIds = ruleIds;
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(int resultCode, Object result) {
        String methodName = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(methodName, this.callback, this.ruleIds)) {
            return;
        }
        // Any code other than 200, or a null body, is reported as -1.
        if (resultCode == 200 && result != null) {
            if (!(result instanceof String)) {
                reportError(methodName, -1);
                return;
            }
            RuleDeleteResultEntity resultEntity =
                    FastJsonUtils2.parseObjectOfClass((String) result, RuleDeleteResultEntity.class);
            if (resultEntity == null) {
                reportError(methodName, -1);
                return;
            }
            List<RuleDeleteResultEntity.SingleRule> singleRuleList = resultEntity.getFailures();
            // A response with no failures list is treated as unreadable instead of as "nothing
            // failed".
            if (singleRuleList == null) {
                reportError(methodName, -1);
                return;
            }
            int size = singleRuleList.size();
            String lastId = DataBaseApi.getInternalStorage("last_id");
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            // The stored last id and current home id are only checked for being present; if either
            // is missing, the error carries resultCode, which is 200 here.
            if (TextUtils.isEmpty(lastId) || TextUtils.isEmpty(currentHomeId)) {
                reportError(methodName, resultCode);
                return;
            }
            for (RuleDeleteResultEntity.SingleRule singleRule : singleRuleList) {
                if (singleRule == null) {
                    continue;
                }
                String ruleId = singleRule.getRuleId();
                // Failure entries for ids that were not part of this request are ignored.
                if (TextUtils.isEmpty(ruleId) || !this.ruleIds.contains(ruleId)) {
                    continue;
                }
                String ruleIdSafe = SecurityUtils2.maskText(ruleId);
                this.ruleIds.remove(ruleId);
            }
            int ruleIdNum = this.ruleIds.size();
            // Only rules that did not fail are deleted locally; for example, if the request was
            // [a, b, c] and b failed, a and c are deleted and [a, c] is returned.
            SceneDataBaseApi.delRuleInfos(this.ruleIds);
            reportSuccess(methodName);
            return;
        }
        reportError(methodName, -1);
    }

    @Override
    public void onRequestFailure(int errorCode, Object result) {
        String methodName = TAG + "_onRequestFailure";
        if (ErrorCodeUtils.validateParams(methodName, this.callback, this.ruleIds)) {
            return;
        }
        // The server's error code is passed through normalizeCode before it is reported.
        reportError(methodName, ErrorCodeUtils.normalizeCode(errorCode));
    }

    public final void reportSuccess(String methodName) {
        if (this.callback != null) {
            this.callback.onResult(0, "OK", this.ruleIds);
        }
        // Success is logged with code 0 after the callback runs.
        ErrorCodeUtils.logReport(methodName, 5029L, 0);
    }

    private void reportError(String methodName, int errorCode) {
        if (this.callback != null) {
            // Failure sends the fixed message "Error" and the string "deleteRules" in place of the
            // id list.
            this.callback.onResult(errorCode, "Error", "deleteRules");
        }
        ErrorCodeUtils.logReport(methodName, 5029L, errorCode);
    }
}
