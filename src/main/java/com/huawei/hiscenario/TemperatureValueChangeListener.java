/*
 * Saves the picker's chosen value into the TemperaturePickerView as an unscaled level.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.view.temperaturepickerview.TemperaturePickerView;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

public final class TemperatureValueChangeListener
        implements HwAdvancedNumberPicker.OnValueChangeListener {
    public final TemperaturePickerView pickerView;
    public final int scale;
    public final int offset;

    public TemperatureValueChangeListener(final TemperaturePickerView temperaturePickerView,
            final int scale, final int offset) {
        super();
        pickerView = temperaturePickerView;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public void onValueChange(final HwAdvancedNumberPicker hwAdvancedNumberPicker,
            final int oldValue, final int newValue) {
        // Uses the same index mapping as TemperatureFormatter but without factor. For example,
        // newValue 10, scale 2 and offset 16 store 36, while the label shows 36 * factor.
        pickerView.value = newValue * scale + offset;
    }
}
