/*
 * Base for dialogs that add device actions, generic over a state object T that builds the actions
 * path, holds the actions and builds titles. initWithParams creates a DialogActionMapper through
 * createHelper and loads it from the state, so dataHelper is null until it runs and every callback
 * here depends on it. Loads and saves of item values, enabled flags and visit positions are
 * forwarded to the mapper. After a successful save, the matching action's title is pushed back
 * through dialogState.fillBackValue. onPreSaveData runs the state's disableAllActions before
 * saves, and onSaveDataDone rebuilds the title from the state.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.ActionTitleEditor;
import com.huawei.hiscenario.DialogActionMapper;
import com.huawei.hiscenario.SmartHomeDialogBase;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;

public class AddActionDialogBase<T extends ActionTitleEditor> extends SmartHomeDialogBase<T> {
    /**
     * Null until initWithParams assigns it.
     */
    public DialogActionMapper dataHelper;

    public AddActionDialogBase(DialogParams dialogParams, T dialogState) {
        super(dialogParams, dialogState);
    }

    @Override
    public void initWithParams(JsonObject dataInfo, String actionPaths, DialogParams dialogParams)
        throws GsonUtilException {
        // Subclasses can override createHelper to supply their own mapper.
        dataHelper = createHelper();

        // The path comes from dialogState, not from the actionPaths argument, which the event and
        // condition subclasses pass as null.
        String actionsPath = dialogState.buildActionsPath();
        dataHelper.load(actionsPath, dialogState.dataInfo, dialogState.actions);
        // The checked capability id from the dialog parameters becomes the mapper's root id.
        dataHelper.rootId = dialogParams.getCheckedCapabilityId();
    }

    public DialogActionMapper createHelper() {
        return new DialogActionMapper();
    }

    @Override
    public final FragmentManager getFragmentManagerForChildren() {
        return getChildFragmentManager();
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        super.onClick(view);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final Object onLoadData(UIListMetaInfo itemInfo) {
        return dataHelper.getItemValue(itemInfo);
    }

    @Override
    public final Object onLoadEventData(UIListMetaInfo itemInfo) {
        return dataHelper.resolveItemValue(itemInfo);
    }

    @Override
    public final boolean onLoadActionEnabled(UIListMetaInfo info) {
        DialogActionMapper helper = dataHelper;
        // Maps the list item's id to its capability id; an item with no mapping is reported as
        // disabled after a warning.
        String capabilityId = (String) helper.idToCapabilityId.get(info.getId());
        boolean enabled;
        if (TextUtils.isEmpty(capabilityId)) {
            FastLogger.warn("No capabilityId to determine action");
            enabled = false;
        } else {
            // For capability id "light" the path is "actions[capabilityId|light].enabled", read
            // from capabilityActions.
            String enabledPath = "actions[capabilityId|" + capabilityId + "].enabled";
            Object value = JsonPath.from(enabledPath).getValue(helper.capabilityActions);
            // Only a Boolean TRUE counts; a missing value, false or any non-Boolean value gives
            // false.
            enabled = Boolean.TRUE.equals(value);
        }
        return enabled;
    }

    @Override
    public final void onSaveData(UIWriteBack back) {
        dataHelper.applyItemValue(back);
        // Refreshes the action's title after the value has been applied.
        notifyActionTitle(back);
    }

    @Override
    public final void onSaveConflictData(UIWriteBack conflictItem, boolean confirmed) {
        dataHelper.setItemValue(conflictItem, confirmed);
        // The title is refreshed only when the user confirmed the conflicting value.
        if (confirmed) {
            notifyActionTitle(conflictItem);
        }
    }

    @Override
    public final void onSaveActionEnabled(UIWriteBack item, boolean enabled) {
        dataHelper.setItemEnabled(item, enabled);
        // Only enabling refreshes the title; disabling leaves it as it is.
        if (enabled) {
            notifyActionTitle(item);
        }
    }

    @Override
    public final String onLoadVisitPosition() {
        DialogActionMapper helper = dataHelper;
        // 依次检查setMove1到setMove6中已启用的一项
        for (int index = 1; index <= 6; index++) {
            String position = "setMove" + index;
            String enabledPath = "actions[capabilityId|" + position + "].enabled";
            Object value = JsonPath.from(enabledPath).getValue(helper.capabilityActions);
            if (Boolean.TRUE.equals(value)) {
                return position;
            }
        }
        FastLogger.debug("No visitPosition selected");
        return null;
    }

    @Override
    public final void onSaveVisitPosition(UIWriteBack back) {
        dataHelper.selectVisitPosition(back);
        // A write-back without an id selects the position but does not refresh any title.
        if (!TextUtils.isEmpty(back.getId())) {
            notifyVisitPositionTitle(back);
        }
    }

    @Override
    public final void onPreSaveData() {
        // Runs before item saves arrive and hands off to the state's disableAllActions.
        dialogState.disableAllActions();
    }

    @Override
    public final void onSaveDataDone(String desc, JsonArray descParams) {
        // desc and descParams are not used; the title is rebuilt from the state alone.
        dialogState.buildTitle();
    }

    public final void notifyActionTitle(UIWriteBack back) {
        // Uses the write-back's id, or the dialog item's id when that is null, to find the
        // sub-action; nothing is filled when no action or no title is found.
        JsonObject actionInfo = dataHelper.getSubAction(back.getId() == null ? back.getDlgItem().getId() : back.getId());
        if (actionInfo != null) {
            String title = GsonUtils.optString(actionInfo, "title");
            if (title != null) {
                dialogState.fillBackValue(back, actionInfo, title);
            }
        }
    }

    public final void notifyVisitPositionTitle(UIWriteBack back) {
        // Same lookup as notifyActionTitle, but against the capability-level action instead of a
        // sub-action.
        JsonObject actionInfo = dataHelper.getCapabilityAction(back.getId() == null ? back.getDlgItem().getId() : back.getId());
        if (actionInfo != null) {
            String title = GsonUtils.optString(actionInfo, "title");
            if (title != null) {
                dialogState.fillBackValue(back, actionInfo, title);
            }
        }
    }
}
