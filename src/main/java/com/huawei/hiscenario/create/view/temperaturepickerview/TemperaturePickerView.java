package com.huawei.hiscenario.create.view.temperaturepickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.math.BigDecimal;

/**
 * Wraps a picker whose indices start at 0 and maps them onto the range set by setRange, storing
 * the real temperature in value.
 */
public class TemperaturePickerView extends RelativeLayout {
    public final HwAdvancedNumberPicker numberPicker;
    public final Context context;
    public int value;

    public TemperaturePickerView(Context context) {
        this(context, null);
    }

    /**
     * get Value
     *
     * @return value
     */
    public int getValue() {
        return value;
    }

    public TemperaturePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 界面选择器数组最小值
     */
    public int minValue;

    /**
     * 界面选择器数组最大值
     */
    public int maxValue;

    /**
     * Raw units per picker index: 1 after setRange, the step after setMetrics.
     */
    public int pickerStep = 1;

    private void onPickerValueChanged(int minValueTemp, HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        // The picker reports an index, so the range minimum is added back; with minimum 16, index
        // 4 gives 20.
        value = newVal + minValueTemp;
    }

    /**
     * Set the range of the visible values
     *
     * @param minValues
     * @param maxValue
     */
    final public void setRange(int minValues, int maxValue) {
        // An empty or reversed range is ignored and leaves the picker and fields unchanged.
        if (minValues >= maxValue) {
            return;
        }
        this.minValue = minValues;
        this.maxValue = maxValue;
        pickerStep = 1;
        int minTemp = minValues;
        int maxTemp = maxValue;
        // picker index 0 corresponds to minValue
        numberPicker.setMinValue(0);
        // Index count is the span of the range; range 16 to 30 gives indices 0 to 14.
        numberPicker.setMaxValue(maxTemp - minTemp);
        // A value outside the new range is moved to the nearest end and shown; a value
        // already inside is shown at its index in the new range.
        if (value < minTemp) {
            value = minTemp;
            if (value >= this.minValue && value <= this.maxValue) {
                value = minTemp;
                numberPicker.setValue(minTemp - this.minValue);
            }
        } else if (value > maxTemp) {
            value = maxTemp;
            if (value >= this.minValue && value <= this.maxValue) {
                value = maxTemp;
                numberPicker.setValue(maxTemp - this.minValue);
            }
        } else {
            numberPicker.setValue(value - minTemp);
            FastLogger.warn("cannot setMetrics");
        }

        // The formatter and listener capture this call's minimum, so a later setRange replaces
        // both to keep index and label in step.
        numberPicker.setFormatter(v -> formatTemperature(minTemp, v));
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPickerValueChanged(minTemp, picker, oldVal, newVal));
    }

    private String formatTemperature(int temp, int v) {
        StringBuilder builder = new StringBuilder().append(v + temp);
        // Labels show the real temperature, index plus minimum, with the Celsius unit appended.
        return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_celsius, builder);
    }

    /**
     * Picker indices step through the raw range; labels show raw value times ratio, e.g. range 32
     * to 60, step 1, ratio 0.5 labels 16 to 30 in half degrees.
     */
    public void setMetrics(int minValues, int maxValue, int step, double ratio) {
        if (minValues >= maxValue || step <= 0) {
            return;
        }
        this.minValue = minValues;
        this.maxValue = maxValue;
        pickerStep = step;
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue((maxValue - minValues) / step);
        if (value < minValues || value > maxValue) {
            value = minValues;
            numberPicker.setValue(0);
        }
        numberPicker.setFormatter(index -> StringResourceUtils2.appendResourceString(context,
            R.string.hiscenario_celsius, new StringBuilder(BigDecimal.valueOf(minValues + (long) index * step)
                .multiply(BigDecimal.valueOf(ratio)).stripTrailingZeros().toPlainString())));
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> value = minValues + newVal * step);
    }

    /**
     * Shows the given raw value; a value outside the current range is ignored. The step of the
     * last setMetrics call applies; after setRange each index is one unit.
     */
    public void setValue(int value, int step) {
        if (value < minValue || value > maxValue) {
            FastLogger.warn("value out of range");
            return;
        }
        this.value = value;
        numberPicker.setValue((value - minValue) / pickerStep);
    }

    public TemperaturePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TemperaturePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout must contain a HwAdvancedNumberPicker with id number_picker, since
        // numberPicker is final and used without null checks.
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_temperature_picker, this);
        numberPicker = view.findViewById(R.id.number_picker);
        this.context = context;
    }
}
