/*
 * Extends the platform time picker so that, in 12-hour mode, the AM/PM spinner shows the labels of
 * the app's locale. The labels are loaded once into a field, set on the spinner when the view is
 * attached, and set again before each time-change callback is forwarded whenever the spinner holds
 * a different array. In 24-hour mode, or with no app locale, the field is null and the base
 * behaviour is left untouched. updateDate drops its date arguments and sets only hour and minute.
 */
package com.huawei.hiscenario.create.view.timepickerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.HiScenario;
import com.huawei.uikit.hwtimepicker.widget.HwTimePicker;

import java.text.DateFormatSymbols;
import java.util.GregorianCalendar;
import java.util.Locale;

public class MyTimePicker extends HwTimePicker {
    /**
     * Field initializers run after the base constructor returns, so mIs24HoursSystem is read once
     * the base has set it. The value is ready before the constructor body below installs the
     * listener. It is never reloaded, so a later locale or 12/24-hour change is not picked up.
     */
    public final String[] amPmStrings = loadAmPmStrings();

    public MyTimePicker(@NonNull Context context) {
        this(context, null);
    }

    public MyTimePicker(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTimePicker(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Installing the wrapper even with no client listener makes the AM/PM labels get set again
        // on every time change.
        setOnTimeChangedListener(null);
    }

    /**
     * Returns null in 24-hour mode or without an app locale; otherwise the locale's AM/PM pair
     * from DateFormatSymbols.
     */
    public final String[] loadAmPmStrings() {
        if (mIs24HoursSystem) {
            return null;
        }

        Locale locale = HiScenario.INSTANCE.getLocale();
        if (locale == null) {
            return null;
        }

        return DateFormatSymbols.getInstance(locale).getAmPmStrings();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is a reference comparison, so it skips only when the spinner already holds this
        // exact array. The null check keeps the base labels when none were loaded.
        if (mAmPmSpinner.getDisplayedValues() != amPmStrings && amPmStrings != null) {
            mAmPmSpinner.setDisplayedValues(amPmStrings);
        }
    }

    @Override
    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        // With no custom labels the client listener is passed through unwrapped.
        if (amPmStrings == null) {
            super.setOnTimeChangedListener(listener);
        } else {
            super.setOnTimeChangedListener((view, calendar, type) -> dispatchTimeChanged(listener, view, calendar, type));
        }
    }

    private void dispatchTimeChanged(OnTimeChangedListener listener, HwTimePicker view, GregorianCalendar calendar, String type) {
        // The labels are set again before forwarding, so the client listener runs with the custom
        // labels in place. A null listener only gets this label update.
        String[] amPmStrings2 = mAmPmSpinner.getDisplayedValues();
        if (amPmStrings2 != amPmStrings) {
            mAmPmSpinner.setDisplayedValues(amPmStrings);
        }
        if (listener != null) {
            listener.onTimeChanged(view, calendar, type);
        }
    }

    /**
     * Sets the shown time. The picker shows hour and minute only, so the date parts are not kept.
     */
    public void updateDate(int year, int month, int day, int hour, int minute) {
        // For example, updateDate(0, 0, 0, 14, 5) shows 14:05; the first three arguments are
        // ignored.
        setCurrentTime(hour, minute);
    }
}
