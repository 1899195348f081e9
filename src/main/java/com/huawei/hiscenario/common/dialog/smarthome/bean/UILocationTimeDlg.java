/*
 * A time dialog whose first top-level item is the time and whose second is the repeat rule.
 * saveData writes the time back, saves the repeat rule, then reports a combined label, so the
 * dialog needs at least two top-level items.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.huawei.hiscenario.TextConcat;

class UILocationTimeDlg extends UITimeDlg {
    public UILocationTimeDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    @Override
    public void saveData() {
        // The order matters: the time write-back and the repeat save happen before onSaveDataDone
        // closes out the save.
        saveTime();
        saveRepeat(mTopLevelItems.get(1));
        String timeResult = mTopLevelItems.get(0).getUIResult();
        String repeatResult = mTopLevelItems.get(1).getUIResult();
        // The label puts the repeat text first, then a space, then the time text.
        String showName = TextConcat.concat(repeatResult, " ", timeResult);
        mDlgWnd.onSaveDataDone(showName, null);
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Wraps the time item's raw, inner and display results in one write-back and hands it to the
     * dialog window.
     */
    public void saveTime() {
        UIDlgItem dlgItem = mTopLevelItems.get(0);
        UIWriteBack writeBack = new UIWriteBack();
        writeBack.dlgItem = dlgItem;
        writeBack.value = dlgItem.getResult();
        writeBack.innerValue = dlgItem.getInnerResult();
        writeBack.showValue = dlgItem.getUIResult();
        mDlgWnd.onSaveData(writeBack);
    }
}
