/*
 * Wraps one wheel picker for a whole number of hours, by default from 5 to 28, and keeps the
 * chosen hour in actualHour. Bounds set through setMinHour and setMaxHour only take effect at the
 * next setMetrics call, which applies the range, the starting value, a formatter and a change
 * listener. Every row, not only the selected one, is labeled with the hour resource.
 */
package com.huawei.hiscenario.create.view.timelengthpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

/**
 * a wrapper for option picker time length picker
 */
public class HourTimePickerView extends RelativeLayout {
    public final Context context;
    public HwAdvancedNumberPicker arrayPicker;
    public int maxHour = 28;
    public int minHour = 5;
    public int actualHour = 5;

    public HourTimePickerView(Context context) {
        this(context, null);
    }

    public int getActualHour() {
        return actualHour;
    }

    public int getMaxHour() {
        return maxHour;
    }

    public int getMinHour() {
        return minHour;
    }

    /**
     * the getValue function
     *
     * @return getValue
     */
    public String getValue() {
        // Number first, then the hour resource, e.g. 8 followed by that string.
        return actualHour + context.getString(R.string.hiscenario_hour);
    }

    /**
     * Only stored; the wheel keeps its old bound until setMetrics runs again.
     */
    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    /**
     * set metrics
     *
     * @param time
     */
    public void setMetrics(int time) {
        // Does nothing until initPicker has found the wheel. actualHour takes time as given before
        // the range is applied.
        if (arrayPicker != null && context != null) {
            this.actualHour = time;
            int maxTemp = maxHour;
            int minTemp = minHour;
            arrayPicker.setMaxValue(maxTemp);
            arrayPicker.setMinValue(minTemp);
            arrayPicker.setValue(actualHour);
            arrayPicker.setFormatter(i -> formatHour(i));
            arrayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateActualHour(picker, oldVal, newVal));
        }
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    public HourTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Records the picked hour; the new formatter labels rows the same way as the one installed by
     * setMetrics.
     */
    private void updateActualHour(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        actualHour = newVal;
        arrayPicker.setFormatter(v -> formatHourText(v));
    }

    private String formatHourText(int v) {
        StringBuilder builder = StringBuilderFactory.createStringBuilder(v);
        return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_hour, builder);
    }

    private String formatHour(int v) {
        StringBuilder builder = StringBuilderFactory.createStringBuilder(v);
        return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_hour, builder);
    }

    /**
     * Only looks up the wheel; the range and labels come from setMetrics.
     */
    public final void initPicker() {
        arrayPicker = findViewById(R.id.time_picker_array);
    }

    public HourTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_array_picker, this);
        initPicker();
    }
}
