/*
 * Same three-picker schedule selector as the minute variant, limited to hours and days, with a
 * fixed count range of 1 to 10. setRange seeds timeUnit, timeInterval and maxCount and configures
 * the pickers. It then attaches handlers that copy each picker's new value into those fields and
 * refresh the indicator text.
 */
package com.huawei.hiscenario.create.view.countrangeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CountRangePickerView extends FrameLayout {
    public final HwAdvancedNumberPicker unitPicker;
    public final HwAdvancedNumberPicker durationPicker;
    public final HwAdvancedNumberPicker timePicker;
    public final HwTextView indicator;

    public final Context context;

    public int timeInterval = 0;

    /**
     * day, hour.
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

    public CountRangePickerView(Context context) {
        this(context, null);
    }

    public CountRangePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountRangePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        indicator = (HwTextView) LayoutInflater.from(context)
                .inflate(R.layout.hiscenario_dialog_general_count_range_picker, this).findViewById(R.id.count_indicator);
        durationPicker = findViewById(R.id.count_range_duration);
        unitPicker = findViewById(R.id.count_picker_unit);
        timePicker = findViewById(R.id.count_range_time);
    }

    private String formatCount(int time) {
        return context.getResources().getQuantityString(R.plurals.hiscenario_count_range_display, time, time);
    }

    public final void updateIndicator() {
        // Any unit other than hour, including minute, is shown with the day template. timeInterval
        // picks the plural form of the outer text, and maxCount picks that of the count phrase.
        String maxCountStr =  context.getResources().getQuantityString(R.plurals.hiscenario_count_range, maxCount, maxCount, "");
        String indicatorStr;
        if (timeUnit.equals("hour")) {
            indicatorStr = context.getResources().getQuantityString(R.plurals.hiscenario_hour_range, timeInterval, timeInterval, maxCountStr);
        }  else {
            indicatorStr = context.getResources().getQuantityString(R.plurals.hiscenario_day_range, timeInterval, timeInterval, maxCountStr);
        }
        indicator.setText(indicatorStr);
    }

    /**
     * Only the interval changes here; the count range stays 1 to 10 whatever the interval.
     */
    private void onDurationChanged(HwAdvancedNumberPicker picker, int oldValue, int newValue) {
        timeInterval = newValue;
        updateIndicator();
    }

    private void onTimeChanged(HwAdvancedNumberPicker picker, int oldValue, int newValue) {
        maxCount = newValue;
        updateIndicator();
    }

    /**
     * Unit value 1 is hour and every other value is day, matching the label order in setRange.
     * Switching to day resets the interval to 1; switching to hour keeps the current interval.
     */
    private void onUnitChanged(HwAdvancedNumberPicker picker, int oldValue, int newValue) {
        timeUnit = (newValue - 1) == 0 ? "hour" : "day";
        durationPicker.removeAllViews();
        durationPicker.setMinValue(1);
        if (timeUnit.equals("day")) {
            durationPicker.setMaxValue(7);
            timeInterval = 1;
        } else {
            durationPicker.setMaxValue(23);
        }

        // Set after the new range is in place; in day mode this is 1.
        durationPicker.setValue(timeInterval);

        updateIndicator();
    }

    /**
     *
     * @param interval the int value for timeInterval.
     * @param count max count value .
     * @param unit Unit for time, day or hour.
     */
    public final void setRange(int interval, int count, String unit) {
        // Returns before storing anything if the layout lacks a picker.
        if (durationPicker == null || unitPicker == null || timePicker == null) {
            return;
        }

        // unit must not be null, since updateIndicator calls equals on it. An empty or unknown
        // unit is treated as day by both the indicator and the unit picker.
        timeUnit = unit;
        timeInterval = interval;
        maxCount = count;

        updateIndicator();

        // labels for the unit picker.
        String[] unitArray = new String[2];
        unitArray[0] = context.getString(R.string.hiscenario_hour);
        // Pluralised with the incoming interval as quantity.
        unitArray[1] = getResources()
                .getQuantityString(R.plurals.hisenario_day_unit, timeInterval, timeInterval);

        unitPicker.setDisplayedValues(unitArray);
        unitPicker.setMinValue(1);
        unitPicker.setMaxValue(2);
        unitPicker.setValue(timeUnit.equals("hour") ? 1 : 2);

        // init interval
        durationPicker.setMinValue(1);
        if (timeUnit.equals("hour")) {
            durationPicker.setMaxValue(23);
        } else {
            durationPicker.setMaxValue(7);
        }
        // Called after the unit's range is set: 1 to 23 for hours and 1 to 7 for days.
        durationPicker.setValue(interval);

        // init max times
        timePicker.setMinValue(1);
        timePicker.setMaxValue(10);
        timePicker.setValue(count);
        timePicker.setFormatter(this::formatCount);

        // Handlers go on last, once every picker holds its initial range and value.
        unitPicker.setOnValueChangedListener(this::onUnitChanged);
        durationPicker.setOnValueChangedListener(this::onDurationChanged);
        timePicker.setOnValueChangedListener(this::onTimeChanged);
    }
}
