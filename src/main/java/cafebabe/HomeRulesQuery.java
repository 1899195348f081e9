/*
 * Turns the raw result of a home rules query into a callback call: a parsed RuleEventsEntity on
 * success, or an error. Both outcomes are reported under code 5032.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;

import java.net.HttpURLConnection;

public class HomeRulesQuery extends RuleInfoUtil {
    /**
     * 处理获取家庭规则的查询结果
     *
     * @param retCode      接口返回的结果码
     * @param specificData 接口返回的特征数据
     * @param callbackId   调用接口的标识
     * @param callback     接口回调
     */
    public static void handleHomeRulesResult(int retCode, Object specificData, String callbackId,
        ResultCallback14 callback) {
        // When validateParams returns true, the method returns without any callback or report.
        if (ErrorCodeUtils.validateParams(callbackId, callback)) {
            return;
        }

        // Success needs HTTP 200, a String payload and a non-null parse, and anything else falls
        // through to the error path.
        if (retCode == HttpURLConnection.HTTP_OK && specificData instanceof String) {
            RuleEventsEntity ruleEventsEntity = RuleParseUtil.parseStringToRuleEvent((String)specificData);
            if (ruleEventsEntity != null) {
                callback.onResult(0, "OK", ruleEventsEntity);
                ErrorCodeUtils.logReport(callbackId, 5032L, 0);
                return;
            }
        }
        // The raw retCode is reported, for example 200 for an unparsable body, and
        // is_fast_app_come is set to false.
        callback.onResult(-1, "Error", "getHomeRules");
        ErrorCodeUtils.logReport(callbackId, 5032L, retCode);
        PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "is_fast_app_come", false);
    }
}
