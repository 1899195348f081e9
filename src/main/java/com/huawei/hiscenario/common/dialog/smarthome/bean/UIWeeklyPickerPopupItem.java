/*
 * Popup row that wraps the weekly day picker together with a skip-holiday switch. While the switch
 * is checked, the row's result and display text are empty, and its hint shows the switch's own
 * text instead. Confirming the day dialog unchecks the switch, so the two choices exclude each
 * other. saveData sends the result and the inner result to the dialog window.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

class UIWeeklyPickerPopupItem extends UIPopupItem {


    UISkipHolidaySwitchButton mSkipHolidaySwitchButton;

    public UIWeeklyPickerPopupItem(UIDlg parent) {
        super(parent);
    }

    @Override
    public Object getInnerResult() {
        return super.getInnerResult();
    }

    @Override
    public Object getResult() {
        if (mSkipHolidaySwitchButton.isChecked()) {
            return "";
        }
        return super.getResult();
    }

    @Override
    public String getUIResult() {
        if (mSkipHolidaySwitchButton.isChecked()) {
            return "";
        }
        return super.getUIResult();
    }

    @Override
    public boolean onSubDlgConfirm() {
        super.onSubDlgConfirm();
        // once weeklyPickPickerDlg clicked " confirm ", uncheck UISkipHolidaySwitchButton
        mSkipHolidaySwitchButton.setChecked(false);
        // Returns false whatever the superclass confirm returned.
        return false;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        if (mSkipHolidaySwitchButton.isChecked()) {
            hint = mSkipHolidaySwitchButton.getUIResult();
        }
        super.onUpdateUI(baseViewHolder);
    }
    
    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(jsonObject, ctx);
        if (!(mSubDlg instanceof UIWeeklyPickerDlg)) {
            throw new GsonUtilException(
                "Sub dlg of UIWeeklyPickerPopupItem must be UIWeeklyPickerDlg");
        }
    }

    @Override
    public void saveData() {
        UIWriteBack uiWriteBack = new UIWriteBack();
        uiWriteBack.dlgItem = this;
        // getResult returns an empty string here while the skip-holiday switch is checked.
        uiWriteBack.value = getResult();
        uiWriteBack.innerValue = getInnerResult();
        getDlgWnd().onSaveData(uiWriteBack);
    }
}
