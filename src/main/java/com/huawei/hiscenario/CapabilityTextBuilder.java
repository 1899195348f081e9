/*
 * Turns the capability item the user picked into the JSON of a back-filled scenario bean.
 * getDefaultResult finds the item through the SystemCapabilityState, either in the top-level
 * itemInfos or in the child list of one of them. It then looks up the matching event, action or
 * condition by id on the SystemCapabilityActivity, fills it from the GenericParams through
 * SystemCapabilityHelper and serializes it with GsonUtils. When the filter holds more than one
 * page, the event and action branches also store a bubble description on the item.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.helper.SystemCapabilityHelper;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

import java.util.LinkedList;
import java.util.List;

public final class CapabilityTextBuilder extends CapabilityAction {
    public CapabilityTextBuilder(String str) {
        super(str);
    }

    /**
     * Makes no difference between the two entry points and returns exactly what getDefaultResult
     * builds.
     */
    @Override
    public final String executeWithParams(SystemCapabilityActivity systemCapabilityActivity, GenericParams genericParams, SystemCapabilityState systemCapabilityState) {
        return getDefaultResult(systemCapabilityActivity, genericParams, systemCapabilityState);
    }

    /**
     * Returns the serialized bean, or an empty string when itemInfos or the chosen list is empty
     * or no bean matches the item's id; the back-fill mutates the bean and the bubble step mutates
     * the item itself.
     */
    @Override
    public final String getDefaultResult(SystemCapabilityActivity systemCapabilityActivity, GenericParams genericParams, SystemCapabilityState systemCapabilityState) {
        if (CollectionUtils.isEmpty(systemCapabilityState.itemInfos)) {
            return "";
        }
        // A negative lastIndex means no child level is open, so itemCount indexes itemInfos
        // directly: lastIndex -1 with itemCount 4 reads itemInfos.get(4). Otherwise itemCount
        // picks the parent and lastIndex the child: itemCount 0 with lastIndex 1 reads
        // itemInfos.get(0).getList().get(1).
        int lastIndex = systemCapabilityState.lastIndex;
        int position = 0;
        List list = null;
        if (lastIndex < 0) {
            position = systemCapabilityState.itemCount;
            list = systemCapabilityState.itemInfos;
        } else {
            SystemCapabilityItemInfo systemCapabilityItemInfo = systemCapabilityState.itemInfos.get(systemCapabilityState.itemCount);
            if (systemCapabilityItemInfo != null) {
                list = systemCapabilityItemInfo.getList();
                position = systemCapabilityState.lastIndex;
            }
        }
        // Also covers a null parent in the child case, since list then stays null.
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        Object obj;
        // selectedIndex 2 resolves an event, 3 an action, and every other value a condition, which
        // has no bubble step.
        if (systemCapabilityState.selectedIndex == 2) {
            ScenarioTriggerEvent eventById = systemCapabilityActivity.getEventById(((SystemCapabilityItemInfo) list.get(position)).getId());
            if (eventById == null) {
                FastLogger.error("no event exist");
                return "";
            }
            // A non-empty preName is passed on so the event title is back-filled with it;
            // otherwise the plain event back-fill runs.
            if (!TextUtils.isEmpty(((SystemCapabilityItemInfo) list.get(position)).getPreName())) {
                SystemCapabilityHelper.backFillEventTitle(eventById, genericParams, ((SystemCapabilityItemInfo) list.get(position)).getPreName());
            } else {
                SystemCapabilityHelper.backFillEvent(eventById, genericParams);
            }
            SystemCapabilityItemInfo itemInfo = (SystemCapabilityItemInfo) list.get(position);
            String title = eventById.getTitle();
            int index = genericParams.getIndex();
            LinkedList<SystemMainPage> mainPages = systemCapabilityState.capabilityFilter.pages;
            // Only with more than one main page: BubbleUtil splits the title into bubbles, and the
            // bubble at the params index supplies the item's hidden text. With three bubbles,
            // index 1 takes the second bubble's description, while index 3 or -1 leaves the item
            // unchanged.
            if (mainPages != null && mainPages.size() > 1) {
                List<BubbleBean> bubbleBeans = BubbleUtil.getNameBean(title, null).getBubbleBeans();
                if (!CollectionUtils.isEmpty(bubbleBeans) && index >= 0 && index < bubbleBeans.size()) {
                    itemInfo.setHidden(bubbleBeans.get(index).getBubbleDescription());
                }
            }
            obj = eventById;
        } else if (systemCapabilityState.selectedIndex == 3) {
            ScenarioAction actionById = systemCapabilityActivity.getActionById(((SystemCapabilityItemInfo) list.get(position)).getId());
            if (actionById == null) {
                FastLogger.error("no action exist");
                return "";
            }
            // Same pattern as the event branch, but keyed on a non-blank desc, and the bubbles
            // here also use the dialog title.
            if (!StringUtils.isBlankOrEmpty(((SystemCapabilityItemInfo) list.get(position)).getDesc())) {
                SystemCapabilityHelper.backFillAction(actionById, genericParams, ((SystemCapabilityItemInfo) list.get(position)).getDesc());
            } else {
                SystemCapabilityHelper.backFillAction(actionById, genericParams);
            }
            SystemCapabilityItemInfo itemInfo = (SystemCapabilityItemInfo) list.get(position);
            String title = actionById.getTitle();
            String dialogTitle = actionById.getDialogTitle();
            int index = genericParams.getIndex();
            LinkedList<SystemMainPage> mainPages = systemCapabilityState.capabilityFilter.pages;
            if (mainPages != null && mainPages.size() > 1) {
                List<BubbleBean> bubbleBeans = BubbleUtil.getNameBean(title, dialogTitle).getBubbleBeans();
                if (!CollectionUtils.isEmpty(bubbleBeans) && index >= 0 && index < bubbleBeans.size()) {
                    itemInfo.setHidden(bubbleBeans.get(index).getBubbleDescription());
                }
            }
            obj = actionById;
        } else {
            ScenarioTriggerCondition conditionById = systemCapabilityActivity.getConditionById(((SystemCapabilityItemInfo) list.get(position)).getId());
            if (conditionById == null) {
                FastLogger.error("no condion exist");
                return "";
            }
            SystemCapabilityHelper.backFillCondition(conditionById, genericParams);
            obj = conditionById;
        }
        // obj is the bean after back-fill, so the JSON carries the values written from
        // genericParams.
        return GsonUtils.toJson(obj);
    }
}
