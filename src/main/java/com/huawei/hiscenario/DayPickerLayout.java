/*
 * Inflates a number-picker layout into this RelativeLayout and mirrors the picker's selection in
 * the public value field. setup must run first: it fixes the range to 1–31, seeds both the picker
 * and the field with the given value, installs the unit formatter, and registers a change listener
 * that keeps the field in step. getValue reads the field rather than asking the picker, and
 * setValue falls back to the minimum for out-of-range input before pushing the result to the
 * picker.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

public class DayPickerLayout extends RelativeLayout {

    public final HwAdvancedNumberPicker numberPicker;

    public int minValue;

    public int maxValue;

    public int value;

    public DayPickerLayout(Context context) {
        this(context, null);
    }

    public DayPickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayPickerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_number_picker, this);
        // findViewById returns null when the inflated layout lacks this id, which is why setup and
        // setValue both check numberPicker first.
        numberPicker = this.findViewById(R.id.number_picker);
    }

    /**
     * setup picker
     *
     * @param hour 显示在数值后的文字
     * @param hourInt 初始值
     */
    public final void setup(final String hour, final int hourInt) {
        if (numberPicker == null) {
            return;
        }
        minValue = 1;
        maxValue = 31;
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
        numberPicker.setValue(hourInt);
        value = hourInt;
        // Each number is shown through GeneralUtils.formatWithUnit with the suffix text, e.g. 5 and the given
        // unit.
        numberPicker.setFormatter(value1 -> GeneralUtils.formatWithUnit(value1, hour));
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal)
            -> DayPickerLayout.this.onPickerValueChanged(picker, oldVal, newVal));
    }

    /**
     * Only the new value is kept; the picker and old value are ignored.
     */
    private void onPickerValueChanged(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        value = newVal;
    }

    public int getValue() {
        return value;
    }

    /**
     * 设置默认值,超出范围时取最小值
     *
     * @param defaultValue int
     */
    public void setValue(int defaultValue) {
        // Before setup both bounds are 0, so only 0 is accepted. After setup, 40 becomes 1 and 15
        // stays 15.
        value = minValue;
        if (defaultValue >= minValue && defaultValue <= maxValue) {
            value = defaultValue;
        }
        if (numberPicker != null) {
            numberPicker.setValue(value);
        }
    }
}
