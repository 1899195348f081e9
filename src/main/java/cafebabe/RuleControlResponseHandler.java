/*
 * Handles the response to a rule control request. On success it writes the rule's new active or
 * inactive status to the local rule store and reports 0 with "OK" to the callback. On a null
 * response or a non-zero error code it reports -1 with "Error". Both outcomes are also passed to
 * ErrorCodeUtils.logReport with the matching code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;

/**
 * 规则控制响应处理
 */
public class RuleControlResponseHandler extends RuleInfoUtil {
    public static final String TAG24 = "hr1";

    public ResultCallback14 callback;

    public String ruleId;

    public RuleControlModel controlModel;

    /**
     * 请求响应回调处理
     *
     * @param ruleId 规则id
     * @param model 规则控制参数
     * @param callback 结果回调函数
     */
    public RuleControlResponseHandler(String ruleId, RuleControlModel model, ResultCallback14 callback) {
        this.ruleId = ruleId;
        this.controlModel = model;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        String methodName = TAG24 + "_onResponse";
        // When validateParams returns true, the method ends without calling the callback or
        // logging a report.
        if (ErrorCodeUtils.validateParams(methodName, this.callback, this.ruleId, this.controlModel)) {
            return;
        }
        String logDescribe = "controlHilinkRule";
        if (response == null) {
            this.callback.onResult(-1, "Error", logDescribe);
            ErrorCodeUtils.logReport(methodName, 2025L, -1);
            return;
        }
        if (response.errorCode != 0) {
            this.callback.onResult(-1, "Error", logDescribe);
            ErrorCodeUtils.logReport(methodName, 2025L, -1);
            return;
        }
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        // The stored status is updated only when the last_id value and the current home id are
        // both non-empty and the rule is found and parsed. Otherwise success is still reported
        // without touching the store.
        if (!TextUtils.isEmpty(lastId) && !TextUtils.isEmpty(homeId)) {
            RuleInfoTable ruleInfoTable = SceneDataBaseApi.getSingleRuleInfo(lastId, homeId, this.ruleId);
            RuleInfoEntity ruleInfoEntity = RuleInfoUtil.parseRuleInfo(ruleInfoTable);
            if (ruleInfoTable != null && ruleInfoEntity != null) {
                // An active value of 1 maps to "active", and any other value, such as 0, maps to
                // "inactive".
                if (this.controlModel.getActive() == 1) {
                    ruleInfoEntity.setStatus("active");
                } else {
                    ruleInfoEntity.setStatus("inactive");
                }
                RuleInfoTable newTable = RuleInfoUtil.buildRuleTable(lastId, homeId, ruleInfoEntity);
                SceneDataBaseApi.updateRuleInfo(newTable);
            }
        }

        if (this.callback != null) {
            this.callback.onResult(0, "OK", logDescribe);
        }
        ErrorCodeUtils.logReport(methodName, 2025L, 0);
    }
}
