/*
 * Compound view that inflates a layout holding a MyTimePicker, configures it, and turns each time
 * change into one string callback. Changes flow from the picker through onTimeChanged to the
 * registered TimeChangeListener, while getHour, getMinute and setTime read and write the picker
 * directly. Because initTimePicker runs in the constructor, timePicker is set before any other
 * method can be called.
 */
package com.huawei.hiscenario.create.view.timepickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtimepicker.widget.HwTimePicker;

import java.util.GregorianCalendar;

public class TimePickerView extends RelativeLayout {
    public TimeChangeListener timeChangeListener;
    public MyTimePicker timePicker;

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating into this view must come first, because initTimePicker looks the picker up
        // among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_time_picker, this);
        initTimePicker();
    }

    public final void initTimePicker() {
        timePicker = findViewById(R.id.hw_time_picker);
        // Turns five-minute stepping off, so any minute can be picked.
        timePicker.setIsMinuteIntervalFiveMinute(false);
        // Registration goes through MyTimePicker's override, so the AM/PM label handling wraps
        // this callback.
        timePicker.setOnTimeChangedListener((timepicker, calendar, type) -> onTimeChanged(timepicker, calendar, type));
    }

    private void onTimeChanged(HwTimePicker timepicker, GregorianCalendar calendar, String type) {
        // With no listener set, time changes are ignored.
        if (timeChangeListener != null) {
            // Values are not zero-padded: 9:05 is reported as "9H5", and 14:30 as "14H30".
            String hour = String.valueOf(timepicker.getHour());
            String minute = String.valueOf(timepicker.getMinute());
            timeChangeListener.onTimeSelected(hour + "H" + minute);
        }
    }

    public void setTimeChangeListener(TimeChangeListener timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    public int getHour() {
        return timePicker.getHour();
    }

    public int getMinute() {
        return timePicker.getMinute();
    }

    public interface TimeChangeListener {
        void onTimeSelected(String time);
    }

    public void setTime(int hour, int minute) {
        // Sets the picker directly; any callback this causes goes through onTimeChanged like a
        // user change.
        timePicker.setCurrentTime(hour, minute);
    }
}
