/*
 * Shows a TimePointView without its more entry and divider, and converts between its radio
 * selection and a TimeLocationInfo. setMetrics loads a stored value into the location fields, sun
 * times, picker and checked option. getResult and getUIResult read the selection back as a
 * TimeLocationInfo or as a display string. Both readers pick the case by comparing
 * selectedTimeView with the specific-time, sunrise and sunset views.
 */
package com.huawei.hiscenario.common.dialog.time;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.TimeLocationInfo;
import com.huawei.hiscenario.create.view.timepickerview.TimePickerView;
import com.huawei.hiscenario.RepeatDescriptionHelper;

import java.util.Calendar;

/**
 * Compact time point view that hides the more entry and the divider.
 */
public class CompactTimePointView extends TimePointView {
    public CompactTimePointView(Context context) {
        this(context, null);
    }

    public CompactTimePointView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CompactTimePointView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public CompactTimePointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // moreView and dividerView are already used here, so the superclass constructor must have
        // created them.
        moreView.setVisibility(GONE);
        dividerView.setVisibility(GONE);
    }

    public TimeLocationInfo getResult() {
        TimeLocationInfo result = new TimeLocationInfo();
        // Identity comparison: any selection other than the specific-time view takes the else
        // branch. There, anything other than sunriseView, including no selection, is reported as
        // SUNSET.
        if (selectedTimeView == specificTimeView) {
            result.setTimeValue(
                RepeatDescriptionHelper.getInstance().formatHourMinuteKey(timePickerView.getHour(), timePickerView.getMinute()));
            result.setType(TimeLocationInfo.Type.TIME);
        } else {
            result.setProvince(currentProvince);
            result.setCity(currentCity);

            result.setType((selectedTimeView == sunriseView ? TimeLocationInfo.Type.SUNRISE : TimeLocationInfo.Type.SUNSET));
            result.setTimeValue(selectedTimeView == sunriseView ? sunriseTime : sunsetTime);
        }
        return result;
    }

    /**
     * Unlike getResult, the fallback here is sunrise: a selection that is neither the
     * specific-time nor the sunset view yields the when_sunrise text.
     */
    public String getUIResult() {
        String trigger;
        if (selectedTimeView == specificTimeView) {
            // Hour and minute are first formatted into the same key getResult stores. That key is
            // then turned into a 12- or 24-hour label following the device setting.
            trigger = RepeatDescriptionHelper.getInstance()
                .formatTimeLabel(RepeatDescriptionHelper.getInstance()
                        .formatHourMinuteKey(timePickerView.getHour(), timePickerView.getMinute()),
                    RepeatDescriptionHelper.is24HourFormat(getContext()), getContext());
        } else if (selectedTimeView == sunsetView) {
            trigger = getResources().getString(R.string.when_sunset);
        } else {
            trigger = getResources().getString(R.string.when_sunrise);
        }
        return trigger;
    }

    /**
     * metrics must be non-null. A null or empty city or province leaves the current value, so an
     * earlier location survives input that lacks one.
     */
    public void setMetrics(TimeLocationInfo metrics) {
        if (!(metrics.getCity() == null || metrics.getCity().isEmpty())) {
            currentCity = metrics.getCity();
        }
        if (!(metrics.getProvince() == null || metrics.getProvince().isEmpty())) {
            currentProvince = metrics.getProvince();
        }
        JsonObject inner = metrics.getInnerValue();
        if (inner != null) {
            // Each sun time is looked up under its type's name, and only keys that are present
            // overwrite the stored time.
            if (inner.has(TimeLocationInfo.Type.SUNSET.getName())) {
                JsonElement sunset = inner.get(TimeLocationInfo.Type.SUNSET.getName());
                if (sunset != null) {
                    sunsetTime = sunset.getAsString();
                }
            }
            if (inner.has(TimeLocationInfo.Type.SUNRISE.getName())) {
                JsonElement sunrise = inner.get(TimeLocationInfo.Type.SUNRISE.getName());
                if (sunrise != null) {
                    sunriseTime = sunrise.getAsString();
                }
            }
        }
        if (metrics.getType() == TimeLocationInfo.Type.SUNRISE) {
            // Sunrise is checked only when both location parts are known; otherwise no option is
            // checked here. The same holds for sunset below.
            if (currentCity != null && currentProvince != null && !currentCity.isEmpty() && !currentProvince.isEmpty()) {
                sunriseView.setChecked(true);
            }
        } else if (metrics.getType() == TimeLocationInfo.Type.SUNSET) {
            if (currentCity != null && currentProvince != null && !currentCity.isEmpty() && !currentProvince.isEmpty()) {
                sunsetView.setChecked(true);
            }
        } else {
            // An hour of -1 marks a value that could not be parsed. The picker then keeps its time
            // and is only redrawn, yet the specific-time option is still checked below.
            int[] time = RepeatDescriptionHelper.getInstance().parseTimeParts(metrics.getTimeValue());
            int hour = time[0];
            if (hour == -1) {
                timePickerView.invalidate();
            } else {
                int minute = time[1];
                // today's date with the parsed hour and minute
                Calendar calendar = Calendar.getInstance();
                // Only hour and minute come from the value; today's year, month and day fill the
                // remaining arguments of the picker update.
                timePickerView.timePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), hour, minute);
            }
            specificTimeView.setChecked(true);
        }
    }
}
