/*
 * A dialog built from a popup item that adds nothing to UIDlg.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

public class UIMapSdkNotInstalledDlg extends UIDlg {
    public UIMapSdkNotInstalledDlg(UIPopupItem popupItem) {
        super(popupItem);
    }
}
