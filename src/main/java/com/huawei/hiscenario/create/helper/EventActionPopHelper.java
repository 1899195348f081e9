/*
 * Computes which entry of an event or action pop-up menu should be disabled or unclickable for one
 * item of a scenario flow, returning that entry's index or -1 when none applies. Each public
 * method first takes the ActionPostion at the given position, then uses its scenario, action or
 * event index to reach into the ScenarioDetail flow. Several lookups go through SafeList and
 * OptionalX, so an absent element falls back to a default (-1, or 0 for the try check) instead of
 * throwing. The methods share no state and can be called in any order.
 */
package com.huawei.hiscenario.create.helper;

import android.text.TextUtils;

import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.BubbleBeanDeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.DeviceUtil;

import java.util.List;

public class EventActionPopHelper {
    private static final String DEVICE_STATUS_ONLINE = "online";

    /**
     * Returns the disabled index for an action whose conditions list is null or empty: type -1
     * gives 2, type 0 gives 1, and any other type gives -1. An action with conditions, a null
     * detail, or a position outside actionPostions also gives -1. The flow and actions lists are
     * indexed directly here, so the stored scenario and action indexes must exist in
     * scenarioDetail.
     */
    public static int getActionPopUnSelectPosForNoCondition(int type, ScenarioDetail scenarioDetail,
            List<ActionPostion> actionPostions, int position) {
        if (scenarioDetail == null) {
            return -1;
        }
        return SafeList.get(actionPostions, position).map(actionPostion -> {
            int scenarioPosition = actionPostion.getScenarioPosition();
            int actionPosition = actionPostion.getActionPosition();
            List<ScenarioTriggerCondition> conditions =
                    scenarioDetail.getFlow().get(scenarioPosition).getActions().get(actionPosition).getConditions();
            if (conditions == null || conditions.isEmpty()) {
                return type == -1 ? 2 : type == 0 ? 1 : -1;
            }
            return -1;
        }).orElse(-1);
    }

    /**
     * Returns -1 only when the referenced action is a device-control action whose device passes
     * checkEntityDeviceTryRegulation. Every other case returns 0, including a missing position, a
     * null detail, a missing flow item and any other action type.
     */
    public static int getActionPopUnSelectPosForTry(int position, List<ActionPostion> actionPosition,
            ScenarioDetail scenarioDetail, boolean checkDeviceOnline) {
        OptionalX<ActionPostion> actionPostionOpt = SafeList.get(actionPosition, position);
        return actionPostionOpt.isPresent() && scenarioDetail != null ? SafeList.get(
                scenarioDetail.getFlow(), actionPostionOpt.get().getScenarioPosition()).map(
                ScenarioInfo::getActions).map(
                scenarioActions -> SafeList.get(scenarioActions, actionPostionOpt.get().getActionPosition())).map(
                OptionalX::get).map(scenario -> {
            if (TextUtils.equals(scenario.getActionType(), "custom.action.controlDevice")) {
                // The target device is resolved from the action's input and its nested actions,
                // packed into DialogParams.
                BubbleBeanDeviceInfo deviceInfo = DeviceUtil.getDeviceForActions(
                        DialogParams.builder().input(scenario.getInput()).actions(scenario.getActions()).build());
                return checkEntityDeviceTryRegulation(checkDeviceOnline, deviceInfo) ? -1 : 0;
            }
            return 0;
        }).orElse(0) : 0;
    }

    // True only for a single known device that may be tried (and is online when required).
    private static boolean checkEntityDeviceTryRegulation(boolean checkDeviceOnline,
            BubbleBeanDeviceInfo deviceInfo) {
        // The id must be non-empty and hold no comma; a comma-separated id never counts as a
        // single device, so it yields false.
        if (!TextUtils.isEmpty(deviceInfo.getDeviceId()) && !deviceInfo.getDeviceId().contains(",")) {
            // A device that the smart-home lookup does not know yields false.
            DeviceInfo deviceInfoInSmartHome =
                    SceneFragmentHelper.getDeviceInfoInSmartHome(deviceInfo.getDeviceId());
            if (deviceInfoInSmartHome == null) {
                return false;
            }
            // The online check runs only when the caller asks for it, and compares the status
            // against the literal "online".
            if (checkDeviceOnline && !DEVICE_STATUS_ONLINE.equals(deviceInfoInSmartHome.getStatus())) {
                return false;
            }
            // The last check depends only on the device type and product id of the smart-home
            // record.
            return SceneFragmentHelper.isSupportTry(deviceInfoInSmartHome.getDeviceType(),
                    deviceInfoInSmartHome.getProdId());
        }
        return false;
    }

    /**
     * For an event with no conditions, returns the negated type: type -2 gives 2, and type 1 gives
     * -1. An event with conditions, a null detail, or a missing position gives -1. The flow,
     * trigger and events lists are indexed directly, so those indexes must exist.
     */
    public static int getEventPopUnSelectPosForNoCondition(int type, ScenarioDetail scenarioDetail,
            List<ActionPostion> actionPostions, int position) {
        if (scenarioDetail == null) {
            return -1;
        }
        return SafeList.get(actionPostions, position).map(actionPostion -> {
            int scenarioPosition = actionPostion.getScenarioPosition();
            int eventPosition = actionPostion.getEventPosition();
            List<ScenarioTriggerCondition> conditions =
                    scenarioDetail.getFlow().get(scenarioPosition).getTrigger().getEvents().get(
                            eventPosition).getConditions();
            if (conditions == null || conditions.isEmpty()) {
                return -type;
            }
            return -1;
        }).orElse(-1);
    }

    /**
     * Reads the event's type along the flow, trigger and events chain, using "" when the flow
     * item, trigger or events list is absent. SceneFragmentHelper then maps that type to the
     * disabled index. A null detail or a missing position gives -1.
     */
    public static int getEventPopUnSelectPosForType(ScenarioDetail scenarioDetail,
            List<ActionPostion> actionPostions, int position) {
        if (scenarioDetail == null) {
            return -1;
        }
        return SafeList.get(actionPostions, position).map(actionPostion -> {
            int scenarioPosition = actionPostion.getScenarioPosition();
            int eventPosition = actionPostion.getEventPosition();
            String eventType = SafeList.get(scenarioDetail.getFlow(), scenarioPosition).map(
                    ScenarioInfo::getTrigger).map(ScenarioTrigger::getEvents).map(
                    events -> SafeList.get(events, eventPosition)).map(OptionalX::get).map(
                    ScenarioTriggerEvent::getEventType).orElse("");
            return SceneFragmentHelper.getEventPopUnSelectType(eventType);
        }).orElse(-1);
    }

    /**
     * Returns 0 only when the selected event's type contains the manual-event text and the same
     * trigger also holds an event whose type is exactly the voice-control type. Every other path
     * returns -1.
     */
    public static int getUnClickablePosition(ScenarioDetail scenarioDetail, List<ActionPostion> actionPostions,
            int position) {
        if (scenarioDetail == null || CollectionUtils.isEmpty(scenarioDetail.getFlow())) {
            return -1;
        }
        OptionalX<ActionPostion> actionPostionOpt = SafeList.get(actionPostions, position);
        if (!actionPostionOpt.isPresent()) {
            return -1;
        }
        int scenarioPosition = actionPostionOpt.get().getScenarioPosition();
        int eventPosition = actionPostionOpt.get().getEventPosition();
        OptionalX<List<ScenarioTriggerEvent>> scenarioTriggerEvents =
                SafeList.get(scenarioDetail.getFlow(), scenarioPosition).map(ScenarioInfo::getTrigger).map(
                        ScenarioTrigger::getEvents);
        if (!scenarioTriggerEvents.isPresent()) {
            return -1;
        }
        String typeGroup = SafeList.get(scenarioTriggerEvents.get(), eventPosition)
                .map(ScenarioTriggerEvent::getEventType)
                .orElse("");
        // The match uses contains, not equals, so any type string that includes the manual-event
        // text qualifies.
        if (!typeGroup.contains("huawei.events.manualEvent")) {
            return -1;
        }
        // The types of every event in the trigger are gathered, not just the selected one, so the
        // voice-control check spans the whole trigger.
        List<String> eventTypeList = StreamX.stream(scenarioTriggerEvents.get())
                .map(ScenarioTriggerEvent::getEventType)
                .collect(Collectors.toList());
        if (eventTypeList.contains("events.huawei.hivoice.voiceControl")) {
            return 0;
        }
        return -1;
    }
}
