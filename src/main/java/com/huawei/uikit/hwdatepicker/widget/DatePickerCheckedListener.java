/*
 * Reacts to the date picker's checkbox by storing the inverse of its state in mUnchecked, then
 * refreshing the spinners and the display.
 */
package com.huawei.uikit.hwdatepicker.widget;

import android.widget.CompoundButton;

class DatePickerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final HwDatePicker picker;

    DatePickerCheckedListener(HwDatePicker hwDatePicker) {
        this.picker = hwDatePicker;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        // The flag is set before both updates so that they read the new state.
        this.picker.mUnchecked = !isChecked;
        this.picker.updateSpinners();
        this.picker.updateDisplay();
    }
}
