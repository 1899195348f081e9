/*
 * A popup entry that behaves as one choice in a radio group. Its checked state is read from the
 * group, and confirming its sub dialog selects it there. Its hint shows only while it is checked,
 * and getUIResult throws otherwise.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UIRadioPopupItem extends UIPopupItem implements UIRadioItem {
    public UIRadioPopupItem(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }

    @Override
    public String getUIResult() {
        if (!isChecked()) {
            throw new IllegalStateException("UIRadioPopupItem is unchecked");
        }
        return super.getUIResult();
    }

    @Override
    public boolean isChecked() {
        return mRadioGroup.isItemChecked(this);
    }

    /**
     * Returns true only when the popup itself sits in a radio dialog.
     */
    @Override
    public boolean onSubDlgConfirm() {
        super.onSubDlgConfirm();
        mRadioGroup.onItemChecked(this);
        return mDlg instanceof UIRadioDlg;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        updateUIName(baseViewHolder);
        if (isChecked()) {
            updateUIHint(baseViewHolder);
        } else {
            clearUIHint(baseViewHolder);
        }
    }
}
