/*
 * Keeps the chosen day in a Calendar and serves it, together with the min and max bounds, to the
 * ScenarioPagingDayPickerView that is its whole content. A tap in the view calls setDate, which
 * updates the calendar, tells every change listener, then reports the date to dateSelectListener.
 * resetSelection puts the choice back to now and redraws the view when one exists.
 */
package com.huawei.hiscenario.common.dialog.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.hiscenario.DatePickerController;
import com.huawei.hiscenario.SimpleDate;
import com.huawei.hiscenario.common.dialog.datepicker.view.ScenarioPagingDayPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Dialog for picking one day between minDate and maxDate; picking a day reports it to
 * dateSelectListener. The day view exists only while the dialog is shown.
 */
public class ScenarioDatePickerDialogScenarioDp extends DialogFragment implements DatePickerController {
    public interface OnDateSelectListener {
        void onDateSelected(ScenarioDatePickerDialogScenarioDp dialog, Date date);
    }

    public interface OnDateChangedListener {
        void onDateChanged();
    }

    /**
     * Starts at the current time; setDate changes only year, month and day, so the time of day
     * stays as when the dialog was made or last reset.
     */
    public final Calendar selectedCalendar = Calendar.getInstance();

    public final Set<OnDateChangedListener> dateChangedListeners = new HashSet<>();

    /**
     * Null bounds leave the view's range as it is; set them before the dialog is shown, because
     * the view reads them when it is built.
     */
    public Calendar minDate;

    public Calendar maxDate;

    public OnDateSelectListener dateSelectListener;

    public ScenarioPagingDayPickerView dayPickerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Built on every view creation and given this dialog as its controller, so it reads the
        // bounds and selection from here.
        dayPickerView = new ScenarioPagingDayPickerView(requireContext(), this);
        return dayPickerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so resetSelection does not refresh a view that is gone.
        dayPickerView = null;
    }

    @Override
    public void registerOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        dateChangedListeners.add(onDateChangedListener);
    }

    @Override
    public void unregisterOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        dateChangedListeners.remove(onDateChangedListener);
    }

    @Override
    public Calendar getMinDate() {
        return minDate;
    }

    @Override
    public Calendar getMaxDate() {
        return maxDate;
    }

    @Override
    public SimpleDate getSelectedDate() {
        return new SimpleDate(selectedCalendar.getTimeInMillis());
    }

    @Override
    public int getYear() {
        return selectedCalendar.get(Calendar.YEAR);
    }

    @Override
    public int getMonth() {
        // Zero-based, like the month CalendarView hands to setDate.
        return selectedCalendar.get(Calendar.MONTH);
    }

    @Override
    public void setDate(int year, int month, int dayOfMonth) {
        // The month stays zero-based as CalendarView reports it, so no conversion is needed.
        selectedCalendar.set(year, month, dayOfMonth);
        for (OnDateChangedListener listener : dateChangedListeners) {
            listener.onDateChanged();
        }
        // The listeners run first, so by the time the owner hears of the date, dependent views
        // already show it.
        if (dateSelectListener != null) {
            dateSelectListener.onDateSelected(this, selectedCalendar.getTime());
        }
    }

    @Override
    public void resetSelection() {
        selectedCalendar.setTimeInMillis(System.currentTimeMillis());
        if (dayPickerView != null) {
            // The view's own day is cleared so that refresh falls back to getSelectedDate, which
            // is now the current time clamped to the range.
            dayPickerView.setSelectedDay(null);
            dayPickerView.refresh();
        }
    }
}
