/*
 * Contract a date picker offers its helpers: registering date-change listeners, the allowed
 * minimum and maximum calendars, the selected date, the current year and month, and setting or
 * resetting the selection.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.datepicker.ScenarioDatePickerDialogScenarioDp;

import java.util.Calendar;

public interface DatePickerController {
    void registerOnDateChangedListener(ScenarioDatePickerDialogScenarioDp.OnDateChangedListener onDateChangedListener);

    void unregisterOnDateChangedListener(ScenarioDatePickerDialogScenarioDp.OnDateChangedListener onDateChangedListener);

    Calendar getMinDate();

    Calendar getMaxDate();

    SimpleDate getSelectedDate();

    int getYear();

    int getMonth();

    void setDate(int year, int month, int dayOfMonth);

    void resetSelection();
}
