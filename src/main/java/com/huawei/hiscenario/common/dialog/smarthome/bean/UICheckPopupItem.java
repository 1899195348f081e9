/*
 * Popup row inside a check dialog that opens a nested UICheckDlg, shows only its name and hint,
 * and reports confirmability straight from that sub-dialog's canBeConfirmedImpl, where the 20-item
 * limit and at-least-one-checked rules apply.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.util.FindBugs;

class UICheckPopupItem extends UIPopupItem {
    public UICheckPopupItem(UIDlg parent) {
        super(parent);
    }

    @Override
    public boolean canDlgBeConfirmed() {
        UICheckDlg cd = (UICheckDlg) FindBugs.cast(mSubDlg);
        return cd.canBeConfirmedImpl();
    }

    @Override
    public UIDlg newSubDlg(JsonObject jsonObj) throws GsonUtilException {
        return new UICheckDlg(this);
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        updateUIName(helper);
        updateUIHint(helper);
    }
}
