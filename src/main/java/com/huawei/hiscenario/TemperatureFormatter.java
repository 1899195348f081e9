/*
 * Formats a number-picker index as a Celsius label. The index is mapped to (value * scale +
 * offset) * factor, and the result is cut to as many decimals as factor shows.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.temperaturepickerview.TemperaturePickerView;
import com.huawei.uikit.hwadvancednumberpicker.utils.HwFormatter;

import java.math.BigDecimal;

public final class TemperatureFormatter implements HwFormatter {
    public final TemperaturePickerView pickerView;
    public final int scale;
    public final int offset;
    public final double factor;

    public TemperatureFormatter(final TemperaturePickerView temperaturePickerView, final int scale,
            final int offset, final double factor) {
        super();
        pickerView = temperaturePickerView;
        this.scale = scale;
        this.offset = offset;
        this.factor = factor;
    }

    @Override
    public String format(final int value) {
        // The decimal count is the number of digits after the point in factor's string. For
        // example, factor 0.5 gives "0.5", so 3 - 1 - 1 = 1 decimal; with value 10, scale 2 and
        // offset 16, the result is (20 + 16) * 0.5 = 18.0, shown as "18.0". ROUND_DOWN truncates
        // rather than rounds.
        final BigDecimal rounded = new BigDecimal((String.valueOf((value * scale + offset) * factor)))
                .setScale(String.valueOf(factor).length() - String.valueOf(factor).indexOf(".") - 1,
                    BigDecimal.ROUND_DOWN);
        return StringResourceUtils2.appendResourceString(pickerView.context, R.string.hiscenario_celsius,
            new StringBuilder().append(rounded));
    }
}
