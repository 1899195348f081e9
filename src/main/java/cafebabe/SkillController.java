/*
 * Serves home-skill requests and reports each outcome through BaseCallback.onResult as a code, a
 * description and a JSON string. Skills come either from the local HomeSkillDbManager store or
 * from a background HomeSkillTask. executeIntent looks up an intent's command list and sends each
 * command either to device control or to cloud request tasks. Device control narrows a skill's
 * devices through getMatchedDevices and filterDevices. applyIntentData writes per-intent values
 * into a skill's stored data through getSkillDataMap, resolvePlaceholder and saveSkillData, then
 * syncs them with SkillDataSyncTask. setBlockDevices saves the block list locally before it
 * reports it on a pool thread.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.ailife.service.entity.SkillDataRequestEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.IntentActionDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.IntentActionHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SkillDataEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SkillController {
    /**
     * Log tag used by every Log.info call in this class.
     */
    public static final String TAG = "cmf";

    // Matches a "{key}" placeholder and captures the key
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{([^}]*)\\}");

    /**
     * The constructor is public, so extra instances can exist beside the shared one from
     * getInstance.
     */
    public SkillController() {
    }

    /**
     * Returns the instance held by SingletonHolder, which the JVM creates once, when that holder
     * class is first initialized.
     */
    public static SkillController getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns without any callback when aiLifeCallback is null, and answers -1 "param invalid"
     * when extras is null. Otherwise the "source" extra, which defaults to 0, picks a local or a
     * remote query.
     */
    public void queryHomeSkills(String homeId, Bundle extras, final BaseCallback<String> aiLifeCallback) {
        if (aiLifeCallback == null) {
            return;
        }

        if (extras == null) {
            aiLifeCallback.onResult(-1, "param invalid", "");
            return;
        }

        int source = extras.getInt("source", 0);
        // The "skillType" extra is parsed as a JSON array of strings that lists the wanted skill
        // types.
        List<String> skillTypes = JsonUtil.parseArray(extras.getString("skillType"), String.class);
        // The "homeSkillId" extra is read into deviceId and is passed on as queryDeviceSkills'
        // homeSkillId argument.
        String deviceId = extras.getString("homeSkillId");
        Log.info(true, TAG, "get home skill source :", source);

        switch (source) {
            case 0:
                // A null or empty type list returns every stored skill through the callback.
                getSkillsByTypes(skillTypes, aiLifeCallback);
                break;
            case 1:
                // Source 1 queries asynchronously, so the callback fires later from
                // onHomeSkillResult.
                queryDeviceSkills(homeId, deviceId, skillTypes, aiLifeCallback);
                break;
            // Any source other than 0 or 1 ends here without calling the callback.
            default:
                break;
        }
    }

    /**
     * A nonzero returnCode is passed through with its description and empty data. A zero code
     * sends the list from filterSkillsByType as JSON with the description "success".
     */
    public final void onHomeSkillResult(BaseCallback<String> callback, List<String> skillTypes, int returnCode,
        String description, List<HomeSkill> homeSkills) {
        Log.info(true, TAG, "get home skill:", returnCode, "; ", description);
        String result;
        if (returnCode != 0) {
            result = "";
        } else {
            result = JsonUtil.toJsonString(filterSkillsByType(homeSkills, skillTypes));
            returnCode = 0;
            description = "success";
        }
        callback.onResult(returnCode, description, result);
    }

    /**
     * The callback can fire more than once, because each command reports on its own. A cloud
     * command with several parameters produces one request, and so one result, per parameter.
     */
    public void executeIntent(Bundle control, String intent, String homeSkillId,
        BaseCallback<String> callback) {
        if (callback == null) {
            Log.info(true, TAG, "execute intent callback is null");
            return;
        }

        if (control == null) {
            callback.onResult(-1, "invalid param", "");
            return;
        }
        Log.info(true, TAG, "execute intent start");
        // The intent name is the key into the stored intent configuration, and an unknown name
        // answers -1 "intent not found".
        IntentActionHelpEntity helpEntity =
            IntentActionDbManager.getInstance().get(intent);

        if (helpEntity == null) {
            callback.onResult(-1, "intent not found", "");
            return;
        }

        List<IntentActionHelpEntity.Command> commands = helpEntity.getCommand();
        if (commands == null || commands.isEmpty()) {
            callback.onResult(-1, "intent config error", "");
            return;
        }

        String intentType = helpEntity.getIntentType();
        // Null commands are skipped. An unknown type reports an error, but the loop goes on, so
        // later commands in the list still run.
        for (IntentActionHelpEntity.Command command : commands) {
            if (command == null) {
                continue;
            }

            if (TextUtils.equals("device", command.getType())) {
                executeDeviceCommand(command, intent, intentType, control, callback);
            } else if (TextUtils.equals("cloud", command.getType())) {
                executeCloudCommand(intent, command, homeSkillId, control, callback);
            } else {
                Log.info(true, TAG, "unknown type");
                callback.onResult(-1, "intent config error", "");
            }
        }
    }

    /**
     * Builds and starts one parallel request task per non-null cloud parameter. The skill id comes
     * from the homeSkillId argument and the body is the intent name. setDeviceId receives the
     * "customData" extra, and setPathParams receives the "homeSkillId" extra from the bundle.
     */
    public final void executeCloudCommand(String intent, IntentActionHelpEntity.Command command,
        String homeSkillId, Bundle bundle, BaseCallback<String> callback) {
        String customData = bundle.getString("customData", "");
        String skillId = bundle.getString("homeSkillId", "");
        List<IntentActionHelpEntity.CloudParam> cloudParams = command.getCloudParam();
        for (IntentActionHelpEntity.CloudParam cloudParam : cloudParams) {
            if (cloudParam == null) {
                continue;
            }

            CloudIntentTask.CloudIntentParam requestBuilder = new CloudIntentTask.CloudIntentParam();
            requestBuilder.setSkillId(homeSkillId);
            requestBuilder.setBody(intent);
            requestBuilder.setDeviceId(customData);
            requestBuilder.setPathParams(skillId);
            requestBuilder.setHttpMethod(cloudParam.getMethod());
            requestBuilder.setPath(cloudParam.getUrl());
            requestBuilder.setRequestTag(cloudParam.getCloudTag());
            requestBuilder.setExtras(bundle);
            // When the factory returns null, that parameter's request is skipped and no result is
            // reported for it.
            BaseTask baseTask = CloudRequestFactory.create(requestBuilder, callback);

            if (baseTask != null) {
                baseTask.executeParallel();
            }
        }
    }

    /**
     * Returns silently when callback, bundle or command is null. A missing controlParam answers
     * -1. When no devices match, the answer is 0 "success" with empty data, so having nothing to
     * control is not treated as a failure.
     */
    public final void executeDeviceCommand(IntentActionHelpEntity.Command command, final String intent,
        String intentType, Bundle bundle, final BaseCallback<String> callback) {
        if (callback == null || bundle == null || command == null) {
            return;
        }

        String skillId = bundle.getString("homeSkillId", "");
        String roomId = bundle.getString("roomId", "");
        // The optional "devices" extra holds a JSON array of device ids, and filterDevices only
        // keeps ids from that list.
        List<String> devicesFromOutside = JsonUtil.parseArray(bundle.getString("devices", ""),
            String.class);
        IntentActionHelpEntity.ControlParam controlParam = command.getControlParam();
        if (controlParam == null) {
            callback.onResult(-1, "deviceControlParams config error", "");
            return;
        }
        List<String> deviceIds = getMatchedDevices(skillId, intent, roomId,
            devicesFromOutside);
        if (deviceIds == null || deviceIds.isEmpty()) {
            Log.info(true, TAG, "no device matched");
            callback.onResult(0, "success", "");
            return;
        }

        Log.info(true, TAG, "device control intent device size:", deviceIds.size());
        // From here DeviceControlApi sends the control and reports the result through the same
        // callback.
        DeviceControlApi.getInstance().executeControl(
            deviceIds, bundle, controlParam, intentType, callback);
    }

    /**
     * Runs the cloud update synchronously, so setBlockDevices calls it on a pool thread. No
     * callback fires when the callback or the SyncResult is null.
     */
    public static void sendJsonRequest(String homeId, Map<String, Object> reportData,
        final BaseCallback<String> aiLifeCallback) {
        SyncResult<String> result = CloudApiClient.updateSkillBlockDevices(homeId,
            JsonUtil.toJsonString(reportData));
        if (aiLifeCallback != null && result != null) {
            aiLifeCallback.onResult(result.getCode(),
                result.getMsg(),
                result.getData()
            );
        }
    }

    /**
     * params must be a JSON array of SkillDataRequestEntity. An empty or unparsable array answers
     * -4 "invalid param", and any other array is synced on a parallel task that reports to the
     * callback.
     */
    public void reportSkillData(String homeId, String params, final BaseCallback<String> callback) {
        List<SkillDataRequestEntity> requestEntities = JsonUtil.parseArray(params,
            SkillDataRequestEntity.class);
        if (requestEntities == null || requestEntities.isEmpty()) {
            if (callback != null) {
                callback.onResult(-4, "invalid param", "");
            }
            return;
        }

        new SkillDataSyncTask(homeId, requestEntities, callback).executeParallel();
    }

    /**
     * Returns silently when the intent, its data config or the stored skill is missing. For each
     * config entry it updates one key in the JSON stored under that entry's skill key, saves it,
     * and then sends all updated entries in one sync request with no callback.
     */
    public void applyIntentData(String homeId, String skillId, String intent, String userId,
        String deviceId) {
        IntentActionHelpEntity helpEntity =
            IntentActionDbManager.getInstance().get(intent);
        if (helpEntity == null) {
            return;
        }

        List<SkillDataEntity> dataEntityList = helpEntity.getExeDataConfig();
        if (dataEntityList == null || dataEntityList.isEmpty()) {
            return;
        }

        HomeSkill homeSkill = HomeSkillDbManager.getInstance().get(skillId);
        if (homeSkill == null) {
            return;
        }

        List<Map<String, String>> saveDataList = new ArrayList<>();
        for (SkillDataEntity dataEntity : dataEntityList) {
            if (dataEntity == null) {
                continue;
            }

            // getSkillDataMap returns null when no stored entry has this skill key, and the empty
            // map then starts fresh JSON for that key.
            Map<String, Object> jsonObject = getSkillDataMap(homeSkill, dataEntity);
            if (jsonObject == null) {
                jsonObject = new HashMap<>();
            }

            String key = dataEntity.getDataKey();
            if (!TextUtils.isEmpty(userId)) {
                // A non-empty userId makes the key per user, so a dataKey of "count" with userId
                // "u1" becomes "count-u1".
                key = key + "-" + userId;
            }

            Object value = dataEntity.getDataValue();
            // deviceId serves here as the JSON text that a "{key}" placeholder in the configured
            // value is looked up in.
            value = resolvePlaceholder(deviceId, value);
            jsonObject.put(key, value);

            Map<String, String> map = new HashMap<>();
            map.put("key", dataEntity.getSkillKey());
            // The whole JSON object becomes the stored value string, for example {"count-u1":5}
            // under the entry's skill key.
            map.put("value", JsonUtil.toJsonString(jsonObject));

            // Each entry is persisted as soon as it is built, and the same map also goes into the
            // cloud sync list.
            saveSkillData(homeSkill, map);
            saveDataList.add(map);
        }

        SkillDataRequestEntity requestEntity = new SkillDataRequestEntity();
        requestEntity.setSkillServiceId(skillId);
        requestEntity.setSkillData(saveDataList);

        List<SkillDataRequestEntity> requestEntities = new ArrayList<>();
        requestEntities.add(requestEntity);

        // With a null callback the outcome of this sync is never reported.
        new SkillDataSyncTask(homeId, requestEntities, null).executeParallel();
    }

    public void setBlockDevices(final String homeId, final String skillServiceId,
        final List<String> blockDevices, final BaseCallback<String> callback) {
        // The skill is looked up by its service id, and a missing skill answers -1 "device service
        // not found".
        HomeSkill skill = HomeSkillDbManager.getInstance().get(skillServiceId);
        if (skill == null) {
            Log.info(true, TAG, "device service not found");
            callback.onResult(-1, "device service not found", "");
            return;
        }

        // The skill is updated and put back into the skill store.
        skill.setBlockDevices(blockDevices);
        // The local store is written before the cloud call, so the new block list stays stored
        // even if the report later fails.
        HomeSkillDbManager.getInstance().put(skill);

        final Map<String, Object> reportData = new HashMap<>();
        reportData.put("skillServiceId", skillServiceId);
        reportData.put("blockDevices", blockDevices);

        // The report and its callback run on a ThreadPoolUtil thread, not on the caller's thread.
        ThreadPoolUtil.execute(() -> sendJsonRequest(homeId, reportData, callback));
    }

    /**
     * Reads every stored skill. A null or empty type list returns and reports them all. Otherwise
     * only non-null skills whose type is in the list are kept. The same list is both returned and
     * reported as JSON with code 0.
     */
    public final List<HomeSkill> getSkillsByTypes(List<String> skillTypes, BaseCallback<String> callback) {
        List<HomeSkill> skills = HomeSkillDbManager.getInstance().get();
        if (skillTypes == null || skillTypes.isEmpty()) {
            if (callback != null) {
                callback.onResult(0, "success", JsonUtil.toJsonString(skills));
            }
            return skills;
        }

        List<HomeSkill> targetSkills = new ArrayList<>();
        for (HomeSkill skill : skills) {
            if (skill == null) {
                continue;
            }

            if (skillTypes.contains(skill.getType())) {
                targetSkills.add(skill);
            }
        }

        if (callback != null) {
            callback.onResult(0, "success", JsonUtil.toJsonString(targetSkills));
        }

        return targetSkills;
    }

    /**
     * The task's result arrives through the lambda, and onHomeSkillResult filters it by type
     * before it answers the callback.
     */
    public final void queryDeviceSkills(String homeId, String homeSkillId, final List<String> skillTypes,
        final BaseCallback<String> callback) {
        new HomeSkillTask(homeId, homeSkillId, (returnCode, description, homeSkills) ->
            onHomeSkillResult(callback, skillTypes, returnCode, description, homeSkills))
            .executeParallel();
    }

    /**
     * Adds or updates one {key, value} entry in the skill's data list and then stores the skill.
     * With an existing list [{key:a,value:1}], the map {key:a,value:2} changes a's value to 2 in
     * place, while {key:b,...} is appended. A null list is replaced by a new one before the add.
     */
    public final void saveSkillData(HomeSkill homeSkill, Map<String, String> dataMap) {
        List<Map<String, String>> saveDataList = homeSkill.getSkillData();
        if (saveDataList == null) {
            saveDataList = new ArrayList<>();
        }

        // A key not yet in the list is appended; otherwise the entry replaces the matching key.
        if (saveDataList.isEmpty() || !containsSkillKey(saveDataList, dataMap.get("key"))) {
            saveDataList.add(dataMap);
        } else {
            mergeSkillData(dataMap, saveDataList);
        }
        homeSkill.setSkillData(saveDataList);
        HomeSkillDbManager.getInstance().put(homeSkill);
    }

    /**
     * An entry with a null or empty key never counts as a match, so a dataMap without a key is
     * always appended.
     */
    private static boolean containsSkillKey(List<Map<String, String>> skillDataList, String key) {
        for (Map<String, String> skillData : skillDataList) {
            if (skillData != null && !TextUtils.isEmpty(skillData.get("key"))
                && TextUtils.equals(skillData.get("key"), key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the shared SkillController that getInstance returns.
     */
    public static class SingletonHolder {
        public static final SkillController instance = new SkillController();

        public static SkillController getInstance() {
            return instance;
        }
    }

    // Replaces a "{key}" placeholder with the value of that key in the given JSON
    public final Object resolvePlaceholder(String deviceId, Object value) {
        // Non-string values, such as numbers or booleans, are returned unchanged.
        if (!(value instanceof String)) {
            return value;
        }

        String strValue = (String) value;
        // A string that lacks either brace is returned as it is.
        if (!strValue.contains("{") || !strValue.contains("}")) {
            return strValue;
        }

        Matcher matcher = PLACEHOLDER_PATTERN.matcher(strValue);
        String valueKey = "";
        // Only the last match is kept, so "{a}-{b}" looks up "b". The whole value is then replaced
        // by the looked-up result, so "temp {t}" yields just the value of t.
        while (matcher.find()) {
            valueKey = matcher.group(1);
        }

        // "{}", or braces that form no match such as "}{", leave the key empty and give "".
        if (TextUtils.isEmpty(valueKey)) {
            return "";
        }

        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }

        // A missing key, like an empty deviceId, gives "" rather than null.
        Object resultValue = JsonUtil.getObject(deviceId, valueKey);
        if (resultValue == null) {
            return "";
        }

        return resultValue;
    }

    /**
     * Every entry whose non-empty key equals the incoming key gets the new value, so duplicate
     * keys are all updated. An empty incoming value leaves the old value in place.
     */
    public final void mergeSkillData(Map<String, String> singleSkillData,
        List<Map<String, String>> skillDataList) {
        for (Map<String, String> skillData : skillDataList) {
            if (skillData == null || skillData.isEmpty()) {
                continue;
            }

            String skillKey = skillData.get("key");
            if (!TextUtils.isEmpty(skillKey) && TextUtils.equals(skillKey,
                singleSkillData.get("key"))) {
                String value = singleSkillData.get("value");
                if (!TextUtils.isEmpty(value)) {
                    skillData.put("value", value);
                }
            }
        }
    }

    /**
     * A null or empty skill list gives an empty list. No types returns the input list itself,
     * nulls included. Otherwise a new list holds only the non-null skills whose type is listed.
     */
    public final List<HomeSkill> filterSkillsByType(List<HomeSkill> skills, List<String> types) {
        if (skills == null || skills.isEmpty()) {
            return CompatUtil.emptyList();
        }

        if (types == null || types.isEmpty()) {
            return skills;
        }

        List<HomeSkill> targetSkills = new ArrayList<>();
        for (HomeSkill skill : skills) {
            if (skill == null) {
                continue;
            }

            if (types.contains(skill.getType())) {
                targetSkills.add(skill);
            }
        }
        return targetSkills;
    }

    /**
     * A missing skill gives an empty list.
     */
    public final List<String> getMatchedDevices(String homeSkillId, String intent, String roomId,
        List<String> devicesFromAction) {
        HomeSkill homeSkill = HomeSkillDbManager.getInstance().get(homeSkillId);
        if (homeSkill == null) {
            return CompatUtil.emptyList();
        }

        List<String> deviceIds = homeSkill.getDevices();
        List<String> blockDevices = CompatUtil.emptyList();
        // The "one_key_alert" intent ignores the skill's block list, so blocked devices are still
        // targeted.
        if (!TextUtils.equals(intent, "one_key_alert")) {
            blockDevices = homeSkill.getBlockDevices();
        }

        List<String> targetDevices = filterDevices(deviceIds, blockDevices, roomId, devicesFromAction);
        // For the two light intents, the filtered ids are passed through
        // DeviceControlApi.mergeDeviceGroups before they are returned.
        if (TextUtils.equals(intent, "light_intent_open_reverse")
            || TextUtils.equals(intent, "light_intent_open")) {
            return DeviceControlApi.getInstance().mergeDeviceGroups(targetDevices);
        }

        return targetDevices;
    }

    public final List<String> filterDevices(List<String> deviceIds, List<String> blockDevices, String roomId,
        List<String> devicesFromAction) {
        // With no devices from the action, all skill devices are candidates, still filtered by the
        // block list and the room.
        if (deviceIds == null || deviceIds.isEmpty()) {
            // A null or empty device list is returned as it is, so null can reach the caller,
            // which checks for it.
            return deviceIds;
        }

        boolean hasOutsideDevices = devicesFromAction != null && !devicesFromAction.isEmpty();
        List<String> result = new ArrayList<>();
        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }

            HiLinkDeviceEntity deviceEntity =
                DeviceManager.getInstance().get(deviceId);
            if (blockDevices != null && blockDevices.contains(deviceId)) {
                continue;
            }

            // With devices from the action, only ids in that list pass. A device unknown to
            // DeviceManager is dropped when action devices or a room are given, and kept when
            // neither is given. Example: ids [d1,d2,d3], block [d2], action [d1,d3], d3 unknown,
            // so the result is [d1].
            if ((hasOutsideDevices && !devicesFromAction.contains(deviceId))
                || (deviceEntity == null && (hasOutsideDevices || !TextUtils.isEmpty(roomId)))) {
                continue;
            }

            // A non-empty roomId reaches here only with a non-null entity. The entity's room id is
            // compared as its String.valueOf text.
            if (!TextUtils.isEmpty(roomId) && !TextUtils.equals(String.valueOf(deviceEntity.getRoomId()),
                roomId)) {
                continue;
            }

            result.add(deviceId);
        }
        return result;
    }

    /**
     * Null arguments or a missing data list give a new empty map. The first entry whose key equals
     * the entity's skill key has its value parsed as a JSON object. No match returns null, which
     * applyIntentData replaces with an empty map.
     */
    public final Map<String, Object> getSkillDataMap(HomeSkill homeSkill, SkillDataEntity dataEntity) {
        if (homeSkill == null || dataEntity == null) {
            return new HashMap<>();
        }

        List<Map<String, String>> dataList = homeSkill.getSkillData();
        if (dataList == null) {
            return new HashMap<>();
        }

        for (Map<String, String> data : dataList) {
            if (data != null && TextUtils.equals(data.get("key"), dataEntity.getSkillKey())) {
                String dataValue = data.get("value");
                return JsonUtil.fromJsonObject(dataValue);
            }
        }
        return null;
    }
}
