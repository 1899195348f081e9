/*
 * Turns push-notification rules for a device on or off in the cloud, sets each alarm's state from
 * a status bit mask, and brings old or missing rules in line with the plugin's alarm config. Entry
 * points first check the caller and the device. They then find the alarm paths, either from the
 * plugin config's "alarmInfo" array or from string-array resources chosen by device type. They
 * fetch the account's rules of type 2 from CloudDeviceService and compare those rules, and a local
 * status cache kept through DataBaseApi internal storage and keyed by rule name, with the wanted
 * state. Finally they update, create or delete rules. The shared mRegisteredIdList lets several
 * async rule writes from one request answer its ArkCallback once.
 */
package cafebabe;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.rule.ClickAction;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PluginAlarmInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Process-wide singleton. Every method after getInstance runs on that one instance and shares
 * mRegisteredIdList.
 */
public class DeviceAbilityManager {
    /**
     * Used as the log tag by every log call here, including those in the anonymous result
     * callbacks.
     */
    public static final String TAG = "r79";
    public static final Object LOCK = new Object();
    /**
     * It is volatile so that the double-checked locking in getInstance cannot hand another thread
     * a half-built instance.
     */
    public static volatile DeviceAbilityManager sInstance;

    /**
     * Holds the ids of requests still waiting for their first rule-write result. An id is added
     * before writes are sent. Either the first onCreateOrUpdateRuleResult for it removes it, or
     * the sender removes it when no write went out. The list is a plain ArrayList with no locking.
     */
    public List<String> mRegisteredIdList = new ArrayList<>(2);

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Result handler for the sync writes started by syncRules. Failed results and results that are
     * not a RuleInfoEntity are only logged. No ArkCallback is involved, so a sync never answers a
     * caller.
     */
    public static void onRuleCreatedOrUpdated(String alarmName, PluginAlarmInfoEntity pluginAlarmInfoEntity, int result, String msg, Object list) {
        Logger4.infoWithFile(true, TAG, "create Or Update common Push Rule errorCode = ", result);
        if (result != 0 || !(list instanceof RuleInfoEntity)) {
            return;
        }
        RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) list;
        // Caches the cloud's status under the rule name. Later calls to buildPathTitleMap and
        // applyResourcePushRules skip paths whose cached status already matches.
        DataBaseApi.setInternalStorage(ruleInfoEntity.getName(), ruleInfoEntity.getStatus());
        // Stores the alarm config version under the rule name. The stored value records which
        // config version the rule was last written from.
        PreferenceUtils.putInt(AppGlobals.getAppContext(), alarmName, pluginAlarmInfoEntity.getVersion());
    }

    /**
     * Lazily creates the instance. The second null check inside the lock stops two threads that
     * both passed the first check from each creating one.
     */
    public static DeviceAbilityManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceAbilityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Chooses how push is switched for a device, in a fixed order. First come alarms from the
     * plugin config, then the camera product list, then resource arrays for device types "008" and
     * "099". Only the first path that applies runs. A non-owner is refused with -2007 before any
     * lookup.
     */
    public final void setPushEnabled(AiLifeDeviceEntity aiLifeDeviceEntity, String enable, ArkCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "role = ", aiLifeDeviceEntity.getRole(), ",productId = ", aiLifeDeviceEntity.getProdId(), " enable = ", enable);
        if (!TextUtils.equals(aiLifeDeviceEntity.getRole(), "owner")) {
            Logger4.warnWithFile(true, TAG, "only device owner can create push");
            CallbackResponder.callbackFailure(arkCallback, -2007, "operation failure");
            return;
        }
        String productId = aiLifeDeviceEntity.getProdId();
        // A plugin config row with a non-empty alarmInfo array takes priority. A row whose array
        // is empty falls through to the checks below.
        if (PluginConfigTableManager.getInstance().get(productId) != null) {
            List<PluginAlarmInfoEntity> pluginAlarmInfoList = PluginConfigManager.getInstance().getPluginBaseConfigArray(productId, "alarmInfo", PluginAlarmInfoEntity.class);
            if (!CollectionUtil.isListEmpty(pluginAlarmInfoList)) {
                Logger4.infoWithFile(true, TAG, "pluginAlarmInfoList size = ", pluginAlarmInfoList.size());
                setAlarmPushEnabled(aiLifeDeviceEntity, enable, pluginAlarmInfoList, arkCallback);
                return;
            }
        }
        // Products in this list are handed to CameraAlarmPushRuleManager, and arkCallback is not
        // passed on.
        if (PluginApi.getInstance().getDophigoCameraProductList().contains(productId)) {
            CameraAlarmPushRuleManager.getInstance().setCameraPushStatus(aiLifeDeviceEntity, enable);
            return;
        }
        // getPushResourceIds returns either null or a two-element array of path and title array
        // ids, so the length check only lets that pair through.
        int[] pushInfo = getPushResourceIds(aiLifeDeviceEntity);
        if (pushInfo == null) {
            Logger4.infoWithFile(true, TAG, "the device is not camera device,no need for this step");
        } else if (pushInfo.length == 2) {
            applyResourcePushRules(pushInfo[0], pushInfo[1], aiLifeDeviceEntity, enable, arkCallback);
        }
    }

    /**
     * Switches every configured alarm of the device to one status. Only alarms whose cached status
     * differs are sent on to dispatchRuleUpdates. If nothing differs, the call succeeds without a
     * cloud request.
     */
    public final void setAlarmPushEnabled(AiLifeDeviceEntity aiLifeDeviceEntity, String enable, List<PluginAlarmInfoEntity> pluginAlarmInfos, ArkCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "role = ", aiLifeDeviceEntity.getRole(), ",productId = ", aiLifeDeviceEntity.getProdId(), ",deviceName = ",
                SensitiveDataUtil.mask(aiLifeDeviceEntity.getDeviceName()), " enable = ", enable);
        if (pluginAlarmInfos == null || pluginAlarmInfos.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "pluginAlarmInfos is null or empty");
            CallbackResponder.callbackFailure(arkCallback, -2007, "operation failure");
            return;
        }
        // Devices with isSupportPushStatus get per-alarm state through handlePushStatus and
        // applyAlarmPushStatus instead. Here they get an immediate success and nothing changes.
        if (PluginConfigManager.getInstance().getPluginBaseConfigBoolean(aiLifeDeviceEntity.getProdId(), "isSupportPushStatus")) {
            Logger4.infoWithFile(true, TAG, "device support pushStatus");
            CallbackResponder.callbackSuccess(arkCallback, 0, "");
            return;
        }
        String statusValue;
        // Only "1" maps to "active". Any other value, including null, means "inactive".
        // enablePushByDeviceId already limits input to "1" or "0".
        if (TextUtils.equals(enable, "1")) {
            statusValue = "active";
        } else {
            statusValue = "inactive";
        }
        Map<String, String> pathTitleMap = buildPathTitleMap(aiLifeDeviceEntity.getDeviceId(), pluginAlarmInfos, statusValue);
        if (!pathTitleMap.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "alarmInfo pathTitleMap size = ", pathTitleMap.size());
            dispatchRuleUpdates(aiLifeDeviceEntity, statusValue, pathTitleMap, arkCallback);
        } else {
            Logger4.infoWithFile(true, TAG, "push alarmInfo rule has created and updated");
            CallbackResponder.callbackSuccess(arkCallback, 0, "");
        }
    }

    /**
     * Same idea as setAlarmPushEnabled, but the paths and titles come from two parallel
     * string-array resources instead of the plugin config. An empty array on either side fails
     * with -2007.
     */
    public final void applyResourcePushRules(int pathResourceId, int titleResourceId, AiLifeDeviceEntity aiLifeDeviceEntity, String enable, ArkCallback arkCallback) {
        String[] paths = AppGlobals.getStringArray(pathResourceId);
        String[] titles = AppGlobals.getStringArray(titleResourceId);
        if (titles.length == 0 || paths.length == 0) {
            Logger4.warn(TAG, "invalid pathResourceId or titleResourceId");
            CallbackResponder.callbackFailure(arkCallback, -2007, "operation failure");
            return;
        }
        String statusValue;
        if (TextUtils.equals(enable, "1")) {
            statusValue = "active";
        } else {
            statusValue = "inactive";
        }
        // Example: paths {a, "", c} and titles {A, B} keep "a" if its cached status differs. They
        // skip the empty second path. They stop at index 2 because titles has no third entry, so
        // "c" is never considered.
        Map<String, String> pathTitleMap = new HashMap<>(paths.length);
        for (int index = 0; index < paths.length; index++) {
            String path = paths[index];
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // Titles are matched to paths by position
            if (index >= titles.length) {
                break;
            }
            String title = titles[index];
            // The rule name is built from path and device id, the same way as everywhere else in
            // this class. This makes the cache lookup here match the key written after a
            // successful write.
            if (!TextUtils.isEmpty(title) && !TextUtils.equals(statusValue,
                    DataBaseApi.getInternalStorage(RuleInfoBuilder.getInstance().buildRuleName(path, aiLifeDeviceEntity.getDeviceId())))) {
                pathTitleMap.put(path, title);
            }
        }
        // An empty map means every path is already cached in the wanted state or was filtered out,
        // so success is reported with no cloud call.
        if (!pathTitleMap.isEmpty()) {
            dispatchRuleUpdates(aiLifeDeviceEntity, statusValue, pathTitleMap, arkCallback);
        } else {
            Logger4.infoWithFile(true, TAG, "push rule has created and updated");
            CallbackResponder.callbackSuccess(arkCallback, 0, "");
        }
    }

    /**
     * Builds path → title for alarms whose cached rule status differs from statusValue. It skips
     * null entries and entries with an empty path or title. When two entries share a path, the
     * later one's title overwrites the earlier one. The result may be empty but is never null.
     */
    public final Map<String, String> buildPathTitleMap(String deviceId, List<PluginAlarmInfoEntity> pluginAlarmInfos, String statusValue) {
        Logger4.infoWithFile(true, TAG, "pluginAlarmInfos size = ", Integer.valueOf(pluginAlarmInfos.size()));
        Map<String, String> pathTitleMap = new HashMap<>(pluginAlarmInfos.size());
        // The language is read once. Each title then comes from getTitleZh under a Chinese locale
        // and from getTitle otherwise.
        boolean isChinaLanguage = LanguageUtil.isChinaLanguage();
        for (PluginAlarmInfoEntity pluginAlarmInfoEntity : pluginAlarmInfos) {
            if (pluginAlarmInfoEntity != null) {
                String path = pluginAlarmInfoEntity.getPath();
                String title;
                if (isChinaLanguage) {
                    title = pluginAlarmInfoEntity.getTitleZh();
                } else {
                    title = pluginAlarmInfoEntity.getTitle();
                }
                if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(title) && !TextUtils.equals(statusValue, DataBaseApi.getInternalStorage(RuleInfoBuilder.getInstance().buildRuleName(path, deviceId)))) {
                    pathTitleMap.put(path, title);
                }
            }
        }
        return pathTitleMap;
    }

    // 16-digit binary form, reversed so that index 0 is the lowest bit
    public final String toStatusString(Integer statusObjectValue) {
        // Example: 5 gives binary "101". That is parsed as the decimal number 101 and padded to
        // "0000000000000101", and reversing it gives "1010000000000000", so charAt(0) is bit 0.
        String statusString = Integer.toBinaryString(statusObjectValue.intValue());
        try {
            // The binary digits are read as a decimal number. A 32-digit form, which every
            // negative int has, or any form longer than 19 digits, i.e. values from 524288 up, is
            // too large for a long and ends in the catch. Forms of 17 to 19 digits are not cut
            // down to 16.
            statusString = String.format(Locale.ROOT, "%016d", Long.valueOf(Long.parseLong(statusString)));
        } catch (NumberFormatException e) {
            Logger4.warnWithFile(true, TAG, "Could not convert statusObjectValue to Long");
            statusString = "";
        }
        // After a failed parse this returns "", which the caller reports as an argument error.
        return new StringBuffer(statusString).reverse().toString();
    }

    /**
     * A rule's version is stored as the decimal text in its description field. A null or
     * non-numeric description gives -1, which is below any non-negative config version, so
     * buildUnregisteredRuleMap treats such a rule as out of date.
     */
    public final int parseRuleVersion(RuleInfo ruleInfo) {
        String description = ruleInfo.getDescription();
        try {
            return Integer.parseInt(description);
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "Could not convert description to Integer: ", description);
            return -1;
        }
    }

    /**
     * Handles one write result for the request with this registeredId. The first result, success
     * or failure, answers arkCallback and removes the id, and later results for that id only
     * refresh the cache on success.
     */
    public final void onCreateOrUpdateRuleResult(String registeredId, ArkCallback arkCallback, int result, String msg, Object list) {
        Logger4.infoWithFile(true, TAG, "createOrUpdatePushRule errorCode = ", result);
        // The lookup is made before any branch, so whichever outcome arrives first for the id is
        // what the caller sees.
        boolean isRegisteredId = this.mRegisteredIdList.contains(registeredId);
        if (result == 0 && list instanceof RuleInfoEntity) {
            if (isRegisteredId) {
                this.mRegisteredIdList.remove(registeredId);
                CallbackResponder.callbackSuccess(arkCallback, 0, "operation success");
            }
            RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) list;
            // The cache is written on every successful write, even when the callback has already
            // fired for this id.
            DataBaseApi.setInternalStorage(ruleInfoEntity.getName(), ruleInfoEntity.getStatus());
            return;
        }
        if (isRegisteredId) {
            this.mRegisteredIdList.remove(registeredId);
            CallbackResponder.callbackFailure(arkCallback, -2007, "operation failure");
        }
    }

    /**
     * Treats a rule as lacking an app package if it has no actions, or if its first action has no
     * push info, click action, parameter or package name. Only the first action is inspected.
     */
    public final boolean isWithoutAppPackage(RuleInfo ruleInfo) {
        Logger4.infoWithFile(true, TAG, "noPackageLimit in");
        if (ruleInfo == null || ruleInfo.getActions() == null || ruleInfo.getActions().isEmpty()) {
            return true;
        }
        Action action = ruleInfo.getActions().get(0);
        if (action == null || action.getPushInfo() == null || action.getPushInfo().getClickAction() == null) {
            return true;
        }
        ClickAction clickAction = action.getPushInfo().getClickAction();
        if (clickAction.getParameter() == null || TextUtils.isEmpty(clickAction.getParameter().getAppPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Background sync of alarm rules against the plugin config, with no caller callback. A failed
     * query or a non-string result is only logged.
     */
    public final void queryPushRules(AiLifeDeviceEntity aiLifeDeviceEntity, List<PluginAlarmInfoEntity> pluginAlarmInfoList) {
        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity();
        getRulesDataEntity.setRuleType(2);
        CloudDeviceService.getInstance().getRules(getRulesDataEntity, new ResultCallback14() {
            @Override
            public void onResult(int result, String msg, @Nullable Object list) {
                Logger4.infoWithFile(true, DeviceAbilityManager.TAG, "queryPushRule errorCode = ", result);
                if (result != 0 || !(list instanceof String)) {
                    Logger4.warnWithFile(true, DeviceAbilityManager.TAG, "onRequestFailure errorCode = ", result);
                    return;
                }
                List<RuleInfo> ruleInfoList = JsonUtils3.parseList((String) list, RuleInfo.class);
                if (ruleInfoList == null || ruleInfoList.isEmpty()) {
                    // With no rules in the cloud, syncRules gets null, and that makes it write
                    // every configured alarm as inactive.
                    DeviceAbilityManager.this.syncRules(aiLifeDeviceEntity, null);
                    return;
                }
                Logger4.infoWithFile(true, DeviceAbilityManager.TAG, "ruleInfoList.size = ", Integer.valueOf(ruleInfoList.size()));
                // The order matters. buildUnregisteredRuleMap caches up-to-date statuses, deletes
                // stale rules and lists what to rewrite. syncRules then writes those rules.
                // deleteRepeatedOldRules then removes rules named in CameraAlarmPushRuleManager's
                // scheme.
                Map<String, String> unregisterRules = DeviceAbilityManager.this.buildUnregisteredRuleMap(aiLifeDeviceEntity, ruleInfoList, pluginAlarmInfoList);
                DeviceAbilityManager.this.syncRules(aiLifeDeviceEntity, unregisterRules);
                DeviceAbilityManager.this.deleteRepeatedOldRules(aiLifeDeviceEntity, ruleInfoList, pluginAlarmInfoList);
            }
        });
    }

    /**
     * Writes a rule for each configured alarm whose rule name is a key in unregisterRules, using
     * the status stored there. The alarm list is read again from the plugin config, so it must
     * still be present. A null map means every alarm is written as "inactive".
     */
    public final void syncRules(final AiLifeDeviceEntity aiLifeDeviceEntity, Map<String, String> unregisterRules) {
        List<PluginAlarmInfoEntity> pluginAlarmInfoList = PluginConfigManager.getInstance().getPluginBaseConfigArray(aiLifeDeviceEntity.getProdId(), "alarmInfo", PluginAlarmInfoEntity.class);
        Map<String, String> unregisterRules2 = new HashMap<>();
        if (unregisterRules == null) {
            Logger4.infoWithFile(true, TAG, "unregisterRules is null");
            for (PluginAlarmInfoEntity pluginAlarmInfoEntity : pluginAlarmInfoList) {
                if (pluginAlarmInfoEntity != null) {
                    unregisterRules2.put(RuleInfoBuilder.getInstance().buildRuleName(pluginAlarmInfoEntity.getPath(), aiLifeDeviceEntity.getDeviceId()), "inactive");
                }
            }
            unregisterRules = unregisterRules2;
        }
        // The alarm list drives the writes, so a map key that matches no configured alarm is
        // ignored.
        for (PluginAlarmInfoEntity pluginAlarmInfoEntity2 : pluginAlarmInfoList) {
            if (pluginAlarmInfoEntity2 != null) {
                final String alarmName = RuleInfoBuilder.getInstance().buildRuleName(pluginAlarmInfoEntity2.getPath(), aiLifeDeviceEntity.getDeviceId());
                if (unregisterRules.containsKey(alarmName)) {
                    // buildChangeRule gets the stored status, so a rule that is rewritten because
                    // it is out of date keeps the status it had in the cloud.
                    String json = JSON.toJSONString(RuleInfoBuilder.getInstance().buildChangeRule(unregisterRules.get(alarmName), aiLifeDeviceEntity, pluginAlarmInfoEntity2));
                    RuleInfoEntity ruleInfoEntity = CloudDeviceService.getInstance().getRuleInfo(json);
                    if (ruleInfoEntity == null) {
                        Logger4.warnWithFile(true, TAG, "ruleInfoEntity == null");
                        // Skips this alarm and goes on with the rest.
                        continue;
                    }
                    Logger4.infoWithFile(true, TAG, "ruleName:", alarmName, ", ruleStauts:", unregisterRules.get(alarmName));
                    // alarmName and the entity are captured so the result handler can store the
                    // alarm's config version under the right name.
                    RuleInfoBuilder.getInstance().createOrUpdateRule(ruleInfoEntity,
                            (result, msg, object) -> onRuleCreatedOrUpdated(alarmName, pluginAlarmInfoEntity2, result, msg, object));
                }
            }
        }
    }

    /**
     * Returns true when the rule's name equals a name that CameraAlarmPushRuleManager builds from
     * any configured alarm path and this device. A null rule or an empty alarm list gives false.
     */
    public final boolean containsOldRule(List<PluginAlarmInfoEntity> pluginAlarmInfoList, RuleInfo ruleInfo, AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.infoWithFile(true, TAG, "isDeleteOldRule enter");
        List<String> oldRuleNameList = new ArrayList<>(10);
        for (PluginAlarmInfoEntity pluginAlarmInfoEntity : pluginAlarmInfoList) {
            if (pluginAlarmInfoEntity != null) {
                // These names come from CameraAlarmPushRuleManager.buildRuleName and not from
                // RuleInfoBuilder. Rules found this way are the ones deleteRepeatedOldRules
                // removes.
                oldRuleNameList.add(CameraAlarmPushRuleManager.getInstance().buildRuleName(pluginAlarmInfoEntity.getPath(), aiLifeDeviceEntity.getDeviceId()));
            }
        }
        Logger4.infoWithFile(true, TAG, "oldRuleNameList.size:", Integer.valueOf(oldRuleNameList.size()));
        for (String oldRuleName : oldRuleNameList) {
            if (ruleInfo != null && TextUtils.equals(oldRuleName, ruleInfo.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes each fetched rule that containsOldRule matches. Each deletion is an independent
     * async request, and its result only clears the cache.
     */
    public final void deleteRepeatedOldRules(AiLifeDeviceEntity aiLifeDeviceEntity, List<RuleInfo> ruleInfoList, List<PluginAlarmInfoEntity> pluginAlarmInfoList) {
        Logger4.infoWithFile(true, TAG, "deleteRepeatsOldRuel enter");
        for (RuleInfo ruleInfo : ruleInfoList) {
            if (containsOldRule(pluginAlarmInfoList, ruleInfo, aiLifeDeviceEntity)) {
                Logger4.infoWithFile(true, TAG, "delete repeats old ruel");
                deleteRule(ruleInfo);
            }
        }
    }

    /**
     * Public entry for switching push by device id. A null callback ends the call silently,
     * because no result could be delivered. An empty argument, or an enable value other than "1"
     * or "0", fails with -1004 before any cloud request.
     */
    public void enablePushByDeviceId(String deviceId, String enable, ArkCallback arkCallback) {
        if (arkCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(enable)) {
            Logger4.warnWithFile(true, TAG, "deviceId or enable is empty");
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
        } else if (!TextUtils.equals(enable, "1") && !TextUtils.equals(enable, "0")) {
            Logger4.warnWithFile(true, TAG, "enable value must 1 or 0");
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
        } else {
            fetchDeviceAndApplyPush(deviceId, enable, arkCallback);
        }
    }

    /**
     * Loads the device entity from the cloud, then runs setPushEnabled with it. A non-zero result
     * or a non-entity object fails with -2007.
     */
    public final void fetchDeviceAndApplyPush(String deviceId, final String enable, final ArkCallback arkCallback) {
        CloudDataManager.getInstance().getSingleDeviceDefault(false, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int result, String msg, @Nullable Object aiLifeDeviceEntityObject) {
                Logger4.infoWithFile(true, DeviceAbilityManager.TAG, "getDeviceInfo errorCode = ", result);
                if (result != 0 || !(aiLifeDeviceEntityObject instanceof AiLifeDeviceEntity)) {
                    CallbackResponder.callbackFailure(arkCallback, -2007, "operation failure");
                } else {
                    DeviceAbilityManager.this.setPushEnabled((AiLifeDeviceEntity) aiLifeDeviceEntityObject, enable, arkCallback);
                }
            }
        }, 3);
    }

    /**
     * Sets each alarm's push state from a bit mask in modifyMap under "status". This needs an
     * owner, device type "008" or "A2A", an Integer status, bit 0 set, and an optional "enable"
     * string that equals bit 0. Every rejection answers -1004.
     */
    public void handlePushStatus(ArkCallback arkCallback, AiLifeDeviceEntity aiLifeDeviceEntity, HashMap<String, Object> modifyMap) {
        if (!validatePushCall(arkCallback, aiLifeDeviceEntity)) {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        if (TextUtils.equals(deviceType, "008") || TextUtils.equals(deviceType, "A2A")) {
            if (modifyMap.isEmpty() || !modifyMap.containsKey("status")) {
                Logger4.warnWithFile(true, TAG, "handlePushStatus: modifyMap is empty or has not status");
                CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
                return;
            }
            Object statusObject = modifyMap.get("status");
            Object enableObject = modifyMap.get("enable");
            // A status that is present but not an Integer, for example a Long or a String, is
            // refused here.
            if (statusObject instanceof Integer) {
                String statusString = toStatusString((Integer) statusObject);
                Logger4.infoWithFile(true, TAG, "handlePushStatus: finalStatusValue= ", statusString);
                if (statusString.isEmpty()) {
                    Logger4.warnWithFile(true, TAG, "handlePushStatus: status not available");
                    CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
                    return;
                }
                // Bit 0 acts as the main switch and must be 1. Example: status 4 gives
                // "0010000000000000", so it is refused, while status 5 passes.
                char mainStatusValue = statusString.charAt(0);
                if (Character.getNumericValue(mainStatusValue) != 1) {
                    Logger4.warnWithFile(true, TAG, "handlePushStatus: mainStatus not open");
                    CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
                } else if (!isMainStatusConsistent(enableObject, mainStatusValue, arkCallback)) {
                    CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
                } else {
                    applyAlarmPushStatus(arkCallback, aiLifeDeviceEntity, statusString);
                }
            } else {
                Logger4.warnWithFile(true, TAG, "handlePushStatus: status not available");
                CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            }
        } else {
            Logger4.warnWithFile(true, TAG, "handlePushStatus:DeviceType is not camera");
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
        }
    }

    /**
     * Checks the callback first. The later checks cannot report anything themselves, and
     * handlePushStatus sends its failure to this same callback.
     */
    public final boolean validatePushCall(ArkCallback arkCallback, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (arkCallback == null) {
            Logger4.warnWithFile(true, TAG, "handlePushStatus: call is null");
            return false;
        } else if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "handlePushStatus:entity is null");
            return false;
        } else if (!TextUtils.equals(aiLifeDeviceEntity.getRole(), "owner")) {
            Logger4.warnWithFile(true, TAG, "handlePushStatus:role is not owner");
            return false;
        } else {
            return true;
        }
    }

    /**
     * An "enable" value that is not a String is ignored, and only a String that differs from the
     * main bit fails. The arkCallback parameter is not used here.
     */
    public final boolean isMainStatusConsistent(Object enableObject, char mainStatusValue, ArkCallback arkCallback) {
        if ((enableObject instanceof String) && !TextUtils.equals(String.valueOf(mainStatusValue), (String) enableObject)) {
            Logger4.warnWithFile(true, TAG, "mainStatus value must equals pushStatus");
            return false;
        }
        return true;
    }

    /**
     * Bit-mask updates need both a plugin config with a non-empty alarmInfo array and
     * isSupportPushStatus set. Otherwise the call fails with code 400.
     */
    public final void applyAlarmPushStatus(ArkCallback arkCallback, AiLifeDeviceEntity aiLifeDeviceEntity, String statusString) {
        if (PluginConfigTableManager.getInstance().get(aiLifeDeviceEntity.getProdId()) != null) {
            List<PluginAlarmInfoEntity> pluginAlarmInfoList = PluginConfigManager.getInstance().getPluginBaseConfigArray(aiLifeDeviceEntity.getProdId(), "alarmInfo", PluginAlarmInfoEntity.class);
            boolean isSupportPushStatus = PluginConfigManager.getInstance().getPluginBaseConfigBoolean(aiLifeDeviceEntity.getProdId(), "isSupportPushStatus");
            if (!CollectionUtil.isListEmpty(pluginAlarmInfoList) && isSupportPushStatus) {
                applyPushStatusByIndex(arkCallback, aiLifeDeviceEntity, statusString, pluginAlarmInfoList);
            } else {
                Logger4.infoWithFile(true, TAG, "pluginAlarmInfoList is null or not support pushStatus");
                CallbackResponder.callbackFailure(arkCallback, 400, "operation failure");
            }
        } else {
            Logger4.infoWithFile(true, TAG, "PluginConfigTable is null");
            CallbackResponder.callbackFailure(arkCallback, 400, "operation failure");
        }
    }

    /**
     * Maps each alarm path to "active" or "inactive" from the character at its pushIndex in the
     * reversed bit string, then applies the map to existing cloud rules.
     */
    public final void applyPushStatusByIndex(ArkCallback arkCallback, AiLifeDeviceEntity aiLifeDeviceEntity, String statusString, List<PluginAlarmInfoEntity> pluginAlarmInfoList) {
        Map<String, String> pathStatusMap = new HashMap<>(pluginAlarmInfoList.size());
        for (PluginAlarmInfoEntity pluginAlarmInfoEntity : pluginAlarmInfoList) {
            if (pluginAlarmInfoEntity != null) {
                int pushIndex = pluginAlarmInfoEntity.getPushIndex();
                String status = "inactive";
                try {
                    // Example: with "1010000000000000", pushIndex 2 gives '1', so active, and
                    // pushIndex 1 gives '0', so inactive. pushIndex 20, or a negative index,
                    // throws, and the alarm is left out of the map.
                    if (Character.getNumericValue(statusString.charAt(pushIndex)) == 1) {
                        status = "active";
                    }
                    // The put sits inside the try, so an alarm whose index is out of range keeps
                    // its rule unchanged instead of being made inactive.
                    pathStatusMap.put(pluginAlarmInfoEntity.getPath(), status);
                } catch (StringIndexOutOfBoundsException e) {
                    Logger4.warnWithFile(true, TAG, "statusValue index out of bound");
                }
            }
        }
        // The map can be empty if every index failed. updateExistingRules then sends nothing and
        // reports success.
        applyStatusMap(aiLifeDeviceEntity, pathStatusMap, arkCallback);
    }

    /**
     * Fetches the cloud rules and updates only the rules that already exist. Unlike
     * dispatchRuleUpdates, no rules are created here, so an empty rule list fails with -1004.
     */
    public final void applyStatusMap(AiLifeDeviceEntity aiLifeDeviceEntity, Map<String, String> pathTitleMap, ArkCallback arkCallback) {
        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity();
        getRulesDataEntity.setRuleType(2);
        CloudDeviceService.getInstance().getRules(getRulesDataEntity, new ResultCallback14() {
            @Override
            public void onResult(int result, String msg, @Nullable Object list) {
                Logger4.infoWithFile(true, DeviceAbilityManager.TAG, "queryPushRule errorCode = ", result);
                if (result == 0 && (list instanceof String)) {
                    List<RuleInfo> ruleInfoList = JsonUtils3.parseList((String) list, RuleInfo.class);
                    if (ruleInfoList == null || ruleInfoList.isEmpty()) {
                        Logger4.warnWithFile(true, DeviceAbilityManager.TAG, "ruleInfoList is null or empty");
                        CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
                        return;
                    }
                    DeviceAbilityManager.this.updateExistingRules(ruleInfoList, aiLifeDeviceEntity, pathTitleMap, arkCallback);
                    return;
                }
                Logger4.warnWithFile(true, DeviceAbilityManager.TAG, "onRequestFailure errorCode = ", result);
                CallbackResponder.callbackFailure(arkCallback, -1004, "operation failure");
            }
        });
    }

    /**
     * Compares each fetched rule with each path in the map, by the rule name built from path and
     * device id.
     */
    public final void updateExistingRules(List<RuleInfo> ruleInfoList, AiLifeDeviceEntity aiLifeDeviceEntity, Map<String, String> pathTitleMap, ArkCallback arkCallback) {
        // Each request gets its own id from elapsedRealtime, and all cloud writes started for it
        // share that id. The first write result that finds the id in the list removes it and fires
        // the callback, so the caller hears back once. When no write is sent, success is reported
        // here instead.
        String registeredId = String.valueOf(SystemClock.elapsedRealtime());
        this.mRegisteredIdList.add(registeredId);
        boolean isWriteSent = false;
        for (RuleInfo ruleInfo : ruleInfoList) {
            if (ruleInfo != null) {
                for (Map.Entry<String, String> getPathStatusMap : pathTitleMap.entrySet()) {
                    if (getPathStatusMap != null) {
                        String path = getPathStatusMap.getKey();
                        if (!TextUtils.isEmpty(path)) {
                            String statusValue = getPathStatusMap.getValue();
                            // Entries with an empty status are skipped, so only paths given a
                            // status in applyPushStatusByIndex can match.
                            if (!TextUtils.isEmpty(statusValue) && TextUtils.equals(ruleInfo.getName(), RuleInfoBuilder.getInstance().buildRuleName(path, aiLifeDeviceEntity.getDeviceId()))) {
                                if (!TextUtils.equals(ruleInfo.getStatus(), statusValue)) {
                                    isWriteSent = true;
                                }
                                // This is also called when the status already matches, so that the
                                // local cache is refreshed from the cloud value.
                                updateRuleStatus(ruleInfo, statusValue, registeredId, arkCallback);
                            }
                        }
                    }
                }
            }
        }
        if (!isWriteSent) {
            this.mRegisteredIdList.remove(registeredId);
            CallbackResponder.callbackSuccess(arkCallback, 0, "");
        }
    }

    /**
     * Sends a write only when the status differs. The change is made on the fetched RuleInfo
     * before it is serialized.
     */
    public final void updateRuleStatus(RuleInfo ruleInfo, String statusValue, String registeredid, ArkCallback arkCallback) {
        // When the cloud status already matches, no write is sent. Only the local cache is
        // refreshed, so this rule never calls the callback. If no rule needs a write, the caller
        // reports the result itself.
        if (!TextUtils.equals(ruleInfo.getStatus(), statusValue)) {
            ruleInfo.setStatus(statusValue);
            submitRule(ruleInfo, registeredid, arkCallback);
            return;
        }
        DataBaseApi.setInternalStorage(ruleInfo.getName(), ruleInfo.getStatus());
    }

    /**
     * Empties the local cached status of each of the device's rules, so that the next enable call
     * no longer skips a path as already set. Nothing is done for a null entity, a non-owner, or an
     * empty device id or product id. No cloud rule is touched.
     */
    public void cleanPushRuleStatus2(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.infoWithFile(true, TAG, "cleanPushRuleStatus()");
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "deviceEntity == null");
            return;
        }
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        if (TextUtils.equals(aiLifeDeviceEntity.getRole(), "owner") && !TextUtils.isEmpty(deviceId)) {
            String productId = aiLifeDeviceEntity.getProdId();
            if (!TextUtils.isEmpty(productId)) {
                // As in setPushEnabled, the plugin config comes first, but here a config row with
                // an empty alarm list still returns without falling back to the resource arrays.
                if (PluginConfigTableManager.getInstance().get(productId) != null) {
                    cleanRuleStatusForAlarms(PluginConfigManager.getInstance().getPluginBaseConfigArray(productId, "alarmInfo", PluginAlarmInfoEntity.class), deviceId);
                    return;
                }
                int[] pushInfo = getPushResourceIds(aiLifeDeviceEntity);
                if (pushInfo == null) {
                    Logger4.infoWithFile(true, TAG, "the device is not camera device,no need for this step");
                } else if (pushInfo.length != 0) {
                    String[] path = AppGlobals.getStringArray(pushInfo[0]);
                    if (path.length != 0) {
                        for (String str : path) {
                            clearRuleStatus(str, deviceId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes an empty status for the rule built from path and device id. An empty path is skipped,
     * so no key is built from it.
     */
    public final void clearRuleStatus(String path, String deviceId) {
        if (!TextUtils.isEmpty(path)) {
            DataBaseApi.setInternalStorage(RuleInfoBuilder.getInstance().buildRuleName(path, deviceId), "");
        }
    }

    /**
     * A null or empty list does nothing. Null entries inside the list are skipped.
     */
    public final void cleanRuleStatusForAlarms(List<PluginAlarmInfoEntity> pluginAlarmInfoList, String deviceId) {
        if (CollectionUtil.isListEmpty(pluginAlarmInfoList)) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "cleanPushRuleStatus pluginAlarmInfoList size = ", Integer.valueOf(pluginAlarmInfoList.size()));
        for (PluginAlarmInfoEntity pluginAlarmInfoEntity : pluginAlarmInfoList) {
            if (pluginAlarmInfoEntity != null) {
                clearRuleStatus(pluginAlarmInfoEntity.getPath(), deviceId);
            }
        }
    }

    /**
     * Entry point for the background rule sync. It runs only for an owner whose product has a
     * plugin config with a non-empty alarmInfo array, and everything else is only logged.
     */
    public void queryAlarmPushStatusRules(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.infoWithFile(true, TAG, "queryPluginConfigAlarmPushStatus");
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "deviceEntity is null");
        } else if (!TextUtils.equals(aiLifeDeviceEntity.getRole(), "owner")) {
            Logger4.warnWithFile(true, TAG, "only device owner can create push");
        } else {
            String productId = aiLifeDeviceEntity.getProdId();
            if (PluginConfigTableManager.getInstance().get(productId) != null) {
                List<PluginAlarmInfoEntity> pluginAlarmInfoList = PluginConfigManager.getInstance().getPluginBaseConfigArray(productId, "alarmInfo", PluginAlarmInfoEntity.class);
                if (CollectionUtil.isListEmpty(pluginAlarmInfoList)) {
                    Logger4.infoWithFile(true, TAG, "pluginAlarmInfoList is null or rule has create");
                    return;
                }
                Logger4.infoWithFile(true, TAG, "pluginAlarmInfoList size = ", Integer.valueOf(pluginAlarmInfoList.size()));
                queryPushRules(aiLifeDeviceEntity, pluginAlarmInfoList);
            }
        }
    }

    /**
     * Converts the rule to a RuleInfoEntity by way of its JSON form and sends it through
     * RuleInfoBuilder. The result goes to onCreateOrUpdateRuleResult under registedStr. If the
     * conversion yields null, failure is reported at once and registedStr is left in
     * mRegisteredIdList.
     */
    public final void submitRule(RuleInfo rule, String registedStr, ArkCallback arkCallback) {
        String json = JSON.toJSONString(rule);
        RuleInfoEntity ruleInfoEntity = CloudDeviceService.getInstance().getRuleInfo(json);
        if (ruleInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "ruleInfoEntity == null");
            CallbackResponder.callbackFailure(arkCallback, -2007, "operation failure");
            return;
        }
        RuleInfoBuilder.getInstance().createOrUpdateRule(ruleInfoEntity,
                (result, msg, object) -> onCreateOrUpdateRuleResult(registedStr, arkCallback, result, msg, object));
    }

    /**
     * Sorts rules against the config into three groups. Up-to-date rules only get their status
     * cached. Stale rules are deleted and listed with their cloud status. Config rules absent from
     * the cloud are listed as "inactive". The returned map is what syncRules writes.
     */
    public final Map<String, String> buildUnregisteredRuleMap(AiLifeDeviceEntity ai, List<RuleInfo> ruleInfoList, List<PluginAlarmInfoEntity> list) {
        Logger4.infoWithFile(true, TAG, "get not created common push rule, prodId：", ai.getProdId());
        // Keys are RuleInfoBuilder rule names for this device, and values are config versions.
        Map<String, Integer> ruleNameVersionMap = buildRuleNameVersionMap(ai, list);
        List<String> keyList = new ArrayList<>();
        Map<String, String> unregisterRules = new HashMap<>();
        for (RuleInfo ruleInfo : ruleInfoList) {
            if (ruleInfo != null) {
                String ruleName = ruleInfo.getName();
                if (!TextUtils.isEmpty(ruleName)) {
                    keyList.add(ruleName);
                    if (ruleNameVersionMap.containsKey(ruleName)) {
                        int profileVersion = ruleNameVersionMap.get(ruleName).intValue();
                        int ruleVersion2 = parseRuleVersion(ruleInfo);
                        // Example: config version 3 and description "3", with an app package, is
                        // up to date. Description "2", a non-numeric description, or a missing app
                        // package makes the rule stale.
                        if (ruleVersion2 >= profileVersion && !isWithoutAppPackage(ruleInfo)) {
                            Logger4.infoWithFile(true, TAG, ruleName, " is up to date");
                            DataBaseApi.setInternalStorage(ruleName, ruleInfo.getStatus());
                        } else {
                            Logger4.infoWithFile(true, TAG, ruleName, " is out of date. Current version: ", Integer.valueOf(ruleVersion2), ",profileVersion: ", Integer.valueOf(profileVersion));
                            unregisterRules.put(ruleName, ruleInfo.getStatus());
                            // The deletion is async and is not awaited. syncRules sends the
                            // replacement write right after this method returns.
                            deleteRule(ruleInfo);
                        }
                    }
                }
            }
        }
        // keyList holds every non-empty cloud rule name, so a config name missing from it has no
        // rule in the cloud.
        for (Map.Entry<String, Integer> getNameVersionMap : ruleNameVersionMap.entrySet()) {
            if (getNameVersionMap != null) {
                String key = getNameVersionMap.getKey();
                if (!keyList.contains(key)) {
                    unregisterRules.put(key, "inactive");
                }
            }
        }
        Logger4.infoWithFile(true, TAG, "unregisterRules size = ", Integer.valueOf(unregisterRules.size()));
        return unregisterRules;
    }

    /**
     * Picks index-aligned path and title string arrays by device type: "008" and "099" each have a
     * pair. Any other type returns null, which callers treat as nothing to do.
     */
    public final int[] getPushResourceIds(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "008")) {
            return new int[]{R.array.ai_camera_push_path, R.array.ai_camera_push_title};
        } else if (TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "099")) {
            return new int[]{R.array.doorbell_push_path, R.array.doorbell_push_new_title};
        } else {
            Logger4.infoWithFile(true, TAG, "other device");
            return null;
        }
    }

    /**
     * Duplicate paths produce the same name, so the last alarm's version wins. The map holds one
     * entry per distinct rule name.
     */
    public final Map<String, Integer> buildRuleNameVersionMap(AiLifeDeviceEntity aiLifeDeviceEntity, List<PluginAlarmInfoEntity> pluginAlarmInfoList) {
        Map<String, Integer> ruleKeyVersions = new HashMap<>();
        for (PluginAlarmInfoEntity pluginAlarmInfoEntity : pluginAlarmInfoList) {
            if (pluginAlarmInfoEntity != null) {
                String ruleName = RuleInfoBuilder.getInstance().buildRuleName(pluginAlarmInfoEntity.getPath(), aiLifeDeviceEntity.getDeviceId());
                ruleKeyVersions.put(ruleName, pluginAlarmInfoEntity.getVersion());
            }
        }
        return ruleKeyVersions;
    }

    /**
     * Sends a cloud delete by rule id and empties the cached status on success. An empty id is
     * only logged, and a failed delete leaves the cache as it was.
     */
    public final void deleteRule(RuleInfo ruleInfo) {
        String ruleId = ruleInfo.getRuleId();
        if (TextUtils.isEmpty(ruleId)) {
            Logger4.warnWithFile(true, TAG, "ruleId is null or empty");
        } else {
            CloudDeviceService.getInstance().deleteRule(ruleId, new ResultCallback14() {
                @Override
                public void onResult(int result, String msg, @Nullable Object object) {
                    Logger4.infoWithFile(true, DeviceAbilityManager.TAG, "deleteCommonRule errorCode = ", result);
                    if (result == 0) {
                        DataBaseApi.setInternalStorage(ruleInfo.getName(), "");
                    }
                }
            });
        }
    }

    /**
     * Fetches the cloud rules. If there are none, every path in the map is created as a new rule.
     * Otherwise the rules are split into updates and creations. A failed query or a non-string
     * result answers -2007.
     */
    public final void dispatchRuleUpdates(final AiLifeDeviceEntity aiLifeDeviceEntity, final String statusValue, final Map<String, String> pathTitleMap, final ArkCallback arkCallback) {
        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity();
        getRulesDataEntity.setRuleType(2);
        CloudDeviceService.getInstance().getRules(getRulesDataEntity, new ResultCallback14() {
            @Override
            public void onResult(int result, String msg, @Nullable Object list) {
                Logger4.infoWithFile(true, DeviceAbilityManager.TAG, "queryPushRule errorCode = ", result);
                if (result == 0 && (list instanceof String)) {
                    List<RuleInfo> ruleInfoList = JsonUtils3.parseList((String) list, RuleInfo.class);
                    if (ruleInfoList == null || ruleInfoList.isEmpty()) {
                        // A null id makes createPushRules register a fresh one for this request.
                        DeviceAbilityManager.this.createPushRules(aiLifeDeviceEntity, statusValue, pathTitleMap, null, arkCallback);
                        return;
                    }
                    Logger4.infoWithFile(true, DeviceAbilityManager.TAG, "ruleInfoList.size = ", Integer.valueOf(ruleInfoList.size()));
                    DeviceAbilityManager.this.updateRulesForPaths(ruleInfoList, aiLifeDeviceEntity, statusValue, pathTitleMap, arkCallback);
                    return;
                }
                Logger4.warnWithFile(true, DeviceAbilityManager.TAG, "onRequestFailure errorCode = ", result);
                CallbackResponder.callbackFailure(arkCallback, -2007, "operation failure");
            }
        });
    }

    /**
     * Updates fetched rules whose names match a path, and creates rules for the remaining paths.
     * Both use one registered id, so the caller still gets a single answer.
     */
    public final void updateRulesForPaths(List<RuleInfo> ruleInfoList, AiLifeDeviceEntity aiLifeDeviceEntity, String statusValue, Map<String, String> pathTitleMap, ArkCallback arkCallback) {
        // The copy starts with every path and drops each path that matched a cloud rule. What is
        // left has no rule yet.
        Map<String, String> createRuleMap = new HashMap<>(pathTitleMap.size());
        createRuleMap.putAll(pathTitleMap);
        String registeredId = String.valueOf(SystemClock.elapsedRealtime());
        this.mRegisteredIdList.add(registeredId);
        boolean isWriteSent = false;
        for (RuleInfo ruleInfo : ruleInfoList) {
            if (ruleInfo != null) {
                for (Map.Entry<String, String> getPathStatusMap : pathTitleMap.entrySet()) {
                    if (getPathStatusMap != null) {
                        String path = getPathStatusMap.getKey();
                        if (!TextUtils.isEmpty(path) && TextUtils.equals(ruleInfo.getName(), RuleInfoBuilder.getInstance().buildRuleName(path, aiLifeDeviceEntity.getDeviceId()))) {
                            if (!TextUtils.equals(ruleInfo.getStatus(), statusValue)) {
                                isWriteSent = true;
                            }
                            updateRuleStatus(ruleInfo, statusValue, registeredId, arkCallback);
                            createRuleMap.remove(path);
                        }
                    }
                }
            }
        }
        Logger4.infoWithFile(true, TAG, "pathTitleMap size = ", Integer.valueOf(pathTitleMap.size()), " createRuleMap size = ", Integer.valueOf(createRuleMap.size()));
        // Creation reuses registeredId, so the first write result from either the updates or the
        // creations answers the caller.
        if (!createRuleMap.isEmpty()) {
            createPushRules(aiLifeDeviceEntity, statusValue, createRuleMap, registeredId, arkCallback);
            return;
        }
        Logger4.infoWithFile(true, TAG, "all push rule has created");
        // Success is reported here only when no update is pending; otherwise the first write
        // result answers the caller.
        if (isWriteSent) {
            return;
        }
        this.mRegisteredIdList.remove(registeredId);
        CallbackResponder.callbackSuccess(arkCallback, 0, "");
    }

    /**
     * Builds a rule for each entry with a non-empty path and title, using statusValue, and submits
     * it. Entries that RuleInfoBuilder turns into null are skipped without any report.
     */
    public final void createPushRules(AiLifeDeviceEntity aiLifeDeviceEntity, String statusValue, Map<String, String> pathTitleMap, @Nullable String registeredId, ArkCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "createPushRule size = ", Integer.valueOf(pathTitleMap.size()));
        String mRegisteredId = registeredId;
        // Without an id from the caller, this is a new request and gets its own id from
        // elapsedRealtime.
        if (TextUtils.isEmpty(mRegisteredId)) {
            mRegisteredId = String.valueOf(SystemClock.elapsedRealtime());
            this.mRegisteredIdList.add(mRegisteredId);
        }
        for (Map.Entry<String, String> getPathStatusMap : pathTitleMap.entrySet()) {
            if (getPathStatusMap != null) {
                String path = getPathStatusMap.getKey();
                if (!TextUtils.isEmpty(path)) {
                    String title = getPathStatusMap.getValue();
                    if (!TextUtils.isEmpty(title)) {
                        // If the map were empty or every entry were skipped, no write would go
                        // out, the id would stay registered, and the callback would not be called
                        // from here.
                        RuleInfo ruleInfo = RuleInfoBuilder.getInstance().buildRuleWithStatus(statusValue, aiLifeDeviceEntity, path, title);
                        if (ruleInfo != null) {
                            submitRule(ruleInfo, mRegisteredId, arkCallback);
                        }
                    }
                }
            }
        }
    }
}
