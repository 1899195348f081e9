/*
 * Shows one grid cell per date in a list, with the day of the month as its text and styling chosen
 * by the cell's state. getView reuses a DateViewHolder kept in the view's tag and skips binding
 * while a TimeGridView says it is measuring. It then styles the cell in priority order: the
 * selected index first, then today's date, then a gray or title color from isDateDisabled. The
 * setters change the left border and the selected index, and getView reads them the next time it
 * binds a cell.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.view.TimeGridView;
import com.huawei.smarthome.laboratory.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerAdapter extends BaseAdapter {
    public static final String TAG = "yv0";
    public int backgroundColor;
    /**
     * Shared by every getView call, each of which overwrites its time before reading fields, so it
     * only holds the date of the cell being bound.
     */
    public final Calendar calendar;
    public int grayColor;
    public final LayoutInflater inflater;
    public Context context;
    public List<Date> dates;
    /**
     * Starts at the epoch, so any date from 1970 up to now counts as enabled until a border is
     * set.
     */
    public Date leftBorderDate;
    /**
     * -1 matches no position, because positions start at 0, so no cell shows the selected mark at
     * first.
     */
    public int selectedIndex = -1;
    public Date rightBorderDate;
    public int titleColor;

    public DatePickerAdapter(Context context, List<Date> dates) {
        this.context = context;
        this.dates = dates;
        this.inflater = LayoutInflater.from(context);
        this.calendar = Calendar.getInstance();
        this.titleColor = ContextCompat.getColor(context, R.color.dialog_add_device_message_with_title);
        this.grayColor = ContextCompat.getColor(context, R.color.dialog_add_device_message_gray);
        this.backgroundColor = ContextCompat.getColor(context, R.color.common_emui_dialog_background_color);
        this.leftBorderDate = new Date(0);
        this.rightBorderDate = Calendar.getInstance().getTime();
    }

    @Override
    public Date getItem(int i) {
        List<Date> list = this.dates;
        if (list == null || i < 0 || i >= list.size()) {
            // A null list or an index out of range yields a new Date for the current moment
            // instead of throwing.
            return new Date();
        }
        return this.dates.get(i);
    }

    public static class DateViewHolder {
        public TextView dateText;
        public View selectMark;
        public View validMark;

        public DateViewHolder(View view) {
            this.selectMark = view.findViewById(R.id.calendar_picker_select_mark);
            this.dateText = (TextView) view.findViewById(R.id.calendar_picker_date_tv);
            this.validMark = view.findViewById(R.id.calendar_picker_valid_data_mark);
        }

        public static TextView getDateText(DateViewHolder dateViewHolder) {
            return dateViewHolder.dateText;
        }

        public static View getSelectMark(DateViewHolder dateViewHolder) {
            return dateViewHolder.selectMark;
        }
    }

    /**
     * Whether the date lies after the current time or before the left border date.
     */
    public boolean isDateDisabled(Date date) {
        if (date == null) {
            return false;
        }
        // Strict comparisons keep both ends enabled: a date equal to the left border or to now is
        // not disabled. A null date is treated as enabled.
        return Calendar.getInstance().getTime().compareTo(date) < 0 || date.compareTo(this.leftBorderDate) < 0;
    }

    @Override
    public int getCount() {
        List<Date> list = this.dates;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DateViewHolder dateViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_calendar_picker_date, (ViewGroup) null);
            dateViewHolder = new DateViewHolder(view);
            view.setTag(dateViewHolder);
        } else if (view.getTag() instanceof DateViewHolder) {
            dateViewHolder = (DateViewHolder) view.getTag();
        } else {
            dateViewHolder = new DateViewHolder(view);
        }
        // While measuring, the view comes back unbound because only its size is needed.
        if ((viewGroup instanceof TimeGridView) && ((TimeGridView) viewGroup).isMeasuring()) {
            return view;
        }
        // Unlike getItem, this reads the list directly, so a null list or a bad position throws
        // here.
        Date date = this.dates.get(i);
        this.calendar.setTime(date);
        Object[] objArr = new Object[2];
        objArr[0] = "getView: ";
        // The cell shows
        // only the day number, e.g. "7".
        int i2 = this.calendar.get(Calendar.DAY_OF_MONTH);
        DateViewHolder.getDateText(dateViewHolder).setText(String.valueOf(i2));
        String str = TAG;
        objArr[1] = String.valueOf(i2);
        Logger4.infoWithFile(true, str, objArr);
        Calendar instance = Calendar.getInstance();
        Date date2 = new Date();
        instance.setTime(date2);
        int i3 = instance.get(Calendar.DAY_OF_MONTH);
        int i4 = instance.get(Calendar.MONTH);
        int i5 = instance.get(Calendar.YEAR);
        int i6 = this.calendar.get(Calendar.MONTH);
        // Only the month field is compared, so the same month in another year also gets primary
        // text.
        if (i6 == i4) {
            DateViewHolder.getDateText(dateViewHolder).setTextColor(AppGlobals.getColor(R.color.emui_color_text_primary));
        } else {
            DateViewHolder.getDateText(dateViewHolder).setTextColor(AppGlobals.getColor(R.color.emui_color_text_secondary));
        }
        int i7 = this.calendar.get(Calendar.YEAR);
        // The selected cell takes precedence, so if it is today it gets the filled oval, not the
        // outline.
        if (i == this.selectedIndex) {
            DateViewHolder.getSelectMark(dateViewHolder).setBackgroundResource(R.drawable.shape_blue_oval);
            DateViewHolder.getDateText(dateViewHolder).setTextColor(AppGlobals.getColor(R.color.white_100));
        } else if (i3 == i2 && i4 == i6 && i5 == i7) {
            DateViewHolder.getDateText(dateViewHolder).setTextColor(AppGlobals.getColor(R.color.dialog_add_device_button));
            DateViewHolder.getSelectMark(dateViewHolder).setBackgroundResource(R.drawable.shape_blue_line_oval);
        } else {
            // For example, with the default borders, tomorrow is after now and is shown gray.
            DateViewHolder.getDateText(dateViewHolder).setTextColor(isDateDisabled(date) ? this.grayColor : this.titleColor);
            DateViewHolder.getSelectMark(dateViewHolder).setBackgroundColor(AppGlobals.getColor(R.color.trans));
        }
        return view;
    }

    /**
     * A null date is ignored, so the previous border stays in effect.
     */
    public void setLeftBorderDate(Date date) {
        if (date != null) {
            this.leftBorderDate = date;
        }
    }

    public void setRightBorderDate(Date date) {
        if (date != null) {
            this.rightBorderDate = date;
        }
    }

    /**
     * There is no range check, and the new selection only shows once the grid binds its cells
     * again.
     */
    public void setSelectItem(int selectItem) {
        this.selectedIndex = selectItem;
    }
}
