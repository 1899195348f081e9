/*
 * Writes values chosen in bubble dialogs back into scenario actions, trigger events and trigger
 * conditions, and opens those dialogs for a given bubble index. Each path first parses the item's
 * title (and, for actions, its dialog title) into a NameBean through BubbleUtil.getNameBean, then
 * picks the bubble at the given index. The back-fill methods rewrite the title through
 * TitleParamUtil.getNewTitle and copy parameters onto the item, either from a GenericParams or by
 * setting one value at the bubble's JSON path. The dialog methods build a DialogParams, mostly
 * through generateActionDialogParams, and pass it with a dialog to BubbleUtil.showDialog.
 */
package com.huawei.hiscenario.create.helper;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.common.dialog.smarthome.SmartHomeDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

import java.util.List;

public class SystemCapabilityHelper {
    /**
     * Tag compared in the String switch of the five-argument showDialogFragment; any other tag
     * goes to the default bubble dialog, and a null tag throws NullPointerException at the switch.
     */
    public static final String SYSTEM_RECORD_DIALOG = "recordDialog";

    /**
     * backFillActionTitle
     *
     * @param action action
     * @param genericParams genericParams
     * @param replaceString replaceString
     */
    public static void backFillActionTitle(ScenarioAction action, GenericParams genericParams, String replaceString) {
        // Prefixes the current title with a space and replaceString before parsing, so title "X"
        // with replaceString "R" becomes " RX", and the bubble lookup in backFillAction then runs
        // on that changed title.
        action.setTitle(" " + replaceString + action.getTitle());
        // Delegates with genericParams unchanged; only the title was altered.
        backFillAction(action, genericParams);
    }

    /**
     * backFillEventTitle
     *
     * @param trigger trigger
     * @param genericParams genericParams
     * @param replaceString replaceString
     */
    public static void backFillEventTitle(ScenarioTriggerEvent trigger, GenericParams genericParams, String replaceString) {
        // Same prefixing as backFillActionTitle, applied to the event title before backFillEvent
        // parses it.
        trigger.setTitle(" " + replaceString + trigger.getTitle());
        backFillEvent(trigger, genericParams);
    }

    /**
     * backFillAction
     *
     * @param action       action
     * @param genericParams genericParams
     * @param replaceString replaceString
     */
    public static void backFillAction(ScenarioAction action, GenericParams genericParams, String replaceString) {
        // Mutates the caller's GenericParams: showVal "5" with replaceString "R" becomes "R5", and
        // the change stays visible to the caller after return.
        genericParams.setShowVal(StringBuilderUtil.newBuilder(replaceString).append(genericParams.getShowVal()).toString());
        backFillAction(action, genericParams);
    }

    /**
     * backFillAction
     *
     * @param action       action
     * @param genericParams genericParams
     */
    public static void backFillAction(ScenarioAction action, GenericParams genericParams) {
        // Returns silently on null input, so the caller cannot tell that nothing was written.
        if (action == null || genericParams == null) {
            return;
        }
        String title = action.getTitle();
        // Actions are parsed from both the title and the dialog title; a null NameBean means no
        // bubbles could be read and the action is left untouched.
        NameBean nameBean = BubbleUtil.getNameBean(title, action.getDialogTitle());
        if (nameBean == null) {
            return;
        }
        // The index picks which bubble in the title is replaced; when SafeList.get yields nothing
        // for that index, no field of the action changes.
        SafeList.get(nameBean.getBubbleBeans(), genericParams.getIndex()).ifPresent(bubbleBean -> {
            // The new title is derived from the title read before any setter runs, so the later
            // setTitle cannot affect it.
            String newTitle = TitleParamUtil.getNewTitle(title, genericParams.getShowVal(), bubbleBean);
            // Input and actions are overwritten as a pair with whatever GenericParams holds, null
            // included.
            action.setInput(genericParams.getInput());
            action.setActions(genericParams.getActions());
            action.setTitle(newTitle);
            // A non-null titleParams replaces the whole object; otherwise only the entry keyed by
            // bubbleId is removed, and every other key in the action's titleParams stays.
            if (genericParams.getTitleParams() != null) {
                action.setTitleParams(genericParams.getTitleParams());
            } else {
                String bubbleId = genericParams.getBubbleId();
                JsonObject titleParams = action.getTitleParams();
                if (bubbleId != null && titleParams != null && titleParams.has(bubbleId)) {
                    titleParams.remove(bubbleId);
                }
            }
        });
    }

    /**
     * backFillEvent
     *
     * @param trigger        trigger
     * @param genericParams    jsonParam
     * @param useImageOrColor useImageOrColor
     */
    public static void backFillEvent(ScenarioTriggerEvent trigger, GenericParams genericParams, String useImageOrColor) {
        // Same prefixing as the three-argument backFillAction: useImageOrColor is put in front of
        // showVal on the caller's GenericParams.
        genericParams.setShowVal(StringBuilderUtil.newBuilder(useImageOrColor).append(genericParams.getShowVal()).toString());
        backFillEvent(trigger, genericParams);
    }

    /**
     * backFillEvent
     *
     * @param trigger trigger
     * @param genericParams genericParams
     */
    public static void backFillEvent(ScenarioTriggerEvent trigger, GenericParams genericParams) {
        // Null-safe entry, matching backFillAction.
        if (trigger == null || genericParams == null) {
            return;
        }
        String title = trigger.getTitle();
        // Events are parsed from the title alone, without a dialog title.
        NameBean nameBean = BubbleUtil.getNameBean(title);
        if (nameBean == null) {
            return;
        }
        SafeList.get(nameBean.getBubbleBeans(), genericParams.getIndex()).ifPresent(bubbleBean -> {
            String newTitle = TitleParamUtil.getNewTitle(title, genericParams.getShowVal(), bubbleBean);
            // Event params are replaced wholesale by the GenericParams params; events get no input
            // or actions.
            trigger.setParams(genericParams.getParams());
            trigger.setTitle(newTitle);
            // Same titleParams rule as for actions: full replacement, or removal of the single
            // bubbleId entry.
            if (genericParams.getTitleParams() != null) {
                trigger.setTitleParams(genericParams.getTitleParams());
            } else {
                String bubbleId = genericParams.getBubbleId();
                JsonObject titleParams = trigger.getTitleParams();
                if (bubbleId != null && titleParams != null && titleParams.has(bubbleId)) {
                    titleParams.remove(bubbleId);
                }
            }
        });
    }

    /**
     * backFillCondition
     *
     * @param condition      condition
     * @param genericParams    jsonParam
     */
    public static void backFillCondition(ScenarioTriggerCondition condition, GenericParams genericParams) {
        // Unlike the other back-fill methods, this one has no null checks. A null condition or
        // genericParams fails here rather than returning.
        String title = condition.getTitle();
        NameBean nameBean = BubbleUtil.getNameBean(title);
        if (nameBean == null) {
            return;
        }
        List<BubbleBean> bubbleBeans = nameBean.getBubbleBeans();
        // Explicit bounds check instead of SafeList: with 3 bubbles, index 3 fails 3 <= 3 and
        // returns before get is reached.
        if (CollectionUtils.isEmpty(bubbleBeans) || bubbleBeans.size() <= genericParams.getIndex()) {
            return;
        }
        BubbleBean bubbleBean = bubbleBeans.get(genericParams.getIndex());
        String newTitle = TitleParamUtil.getNewTitle(title, genericParams.getShowVal(), bubbleBean);
        // Unlike the action and event variants, the condition's titleParams are never touched
        // here.
        condition.setParams(genericParams.getParams());
        condition.setTitle(newTitle);
    }

    /**
     * showActionTimeDialogFragment
     *
     * @param instance instance
     * @param action   action
     * @param index    index
     */
    public static void showActionTimeDialogFragment(BubbleUtil instance, ScenarioAction action, int index,
                                                    FragmentManager childFragmentManager) {
        // Builds the usual action DialogParams, then replaces its params with the second input
        // element when the input holds at least two; otherwise the params stay unset.
        DialogParams dialogParams = generateActionDialogParams(action, index);
        SafeList.get(action.getInput(), 1).ifPresent(dialogParams::setParams);
        // clickBubbleEvent builds the dialog for the selected bubble, and showDialog displays it
        // on the given FragmentManager with the same DialogParams.
        instance.showDialog(instance.clickBubbleEvent(dialogParams.getBubbleBean(), dialogParams),
                childFragmentManager, dialogParams);
    }

    /**
     * showDialogFragment
     *
     * @param instance instance
     * @param action   action
     * @param index    index
     */
    public static void showDialogFragment(BubbleUtil instance, ScenarioAction action, int index,
                                          FragmentManager childFragmentManager, String tag) {
        // The DialogParams is built once and shared by whichever dialog the tag selects.
        DialogParams dialogParams = generateActionDialogParams(action, index);
        switch (tag) {
            case SYSTEM_RECORD_DIALOG:
                // The record tag takes a static BubbleUtil factory instead of the instance's
                // clickBubbleEvent.
                instance.showDialog(BubbleUtil.showRecordDialog(dialogParams), childFragmentManager, dialogParams);
                break;
            default:
                instance.showDialog(instance.clickBubbleEvent(dialogParams.getBubbleBean(), dialogParams),
                        childFragmentManager, dialogParams);
        }
    }

    /**
     * showDialogFragment
     *
     * @param instance instance
     * @param action   action
     * @param index    index
     */
    public static void showDialogFragment(BubbleUtil instance, ScenarioAction action, int index,
                                          FragmentManager childFragmentManager) {
        // Plain variant: always the default bubble dialog, with no tag and no input override.
        DialogParams dialogParams = generateActionDialogParams(action, index);
        instance.showDialog(instance.clickBubbleEvent(dialogParams.getBubbleBean(), dialogParams),
                childFragmentManager, dialogParams);
    }

    /**
     * showDialogFragment
     *
     * @param instance  instance
     * @param condition condition
     * @param index     index
     */
    public static void showDialogFragment(BubbleUtil instance, ScenarioTriggerCondition condition, int index, FragmentManager childFragmentManager) {
        // Conditions carry params directly, so their DialogParams is built here rather than
        // through generateActionDialogParams.
        if (instance == null || condition == null) {
            return;
        }
        DialogParams dialogParams = new DialogParams();
        dialogParams.setIndex(index);
        // Params and index are set before parsing, but nothing is shown if the title yields no
        // NameBean.
        dialogParams.setParams(condition.getParams());
        NameBean nameBean = BubbleUtil.getNameBean(condition.getTitle());
        if (nameBean == null) {
            return;
        }
        // The bubble bean is stored on DialogParams before clickBubbleEvent runs, so the dialog
        // and later back-fill see the same bubble; an index with no bubble shows nothing.
        SafeList.get(nameBean.getBubbleBeans(), index).ifPresent(bean -> {
            dialogParams.setBubbleBean(bean);
            instance.showDialog(instance.clickBubbleEvent(bean, dialogParams), childFragmentManager, dialogParams);
        });
    }

    /**
     * showDialogFragment
     *
     * @param bubbleUtil bubbleUtil
     * @param event      event
     * @param index      index
     */
    public static void showDialogFragment(BubbleUtil bubbleUtil, ScenarioTriggerEvent event, int index, FragmentManager childFragmentManager) {
        if (bubbleUtil == null || event == null) {
            return;
        }
        // Mirrors the condition variant, using the event's params and title-only parsing.
        DialogParams dialogParams = new DialogParams();
        dialogParams.setIndex(index);
        dialogParams.setParams(event.getParams());
        NameBean nameBean = BubbleUtil.getNameBean(event.getTitle());
        if (nameBean == null) {
            return;
        }
        SafeList.get(nameBean.getBubbleBeans(), index).ifPresent(bean -> {
            dialogParams.setBubbleBean(bean);
            bubbleUtil.showDialog(bubbleUtil.clickBubbleEvent(bean, dialogParams), childFragmentManager, dialogParams);
        });
    }

    /**
     * showDialogByUiJSONObject
     *
     * @param bubbleUtil bubbleUtil
     * @param uiJson     uiJson
     * @param action     action
     * @param index      index
     */
    public static void showDialogByUiJSONObject(BubbleUtil bubbleUtil, JsonObject uiJson, ScenarioAction action, int index, FragmentManager childFragmentManager) {
        DialogParams dialogParams = generateActionDialogParams(action, index);
        // If generateActionDialogParams found no bubble, getBubbleBean is unset and nothing is
        // shown.
        if (dialogParams.getBubbleBean() == null) {
            return;
        }
        // The bubble's paramsKey tells SmartHomeDialog which parameter path in the UI JSON the
        // dialog edits.
        SmartHomeDialog dialog = SmartHomeDialog.create(uiJson, dialogParams, dialogParams.getBubbleBean().getParamsKey(), false);
        bubbleUtil.showDialog(dialog, childFragmentManager, dialogParams);
    }

    /**
     * Shared by the action dialog methods; a null action gives an empty DialogParams with no
     * index, input or bubble, which callers detect through getBubbleBean.
     */
    public static DialogParams generateActionDialogParams(ScenarioAction action, int index) {
        DialogParams dialogParams = new DialogParams();
        if (action == null) {
            return dialogParams;
        }
        dialogParams.setIndex(index);
        dialogParams.setInput(action.getInput());
        dialogParams.setActions(action.getActions());
        // Uses the same two-title parsing as backFillAction, so dialog and back-fill resolve the
        // same bubble for an index.
        NameBean nameBean = BubbleUtil.getNameBean(action.getTitle(), action.getDialogTitle());
        if (nameBean == null) {
            return dialogParams;
        }
        // The bubble bean is set only when the index resolves; input, actions and index are
        // already filled either way.
        SafeList.get(nameBean.getBubbleBeans(), index).ifPresent(dialogParams::setBubbleBean);
        return dialogParams;
    }

    /**
     * backFillActionByPath
     *
     * @param action  action
     * @param index   index
     * @param value   value
     * @param showVal showVal
     */
    public static void backFillActionByPath(ScenarioAction action, int index, String showVal, Object value) {
        // Requires a non-empty input list; only the first element is edited, and it must be a
        // JsonObject or the cast throws ClassCastException.
        if (action == null || CollectionUtils.isEmpty(action.getInput())) {
            return;
        }
        JsonObject params = (JsonObject) action.getInput().get(0);
        String title = action.getTitle();
        NameBean nameBean = BubbleUtil.getNameBean(title, action.getDialogTitle());
        if (nameBean == null) {
            return;
        }
        SafeList.get(nameBean.getBubbleBeans(), index).ifPresent(bubbleBean -> {
            // Writes value into the first input object in place at the bubble's paramsKey path.
            JsonPath.from(bubbleBean.getParamsKey()).setValue(params, value);
            // The title shows showVal, not value, so display text and stored value can differ.
            String newTitle = TitleParamUtil.getNewTitle(title, showVal, bubbleBean);
            action.setTitle(newTitle);
            // Puts the same edited object back into slot 0, so the list holds the updated params.
            action.getInput().set(0, params);
        });
    }

    /**
     * backFillConditionByPath
     *
     * @param condition condition
     * @param index     index
     * @param displayVal displayVal
     * @param value     value
     */
    public static void backFillConditionByPath(ScenarioTriggerCondition condition, int index, String displayVal, Object value) {
        if (condition == null) {
            return;
        }
        // Edits the condition's own params object in place through the JSON path, then sets it
        // back.
        JsonObject params = condition.getParams();
        String title = condition.getTitle();
        NameBean nameBean = BubbleUtil.getNameBean(title);
        if (nameBean == null) {
            return;
        }
        SafeList.get(nameBean.getBubbleBeans(), index).ifPresent(bubbleBean -> {
            JsonPath.from(bubbleBean.getParamsKey()).setValue(params, value);
            // Only the bubble at index is rewritten in the title; other bubbles keep their text.
            String newTitle = TitleParamUtil.getNewTitle(title, displayVal, bubbleBean);
            condition.setTitle(newTitle);
            condition.setParams(params);
        });
    }

    /**
     * backFillEventByPath
     *
     * @param event  event
     * @param index  index
     * @param showVal showVal
     * @param value  value
     */
    public static void backFillEventByPath(ScenarioTriggerEvent event, int index, String showVal, Object value) {
        if (event == null) {
            return;
        }
        // Same in-place path edit as the condition variant, applied to the event's params.
        JsonObject params = event.getParams();
        String title = event.getTitle();
        NameBean nameBean = BubbleUtil.getNameBean(title);
        if (nameBean == null) {
            return;
        }
        SafeList.get(nameBean.getBubbleBeans(), index).ifPresent(bubbleBean -> {
            JsonPath.from(bubbleBean.getParamsKey()).setValue(params, value);
            // The title is rebuilt from the title read before the edit, with showVal in the
            // selected bubble.
            String newTitle = TitleParamUtil.getNewTitle(title, showVal, bubbleBean);
            event.setTitle(newTitle);
            event.setParams(params);
        });
    }
}
