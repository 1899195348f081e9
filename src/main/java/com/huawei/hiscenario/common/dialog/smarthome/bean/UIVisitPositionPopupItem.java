/*
 * Conflict popup item that loads and saves the visit position through the dialog window.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;

class UIVisitPositionPopupItem extends UIConflictPopupItem {
    public UIVisitPositionPopupItem(UIConflictGroup uiConflictGroup) {
        super(uiConflictGroup);
    }

    @Override
    public boolean loadConflictData() {
        String def = getDlgWnd().onLoadVisitPosition();
        // Returns whether the sub-dialog accepted the stored value.
        return mSubDlg.setValue(def);
    }

    @Override
    public void saveConflictData(boolean onCancel) {
        Object result = getResult();
        UIWriteBack wb = new UIWriteBack();
        // The id is set only when the result is a String and is null otherwise; onCancel is not
        // consulted.
        wb.id = result instanceof String ? (String) FindBugs.cast(result) : null;
        wb.showValue = getUIResult();
        getDlgWnd().onSaveVisitPosition(wb);
    }

    @Override
    public void onClick() {
        // The shared helper receives the normal click as a callback, together with a tip string.
        UIRadioToastPopupItem.onClick(this, () -> super.onClick(), R.string.hiscenario_camera_no_visitpoint_tips1);
    }
}
