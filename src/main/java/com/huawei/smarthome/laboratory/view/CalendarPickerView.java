/*
 * Month calendar widget: it inflates a header with two arrows, a month label and a today button
 * above a grid, and fills the grid with 42 days built from the month held in calendar. Arrow
 * clicks shift that month by one and rebuild the days, unless the adapter disables the first or
 * last visible day. The today button returns to the current month and selects today. A grid click
 * or changeSelectDate marks a position in the adapter and stores the chosen day in curDate. Border
 * dates are kept here and handed to each new adapter, because populateDays replaces the adapter on
 * every rebuild.
 */
package com.huawei.smarthome.laboratory.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DatePickerAdapter;
import cafebabe.DateUtil;
import cafebabe.Logger4;

import com.huawei.smarthome.laboratory.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历控件
 */
public class CalendarPickerView extends LinearLayout
{
    public static final String TAG = "CalendarPickerView";

    /**
     * Only its year and month shape the grid. The arrows change its month in place, and
     * resetToToday swaps in a fresh instance. Calendar clamps the day when a month is shifted, so
     * the 31st moved into a 30-day month becomes the 30th.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Exactly 42 consecutive days once populateDays has run, starting on the first day of the week
     * that contains the 1st of the month. Grid positions index straight into this list.
     */
    public List<Date> dates;

    /**
     * Null until the first populateDays finishes, then recreated on each rebuild, so a highlighted
     * cell does not carry over to the next month's adapter.
     */
    public DatePickerAdapter adapter;

    /**
     * SimpleDateFormat pattern for the header label: a four-digit year and a two-digit month, with
     * literal year and month characters after each.
     */
    public String dateFormatPattern = "yyyy年MM月";

    public ImageView leftArrow;

    public ImageView rightArrow;

    public TextView dateText;

    public TextView todayText;

    public GridView gridView;

    /**
     * Limits of the enabled range, stored as copies. Each is passed to the current adapter when
     * set and to every new adapter in populateDays.
     */
    public Date leftBorderDate;

    /**
     * Right-hand counterpart of leftBorderDate, handled the same way.
     */
    public Date rightBorderDate;

    /**
     * setCurDate stores a copy and getCurDate returns a copy. The value starts as the construction
     * time.
     */
    public Date curDate;

    public CalendarPickerView(@NonNull Context context)
    {
        this(context, null);
    }

    public CalendarPickerView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CalendarPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        Logger4.infoWithFile(true, TAG, "IftttCalendarView");
        dates = new ArrayList<>(35);
        // Runs from the constructor because the child views and the first grid are built there;
        // initView does nothing when context is null.
        initView(context);
    }

    /**
     * This and the static helpers below only forward to this view's members, letting the anonymous
     * listeners in initEvents reach them.
     */
    public static void resetCalendar(CalendarPickerView pickerView)
    {
        pickerView.resetToToday();
    }

    public static List getDates(CalendarPickerView pickerView)
    {
        return pickerView.dates;
    }

    public static DatePickerAdapter getAdapter(CalendarPickerView pickerView)
    {
        return pickerView.adapter;
    }

    public static Calendar getCalendar(CalendarPickerView pickerView)
    {
        return pickerView.calendar;
    }

    public static void refreshDays(CalendarPickerView pickerView)
    {
        pickerView.populateDays();
    }

    public static void setCurDateOf(CalendarPickerView pickerView, Date date)
    {
        pickerView.setCurDate(date);
    }

    /**
     * Null clears the selection instead of copying.
     */
    private void setCurDate(Date date)
    {
        if (date != null)
        {
            this.curDate = new Date(date.getTime());
        }
        else
        {
            this.curDate = null;
        }
    }

    /**
     * Expects yyyy-MM-dd. The date is selected only when it is enabled and falls within the 42
     * visible days; otherwise nothing changes.
     */
    public void changeSelectDate(String updatedDateStr)
    {
        if (updatedDateStr == null)
        {
            String warningMsg = "changeSelectDate: updatedDateStr is null";
            Logger4.warnWithFile(true, TAG, warningMsg);
            return;
        }
        // Matching compares formatted text, so the input must be zero-padded exactly as yyyy-MM-dd
        // formats it; a string written without leading zeros matches no cell.
        Date date = DateUtil.parseDate("yyyy-MM-dd", updatedDateStr);
        // The disabled check runs before the search, so a disabled day is rejected even when it is
        // on screen.
        if (adapter == null || adapter.isDateDisabled(date))
        {
            Logger4.warnWithFile(true, TAG, "adapter is null or invalid date selected: ", updatedDateStr);
            return;
        }
        int size = dates.size();
        for (int i = 0; i < size; i++)
        {
            if (TextUtils.equals(updatedDateStr, DateUtil.formatDate("yyyy-MM-dd", dates.get(i))))
            {
                // Position i is the grid cell, because the adapter was built over this same dates
                // list in the same order.
                adapter.setSelectItem(i);
                adapter.notifyDataSetChanged();
                setCurDate(date);
                return;
            }
        }
    }

    public Date getCurDate()
    {
        if (this.curDate != null)
        {
            return new Date(this.curDate.getTime());
        }
        return null;
    }

    public final void populateDays()
    {
        Logger4.infoWithFile(true, TAG, "initDate");
        // A new formatter is made on each call. The label shows the month of calendar, not the
        // month of the first cell, which often belongs to the previous month.
        DateFormat dateFormat = new SimpleDateFormat(this.dateFormatPattern);
        dateText.setText(dateFormat.format(calendar.getTime()));
        String logInfo = "time is";
        Logger4.infoWithFile(true, TAG, logInfo, dateFormat.format(calendar.getTime()));

        // Cleared in place rather than replaced, so getDates keeps returning the same list object.
        this.dates.clear();
        // Works on a clone so that moving back and forward through days leaves calendar on its
        // month.
        Object clones = calendar.clone();
        if (!(clones instanceof Calendar))
        {
            return;
        }
        Calendar tempCalendar = (Calendar) clones;
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so stepping back firstDayOfWeek - 1 days always lands on
        // a Sunday. A 1st on a Wednesday (4) steps back 3 days; a 1st on a Sunday steps back none.
        int firstDayOfWeek = tempCalendar.get(Calendar.DAY_OF_WEEK);
        // 回退到本月第一天所在周的第一天
        tempCalendar.add(Calendar.DATE, -(firstDayOfWeek - 1));
        // A 42-day grid is six weeks, enough for any month. For example, with the 1st on a
        // Saturday, 6 days before it plus 31 days make 37 cells.
        while (this.dates.size() < 42)
        {
            // getTime returns a new Date on each pass, so each cell holds its own day.
            this.dates.add(tempCalendar.getTime());
            // 逐天添加
            tempCalendar.add(Calendar.DATE, 1);
        }
        // Built after the list is filled, so the adapter sees the complete 42 days.
        adapter = new DatePickerAdapter(getContext(),this.dates);
        // Borders are reapplied to the new adapter so disabled days stay disabled across month
        // changes.
        adapter.setLeftBorderDate(leftBorderDate);
        adapter.setRightBorderDate(rightBorderDate);
        gridView.setAdapter(adapter);
        logInfo = "size is ";
        Logger4.infoWithFile(true, TAG, logInfo, this.dates.size());
    }

    /**
     * Attaches the four listeners once. They read dates, adapter and calendar through the static
     * forwarders at click time, so they follow each rebuild and each calendar replaced by
     * resetToToday.
     */
    public final void initEvents()
    {
        Logger4.infoWithFile(true, TAG, "initEvent");
        todayText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                resetCalendar(CalendarPickerView.this);
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                DatePickerAdapter pickerAdapter = getAdapter(CalendarPickerView.this);
                List<Date> usefulDates = getDates(CalendarPickerView.this);
                // The first cell is the earliest visible day; when the adapter disables it, the
                // month stays where it is.
                if (pickerAdapter.isDateDisabled(usefulDates.get(0)))
                {
                    return;
                }
                Calendar curCalendar = getCalendar(CalendarPickerView.this);
                // Shifts the shared calendar, then rebuilds the grid, label and adapter from it.
                curCalendar.add(Calendar.MONTH, -1);
                refreshDays(CalendarPickerView.this);
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                List<Date> usefulDates = getDates(CalendarPickerView.this);
                if (usefulDates.isEmpty())
                {
                    return;
                }
                DatePickerAdapter pickerAdapter = getAdapter(CalendarPickerView.this);
                // The last of the 42 cells is the latest visible day; when it is disabled, moving
                // forward is refused.
                Date usefulDate = usefulDates.get(getDates(CalendarPickerView.this).size() - 1);
                if (pickerAdapter.isDateDisabled(usefulDate))
                {
                    return;
                }
                Calendar curCalendar = getCalendar(CalendarPickerView.this);
                curCalendar.add(Calendar.MONTH, 1);
                refreshDays(CalendarPickerView.this);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (position < 0)
                {
                    return;
                }
                // Guards against positions outside the 42-day list before indexing into it.
                if (getDates(CalendarPickerView.this).size() <= position)
                {
                    return;
                }
                Date date = (Date) getDates(CalendarPickerView.this).get(position);
                DatePickerAdapter pickerAdapter = getAdapter(CalendarPickerView.this);
                // Disabled cells are ignored, leaving the highlighted cell and curDate as they
                // were.
                if (pickerAdapter.isDateDisabled(date))
                {
                    return;
                }
                if (getAdapter(CalendarPickerView.this) != null)
                {
                    getAdapter(CalendarPickerView.this).setSelectItem(position);
                    getAdapter(CalendarPickerView.this).notifyDataSetChanged();
                }
                setCurDateOf(CalendarPickerView.this, date);
            }
        });
    }

    public final void initView(Context context)
    {
        if (context == null)
        {
            return;
        }
        // Inflated without a parent, then added as a child of this layout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_calendar_picker_content, null);
        leftArrow = rootView.findViewById(R.id.time_view_layout_img_left);
        rightArrow = rootView.findViewById(R.id.time_view_layout_img_right);
        dateText = rootView.findViewById(R.id.time_view_layout_tv_time);
        todayText = rootView.findViewById(R.id.time_today);
        gridView = rootView.findViewById(R.id.time_view_layout_gv);
        addView(rootView);
        // The selected day starts as the moment the view was built.
        this.curDate = calendar.getTime();
        initEvents();
        // populateDays needs dateText and gridView, which are found above.
        populateDays();
    }

    public final void resetToToday()
    {
        // A new Calendar replaces the old one. The listeners fetch calendar through getCalendar on
        // each click, so they pick up the replacement.
        Calendar newCalendar = Calendar.getInstance();
        calendar = newCalendar;
        setCurDate(newCalendar.getTime());
        // populateDays must run before changeSelectDate, which searches the rebuilt dates and
        // selects on the new adapter. Today is formatted with the same pattern the search compares
        // against.
        populateDays();
        // 刷新选中的日期
        changeSelectDate(DateUtil.formatDate("yyyy-MM-dd", newCalendar.getTime()));
    }

    /**
     * 设置日历控件的左边界
     *
     * @param leftBorderDate 左边界日期
     */
    public void setLeftBorderDate(Date leftBorderDate)
    {
        // Null returns early and keeps any earlier border.
        if (leftBorderDate == null)
        {
            return;
        }
        this.leftBorderDate = new Date(leftBorderDate.getTime());
        // When no adapter exists yet, the stored copy is applied by the next populateDays.
        if (adapter != null)
        {
            adapter.setLeftBorderDate(this.leftBorderDate);
        }
    }

    /**
     * 设置日历控件的右边界
     *
     * @param rightBorderDate 右边界日期
     */
    public void setRightBorderDate(@NonNull Date rightBorderDate)
    {
        // Null still returns early here, keeping the previous border.
        if (rightBorderDate == null)
        {
            return;
        }
        this.rightBorderDate = new Date(rightBorderDate.getTime());
        if (adapter != null)
        {
            adapter.setRightBorderDate(this.rightBorderDate);
        }
    }
}
