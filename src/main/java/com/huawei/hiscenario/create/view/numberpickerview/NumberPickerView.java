/*
 * Inflates a layout holding an advanced number picker and mirrors its selection in the value
 * field, so callers read the choice through getValue(). setup() has to run first: it sets the
 * range and initial value, a formatter that adds the unit to each shown number, and a listener
 * that copies every new value back.
 */
package com.huawei.hiscenario.create.view.numberpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

/**
 * 封装的number picker
 *
 */
public class NumberPickerView extends RelativeLayout {
    /**
     * 选项值
     */
    public int value;

    public int minValue;

    public int maxValue;

    public HwAdvancedNumberPicker picker;

    public NumberPickerView(Context context) {
        this(context, null, 0, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_number_picker, this);
        picker = (HwAdvancedNumberPicker) findViewById(R.id.number_picker);
    }

    /**
     * If the picker was not found in the layout, setup returns early and leaves the range and
     * value untouched.
     */
    public void setup(int minValue, int maxValue, String unit, int defaultValue) {
        if (picker == null) {
            return;
        }
        this.minValue = minValue;
        this.maxValue = maxValue;

        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(defaultValue);
        this.value = defaultValue;
        // The lambda keeps the unit, so every displayed number is passed through formatValue with
        // it.
        picker.setFormatter(number -> formatValue(unit, number));
        picker.setOnValueChangedListener(this::storeValue);
    }

    public static String formatValue(String unit, int value) {
        return GeneralUtils.formatWithUnit(value, unit);
    }

    private void storeValue(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        this.value = newVal;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * An out-of-range value falls back to minValue. Example: with a range of 1 to 10, setValue(15)
     * stores 1 and setValue(7) stores 7. Before setup, both bounds are 0, so only 0 is kept.
     */
    public void setValue(int value) {
        this.value = this.minValue;
        if (value >= minValue && value <= maxValue) {
            this.value = value;
        }
        if (picker != null) {
            picker.setValue(this.value);
        }
    }
}
