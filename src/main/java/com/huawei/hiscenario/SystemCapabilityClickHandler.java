/*
 * Turns a tap on the system capability screen into a result for the calling screen. For the two
 * media-control names only, onCleanup first enables just the child action that matches the chosen
 * on or off value. dispatchClick then picks the first-level item, or an entry in its sub-list when
 * lastIndex is set. backFillAndFinish looks that item up as a condition, event or action by
 * selectedIndex 1, 2 or 3 and fills in its value. It then stores the JSON under
 * MessageNoticeContent and finishes the activity with selectedIndex as the result code.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.helper.SystemCapabilityHelper;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import java.util.List;

/**
 * click handler for system capability items
 */
public final class SystemCapabilityClickHandler extends CapabilityAction {
    public SystemCapabilityClickHandler(String tag) {
        super(tag);
    }

    /**
     * Every early return leaves the activity open with no result set.
     */
    public static void backFillAndFinish(SystemCapabilityActivity activity,
        SystemCapabilityState state, List itemInfos, int position) {
        // A null or empty list logs and returns.
        if (CollectionUtils.isEmpty(itemInfos)) {
            FastLogger.error("no event exist");
            return;
        }
        // Elements must be SystemCapabilityItemInfo, since the raw list is cast per item.
        SystemCapabilityItemInfo infoItem = (SystemCapabilityItemInfo) itemInfos.get(position);
        if (infoItem == null) {
            return;
        }
        // Falls back to the plain name when the show name is empty.
        String showName =
            TextUtils.isEmpty(infoItem.getShowName()) ? infoItem.getName() : infoItem.getShowName();
        String saveData = null;
        // 1 is a condition, 2 an event and 3 an action; any other index still finishes the
        // activity, with a null extra.
        switch (state.selectedIndex) {
            case 1:
                ScenarioTriggerCondition item = activity.getConditionById(infoItem.getId());
                if (item == null) {
                    FastLogger.error("no condition exist : {}", infoItem.getId());
                    return;
                }
                // A blank value leaves the object unchanged before it is serialized.
                if (!StringUtils.isBlankOrEmpty(infoItem.getValue())) {
                    // Conditions are filled at the item's bubble index, while actions and events
                    // always use index 0.
                    SystemCapabilityHelper.backFillConditionByPath(item, infoItem.getBubbleIndex(),
                        showName, infoItem.getValue());
                }
                saveData = GsonUtils.toJson(item);
                break;
            case 3:
                ScenarioAction scenarioAction = activity.getActionById(infoItem.getId());
                if (scenarioAction == null) {
                    FastLogger.error("no action exist");
                    return;
                }
                if (!StringUtils.isBlankOrEmpty(infoItem.getValue())) {
                    SystemCapabilityHelper.backFillActionByPath(scenarioAction, 0, showName,
                        infoItem.getValue());
                }
                saveData = GsonUtils.toJson(scenarioAction);
                break;
            case 2:
                ScenarioTriggerEvent event = activity.getEventById(infoItem.getId());
                if (event == null) {
                    FastLogger.error("no event exist");
                    return;
                }
                if (!StringUtils.isBlankOrEmpty(infoItem.getValue())) {
                    SystemCapabilityHelper.backFillEventByPath(event, 0, showName,
                        infoItem.getValue());
                }
                saveData = GsonUtils.toJson(event);
                break;
            default:
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("MessageNoticeContent", saveData);
        // The result code is selectedIndex itself, e.g. 3 for an action.
        activity.setResult(state.selectedIndex, intent);
        activity.finish();
    }

    @Override
    public final void onCleanup(SystemCapabilityActivity activity, SystemCapabilityState state) {
        // Only these two names get the child toggling; every other name dispatches straight away.
        if ("actionEntertainmentMediaControl".equals(name)
            || "actionSystemMediaControl".equals(name)) {
            if (state.itemInfos == null) {
                FastLogger.info("radioClickEvent click mSystemMainPage list is null");
            } else if (state.itemCount >= 0
                       && state.itemCount < state.itemInfos.size()) {
                ScenarioAction action =
                    activity.getActionById(state.itemInfos.get(state.itemCount).getId());
                String value =
                    (String) FindBugs.cast(state.itemInfos.get(state.itemCount).getValue());
                // Toggling is skipped when the action is missing, the value is empty, or the
                // action has no children.
                if (action != null
                    && !TextUtils.isEmpty(value)
                    && CollectionUtils.isNotEmpty(action.getActions())) {
                    List<ScenarioAction> actionList = action.getActions();
                    // Each child is disabled first; the value on re-enables playMusicDefault
                    // children, off re-enables pauseMusic children, and any other value leaves all
                    // disabled. E.g. off with children playMusicDefault and pauseMusic leaves only
                    // pauseMusic enabled.
                    for (ScenarioAction childAction : actionList) {
                        childAction.setEnabled(false);

                        if ("on".equals(value)
                            && childAction.getActionType().equals(
                                "actions.huawei.device.playMusicDefault")) {
                            childAction.setEnabled(true);
                        }
                        if ("off".equals(value)
                            && childAction.getActionType().equals(
                                "actions.huawei.device.pauseMusic")) {
                            childAction.setEnabled(true);
                        }
                    }
                }
                // Dispatch runs whether or not toggling happened, but only inside the index check.
                dispatchClick(activity,state);
            } else {
                FastLogger.info(
                    "moreClickEvent click index out array {}", state.itemCount);
            }
        } else {
            dispatchClick(activity, state);
        }
    }

    /**
     * Checks the list and the first-level index, then passes backFillAndFinish either the top list
     * with itemCount or a sub-list with lastIndex.
     */
    public static void dispatchClick(SystemCapabilityActivity activity, SystemCapabilityState state) {
        if (state.itemInfos == null) {
            FastLogger.info("radioClickEvent click mSystemMainPage list is null");
            return;
        }
        if (state.itemCount >= 0 && state.itemCount < state.itemInfos.size()) {
            // 没有二级选中项时直接取一级列表项
            if (state.lastIndex < 0) {
                backFillAndFinish(activity, state, state.itemInfos, state.itemCount);
            } else {
                // lastIndex indexes the sub-list of the item at itemCount; e.g. itemCount 2 with
                // lastIndex 0 gives the first child of the third item.
                backFillAndFinish(activity, state, state.itemInfos.get(state.itemCount).getList(), state.lastIndex);
            }
        } else {
            // An out-of-range index is only logged, and the activity stays open.
            FastLogger.info(
                "moreClickEvent click index out array {}", state.itemCount);
        }
    }
}
