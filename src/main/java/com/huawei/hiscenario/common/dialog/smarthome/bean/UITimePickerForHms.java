/*
 * Holds a duration in seconds and edits it through three number pickers for hours, minutes and
 * seconds. parseJson calls init, which reads the duration and works out the allowed device range
 * in seconds. onUpdateUI binds the pickers, generateParam splits the duration into a range and a
 * selected value per picker, and setAllMetrics applies them. Each picker change stores its value
 * and calls updateParams, which recomputes the ranges from the current selection. calResult sums
 * the three selections back into duration, which saveState and loadState persist under mInnerId
 * and getUIResult formats.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import lombok.Data;

public class UITimePickerForHms extends UIDlgItem {
    /**
     * Only used as a bound: minutes and seconds are pinned to zero when the hour equals the device
     * maximum hour and is below 7. With the default maximum of 28799 seconds the maximum hour is
     * 7, so that pinning does not apply.
     */
    private static final int MAX_HOUR = 7;
    private static final int MAX_MIN = 59;
    private static final int MAX_SEC = 59;
    private static final int ONE_HOUR_SEC = 3600;
    private static final int TIME_UNIT = 60;
    int defaultValue;
    int deviceMaxValue;
    int deviceMinValue;
    /**
     * Seconds. This is the value persisted, returned and shown, but generateParam leaves it
     * holding only the leftover seconds until calResult rebuilds it.
     */
    int duration;
    UITimePickerForHms.RangeTimeParams hourParams;
    HwAdvancedNumberPicker hourTimePicker;
    int intMax;
    int intMin;
    UITimePickerForHms.RangeTimeParams minuteParams;
    HwAdvancedNumberPicker minuteTimePicker;
    /**
     * 300 seconds, lowered by init to the duration when the duration is smaller; 71 is 28800
     * seconds, eight hours.
     */
    int defaultMin = 5 * TIME_UNIT;
    int defaultMax = 8 * ONE_HOUR_SEC;
    UITimePickerForHms.RangeTimeParams secondParams;
    HwAdvancedNumberPicker secondTimePicker;

    @Data
    public static class RangeTimeParams {
        private int minValue;
        private int maxValue;
        private String unit;
        private int defaultValue;

        public RangeTimeParams(int minValue, int maxValue, String unit, int defaultValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.unit = unit;
            this.defaultValue = defaultValue;
        }
    }

    public UITimePickerForHms(UIDlg dlg) {
        super(dlg);
    }
    private void setMetrics(HwAdvancedNumberPicker hwAdvancedNumberPicker, UITimePickerForHms.RangeTimeParams rangeTimeParams) {
        // Pickers are null before onUpdateUI and after onDlgCancel, so nothing is applied then.
        if (hwAdvancedNumberPicker == null || rangeTimeParams == null) {
            return;
        }
        hwAdvancedNumberPicker.setMinValue(rangeTimeParams.getMinValue());
        hwAdvancedNumberPicker.setMaxValue(rangeTimeParams.getMaxValue());
        hwAdvancedNumberPicker.setValue(rangeTimeParams.getDefaultValue());
        hwAdvancedNumberPicker.setWrapSelectorWheel(true);
        // The unit is shown only beside the selected value, and every other value goes through
        // joinIntAndString.
        hwAdvancedNumberPicker.setFormatter(value -> value == rangeTimeParams.getDefaultValue()
                ? StringBuilderFactory.createStringBuilder(value).append(rangeTimeParams.getUnit()).toString()
                : NumberStringUtils.joinIntAndString(value, " "));

        // The formatter is rebound so the unit follows the new selection. The value is then saved
        // into the params, and updateParams recomputes all three ranges, since moving one picker
        // can change the limits of the others.
        hwAdvancedNumberPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            hwAdvancedNumberPicker.setFormatter(value -> value == newValue
                    ? StringBuilderFactory.createStringBuilder(value).append(rangeTimeParams.getUnit()).toString()
                    : NumberStringUtils.joinIntAndString(value, " "));
            rangeTimeParams.setDefaultValue(newValue);
            updateParams();
        });
        hwAdvancedNumberPicker.invalidate();
    }

    private void updateParams() {
        int[] minValue = getMinValue();
        int[] maxValue = getMaxValue();
        String hourUnit = AppContext.getContext().getString(R.string.hiscenario_hour);
        String minuteUnit = AppContext.getContext().getString(R.string.hiscenario_minute);
        String secondUnit = AppContext.getContext().getString(R.string.hiscenario_sec);
        // Ranges are rebuilt from the device limits while keeping each picker's current selection.
        hourParams = new UITimePickerForHms.RangeTimeParams(minValue[0], maxValue[0], hourUnit, hourParams.defaultValue);
        minuteParams = new UITimePickerForHms.RangeTimeParams(0, MAX_MIN, minuteUnit, minuteParams.defaultValue);
        secondParams = new UITimePickerForHms.RangeTimeParams(0, MAX_MIN, secondUnit, secondParams.defaultValue);
        // With zero hours and zero minutes, the seconds picker must start at the device minimum
        // seconds. For example, deviceMinValue 30 gives {0,0,30}, so seconds run 30 to 59 and a
        // selection below 30 is raised.
        if (hourParams.defaultValue == 0 && minuteParams.defaultValue == 0) {
            secondParams.setMinValue(minValue[2]);
            secondParams.setMaxValue(MAX_SEC);
            if (secondParams.defaultValue < minValue[2]) {
                secondParams.setDefaultValue(minValue[2]);
            }
            setAllMetrics();
            return;
        }
        // For example, deviceMaxValue 7200 gives {2,0,0}. Choosing hour 2 pins minutes and seconds
        // to 0, so the total cannot pass two hours.
        if (hourParams.defaultValue == maxValue[0] && hourParams.defaultValue < MAX_HOUR) {
            minuteParams.setMinValue(0);
            minuteParams.setMaxValue(0);
            minuteParams.setDefaultValue(0);
            secondParams.setMinValue(0);
            secondParams.setMaxValue(0);
            secondParams.setDefaultValue(0);
        }
        // At the minimum hour, minutes start at the device minimum minutes, and the selection is
        // raised to it if lower.
        if (hourParams.defaultValue == minValue[0]) {
            minuteParams.setMinValue(minValue[1]);
            minuteParams.setMaxValue(MAX_MIN);
            if (minuteParams.defaultValue < minValue[1]) {
                minuteParams.setDefaultValue(Math.max(minuteParams.defaultValue, minValue[1]));
            }
        }
        setAllMetrics();
    }

    public int calResult() {
        int totalSeconds = 0;
        if (hourParams != null) {
            // hours*3600 + minutes*60 + seconds, for example 1, 30 and 15 give 5415.
            totalSeconds = hourParams.defaultValue * TIME_UNIT * 60;
        }
        if (minuteParams != null) {
            totalSeconds += minuteParams.defaultValue * 60;
        }
        if (secondParams != null) {
            totalSeconds += secondParams.defaultValue;
        }
        // A total of zero leaves the previous duration in place, so 0:00:00 never overwrites it.
        if (totalSeconds > 0) {
            duration = totalSeconds;
        }
        return duration;
    }

    public void generateParam() {
        int[] minValue = getMinValue();
        int[] maxValue = getMaxValue();
        int seconds;
        int minutes = 0;
        int hours = 0;
        int totalSeconds = duration;
        // For example, 5415 gives hours 1, which leaves 1815, then minutes 30, which leaves 15
        // seconds. This reduces the duration field itself.
        if (totalSeconds >= TIME_UNIT * TIME_UNIT) {
            hours = duration / (TIME_UNIT * TIME_UNIT);
            duration %= TIME_UNIT * TIME_UNIT;
        }
        if (duration >= TIME_UNIT) {
            minutes = duration / TIME_UNIT;
            duration %= TIME_UNIT;
        }
        seconds = duration;
        String hourUnit = AppContext.getContext().getString(R.string.hiscenario_hour);
        String minuteUnit = AppContext.getContext().getString(R.string.hiscenario_minute);
        String secondUnit = AppContext.getContext().getString(R.string.hiscenario_sec);
        hourParams = new UITimePickerForHms.RangeTimeParams(minValue[0], maxValue[0], hourUnit, hours);
        minuteParams = new UITimePickerForHms.RangeTimeParams(0, MAX_MIN, minuteUnit, minutes);
        secondParams = new UITimePickerForHms.RangeTimeParams(0, MAX_MIN, secondUnit, seconds);
        // This branch returns early, so the maximum-hour and minimum-minute rules below are not
        // applied to it.
        if (hourParams.defaultValue == 0 && minuteParams.defaultValue == 0) {
            secondParams.setMinValue(minValue[2]);
            secondParams.setMaxValue(MAX_SEC);
            if (seconds < minValue[2]) {
                secondParams.setDefaultValue(minValue[2]);
                return;
            } else {
                secondParams.setDefaultValue(seconds);
                return;
            }
        }
        if (hours == maxValue[0] && hours < MAX_HOUR) {
            minuteParams.setMinValue(0);
            minuteParams.setMaxValue(0);
            minuteParams.setDefaultValue(0);
            secondParams.setMinValue(0);
            secondParams.setMaxValue(0);
            secondParams.setDefaultValue(0);
        }
        if (hourParams.defaultValue == minValue[0]) {
            minuteParams.setMinValue(minValue[1]);
            minuteParams.setMaxValue(MAX_MIN);
            if (minutes < minValue[1]) {
                minuteParams.setDefaultValue(Math.max(minutes, minValue[1]));
            } else {
                minuteParams.setDefaultValue(minutes);
            }
        }
    }

    @Override
    public Integer getInnerResult() {
        return calResult();
    }

    @Override
    public int getItemType() {
        return 34;
    }

    /**
     * Splits deviceMaxValue into {hours, minutes, seconds}, for example 28799 gives {7,59,59}. A
     * value of zero or below gives all zeros.
     */
    public int[] getMaxValue() {
        int[] hms = {0, 0, 0};
        int remaining = this.deviceMaxValue;
        if (remaining <= 0) {
            return hms;
        }
        if (remaining >= TIME_UNIT * TIME_UNIT) {
            hms[0] = remaining / (TIME_UNIT * TIME_UNIT);
            remaining %= TIME_UNIT * TIME_UNIT;
        }
        if (remaining >= TIME_UNIT) {
            hms[1] = remaining / TIME_UNIT;
            remaining %= TIME_UNIT;
        }
        hms[2] = remaining;
        return hms;
    }

    /**
     * Same split for deviceMinValue, for example 300 gives {0,5,0}.
     */
    public int[] getMinValue() {
        int[] hms = {0, 0, 0};
        int remaining = this.deviceMinValue;
        if (remaining <= 0) {
            return hms;
        }
        if (remaining >= TIME_UNIT * TIME_UNIT) {
            hms[0] = remaining / (TIME_UNIT * TIME_UNIT);
            remaining %= TIME_UNIT * TIME_UNIT;
        }
        if (remaining >= TIME_UNIT) {
            hms[1] = remaining / TIME_UNIT;
            remaining %= TIME_UNIT;
        }
        hms[2] = remaining;
        return hms;
    }

    @Override
    public Object getResult() {
        return calResult();
    }

    /**
     * For example, 5415 gives 1 plus the hour unit, 30 plus the minute unit and 15 plus the second
     * unit. 3600 gives only 1 plus the hour unit, and 0 gives 0 plus the second unit.
     */
    @Override
    public String getUIResult() {
        StringBuilder sb = new StringBuilder();
        int remaining = this.duration;
        if (remaining >= 3600) {
            sb.append(remaining / TIME_UNIT / TIME_UNIT);
            remaining %= TIME_UNIT * TIME_UNIT;
            sb.append(getString(R.string.hiscenario_hour));
        }
        if (remaining >= TIME_UNIT) {
            sb.append(remaining / TIME_UNIT);
            remaining %= TIME_UNIT;
            sb.append(getString(R.string.hiscenario_minute));
        }
        // Zero seconds are dropped only when an hour or minute part was written.
        if (sb.length() > 0 && remaining == 0) {
            return sb.toString();
        }
        sb.append(remaining).append(getString(R.string.hiscenario_sec));
        return sb.toString();
    }

    /**
     * For example, duration 120 sets defaultMin to 120. A missing intmax becomes 28800, which is
     * reduced to 28799, so the range is 120 to 28799 unless intmin is larger.
     */
    public void init(JsonObject jsonObject) throws GsonUtilException {
        this.duration = GsonUtils.getInt(jsonObject, "duration");
        this.defaultValue = this.duration;
        this.defaultMin = Math.min(this.defaultMin, this.duration);
        this.intMin = GsonUtils.optInt(jsonObject, "intmin", this.defaultMin);
        this.intMax = GsonUtils.optInt(jsonObject, "intmax", this.defaultMax);
        // An explicit intmax of 28800 is reduced by one the same way.
        if (this.intMax == this.defaultMax) {
            this.intMax = this.intMax - 1;
        }
        this.deviceMaxValue = Math.min(this.intMax, this.defaultMax);
        this.deviceMinValue = Math.max(this.intMin, this.defaultMin);
        // For example, intmax 60 with defaultMin 300 gives a maximum of 60 below a minimum of 300,
        // which throws.
        if (this.deviceMaxValue < this.deviceMinValue) {
            throw new GsonUtilException("The capability range of the device is invalid");
        }
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        // Mirrors saveState, reading duration from the nested object stored under mInnerId.
        this.duration = GsonUtils.getInt(GsonUtils.getJsonObject(jsonObject, mInnerId), "duration");
    }

    @Override
    public void onDlgCancel() {
        // Dropping the picker references makes setMetrics skip them until onUpdateUI binds new
        // ones.
        this.hourTimePicker = null;
        this.minuteTimePicker = null;
        this.secondTimePicker = null;
    }

    @Override
    public void onDlgConfirm() {
        calResult();
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        this.hourTimePicker = baseViewHolder.getView(R.id.time_picker_hour);
        this.minuteTimePicker = baseViewHolder.getView(R.id.time_picker_minute);
        this.secondTimePicker = baseViewHolder.getView(R.id.time_picker_second);
        generateParam();
        setAllMetrics();
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(jsonObject, ctx);
        init(jsonObject);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        JsonObject jsonObject2 = new JsonObject();
        GsonUtils.put(jsonObject, this.mInnerId, jsonObject2);
        GsonUtils.put(jsonObject2, "duration", this.duration);
    }
    public void setAllMetrics() {
        setMetrics(hourTimePicker, hourParams);
        setMetrics(minuteTimePicker, minuteParams);
        setMetrics(secondTimePicker, secondParams);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
