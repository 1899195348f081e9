/*
 * A switch for skipping holidays that must sit directly after a weekly picker item in the dialog's
 * drawable list. While parsing, it links itself to that picker in both directions. When clicked,
 * it either refreshes the picker or invalidates the picker's hint.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;

class UISkipHolidaySwitchButton extends UISwitchButton {
    UIWeeklyPickerPopupItem mWeeklyPickerPopupItem;

    public UISkipHolidaySwitchButton(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public String getUIResult() {
        // Shows the workday label only while checked, and an empty string otherwise.
        return isChecked() ? getString(R.string.hiscenario_law_work_day) : "";
    }

    @Override
    public void onClick() {
        super.onClick();
        // The check state is read after super.onClick has run.
        if (this.checked) {
            mDlg.notifyItemChanged(mWeeklyPickerPopupItem);
        } else {
            mWeeklyPickerPopupItem.invalidateHint();
        }
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(jsonObject, ctx);
        // Position 0 has no item before it, so parsing fails instead of indexing at -1.
        if (mPosition == 0) {
            throw new GsonUtilException("No UIPopupItem before UISkipHolidaySwitchButton");
        }
        UIDlgItem it = mDlg.mDrawableItems.get(mPosition - 1);
        if (!(it instanceof UIWeeklyPickerPopupItem)) {
            throw new GsonUtilException("No UIPopupItem before UISkipHolidaySwitchButton");
        }
        mWeeklyPickerPopupItem = FindBugs.cast(it);
        // The back-link lets the weekly picker reach this switch.
        mWeeklyPickerPopupItem.mSkipHolidaySwitchButton = this;
    }
}
