/*
 * Subsystem checkbox whose result and inner result are both the inherited value field. When
 * conflict data is saved, it sends the window a write-back that carries the values only if the
 * checkbox is selected.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

public class UISubSystemCheckbox extends UIActionEnableCheckbox {

    public UISubSystemCheckbox(UIConflictGroup uiConflictGroup) {
        super(uiConflictGroup);
    }

    public UISubSystemCheckbox(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public Object getInnerResult() {
        return this.value;
    }

    @Override
    public Object getResult() {
        return this.value;
    }

    @Override
    public void saveConflictData(boolean selectedValue) {
        UIWriteBack saveData = new UIWriteBack();
        saveData.dlgItem = this;
        // When not selected, the write-back carries only the item, so its value, show value and
        // inner value stay at the defaults of a new UIWriteBack.
        if (selectedValue) {
            saveData.value = getResult();
            saveData.showValue = getUIResult();
            saveData.innerValue = getInnerResult();
        }
        this.getDlgWnd().onSaveConflictData(saveData, selectedValue);
    }
}
