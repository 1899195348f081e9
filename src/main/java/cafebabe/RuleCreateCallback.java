/*
 * Handles the cloud's answer to a create-rule request. A failure is passed on with the code from
 * normalizeCode. A success is parsed into a rule and given the request's shortcut flag if it has
 * none. It is written to the local rule table when RuleInfoUtil.isRuleValid accepts it, then
 * handed to the callback. Each path that reaches the callback also calls ErrorCodeUtils.logReport
 * with the same event number, 5026.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;

/**
 * 创建规则回调: stores the rule the cloud returns and reports it, like UpdateRuleCallback does for
 * updates.
 */
public class RuleCreateCallback extends RuleInfoUtil {
    public static final String TAG = "rcc";

    public ResultCallback14 callback;
    public RuleInfoEntity ruleInfo;

    public RuleCreateCallback(RuleInfoEntity ruleInfo, ResultCallback14 callback) {
        this.ruleInfo = ruleInfo;
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int resultCode, Object data) {
        String reportMethod = TAG + "_onRequestFailure";
        // When validateParams returns true for the callback and the request rule, the method
        // returns at once, so neither the callback nor the report runs.
        if (ErrorCodeUtils.validateParams(reportMethod, callback, ruleInfo)) {
            return;
        }
        int code = ErrorCodeUtils.normalizeCode(resultCode);
        callback.onResult(code, "Error", "createRule");
        ErrorCodeUtils.logReport(reportMethod, 5026L, code);
    }

    @Override
    public void onRequestSuccess(int resultCode, Object data) {
        String reportMethod = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(reportMethod, callback, ruleInfo)) {
            return;
        }
        RuleInfoEntity createdRule = null;
        // Only a 200 code with a String body is parsed. Any other code or body, or a null parse
        // result, takes the -1 branch below, which logs the raw result code.
        if (resultCode == 200 && data instanceof String) {
            createdRule = RuleParseUtil.parseStringToRuleInfo((String) data);
        }
        if (createdRule == null) {
            callback.onResult(-1, "Error", "createRule");
            ErrorCodeUtils.logReport(reportMethod, 5026L, resultCode);
            return;
        }
        // The request's flag is used only when the parsed rule has none, so a flag sent by the
        // cloud wins.
        if (createdRule.getAddShortCutToMyHome() == null) {
            createdRule.setAddShortCutToMyHome(ruleInfo.getAddShortCutToMyHome());
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        // The rule is stored before the callback, so the callback sees it in the local table.
        if (RuleInfoUtil.isRuleValid(createdRule, userId, homeId)) {
            SceneDataBaseApi.updateRuleInfo(RuleInfoUtil.buildRuleTable(userId, homeId, createdRule));
        }
        callback.onResult(0, "OK", createdRule);
        ErrorCodeUtils.logReport(reportMethod, 5026L, 0);
    }
}
