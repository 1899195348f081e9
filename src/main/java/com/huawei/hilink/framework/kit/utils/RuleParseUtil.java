/*
 * Converts JSON text from rule and rule-event responses into typed entity objects, using only
 * static methods and no shared state. parseJsonStr2RuleEntity splits a JSON array and hands each
 * element to parseStringToRuleInfo. That method fills the scalar fields and delegates the
 * condition and action lists to helpers. The helpers read each element's "type" and parse it into
 * a matching concrete class, dropping elements whose type is missing or unknown.
 * parseStringToRuleEvent reads paging fields and passes each "datas" element through
 * parseSingEvent and then parseEventObject. Device-command entities for DEVICE_TYPE are rewritten
 * in place from a nested "rebase" object.
 */
package com.huawei.hilink.framework.kit.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionNoDetectedEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleTransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.hilink.framework.kit.log.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动规则解析工具类
 */
public class RuleParseUtil {
    /**
     * Log tag, used only by the two device-command translation methods.
     */
    private static final String TAG = RuleParseUtil.class.getSimpleName();

    /**
     * 默认联动规则类型
     */
    private static final int DEFAULT_RULE_TYPE = 1;

    /**
     * 默认列表大小(10)
     */
    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * 需要转换指令的设备类型
     */
    private static final String DEVICE_TYPE = "06C";

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private RuleParseUtil() {
    }

    /**
     * 解析事件对象
     *
     * @param eventObjectStr 事件对象JSON串
     * @return 解析后事件对象实体
     */
    public static RuleEventObject parseEventObject(String eventObjectStr) {
        // A null or empty string gives null. Non-empty text that JsonUtil cannot parse gives an
        // empty entity instead, so callers must handle both outcomes.
        if (TextUtils.isEmpty(eventObjectStr)) {
            return null;
        }

        RuleEventObject ruleEventObject = new RuleEventObject();
        JSONObject eventObjectJsonObject = JsonUtil.parseObject(eventObjectStr);
        if (eventObjectJsonObject == null) {
            // No setter has been called yet, so every field of the returned object keeps whatever
            // default RuleEventObject gives it.
            return ruleEventObject;
        }

        ruleEventObject.setName(eventObjectJsonObject.getString("name"));
        ruleEventObject.setRuleId(eventObjectJsonObject.getString("ruleId"));
        ruleEventObject.setLogic(eventObjectJsonObject.getString("logic"));

        // When "reasons" is missing or empty, setReasons is never called; the field is not set to
        // an empty list.
        String reasonsStr = eventObjectJsonObject.getString("reasons");
        if (!TextUtils.isEmpty(reasonsStr)) {
            ruleEventObject.setReasons(JsonUtil.parseArray(reasonsStr, String.class));
        }

        String actionResultsStr = eventObjectJsonObject.getString("actionResults");
        if (!TextUtils.isEmpty(actionResultsStr)) {
            // These are execution results, so they go through the result-entity dispatch rather
            // than parseActions.
            ruleEventObject.setActionResults(parseActionEvents(actionResultsStr));
        }

        return ruleEventObject;
    }

    /**
     * 解析多条事件(联动执行生效结果)
     *
     * @param actionsStr 动作解析列表
     * @return 解析结果
     */
    private static List<BaseActionResultEntity> parseActionEvents(String actionsStr) {
        // The returned list is never null; an empty, unparsable or empty-array input yields an
        // empty list. The capacity of 10 is only an initial size.
        ArrayList<BaseActionResultEntity> actionResultEntities = new ArrayList<>(DEFAULT_LIST_SIZE);
        if (TextUtils.isEmpty(actionsStr)) {
            return actionResultEntities;
        }

        // Elements are kept as raw JSON strings so each one's "type" can be read before choosing
        // the class to parse it into.
        List<String> actionsListString = JsonUtil.parseArray(actionsStr, String.class);
        if (actionsListString == null || actionsListString.isEmpty()) {
            return actionResultEntities;
        }

        for (String actionsString : actionsListString) {
            if (TextUtils.isEmpty(actionsString)) {
                continue;
            }
            // Appends into the shared list. Elements that fail to parse or have an unknown type
            // add nothing, so the output can be shorter than the input, but order is kept.
            parseActionEventsInfo(actionsString, actionResultEntities);
        }

        return actionResultEntities;
    }

    /**
     * Parses one action-result JSON string and appends it to the given list. Each string is parsed
     * twice: once generically to read "type", then again into the chosen concrete class.
     */
    private static void parseActionEventsInfo(String actionsString, ArrayList<BaseActionResultEntity> actionResultEntities) {
        JSONObject actionsJsonObject = JsonUtil.parseObject(actionsString);
        if (actionsJsonObject == null) {
            return;
        }
        String type = actionsJsonObject.getString("type");
        if (TextUtils.isEmpty(type)) {
            return;
        }

        BaseActionResultEntity actionResultEntity = null;
        // Matching is exact and case-sensitive. For example, "delay" reaches the default branch,
        // leaves the entity null and is dropped.
        switch (type) {
            //延时动作结果
            case "DELAY":
                actionResultEntity = JsonUtil.parseObject(actionsString, ActionDelayResultEntity.class);
                break;
            //设备指令结果
            case "DEVICE_CMD":
                actionResultEntity = JsonUtil.parseObject(actionsString, ActionDeviceCmdResultEntity.class);
                // Only device-command results may need rewriting. If the class parse returned
                // null, the instanceof check in transltEvent makes it a no-op.
                transltEvent(actionResultEntity);
                break;
            //联动执行结果动作实体
            case "RULE":
                actionResultEntity = JsonUtil.parseObject(actionsString, ActionRuleResultEntity.class);
                break;
            //终端推送动作结果
            case "TERMINAL_PUSH":
                actionResultEntity = JsonUtil.parseObject(actionsString, ActionPushResultEntity.class);
                break;
            default:
                break;
        }
        // The entity is still null for an unknown type or a failed class parse, so nothing is
        // added in those cases.
        if (actionResultEntities != null && null != actionResultEntity) {
            actionResultEntities.add(actionResultEntity);
        }
    }

    /**
     * 解析动作列表
     *
     * @param actionsStr 动作列表JSON
     * @return 解析结果
     */
    private static List<BaseActionEntity> parseActions(String actionsStr) {
        // Same contract as parseActionEvents: the result is never null, and bad input gives an
        // empty list. This version builds configured actions rather than execution results.
        ArrayList<BaseActionEntity> actions = new ArrayList<>(10);
        if (TextUtils.isEmpty(actionsStr)) {
            return actions;
        }
        List<String> actionsListStr = JsonUtil.parseArray(actionsStr, String.class);
        if (actionsListStr == null || actionsListStr.isEmpty()) {
            return actions;
        }
        for (String actionStr : actionsListStr) {
            if (TextUtils.isEmpty(actionStr)) {
                continue;
            }
            // Appends in input order and silently skips elements that do not parse or have an
            // unrecognised type.
            parseActionsInfo(actionStr, actions);
        }

        return actions;
    }

    /**
     * Parses one configured action into its concrete subclass, chosen by "type", and appends it.
     */
    private static void parseActionsInfo(String actionStr, ArrayList<BaseActionEntity> actions) {
        JSONObject actionJsonObject = JsonUtil.parseObject(actionStr);
        if (actionJsonObject == null) {
            return;
        }
        String type = actionJsonObject.getString("type");
        if (TextUtils.isEmpty(type)) {
            return;
        }

        BaseActionEntity actionEntity = null;
        // Accepts the same four type strings as the result dispatch, but maps each one to the
        // configuration entity class.
        switch (type) {
            //延时动作实体
            case "DELAY":
                actionEntity = JsonUtil.parseObject(actionStr, ActionDelayEntity.class);
                break;
            //设备指令
            case "DEVICE_CMD":
                actionEntity = JsonUtil.parseObject(actionStr, ActionDeviceCmdEntity.class);
                // Rewrites DEVICE_CMD actions for DEVICE_TYPE devices in place, before the entity
                // is added to the list.
                transltAction(actionEntity);
                break;
            //联动执行动作实体
            case "RULE":
                actionEntity = JsonUtil.parseObject(actionStr, ActionRuleEntity.class);
                break;
            //终端推送动作实体
            case "TERMINAL_PUSH":
                actionEntity = JsonUtil.parseObject(actionStr, ActionPushEntity.class);
                break;
            default:
                break;
        }
        if (actions != null && null != actionEntity) {
            actions.add(actionEntity);
        }
    }

    /**
     * 解析联动条件列表
     *
     * @param conditionsStr 联动条件列表JSON串
     * @return 解析结果
     */
    private static List<BaseConditionEntity> parseConditions(String conditionsStr) {
        // The list is never null, so a rule without "conditions" still receives an empty list.
        ArrayList<BaseConditionEntity> conditions = new ArrayList<>(10);
        if (TextUtils.isEmpty(conditionsStr)) {
            return conditions;
        }
        List<String> conditionsListStr = JsonUtil.parseArray(conditionsStr, String.class);
        if (conditionsListStr == null || conditionsListStr.isEmpty()) {
            return conditions;
        }
        for (String conditionsStrEntity : conditionsListStr) {
            if (TextUtils.isEmpty(conditionsStrEntity)) {
                continue;
            }
            // Order is preserved, and invalid or unrecognised conditions are dropped.
            parseConditionsInfo(conditionsStrEntity, conditions);
        }

        return conditions;
    }

    /**
     * Parses one condition into its concrete class, chosen by "type". Conditions get no
     * translation step, unlike device-command actions.
     */
    private static void parseConditionsInfo(String conditionsStr, ArrayList<BaseConditionEntity> conditions) {
        JSONObject conditionsJsonObject = JsonUtil.parseObject(conditionsStr);
        if (conditionsJsonObject == null) {
            return;
        }
        String type = conditionsJsonObject.getString("type");
        if (TextUtils.isEmpty(type)) {
            return;
        }

        BaseConditionEntity conditionEntity = null;
        // Only DAILY_TIMER, DEVICE_DATA, NO_DETECTED and ONCE_TIMER are kept; any other value
        // leaves conditionEntity null.
        switch (type) {
            //每日定时条件
            case "DAILY_TIMER":
                conditionEntity = JsonUtil.parseObject(conditionsStr, ConditionDailyTimerEntity.class);
                break;
            //设备数据条件
            case "DEVICE_DATA":
                conditionEntity = JsonUtil.parseObject(conditionsStr, ConditionDeviceDataEntity.class);
                break;
            //未检测到条件
            case "NO_DETECTED":
                conditionEntity = JsonUtil.parseObject(conditionsStr, ConditionNoDetectedEntity.class);
                break;
            //一次性定时条件
            case "ONCE_TIMER":
                conditionEntity = JsonUtil.parseObject(conditionsStr, ConditionOnceTimerEntity.class);
                break;
            default:
                break;
        }
        if (conditions != null && null != conditionEntity) {
            conditions.add(conditionEntity);
        }
    }

    /**
     * 解析联动规则
     *
     * @param ruleJsonStr 返回的JSON所有内容
     * @return 联动规则实体
     */
    public static RuleInfoEntity parseStringToRuleInfo(String ruleJsonStr) {
        // Empty input gives null. Unparsable input gives a blank RuleInfoEntity with no fields
        // set.
        if (TextUtils.isEmpty(ruleJsonStr)) {
            return null;
        }
        RuleInfoEntity mRuleInfoEntity = new RuleInfoEntity();
        JSONObject mRuleInfoJsonObject = JsonUtil.parseObject(ruleJsonStr);
        if (mRuleInfoJsonObject == null) {
            return mRuleInfoEntity;
        }

        mRuleInfoEntity.setRuleId(mRuleInfoJsonObject.getString("ruleId"));
        mRuleInfoEntity.setName(mRuleInfoJsonObject.getString("name"));
        mRuleInfoEntity.setDescription(mRuleInfoJsonObject.getString("description"));
        // Both parse helpers return non-null lists, so conditions and actions are always set,
        // possibly to empty lists.
        mRuleInfoEntity.setConditions(parseConditions(mRuleInfoJsonObject.getString("conditions")));
        mRuleInfoEntity.setLogic(mRuleInfoJsonObject.getString("logic"));
        // timeRange is parsed straight into TimeRangeEntity with no type dispatch.
        mRuleInfoEntity.setTimeRange(JsonUtil.parseObject(mRuleInfoJsonObject.getString("timeRange"), TimeRangeEntity.class));
        mRuleInfoEntity.setActions(parseActions(mRuleInfoJsonObject.getString("actions")));
        mRuleInfoEntity.setAuthor(mRuleInfoJsonObject.getString("author"));
        mRuleInfoEntity.setMatchNow(mRuleInfoJsonObject.getString("matchNow"));
        mRuleInfoEntity.setStatus(mRuleInfoJsonObject.getString("status"));
        mRuleInfoEntity.setExecutor(mRuleInfoJsonObject.getString("executor"));
        // Numeric fields are read through JsonUtil helpers. ruleType receives DEFAULT_RULE_TYPE
        // (1) as the default value argument.
        mRuleInfoEntity.setSceneId(JsonUtil.getLongDefaultMin(mRuleInfoJsonObject, "sceneId"));
        mRuleInfoEntity.setReserved1(JsonUtil.getIntDefaultMin(mRuleInfoJsonObject, "reserved1"));
        mRuleInfoEntity.setRuleType(JsonUtil.getInt(mRuleInfoJsonObject, "ruleType", DEFAULT_RULE_TYPE));

        String transInfoStr = mRuleInfoJsonObject.getString("transInfo");
        // fastjson's getBoolean returns a Boolean object, which is null when the key is absent.
        // Holding it as an Object lets the code below tell "absent" apart from false.
        Object tempDataObj = mRuleInfoJsonObject.getBoolean("addShortCutToMyhome");
        boolean addShortCutToMyHome;
        if (tempDataObj instanceof Boolean) {
            addShortCutToMyHome = (Boolean) tempDataObj;
        } else {
            addShortCutToMyHome = false;
        }

        // The parsed "transInfo" object takes precedence, and in that case the top-level shortcut
        // flag is ignored.
        RuleTransInfoEntity entity = null;
        if (null != transInfoStr) {
            entity = JsonUtil.parseObject(transInfoStr, RuleTransInfoEntity.class);
        }
        // A fallback entity is created only when there is no usable transInfo and the flag key
        // exists. For example, {"addShortCutToMyhome":true} with no transInfo yields an entity
        // with the flag true. With neither key present, transInfo is set to null.
        if (null == entity && null != tempDataObj) {
            entity = new RuleTransInfoEntity();
            entity.setAddShortCutToMyHome(addShortCutToMyHome);
        }
        mRuleInfoEntity.setTransInfo(entity);
        return mRuleInfoEntity;
    }

    /**
     * 联动规则列表解析
     *
     * @param ruleJsonString 返回的JSON
     * @return 规则列表
     */
    public static List<RuleInfoEntity> parseJsonStr2RuleEntity(String ruleJsonString) {
        // The returned list is never null, and empty input gives an empty list.
        List<RuleInfoEntity> mRuleList = new ArrayList<>(10);
        if (TextUtils.isEmpty(ruleJsonString)) {
            return mRuleList;
        }

        // Unparsable array text makes parseArray return null here, which also results in an empty
        // list.
        List<String> ruleInfoList = JsonUtil.parseArray(ruleJsonString, String.class);
        if (ruleInfoList == null) {
            return mRuleList;
        }
        for (String ruleInfoStr : ruleInfoList) {
            if (TextUtils.isEmpty(ruleInfoStr)) {
                continue;
            }
            // Each element is parsed independently. A non-empty element that is not valid JSON
            // still produces a blank entity, which gets added to the list.
            RuleInfoEntity mRuleInfoEntity = parseStringToRuleInfo(ruleInfoStr);
            if (null != mRuleInfoEntity) {
                mRuleList.add(mRuleInfoEntity);
            }
        }
        return mRuleList;
    }

    /**
     * 解析联动规则事件
     *
     * @param eventJsonStr 返回的JSON
     * @return 联动规则事件
     */
    public static RuleEventsEntity parseStringToRuleEvent(String eventJsonStr) {
        // Empty input gives null. Unparsable input gives a RuleEventsEntity with no fields set.
        if (TextUtils.isEmpty(eventJsonStr)) {
            return null;
        }
        RuleEventsEntity ruleEvent = new RuleEventsEntity();
        JSONObject eventJsonObject = JsonUtil.parseObject(eventJsonStr);

        if (eventJsonObject == null) {
            return ruleEvent;
        }

        // The paging counters are all read through the same JsonUtil long helper.
        ruleEvent.setTotalCount(JsonUtil.getLongDefaultMin(eventJsonObject, "totalCount"));
        ruleEvent.setPageNo(JsonUtil.getLongDefaultMin(eventJsonObject, "pageNo"));
        ruleEvent.setPageSize(JsonUtil.getLongDefaultMin(eventJsonObject, "pageSize"));
        ruleEvent.setCursor(eventJsonObject.getString("cursor"));
        // hasMore is set only when the key is present, so RuleEventsEntity's own default stands
        // otherwise.
        if (eventJsonObject.getBoolean("hasMore") != null) {
            ruleEvent.setHasMore(eventJsonObject.getBoolean("hasMore"));
        }

        List<String> eventList = JsonUtil.parseArray(eventJsonObject.getString("datas"), String.class);
        List<RuleEventDataEntity> mRuleEventList = new ArrayList<>(10);
        // When "datas" is missing, unparsable or empty, the method returns before setDataList, so
        // the data list is never set rather than set to an empty list.
        if (eventList == null || eventList.isEmpty()) {
            return ruleEvent;
        }

        for (String ruleEventStr : eventList) {
            if (TextUtils.isEmpty(ruleEventStr)) {
                continue;
            }
            // parseSingEvent returns null only for empty strings, which the check above already
            // skips.
            RuleEventDataEntity event = parseSingEvent(ruleEventStr);
            if (null != event) {
                mRuleEventList.add(event);
            }
        }
        ruleEvent.setDataList(mRuleEventList);
        return ruleEvent;
    }

    /**
     * 解析单条事件
     *
     * @param eventStr 单条事件JSON串
     * @return 事件实体
     */
    private static RuleEventDataEntity parseSingEvent(String eventStr) {
        // Empty input gives null. Unparsable input gives an empty RuleEventDataEntity.
        if (TextUtils.isEmpty(eventStr)) {
            return null;
        }
        RuleEventDataEntity event = new RuleEventDataEntity();
        JSONObject eventObjectJsonObject = JsonUtil.parseObject(eventStr);
        if (eventObjectJsonObject == null) {
            return event;
        }
        event.setEventId(eventObjectJsonObject.getString("eventId"));
        event.setEventType(eventObjectJsonObject.getString("eventType"));
        // homeId uses the same long helper as the paging fields.
        event.setHomeId(JsonUtil.getLongDefaultMin(eventObjectJsonObject, "homeId"));
        event.setStartTime(eventObjectJsonObject.getString("startTime"));

        String eventObjectStr = eventObjectJsonObject.getString("eventObject");
        if (!TextUtils.isEmpty(eventObjectStr)) {
            // The nested eventObject is parsed with the public parseEventObject, which also parses
            // its action results.
            RuleEventObject eventObject = parseEventObject(eventObjectStr);
            if (null != eventObject) {
                event.setEventObject(eventObject);
            }
        }

        return event;
    }

    /**
     * 转换设备指令entity
     *
     * @param actionEntity 设备指令
     */
    private static void transltAction(BaseActionEntity actionEntity) {
        // instanceof also rejects null, so a failed parse in the DEVICE_CMD branch passes through
        // without effect.
        if (!(actionEntity instanceof ActionDeviceCmdEntity)) {
            return;
        }

        ActionDeviceCmdEntity deviceCmdEntity = (ActionDeviceCmdEntity) actionEntity;
        // TextUtils.equals is null-safe. Only the exact device type "06C" is translated; all other
        // commands keep their original message body.
        if (TextUtils.equals(deviceCmdEntity.getDeviceType(), DEVICE_TYPE)) {
            CmdEntity cmdEntity = deviceCmdEntity.getCommand();
            JSONObject messageBody = cmdEntity.getMessageBody();

            String serviceId = null;
            String deviceId = null;
            String value = null;
            // The translation reads "deviceId", "sid" and "value" from the "rebase" object inside
            // the message body. "value" holds a JSON string.
            if (messageBody != null && messageBody.containsKey("rebase")) {
                JSONObject rebaseObj = messageBody.getJSONObject("rebase");
                if (rebaseObj != null && rebaseObj.containsKey("deviceId")) {
                    deviceId = rebaseObj.getString("deviceId");
                }

                if (rebaseObj != null && rebaseObj.containsKey("sid")) {
                    serviceId = rebaseObj.getString("sid");
                }

                if (rebaseObj != null && rebaseObj.containsKey("value")) {
                    value = rebaseObj.getString("value");
                    // Only the fact that a value was found is logged, not its content.
                    Log.warn(true, TAG, "transltAction value");
                }
            }
            // The rewrite happens only when a non-empty value exists. deviceId and serviceId are
            // then overwritten even if their keys were absent, in which case they become null. For
            // example, rebase {"deviceId":"d1","sid":"s1","value":"{\"on\":1}"} sets deviceId d1,
            // serviceId s1 and messageBody {"on":1}.
            if (!TextUtils.isEmpty(value)) {
                deviceCmdEntity.setDeviceId(deviceId);
                cmdEntity.setServiceId(serviceId);
                // The parsed value replaces the whole message body, so the "rebase" wrapper no
                // longer appears in the command.
                cmdEntity.setMessageBody(JsonUtil.parseObject(value));
            }
        }
    }

    /**
     * 转换设备指令结果实体
     *
     * @param actionResultEntity 指令结果实体
     */
    private static void transltEvent(BaseActionResultEntity actionResultEntity) {
        // Applies the same "rebase" rewrite as transltAction, but to execution-result entities. A
        // change to one should be mirrored in the other.
        if (!(actionResultEntity instanceof ActionDeviceCmdResultEntity)) {
            return;
        }
        ActionDeviceCmdResultEntity deviceCmdEntity = (ActionDeviceCmdResultEntity) actionResultEntity;
        // TextUtils.equals is null-safe here as well. Only device type "06C" results are
        // rewritten.
        if (TextUtils.equals(deviceCmdEntity.getDeviceType(), DEVICE_TYPE)) {
            CmdEntity cmdEntity = deviceCmdEntity.getCommand();
            JSONObject messageBody = cmdEntity.getMessageBody();

            String serviceId = null;
            String deviceId = null;
            String value = null;
            if (messageBody != null && messageBody.containsKey("rebase")) {
                JSONObject rebaseObj = messageBody.getJSONObject("rebase");
                if (rebaseObj != null && rebaseObj.containsKey("deviceId")) {
                    deviceId = rebaseObj.getString("deviceId");
                }

                if (rebaseObj != null && rebaseObj.containsKey("sid")) {
                    serviceId = rebaseObj.getString("sid");
                }

                if (rebaseObj != null && rebaseObj.containsKey("value")) {
                    value = rebaseObj.getString("value");
                    Log.warn(true, TAG, "transltEvent value");
                }
            }
            // As in transltAction, all three fields are replaced only when "value" is non-empty,
            // and missing deviceId or sid keys overwrite the existing values with null.
            if (!TextUtils.isEmpty(value)) {
                deviceCmdEntity.setDeviceId(deviceId);
                cmdEntity.setServiceId(serviceId);
                cmdEntity.setMessageBody(JsonUtil.parseObject(value));
            }
        }
    }
}
