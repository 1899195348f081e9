/*
 * Ensures that a camera device with the babyCryAlarm characteristic has its cry-alarm rule in the
 * cloud, and creates or rebuilds that rule. queryBabyCryRule asks the cloud for the rule by its
 * per-device name, and on status 200 checkExistingRule parses the reply into RuleInfo objects. An
 * empty result leads to createBabyCryRule; otherwise deleteExistingRule deletes the rule and
 * creates it again, unless its push info already carries limitInfo. A per-device boolean
 * preference, keyed by getRuleStatusKey, is set after a 201 creation and stops createBabyCryRule
 * from running again. cleanBabyCryRuleStatus or a successful delete clears that flag.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;

import java.util.List;
import java.util.Map;

/**
 * voip呼叫类规则 处理类
 */
public class BabyCryAlarmHandler {
    private static final String TAG = BabyCryAlarmHandler.class.getSimpleName();
    private static final Object LOCK = new Object();

    /**
     * Volatile so that, under double-checked locking, a thread that sees a non-null instance also
     * sees it fully constructed.
     */
    private static volatile BabyCryAlarmHandler instance;

    /**
     * Public, so callers can build instances besides the shared one; construction only logs.
     */
    public BabyCryAlarmHandler() {
        Logger4.infoWithFile(true, TAG, "PluginBabyCryAlarmHandle constructor");
    }

    /**
     * 获取实例
     *
     * @return  BabyCryAlarmHandler
     */
    public static BabyCryAlarmHandler getInstance() {
        // The outer check skips the lock once the instance exists; the inner check under LOCK lets
        // only the first thread to enter construct it.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BabyCryAlarmHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 查询哭声规则是否创建
     *
     * @param entity 设备实体类
     */
    public void queryBabyCryRule(AiLifeDeviceEntity entity) {
        // A missing entity or deviceInfo ends the call with no request, so no callback ever runs.
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, TAG, "entity,deviceInfo == null");
            return;
        }
        // 是否添加voip规则
        if (!DeviceRuleUtil.hasCharacteristic(entity.getProdId(), "carmera",
            "babyCryAlarm")) {
            Logger4.infoWithFile(true, TAG, "Is not BabyCryAlarm");
            return;
        }

        // Only products that report babyCryAlarm under the "carmera" service reach the cloud
        // query; all others return above.
        Logger4.infoWithFile(true, TAG, "exist BabyCryAlarm");
        // ruleId and executor go out as empty strings, so the device-specific values are homeId
        // and the rule name derived from the device id.
        Map<String, String> baseParams = DeviceAttrUtils.getNewRuleAttrMap();
        baseParams.put("homeId", entity.getHomeId());
        baseParams.put("ruleId", "");
        baseParams.put("executor", "");
        // 哭声规则名称
        baseParams.put("ruleName", StringUtils5.getBabyCryRuleName(entity.getDeviceId()));

        // 请求云  查询哭声规则
        CommControl.getInstance().queryHaiQueVoipIftttRule(baseParams,
            2, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    // A failure is only logged with the response masked; there is no retry and the
                    // status flag is left as it was.
                    Logger4.warnWithFile(true, TAG, " onRequestFailure queryBabyCryAlarmRule = ",
                        StringUtils3.maskText(String.valueOf(response)));
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    // Only status 200 leads on to the rule check; any other success code is
                    // dropped without a log.
                    if (statusCode == 200) {
                        checkExistingRule(response, entity);
                    }
                }
            });
    }

    /**
     * 重置状态用
     *
     * @param deviceId 设备id
     */
    public void cleanBabyCryRuleStatus(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // 取出哭声规则状态
        if (PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(),
            getRuleStatusKey(deviceId), false)) {
            // Clearing the flag lets the next createBabyCryRule call pass its status check and
            // create the rule again.
            PreferenceUtils.putBoolean(AppGlobals.getAppContext(),
                getRuleStatusKey(deviceId), false);
            Logger4.infoWithFile(true, TAG, "cleanBabyCryAlarmRuleStatus");
        } else {
            Logger4.infoWithFile(true, TAG, "notHaveBabyCryAlarmRuleStatus");
        }
    }

    /**
     * 获取标志key： deviceId + index
     *
     * @param deviceId 设备id
     * @return String 返回deviceId + index
     */
    public String getRuleStatusKey(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        // babyCry_ + deviceId + index
        String index = "0";
        // For deviceId "abc" the key is "babyCry_abc0"; the index is fixed at "0", just as
        // ruleIndex is 0 when the rule is created.
        StringBuilder sb = new StringBuilder();
        sb.append("babyCry");
        sb.append("_");
        sb.append(deviceId);
        sb.append(index);
        return sb.toString();
    }

    /**
     * Reached only from the 200 branch of the query; the response's string form is parsed as a
     * JSON array of RuleInfo.
     */
    private void checkExistingRule(Object response, AiLifeDeviceEntity entity) {
        if (response == null) {
            return;
        }
        List<RuleInfo> ruleInfos = FastJsonUtils2.parseObjectByType(response.toString(),
            new TypeReference<List<RuleInfo>>() {});
        Logger4.infoWithFile(true, TAG, "exist BabyCryAlarm");

        // 判断请求回来数据是否为空，如果为为空则添加新规则
        if (ruleInfos == null || ruleInfos.isEmpty()) {
            // A null parse result counts the same as an empty list, so an unparsable reply also
            // leads to a creation attempt.
            createBabyCryRule(entity);
        } else {
            deleteExistingRule(ruleInfos, entity);
        }
    }

    private void createBabyCryRule(AiLifeDeviceEntity entity) {
        // The vendor device id is sent as the rule's uuid; without it no rule is created.
        String uuid = PluginSecurityUtils.getVendorDeviceId(entity);
        if (TextUtils.isEmpty(uuid)) {
            Logger4.warnWithFile(true, TAG, "uuid is empty");
            return;
        }
        // 取出哭声规则状态
        if (PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(),
            getRuleStatusKey(entity.getDeviceId()), false)) {
            // A true flag means an earlier creation for this device got 201, so another create is
            // skipped until the flag is cleared.
            Logger4.warnWithFile(true, TAG, " BabyCryCall old rule has created");
            return;
        }

        // 创建新的哭声规则
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("uuid", uuid);
        jsonParams.put("ruleId", null);
        jsonParams.put("ruleIndex", 0);

        CloudDataManager.getInstance().createOrUpdateBabyCryRule(entity,
            jsonParams, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.warnWithFile(true, TAG, " babyCry rule create failed:statusCode = ",
                        statusCode);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    // Only 201 sets the flag; any other success code leaves it false, so the next
                    // query tries to create the rule again.
                    if (statusCode == 201) {
                        Logger4.infoWithFile(true, TAG, "create or update babyCry voip rule success");
                        PreferenceUtils.putBoolean(AppGlobals.getAppContext(),
                            getRuleStatusKey(entity.getDeviceId()), true);
                    }
                }
            });
    }

    private void deleteExistingRule(List<RuleInfo> ruleInfos, AiLifeDeviceEntity entity) {
        // 获取第一个RuleInfo
        RuleInfo ruleInfo = ruleInfos.get(0);

        // 取出action， 判断是否为非空
        List<Action> actions = ruleInfo.getActions();
        if (actions == null || actions.isEmpty()) {
            // With no actions there is neither a delete nor a create, and the flag is left
            // unchanged.
            Logger4.warnWithFile(true, TAG, "actions is null or empty");
            return;
        }

        // 取出action信息
        Action action = actions.get(0);

        // 取出pushinfo， 判断是否为空
        if (action == null) {
            Logger4.warnWithFile(true, TAG, "action is null");
            return;
        }
        PushInfo pushInfo = action.getPushInfo();
        if (pushInfo == null) {
            Logger4.warnWithFile(true, TAG, "pushInfo is null");
            return;
        }

        // 判断是否已经设置了limitInfo, 如果是，则说明哭声规则为最后生效规则
        if (pushInfo.getLimitInfo() != null) {
            // A rule whose push info already has limitInfo is kept as it stands, with no delete,
            // no recreate and no change to the flag.
            Logger4.infoWithFile(true, TAG, "already set limitInfo,rule is last");
            return;
        }
        // 取出ruleId 判断是否为空或空串
        String ruleId = ruleInfo.getRuleId();
        if (TextUtils.isEmpty(ruleId)) {
            Logger4.warnWithFile(true, TAG, "ruleId is null or empty");
            return;
        }
        // 规则已经添加  先删除规则再重新添加规则
        CloudDeviceService.getInstance().deleteRule(ruleId, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String errorCode, @Nullable Object extra) {
                Logger4.infoWithFile(true, TAG, "delete babyCry voip rule errorCode = ",
                    resultCode);
                // The flag must be cleared before createBabyCryRule runs, or its status check
                // would return at once; a non-zero result only logs and leaves the old rule in
                // place.
                if (resultCode == 0) {
                    PreferenceUtils.putBoolean(AppGlobals.getAppContext(),
                        getRuleStatusKey(entity.getDeviceId()), false);
                    createBabyCryRule(entity);
                }
            }
        });
    }
}
