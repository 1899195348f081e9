/*
 * Static helpers that serve a device web page's rule and scene requests. Each entry point checks
 * its input, calls a cloud or control service asynchronously, and answers through the bridge:
 * either callbackResult with a code (12 for missing or unusable input) or a javascript: URL from
 * buildJavascriptCall passed to postLoadUrl. Scene rules are looked up by name, which is the
 * bridge device id followed by a service id. Switching runs addOrSwitchRule, then
 * onRulesFetchedForSwitch, then either addSceneRule to create the rule or switchRuleStatus, which
 * goes to changeSceneStatus for once-timer rules and to enableScene otherwise. respondRuleEvents
 * keeps only events that touch the bridge device or its sub devices.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneRuleHelper {
    /**
     * Log tag shared by every log call in this class.
     */
    public static final String TAG = "hs2";
    /**
     * Monitor held by enableScene only while it reads the channel and starts the request; replies
     * that arrive later through callbacks run outside it.
     */
    public static final Object LOCK = new Object();

    /**
     * Build JavaScript callback string
     */
    public static String buildJavascriptCall(String callbackName, String data) {
        // Escape the payload so it stays inside the single-quoted JS string literal
        String escapedData = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so the backslash added before each
        // quote is not doubled again; for example, callback cb with data it's becomes
        // javascript:cb('it\'s'). A null data is concatenated as the text null.
        return "javascript:" + callbackName + "('" + escapedData + "')";
    }

    /**
     * Handle bridge rule events result
     */
    public static void onBridgeRuleEventsResult(DeviceWebBridge bridge, String callbackName,
        int errorCode, String description, Object data) {
        LogUtil4.infoWithFile(true, TAG, "getBridgeDeviceRuleEvents onResult() errorCode = ", errorCode);
        // When the bridge is null or its page is gone, the result is only logged and no callback
        // is sent.
        if (bridge == null || bridge.isActivityGone()) {
            LogUtil4.warnWithFile(true, TAG, "getBridgeDeviceRuleEvents mActivity is finished");
            return;
        }
        // Only a successful RuleEventsEntity is filtered and posted; any other result, including
        // code 0 with a different payload, is answered with the bare error code.
        if (errorCode == 0 && (data instanceof RuleEventsEntity)) {
            respondRuleEvents(bridge, callbackName, data);
        } else {
            bridge.callbackResult(errorCode, callbackName);
        }
    }

    /**
     * Handle get rules result
     */
    public static void onGetRulesResult(DeviceWebBridge bridge, String callbackName,
        int errorCode, String description, Object data) {
        LogUtil4.infoWithFile(true, TAG, "getRules() errorCode = ", errorCode);
        // The bridge is not null-checked here; getRules2 checks it before the request is made.
        if (errorCode == 0) {
            String jsonResponse = "";
            // On success, a non-string payload is sent as an empty string, giving for example
            // javascript:cb('').
            if (data instanceof String) {
                jsonResponse = (String) data;
            }
            bridge.postLoadUrl(buildJavascriptCall(callbackName, jsonResponse));
        } else {
            bridge.callbackResult(errorCode, callbackName);
        }
    }

    /**
     * Send scene status callback
     */
    public static void sendStatusCallback(DeviceWebBridge bridge, int errorCode,
        String sceneName, String status, String callbackName) {
        // The page receives one object with the keys errcode, name and status, serialized by
        // fastjson.
        JSONObject statusObject = new JSONObject();
        statusObject.put("errcode", errorCode);
        statusObject.put("name", sceneName);
        statusObject.put("status", status);
        bridge.postLoadUrl(buildJavascriptCall(callbackName, JSON.toJSONString(statusObject)));
    }

    /**
     * Send scene statuses callback
     */
    public static void sendSceneStatuses(DeviceWebBridge bridge, Object data,
        JSONArray scenesArray, String callbackName) {
        // A gone page gets no answer; bridge itself must be non-null here, and its activity is
        // read below for the device id.
        if (bridge.isActivityGone()) {
            return;
        }
        // Rules from the fetch, keyed by name; the map stays empty when the payload is not a
        // string, and every scene is then reported inactive.
        HashMap<String, JSONObject> rulesMap = new HashMap<>();
        if (data instanceof String) {
            parseRuleInfoMap((String) data, rulesMap);
        }

        JSONArray statusArray = new JSONArray();
        int scenesCount = scenesArray.size();
        // Used to rebuild each scene's rule name as device id plus service id; for example, device
        // D1 and service S2 give the key D1S2.
        String deviceId = bridge.getActivity().getDevId();

        for (int i = 0; i < scenesCount; i++) {
            JSONObject sceneObject = null;
            try {
                sceneObject = scenesArray.getJSONObject(i);
            } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, TAG, "parseRuleInfo exception");
            }

            if (sceneObject != null) {
                String serviceId = JsonUtils3.getStringValue(sceneObject, "serviceId");
                String ruleKey = deviceId + serviceId;
                JSONObject statusObject = new JSONObject();
                // deviceId is always reported as the literal "0", not as the real device id.
                statusObject.put("deviceId", "0");
                statusObject.put("serviceId", serviceId);

                // A scene without a matching rule, or whose rule has no status key, is reported
                // inactive; otherwise the rule's status value is copied as is.
                if (rulesMap.containsKey(ruleKey)) {
                    JSONObject ruleObject = rulesMap.get(ruleKey);
                    if (ruleObject != null && ruleObject.containsKey("status")) {
                        statusObject.put("status", ruleObject.get("status"));
                    } else {
                        statusObject.put("status", "inactive");
                    }
                } else {
                    statusObject.put("status", "inactive");
                }
                statusArray.add(statusObject);
            }
        }

        bridge.postLoadUrl(buildJavascriptCall(callbackName, JSON.toJSONString(statusArray)));
    }

    /**
     * Parse rule info and build map
     */
    public static void parseRuleInfoMap(String data, HashMap<String, JSONObject> rulesMap) {
        // Fills the caller's map from a JSON array of rule objects keyed by their name; objects
        // without a name are skipped, and a later duplicate name replaces an earlier one.
        try {
            JSONArray jsonArray = JSON.parseArray(data);
            if (jsonArray == null || jsonArray.size() == 0) {
                return;
            }
            for (int index = 0; index < jsonArray.size(); index++) {
                JSONObject ruleObject = jsonArray.getJSONObject(index);
                if (ruleObject != null && ruleObject.containsKey("name")) {
                    rulesMap.put(ruleObject.getString("name"), ruleObject);
                }
            }
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
            // On a parse or cast error the map keeps the entries added so far, and the error is
            // only logged.
            LogUtil4.errorWithFile(true, TAG, "parseRuleInfo error");
        }
    }

    /**
     * Change scene status
     */
    public static void changeSceneStatus(DeviceWebBridge bridge, RuleInfoEntity ruleInfo,
        String status, String callbackName) {
        // refreshOnceTimerDates changes ruleInfo in place: it moves once-timer triggers forward
        // and forces the status to active before the update is sent.
        RuleInfoEntity updatedRule = refreshOnceTimerDates(ruleInfo);
        String sceneName = updatedRule.getName();
        // The anonymous LogPrinter is the update listener. logDetail is handled as success and
        // reports the requested status; log is handled as failure and reports inactive with its
        // error code.
        LogPrinter listener = new LogPrinter() {
            @Override
            public void logDetail(int errorCode, String message, Object data) {
                LogUtil4.infoWithFile(true, TAG, "changeSceneStatus : onSuccess : errorCode = ", errorCode);
                sendStatusCallback(bridge, 0, sceneName, status, callbackName);
            }

            @Override
            public void log(int errorCode, String message, Object data) {
                LogUtil4.warnWithFile(true, TAG, "changeSceneStatus : onFailed : errorCode = ", errorCode);
                sendStatusCallback(bridge, errorCode, sceneName, "inactive", callbackName);
            }
        };
        RuleSceneManager.getInstance().updateSingleScene(updatedRule, listener);
    }

    /**
     * True when one of the rule's conditions is a once timer.
     */
    public static boolean hasOnceTimerCondition(RuleInfoEntity ruleInfo) {
        // A null rule or a null condition list counts as having no once timer.
        List<BaseConditionEntity> conditions = ruleInfo == null ? null : ruleInfo.getConditions();
        if (conditions == null) {
            return false;
        }
        for (BaseConditionEntity condition : conditions) {
            if (condition instanceof ConditionOnceTimerEntity) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refresh once timer dates
     */
    public static RuleInfoEntity refreshOnceTimerDates(RuleInfoEntity ruleInfo) {
        // ruleInfo must be non-null; with no conditions it is returned untouched and its status is
        // not changed.
        List<BaseConditionEntity> conditions = ruleInfo.getConditions();
        if (conditions == null) {
            return ruleInfo;
        }
        for (BaseConditionEntity condition : conditions) {
            if (condition instanceof ConditionOnceTimerEntity) {
                ConditionOnceTimerEntity timerEntity = (ConditionOnceTimerEntity) condition;
                String triggerTime = timerEntity.getTriggerDateTime();
                String timeString = DateUtil.isoToTimeOfDay(triggerTime);
                // The time of day is split on colons and only the first two fields are used, so
                // 08:30 gives hours 8 and minutes 30; fewer than two fields leave both empty.
                String[] parts = timeString.split(":");
                String hour = "";
                String time = "";
                if (parts.length >= 2) {
                    hour = parts[0];
                    time = parts[1];
                }
                int hours;
                int minutes = 0;
                // Any parse failure ends at 12:00. If the hour fails, minutes is still 0; if only
                // the minute fails, the hour already parsed is overwritten with 12 while minutes
                // stays 0.
                try {
                    hours = Integer.parseInt(hour);
                    minutes = Integer.parseInt(time);
                } catch (NumberFormatException e) {
                    LogUtil4.errorWithFile(true, TAG, "updateOnceTimerActiveDate : error");
                    hours = 12;
                }
                // The trigger is replaced by the next occurrence of that hour and minute as
                // computed by DateUtil, written back in ISO form.
                timerEntity.setTriggerDateTime(DateUtil.toIsoString(DateUtil.nextTimeOfDay(hours, minutes)));
            }
        }
        // Set after the loop, so any rule with a condition list is marked active even if none of
        // its conditions is a once timer.
        ruleInfo.setStatus("active");
        return ruleInfo;
    }

    /**
     * Update rule
     */
    public static void updateRule2(DeviceWebBridge bridge, String ruleId, String callbackName) {
        // Invalid arguments are only logged; the page gets no callback.
        if (bridge == null || TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(callbackName)) {
            LogUtil4.warnWithFile(true, TAG, " updateRule() jsonString or resultCallback is empty");
            return;
        }
        // The ruleId string is handed to getRuleInfo, which onRulesFetchedForSwitch also feeds
        // with a rule's JSON text; a null result is answered with code 12.
        RuleInfoEntity ruleInfo = CloudDeviceService.getInstance().getRuleInfo(ruleId);
        if (ruleInfo == null) {
            bridge.callbackResult(12, callbackName);
            return;
        }
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "updateRule() errorCode = ", errorCode);
                bridge.callbackResult(errorCode, callbackName);
            }
        };
        CloudDeviceService.getInstance().updateRule(ruleInfo, resultCallback);
    }

    /**
     * Add the rule of a service, or switch its status when it already exists
     */
    public static void addOrSwitchRule(DeviceWebBridge bridge, boolean isOpen, String serviceId,
        String jsonString, String callbackName) {
        // Without a usable bridge or callback name there is no one to answer, so the method
        // returns silently; after this check, bad input gets code 12.
        if (bridge == null || bridge.isActivityGone() || TextUtils.isEmpty(callbackName)) {
            return;
        }
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(jsonString)) {
            LogUtil4.warnWithFile(true, TAG, "addOrSwitch rule fail, serviceId | body | resultCallback is empty.");
            bridge.callbackResult(12, callbackName);
            return;
        }
        // The key is computed before the asynchronous fetch. It is both the name to look up and,
        // if the rule is missing, the name of the rule that gets created.
        String ruleKey = bridge.getActivity().getDevId() + serviceId;
        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity();
        // Only rules of type 2 are fetched; checkSceneEnabled uses the same type, so both see the
        // same set of scene rules.
        getRulesDataEntity.setRuleType(2);
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                onRulesFetchedForSwitch(bridge, callbackName, ruleKey, isOpen, jsonString,
                    errorCode, description, data);
            }
        };
        CloudDeviceService.getInstance().getRules(getRulesDataEntity, resultCallback);
    }

    /**
     * Switch rule status
     */
    public static void switchRuleStatus(DeviceWebBridge bridge, RuleInfoEntity ruleInfo,
        boolean isOpen, String callbackName) {
        String newStatus = isOpen ? "active" : "inactive";
        // Opening a rule that has a once-timer condition goes through changeSceneStatus, so the
        // trigger is moved to its next occurrence before the update. Closing a rule, or opening
        // one without a once timer, uses enableScene.
        if (isOpen && hasOnceTimerCondition(ruleInfo)) {
            changeSceneStatus(bridge, ruleInfo, newStatus, callbackName);
        } else {
            enableScene(bridge, ruleInfo, newStatus, isOpen, callbackName);
        }
    }

    /**
     * Check if scene is enabled
     */
    public static void checkSceneEnabled(DeviceWebBridge bridge, String jsonString, String callbackName) {
        // No answer is possible without a bridge and a callback name; an empty body, an unparsable
        // body or an empty array gets code 12.
        if (bridge == null || TextUtils.isEmpty(callbackName)) {
            return;
        }
        if (TextUtils.isEmpty(jsonString)) {
            LogUtil4.warnWithFile(true, TAG, "Check isSceneEnable fail, body | resultCallback is empty.");
            bridge.callbackResult(12, callbackName);
            return;
        }
        JSONArray scenesArray = JsonUtil2.parseJsonArray(jsonString);
        if (scenesArray == null || scenesArray.size() == 0) {
            LogUtil4.warnWithFile(true, TAG, "Check isSceneEnable fail, parse body result is empty.");
            bridge.callbackResult(12, callbackName);
            return;
        }
        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity();
        getRulesDataEntity.setRuleType(2);
        // scenesArray is captured by the callback and read only after the fetch completes.
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "getRules() errorCode = ", errorCode);
                if (errorCode == 0) {
                    sendSceneStatuses(bridge, data, scenesArray, callbackName);
                } else {
                    bridge.callbackResult(errorCode, callbackName);
                }
            }
        };
        CloudDeviceService.getInstance().getRules(getRulesDataEntity, resultCallback);
    }

    /**
     * Enable scene
     */
    public static void enableScene(DeviceWebBridge bridge, RuleInfoEntity ruleInfo,
        String status, boolean isOpen, String callbackName) {
        synchronized (LOCK) {
            // The channel chooses the path: 0 and 1 send the whole rule to the cloud, 2 sends an
            // active flag through controlHiLinkRule, and any other value is answered with -3.
            int channel = CloudDataManager.getInstance().getChannel();
            String sceneName = ruleInfo.getName();
            // On failure the page is told the opposite of the requested status, which is the state
            // the caller is switching away from.
            String oppositeStatus = isOpen ? "inactive" : "active";
            switch (channel) {
                case 0:
                case 1:
                    // The status is written into ruleInfo before the request, so the object keeps
                    // the new value even if the request fails.
                    ruleInfo.setStatus(status);
                    RequestCallback2 callback = new RequestCallback2() {
                        @Override
                        public void onRequestSuccess(int errorCode, Object data) {
                            LogUtil4.infoWithFile(true, TAG, "enableScene : onSuccess : errorCode = ", errorCode);
                            sendStatusCallback(bridge, 0, sceneName, status, callbackName);
                        }

                        @Override
                        public void onRequestFailure(int errorCode, Object data) {
                            LogUtil4.warnWithFile(true, TAG, "enableScene : onFailed : errorCode = ", errorCode);
                            sendStatusCallback(bridge, errorCode, sceneName, oppositeStatus, callbackName);
                        }
                    };
                    CloudApiClient.getInstance().updateRule(ruleInfo, callback);
                    break;
                case 2:
                    RuleControlModel controlModel = new RuleControlModel();
                    // Any status other than active maps to flag 0.
                    if ("active".equals(status)) {
                        controlModel.setActive(1);
                    } else {
                        controlModel.setActive(0);
                    }
                    ResultCallback14 resultCallback = new ResultCallback14() {
                        @Override
                        public void onResult(int errorCode, String description, @Nullable Object data) {
                            if (errorCode == 0) {
                                sendStatusCallback(bridge, 0, sceneName, status, callbackName);
                            } else {
                                sendStatusCallback(bridge, errorCode, sceneName, oppositeStatus, callbackName);
                            }
                        }
                    };
                    // controlHiLinkRule reads the channel again and accepts only 1 or 2, answering
                    // -3 otherwise.
                    controlHiLinkRule(ruleInfo.getRuleId(), controlModel, resultCallback);
                    break;
                default:
                    bridge.callbackResult(-3, callbackName);
                    break;
            }
        }
    }

    /**
     * Control HiLink rules
     */
    public static void controlHiLinkRule(String ruleId, RuleControlModel controlModel, ResultCallback14 callback) {
        // Without a callback there is no way to report, so the call is only logged.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "controlHiLinkRule callback is null");
            return;
        }
        // Bad arguments and unsupported channels are reported through the callback with -1 and -3
        // respectively, each with the description Error.
        if (TextUtils.isEmpty(ruleId) || controlModel == null) {
            callback.onResult(-1, "Error", "ControlHiLinkRule");
            return;
        }
        int channel = CloudDataManager.getInstance().getChannel();
        if (channel == 1 || channel == 2) {
            // The handler is built with the rule id, the control model and the caller's callback,
            // and it receives the reply to sendRuleControl.
            RuleControlResponseHandler resultCallback = new RuleControlResponseHandler(ruleId, controlModel, callback);
            DeviceApiFacade.sendRuleControl(ruleId, controlModel, resultCallback);
        } else {
            callback.onResult(-3, "Error", "ControlHiLinkRule");
        }
    }

    /**
     * Control rule active 2
     */
    public static void controlRuleActive2(DeviceWebBridge bridge, String ruleId, String jsonString,
        String callbackName) {
        // Only null is rejected here, so empty strings still reach CommControl; rejected calls get
        // no callback.
        if (bridge == null || ruleId == null || jsonString == null || callbackName == null) {
            LogUtil4.warnWithFile(true, TAG, " controlRuleActive() params == null");
            return;
        }
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                bridge.callbackResult(errorCode, callbackName);
            }
        };
        // The JSON body is passed through unchanged; the page receives only the resulting error
        // code.
        CommControl.getInstance().controlRuleActive(ruleId, jsonString, resultCallback);
    }

    /**
     * Create rule 2
     */
    public static void createRule2(DeviceWebBridge bridge, String ruleId, String callbackName) {
        if (bridge == null || TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(callbackName)) {
            LogUtil4.warnWithFile(true, TAG, " createRule() jsonString or resultCallback is empty");
            return;
        }
        RuleInfoEntity ruleInfo = CloudDeviceService.getInstance().getRuleInfo(ruleId);
        if (ruleInfo == null) {
            bridge.callbackResult(12, callbackName);
            return;
        }
        // The rule's author is set to the current device's home id before it is sent through
        // updateRule.
        ruleInfo.setAuthor(bridge.getCurrentDeviceHomeId());
        ruleInfo.toString();
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "createRule() errorCode = ", errorCode);
                bridge.callbackResult(errorCode, callbackName);
            }
        };
        CloudDeviceService.getInstance().updateRule(ruleInfo, resultCallback);
    }

    /**
     * Add scene rule
     */
    public static void addSceneRule(DeviceWebBridge bridge, String sceneName, String jsonString,
        String callbackName) {
        // ruleJson is modified in place by prepareRuleObject; a false return means the page has
        // already been answered with code 12.
        JSONObject ruleJson = JsonUtils3.parseJsonObject(jsonString);
        if (!prepareRuleObject(bridge, ruleJson, sceneName, callbackName)) {
            return;
        }
        // Failure reports inactive. Success reports active only when the code is 0 and the payload
        // is a RuleInfoEntity; in every other case nothing is sent.
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                sendStatusCallback(bridge, errorCode, sceneName, "inactive", callbackName);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object data) {
                if (errorCode == 0 && (data instanceof RuleInfoEntity)) {
                    sendStatusCallback(bridge, 0, sceneName, "active", callbackName);
                }
            }
        };
        CloudApiClient.getInstance().postRuleJson(ruleJson, callback);
    }

    /**
     * Prepare rule object
     */
    public static boolean prepareRuleObject(DeviceWebBridge bridge, JSONObject ruleJson, String sceneName,
        String callbackName) {
        // Name, author and status are overwritten before validation, so ruleJson is already
        // changed even when false is returned.
        ruleJson.put("name", sceneName);
        ruleJson.put("author", bridge.getCurrentDeviceHomeId());
        ruleJson.put("status", "active");
        try {
            // A rule needs at least one condition and one action; a missing or empty list for
            // either gives code 12.
            JSONArray conditions = ruleJson.getJSONArray("conditions");
            if (conditions == null || conditions.size() == 0) {
                bridge.callbackResult(12, callbackName);
                return false;
            }
            // Only device ids that are already present are replaced with the bridge device's id;
            // conditions without deviceInfo.devId and actions without devId are left as they are.
            for (int i = 0; i < conditions.size(); i++) {
                JSONObject condition = conditions.getJSONObject(i);
                if (condition != null && condition.containsKey("deviceInfo")) {
                    JSONObject deviceInfo = condition.getJSONObject("deviceInfo");
                    if (deviceInfo != null && deviceInfo.containsKey("devId")) {
                        deviceInfo.put("devId", bridge.getActivity().getDevId());
                    }
                }
            }
            JSONArray actions = ruleJson.getJSONArray("actions");
            if (actions == null || actions.size() == 0) {
                bridge.callbackResult(12, callbackName);
                return false;
            }
            for (int i = 0; i < actions.size(); i++) {
                JSONObject action = actions.getJSONObject(i);
                if (action != null && action.containsKey("devId")) {
                    action.put("devId", bridge.getActivity().getDevId());
                }
            }
        } catch (JSONException | ClassCastException | IllegalStateException | NumberFormatException e) {
            // Any of these exceptions while reading the lists is answered with code 12, just like
            // an empty list.
            bridge.callbackResult(12, callbackName);
            return false;
        }
        return true;
    }

    /**
     * Delete rules 2
     */
    public static void deleteRules2(DeviceWebBridge bridge, String jsonString, String callbackName) {
        if (bridge == null || TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(callbackName)) {
            LogUtil4.warnWithFile(true, TAG, " deleteRules() jsonString or resultCallback is empty");
            return;
        }
        JSONArray jsonArray = JSON.parseArray(jsonString);
        // A body that parses to null is answered with code 12.
        if (jsonArray == null) {
            bridge.callbackResult(12, callbackName);
            return;
        }
        List<String> ruleIds = jsonArray.toJavaList(String.class);
        // The ArrayList check guards the cast passed to deleteRules; an empty list, or any other
        // List type, gets code 12.
        if (ruleIds.isEmpty() || !(ruleIds instanceof ArrayList)) {
            bridge.callbackResult(12, callbackName);
            return;
        }
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                // A non-null payload is posted as its toString text regardless of the error code;
                // only a null payload falls back to callbackResult.
                if (data != null) {
                    bridge.postLoadUrl(buildScriptResponse(callbackName, data.toString()));
                } else {
                    bridge.callbackResult(errorCode, callbackName);
                }
            }
        };
        CommControl.getInstance().deleteRules((ArrayList<String>) ruleIds, resultCallback);
    }

    /**
     * Build script response
     */
    public static String buildScriptResponse(String callbackName, String data) {
        // Gives the same output as buildJavascriptCall; for example, callback cb with data {}
        // gives javascript:cb('{}').
        return buildJavascriptCall(callbackName, data);
    }

    /**
     * Delete single rule 2
     */
    public static void deleteSingleRule2(DeviceWebBridge bridge, String ruleId, String callbackName) {
        // Only nulls are rejected, so an empty rule id still reaches deleteRule.
        if (bridge == null || ruleId == null || callbackName == null) {
            LogUtil4.warnWithFile(true, TAG, " deleteSingleRule() ruleId or resultCallback is null");
            return;
        }
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "deleteSingleRule() errorCode = ", errorCode);
                bridge.callbackResult(errorCode, callbackName);
            }
        };
        CloudDeviceService.getInstance().deleteRule(ruleId, resultCallback);
    }

    /**
     * Get single rule 2
     */
    public static void getSingleRule2(DeviceWebBridge bridge, String ruleId, String callbackName) {
        if (bridge == null || TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(callbackName)) {
            LogUtil4.warnWithFile(true, TAG, " getSingleRule() ruleId or resultCallback is empty");
            return;
        }

        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "getSingleRule() errorCode = ", errorCode);
                // A failure, or any payload other than a RuleInfoEntity, is answered with the
                // error code, which is 0 when only the payload type is wrong.
                if (errorCode != 0 || !(data instanceof RuleInfoEntity)) {
                    LogUtil4.warnWithFile(true, TAG, "getSingleRule() failed");
                    bridge.callbackResult(errorCode, callbackName);
                    return;
                }
                // The rule entity is serialized with fastjson and posted to the page as the
                // callback argument.
                String ruleInfo = JSON.toJSONString(data);
                bridge.postLoadUrl(buildScriptResponse(callbackName, ruleInfo));
            }
        };

        CommControl.getInstance().getSingleRule(ruleId, resultCallback, 3);
    }

    /**
     * Get rule events
     */
    public static void getRuleEvents(DeviceWebBridge bridge,
        RequestRuleEventEntity ruleEntity, String callbackName) {
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                // All reply handling, including the null-bridge and gone-page checks, is in
                // onBridgeRuleEventsResult; this method itself does not check bridge.
                onBridgeRuleEventsResult(bridge, callbackName, errorCode, description, data);
            }
        };
        CommControl.getInstance().getHomeRuleEvents(ruleEntity, resultCallback, 3);
    }

    /**
     * Fail rule events
     */
    public static void failRuleEvents(DeviceWebBridge bridge, RequestRuleEventEntity ruleEntity,
        String callbackName) {
        if (bridge == null) {
            return;
        }
        // For a non-null bridge the answer is always -1.
        bridge.callbackResult(-1, callbackName);
    }

    /**
     * Get rules 2
     */
    public static void getRules2(DeviceWebBridge bridge, String jsonString, String callbackName) {
        if (bridge == null || TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(callbackName)) {
            LogUtil4.warnWithFile(true, TAG, " getRules() jsonString or resultCallback is empty");
            return;
        }
        // An unparsable body falls back to a default GetRulesDataEntity instead of an error.
        GetRulesDataEntity getRulesEntity = JsonUtils3.parseObjectOfClass(jsonString, GetRulesDataEntity.class);
        if (getRulesEntity == null) {
            getRulesEntity = new GetRulesDataEntity();
        }
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String description, @Nullable Object data) {
                onGetRulesResult(bridge, callbackName, errorCode, description, data);
            }
        };
        CloudDeviceService.getInstance().getRules(getRulesEntity, resultCallback);
    }

    /**
     * Handle rules fetched for switch operation
     */
    public static void onRulesFetchedForSwitch(DeviceWebBridge bridge,
        String callbackName, String ruleKey, boolean isOpen,
        String jsonString, int errorCode, String description, Object data) {
        LogUtil4.infoWithFile(true, TAG, "getRules() errorCode = ", errorCode);
        // A failed fetch, or a non-string payload, is answered with the error code, which is 0
        // when only the payload type is wrong.
        if (errorCode != 0 || !(data instanceof String)) {
            bridge.callbackResult(errorCode, callbackName);
            return;
        }
        HashMap<String, JSONObject> rulesMap = new HashMap<>();
        parseRuleInfoMap((String) data, rulesMap);
        // With no rule of this name, addSceneRule creates one named ruleKey from the page's JSON,
        // so later lookups by the same key find it.
        if (!rulesMap.containsKey(ruleKey) || rulesMap.get(ruleKey) == null) {
            addSceneRule(bridge, ruleKey, jsonString, callbackName);
            return;
        }
        // The matched JSON object is serialized back to text and parsed into a RuleInfoEntity by
        // getRuleInfo; a null result gives code 12.
        String ruleStr = rulesMap.get(ruleKey).toJSONString();
        RuleInfoEntity ruleInfo = CloudDeviceService.getInstance().getRuleInfo(ruleStr);
        if (ruleInfo == null) {
            bridge.callbackResult(12, callbackName);
            return;
        }
        String currentStatus = ruleInfo.getStatus();
        // If the rule is already in the requested state, success is reported without any update.
        // This holds for isOpen true with status active, or isOpen false with any other status;
        // for example, isOpen false with status null replies inactive.
        if (isOpen == TextUtils.equals("active", currentStatus)) {
            String status = isOpen ? "active" : "inactive";
            sendStatusCallback(bridge, 0, ruleKey, status, callbackName);
            return;
        }
        switchRuleStatus(bridge, ruleInfo, isOpen, callbackName);
    }

    /**
     * Returns true when the event involves neither the bridge device nor any of its sub devices
     */
    public static boolean isEventForDevices(DeviceWebBridge bridge, RuleEventObject eventObject) {
        // The bridge device is checked first; if any checked device is involved, the event counts
        // as not for these devices.
        if (!isEventForDevice(eventObject, bridge.getActivity().getDevId())) {
            return false;
        }
        // A null or empty sub-device list means only the bridge device is checked; null entries in
        // the list are skipped.
        List<AiLifeDeviceEntity> subDeviceList = bridge.getBridgeSubDeviceList();
        if (subDeviceList != null && !subDeviceList.isEmpty()) {
            for (AiLifeDeviceEntity entity : subDeviceList) {
                if (entity != null && !isEventForDevice(eventObject, entity.getDeviceId())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when no reason mentions the device and no device command action targets it
     */
    public static boolean isEventForDevice(RuleEventObject eventObject, String deviceId) {
        List<String> reasonList = eventObject.getReasons();
        // Starts as true and can only turn false. Reasons match when their text contains deviceId;
        // device command results match on exact id equality.
        boolean eventOnDevice = true;
        if (reasonList != null && !reasonList.isEmpty()) {
            eventOnDevice = true;
            for (String reason : reasonList) {
                if (reason == null || !reason.contains(deviceId)) {
                    continue;
                }
                eventOnDevice = false;
            }
        }
        List<BaseActionResultEntity> actionResultList = eventObject.getActionResults();
        if (actionResultList != null && !actionResultList.isEmpty()) {
            for (BaseActionResultEntity actionResultEntity : actionResultList) {
                if (actionResultEntity instanceof ActionDeviceCmdResultEntity) {
                    ActionDeviceCmdResultEntity actionDeviceCmd = (ActionDeviceCmdResultEntity) actionResultEntity;
                    // The && keeps a false already found from the reasons or an earlier action;
                    // for example, a reason containing D1 makes the result false even if no action
                    // targets D1.
                    eventOnDevice = !TextUtils.equals(actionDeviceCmd.getDeviceId(), deviceId) && eventOnDevice;
                }
            }
        }
        return eventOnDevice;
    }

    /**
     * Respond with rule events
     */
    public static void respondRuleEvents(DeviceWebBridge bridge, String callbackName, Object eventData) {
        // onBridgeRuleEventsResult also checks this; the guard here protects direct callers, and a
        // wrong type gets no answer at all.
        if (!(eventData instanceof RuleEventsEntity)) {
            LogUtil4.warnWithFile(true, TAG, "object is not RuleEventsEntity");
            return;
        }
        RuleEventsEntity ruleEvents = (RuleEventsEntity) eventData;
        List<RuleEventDataEntity> dataList = ruleEvents.getDataList();
        // A null or empty event list is posted unchanged rather than treated as an error.
        if (dataList == null || dataList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getBridgeDeviceRuleEvents ruleEvents is Empty");
            String ruleEventsStr = JSON.toJSONString(ruleEvents);
            bridge.postLoadUrl(buildJavascriptCall(callbackName, ruleEventsStr));
            return;
        }
        // Iterating over a copy lets events be removed from dataList without a
        // ConcurrentModificationException.
        List<RuleEventDataEntity> tempList = new ArrayList<>(dataList.size());
        tempList.addAll(dataList);
        for (RuleEventDataEntity ruleEventData : tempList) {
            // Entries without an event object are kept in the reply.
            if (ruleEventData == null || ruleEventData.getEventObject() == null) {
                continue;
            }
            // Events that touch neither the bridge device nor any sub device are removed, so the
            // reply holds only events that involve them.
            if (isEventForDevices(bridge, ruleEventData.getEventObject())) {
                // remove works by equals and drops the first matching entry.
                dataList.remove(ruleEventData);
            }
        }
        // The whole RuleEventsEntity is serialized after filtering, so fields other than the data
        // list are sent as received.
        String filteredEvents = JSON.toJSONString(ruleEvents);
        bridge.postLoadUrl(buildJavascriptCall(callbackName, filteredEvents));
    }
}
