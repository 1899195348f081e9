/*
 * Handles the server response to a linkage rule deletion. Both handlers first call
 * ErrorCodeUtils.validateParams and stop when it returns true. A success with code 200 notifies
 * RuleSyncHelper, deletes the rule from the local scene table or the device rule table, and
 * reports 0; other outcomes report an error code, and every path that reaches a result logs a
 * report under event 5028.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;

/**
 * 删除联动规则
 *
 */
public class RuleDeleteTask extends RuleInfoUtil {
    public static final String TAG = "ia2";

    public RuleInfoEntity ruleInfo;

    public ResultCallback14 callback;

    public RuleDeleteTask(RuleInfoEntity ruleInfo, ResultCallback14 callback) {
        this.callback = callback;
        this.ruleInfo = ruleInfo;
    }

    @Override
    public void onRequestFailure(int code, Object jsonString) {
        String tag = TAG + "_onRequestFailure";
        if (ErrorCodeUtils.validateParams(tag, callback, ruleInfo)) {
            return;
        }
        // The failure code is normalized before it is reported and logged, and the result object
        // is the string "deleteRule" rather than the rule.
        code = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(code, "Error", "deleteRule");
        ErrorCodeUtils.logReport(tag, 5028L, code);
    }

    @Override
    public void onRequestSuccess(int code, Object jsonString) {
        String tag = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(tag, callback, ruleInfo)) {
            return;
        }
        // Only code 200 counts as deleted; any other code in the success handler reports -1 but
        // logs the raw code.
        if (code == 200) {
            RuleSyncHelper.onRuleDeleted(ruleInfo.getRuleId());
            String userId = DataBaseApi.getInternalStorage("last_id");
            String currHomeId = DataBaseApi.getCurrentHomeId();

            // Local deletion is skipped when the user id or current home id is empty, yet the
            // caller still receives 0 and "OK".
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(currHomeId)) {
                // isRuleValid decides which table holds the rule: the scene table for this user
                // and home, or otherwise the device rule table.
                if (RuleInfoUtil.isRuleValid(ruleInfo, userId, currHomeId)) {
                    SceneDataBaseApi.deleteSingleRuleInfo(userId, currHomeId, ruleInfo.getRuleId());
                } else {
                    DeviceRuleInfoManager.deleteDeviceRule(ruleInfo.getRuleId());
                }
            }
            callback.onResult(0, "OK", ruleInfo);
            ErrorCodeUtils.logReport(tag, 5028L, 0);
        } else {
            callback.onResult(-1, "Error", ruleInfo);
            ErrorCodeUtils.logReport(tag, 5028L, code);
        }
    }
}
