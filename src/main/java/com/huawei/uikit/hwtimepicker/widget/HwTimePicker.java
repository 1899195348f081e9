/*
 * Builds a time picker from three number wheels side by side (AM/PM, hour, minute) and keeps the
 * picked time in mHour and mMinute. The setters normalise the time or switch mode and then call
 * updateSpinners, which pushes that state into each wheel's range, labels and value. A wheel
 * change runs onSpinnerChanged, which reads all wheels back into the fields and passes a calendar
 * to the listener. The 12/24-hour mode starts from the system setting.
 */
package com.huawei.uikit.hwtimepicker.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.hwadvancednumberpicker.widget.PickerHelper;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Hour and minute wheels, with an AM/PM wheel in 12-hour mode. The listener gets the time picked
 * and which wheel changed ("hour", "minute" or "ampm").
 */
public class HwTimePicker extends LinearLayout {
    private static final int MINUTES = 60;

    private static final int FIVE_MINUTES = 5;

    protected boolean mIs24HoursSystem;

    protected final HwAdvancedNumberPicker mHourSpinner;

    protected final HwAdvancedNumberPicker mMinuteSpinner;

    protected final HwAdvancedNumberPicker mAmPmSpinner;

    /**
     * When true, mMinute is kept a multiple of 5 and the minute wheel's value is an index from 0
     * to 11 rather than a minute.
     */
    private boolean mIsMinuteIntervalFiveMinute;

    /**
     * Always 0 to 23 whatever the wheels show; the 12-hour view is derived from it.
     */
    private int mHour;

    private int mMinute;

    private OnTimeChangedListener mOnTimeChangedListener;

    public HwTimePicker(Context context) {
        this(context, null);
    }

    public HwTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mIs24HoursSystem = DateFormat.is24HourFormat(context);
        Calendar now = Calendar.getInstance();
        mHour = now.get(Calendar.HOUR_OF_DAY);
        mMinute = now.get(Calendar.MINUTE);
        mAmPmSpinner = new HwAdvancedNumberPicker(context);
        mAmPmSpinner.setMinValue(0);
        mAmPmSpinner.setMaxValue(1);
        // Index 0 is taken as AM and 1 as PM; updateSpinners and onSpinnerChanged rely on that
        // order.
        mAmPmSpinner.setDisplayedValues(DateFormatSymbols.getInstance(Locale.getDefault()).getAmPmStrings());
        mHourSpinner = new HwAdvancedNumberPicker(context);
        mMinuteSpinner = new HwAdvancedNumberPicker(context);
        mMinuteSpinner.setFormatter(PickerHelper.TWO_DIGIT_FORMATTER);
        // Equal weights split the width three ways, with the AM/PM wheel first.
        addView(mAmPmSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(mHourSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(mMinuteSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        mHourSpinner.setOnValueChangedListener((picker, oldVal, newVal) -> onSpinnerChanged("hour"));
        mMinuteSpinner.setOnValueChangedListener((picker, oldVal, newVal) -> onSpinnerChanged("minute"));
        mAmPmSpinner.setOnValueChangedListener((picker, oldVal, newVal) -> onSpinnerChanged("ampm"));
        // Called last because it touches all three wheels.
        updateSpinners();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        mOnTimeChangedListener = listener;
    }

    /**
     * Shows the time; the hour is 0 to 23.
     */
    public void setCurrentTime(int hour, int minute) {
        // floorMod wraps out-of-range input instead of rejecting it: hour 25 becomes 1, hour -1
        // becomes 23, minute 75 becomes 15.
        mHour = Math.floorMod(hour, 24);
        mMinute = Math.floorMod(minute, MINUTES);
        if (mIsMinuteIntervalFiveMinute) {
            // Rounds down to the interval: 37 becomes 35.
            mMinute = mMinute / FIVE_MINUTES * FIVE_MINUTES;
        }
        updateSpinners();
    }

    public int getHour() {
        return mHour;
    }

    public int getMinute() {
        return mMinute;
    }

    public void setIs24HoursSystem(boolean is24HoursSystem) {
        mIs24HoursSystem = is24HoursSystem;
        updateSpinners();
    }

    /**
     * With the five-minute interval, the minute wheel offers 00, 05 ... 55.
     */
    public void setIsMinuteIntervalFiveMinute(boolean isFiveMinute) {
        mIsMinuteIntervalFiveMinute = isFiveMinute;
        if (isFiveMinute) {
            mMinute = mMinute / FIVE_MINUTES * FIVE_MINUTES;
        }
        updateSpinners();
    }

    public void setSpinnersShown(boolean isShown) {
        int visibility = isShown ? VISIBLE : GONE;
        mHourSpinner.setVisibility(visibility);
        mMinuteSpinner.setVisibility(visibility);
        // The AM/PM wheel appears only in 12-hour mode, even when showing is asked for.
        mAmPmSpinner.setVisibility(isShown && !mIs24HoursSystem ? VISIBLE : GONE);
    }

    private void updateSpinners() {
        if (mIs24HoursSystem) {
            mHourSpinner.setDisplayedValues(null);
            mHourSpinner.setMinValue(0);
            mHourSpinner.setMaxValue(23);
            mHourSpinner.setValue(mHour);
            mAmPmSpinner.setVisibility(GONE);
        } else {
            mHourSpinner.setMinValue(1);
            mHourSpinner.setMaxValue(12);
            // Maps 0 to 12 (midnight shows as 12 AM), 13 to 1 and 12 to 12.
            int hour12 = mHour % 12;
            mHourSpinner.setValue(hour12 == 0 ? 12 : hour12);
            mAmPmSpinner.setValue(mHour < 12 ? 0 : 1);
            // Follows the hour wheel's visibility, so an earlier setSpinnersShown(false) is kept.
            mAmPmSpinner.setVisibility(mHourSpinner.getVisibility());
        }
        mHourSpinner.setWrapSelectorWheel(true);
        mMinuteSpinner.setDisplayedValues(null);
        mMinuteSpinner.setMinValue(0);
        if (mIsMinuteIntervalFiveMinute) {
            // Builds 12 labels, 00 to 55; the wheel's value indexes them.
            String[] values = new String[MINUTES / FIVE_MINUTES];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.format(Locale.ROOT, "%02d", i * FIVE_MINUTES);
            }
            mMinuteSpinner.setMaxValue(values.length - 1);
            mMinuteSpinner.setDisplayedValues(values);
            // Minute 35 selects index 7, labelled 35.
            mMinuteSpinner.setValue(mMinute / FIVE_MINUTES);
        } else {
            mMinuteSpinner.setMaxValue(MINUTES - 1);
            mMinuteSpinner.setValue(mMinute);
        }
        mMinuteSpinner.setWrapSelectorWheel(true);
    }

    private void onSpinnerChanged(String type) {
        if (mIs24HoursSystem) {
            mHour = mHourSpinner.getValue();
        } else {
            // Inverse of the mapping in updateSpinners: 12 AM gives 0, 12 PM gives 12, 3 PM gives
            // 15.
            mHour = mHourSpinner.getValue() % 12 + (mAmPmSpinner.getValue() == 1 ? 12 : 0);
        }
        // Index 7 on the five-minute wheel becomes minute 35.
        mMinute = mIsMinuteIntervalFiveMinute ? mMinuteSpinner.getValue() * FIVE_MINUTES : mMinuteSpinner.getValue();
        if (mOnTimeChangedListener != null) {
            // The calendar starts at the current moment, so it carries today's date; only hour and
            // minute come from the wheels, with seconds and milliseconds zeroed.
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.set(Calendar.HOUR_OF_DAY, mHour);
            calendar.set(Calendar.MINUTE, mMinute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            mOnTimeChangedListener.onTimeChanged(this, calendar, type);
        }
    }

    /**
     * Told when the user changes the time: the picker, the time picked (today's date), and the
     * wheel that changed.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(HwTimePicker view, GregorianCalendar calendar, String type);
    }
}
