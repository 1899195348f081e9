/*
 * Keeps a device's four camera alarm push rules in the cloud in step with a requested push status.
 * setCameraPushStatus compares the request with statuses cached in DataBaseApi internal storage.
 * On a change, an owner's rules are queried from CloudDeviceService: missing rules are built from
 * an asset template and created, and existing ones are switched between active and inactive. Each
 * rule name is a rule path followed by the device id. The same name keys the cached status, which
 * is written after each successful create or update.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载摄像头相关的推送规则
 */
public class CameraAlarmPushRuleManager {
    public static final String TAG = "v69";
    public static final Object LOCK = new Object();
    /**
     * Singleton instance; volatile so that the double-checked locking in getInstance publishes a
     * fully built object.
     */
    public static volatile CameraAlarmPushRuleManager sInstance;
    /**
     * Notification title resources, matched to RULE_NAMES by index; the two arrays must keep the
     * same length and order.
     */
    public static final int[] RULES_NAME_TITLES = {
        R.string.person_movement_saw,
        R.string.picture_movement_saw,
        R.string.push_title_camera_shoot,
        R.string.push_title_camera_record,
    };

    public static final String[] RULE_NAMES = {
        "carmera/humanMoveAlarm",
        "carmera/videoMoveAlarm",
        "carmera/shoot",
        "carmera/record",
    };

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取摄像头推送规则的管理类
     *
     * @return CameraAlarmPushRuleManager 推送规则管理类
     */
    public static CameraAlarmPushRuleManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CameraAlarmPushRuleManager();
                }
            }
        }
        return sInstance;
    }

    public final void checkAndCreateRules(List<RuleInfo> ruleInfoList, String homeId, String pushStatus) {
        Logger.info(true, TAG, "checkCameraAlarmPushRuleCreate");
        // Maps every rule path to its localized title; paths matched below are removed, leaving
        // only the rules that still need creating.
        HashMap<String, String> allPushRules = new HashMap<>(RULE_NAMES.length);
        fillRuleNameMap(allPushRules);

        for (int index = 0; index < ruleInfoList.size(); index++) {
            for (int ruleIndex = 0; ruleIndex < RULE_NAMES.length; ruleIndex++) {
                // homeId is used as the rule name suffix, and onQueryCameraPushRuleResult passes
                // the device id here. A rule matching a path also has its status reconciled, once
                // per match.
                RuleInfo ruleInfo = ruleInfoList.get(index);
                if (ruleInfo != null && TextUtils.equals(ruleInfo.getName(), buildRuleName(RULE_NAMES[ruleIndex],
                    homeId))) {
                    allPushRules.remove(RULE_NAMES[ruleIndex]);
                    updateRuleStatus(pushStatus, ruleInfoList.get(index));
                }
            }
        }
        // An empty map means every rule exists, and their statuses were already reconciled above.
        if (allPushRules.isEmpty()) {
            Logger.info(true, TAG, "push Rules have been created");
            return;
        }
        for (Map.Entry<String, String> entry : allPushRules.entrySet()) {
            if (entry == null) {
                continue;
            }
            String pathKey = entry.getKey();
            // Entries with an empty path or title are skipped rather than creating a rule without
            // a title.
            if (TextUtils.isEmpty(pathKey) || TextUtils.isEmpty(allPushRules.get(pathKey))) {
                continue;
            }
            createSingleCameraAlarmPushRule(pushStatus, homeId, pathKey, allPushRules.get(pathKey));
        }
    }

    /**
     * 清除摄像头对应的推送规则
     *
     * @param deviceEntity 设备信息
     */
    public void cleanCameraAlarmPushRule(AiLifeDeviceEntity deviceEntity) {
        Logger.warn(true, TAG, "cleanCameraAlarmPushRule()");
        if (deviceEntity == null) {
            Logger.warn(true, TAG, "deviceEntity == null");
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        // Cached statuses are cleared only for an owner with a device id; the empty values make
        // the next isPushStatusChanged return true.
        if (TextUtils.equals(deviceEntity.getRole(), "owner") && !TextUtils.isEmpty(deviceId)) {
            for (String ruleName : RULE_NAMES) {
                DataBaseApi.setInternalStorage(buildRuleName(ruleName, deviceId), "");
            }
        }
    }

    public final void createAllCameraAlarmPushRules(String pushStatus, String deviceId) {
        Logger.warn(true, TAG, "createAllCameraAlarmPushRule()");
        String ruleString = RuleInfoBuilder.getInstance().getRuleStringFromAssets();
        // Stops when the template is missing or the arrays differ in length, since titles and
        // paths are paired by index.
        if (TextUtils.isEmpty(ruleString) || RULES_NAME_TITLES.length != RULE_NAMES.length) {
            return;
        }
        for (int index = 0; index < RULES_NAME_TITLES.length; index++) {
            String title = AppContextHolder.getAppContext().getString(RULES_NAME_TITLES[index]);
            RuleInfo ruleInfo = buildRuleInfo(pushStatus, ruleString, deviceId, RULE_NAMES[index], title);
            createOrUpdateRule(ruleInfo);
        }
    }

    /**
     * Parses a fresh RuleInfo from the template on each call, so every rule is independent.
     * Returns null, which skips the rule, if the template lacks conditions or actions, a condition
     * has no device info, or an action lacks the click parameter. Null entries themselves are
     * skipped. The status is active only for pushStatus "1".
     */
    public final RuleInfo buildRuleInfo(String pushStatus, String ruleString, String deviceId, String rulePath,
            String title) {
        RuleInfo ruleInfo = JsonUtils.parseObjectOfClass(ruleString, RuleInfo.class);
        if (ruleInfo == null) {
            return null;
        }

        String homeId = DeviceUtil.getHomeIdForDevice(deviceId);
        ruleInfo.setAuthor(homeId);
        ruleInfo.setName(buildRuleName(rulePath, deviceId));
        if (TextUtils.equals(pushStatus, "1")) {
            ruleInfo.setStatus("active");
        } else {
            ruleInfo.setStatus("inactive");
        }
        List<Condition> conditions = ruleInfo.getConditions();
        if (conditions == null || conditions.isEmpty()) {
            return null;
        }
        for (Condition condition : conditions) {
            if (condition == null) {
                continue;
            }

            DeviceInfoEntity deviceInfoEntity = condition.getDeviceInfo();
            if (deviceInfoEntity == null) {
                return null;
            }

            deviceInfoEntity.setDeviceId(deviceId);
            deviceInfoEntity.setPath(rulePath);
        }

        List<Action> actions = ruleInfo.getActions();
        if (actions == null || actions.isEmpty()) {
            return null;
        }

        for (Action action : actions) {
            if (action == null) {
                continue;
            }

            PushInfo pushInfo = action.getPushInfo();
            if (pushInfo == null || pushInfo.getClickAction() == null
                || pushInfo.getClickAction().getParameter() == null) {
                return null;
            }
            fillClickIntent(deviceId, rulePath, pushInfo.getClickAction().getParameter());
            JSONObject json = new JSONObject();
            json.put("devId", deviceId);
            // The extend field carries JSON holding the device id, for example {"devId":"d1"}.
            ContentTemplate contentTemplate = buildContentTemplate(json.toString(), title);
            pushInfo.setContentTemplate(contentTemplate);
            action.setPushInfo(pushInfo);
        }
        return ruleInfo;
    }

    /**
     * A null rule, which buildRuleInfo returns for an unusable template, is ignored.
     */
    public final void createOrUpdateRule(final RuleInfo ruleInfo) {
        if (ruleInfo == null) {
            return;
        }

        createOrUpdateCameraAlarmPushRule(ruleInfo, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                Logger.warn(true, getTag(), "errorCode = ", errorCode);
                // On success the returned name and status are cached, so later isPushStatusChanged
                // calls compare against the cloud state.
                if (errorCode == 0 && object instanceof RuleInfoEntity) {
                    RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) object;
                    Logger.warn(true, getTag(), "onRequestSuccess()");
                    DataBaseApi.setInternalStorage(ruleInfoEntity.getName(), ruleInfoEntity.getStatus());
                } else {
                    Logger.warn(true, getTag(), "onRequestFailure errorCode = ", errorCode);
                }
            }
        });
    }

    public final void createOrUpdateCameraAlarmPushRule(RuleInfo ruleInfo, ResultCallback14 resultCallback) {
        Logger.warn(true, TAG, "createOrUpdateCameraAlarmPushRule()");
        String ruleInfoString = JSON.toJSONString(ruleInfo);
        RuleInfoEntity ruleInfoEntity = CloudDeviceService.getInstance().getRuleInfo(ruleInfoString);
        // If conversion gives null, the callback is never called, so no status is cached.
        if (ruleInfoEntity == null) {
            Logger.warn(true, TAG, "ruleInfoEntity == null");
            return;
        }

        RuleInfoBuilder.getInstance().createOrUpdateRule(ruleInfoEntity, resultCallback);
    }

    public final void createSingleCameraAlarmPushRule(String pushStatus, String homeId, String path, String title) {
        Logger.info(true, TAG, "createSingleCameraAlarmPushRule path = ", StringUtils.maskValue(path));
        String ruleString = RuleInfoBuilder.getInstance().getRuleStringFromAssets();
        if (TextUtils.isEmpty(ruleString)) {
            return;
        }

        RuleInfo ruleInfo = buildRuleInfo(pushStatus, ruleString, homeId, path, title);
        createOrUpdateRule(ruleInfo);
    }

    public final void updateRuleStatus(String status, RuleInfo ruleInfo) {
        // Caches the cloud's current status first, then sends an update only when it disagrees
        // with the request. An active rule with any status other than "1" becomes inactive, and
        // any other rule with "1" becomes active.
        StringUtils.maskValue(ruleInfo.getName());
        String ruleStatus = ruleInfo.getStatus();
        DataBaseApi.setInternalStorage(ruleInfo.getName(), ruleStatus);
        if (TextUtils.equals(ruleStatus, "active")) {
            if (!TextUtils.equals(status, "1")) {
                ruleInfo.setStatus("inactive");
                createOrUpdateRule(ruleInfo);
            }
        } else {
            if (TextUtils.equals(status, "1")) {
                ruleInfo.setStatus("active");
                createOrUpdateRule(ruleInfo);
            }
        }
    }

    /**
     * Keeps at most the last 64 characters of the path and appends the device id: "carmera/shoot"
     * with "d1" gives "carmera/shootd1". If either part is empty, the name is empty.
     */
    public String buildRuleName(String rulePath, String deviceId) {
        if (TextUtils.isEmpty(rulePath) || TextUtils.isEmpty(deviceId)) {
            return "";
        }
        int ruleNameLength = 128; // StringBuilder的初始容量
        int paramLength = 64; // 最多保留path末尾的64个字符
        String path = rulePath.length() > paramLength ? rulePath.substring(rulePath.length() - paramLength) : rulePath;
        return new StringBuilder(ruleNameLength).append(path).append(deviceId).toString();
    }

    public final void fillRuleNameMap(HashMap<String, String> allPushRules) {
        for (int index = 0; index < RULE_NAMES.length; index++) {
            allPushRules.put(RULE_NAMES[index], AppContextHolder.getAppContext().getString(RULES_NAME_TITLES[index]));
        }
    }

    public final boolean isPushStatusChanged(String deviceId, String pushStatus) {
        // Any two neighbouring rules with different cached statuses count as a change, so a partly
        // cached set forces a resync.
        for (int index = 0; index < RULE_NAMES.length - 1; index++) {
            String storeStatus = DataBaseApi.getInternalStorage(buildRuleName(RULE_NAMES[index], deviceId));
            String newStatus = DataBaseApi.getInternalStorage(buildRuleName(RULE_NAMES[index + 1], deviceId));
            if (!TextUtils.equals(storeStatus, newStatus)) {
                return true;
            }
        }
        // An empty cached status for the first rule also counts as a change; otherwise the request
        // is compared with it, so cached "active" with "1" returns false.
        String currentStatus = DataBaseApi.getInternalStorage(buildRuleName(RULE_NAMES[0], deviceId));
        if (!TextUtils.isEmpty(currentStatus)) {
            return isStatusMismatch(pushStatus, currentStatus);
        }
        return true;
    }

    /**
     * Only "0" against active or "1" against inactive is a mismatch; any other pushStatus returns
     * false.
     */
    public final boolean isStatusMismatch(String pushStatus, String currentStatus) {
        boolean isInactive = TextUtils.equals(currentStatus, "active")
            && TextUtils.equals(pushStatus, "0");
        boolean isActive = TextUtils.equals(currentStatus, "inactive")
            && TextUtils.equals(pushStatus, "1");
        return isInactive || isActive;
    }

    public final void onQueryCameraPushRuleResult(String pushStatus, String deviceId, int errorCode,
            String errorMsg, Object object) {
        Logger.warn(true, TAG, "queryCameraPushRule errorCode = ", errorCode);
        // An empty or unparseable list means no rules exist, so all four are created; otherwise
        // existing rules are reconciled and missing ones created.
        if (errorCode == 0 && object instanceof String) {
            List<RuleInfo> ruleInfoList = JsonUtils3.parseList((String) object, RuleInfo.class);
            if (ruleInfoList == null || ruleInfoList.isEmpty()) {
                this.createAllCameraAlarmPushRules(pushStatus, deviceId);
                return;
            }
            Logger.info(true, TAG, "queryCameraPushRule ruleInfoList.size = ", ruleInfoList.size());
            this.checkAndCreateRules(ruleInfoList, deviceId, pushStatus);
        } else {
            Logger.warn(true, TAG, "onRequestFailure errorCode = ", errorCode);
        }
    }

    public final void queryCameraPushRule(final String pushStatus, final String deviceId,
            GetRulesDataEntity getRulesData) {
        // The query result arrives asynchronously through the lambda.
        CloudDeviceService.getInstance().getRules(getRulesData, (errorCode, errorMsg, object) ->
            onQueryCameraPushRuleResult(pushStatus, deviceId, errorCode, errorMsg, object));
    }

    public final ContentTemplate buildContentTemplate(String intentParam, String title) {
        ContentTemplate contentTemplate = new ContentTemplate();
        String content = AppContextHolder.getAppContext().getString(R.string.push_content_text);
        contentTemplate.setContent(content);
        contentTemplate.setExtend(intentParam);
        contentTemplate.setTitle(title);
        return contentTemplate;
    }

    /**
     * 设置摄像头推送状态
     *
     * @param deviceEntity 设备信息
     * @param pushStatus   推送状态，0：不推送，1：推送
     */
    public void setCameraPushStatus(AiLifeDeviceEntity deviceEntity, String pushStatus) {
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())
            || TextUtils.isEmpty(pushStatus)) {
            return;
        }
        // The cloud is queried only when the cached state differs from the request.
        if (isPushStatusChanged(deviceEntity.getDeviceId(), pushStatus)) {
            updateCameraPushStatus(deviceEntity, pushStatus);
        } else {
            Logger.warn(true, TAG, "setCameraPushStatus: do nothing this time.");
        }
    }

    public final void fillClickIntent(String deviceId, String rulePath, ParameterJsonObject parameterJsonObject) {
        // 点击推送后的跳转intent，{deviceId}和{messageType}在下方替换为实际值
        String intentOpenRemote = "intent://app.example/?type=push&action="
            + "com.huawei.smarthome.plugin.communicate.HostRemoteControlService"
            + "&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}"
            + "&para=alarmID&alarmID=$alarmID$"
            + "#Intent;scheme=hilink;end";
        // 去掉path的前8个字符（"carmera/"前缀）
        int messageTypeBegin = 8;
        // For example, "carmera/humanMoveAlarm" gives the message type "humanMoveAlarm"; a path of
        // 8 characters or fewer is used whole.
        String messageType = rulePath.length() > messageTypeBegin ? rulePath.substring(messageTypeBegin) : rulePath;
        String replaceWithDeviceId = intentOpenRemote.replace("{deviceId}", deviceId);
        String messageTypeIntent = replaceWithDeviceId.replace("{messageType}",
            messageType);
        parameterJsonObject.setIntent(messageTypeIntent);
        parameterJsonObject.setAppPackageName("com.huawei.smarthome,com.huawei.hmos.ailife");
    }

    public final void updateCameraPushStatus(AiLifeDeviceEntity deviceEntity, String pushStatus) {
        Logger.warn(true, TAG, "updateCameraPushStatus()");

        if (deviceEntity == null) {
            return;
        }

        String deviceId = deviceEntity.getDeviceId();
        // Only the owner's rules are queried; other roles are logged and ignored.
        if (!TextUtils.equals(deviceEntity.getRole(), "owner") || TextUtils.isEmpty(deviceId)) {
            Logger.error(true, TAG, "role = ", deviceEntity.getRole(), ",productId = ", deviceEntity.getProdId());
            return;
        }

        GetRulesDataEntity getRulesData = new GetRulesDataEntity();
        final int getRulesType = 2;

        getRulesData.setRuleType(getRulesType); // 设置查询规则的类型
        queryCameraPushRule(pushStatus, deviceId, getRulesData);
    }
}
