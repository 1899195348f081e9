/*
 * Connects the dialog UI's load and save callbacks to a DialogActionMapper that holds the action's
 * capability JSON. prepareActionData must run first: it creates the mapper and loads it from the
 * editor's actions path, data info and actions, and every other callback dereferences
 * actionHelper. Saves update the mapper and then copy the matching action object back into the
 * editor through fillBackValue. Loads read values and enabled flags out of the mapper's
 * capabilityActions, some through JsonPath queries. onPreSaveData disables all editor actions, and
 * onSaveDataDone rebuilds the editor title.
 */
package com.huawei.hiscenario.create.devicecapablity;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionTitleEditor;
import com.huawei.hiscenario.DialogActionMapper;
import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioPopupItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;

public abstract class AddActionActivityBase<T extends ActionTitleEditor> extends AddActionEventActivity<T> {

    public DialogActionMapper actionHelper;

    public AddActionActivityBase(T editor) {
        super(editor);
    }

    /**
     * Overridable factory; each prepareActionData call replaces any earlier mapper with a new one
     * from here.
     */
    public DialogActionMapper createActionHelper() {
        return new DialogActionMapper();
    }

    @Override
    public void prepareActionData(JsonObject module, String startPageId, DialogParams dialogParams)
        throws GsonUtilException {
        actionHelper = createActionHelper();
        String actionPath = ((ActionTitleEditor) actionData).buildActionsPath();
        actionHelper.load(actionPath, ((ActionTitleEditor) actionData).dataInfo,
            ((ActionTitleEditor) actionData).actions);
    }

    @Override
    public final void onSaveData(UIWriteBack writeBack) {
        actionHelper.applyItemValue(writeBack);
        writeBackAction(writeBack);
    }

    @Override
    public final void onPreSaveData() {
        ((ActionTitleEditor) actionData).disableAllActions();
    }

    @Override
    public final Object onLoadData(UIListMetaInfo rootDlgItem) {
        return actionHelper.getItemValue(rootDlgItem);
    }

    @Override
    public final void onSaveActionEnabled(UIWriteBack writeBack, boolean isEnabled) {
        // Disabling only updates the mapper; the editor's copy of the action is left as it was.
        actionHelper.setItemEnabled(writeBack, isEnabled);
        // for action, only actived(selected) action can be persisted
        if (isEnabled) {
            writeBackAction(writeBack);
        }
    }

    @Override
    public final void onSaveConflictData(UIWriteBack writeBack, boolean isEnabled) {
        // Conflict items follow the same rule: the mapper always gets the value, and only enabled
        // items are written back to the editor.
        actionHelper.setItemValue(writeBack, isEnabled);
        if (isEnabled) {
            writeBackAction(writeBack);
        }
    }

    @Override
    public final boolean onLoadActionEnabled(UIListMetaInfo rootDlgItem) {
        // Maps the dialog item id to a capabilityId and reads that action's enabled flag with a
        // query such as "actions[capabilityId|abc].enabled". Only Boolean true counts, so a
        // missing or non-boolean flag yields false.
        String capabilityId = (String) actionHelper.idToCapabilityId.get(rootDlgItem.getId());
        if (TextUtils.isEmpty(capabilityId)) {
            FastLogger.warn("No capabilityId to determine action");
            return false;
        }
        Object enabled = JsonPath.from("actions[capabilityId|" + capabilityId + "].enabled")
            .getValue(actionHelper.capabilityActions);
        return Boolean.TRUE.equals(enabled);
    }

    @Override
    public final Object onLoadEventData(UIListMetaInfo rootDlgItem) {
        return actionHelper.resolveItemValue(rootDlgItem);
    }

    @Override
    public final String onLoadVisitPosition() {
        // the first enabled capability among setMove1 .. setMove6
        for (int i = 1; i <= 6; i++) {
            // The first enabled position wins. For example, if only setMove3 and setMove5 are
            // enabled, "setMove3" is returned; if none is enabled, the result is null.
            String visitPosition = "setMove" + i;
            Object enabled = JsonPath.from("actions[capabilityId|" + visitPosition + "].enabled")
                .getValue(actionHelper.capabilityActions);
            if (Boolean.TRUE.equals(enabled)) {
                return visitPosition;
            }
        }
        FastLogger.debug("No visitPosition selected");
        return null;
    }

    @Override
    public final void onSaveVisitPosition(UIWriteBack writeBack) {
        actionHelper.selectVisitPosition(writeBack);
        // The mapper selection always happens, but the editor is updated only when the writeBack
        // has its own non-empty id.
        if (!TextUtils.isEmpty(writeBack.getId())) {
            writeBackVisitPosition(writeBack);
        }
    }

    @Override
    public final void onSaveDataDone(String module, JsonArray input) {
        ((ActionTitleEditor) actionData).buildTitle();
    }

    /**
     * Visit positions are looked up among the capability actions, while ordinary actions below use
     * the sub-action lookup.
     */
    public final void writeBackVisitPosition(UIWriteBack writeBack) {
        writeBackWithLookup(writeBack, actionHelper::getCapabilityAction);
    }

    public final void writeBackAction(UIWriteBack writeBack) {
        writeBackWithLookup(writeBack, actionHelper::getSubAction);
    }

    public final void writeBackWithLookup(UIWriteBack writeBack, Function<String, JsonObject> lookup) {
        // Falls back to the dialog item's id when the writeBack has no id of its own.
        String id = writeBack.getId() == null ? writeBack.getDlgItem().getId() : writeBack.getId();
        JsonObject value = lookup.apply(id);
        // If nothing matches, the lookup is retried with the dialog item's checked child and then,
        // for a radio popup, with that popup's checked child. A value found this way is marked
        // enabled, and a radio popup with no checked child ends the write-back.
        if (value == null) {
            UIListMetaInfo parent = writeBack.getDlgItem();
            if (parent != null) {
                UIListMetaInfo checked = PackageUtils.getCheckedDialogItem(parent);
                if (checked != null) {
                    value = lookup.apply(checked.getId());
                    if (value == null && checked instanceof UIRadioPopupItem) {
                        UIRadioPopupItem radioItem = (UIRadioPopupItem) checked;
                        UIListMetaInfo checkedRadioPopup = PackageUtils.getCheckedDialogItem(radioItem);
                        if (checkedRadioPopup != null) {
                            value = lookup.apply(checkedRadioPopup.getId());
                        } else {
                            return;
                        }
                    }
                    if (value != null) {
                        // mark the action to be persisted
                        value.addProperty("enabled", true);
                    }
                }
            }
        }
        if (value == null) {
            return;
        }
        // The action is copied back into the editor only when it has a title; without one, nothing
        // is written.
        String title = GsonUtils.optString(value, "title");
        if (title != null && actionData instanceof ActionTitleEditor) {
            ((ActionTitleEditor) actionData).fillBackValue(writeBack, value, title);
        }
    }
}
