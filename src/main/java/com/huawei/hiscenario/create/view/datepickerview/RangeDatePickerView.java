/*
 * Shows two date pickers, one for the start and one for the end of a range, each with a text
 * indicator that spells out the chosen date. The four-argument constructor inflates the layout,
 * fills the indicators with today and tomorrow, and initialises both pickers with listeners. Each
 * listener reformats its own indicator through formatDate whenever its picker changes. setDate
 * moves either picker to a given date with a 1-based month. The getters read the pickers back,
 * with months converted to 1-based.
 */
package com.huawei.hiscenario.create.view.datepickerview;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwdatepicker.widget.HwDatePicker;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RangeDatePickerView extends FrameLayout {

    @NonNull
    public final HwTextView startIndicator;
    @NonNull
    public final MyDatePicker startPicker;
    @NonNull
    public final HwTextView endIndicator;
    @NonNull
    public final MyDatePicker endPicker;

    public RangeDatePickerView(@NonNull Context context) {
        this(context, null);
    }

    public int getEndDay() {
        return endPicker.getDayOfMonth();
    }

    public int getEndMonth() {
        // The picker's month is 0-based like Calendar.MONTH, so January comes back as 0 and is
        // returned here as 1.
        return endPicker.getMonth() + 1;
    }

    public int getEndYear() {
        return endPicker.getYear();
    }

    public int getStartDay() {
        return startPicker.getDayOfMonth();
    }

    public int getStartMonth() {
        // Same 0-based to 1-based shift as getEndMonth.
        return startPicker.getMonth() + 1;
    }

    public int getStartYear() {
        return startPicker.getYear();
    }

    public RangeDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void onStartDateChanged(HwDatePicker view, int year, int monthOfYear, int dayOfMonth, GregorianCalendar cal) {
        updateIndicator(startIndicator, view, year, monthOfYear, dayOfMonth, cal);
    }

    private void onEndDateChanged(HwDatePicker view, int year, int monthOfYear, int dayOfMonth, GregorianCalendar cal) {
        updateIndicator(endIndicator, view, year, monthOfYear, dayOfMonth, cal);
    }

    public RangeDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Only the year, month and day of cal are used; they are copied into a fresh Calendar that
     * keeps the current time of day, then formatted with weekday, date and year. Without an app
     * locale, DateUtils formats in the system's conventions; with one, java.text.DateFormat's FULL
     * style for that locale is used.
     */
    public static String formatDate(GregorianCalendar cal) {
        int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.get(Calendar.DAY_OF_WEEK);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(year, month, day);
        Locale locale = HiScenario.INSTANCE.getLocale();
        return locale == null ? android.text.format.DateUtils.formatDateTime(AppContext.getContext(), mCalendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY) :
                DateFormat.getDateInstance(DateFormat.FULL, locale).format(mCalendar.getTime());
    }

    /**
     * Only cal is used for the text; the other parameters match the picker listener's shape so its
     * arguments can be passed straight through.
     */
    private void updateIndicator(HwTextView indicator, HwDatePicker view, int year, int monthOfYear, int dayOfMonth,
            GregorianCalendar cal) {
        String text = formatDate(cal);
        indicator.setText(text);
    }

    /**
     * Every shorter constructor ends here, so this is the only place the final view fields are
     * assigned; findViewById returns null when an id is absent from the inflated layout.
     */
    public RangeDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_ranage_date_picker, this);

        startIndicator = view.findViewById(R.id.indicator_start);
        startPicker = view.findViewById(R.id.date_picker_start);
        endIndicator = view.findViewById(R.id.indicator_end);
        endPicker = view.findViewById(R.id.date_picker_end);
        startPicker.setmIsSupportLunarSwitch(false);
        endPicker.setmIsSupportLunarSwitch(false);

        final GregorianCalendar myCal = new GregorianCalendar();

        // The start indicator shows today at first and the end indicator shows the next day, matching
        // the end picker.
        startIndicator.setText(formatDate(myCal));
        myCal.add(Calendar.DATE, 1);
        endIndicator.setText(formatDate(myCal));

        final HwDatePicker.OnDateChangedListener startDateListener = (v, year, monthOfYear, dayOfMonth, cal)
                -> onStartDateChanged(v, year, monthOfYear, dayOfMonth, cal);
        final HwDatePicker.OnDateChangedListener endDateListener = (v, year, monthOfYear, dayOfMonth, cal)
                -> onEndDateChanged(v, year, monthOfYear, dayOfMonth, cal);

        // A separate Calendar drives the pickers, and its month stays 0-based for initLocalized.
        // add rolls over month and year ends, so on 31 December the start picker gets that day and
        // the end picker gets 1 January of the next year.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        startPicker.initLocalized(year, month, day, startDateListener);
        cal.add(Calendar.DATE, 1);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        endPicker.initLocalized(year, month, day, endDateListener);
    }

    // month is 1-based; flag 0 selects the start picker, any other value the end picker
    public final void setDate(int year, int month, int day, int flag) {
        HwTextView indicator;
        HwDatePicker datePicker;
        if (flag == 0) {
            indicator = startIndicator;
            datePicker = startPicker;
        } else {
            indicator = endIndicator;
            datePicker = endPicker;
        }
        // The new listener replaces the constructor's through init, so later picks on this picker
        // still refresh the chosen indicator.
        final HwDatePicker.OnDateChangedListener onDateChangedListener =
                (v, pickedYear, pickedMonth, pickedDay, pickedCal) ->
                updateIndicator(indicator, v, pickedYear, pickedMonth, pickedDay, pickedCal);
        if (datePicker != null) {
            // init takes a 0-based month, hence month - 1; for example setDate(2024, 3, 5, 1)
            // moves the end picker to month index 2, which is March.
            datePicker.init(year, month - 1, day, onDateChangedListener);
        }
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        final Calendar cal = Calendar.getInstance();
        String str = year + "-" + month + "-" + day;
        // The text is built the same way as in formatDate. If the string fails to parse, the error
        // is logged and the indicator keeps its previous text, although the picker has already
        // moved.
        try {
            cal.setTime(format.parse(str));
            cal.get(Calendar.DAY_OF_WEEK);
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(year, month - 1, day);
            Locale locale = HiScenario.INSTANCE.getLocale();
            indicator.setText(locale == null ? DateUtils.formatDateTime(
                    AppContext.getContext(), mCalendar.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY) :
                    DateFormat.getDateInstance(DateFormat.FULL, locale).format(mCalendar.getTime()));
        } catch (final ParseException exception) {
            FastLogger.error("ParseException Occurred.");
        }
    }
}
