/*
 * Radio button for the part-time choice; it shows no text of its own and passes loading and saving
 * to its sub-items.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

/**
 * 时段生效Radio Item。
 *
 */
public class UIPartTimeEffectiveRadioButton extends UIRadioButton {
    public UIPartTimeEffectiveRadioButton(UIRadioGroup parentItem) {
        super(parentItem);
    }

    @Override
    public boolean valueEquals(Object value) {
        // 该RadioButton不根据value值来决定选中状态
        return true;
    }

    @Override
    public String getUIResult() {
        return "";
    }

    @Override
    public void loadData() {
        loadSubItemData();
    }

    @Override
    public void onClick() {
        super.onClick();
        // After the base click, the confirm button is refreshed.
        updateConfirmButton();
    }

    @Override
    public void saveData() {
        saveSubItemData();
    }
}
