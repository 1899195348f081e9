/*
 * Applies the results of the event, action and condition editors to a ScenarioDetail in place.
 * Each public method takes the result's row position and checks it against actionPositions, and
 * against showDataList, which shares the index, where it reads rows. It then resolves that row's
 * ActionPostion through getFlow, getEvent and getAction to the flow, event, action or condition it
 * stands for. A missing flow, event or action ends the method without touching the scene, and
 * GsonUtilException from parsing is caught and logged. Only updateEventsData and the two
 * device-capability methods write to the shown rows.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the results of the event, action and condition pages back into the scene: the row given
 * by the result's position is mapped through the action positions onto its flow, event, action or
 * condition in the scene detail.
 */
public final class SceneDataBackfillHelper {
    private SceneDataBackfillHelper() {
    }

    /**
     * Result of the composite event page: the edited event replaces the event of the row named in
     * the dialog params.
     */
    public static void updateEventsData(Intent intent, List<ShowData> showDataList, ScenarioDetail scenarioDetail,
        List<ActionPostion> actionPositions) {
        // Both extras are JSON strings; a GsonUtilException from either ends the method with
        // nothing changed.
        try {
            ScenarioTriggerEvent event = GsonUtils.fromJson(intent.getStringExtra("sceneEventJsonString"),
                ScenarioTriggerEvent.class);
            DialogParams dialogParams = GsonUtils.fromJson(intent.getStringExtra("dialogParamsJsonString"),
                DialogParams.class);
            if (event == null || dialogParams == null) {
                return;
            }
            int position = dialogParams.getPosition();
            // The row must exist in both lists, since its ActionPostion and its ShowData share the
            // index.
            if (!isRowValid(position, actionPositions) || position >= showDataList.size()) {
                return;
            }
            // The shown row takes the event only after the scene accepted it, so the two never
            // disagree.
            if (replaceEvent(scenarioDetail, actionPositions.get(position), event)) {
                showDataList.get(position).setEvent(event);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse events result failed");
        }
    }

    /**
     * Result of the event dialog: showVal holds the event JSON that replaces the row's event.
     */
    public static void updateEventData(GenericParams params, ScenarioDetail scenarioDetail,
        List<ActionPostion> actionPositions) {
        int position = params.getPosition();
        // An empty showVal means there is nothing to write back.
        if (!isRowValid(position, actionPositions) || TextUtils.isEmpty(params.getShowVal())) {
            return;
        }
        try {
            ScenarioTriggerEvent event = GsonUtils.fromJson(params.getShowVal(), ScenarioTriggerEvent.class);
            if (event != null) {
                // Unlike updateEventsData, the shown rows are left as they are.
                replaceEvent(scenarioDetail, actionPositions.get(position), event);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse event result failed");
        }
    }

    /**
     * Result of the action dialog: showVal holds the action JSON, or {"result": actions JSON} when
     * the action was split into several; they take the place of the row's action.
     */
    public static void updateDeviceActionData(GenericParams params, ScenarioDetail scenarioDetail,
        List<ActionPostion> actionPositions, Context context) {
        int position = params.getPosition();
        if (!isRowValid(position, actionPositions) || TextUtils.isEmpty(params.getShowVal())) {
            return;
        }
        ActionPostion actionPostion = actionPositions.get(position);
        ScenarioInfo scenarioInfo = getFlow(scenarioDetail, actionPostion);
        // Checked before parsing so a bad position never touches the list.
        if (scenarioInfo == null || CollectionUtils.isEmpty(scenarioInfo.getActions())
            || actionPostion.getActionPosition() >= scenarioInfo.getActions().size()) {
            FastLogger.error("no action at the result position");
            return;
        }
        try {
            JsonObject result = GsonUtils.fromJson(params.getShowVal(), JsonObject.class);
            List<ScenarioAction> newActions = new ArrayList<>();
            // A non-empty "result" string means the editor split the action; otherwise showVal is
            // itself one action.
            String splitActions = GsonUtils.optString(result, "result");
            if (!TextUtils.isEmpty(splitActions)) {
                // The TypeToken subclass keeps the List<ScenarioAction> element type that a class
                // literal would lose.
                newActions.addAll(GsonUtils.fromJson(splitActions, new TypeToken<List<ScenarioAction>>() { }.getType()));
            } else {
                newActions.add(GsonUtils.fromJson(params.getShowVal(), ScenarioAction.class));
            }
            List<ScenarioAction> actions = scenarioInfo.getActions();
            // Remove then insert at the same index keeps the order: actions [A, B, C], position 1
            // and result [X, Y] give [A, X, Y, C]. Actions after it shift by the new count minus
            // one, and an empty result list just removes B. Both steps run after all parsing, so a
            // parse error leaves the list intact.
            actions.remove(actionPostion.getActionPosition());
            actions.addAll(actionPostion.getActionPosition(), newActions);
        } catch (GsonUtilException e) {
            FastLogger.error("parse action result failed");
        }
    }

    /**
     * Result of the condition dialog on the create page, see updateDetailConditionData.
     */
    public static void updateConditionData(GenericParams params, ScenarioDetail scenarioDetail,
        List<ActionPostion> actionPositions) {
        updateDetailConditionData(params, scenarioDetail, actionPositions);
    }

    /**
     * Result of the condition dialog: showVal holds the condition JSON. An additional condition
     * replaces the condition of the row's event or action; otherwise it replaces the row's global
     * condition. A position past the end of the list adds the condition.
     */
    public static void updateDetailConditionData(GenericParams params, ScenarioDetail scenarioDetail,
        List<ActionPostion> actionPositions) {
        int position = params.getPosition();
        if (!isRowValid(position, actionPositions) || TextUtils.isEmpty(params.getShowVal())) {
            return;
        }
        ActionPostion actionPostion = actionPositions.get(position);
        ScenarioInfo scenarioInfo = getFlow(scenarioDetail, actionPostion);
        // The trigger is required before any branch runs, including the action branch that does
        // not use it.
        if (scenarioInfo == null || scenarioInfo.getTrigger() == null) {
            return;
        }
        try {
            ScenarioTriggerCondition condition = GsonUtils.fromJson(params.getShowVal(),
                ScenarioTriggerCondition.class);
            if (condition == null) {
                return;
            }
            // A false additionalConditionsFlag means a global condition; a true one picks the
            // action or the event by isActionCondition.
            if (!params.isAdditionalConditionsFlag()) {
                List<ScenarioTriggerCondition> conditions = scenarioInfo.getTrigger().getConditions();
                // A missing global list is created and attached before the write, so the new
                // condition lands in the scene.
                if (conditions == null) {
                    conditions = new ArrayList<>();
                    scenarioInfo.getTrigger().setConditions(conditions);
                }
                // Global conditions are indexed by globalConditionPosition; the additional ones
                // below by conditionPosition.
                putAt(conditions, actionPostion.getGlobalConditionPosition(), condition);
            } else if (params.isActionCondition()) {
                ScenarioAction action = getAction(scenarioInfo, actionPostion);
                if (action != null) {
                    // orNew may return a fresh list, so it is set back on the action after the
                    // write.
                    List<ScenarioTriggerCondition> conditions = orNew(action.getConditions());
                    putAt(conditions, actionPostion.getConditionPosition(), condition);
                    action.setConditions(conditions);
                }
            } else {
                ScenarioTriggerEvent event = getEvent(scenarioInfo, actionPostion);
                if (event != null) {
                    List<ScenarioTriggerCondition> conditions = orNew(event.getConditions());
                    putAt(conditions, actionPostion.getConditionPosition(), condition);
                    event.setConditions(conditions);
                }
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse condition result failed");
        }
    }

    /**
     * A device was picked for a bubble: the row keeps the device query body, and the picked
     * device's input (actions) or params (events) go into the scene.
     */
    public static void updateDeviceCapability(GenericParams params, ScenarioDetail scenarioDetail,
        List<ShowData> showDataList, List<ActionPostion> actionPositions) {
        int position = params.getPosition();
        if (!isRowValid(position, actionPositions) || position >= showDataList.size()) {
            return;
        }
        ShowData showData = showDataList.get(position);
        if (params.getInQueryResponseBody() != null) {
            // Kept even when the scene lookup below fails.
            showData.setInQueryResponseBody(params.getInQueryResponseBody());
        }
        ScenarioInfo scenarioInfo = getFlow(scenarioDetail, actionPositions.get(position));
        if (scenarioInfo == null) {
            return;
        }
        // The shown row's type, not the params, decides whether event params or action input are
        // replaced.
        if (showData.isEventType()) {
            ScenarioTriggerEvent event = getEvent(scenarioInfo, actionPositions.get(position));
            // A null value from the picker leaves the existing params untouched.
            if (event != null && params.getParams() != null) {
                event.setParams(params.getParams());
            }
        } else {
            ScenarioAction action = getAction(scenarioInfo, actionPositions.get(position));
            if (action != null && params.getInput() != null) {
                action.setInput(params.getInput());
            }
        }
    }

    /**
     * A device was picked for a newly added additional condition: the row keeps the device query
     * body; the condition itself was added with its params by the caller.
     */
    public static void updateAdditionalConditionsDeviceCapability(GenericParams params, ScenarioDetail scenarioDetail,
        List<ShowData> showDataList, List<ActionPostion> actionPositions) {
        int position = params.getPosition();
        if (!isRowValid(position, actionPositions) || position >= showDataList.size()) {
            return;
        }
        // Only the shown row changes here; the scene is not written.
        if (params.getInQueryResponseBody() != null) {
            showDataList.get(position).setInQueryResponseBody(params.getInQueryResponseBody());
        }
    }

    /**
     * A bubble whose text is built from title params (not from its plain show value): the params
     * are kept on the row's event or action, so the title can be built again from them.
     */
    public static void updateTitleWithSpecialBubbleId(GenericParams params, ScenarioDetail scenarioDetail,
        List<ShowData> showDataList, List<ActionPostion> actionPositions) {
        int position = params.getPosition();
        // The bubble id must be non-empty but is not used further; the title params are stored
        // whole.
        if (params.getTitleParams() == null || TextUtils.isEmpty(params.getBubbleId())
            || !isRowValid(position, actionPositions) || position >= showDataList.size()) {
            return;
        }
        ScenarioInfo scenarioInfo = getFlow(scenarioDetail, actionPositions.get(position));
        if (scenarioInfo == null) {
            return;
        }
        if (showDataList.get(position).isEventType()) {
            ScenarioTriggerEvent event = getEvent(scenarioInfo, actionPositions.get(position));
            if (event != null) {
                event.setTitleParams(params.getTitleParams());
            }
        } else {
            ScenarioAction action = getAction(scenarioInfo, actionPositions.get(position));
            if (action != null) {
                action.setTitleParams(params.getTitleParams());
            }
        }
    }

    private static boolean isRowValid(int position, List<ActionPostion> actionPositions) {
        // Bounds only; the null check lets callers pass no positions at all.
        return actionPositions != null && position >= 0 && position < actionPositions.size();
    }

    private static ScenarioInfo getFlow(ScenarioDetail scenarioDetail, ActionPostion actionPostion) {
        // A null detail or flow list, or a scenarioPosition outside it, gives null, as do the
        // lookups below.
        List<ScenarioInfo> flow = scenarioDetail == null ? null : scenarioDetail.getFlow();
        int index = actionPostion.getScenarioPosition();
        return flow == null || index < 0 || index >= flow.size() ? null : flow.get(index);
    }

    private static ScenarioTriggerEvent getEvent(ScenarioInfo scenarioInfo, ActionPostion actionPostion) {
        // A flow without a trigger counts as having no events.
        List<ScenarioTriggerEvent> events = scenarioInfo.getTrigger() == null ? null
            : scenarioInfo.getTrigger().getEvents();
        int index = actionPostion.getEventPosition();
        return events == null || index < 0 || index >= events.size() ? null : events.get(index);
    }

    private static ScenarioAction getAction(ScenarioInfo scenarioInfo, ActionPostion actionPostion) {
        List<ScenarioAction> actions = scenarioInfo.getActions();
        int index = actionPostion.getActionPosition();
        return actions == null || index < 0 || index >= actions.size() ? null : actions.get(index);
    }

    private static boolean replaceEvent(ScenarioDetail scenarioDetail, ActionPostion actionPostion,
        ScenarioTriggerEvent event) {
        ScenarioInfo scenarioInfo = getFlow(scenarioDetail, actionPostion);
        // getEvent has proven the trigger, the events and the index valid, so the set below stays
        // in range.
        if (scenarioInfo == null || getEvent(scenarioInfo, actionPostion) == null) {
            FastLogger.error("no event at the result position");
            return false;
        }
        scenarioInfo.getTrigger().getEvents().set(actionPostion.getEventPosition(), event);
        return true;
    }

    private static List<ScenarioTriggerCondition> orNew(List<ScenarioTriggerCondition> conditions) {
        return conditions == null ? new ArrayList<>() : conditions;
    }

    private static void putAt(List<ScenarioTriggerCondition> conditions, int index,
        ScenarioTriggerCondition condition) {
        // An index in range replaces; any other, negative or past the end, appends. With two
        // conditions, index 1 overwrites the second, and index 2 or -1 adds a third.
        if (index >= 0 && index < conditions.size()) {
            conditions.set(index, condition);
        } else {
            conditions.add(condition);
        }
    }
}
