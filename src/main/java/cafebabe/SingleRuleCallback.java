/*
 * Handles the responses to a request for one scene rule, saves the rule into the local scene
 * database, and reports the outcome through a ResultCallback14. The constructor captures the user
 * id, the home id and any stored copy of the rule. Each response handler then does one of three
 * things: it reports an error; it re-issues the request through CommControl on code -2 while
 * retryCount is positive; or it parses the rule and saves it. The stored copy is used only to
 * supply the addShortCutToMyHome flag when the fresh rule lacks one.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkRuleEntityModel;

import java.util.List;

public class SingleRuleCallback extends RuleInfoUtil implements BaseCallback<RuleInfoEntity> {
    public static final String TAG = "i05";
    public ResultCallback14 callback;
    /**
     * Stays null when the constructor has no callback, reports an error, or finds no stored row.
     */
    public RuleInfoEntity cacheRuleInfo = null;
    public String homeId;
    public String lastUserId;
    public String ruleId;
    public int retryCount;

    public SingleRuleCallback(String ruleIdParam, ResultCallback14 callbackParam, int retry) {
        this.ruleId = ruleIdParam;
        this.callback = callbackParam;
        this.retryCount = retry;
        // The user and home ids are read once here and reused for every later database write, so a
        // response is saved under the ids that were current at construction.
        this.lastUserId = DataBaseApi.getInternalStorage("last_id");
        this.homeId = DataBaseApi.getCurrentHomeId();
        // With no callback, the constructor stops before the checks and the cache lookup.
        if (this.callback == null) {
            return;
        }
        if (TextUtils.isEmpty(this.ruleId)) {
            this.callback.onResult(-1, "Error", "getRule");
        } else if (TextUtils.isEmpty(this.lastUserId) || TextUtils.isEmpty(this.homeId)) {
            this.callback.onResult(-1, "Error", "getRule");
        } else {
            RuleInfoTable ruleInfoTable = SceneDataBaseApi.getSingleRuleInfo(this.lastUserId, this.homeId, this.ruleId);
            if (ruleInfoTable != null) {
                this.cacheRuleInfo = parseRuleInfo(ruleInfoTable);
            }
        }
    }

    public final void saveRule(RuleInfoEntity ruleInfoEntity) {
        if (ruleInfoEntity == null) {
            this.callback.onResult(-1, "Error", "getRule");
            return;
        }
        if (ruleInfoEntity.getAddShortCutToMyHome() == null) {
            RuleInfoEntity ruleInfoEntity2 = this.cacheRuleInfo;
            // The flag is copied only when the cached rule has the same rule id, so a cached copy
            // of another rule is never merged in.
            if (ruleInfoEntity2 != null && TextUtils.equals(ruleInfoEntity2.getRuleId(), ruleInfoEntity.getRuleId())) {
                ruleInfoEntity.setAddShortCutToMyHome(this.cacheRuleInfo.getAddShortCutToMyHome());
            }
        }
        SceneDataBaseApi.updateRuleInfo(buildRuleTable(this.lastUserId, this.homeId, ruleInfoEntity));
        // Success reports the saved entity itself, while each failure reports the string
        // "getRule".
        this.callback.onResult(0, "OK", ruleInfoEntity);
    }

    @Override
    public void onResult(int code, String msg, RuleInfoEntity result) {
        LogUtil4.infoWithFile(true, TAG, "onResult, statusCode : ", Integer.valueOf(code));
        if (code == 0) {
            // When validateParams returns true, the call ends without any callback.
            if (!ErrorCodeUtils.validateParams(TAG + "_onRequestSuccess", this.callback, this.ruleId)) {
                // The result is serialised to JSON and parsed back, so saveRule receives a
                // RuleInfoEntity built by RuleParseUtil rather than the instance passed in.
                saveRule(RuleParseUtil.parseStringToRuleInfo(JsonUtil.toJsonString(result)));
            } else {
                return;
            }
        } else if (!ErrorCodeUtils.validateParams(TAG + "_onRequestFailure", this.callback, this.ruleId)) {
            // Only code -2 is retried, and only while retryCount is above zero; the same
            // retryCount is passed on to CommControl.
            if (code != -2 || this.retryCount <= 0) {
                this.callback.onResult(code, "Error", "getRule");
            } else {
                CommControl.getInstance().getSingleRule(this.ruleId, this.callback, this.retryCount);
            }
        } else {
            return;
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object error) {
        if (!ErrorCodeUtils.validateParams(TAG + "_onRequestFailure", this.callback, this.ruleId)) {
            // The raw status goes through normalizeCode first, so the -2 retry test applies to the
            // normalized code.
            int code = ErrorCodeUtils.normalizeCode(statusCode);
            if (code != -2 || this.retryCount <= 0) {
                this.callback.onResult(code, "Error", "getRule");
            } else {
                CommControl.getInstance().getSingleRule(this.ruleId, this.callback, this.retryCount);
            }
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (!ErrorCodeUtils.validateParams(TAG + "_onRequestSuccess", this.callback, this.ruleId)) {
            // A usable reply needs status 200 and a String body that parses as a JSON list of
            // exactly one string; anything else, including an empty or a two-element list, reports
            // -1.
            if (statusCode != 200 || data == null) {
                this.callback.onResult(-1, "Error", "getRule");
                return;
            }
            if (!(data instanceof String)) {
                this.callback.onResult(-1, "Error", "getRule");
                return;
            }
            List<String> dataList = FastJsonUtils2.parseList((String) data, String.class);
            if (dataList == null) {
                this.callback.onResult(-1, "Error", "getRule");
            } else if (dataList.size() != 1) {
                this.callback.onResult(-1, "Error", "getRule");
            } else {
                saveRule(RuleParseUtil.parseStringToRuleInfo(dataList.get(0)));
            }
        }
    }

    @Override
    public void onResponse(BaseEntityModel result) {
        String str = TAG;
        String methodTag = str + "_onResponse";
        if (!ErrorCodeUtils.validateParams(methodTag, this.callback, this.ruleId)) {
            if (result == null) {
                // Every failure in this handler is logged with report code 2024 and outcome -1,
                // and success with outcome 0.
                ErrorCodeUtils.logReport(methodTag, 2024L, -1);
                this.callback.onResult(-1, "Error", "getHomeRules");
            } else if (result.errorCode == -2 && this.retryCount > 0) {
                CommControl.getInstance().getSingleRule(this.ruleId, this.callback, this.retryCount);
            } else if (result instanceof HiLinkRuleEntityModel) {
                String ruleInfoStr = ((HiLinkRuleEntityModel) result).getRule();
                if (TextUtils.isEmpty(ruleInfoStr)) {
                    ErrorCodeUtils.logReport(methodTag, 2024L, -1);
                    this.callback.onResult(-1, "Error", "getHomeRules");
                    return;
                }
                RuleInfoEntity ruleInfoEntity = RuleParseUtil.parseStringToRuleInfo(ruleInfoStr);
                if (ruleInfoEntity != null) {
                    if (ruleInfoEntity.getAddShortCutToMyHome() == null) {
                        RuleInfoEntity ruleInfoEntity2 = this.cacheRuleInfo;
                        if (ruleInfoEntity2 != null && TextUtils.equals(ruleInfoEntity2.getRuleId(), ruleInfoEntity.getRuleId())) {
                            ruleInfoEntity.setAddShortCutToMyHome(this.cacheRuleInfo.getAddShortCutToMyHome());
                        }
                    }
                    String userId = DataBaseApi.getInternalStorage("last_id");
                    // If the stored last user id has changed since construction, the rule is not
                    // written and -1 is reported.
                    if (!TextUtils.equals(this.lastUserId, userId)) {
                        LogUtil4.warnWithFile(true, str, " user change fail oldUserId = ", SecurityUtils2.maskText(this.lastUserId), " newUserId = ", SecurityUtils2.maskText(userId));
                        this.callback.onResult(-1, "Error", "getHomeRules");
                        return;
                    }
                    SceneDataBaseApi.updateRuleInfo(buildRuleTable(this.lastUserId, this.homeId, ruleInfoEntity));
                    // Unlike saveRule, success here passes back the original response model, not
                    // the parsed entity.
                    this.callback.onResult(0, "OK", result);
                    ErrorCodeUtils.logReport(methodTag, 2024L, 0);
                } else {
                    ErrorCodeUtils.logReport(methodTag, 2024L, -1);
                    this.callback.onResult(-1, "Error", "getHomeRules");
                }
            } else {
                ErrorCodeUtils.logReport(methodTag, 2024L, -1);
                this.callback.onResult(-1, "Error", "getHomeRules");
            }
        }
    }
}
