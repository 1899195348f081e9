/*
 * Lets the user pick a repeating schedule from three number pickers inflated from one layout: a
 * unit (minute, hour or day), an interval length in that unit, and a maximum count of 1 to 10. An
 * indicator text echoes the choice. setRange must be called first: it seeds timeUnit, timeInterval
 * and maxCount, sets each picker's range and value, and only then attaches the change handlers.
 * Each handler writes its picker's new value into the shared fields and calls updateIndicator, so
 * the getters report the user's current selection.
 */
package com.huawei.hiscenario.create.view.countrangeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CountMinuteRangePickerView extends FrameLayout {
    public final HwAdvancedNumberPicker unitPicker;
    public final HwAdvancedNumberPicker durationPicker;
    public final HwAdvancedNumberPicker timePicker;
    public final HwTextView indicator;

    public final Context context;

    /**
     * Interval length in timeUnit; the duration picker offers 1 to 59 for minutes, 1 to 23 for
     * hours and 1 to 7 for days.
     */
    public int timeInterval = 0;

    /**
     * day, hour or minute.
     */
    public String timeUnit = "day";

    /**
     * max 10.
     */
    public int maxCount = 0;

    public int getTimeInterval() {
        return timeInterval;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public CountMinuteRangePickerView(Context context) {
        this(context, null);
    }

    public CountMinuteRangePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountMinuteRangePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The indicator is looked up on the root that inflate returns, which is this view, so the
        // pickers below are found the same way.
        indicator = (HwTextView) LayoutInflater.from(context)
                .inflate(R.layout.hiscenario_dialog_general_count_range_picker, this).findViewById(R.id.count_indicator);
        indicator.setSelected(true);

        durationPicker = findViewById(R.id.count_range_duration);
        unitPicker = findViewById(R.id.count_picker_unit);
        timePicker = findViewById(R.id.count_range_time);
    }

    private String formatCount(int time) {
        return context.getResources().getQuantityString(R.plurals.hiscenario_count_range_display, time, time);
    }

    /**
     * Builds the count phrase from the hiscenario_count_range plural with maxCount as quantity,
     * then wraps it in the unit's plural with timeInterval as quantity. Any unit other than hour
     * or minute uses the day template. For example, minute with interval 5 and count 3 selects the
     * minute_range form for 5, with arguments 5 and the phrase for 3.
     */
    public final void updateIndicator() {
        String maxCountStr =  context.getResources().getQuantityString(R.plurals.hiscenario_count_range, maxCount, maxCount, "");
        String indicatorStr;
        if (timeUnit.equals("hour")) {
            indicatorStr = context.getResources().getQuantityString(R.plurals.hiscenario_hour_range, timeInterval, timeInterval, maxCountStr);
        } else if (timeUnit.equals("minute")) {
            indicatorStr = context.getResources().getQuantityString(R.plurals.hiscenario_minute_range, timeInterval, timeInterval, maxCountStr);
        } else {
            indicatorStr = context.getResources().getQuantityString(R.plurals.hiscenario_day_range, timeInterval, timeInterval, maxCountStr);
        }
        indicator.setText(indicatorStr);
    }

    /**
     * In minute mode the count may not exceed the interval in minutes: an interval of 4 caps the
     * time picker at 4, while 15 caps it at 10. maxCount is then read back from the picker, so it
     * follows the value the picker holds under its new maximum.
     */
    private void onDurationChanged(HwAdvancedNumberPicker picker, int oldValue, int newValue) {
        timeInterval = newValue;
        if (timeUnit.equals("minute")) {
            timePicker.setMaxValue(Math.min(durationPicker.getValue(), 10));
            maxCount = timePicker.getValue();
        } else {
            timePicker.setMaxValue(10);
        }
        // Re-measures the time picker after its range changed.
        timePicker.requestLayout();
        updateIndicator();
    }
    private void onTimeChanged(HwAdvancedNumberPicker picker, int oldValue, int newValue) {
        maxCount = newValue;
        updateIndicator();
    }

    /**
     * Unit values map 1 to minute, 2 to hour and anything else to day, matching the label order
     * set in setRange.
     */
    private void onUnitChanged(HwAdvancedNumberPicker picker, int oldValue, int newValue) {
        switch (newValue) {
            case 1:
                timeUnit = "minute";
                break;
            case 2:
                timeUnit = "hour";
                break;
            default:
                timeUnit = "day";
                break;
        }
        durationPicker.removeAllViews();
        durationPicker.setMinValue(1);
        // Switching to days resets the interval to 1; minute keeps the current interval, and hour
        // keeps it lowered to at most 23.
        if (timeUnit.equals("day")) {
            durationPicker.setMaxValue(7);
            timeInterval = 1;
            timePicker.setMaxValue(10);
        } else if (timeUnit.equals("minute")) {
            durationPicker.setMaxValue(59);
            // Uses the duration picker's value from before it is set to timeInterval below, then
            // reads the count back so maxCount matches the capped picker.
            timePicker.setMaxValue(Math.min(durationPicker.getValue(), 10));
            maxCount = timePicker.getValue();
        } else {
            durationPicker.setMaxValue(23);
            timeInterval = Math.min(timeInterval, 23);
            timePicker.setMaxValue(10);
        }

        // Set only after the range is changed, since the hour branch first lowers timeInterval to
        // fit 1 to 23.
        durationPicker.setValue(timeInterval);

        timePicker.requestLayout();

        updateIndicator();
    }

    /**
     *
     * @param interval the int value for timeInterval.
     * @param count max count value .
     * @param unit Unit for time, day or hour or minute.
     */
    public final void setRange(int interval, int count, String unit) {
        // If the layout lacks any picker, nothing is stored or shown and the getters keep their
        // previous values.
        if (durationPicker == null || this.unitPicker == null || timePicker == null) {
            return;
        }

        timeUnit = TextUtils.isEmpty(unit) ? "hour" : unit;
        timeInterval = interval;
        maxCount = count;

        // The indicator is refreshed from the new arguments before any picker is configured.
        updateIndicator();

        // labels for the unit picker.
        String[] unitArray = new String[3];
        unitArray[0] = context.getString(R.string.hiscenario_minute);
        unitArray[1] = context.getString(R.string.hiscenario_hour);
        // The day label is pluralised with the incoming interval as quantity, so its form matches
        // the interval.
        unitArray[2] = getResources()
                .getQuantityString(R.plurals.hisenario_day_unit, timeInterval, timeInterval);
        unitPicker.setDisplayedValues(unitArray);
        unitPicker.setMinValue(1);
        unitPicker.setMaxValue(3);

        int unitValue;
        // An empty unit selects hours on the picker, and timeUnit is set to hour above.
        if (!TextUtils.isEmpty(timeUnit)) {
            if (timeUnit.equals("minute")) {
                unitValue = 1;
            } else if (timeUnit.equals("hour")) {
                unitValue = 2;
            } else {
                unitValue = 3;
            }
        } else {
            unitValue = 2;
        }
        unitPicker.setValue(unitValue);

        // init interval
        durationPicker.setMinValue(1);
        if (timeUnit.equals("hour")) {
            durationPicker.setMaxValue(23);
        } else if (timeUnit.equals("minute")) {
            durationPicker.setMaxValue(59);
        } else {
            durationPicker.setMaxValue(7);
        }
        // The range must be set first, and the minute cap on the time picker below reads this
        // value.
        durationPicker.setValue(interval);

        // init max times
        timePicker.setMinValue(1);
        if (timeUnit.equals("minute")) {
            // Same cap as onDurationChanged: at most the interval in minutes, and never above 10.
            timePicker.setMaxValue(Math.min(durationPicker.getValue(), 10));
        } else {
            timePicker.setMaxValue(10);
        }

        timePicker.setValue(count);
        timePicker.setFormatter(this::formatCount);

        // Handlers are attached last, after every picker holds its initial range and value.
        unitPicker.setOnValueChangedListener(this::onUnitChanged);
        durationPicker.setOnValueChangedListener(this::onDurationChanged);
        timePicker.setOnValueChangedListener(this::onTimeChanged);
    }
}
