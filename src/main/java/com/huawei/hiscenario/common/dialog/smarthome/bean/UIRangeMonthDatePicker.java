/*
 * Dialog item holding a start and an end date as month and day fields, with no year. It moves them
 * between "m-d" strings in state and results, a RangeMonthDatePickerView while shown, and
 * formatted display text. onUpdateUI binds the view, loads the stored dates into it and registers
 * a listener that refreshes the confirm button on each change. canDlgBeConfirmed checks the view's
 * current range and onDlgConfirm copies it back. A day of -1 marks a date never set.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.TextConcat;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.datepickerview.RangeMonthDatePickerView;
import com.huawei.hiscenario.util.CalendarUtil;

import java.text.SimpleDateFormat;

public class UIRangeMonthDatePicker extends UIDlgItem {
    /**
     * Assigned in onUpdateUI and cleared in onDlgConfirm; null means no live values to validate or
     * read.
     */
    private RangeMonthDatePickerView pickerView;

    int mStartMonth;
    /**
     * -1 means the start date has never been set; the end day uses the same marker.
     */
    int mStartDay = -1;

    int mEndMonth;
    int mEndDay = -1;

    public UIRangeMonthDatePicker(UIDlg iuiDlg) {
        super(iuiDlg);
    }

    @Override
    public Object getResult() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("startDay", mStartMonth + "-" + mStartDay);
        jsonObject.addProperty("endDay", mEndMonth + "-" + mEndDay);
        return jsonObject;
    }

    @Override
    public boolean canDlgBeConfirmed() {
        if (pickerView == null) {
            return true;
        }
        int startMonth = pickerView.getStartMonth();
        int startDay = pickerView.getStartDay();
        int endMonth = pickerView.getEndMonth();
        int endDay = pickerView.getEndDay();
        String startTime = startMonth + "-" + startDay;
        String endTime = endMonth + "-" + endDay;
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        // Both sides parse with the same default year, so a start later than the end is refused:
        // 5-20 to 5-3 fails, and so does a range crossing the year end such as 12-1 to 1-31; equal
        // dates pass.
        if (CalendarUtil.getStringToDate(startTime, sdf) - CalendarUtil.getStringToDate(endTime, sdf) > 0) {
            return false;
        }
        return true;
    }

    @Override
    public Object getInnerResult() {
        return getResult();
    }

    @Override
    public int getItemType() {
        return 33;
    }

    @Override
    public String getUIResult() {
        // Both days must be set; otherwise the summary is empty.
        if (mStartDay >= 0 && mEndDay >= 0) {
            return TextConcat.concat(
                RepeatDescriptionHelper.getInstance().formatMonthDay(mStartMonth, mStartDay), "-",
                RepeatDescriptionHelper.getInstance().formatMonthDay(mEndMonth, mEndDay));
        } else {
            return "";
        }
    }

    @Override
    public void onDlgCancel() {
        super.onDlgCancel();
    }

    @Override
    public void onDlgConfirm() {
        // The view was never bound, so the stored fields stay as they are.
        if (pickerView == null) {
            return;
        }

        mStartMonth = pickerView.getStartMonth();
        mStartDay = pickerView.getStartDay();
        mEndMonth = pickerView.getEndMonth();
        mEndDay = pickerView.getEndDay();
        pickerView = null;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        pickerView = baseViewHolder.findView(R.id.rangeDatePickerView);
        // The listener makes updateConfirmButton run on every date change, so the confirm button
        // follows the current picks, not only the state at confirm time.
        pickerView.setmOnDateChangeListener(new RangeMonthDatePickerView.DateChangeListener() {
            @Override
            public void onDateChange() {
                updateConfirmButton();
            }
        });
        if (mStartDay >= 0) {
            // Both the selected date and its indicator are set; the trailing 0 and 1 pick the
            // start and end side.
            pickerView.setStartDate(mStartMonth, mStartDay);
            pickerView.updateIndicator(mStartMonth, mStartDay, 0);
        }
        if (mEndDay >= 0) {
            pickerView.setEndDate(mEndMonth, mEndDay);
            pickerView.updateIndicator(mEndMonth, mEndDay, 1);
        }
    }

    @Override
    public void parseJson(JsonObject dataJsonObj, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(dataJsonObj, parseCtx);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        JsonObject dataJsonObj = new JsonObject();
        // The nested object is stored under this item's inner id, which is the key loadState reads
        // back.
        GsonUtils.put(jsonObject, mInnerId, dataJsonObj);
        // An unset date saves as "0--1", which splits into three parts, so setDate rejects it on
        // load and the day stays -1.
        dataJsonObj.addProperty("startDay", mStartMonth + "-" + mStartDay);
        dataJsonObj.addProperty("endDay", mEndMonth + "-" + mEndDay);
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        jsonObject = GsonUtils.getJsonObject(jsonObject, mInnerId);
        setDate(GsonUtils.getString(jsonObject, "startDay"), GsonUtils.getString(jsonObject, "endDay"));
    }

    /**
     * set date
     * @param startTime start time
     * @param endTime end time
     */
    public void setDate(String startTime, String endTime) {
        // Both strings need a dash and exactly two parts, so a "y-m-d" value such as "1-2-3"
        // leaves all fields unchanged; a part that is not a number becomes 0.
        if (!startTime.contains("-") || !endTime.contains("-")) {
            FastLogger.info("startDay or endDay not -");
            return;
        }
        String[] startDate = startTime.split("-");
        String[] endDate = endTime.split("-");
        if (startDate.length != 2 || endDate.length != 2) {
            FastLogger.info("startDate or endDate length not equal 3");
            return;
        }
        mStartMonth = SafeNumber.parseInt(startDate[0], 0);
        mStartDay = SafeNumber.parseInt(startDate[1], 0);
        mEndMonth = SafeNumber.parseInt(endDate[0], 0);
        mEndDay = SafeNumber.parseInt(endDate[1], 0);
    }

    /**
     * get start time
     * @return start time
     */
    public String getStartTime() {
        // The live view is read, so UIRangeMonthDatePickerDlg.onConfirm checks the current picks
        // before they are stored.
        return pickerView == null
            ? ""
            : String.valueOf(pickerView.getStartMonth()) + "-" + pickerView.getStartDay();
    }

    /**
     * get end time
     * @return end time
     */
    public String getEndTime() {
        return pickerView == null
            ? ""
            : String.valueOf(pickerView.getEndMonth()) + "-" + pickerView.getEndDay();
    }

    public UIRangeMonthDatePicker(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }
}
