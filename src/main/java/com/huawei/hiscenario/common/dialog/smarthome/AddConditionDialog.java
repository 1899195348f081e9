/*
 * Dialog for adding a condition, using a ConditionActionsBuilder as its state. Initialization
 * moves the state's events into its actions before the base class loads the mapper from those
 * actions. showDlg first lets the page controller handle navigation. When going back with a ready
 * title and at least one action, it sends the first action's JSON to the parent as selected
 * parameters, with flags taken from the bubble bean. It then dismisses the dialog.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.ConditionActionsBuilder;
import com.huawei.hiscenario.DialogActionMapper;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.params.GenericParams;

public class AddConditionDialog extends AddActionDialogBase<ConditionActionsBuilder> {
    public AddConditionDialog(DialogParams dialogParams) {
        super(dialogParams, new ConditionActionsBuilder());
    }

    @Override
    public final void initWithParams(JsonObject param, String childPath, DialogParams paramHelper)
        throws GsonUtilException {
        // Must run before super.initWithParams, because the base class loads the mapper from
        // dialogState.actions.
        dialogState.moveEventsToActions();
        // The child path is replaced by null; the base class builds its own path from the state.
        super.initWithParams(param, null, paramHelper);
    }

    @Override
    public final DialogActionMapper createHelper() {
        // Returns the same plain mapper the base class would create.
        return new DialogActionMapper();
    }

    @Override
    public final void showDlg(UIDlg child, boolean newPage, boolean goBack) {
        // When the controller handles the navigation and returns true, the dialog stays open.
        if (dialogHelper.showDlg(child, newPage, goBack, dialogState.titleView)) {
            return;
        }
        // Any other case, such as moving forward or having no actions, skips the callback and goes
        // straight to dismiss.
        if (goBack && dialogState.titleReady && dialogState.actions.size() > 0) {
            JsonObject event = null;
            try {
                event = GsonUtils.getJsonObject(dialogState.actions, 0);
            } catch (GsonUtilException e) {
                FastLogger.error("get event failed");
            }
            // If reading the first action failed, the method returns without calling dismiss.
            if (event == null) {
                return;
            }
            // The whole first action object, serialized as JSON, is sent as the show value.
            String showValue = event.toString();
            GenericParams params = new GenericParams();
            params.setPosition(dialogParams.getPosition());
            params.setIndex(dialogParams.getIndex());
            params.setShowVal(showValue);
            // Example: a bubble bean with isEventCondition true and isActionCondition false gives
            // additionalConditions true and actionCondition false; with no bubble bean both flags
            // are false.
            boolean isAdditionalConditions = dialogParams.getBubbleBean() != null && (dialogParams.getBubbleBean().isEventCondition()
                || dialogParams.getBubbleBean().isActionCondition());
            params.setAdditionalConditionsFlag(isAdditionalConditions);
            boolean actionConditionFlag = false;
            if (dialogParams.getBubbleBean() != null) {
                actionConditionFlag = dialogParams.getBubbleBean().isActionCondition();
            }
            params.setActionCondition(actionConditionFlag);
            // parentCallback is set in onAttach only when the parent fragment implements the
            // listener.
            if (parentCallback != null) {
                parentCallback.onParamsSelected(params);
            }
        }
        dismiss();
    }
}
