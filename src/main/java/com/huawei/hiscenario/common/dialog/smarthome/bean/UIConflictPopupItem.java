/*
 * A popup item inside a conflict group. Loading hands the window's stored data to the sub-dialog
 * and counts the item as checked when the sub-dialog accepts it. Confirming the sub-dialog checks
 * the item in the group, which clears conflicting items. The hint is shown only while the item is
 * checked.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

public class UIConflictPopupItem extends UIPopupItem implements UIConflictItem {
    public UIConflictPopupItem(UIConflictGroup conflictGroup) {
        super(conflictGroup);
    }

    @Override
    public boolean loadConflictData() {
        Object rawValue = getDlgWnd().onLoadData(this);
        // The result of setValue is what UIConflictGroup.loadData uses to decide whether this item
        // is checked.
        return mSubDlg.setValue(rawValue);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        updateUIName(holder);
        if (mConflictGroup.isItemChecked(this)) {
            updateUIHint(holder);
        } else {
            clearUIHint(holder);
        }
    }

    @Override
    public boolean onSubDlgConfirm() {
        super.onSubDlgConfirm();
        // The group is told only after the superclass has handled the confirm, so conflicting
        // items are cleared after this item takes its value.
        mConflictGroup.onItemChecked(this);
        // Returns false whatever the superclass returned.
        return false;
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(json, ctx);
    }

    @Override
    public void clearForConflict() {
        // Clearing is handed to the sub-dialog, which holds the item's value.
        mSubDlg.clearForConflict();
    }
}
