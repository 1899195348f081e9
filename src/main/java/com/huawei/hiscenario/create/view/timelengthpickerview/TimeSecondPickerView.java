/*
 * Holds one wheel of seconds from 1 to 60 and keeps the chosen number in the field named minute,
 * which starts at 10. setMetrics positions the wheel, installs a formatter that adds the seconds
 * resource only to the matching row, and registers a listener. That listener stores each new value
 * and swaps in a formatter keyed to it.
 */
package com.huawei.hiscenario.create.view.timelengthpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

/**
 * TimeSecondPickerView
 */
public class TimeSecondPickerView extends RelativeLayout {
    public final Context context;

    public HwAdvancedNumberPicker numberPicker;
    public int minute = 10;

    public TimeSecondPickerView(Context context) {
        this(context, null);
    }

    public int getMinute() {
        return minute;
    }

    /**
     * setMetrics
     *
     * @param time
     */
    public void setMetrics(int time) {
        // setValue runs again after the formatter and listener are installed, leaving the wheel at
        // time with the new formatter already in place. time is expected to lie within the 1 to 60
        // range set by initPicker.
        this.minute = time;
        numberPicker.setValue(time);
        numberPicker.setFormatter(v -> formatSecond(time, v));
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateSecond(picker, oldVal, newVal));
        numberPicker.setValue(time);
    }

    public TimeSecondPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void updateSecond(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        minute = newVal;
        numberPicker.setFormatter(v -> formatSecondText(newVal, v));
    }

    /**
     * e.g. ti = 15: row 15 reads 15 plus the seconds resource, and row 14 reads just 14.
     */
    private String formatSecondText(int ti, int v) {
        if (v == ti) {
            StringBuilder builder = StringBuilderFactory.createStringBuilder(v);
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_sec, builder);
        } else {
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    private String formatSecond(int time, int v) {
        if (v == time) {
            StringBuilder builder = StringBuilderFactory.createStringBuilder(v);
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_sec, builder);
        } else {
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    /**
     * Called from the constructor, so the range exists before any setMetrics call.
     */
    public final void initPicker() {
        numberPicker = findViewById(R.id.number_picker);
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(60);
    }

    public TimeSecondPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_second_number_picker, this);
        initPicker();
    }
}
