/*
 * An edit dialog popup item whose only difference is reporting the input text box list type.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

class UIInputTextBoxPopupItem extends UIEditDialogPopupItem {
    public UIInputTextBoxPopupItem(UIDlg owner) {
        super(owner);
    }

    public UIInputTextBoxPopupItem(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    public UIInputTextBoxPopupItem(UIConflictGroup conflictGroupOwner) {
        super(conflictGroupOwner);
    }

    @Override
    public UIListMetaInfo.UIType getUiType() {
        return UIListMetaInfo.UIType.INPUT_TEXT_BOX;
    }
}
