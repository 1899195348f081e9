/*
 * Shows two wheel pickers for a delay length and stores the chosen numbers in the minute and
 * second fields; hourPicker holds minutes and minutePicker holds seconds, each from 0 to 59. The
 * constructor inflates the layout and sets both ranges; setTime then positions the wheels,
 * installs label formatters and registers change listeners. Each listener stores the new value and
 * installs a new formatter, so only the row equal to that value carries a unit suffix while the
 * other rows show a space-padded number. getValue joins both fields with localized unit strings.
 */
package com.huawei.hiscenario.create.view.timelengthpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

public class DelayLengthPickerView extends RelativeLayout {
    public final Context context;
    public HwAdvancedNumberPicker hourPicker;
    public HwAdvancedNumberPicker minutePicker;
    public final int maxHour = 59;
    public final int maxMinute = 59;
    public int minute = 0;
    public int second = 0;

    public DelayLengthPickerView(Context context) {
        this(context, null);
    }

    public int getMinute() {
        return minute;
    }

    public int getSec() {
        return second;
    }

    public DelayLengthPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Listener for hourPicker: stores the picked number in minute, then builds a new formatter
     * around it, because the previous formatter still compares rows against the value it captured
     * when it was made.
     */
    private void updateMinute(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        minute = newVal;
        hourPicker.setFormatter(v -> formatMinuteDisplay(newVal, v));
    }

    /**
     * Rows other than the selected one become the number with a space on each side. The selected
     * row, e.g. v = 7 with newVal = 7, is passed with the short minute resource to
     * StringResourceUtils2.appendResourceString.
     */
    private String formatMinuteDisplay(int newVal, int v) {
        if (v != newVal) {
            return " " + v + " ";
        } else {
            StringBuilder builder = new StringBuilder(" ").append(v).append(" ");
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_minute_short, builder);
        }
    }

    private String formatMinute(int newVal, int v) {
        if (v != newVal) {
            return " " + v + " ";
        } else {
            StringBuilder builder = new StringBuilder(" ").append(v).append(" ");
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_minute_short, builder);
        }
    }

    /**
     * Listener for minutePicker: works like updateMinute, but for seconds, storing pValue in
     * second and capturing it in a new formatter.
     */
    private void updateSecond(HwAdvancedNumberPicker picker, int oldVal, int pValue) {
        second = pValue;
        minutePicker.setFormatter(v -> formatSecondDisplay(pValue, v));
    }

    /**
     * Unlike the minute labels, the selected second row has no leading space before the number.
     */
    private String formatSecond(int pValue, int v) {
        if (v != pValue) {
            return " " + v + " ";
        } else {
            StringBuilder builder = new StringBuilder().append(v).append(" ");
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_sec, builder);
        }
    }

    private String formatSecondDisplay(int pValue, int v) {
        if (v != pValue) {
            return " " + v + " ";
        } else {
            StringBuilder builder = new StringBuilder().append(v).append(" ");
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_sec, builder);
        }
    }

    /**
     * Called from the constructor after inflation; both wheels start with no formatter or listener
     * until setTime runs.
     */
    public final void initPickers() {
        hourPicker = findViewById(R.id.time_picker_hour);
        hourPicker.setMaxValue(maxHour);
        hourPicker.setMinValue(0);
        minutePicker = findViewById(R.id.time_picker_minute);
        minutePicker.setMaxValue(maxMinute);
        minutePicker.setMinValue(0);
    }

    /**
     * setTime function
     *
     * @param hour
     * @param minute
     */
    public final void setTime(final int hour, final int minute) {
        // The first argument goes to the minute field and hourPicker, and the second goes to
        // second and minutePicker. Each half is skipped when its picker was not found.
        if (hourPicker != null && context != null) {
            this.minute = hour;
            hourPicker.setValue(this.minute);
            hourPicker.setFormatter(v -> formatMinute(hour, v));
            hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateMinute(picker, oldVal, newVal));
        }
        if (minutePicker != null && context != null) {
            this.second = minute;
            minutePicker.setValue(second);
            minutePicker.setFormatter(v -> formatSecond(minute, v));
            minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateSecond(picker, oldVal, newVal));
        }
    }

    /**
     * get time
     *
     * @return String time
     */
    public String getValue() {
        // Needs only context, not the pickers. The number comes first: e.g. minute 5 and second 30
        // give "5", the minute resource, "30", then the seconds resource.
        return minute + context.getString(R.string.hiscenario_minute) + second + context.getString(R.string.hiscenario_sec);
    }

    public DelayLengthPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_time_length_picker, this);
        initPickers();
    }
}
