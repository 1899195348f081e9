/*
 * Checks whether scenario actions, and the trigger conditions attached to them, still lack values
 * that their type requires. initMap fills a table from exact type strings to comma-separated
 * dotted paths such as "input.destination,input.mode", and each path is resolved with JsonPath
 * against the Gson tree of the bean; a null or empty result counts as missing. judgeActionArray
 * and judgeActionLegal are the public entry points: both first require that some input exists,
 * then check attached conditions, then choose by type between a targetEntity scan, a per-child
 * path check for nested custom actions, or a direct path check on the action. A true result means
 * something required was found missing. All state lives in one lazily created singleton whose
 * tables are filled in the constructor and only read afterwards.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers get the instance through getInstance or init, since the constructor is private and
 * builds all three tables before the instance is published.
 */
public class ECAMapUtils {
    private static final String ACTION_BLUETOOTH_WLAN = "input.action";
    private static final String ACTION_DESTINATION_MODE = "input.destination,input.mode";
    private static final String ACTION_DEVICE_STARTNAVIGATION =
        "input.destination.lat,input.destination.lon,input.origin.lat,input.origin.lon,input.deeplinkType";
    private static final String ACTION_INPUT_DEVICE = "input.device";
    private static final String ACTION_INPUT_PERSON = "input.person";
    private static final String ACTION_INPUT_PERSON_MESSAGE = "input.person,input.action";
    private static final String ACTION_LAR_LON = "input.destination.lat,input.destination.lon,input.mode";
    private static final String ACTION_NAVIGATION = "input.destination.lat,input.destination.lon,input.origin.lat,input.origin.lon";
    private static final String ACTION_PLAY_RECORDANDDELAY = "input.commandParams.recordId";
    private static final String ACTION_PROVINCE_CITY = "input.city";
    private static final String CONDITION_SELECTAPP = "params.package.defaultValue";
    private static final String EVENT_BLUETOOTH_CONN = "params.select.defaultValue";
    private static final String EVENT_DEVICE_BY_NAME = "params.contact_name.defaultValue";
    private static final String EVENT_DEVICE_DEFAULTVALUE = "params.deviceId.defaultValue";
    private static final String EVENT_DEVICE_OPEN_AND_CLOSE = "params.app.defaultValue";
    private static final String EVENT_DEVICE_USAGE_DURATION = "params.package.defaultValue";
    private static final String EVENT_LOCATION_EXIT_AND_ENTER =
        "params.location.defaultValue.lon,params.location.defaultValue.radius,params.location.defaultValue.lat";
    private static final String EVENT_SWITCH_STATUS = "params.state.defaultValue";
    private static final String EVENT_VOICE_CONTROL = "params.voiceCommands.defaultValue";
    private static final String EVENT_WIFI_CONN = "params.name.defaultValue";
    private static final String INPUT_TARGETENTITY = "input.targetEntity";
    /**
     * Guards the first creation in getInstance so two threads do not both build the tables.
     */
    private static final Object SINGLETON_LOCK = new Object();
    /**
     * Stays null until init runs; getInstance leaves it null when no application context is
     * available.
     */
    private static ECAMapUtils ecaMapUtils;
    /**
     * Entries are matched as substrings of a type, not as exact keys, and route matching types to
     * the targetEntity check.
     */
    private final List<String> generalList;
    /**
     * Custom action types whose required values sit in their child actions; the path list mapped
     * to the parent type is applied to each child.
     */
    private final List<String> nestActionList;
    /**
     * Exact type string to a comma-separated list of dotted JSON paths, covering action, event and
     * condition types in one table.
     */
    private final Map<String, String> ecaPathMap;

    private ECAMapUtils() {
        this.ecaPathMap = new HashMap<>();
        this.nestActionList = new ArrayList<>();
        this.generalList = new ArrayList<>();
        // The tables must be filled here, before init assigns the instance, because getActionType
        // and the judge methods read them with no further setup.
        this.initMap();
    }

    /**
     * Returns true only when every listed path resolves to a non-null value whose string form is
     * not empty, and stops at the first missing one. For
     * "conditions.huawei.device.LocationInRange" the list is lon, radius, lat, so a location
     * without a radius yields false. A path that JsonPath.from cannot parse returns null and is
     * skipped rather than counted as missing.
     */
    private boolean conditionPathAnalysis(ScenarioTriggerCondition condition, String conditionPath) {
        String[] inputArray = conditionPath.split(",");
        // The condition is serialized once so paths such as "params.name.defaultValue" address its
        // Gson field names.
        JsonObject jsonObject = GsonUtils.toJsonTree(condition).getAsJsonObject();
        for(int i = 0; i < inputArray.length; ++i) {
            JsonPath jsonPath = JsonPath.from(inputArray[i]);
            if (jsonPath != null && (jsonPath.getValue(jsonObject) == null || TextUtils.isEmpty(jsonPath.getValue(jsonObject).toString()))) {
                return false;
            }
        }
        return true;
    }

    // Returns true when a known condition type is missing one of its required values
    private boolean detectionConditions(List<ScenarioTriggerCondition> conditions) {
        if (CollectionUtils.isEmpty(conditions)) {
            FastLogger.info("detectionConditions conditions is null");
            return false;
        }
        // A condition whose type is blank or not an exact key in the table is skipped, so an
        // unknown type never counts as incomplete.
        for (ScenarioTriggerCondition condition : conditions) {
            String conditionType = condition.getConditionType();
            if (TextUtils.isEmpty(conditionType)) {
                FastLogger.info("detectionConditions conditionType is null");
                continue;
            }
            // The action table is reused for condition types because it also holds "conditions.*"
            // and "events.*" keys.
            String conditionPath = getActionType(conditionType);
            if (TextUtils.isEmpty(conditionPath)) {
                FastLogger.info("detectionConditions conditionPath is null");
                continue;
            }
            if (!this.conditionPathAnalysis(condition, conditionPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * bubbleId is a comma-separated path list taken from ecaPathMap, not an identifier. The result
     * is true when an attached condition is incomplete or any listed path is null or empty, the
     * opposite sense from conditionPathAnalysis. An empty list, as for a type with no table entry,
     * gives false once conditions pass.
     */
    private boolean detectionEca(ScenarioAction action, String bubbleId) {
        if (this.detectionConditions(action.getConditions())) {
            return true;
        }
        if (TextUtils.isEmpty(bubbleId)) {
            FastLogger.info("detectionEca bubbleId is null");
            return false;
        }
        // Serialized once so every path in the list is resolved against the same tree.
        JsonObject jsonObject = GsonUtils.toJsonTree(action).getAsJsonObject();
        String[] inputArray = bubbleId.split(",");

        for(int i = 0; i < inputArray.length; ++i) {
            JsonPath jsonPath = JsonPath.from(inputArray[i]);
            if (jsonPath != null && (jsonPath.getValue(jsonObject) == null || TextUtils.isEmpty(jsonPath.getValue(jsonObject).toString()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when the list is non-empty and every child is missing something under the same
     * paths; the first complete child ends the loop with false. For "custom.action.speakWeather"
     * the paths are "input.city", so one child with a city set makes the whole result false.
     */
    private boolean detectionEcaArray(List<ScenarioAction> actions, String bubbleId) {
        if (!CollectionUtils.isEmpty(actions) && !TextUtils.isEmpty(bubbleId)) {
            for(int i = 0; i < actions.size(); ++i) {
                if (!this.detectionEca(actions.get(i), bubbleId)) {
                    return false;
                }
            }

            return true;
        } else {
            FastLogger.info("detectionEcaArray actions or bubbleId is null");
            return false;
        }
    }

    /**
     * Reports true when attached conditions are incomplete, or when the object found at
     * pathExpression has an entry whose value is empty.
     */
    private boolean detectionEcaObject(ScenarioAction action, String pathExpression, String matchContent) {
        if (this.detectionConditions(action.getConditions())) {
            return true;
        } else if (!GsonUtils.toJson(action).trim().contains(matchContent)) {
            FastLogger.info("detectionEcaObject not null key");
            return false;
        } else {
            JsonObject jsonObject;
            try {
                jsonObject = GsonUtils.toJsonTree(action).getAsJsonObject();
            } catch (IllegalStateException e) {
                FastLogger.error("action is not a json object");
                return false;
            }

            // A missing or unparsable path means no targetEntity to check, which counts as
            // complete.
            JsonPath jsonPath = JsonPath.from(pathExpression);
            if (jsonPath != null && jsonPath.getValue(jsonObject) != null) {
                JsonObject cacheObject;
                try {
                    // The resolved value is serialized again to get a JsonObject; a primitive or
                    // array throws IllegalStateException, which is answered with false.
                    cacheObject = GsonUtils.toJsonTree(jsonPath.getValue(jsonObject)).getAsJsonObject();
                } catch (IllegalStateException e) {
                    FastLogger.error("backfill is not a json object");
                    return false;
                }

                if (cacheObject == null) {
                    FastLogger.info("cacheObject is null");
                    return false;
                } else {
                    // Gson renders an empty JSON string as two quote characters, which the second
                    // test catches. For {"room":"","id":"x"} the "room" entry matches and the
                    // result is true.
                    for (Map.Entry entry : cacheObject.entrySet()) {
                        if (TextUtils.isEmpty(entry.getValue().toString()) || "\"\"".equals(entry.getValue().toString())) {
                            return true;
                        }
                    }
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Uses containment, so "actions.huawei.cloud.light" matches the "actions.huawei.cloud." entry;
     * a blank type never matches.
     */
    private boolean generalEca(String type) {
        if (TextUtils.isEmpty(type)) {
            FastLogger.info("generalEca method is null");
            return false;
        } else {
            for (String methodType : this.generalList) {
                if (type.contains(methodType)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Exact lookup that returns null for any type not put in initMap. It reads the static instance
     * directly, so init or getInstance must have created it first.
     */
    public static String getActionType(String actionType) {
        return ecaMapUtils.ecaPathMap.get(actionType);
    }

    /**
     * Double-checked creation under SINGLETON_LOCK. When AppContext has no context, nothing is
     * built and null is returned, so callers must handle a null instance.
     */
    public static ECAMapUtils getInstance() {
        if (ecaMapUtils == null) {
            synchronized(SINGLETON_LOCK) {
                if (ecaMapUtils == null) {
                    if (AppContext.getContext() != null) {
                        init();
                    } else {
                        FastLogger.error("context is null, init failed");
                    }
                }
            }
        }

        return ecaMapUtils;
    }

    /**
     * Builds a new instance every time it is called and replaces any existing one.
     */
    public static void init() {
        ecaMapUtils = new ECAMapUtils();
    }

    private void initMap() {
        this.ecaPathMap.put("actions.huawei.device.callVAssistant.appMapGaodeLook", "input.destination,input.mode");
        this.ecaPathMap.put("actions.huawei.device.callVAssistant.appMapGaodeRun", "input.destination,input.mode");
        this.ecaPathMap.put("actions.huawei.device.callVAssistant.appMapBaiduRun", "input.destination,input.mode");
        this.ecaPathMap.put("actions.huawei.device.callVAssistant.appMapBaiduLook", "input.destination,input.mode");
        this.ecaPathMap.put("actions.huawei.vassistant.viewGdMapRoute", "input.destination.lat,input.destination.lon,input.mode");
        this.ecaPathMap.put("actions.huawei.vassistant.navigateGdMap", "input.destination.lat,input.destination.lon,input.mode");
        this.ecaPathMap.put("actions.huawei.vassistant.viewBdMapRoute", "input.destination.lat,input.destination.lon,input.mode");
        this.ecaPathMap.put("actions.huawei.vassistant.navigateBdMap", "input.destination.lat,input.destination.lon,input.mode");
        this.ecaPathMap.put("custom.action.speakWeather", "input.city");
        this.ecaPathMap.put("actions.huawei.device.queryWeather", "input.city");
        this.ecaPathMap.put("actions.huawei.device.setBluetooth", "input.action");
        this.ecaPathMap.put("actions.huawei.device.setWlan", "input.action");
        this.ecaPathMap.put("custom.action.playRecordAndDelay", "input.commandParams.recordId");
        this.ecaPathMap.put("actions.huawei.device.playRecord", "input.commandParams.recordId");
        this.ecaPathMap.put("actions.huawei.vassistant.makePhoneCall", "input.person");
        this.ecaPathMap.put("actions.huawei.vassistant.makeWeChatVoiceCall", "input.action");
        this.ecaPathMap.put("actions.huawei.vassistant.sendWeChatMessage", "input.person,input.action");
        this.ecaPathMap.put("actions.huawei.vassistant.makeWeChatVideoCall", "input.person");
        this.ecaPathMap.put("actions.huawei.vassistant.sendWeChatLocation", "input.person");
        this.ecaPathMap.put("actions.huawei.vassistant.makeMeetimeVideoCall", "input.person");
        this.ecaPathMap.put("actions.huawei.vassistant.makeMeetimePhoneCall", "input.person");
        // This key and "huawei.event." are found only by an exact lookup; types that merely
        // contain these strings are routed through generalList instead.
        this.ecaPathMap.put("actions.huawei.cloud.", "targetEntity");
        this.ecaPathMap
            .put(
                "events.huawei.device.locationEnterEvent",
                "params.location.defaultValue.lon,params.location.defaultValue.radius,params.location.defaultValue.lat"
            );
        this.ecaPathMap
            .put(
                "events.huawei.device.locationExitEvent",
                "params.location.defaultValue.lon,params.location.defaultValue.radius,params.location.defaultValue.lat"
            );
        this.ecaPathMap.put("huawei.events.bluetoothConnectEvent", "params.select.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.wlanSwitchStatus", "params.state.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.wifiConnected", "params.name.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.wifiDisconnected", "params.name.defaultValue");
        this.ecaPathMap.put("events.huawei.hivoice.voiceControl", "params.voiceCommands.defaultValue");
        this.ecaPathMap.put("events.huawei.device.appOpenEvent", "params.app.defaultValue");
        this.ecaPathMap.put("events.huawei.device.appCloseEvent", "params.app.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.appUsageDuration", "params.package.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.appUsageDurationToday", "params.package.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.phoneCallIncomingByName", "params.contact_name.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.phoneCallOutgoingByName", "params.contact_name.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.phoneRingByName", "params.contact_name.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.phoneHangUpByName", "params.contact_name.defaultValue");
        this.ecaPathMap.put("events.huawei.ca.bluetoothDeviceConnected", "params.name.defaultValue");
        this.ecaPathMap.put("huawei.event.", "params.deviceId.defaultValue");
        this.ecaPathMap
            .put(
                "conditions.huawei.device.LocationInRange",
                "params.location.defaultValue.lon,params.location.defaultValue.radius,params.location.defaultValue.lat"
            );
        this.ecaPathMap
            .put(
                "conditions.huawei.device.LocationOutRange",
                "params.location.defaultValue.lon,params.location.defaultValue.radius,params.location.defaultValue.lat"
            );
        this.ecaPathMap.put("conditions.huawei.device.bluetoothConnected", "params.name.defaultValue");
        this.ecaPathMap.put("conditions.huawei.device.wifiConnected", "params.name.defaultValue");
        this.ecaPathMap.put("conditions.huawei.device.appStatusForeground", "params.package.defaultValue");
        this.ecaPathMap.put("conditions.huawei.device.appStatusBackground", "params.package.defaultValue");
        this.ecaPathMap
            .put("actions.huawei.device.speakNavigation", "input.destination.lat,input.destination.lon,input.origin.lat,input.origin.lon");
        this.ecaPathMap
            .put(
                "actions.huawei.device.startNavigation",
                "input.destination.lat,input.destination.lon,input.origin.lat,input.origin.lon,input.deeplinkType"
            );
        this.ecaPathMap.put("actions.huawei.device.connectBluetooth", "input.device");
        this.ecaPathMap.put("custom.action.connectBluetooth", "input.device");
        this.ecaPathMap.put("events.huawei.ca.bluetoothDeviceDisconnected", "params.name.defaultValue");
        this.ecaPathMap.put("events.huawei.iot.userOpenDoor", "params.deviceId.defaultValue");
        this.ecaPathMap.put("events.huawei.iot.closeDoorOnReturn", "params.deviceId.defaultValue");
        // Each nested type also has a table entry (speakWeather, playRecordAndDelay,
        // connectBluetooth) that supplies the paths checked on its children.
        this.nestActionList.add("custom.action.speakWeather");
        this.nestActionList.add("custom.action.playRecordAndDelay");
        this.nestActionList.add("custom.action.connectBluetooth");
        // Matching types are sent to detectionEcaObject before the nested or direct checks in
        // judgeActionLegal.
        this.generalList.add("actions.huawei.cloud.");
        this.generalList.add("huawei.event.");
    }

    /**
     * Returns true when there is something to check: a nested custom type, a non-empty input on
     * the action, or a non-empty input on any child. A false result makes both judge methods
     * answer false without further checks.
     */
    private boolean isInputNull(ScenarioAction action) {
        if (this.nestActionList.contains(action.getActionType())) {
            return true;
        } else if (CollectionUtils.isNotEmpty(action.getInput())) {
            return true;
        } else if (CollectionUtils.isEmpty(action.getActions())) {
            return false;
        } else {
            for(int i = 0; i < action.getActions().size(); ++i) {
                if (CollectionUtils.isNotEmpty((action.getActions().get(i)).getInput())) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Checks a parent action and its children: true when its conditions are incomplete or any
     * child is reported incomplete by judgeActionLegal.
     */
    public boolean judgeActionArray(ScenarioAction action) {
        if (!this.isInputNull(action)) {
            return false;
        } else if (CollectionUtils.isNotEmpty(action.getConditions()) && this.detectionConditions(action.getConditions())) {
            return true;
        } else if (CollectionUtils.isEmpty(action.getActions())) {
            return this.judgeActionLegal(action);
        } else {
            // When children exist, the parent's own type is not path-checked; the first child
            // reported incomplete ends the loop with true.
            for(int i = 0; i < action.getActions().size(); ++i) {
                if (this.judgeActionLegal(action.getActions().get(i))) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * The order of checks fixes the precedence: the input guard, then conditions, then substring
     * types, then nested types, then a direct path check.
     */
    public boolean judgeActionLegal(ScenarioAction action) {
        if (!this.isInputNull(action)) {
            return false;
        } else if (CollectionUtils.isNotEmpty(action.getConditions()) && this.detectionConditions(action.getConditions())) {
            return true;
        } else {
            String actionType = action.getActionType();
            if (this.generalEca(actionType)) {
                FastLogger.info("execute method detectionEcaObject");
                // The targetEntity object under "input" is scanned for empty entries, and a match
                // on the text "targetEntity" is required first.
                return this.detectionEcaObject(action, "input.targetEntity", "targetEntity");
            } else if (this.nestActionList.contains(actionType)) {
                FastLogger.info("execute method detectionEcaArray");
                // The parent's path list is applied to every child, so the result is true only
                // when all children lack a value.
                return this.detectionEcaArray(action.getActions(), getActionType(actionType));
            } else {
                FastLogger.info("execute method detectionEca");
                // A type with no table entry passes null as the path list, so detectionEca answers
                // false once the conditions pass.
                return this.detectionEca(action, getActionType(actionType));
            }
        }
    }
}
