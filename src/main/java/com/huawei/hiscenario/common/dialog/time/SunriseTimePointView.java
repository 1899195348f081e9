/*
 * Shows a time-point picker limited to a fixed clock time, sunrise or sunset, with the inherited
 * more entry and divider hidden and the sun layout shown. setMetrics loads a saved
 * TimeLocationInfo: it keeps the city and province, reads sunrise and sunset times from the inner
 * JSON, then checks the matching option and sets its pickers. getResult and getUIResult read the
 * selected option back as a new TimeLocationInfo and as a display label. Sunrise and sunset each
 * keep a direction value (1 at, 2 before, 3 after) and a unit from 1 to 5; the restore methods set
 * these, and the result methods read them.
 */
package com.huawei.hiscenario.common.dialog.time;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.TimeLocationInfo;

import java.util.Calendar;

public class SunriseTimePointView extends TimePointView {
    public SunriseTimePointView(Context context) {
        this(context, null);
    }

    public SunriseTimePointView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SunriseTimePointView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public SunriseTimePointView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.moreView.setVisibility(View.GONE);
        this.dividerView.setVisibility(View.GONE);
        setShowSunLayout(true);
    }

    /**
     * Maps unit 1–5 to rangeOptions[0]–[4]; any other unit, such as 0 before one is chosen, gives
     * "". The sunset unit is used only when sunset is selected, and the sunrise unit is used
     * otherwise, even when the specific time option is selected.
     */
    public final String getOffsetLabel() {
        if (this.selectedTimeView == this.sunsetView) {
            int unit = this.sunsetUnit;
            return unit != 1 ? unit != 2 ? unit != 3 ? unit != 4 ? unit != 5 ? "" : this.rangeOptions[4] : this.rangeOptions[3] : this.rangeOptions[2] : this.rangeOptions[1] : this.rangeOptions[0];
        }
        int unit = this.sunriseUnit;
        return unit != 1 ? unit != 2 ? unit != 3 ? unit != 4 ? unit != 5 ? "" : this.rangeOptions[4] : this.rangeOptions[3] : this.rangeOptions[2] : this.rangeOptions[1] : this.rangeOptions[0];
    }

    /**
     * Turns the sunrise direction and unit into a signed offset string. Direction 1 gives "0"
     * whatever the unit. Direction 2 gives a minus sign, and any other direction, 3 included,
     * gives a positive string. Units 1 to 5 give 15, 30, 45, 60 and 120, and any other unit falls
     * back to 45. For example, value 2 with unit 4 gives "-60".
     */
    private String getSunriseOffset() {
        int value = this.sunriseValue;
        if (value == 1) {
            return "0";
        }
        boolean isBefore = value == 2;
        int unit = this.sunriseUnit;
        return unit != 1 ? unit != 2 ? unit != 3 ? unit != 4 ? unit != 5 ? isBefore ? "-45" : "45" : isBefore ? "-120" : "120" : isBefore ? "-60" : "60" : isBefore ? "-45" : "45" : isBefore ? "-30" : "30" : isBefore ? "-15" : "15";
    }

    /**
     * Applies the same mapping as getSunriseOffset, but to the sunset direction and unit.
     */
    private String getSunsetOffset() {
        int value = this.sunsetValue;
        if (value == 1) {
            return "0";
        }
        boolean isBefore = value == 2;
        int unit = this.sunsetUnit;
        return unit != 1 ? unit != 2 ? unit != 3 ? unit != 4 ? unit != 5 ? isBefore ? "-45" : "45" : isBefore ? "-120" : "120" : isBefore ? "-60" : "60" : isBefore ? "-45" : "45" : isBefore ? "-30" : "30" : isBefore ? "-15" : "15";
    }

    /**
     * Runs only when both city and province are non-empty; otherwise the sunrise option stays
     * unchecked and its pickers are left unchanged. The sign of the stored offset chooses the
     * direction: an empty offset or "0" gives 1 and blank unit labels, a leading "-" gives 2, and
     * anything else, such as "30", gives 3.
     */
    private void setSunriseUiIfNeeded(TimeLocationInfo timeLocationInfo) {
        String city = this.currentCity;
        if (city == null || this.currentProvince == null || city.isEmpty() || this.currentProvince.isEmpty()) {
            return;
        }
        this.sunriseView.setChecked(true);
        String timeOffset = timeLocationInfo.getTimeOffset();
        if (TextUtils.isEmpty(timeOffset) || timeOffset.equals("0")) {
            this.sunrisePicker.setValue(1);
            this.sunriseUnitPicker.setDisplayedValues(this.emptyValues);
            this.sunriseValue = 1;
        } else if (timeOffset.startsWith("-")) {
            this.sunrisePicker.setValue(2);
            this.sunriseUnitPicker.setDisplayedValues(this.rangeOptions);
            this.sunriseValue = 2;
        } else {
            this.sunrisePicker.setValue(3);
            this.sunriseUnitPicker.setDisplayedValues(this.rangeOptions);
            this.sunriseValue = 3;
        }
        // A unit of 0 or less keeps the previous unit, so getOffsetLabel and getSunriseOffset go
        // on reading the old value.
        if (timeLocationInfo.getTimeUnit() > 0) {
            this.sunriseUnitPicker.setValue(timeLocationInfo.getTimeUnit());
            this.sunriseUnit = timeLocationInfo.getTimeUnit();
        }
    }

    /**
     * Works like setSunriseUiIfNeeded but sets the sunset option, pickers and fields.
     */
    private void setSunsetUiIfNeeded(TimeLocationInfo timeLocationInfo) {
        String city = this.currentCity;
        if (city == null || this.currentProvince == null || city.isEmpty() || this.currentProvince.isEmpty()) {
            return;
        }
        this.sunsetView.setChecked(true);
        String timeOffset = timeLocationInfo.getTimeOffset();
        if (TextUtils.isEmpty(timeOffset) || timeOffset.equals("0")) {
            this.sunsetPicker.setValue(1);
            this.sunsetUnitPicker.setDisplayedValues(this.emptyValues);
            this.sunsetValue = 1;
        } else if (timeOffset.startsWith("-")) {
            this.sunsetPicker.setValue(2);
            this.sunsetUnitPicker.setDisplayedValues(this.rangeOptions);
            this.sunsetValue = 2;
        } else {
            this.sunsetPicker.setValue(3);
            this.sunsetUnitPicker.setDisplayedValues(this.rangeOptions);
            this.sunsetValue = 3;
        }
        if (timeLocationInfo.getTimeUnit() > 0) {
            this.sunsetUnitPicker.setValue(timeLocationInfo.getTimeUnit());
            this.sunsetUnit = timeLocationInfo.getTimeUnit();
        }
    }

    /**
     * Builds a new object on each call. A specific time stores only the type and an hour-minute
     * key. Any other selection stores the location, the sun time text, the unit and the signed
     * offset. Any view other than sunrise is treated as sunset there.
     */
    public TimeLocationInfo getResult() {
        TimeLocationInfo timeLocationInfo = new TimeLocationInfo();
        if (this.selectedTimeView == this.specificTimeView) {
            timeLocationInfo.setTimeValue(RepeatDescriptionHelper.getInstance().formatHourMinuteKey(this.timePickerView.getHour(), this.timePickerView.getMinute()));
            timeLocationInfo.setType(TimeLocationInfo.Type.TIME);
        } else {
            timeLocationInfo.setProvince(this.currentProvince);
            timeLocationInfo.setCity(this.currentCity);
            timeLocationInfo.setType(this.selectedTimeView == this.sunriseView ? TimeLocationInfo.Type.SUNRISE : TimeLocationInfo.Type.SUNSET);
            timeLocationInfo.setTimeValue(this.selectedTimeView == this.sunriseView ? this.sunriseTime : this.sunsetTime);
            timeLocationInfo.setTimeUnit(this.selectedTimeView == this.sunriseView ? this.sunriseUnit : this.sunsetUnit);
            timeLocationInfo.setTimeOffset(this.selectedTimeView == this.sunriseView ? getSunriseOffset() : getSunsetOffset());
        }
        return timeLocationInfo;
    }

    /**
     * Returns null when the chosen sun option's direction is not 1, 2 or 3, for example an unset
     * 0.
     */
    public String getUIResult() {
        String label;
        RelativeLayout relativeLayout = this.selectedTimeView;
        if (relativeLayout == this.specificTimeView) {
            label = RepeatDescriptionHelper.getInstance().formatTimeLabel(RepeatDescriptionHelper.getInstance().formatHourMinuteKey(this.timePickerView.getHour(), this.timePickerView.getMinute()), RepeatDescriptionHelper.is24HourFormat(getContext()), getContext());
        } else {
            // Any selection that is not sunset reads the sunrise fields, which matches how
            // getOffsetLabel picks its unit.
            boolean isSunset = relativeLayout == this.sunsetView;
            int value = isSunset ? this.sunsetValue : this.sunriseValue;
            if (value == 1) {
                label = getResources().getString(isSunset ? R.string.when_sunset : R.string.when_sunrise);
            } else if (value == 2) {
                // Adds the text for the selected unit, for example rangeOptions[1] when the unit
                // is 2, after a space.
                label = getResources().getString(isSunset ? R.string.when_sunset_before : R.string.when_sunrise_before) + " " + getOffsetLabel();
            } else if (value == 3) {
                label = getResources().getString(isSunset ? R.string.when_sunset_after : R.string.when_sunrise_after) + " " + getOffsetLabel();
            } else {
                return null;
            }
        }
        return label;
    }

    /**
     * City and province are updated before the type dispatch because the sun restore methods do
     * nothing unless both are non-empty. A null or empty value in the input keeps the one already
     * held.
     */
    public void setMetrics(TimeLocationInfo timeLocationInfo) {
        if (timeLocationInfo.getCity() != null && !timeLocationInfo.getCity().isEmpty()) {
            this.currentCity = timeLocationInfo.getCity();
        }
        if (timeLocationInfo.getProvince() != null && !timeLocationInfo.getProvince().isEmpty()) {
            this.currentProvince = timeLocationInfo.getProvince();
        }
        if (timeLocationInfo.getInnerValue() != null) {
            JsonObject innerValue = timeLocationInfo.getInnerValue();
            JsonElement jsonElement = innerValue.get(TimeLocationInfo.Type.SUNSET.getName());
            // The sun times are read only when their key is present, so a missing key keeps the
            // current sunsetTime or sunriseTime.
            if (innerValue.has(TimeLocationInfo.Type.SUNSET.getName()) && jsonElement != null) {
                this.sunsetTime = jsonElement.getAsString();
            }
            JsonElement jsonElement2 = innerValue.get(TimeLocationInfo.Type.SUNRISE.getName());
            if (innerValue.has(TimeLocationInfo.Type.SUNRISE.getName()) && jsonElement2 != null) {
                this.sunriseTime = jsonElement2.getAsString();
            }
        }
        // Any type other than SUNRISE or SUNSET, null included, is handled as a fixed clock time.
        if (timeLocationInfo.getType() == TimeLocationInfo.Type.SUNRISE) {
            setSunriseUiIfNeeded(timeLocationInfo);
        } else if (timeLocationInfo.getType() == TimeLocationInfo.Type.SUNSET) {
            setSunsetUiIfNeeded(timeLocationInfo);
        } else {
            int[] parseTimeParts = RepeatDescriptionHelper.getInstance().parseTimeParts(timeLocationInfo.getTimeValue());
            int hour = parseTimeParts[0];
            // When the parsed hour is -1, the picker keeps its current time and is only redrawn.
            if (hour == -1) {
                this.timePickerView.invalidate();
            } else {
                // Keep today's date; only hour and minute are taken from the stored value
                Calendar calendar = Calendar.getInstance();
                this.timePickerView.timePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, parseTimeParts[1]);
            }
            // The specific time option is checked in both branches, even when the stored time
            // could not be applied.
            this.specificTimeView.setChecked(true);
        }
    }
}
