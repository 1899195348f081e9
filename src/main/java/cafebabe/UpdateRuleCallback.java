/*
 * Handles the reply to a rule update. A successful reply, given as a string for RuleParseUtil or
 * as a RuleInfoEntity, is checked against the stored rule id and current home, written to the
 * scene database, and passed to callback with 0 and "OK". Failures give callback an error. Each
 * outcome is reported under event 5027.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

/**
 * 修改规则回调
 */
public class UpdateRuleCallback extends RuleInfoUtil implements BaseCallback<RuleInfoEntity> {
    public static final String TAG = "urc";

    /**
     * ruleInfo is the rule sent for update; its shortcut flag fills in a reply that lacks one.
     */
    public ResultCallback14 callback;
    public RuleInfoEntity ruleInfo;

    /**
     * 构造方法
     *
     * @param ruleInfo 场景数据
     * @param callback 回调
     */
    public UpdateRuleCallback(RuleInfoEntity ruleInfo, ResultCallback14 callback) {
        this.ruleInfo = ruleInfo;
        this.callback = callback;
    }

    /**
     * 请求失败回调
     *
     * @param resultCode 错误码
     * @param data       数据
     */
    @Override
    public void onRequestFailure(int resultCode, Object data) {
        String reportMethod = TAG + "_onRequestFailure";
        // When validateParams returns true, the method stops without calling back or reporting.
        if (ErrorCodeUtils.validateParams(reportMethod, callback, ruleInfo)) {
            return;
        }
        // The normalized code goes both to the callback and to the report.
        int code = ErrorCodeUtils.normalizeCode(resultCode);
        callback.onResult(code, "Error", "updateRule");
        ErrorCodeUtils.logReport(reportMethod, 5027L, code);
    }

    /**
     * 请求成功回调
     *
     * @param resultCode 结果码，200为成功
     * @param data       数据
     */
    @Override
    public void onRequestSuccess(int resultCode, Object data) {
        String reportMethod = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(reportMethod, callback, ruleInfo)) {
            return;
        }
        // Only 200 counts as success here. Any other code gives the callback -1 but keeps the
        // original code in the report.
        if (resultCode == 200) {
            updateRule(reportMethod, resultCode, data);
        } else {
            reportFailure(reportMethod, resultCode);
        }
    }

    /**
     * onResult
     *
     * @param resultCode 错误码
     * @param msg        错误信息
     * @param data       数据
     */
    @Override
    public void onResult(int resultCode, String msg, RuleInfoEntity data) {
        Logger4.infoWithFile(true, TAG, "onResult ", resultCode);
        // This path treats 0 as success and validates only callback. A non-zero code goes through
        // onRequestFailure, which also checks ruleInfo.
        if (resultCode == 0) {
            String reportMethod = TAG + "_onRequestSuccess";
            if (ErrorCodeUtils.validateParams(reportMethod, callback)) {
                return;
            }
            updateRule(reportMethod, resultCode, data);
        } else {
            onRequestFailure(resultCode, data);
        }
    }

    public final void updateRule(String reportMethod, int resultCode, Object data) {
        RuleInfoEntity updateRuleEntity = null;
        // A String is parsed with RuleParseUtil. Any other type, or a null result, ends in
        // reportFailure.
        if (data instanceof String) {
            updateRuleEntity = RuleParseUtil.parseStringToRuleInfo((String) data);
        } else if (data instanceof RuleInfoEntity) {
            updateRuleEntity = (RuleInfoEntity) data;
        }
        if (updateRuleEntity == null) {
            reportFailure(reportMethod, resultCode);
            return;
        }
        updateRuleEntity.getName();
        StringUtils3.maskText(updateRuleEntity.getRuleId());
        // The id stored under "last_id" and the current home id decide whether the rule is written
        // locally.
        String ruleId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        // When isRuleValid rejects the rule, the callback still gets success with the entity, but
        // the database is left unchanged.
        if (!RuleInfoUtil.isRuleValid(updateRuleEntity, ruleId, homeId)) {
            reportSuccess(reportMethod, updateRuleEntity);
            return;
        }
        if (updateRuleEntity.getAddShortCutToMyHome() == null) {
            updateRuleEntity.setAddShortCutToMyHome(ruleInfo.getAddShortCutToMyHome());
        }
        RuleInfoTable updateRule = RuleInfoUtil.buildRuleTable(ruleId, homeId, updateRuleEntity);
        SceneDataBaseApi.updateRuleInfo(updateRule);
        reportSuccess(reportMethod, updateRuleEntity);
    }

    /**
     * Always reports code 0, whatever code arrived.
     */
    private void reportSuccess(String reportMethod, RuleInfoEntity data) {
        if (callback != null) {
            callback.onResult(0, "OK", data);
        }
        ErrorCodeUtils.logReport(reportMethod, 5027L, 0);
    }

    /**
     * The callback always gets -1, while the report keeps the incoming resultCode.
     */
    public final void reportFailure(String reportMethod, int resultCode) {
        if (callback != null) {
            callback.onResult(-1, "Error", "updateRule");
        }
        ErrorCodeUtils.logReport(reportMethod, 5027L, resultCode);
    }
}
