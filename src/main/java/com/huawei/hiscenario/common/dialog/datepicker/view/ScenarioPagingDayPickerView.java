package com.huawei.hiscenario.common.dialog.datepicker.view;

import android.content.Context;
import android.widget.CalendarView;

import com.huawei.hiscenario.DatePickerController;
import com.huawei.hiscenario.SimpleDate;

import java.util.Calendar;

/**
 * Month pages of days between the controller's min and max date; a tapped day is handed to the
 * controller.
 */
public class ScenarioPagingDayPickerView extends CalendarView {
    public final DatePickerController controller;

    public SimpleDate selectedDay;

    public ScenarioPagingDayPickerView(Context context, DatePickerController controller) {
        super(context);
        this.controller = controller;
        setOnDateChangeListener((view, year, month, dayOfMonth) -> controller.setDate(year, month, dayOfMonth));
        refresh();
    }

    public void setSelectedDay(SimpleDate day) {
        selectedDay = day;
    }

    /**
     * Applies the controller's range, then shows the selected day (the controller's when none was
     * set here).
     */
    public void refresh() {
        Calendar minDate = controller.getMinDate();
        Calendar maxDate = controller.getMaxDate();
        if (minDate != null) {
            setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            setMaxDate(maxDate.getTimeInMillis());
        }
        SimpleDate day = selectedDay != null ? selectedDay : controller.getSelectedDate();
        Calendar calendar = Calendar.getInstance();
        calendar.set(day.year, day.month, day.dayOfMonth);
        if (minDate != null && calendar.before(minDate)) {
            calendar = minDate;
        }
        if (maxDate != null && calendar.after(maxDate)) {
            calendar = maxDate;
        }
        setDate(calendar.getTimeInMillis(), false, true);
    }
}
