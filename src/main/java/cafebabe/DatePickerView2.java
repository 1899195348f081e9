/*
 * Contract for a date picker view that exposes its mode, selection and min and max dates, and
 * accepts a date, a refresh and a listener.
 */
package cafebabe;

import com.huawei.smarthome.homecommon.ui.view.dialog.DatePickerDialog;

import java.util.Calendar;

public interface DatePickerView2 {
    int getPickerMode();

    int getSelectedIndex();

    Calendar getMaxDate();

    Calendar getMinDate();

    CalendarDay getSelectedDay();

    void refresh();

    void setDate(int year, int month, int dayOfMonth);

    void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener);
}
