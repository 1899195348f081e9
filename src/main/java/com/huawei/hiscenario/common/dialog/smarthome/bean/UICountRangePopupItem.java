/*
 * Popup row whose getters and bind step defer to UIPopupItem, adding its own save path and a fixed
 * confirm answer.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class UICountRangePopupItem extends UIPopupItem {
    public UICountRangePopupItem(UIDlg uid) {
        super(uid);
    }

    @Override
    public Object getInnerResult() {
        return super.getInnerResult();
    }

    @Override
    public Object getResult() {
        return super.getResult();
    }

    @Override
    public String getUIResult() {
        return super.getUIResult();
    }

    @Override
    public boolean onSubDlgConfirm() {
        // The base confirm logic still runs, but false is returned whatever it returned.
        super.onSubDlgConfirm();
        return false;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        super.onUpdateUI(baseViewHolder);
    }

    @Override
    public void saveData() {
        // Packs this row, its result and its inner result into a UIWriteBack and hands it to the
        // dialog window's onSaveData; both results are evaluated at save time.
        UIWriteBack uIWriteBack = new UIWriteBack();
        uIWriteBack.dlgItem = this;
        uIWriteBack.value = getResult();
        uIWriteBack.innerValue = getInnerResult();
        getDlgWnd().onSaveData(uIWriteBack);
    }
}
