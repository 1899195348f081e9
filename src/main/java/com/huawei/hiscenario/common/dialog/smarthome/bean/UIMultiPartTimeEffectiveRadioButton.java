/*
 * A radio-button option that reports an empty UI result, treats any compared value as equal, and
 * delegates loading and saving to its sub-items. While parsing, it registers itself with the item
 * directly before it in the dialog's drawable list, and that item must be a
 * UIAllDayMultiEffectiveRadioButton, which pairs the two options. Clicking it refreshes the
 * confirm button.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

public class UIMultiPartTimeEffectiveRadioButton extends UIRadioButton {
    public UIMultiPartTimeEffectiveRadioButton(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }

    @Override
    public String getUIResult() {
        return "";
    }

    @Override
    public void loadData() {
        super.loadSubItemData();
    }

    @Override
    public void onClick() {
        super.onClick();
        // Runs after the parent's click handling, so the confirm button state is computed from the
        // new selection.
        updateConfirmButton();
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        super.onUpdateUI(baseViewHolder);
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx uiParseCtx) throws GsonUtilException {
        super.parseJson(jsonObject, uiParseCtx);
        // mPosition - 1 is the slot just before this one, so the all-day button must be parsed and
        // placed immediately ahead of this item.
        UIDlgItem dlgItem = mDlg.mDrawableItems.get(mPosition - 1);
        if (!(dlgItem instanceof UIAllDayMultiEffectiveRadioButton)) {
            throw new GsonUtilException("No item before UIAllDayMultiEffectiveRadioButton");
        }
        UIAllDayMultiEffectiveRadioButton allDayMultiEffectiveRadioButton = (UIAllDayMultiEffectiveRadioButton) dlgItem;
        allDayMultiEffectiveRadioButton.setUIMultiPartTimeEffectiveRadioButton(this);
    }

    @Override
    public void saveData() {
        super.saveSubItemData();
    }

    @Override
    public boolean valueEquals(Object object) {
        // Returns true for any argument, including null.
        return true;
    }
}
