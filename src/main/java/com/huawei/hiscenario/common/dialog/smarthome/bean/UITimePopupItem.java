/*
 * Popup item whose display text is the sub-dialog's UI result; a null result throws
 * NullPointerException.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import java.util.Objects;

class UITimePopupItem extends UIPopupItem {
    public UITimePopupItem(UIDlg uiDlg) {
        super(uiDlg);
    }

    @Override
    public String getUIResult() {
        return Objects.requireNonNull(mSubDlg.getUIResult());
    }
}
