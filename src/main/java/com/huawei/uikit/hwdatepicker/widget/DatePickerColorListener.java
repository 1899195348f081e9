/*
 * Color change listener whose onColorChange has an empty body, so notifications from the number
 * picker are received and ignored.
 */
package com.huawei.uikit.hwdatepicker.widget;

import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

class DatePickerColorListener implements HwAdvancedNumberPicker.OnColorChangeListener {
    final HwDatePicker picker;

    DatePickerColorListener(HwDatePicker hwDatePicker) {
        this.picker = hwDatePicker;
    }

    @Override
    public void onColorChange(HwAdvancedNumberPicker picker) {
    }
}
