/*
 * Shows an hour wheel from 0 to 23 and a minute wheel from 0 to 59 for a time length, and keeps
 * the picked numbers in hour and minute. The constructor inflates the layout and sets both ranges;
 * setTime positions the wheels and installs formatters and listeners. Only the selected row
 * carries a unit resource, and minutes below 10 are zero-padded. After a change, the listener
 * stores the value and installs a formatter that compares rows against that value.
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
 * time length picker view
 */
public class TimeLengthPickerView extends RelativeLayout {
    public final Context context;
    public HwAdvancedNumberPicker hourPicker;
    public HwAdvancedNumberPicker minutePicker;
    public int hour = 0;
    public int minute = 0;

    public TimeLengthPickerView(Context context) {
        this(context, null);
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public TimeLengthPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stores the picked minute and installs a formatter bound to it, replacing the one set in
     * setTime.
     */
    private void updateMinute(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        minute = newVal;
        minutePicker.setFormatter(v -> formatMinuteText(newVal, v));
    }

    public final void initPickers() {
        hourPicker = findViewById(R.id.time_picker_hour);
        hourPicker.setMaxValue(23);
        hourPicker.setMinValue(0);
        minutePicker = findViewById(R.id.time_picker_minute);
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
    }

    /**
     * setTime
     *
     * @param hTime
     * @param mTime
     */
    public final void setTime(final int hTime, final int mTime) {
        // Each wheel is set up only if it was found and a context exists, so either half can be
        // skipped on its own.
        if (hourPicker != null && context != null) {
            this.hour = hTime;
            hourPicker.setValue(this.hour);
            // formatHour reads the hour field each time a row is drawn, instead of using a
            // captured argument.
            hourPicker.setFormatter(v -> formatHour(v));
            hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateHour(picker, oldVal, newVal));
        }

        if (minutePicker != null && context != null) {
            // The picker is positioned at mTime and minute keeps mTime, so the row shown
            // matches the stored value.
            minutePicker.setValue(mTime);
            this.minute = mTime;
            minutePicker.setFormatter(v -> formatMinute(v));
            minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateMinute(picker, oldVal, newVal));
        }
    }

    /**
     * Stores the picked hour and swaps in a formatter keyed to it.
     */
    private void updateHour(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        hour = newVal;
        hourPicker.setFormatter(v -> formatHourText(newVal, v));
    }

    /**
     * Minute labels always have two digits: v = 5 gives "05" and v = 45 gives "45". The row equal
     * to mTime also gets the minute resource.
     */
    private String formatMinuteText(int mTime, int v) {
        if (v == mTime) {
            if (v < 10) {
                StringBuilder builder = new StringBuilder("0").append(v);
                return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_minute, builder);
            }
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_minute, StringBuilderFactory.createStringBuilder(v));
        } else {
            if (v < 10) {
                return "0" + v;
            }
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    /**
     * Follows the same rules as formatMinuteText, but compares against the current minute field.
     */
    private String formatMinute(int v) {
        if (minute == v) {
            if (v < 10) {
                StringBuilder builder = new StringBuilder("0").append(v);
                return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_minute, builder);
            }
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_minute, StringBuilderFactory.createStringBuilder(v));
        } else {
            if (v < 10) {
                return "0" + v;
            }
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    private String formatHour(int v) {
        if (v == hour) {
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_hour, StringBuilderFactory.createStringBuilder(v));
        } else {
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    /**
     * The selected hour gets the hour resource, e.g. hTime = 2 labels row 2 with it; other rows
     * are bare numbers with no padding.
     */
    private String formatHourText(int hTime, int v) {
        if (v == hTime) {
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_hour, StringBuilderFactory.createStringBuilder(v));
        } else {
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    public TimeLengthPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_time_length_picker, this);
        initPickers();
    }
}
