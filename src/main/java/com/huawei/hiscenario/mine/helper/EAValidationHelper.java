/*
 * Decides whether the trigger events and linked actions of a scenario's flows still resolve to
 * usable devices, and condenses that into effectiveness results. getEventActionEffectiveness walks
 * each flow entry, counts valid automatic events through calculateAutoEventEffectiveness and valid
 * actions through calculateActionEffectiveness, and turns both counts into group flags that it
 * reduces into one code. An event or action title is turned into a NameBean of bubbles. The item
 * passes when it is whitelisted, when none of its bubbles is an IoT device, or when every device
 * id it carries is found in the device list from SceneFragmentHelper. That list is fetched fresh
 * on each device check, and the class keeps no mutable state of its own.
 */
package com.huawei.hiscenario.mine.helper;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.BubbleBeanDeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.SceneEventInfo;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 判断场景流程中事件与联动的有效性
 */
public class EAValidationHelper {

    /**
     * Event types listed here make isAutoEventValid return true at once, without any bubble or
     * device check.
     */
    private static final List<String> DEVICE_WHITE_LIST = Arrays.asList(
            "events.huawei.ca.sleepStatusSleep",
            "events.huawei.ca.sleepStatusSleepless",
            "events.huawei.ca.manualSettingMovementEnter",
            "events.huawei.ca.manualSettingMovementExit",
            "events.huawei.ca.wearStatusWear",
            "events.huawei.ca.wearStatusOff",
            "events.huawei.ca.heartRate",
            "events.huawei.ca.powerStatus",
            "events.huawei.ca.earphoneWear");

    /**
     * 判断流程的联动是否有效
     *
     * @param scenarioInfo scenarioInfo
     * @param scenarioDetail scenarioDetail
     * @return true 有效, false 无效
     */
    public static boolean isFlowEffective(ScenarioInfo scenarioInfo, ScenarioDetail scenarioDetail) {
        // A null info or an empty id gives false before the detail is touched.
        if (scenarioInfo == null || TextUtils.isEmpty(scenarioInfo.getId())) {
            return false;
        }

        // The detail and its scenario card must be non-null here, because
        // calculateActionEffectiveness reads the card without checking it.
        int actionValidCount = calculateActionEffectiveness(scenarioInfo, scenarioDetail);
        return isActionGroupValid(actionValidCount);
    }

    /**
     * 查询该场景的事件和group的有效性
     *
     * @param scenarioDetail scenarioDetail
     * @param sceneFlag true时仅检查联动与手动事件
     * @return 事件有效:2; 条件事件和联动都有效:0; 联动有效:1
     */
    public static int getEventActionEffectiveness(ScenarioDetail scenarioDetail, boolean sceneFlag) {
        // A missing detail or flow gives 0 at once, and nothing is examined.
        if (scenarioDetail == null || scenarioDetail.getFlow() == null) {
            FastLogger.info("request scenarioRespDtl is null");
            return 0;
        }
        // Each entry becomes a triple of [event group valid, action group valid, has manual
        // event], each stored as 1 or 0.
        List<List<Integer>> wholeFlow = new ArrayList<>();
        for (ScenarioInfo scenarioInfo : scenarioDetail.getFlow()) {
            int eventLen = 0;
            String eventLogic = "";
            int autoEventValidCount = 0;
            int manualEventValidCount = 0;
            int actionValidCount = 0;
            int eventMiniGroup = 0;
            int actionMiniGroup = 0;
            // The card is checked on the whole detail rather than on the entry, so a null card
            // skips every entry, leaves wholeFlow empty and makes the result -1.
            if (scenarioDetail.getScenarioCard() == null) {
                FastLogger.error("scenarioDetail.getScenarioCard is null");
                continue;
            }
            ScenarioTrigger scenarioTrigger = scenarioInfo.getTrigger();
            if (scenarioTrigger != null) {
                manualEventValidCount = ScenarioOperUtil.hasManualEvent(scenarioTrigger) ? 1 : 0;
                eventLen = SceneFragmentHelper.getEventLen(scenarioTrigger.getEvents());
                Context context = AppContext.getContext();
                // With no application context this throws a NullPointerException instead of
                // continuing.
                Objects.requireNonNull(context);
                eventLogic = SceneFragmentHelper.getEventLogic(scenarioTrigger.getEventLogic(), context);
                autoEventValidCount = calculateAutoEventEffectiveness(scenarioTrigger, eventLen, eventLogic);
            }

            // Actions are counted even without a trigger, in which case eventLen stays 0 and the
            // empty logic string makes the event group invalid.
            actionValidCount = calculateActionEffectiveness(scenarioInfo, scenarioDetail);
            eventMiniGroup = isEventGroupValid(eventLen, eventLogic, autoEventValidCount) ? 1 : 0;
            actionMiniGroup = isActionGroupValid(actionValidCount) ? 1 : 0;
            wholeFlow.add(new ArrayList<>(Arrays.asList(eventMiniGroup, actionMiniGroup, manualEventValidCount)));
        }

        // -1 survives when there are no entries, or when every entry has both groups invalid.
        int validFlag = -1;
        for (int index = 0; index < wholeFlow.size(); index++) {
            List<Integer> miniFlow = wholeFlow.get(index);

            // In scene mode the event group is ignored: the first entry with a valid action and a
            // manual event returns 0, and otherwise the result becomes 2.
            if (sceneFlag) {
                if (miniFlow.get(1) == 1 && miniFlow.get(2) == 1) {
                    return 0;
                }
                validFlag = 2;
                continue;
            }

            // Later entries overwrite validFlag, so entries [0,1] then [1,0] end with 2, while any
            // entry [1,1] returns 0 immediately.
            if (miniFlow.get(0) == 0 && miniFlow.get(1) == 0) {
                continue;
            }
            if (miniFlow.get(0) == 1 && miniFlow.get(1) == 1) {
                return 0;
            }
            if (miniFlow.get(0) == 0 && miniFlow.get(1) == 1) {
                validFlag = 1;
            }
            if (miniFlow.get(0) == 1 && miniFlow.get(1) == 0) {
                validFlag = 2;
            }
        }
        return validFlag;
    }

    /**
     * 查询该场景的条件触发可展示联动中是否存在有效action
     *
     * @param scenarioInfo scenarioInfo
     * @param scenarioDetail scenarioDetail
     * @return 存在有效action时为1,否则为0
     */
    public static int calculateActionEffectiveness(ScenarioInfo scenarioInfo, ScenarioDetail scenarioDetail) {
        // A single brief is built from the card, so that action titles resolve against this
        // scenario's card.
        ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
        ScenarioBrief scenarioBrief = ScenarioBrief.builder()
                .scenarioCardId(scenarioCard.getScenarioCardId())
                .type(scenarioCard.getType())
                .status(scenarioCard.getEnabled())
                .build();
        List<ScenarioBrief> scenarioBriefList = new ArrayList<>();
        scenarioBriefList.add(scenarioBrief);
        int validCount = 0;
        List<ScenarioAction> actions = scenarioInfo.getActions();
        if (actions != null) {

            // The loop stops at the first valid action, so the result is only ever 0 or 1.
            for (ScenarioAction action : actions) {
                String actionTitle = SceneFragmentHelper.getActionTitle(action, scenarioBriefList, AppContext.getContext());
                boolean actionEnabled = action.isEnabled();
                NameBean actionNameBean = BubbleUtil.getNameBean(actionTitle, action.getDialogTitle());
                // An action whose title yields no NameBean is skipped and so counts as invalid.
                if (actionNameBean == null) {
                    FastLogger.error("action nameBean is null");
                    continue;
                }
                if (isActionValid(action, actionEnabled, actionNameBean)) {
                    validCount += 1;
                    break;
                }
            }
        }
        FastLogger.info("action validCount is " + validCount);
        return validCount;
    }

    /**
     * 计算该场景条件触发中有效的自动事件个数
     *
     * @param scenarioTrigger scenarioTrigger
     * @param eventLen   事件长度,手动事件再条件逻辑中默认视作有效,所以本方法默认不计入该参数
     * @param eventLogic 条件逻辑
     * @return 自动事件有效个数
     */
    public static int calculateAutoEventEffectiveness(ScenarioTrigger scenarioTrigger, int eventLen, String eventLogic) {
        int autoValidCount = 0;
        // Only the first eventLen events are read, so eventLen must not exceed the size of the
        // event list.
        for (int eventIndex = 0; eventIndex < eventLen; eventIndex += 1) {
            ScenarioTriggerEvent eventInfo = scenarioTrigger.getEvents().get(eventIndex);
            String conditionString = SceneFragmentHelper.getConditionString(eventInfo.getConditions()).getConditionTitle();
            SceneEventInfo sceneEventInfo = SceneEventInfo.builder()
                    .eventIndex(eventIndex)
                    .eventLen(eventLen)
                    .eventLogic(eventLogic)
                    .eventTitle(eventInfo.getTitle())
                    .build();
            String eventTitle = SceneFragmentHelper.getEventTitle(eventInfo, sceneEventInfo, conditionString, AppContext.getContext());
            NameBean eventNameBean = BubbleUtil.getNameBean(eventTitle);
            if (eventNameBean == null) {
                continue;
            }
            // Manual events are never counted, and this is checked only after a NameBean exists.
            if (ScenarioOperUtil.isManualEvent(eventInfo)) {
                continue;
            }

            if (isAutoEventValid(eventInfo, eventNameBean)) {
                autoValidCount += 1;
                // With "all" logic every valid event is counted, while any other logic stops at
                // the first, so three events under "any" with the first valid return 1.
                if (eventLogic.equals("all")) {
                    continue;
                }
                break;
            }
        }

        FastLogger.info("auto event validCount is " + autoValidCount);
        return autoValidCount;
    }

    /**
     * 判断条件触发模块的事件是否有效
     *
     * @param eventInfo eventInfo
     * @return 是否有效
     */
    public static boolean isAutoEventValid(ScenarioTriggerEvent eventInfo, NameBean eventNameBean) {
        String eventId = eventInfo.getEventType();
        if (DEVICE_WHITE_LIST.contains(eventId)) {
            return true;
        }
        // Passes when no bubble in the title is an IoT device, so only device-bearing events reach
        // the device lookup.
        if (verifyValidation(eventNameBean)) {
            return true;
        }
        return getEventDeviceInfo(eventInfo);
    }

    /**
     * 判断联动的action是否有效
     *
     * @param action actionInfo
     * @param actionEnabled actionEnabled
     * @return true:有效; false:无效
     */
    public static boolean isActionValid(ScenarioAction action, boolean actionEnabled, NameBean actionNameBean) {
        if (!actionEnabled) {
            FastLogger.info("action not checked");
            return false;
        } else {
            // An action with no bubbles has nothing to resolve and counts as valid.
            if (CollectionUtils.isEmpty(actionNameBean.getBubbleBeans())) {
                return true;
            }
            if (verifyValidation(actionNameBean)) {
                return true;
            }
            return getActionDeviceInfo(action);
        }
    }

    /**
     * 判断气泡内容的设备是否有效
     *
     * @param nameBean nameBean
     * @return true 有效, false 无效
     */
    public static boolean verifyValidation(NameBean nameBean) {
        int invalidCount = 0;
        // invalidCount actually counts non-IoT bubbles. With three bubbles, one of them IoT, it
        // ends at 2, which differs from 3, so the result is false. An empty list gives 0 == 0,
        // which is true.
        for (BubbleBean bubbleBean : nameBean.getBubbleBeans()) {
            if (!BubbleUtil.isIotDeviceBubble(bubbleBean)) {
                invalidCount++;
            }
        }
        return nameBean.getBubbleBeans().size() == invalidCount;
    }

    /**
     * 判断事件及其条件中的设备是否有效
     *
     * @param eventInfo eventInfo
     * @return boolean
     */
    public static boolean getEventDeviceInfo(ScenarioTriggerEvent eventInfo) {
        List<ScenarioTriggerCondition> conditionList = eventInfo.getConditions();
        // One DialogParams is reused, and its params are overwritten for each condition and then
        // for the event itself.
        DialogParams eventDialogParams = new DialogParams();
        if (conditionList != null) {
            for (ScenarioTriggerCondition condition : conditionList) {
                eventDialogParams.setParams(condition.getParams());
                BubbleBeanDeviceInfo conditionDeviceInfo = DeviceUtil.getDeviceForEvents(eventDialogParams);
                // The first condition whose device fails decides the result, and the event's own
                // params are checked only after all conditions pass.
                if (!isExistedDeviceValid(conditionDeviceInfo)) {
                    return false;
                }
            }
        }
        eventDialogParams.setParams(eventInfo.getParams());
        BubbleBeanDeviceInfo eventDeviceInfo = DeviceUtil.getDeviceForEvents(eventDialogParams);
        return isExistedDeviceValid(eventDeviceInfo);
    }

    /**
     * 判断action及其条件中的设备是否有效
     *
     * @param actionInfo actionInfo
     * @return boolean
     */
    public static boolean getActionDeviceInfo(ScenarioAction actionInfo) {
        DialogParams actionDialogParams = new DialogParams();
        List<ScenarioTriggerCondition> conditionList = actionInfo.getConditions();
        if (conditionList != null) {
            for (ScenarioTriggerCondition condition : conditionList) {
                // Conditions without params are skipped rather than treated as invalid.
                if (condition.getParams() == null) {
                    continue;
                }
                // The condition's params are passed as the single input entry, matching the
                // input-list shape that getDeviceForActions reads.
                actionDialogParams.setInput(Collections.singletonList(condition.getParams()));
                BubbleBeanDeviceInfo conditionDeviceInfo = DeviceUtil.getDeviceForActions(actionDialogParams);
                if (!isExistedDeviceValid(conditionDeviceInfo)) {
                    FastLogger.info("actionCondition device invalid");
                    return false;
                }
            }
        }
        // The action's own input is checked last, once every condition device has passed.
        actionDialogParams.setInput(actionInfo.getInput());
        BubbleBeanDeviceInfo eventDeviceInfo = DeviceUtil.getDeviceForActions(actionDialogParams);
        return isExistedDeviceValid(eventDeviceInfo);
    }

    /**
     * 根据设备id判断设备
     *
     * @param bubbleDeviceInfo bubbleDeviceInfo
     * @return boolean
     */
    private static boolean isExistedDeviceValid(BubbleBeanDeviceInfo bubbleDeviceInfo) {
        // The device list is fetched on every call, so results follow its current contents.
        List<DeviceInfo> deviceDataList = SceneFragmentHelper.getDataDeviceList();
        if (CollectionUtils.isEmpty(deviceDataList)) {
            FastLogger.info("deviceDataList is null");
            return false;
        } else {
            Iterator<DeviceInfo> iterator = deviceDataList.iterator();
            while (iterator.hasNext()) {
                DeviceInfo deviceInfo = iterator.next();
                // The match is by substring: a bubble id "abc_2" matches a listed id "abc", and
                // the first listed device that matches decides the result.
                if (bubbleDeviceInfo.getDeviceId().contains(deviceInfo.getDeviceId())) {
                    // After a match, this second lookup returns null only when the bubble id is
                    // empty, which can match only a listed device with an empty id.
                    if (getValidDeviceInfo(deviceDataList, bubbleDeviceInfo) == null) {
                        FastLogger.info("device is invalid");
                        return false;
                    }
                    return true;
                }
            }
            // A device id that matches no listed device is invalid; an empty id names no device
            // and still passes.
            return TextUtils.isEmpty(bubbleDeviceInfo.getDeviceId());
        }
    }

    /**
     * Returns the first listed device whose id is contained in the bubble's device id. It returns
     * null for an empty bubble id, an empty list, or no match.
     */
    private static DeviceInfo getValidDeviceInfo(List<DeviceInfo> deviceInfoList, BubbleBeanDeviceInfo bubbleDeviceInfo) {
        String devId = bubbleDeviceInfo.getDeviceId();
        if (TextUtils.isEmpty(devId)) {
            FastLogger.error("devId is empty");
            return null;
        }
        if (CollectionUtils.isEmpty(deviceInfoList)) {
            FastLogger.info("deviceDataList is null");
            return null;
        }
        for (DeviceInfo device : deviceInfoList) {
            if (devId.contains(device.getDeviceId())) {
                return device;
            }
        }
        return null;
    }

    /**
     * 判断条件触发模块的事件组是否有效
     *
     * @param autoValidCount 自动事件有效个数
     * @return true:有效; false:无效
     */
    public static boolean isEventGroupValid(int eventLen, String eventLogic, int autoValidCount) {
        // Under "all" every event counted must be valid: eventLen 3 with a count of 2 gives false,
        // and eventLen 0 with a count of 0 gives true. Any other logic needs just one valid event.
        if (eventLogic.equals("all")) {
            return autoValidCount == eventLen;
        } else {
            return autoValidCount >= 1;
        }
    }

    /**
     * 判断联动组是否有效
     *
     * @param actionValidCount action有效个数
     * @return true:有效; false:无效
     */
    public static boolean isActionGroupValid(int actionValidCount) {
        // calculateActionEffectiveness returns only 0 or 1, so this is true exactly when it found
        // a valid action.
        return actionValidCount >= 1;
    }
}
