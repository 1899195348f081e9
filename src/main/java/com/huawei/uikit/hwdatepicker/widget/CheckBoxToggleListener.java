/*
 * Click listener that inverts the date picker's checkbox on each click of its view.
 */
package com.huawei.uikit.hwdatepicker.widget;

import android.view.View;

class CheckBoxToggleListener implements View.OnClickListener {
    final HwDatePicker picker;

    CheckBoxToggleListener(HwDatePicker hwDatePicker) {
        this.picker = hwDatePicker;
    }

    @Override
    public void onClick(View view) {
        this.picker.mCheckBox.setChecked(!this.picker.mCheckBox.isChecked());
    }
}
