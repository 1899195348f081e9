/*
 * Day-of-month picker built on DayPickerLayout, which the constructor seeds with today's day of
 * the month and the day-number label. setMetrics can re-seed the selected day later. getDay
 * returns the selected value, and getActualValue passes that value with an empty string to
 * IntStringAppender.
 */
package com.huawei.hiscenario.create.view.datepickerview;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.hiscenario.DayPickerLayout;
import com.huawei.hiscenario.IntStringAppender;
import com.huawei.hiscenario.core.R;

import java.util.Calendar;

public class MonthlyPickerView extends DayPickerLayout {

    public MonthlyPickerView(Context context) {
        this(context, null);
    }

    public MonthlyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthlyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MonthlyPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setMetrics(Calendar.getInstance().get(Calendar.DATE));
    }

    public void setMetrics(int day) {
        setup(getContext().getString(R.string.hiscenario_day_number), day);
    }

    public String getActualValue() {
        return IntStringAppender.joinIntAndString(new StringBuilder(), super.getValue(),"");
    }

    public int getDay() {
        return super.getValue();
    }
}
