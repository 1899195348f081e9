/*
 * Supplies one day cell per Date in the list to a grid, showing the day of the month and choosing
 * the cell's look from three cases checked in order: the selected position, any day other than
 * today, and today. Callers set the selection with setSelectItem and turn on distinct colouring
 * for dates after now with setDateBiggerThanNowStyle, then refresh the adapter so getView runs
 * again. One shared Calendar is reused for every cell to read the day, month and year fields.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.TimeGridView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历适配器
 */
public class CalendarAdapter extends BaseAdapter {
    public Context context;
    public List<Date> dates;
    public final LayoutInflater inflater;
    /**
     * getView reuses this for each cell, so it only holds the date most recently set.
     */
    public final Calendar calendar;
    /**
     * -1 matches no position, so no cell is drawn as selected until setSelectItem is called.
     */
    public int selectedPosition = -1;
    public int defaultTextColor;
    public int futureTextColor;
    public int backgroundColor;
    public boolean futureDatesStyled;

    public CalendarAdapter(Context context, List<Date> dates) {
        this.context = context;
        this.dates = dates;
        this.inflater = LayoutInflater.from(context);
        this.calendar = Calendar.getInstance();
        this.defaultTextColor = ContextCompat.getColor(context, R.color.dialog_add_device_message_with_title);
        this.futureTextColor = ContextCompat.getColor(context, R.color.dialog_add_device_message_gray);
        this.backgroundColor = ContextCompat.getColor(context, R.color.common_emui_dialog_background_color);
    }

    @Override
    public Date getItem(int position) {
        List<Date> list = this.dates;
        if (list == null || position < 0 || position >= list.size()) {
            // An out-of-range position or a null list yields the current time instead of null.
            return new Date();
        }
        return this.dates.get(position);
    }

    public boolean isFutureDate(Date date) {
        // Compares against the exact current moment, so a date later today also counts. Today's
        // cell has its own branch in getView, so this only decides the colour of other days.
        return this.futureDatesStyled && date != null && Calendar.getInstance().getTime().compareTo(date) < 0;
    }

    @Override
    public int getCount() {
        List<Date> list = this.dates;
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CalendarItemHolder calendarItemHolder;
        View itemView = view;
        // A new cell gets a holder stored as its tag, and a recycled cell reuses that tag. A
        // recycled view with a foreign tag gets a fresh holder that is not stored.
        if (itemView == null) {
            // Inflating with a null parent means the layout root's layout parameters are not
            // applied.
            itemView = this.inflater.inflate(R.layout.layout_calendar_item, null);
            calendarItemHolder = new CalendarItemHolder(itemView);
            itemView.setTag(calendarItemHolder);
        } else if (view.getTag() instanceof CalendarItemHolder) {
            calendarItemHolder = (CalendarItemHolder) view.getTag();
        } else {
            calendarItemHolder = new CalendarItemHolder(itemView);
        }
        // During a TimeGridView measuring pass only the cell size matters, so binding text and
        // colours is skipped.
        if ((viewGroup instanceof TimeGridView) && ((TimeGridView) viewGroup).isMeasuring()) {
            return itemView;
        }
        Date date = this.dates.get(position);
        this.calendar.setTime(date);
        int day = this.calendar.get(Calendar.DAY_OF_MONTH);
        CalendarItemHolder.getTimeView(calendarItemHolder).setText(String.valueOf(day));
        Logger4.info("INNOPRO", "getView: ", String.valueOf(day));
        Date now = new Date();
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        int todayMonth = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);
        int month = this.calendar.get(Calendar.MONTH);
        if (month == todayMonth) {
            CalendarItemHolder.getTimeView(calendarItemHolder).setTextColor(Color.parseColor("#1A1A1A"));
        } else {
            CalendarItemHolder.getTimeView(calendarItemHolder).setTextColor(Color.parseColor("#868686"));
        }
        int year = this.calendar.get(Calendar.YEAR);
        // Selection is checked before the today test, so a selected cell for today shows the
        // filled oval with white text.
        if (this.selectedPosition == position) {
            CalendarItemHolder.getTimeView(calendarItemHolder).setBackgroundResource(R.drawable.shape_blue_oval);
            CalendarItemHolder.getTimeView(calendarItemHolder).setTextColor(Color.parseColor("#ffffff"));
        } else if (todayDay != day || todayMonth != month || todayYear != year) {
            CalendarItemHolder.getTimeView(calendarItemHolder).setBackgroundColor(this.backgroundColor);
            // With future styling on, a date after now gets futureTextColor; every other date gets
            // defaultTextColor.
            CalendarItemHolder.getTimeView(calendarItemHolder).setTextColor(isFutureDate(date) ? this.futureTextColor : this.defaultTextColor);
        } else {
            CalendarItemHolder.getTimeView(calendarItemHolder).setTextColor(Color.parseColor("#007DFF"));
            CalendarItemHolder.getTimeView(calendarItemHolder).setBackgroundResource(R.drawable.shape_blue_line_oval);
        }
        return itemView;
    }

    public void setDateBiggerThanNowStyle(boolean isStyled) {
        this.futureDatesStyled = isStyled;
    }

    public void setSelectItem(int position) {
        this.selectedPosition = position;
    }

    /**
     * Caches the single TextView of a cell, so getView avoids a findViewById on each bind.
     */
    public static class CalendarItemHolder {
        public TextView timeView;

        public CalendarItemHolder(View v) {
            this.timeView = (TextView) v.findViewById(R.id.layout_calendar_item_tv_time);
        }

        public static TextView getTimeView(CalendarItemHolder holder) {
            return holder.timeView;
        }
    }
}
