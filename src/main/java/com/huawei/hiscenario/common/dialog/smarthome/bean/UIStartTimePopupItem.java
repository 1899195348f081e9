/*
 * Popup item for a start time whose sub-dialog must be a UITimePickerDlg. It shows no result text
 * of its own. Each time the view is refreshed, it updates the confirm button.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

class UIStartTimePopupItem extends UIPopupItem {
    public UIStartTimePopupItem(UIRadioGroup group) {
        super(group);
    }

    public UIStartTimePopupItem(UIDlg dlg) {
        super(dlg);
    }

    public UIStartTimePopupItem(UIConflictGroup group) {
        super(group);
    }

    @Override
    public String getUIResult() {
        return "";
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        super.onUpdateUI(helper);
        // Called after the inherited refresh, so the button state reflects the updated item.
        updateConfirmButton();
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(jsonObject, ctx);
        // Checked after super.parseJson, because that call builds mSubDlg.
        if (!(mSubDlg instanceof UITimePickerDlg)) {
            throw new GsonUtilException("Sub dlg for UIStartTimePopupItem must be TimePickerDlg");
        }
    }
}
