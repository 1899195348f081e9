/*
 * A checkbox whose checked state mirrors an action's enabled flag, which is kept by the owning
 * dialog window. loadConflictData asks the window for the flag and copies it into checked.
 * saveConflictData wraps a given flag and the item's name in a UIWriteBack for the window. A click
 * toggles through the parent class and then reports the resulting state to the conflict handling.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

/**
 * 动作生效状态复选框
 *
 */
public class UIActionEnableCheckbox extends UICheckBox implements UIConflictItem {
    public UIActionEnableCheckbox(UIDlg dlg) {
        super(dlg);
    }

    public UIActionEnableCheckbox(UIConflictGroup checkBoxGroup) {
        super(checkBoxGroup);
    }

    @Override
    public Object getInnerResult() {
        return this.checked;
    }

    @Override
    public boolean loadConflictData() {
        boolean enabled = getDlgWnd().onLoadActionEnabled(this);
        setChecked(enabled);
        return enabled;
    }

    @Override
    public void saveConflictData(boolean enable) {
        UIWriteBack back = new UIWriteBack();
        back.dlgItem = this;
        back.value = enable;
        back.innerValue = enable;
        // The item's name, not the flag, is the text shown for this entry.
        back.showValue = getUIResult();
        getDlgWnd().onSaveActionEnabled(back, enable);
    }

    @Override
    public Object getResult() {
        return this.checked;
    }

    @Override
    public String getUIResult() {
        return this.name;
    }

    @Override
    public void onClick() {
        super.onClick();
        // Runs after super.onClick so the conflict logic sees the toggled value; if the parent's
        // limit check refused the toggle, the unchanged state is passed on.
        onConflictItemChecked(checked);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        super.onUpdateUI(holder);
    }

    @Override
    public void parseJson(JsonObject node, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(node, ctx);
    }


}
