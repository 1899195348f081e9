/*
 * Keeps a year, month and day chosen in one dialog row and keeps them in step with a
 * DatePickerView. When the row is bound, the stored date is pushed into the view. On confirm the
 * date is read back from the view, and on confirm or cancel the view reference is dropped. A
 * negative day means no date is set: nothing is pushed to the view and the UI text is empty.
 * saveState and loadState keep the three ints in a nested object under the item's inner id.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.datepickerview.DatePickerView;
import com.huawei.hiscenario.RepeatDescriptionHelper;

/**
 * date picker item
 */
class UIDatePicker extends UIDlgItem {
    /**
     * Non-null only between binding and confirm or cancel, so onDlgConfirm keeps the stored date
     * when no view is bound.
     */
    DatePickerView mDatePickerView;
    int mYear;
    int mMonth;
    /**
     * Starts at -1 so a new picker counts as unset until setDate, a confirm or loadState stores a
     * day of zero or more.
     */
    int mDay = -1;

    public UIDatePicker(UIRadioGroup item) {
        super(item);
    }

    public UIDatePicker(UIDlg dlg) {
        super(dlg);
    }

    /**
     * setDate
     *
     * @param year year
     * @param monty month
     * @param day day
     */
    public void setDate(int year, int monty, int day) {
        mYear = year;
        mMonth = monty;
        mDay = day;
    }

    /**
     * getItemType
     *
     * @return ItemType
     */
    @Override
    public int getItemType() {
        return 8;
    }

    /**
     * onUpdateUI
     *
     * @param holder BaseViewHolder
     */
    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        View view = holder.findView(R.id.datePickerView);
        mDatePickerView = (DatePickerView) view;
        // With no date set, the view keeps whatever value it already shows.
        if (mDay >= 0) {
            mDatePickerView.setDate(mYear, mMonth, mDay);
        }
    }

    /**
     * onDlgConfirm
     */
    @Override
    public void onDlgConfirm() {
        if (mDatePickerView == null) {
            return;
        }
        mYear = mDatePickerView.getYear();
        mMonth = mDatePickerView.getMonth();
        mDay = mDatePickerView.getDay();
        // Dropping the reference means a second confirm with no new bind keeps the values just
        // read instead of reading the view again.
        mDatePickerView = null;
    }

    /**
     * onDlgCancel
     */
    @Override
    public void onDlgCancel() {
        mDatePickerView = null;
    }

    /**
     * onShowBackground
     *
     * @param view RecyclerView
     */
    @Override
    public void onShowBackground(RecyclerView view) {
        setBgTransparent(view);
    }

    /**
     * getResult
     *
     * @return Object
     */
    @Override
    public Object getResult() {
        return getResult(mYear, mMonth, mDay, null);
    }

    /**
     * getResult
     *
     * @param year      year
     * @param mon       mon
     * @param day       day
     * @param strFormat strFormat
     * @return JsonObject
     */
    public static JsonObject getResult(int year, int mon, int day, String strFormat) {
        JsonObject obj = new JsonObject();
        // Each part becomes a string, or "" when negative; for example getResult(12, 3, -1, null)
        // gives year "12", month "3", day "" and week "".
        obj.addProperty("year", year >= 0 ? Integer.toString(year) : "");
        obj.addProperty("month", mon >= 0 ? Integer.toString(mon) : "");
        obj.addProperty("day", day >= 0 ? Integer.toString(day) : "");
        // The instance getResult passes null here, so its "week" is always "".
        obj.addProperty("week", TextUtils.isEmpty(strFormat) ? "" : strFormat);
        return obj;
    }

    /**
     * getInnerResult
     *
     * @return Object
     */
    @Override
    public Object getInnerResult() {
        return getResult();
    }

    /**
     * parseJson
     *
     * @param item JsonObject
     * @param ctx  UIParseCtx
     * @throws GsonUtilException
     */
    @Override
    public void parseJson(JsonObject item, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(item, ctx);
    }

    /**
     * getUIResult
     *
     * @return String
     */
    @Override
    public String getUIResult() {
        // A negative day gives "" instead of formatted text, matching the unset state.
        if (mDay >= 0) {
            return RepeatDescriptionHelper.getInstance().formatDate(mYear, mMonth, mDay);
        }
        return "";
    }

    /**
     * saveState
     *
     * @param outStates JsonObject
     * @throws GsonUtilException
     */
    @Override
    public void saveState(JsonObject outStates) throws GsonUtilException {
        JsonObject states1 = new JsonObject();
        // Nesting under mInnerId lets many items write into one shared states object without key
        // clashes.
        GsonUtils.put(outStates, mInnerId, states1);
        GsonUtils.put(states1, "year", mYear);
        GsonUtils.put(states1, "month", mMonth);
        GsonUtils.put(states1, "day", mDay);
    }

    /**
     * loadState
     *
     * @param states JsonObject
     * @throws GsonUtilException
     */
    @Override
    public void loadState(JsonObject states) throws GsonUtilException {
        // Expects the nested layout that saveState writes under the same mInnerId.
        JsonObject states1 = GsonUtils.getJsonObject(states, mInnerId);
        mYear = GsonUtils.getInt(states1, "year");
        mMonth = GsonUtils.getInt(states1, "month");
        mDay = GsonUtils.getInt(states1, "day");
    }
}
