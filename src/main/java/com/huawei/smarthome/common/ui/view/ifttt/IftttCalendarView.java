/*
 * Shows a month grid with a header label, arrows and a today button, and keeps one picked date.
 * The constructor reads the header pattern from XML attributes first, then inflates the layout,
 * wires the listeners and builds the first month, so later calls find the views and the pattern in
 * place. The shared calendar holds the month on show: the arrows and the today button change it
 * and call initDate, which refills dates and swaps in a new CalendarAdapter. A grid click stores a
 * copy of the chosen cell in curDate unless the future style blocks that date.
 */
package com.huawei.smarthome.common.ui.view.ifttt;

import android.content.Context;
import android.content.res.TypedArray;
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

import cafebabe.CalendarAdapter;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * IftttCalendarView
 * 日历控件
 */
public class IftttCalendarView extends LinearLayout {
    public static final String logTag = "IftttCalendarView";

    public ImageView leftArrow;

    public ImageView rightArrow;

    public TextView timeText;

    public TextView todayText;

    public GridView dateGrid;

    /**
     * Month on show. Only its year and month pick the grid, but initDate works on a clone of it,
     * so its time of day is carried into every cell date.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * SimpleDateFormat pattern for the header, replaced by the timeFormat XML attribute when that
     * is non-empty.
     */
    public String timeFormat = "yyyy/MM";

    /**
     * Holds exactly 42 grid cells, six weeks of seven days, rebuilt by initDate on every month
     * change.
     */
    public List<Date> dates = new ArrayList<Date>(35);

    /**
     * Picked date: the construction time at first, reset to now by the today button; outside
     * access goes through copies.
     */
    public Date curDate;

    public CalendarAdapter adapter;

    /**
     * When true, the adapter marks cells from now on, clicks on them are ignored and forward
     * paging stops; set by enableFutureStyle and handed to each new adapter in initDate.
     */
    public boolean showFutureStyle = false;

    public IftttCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public IftttCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IftttCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Logger.infoWithFile(true, logTag, "IftttCalendarView");
        // initAttrs must run before initView, because initView ends with initDate, which formats
        // the header with timeFormat.
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * Stores a copy, so later changes to the caller's Date don't alter the picked date; null
     * clears it.
     */
    private void setCurDate(Date date) {
        if (date != null) {
            curDate = new Date(date.getTime());
        } else {
            curDate = null;
        }
    }

    /**
     * getCurDate
     * 获取当前时间
     *
     * @return 当前时间
     */
    public Date getCurDate() {
        // Returns a copy, so callers can't change curDate through the result.
        if (curDate != null) {
            return new Date(curDate.getTime());
        }
        return null;
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        if (context == null) {
            return;
        }

        TypedArray typedArray = null;
        try {
            // The TypedArray is recycled in the finally block even if reading throws; an empty or
            // absent attribute keeps the default pattern.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.IftttCalendarView);
            if (!TextUtils.isEmpty(typedArray.getString(R.styleable.IftttCalendarView_timeFormat))) {
                timeFormat = typedArray.getString(R.styleable.IftttCalendarView_timeFormat);
            }
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Rebuilds the header text and the 42 date cells for the month held in calendar, then gives
     * the grid a new adapter.
     */
    public final void initDate() {
        Logger.info(logTag, "initDate");
        String nowDate = new SimpleDateFormat(timeFormat).format(calendar.getTime());
        timeText.setText(nowDate);
        Logger.info(logTag, new SimpleDateFormat(timeFormat).format(calendar.getTime()));
        dates.clear();
        // Works on a clone, so moving to the first cell leaves the month in calendar unchanged.
        Object cloned = calendar.clone();
        if (!(cloned instanceof Calendar)) {
            return;
        }
        Calendar newCalendar = (Calendar) cloned;
        newCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so this steps back to the Sunday on or before the 1st: a
        // 1st on Wednesday (4) goes back 3 days, a 1st on Sunday (1) stays.
        newCalendar.add(Calendar.DAY_OF_MONTH, -(newCalendar.get(Calendar.DAY_OF_WEEK) - 1));
        // Fills six whole weeks from that Sunday, so the grid can include days from both the
        // previous and the next month.
        while (dates.size() < 42) {
            dates.add(newCalendar.getTime());
            newCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The old adapter is replaced, so the future-style flag has to be set on each new one, as
        // done next.
        adapter = new CalendarAdapter(getContext(), dates);
        adapter.setDateBiggerThanNowStyle(showFutureStyle);
        dateGrid.setAdapter(adapter);
        Logger.info(logTag, "size is ", dates.size());
    }

    public final void initListeners() {
        Logger.info(logTag, "initEvent");
        todayText.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // A fresh instance at the current time, so the grid jumps to this month and the
                // picked date becomes now.
                calendar = Calendar.getInstance();
                setCurDate(calendar.getTime());
                initDate();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // calendar.add rolls the year over: one month back from January gives December of
                // the year before.
                calendar.add(Calendar.MONTH, -1);
                initDate();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (dates.isEmpty()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // With the future style on, paging forward stops once the last of the 42 cells is
                // now or later. Each exit path still reports the click to the analytics
                // instrumentation.
                if (isDateSelectable(dates.get(dates.size() - 1))) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                calendar.add(Calendar.MONTH, 1);
                initDate();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        dateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside the 42 cells.
                if (position < 0 || dates.size() <= position) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                Date date = dates.get(position);
                // Dates for which isDateSelectable returns true are ignored: neither the highlight
                // nor curDate changes.
                if (isDateSelectable(date)) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                if (adapter != null) {
                    // Highlights by position in the current adapter; notifyDataSetChanged makes
                    // the grid redraw its cells.
                    adapter.setSelectItem(position);
                    adapter.notifyDataSetChanged();
                }
                setCurDate(date);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
    }

    public final void initView(Context context) {
        if (context == null) {
            return;
        }

        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.time_view_layout, null);

        leftArrow = view.findViewById(R.id.time_view_layout_img_left);
        rightArrow = view.findViewById(R.id.time_view_layout_img_right);
        timeText = view.findViewById(R.id.time_view_layout_tv_time);
        todayText = view.findViewById(R.id.time_today);
        dateGrid = view.findViewById(R.id.time_view_layout_gv);

        addView(view);
        // Listeners are wired before the first initDate; the five views found above must exist, as
        // initListeners and initDate use them directly.
        curDate = calendar.getTime();
        initListeners();
        initDate();
    }

    /**
     * Returns true when the future style is on and the date is not before now.
     */
    public final boolean isDateSelectable(Date date) {
        if (!showFutureStyle) {
            return false;
        }
        Date today = Calendar.getInstance().getTime();
        // compareTo works to the millisecond, so a date is blocked when its timestamp is at or
        // after now. Cells carry calendar's time of day, so the cell for today usually lies just
        // before now and can still be picked.
        return today.compareTo(date) <= 0;
    }

    /**
     * enableFutureStyle
     * shows the TodayText view and marks dates from now on with the future style.
     */
    public void enableFutureStyle() {
        // Updates only the flag and the current adapter, without rebuilding the grid; it uses the
        // adapter built during construction, and the next initDate passes the flag on.
        todayText.setVisibility(View.VISIBLE);
        showFutureStyle = true;
        adapter.setDateBiggerThanNowStyle(true);
    }
}
