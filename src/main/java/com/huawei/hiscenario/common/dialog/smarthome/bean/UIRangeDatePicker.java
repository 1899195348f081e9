/*
 * Dialog item holding a start and an end date as year, month and day fields. It moves them between
 * three forms: "y-m-d" strings in saved state and results, a RangeDatePickerView while shown, and
 * formatted display text. onUpdateUI binds the view and pushes the stored dates into it.
 * onDlgConfirm copies the view's values back and drops the view reference, while cancel leaves the
 * stored fields untouched. A day of -1 marks a date never set, which leaves the view at its own
 * default and makes the display text empty.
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
import com.huawei.hiscenario.create.view.datepickerview.RangeDatePickerView;

public class UIRangeDatePicker extends UIDlgItem {
    /**
     * Assigned in onUpdateUI and cleared in onDlgConfirm; while it is null, getStartTime and
     * getEndTime return an empty string.
     */
    private RangeDatePickerView pickerView;

    int mStartYear;
    int mStartMonth;
    /**
     * -1 means the start date has never been set; getUIResult and onUpdateUI test the day field
     * alone for this.
     */
    int mStartDay = -1;

    int mEndYear;
    int mEndMonth;
    int mEndDay = -1;

    public UIRangeDatePicker(UIDlg iuiDlg) {
        super(iuiDlg);
    }

    /**
     * Both strings need a dash and exactly three parts, otherwise all fields stay unchanged; a
     * part that is not a number becomes 0, so "1-2-x" gives year 1, month 2, day 0.
     */
    public void setDate(String startTime, String endTime) {
        if (!startTime.contains("-") || !endTime.contains("-")) {
            FastLogger.info("startDay or endDay not -");
            return;
        }
        String[] startDate = startTime.split("-");
        String[] endDate = endTime.split("-");
        if (startDate.length != 3 || endDate.length != 3) {
            FastLogger.info("startDate or endDate length not equal 3");
            return;
        }
        // Assignment starts only after both strings pass, so a bad end string never leaves the
        // start half-updated.
        mStartYear = SafeNumber.parseInt(startDate[0], 0);
        mStartMonth = SafeNumber.parseInt(startDate[1], 0);
        mStartDay = SafeNumber.parseInt(startDate[2], 0);
        mEndYear = SafeNumber.parseInt(endDate[0], 0);
        mEndMonth = SafeNumber.parseInt(endDate[1], 0);
        mEndDay = SafeNumber.parseInt(endDate[2], 0);
    }

    @Override
    public Object getResult() {
        JsonObject jsonObject = new JsonObject();
        // Parts are written without padding, so year 7, month 3, day 9 gives "7-3-9".
        jsonObject.addProperty("startDay", mStartYear + "-" + mStartMonth + "-" + mStartDay);
        jsonObject.addProperty("endDay", mEndYear + "-" + mEndMonth + "-" + mEndDay);
        return jsonObject;
    }

    @Override
    public Object getInnerResult() {
        return getResult();
    }

    @Override
    public int getItemType() {
        return 29;
    }

    @Override
    public String getUIResult() {
        // Both days must be set; otherwise the summary is empty rather than showing a half range.
        if (mStartDay >= 0 && mEndDay >= 0) {
            return TextConcat.concat(
                RepeatDescriptionHelper.getInstance().formatDate(mStartYear, mStartMonth, mStartDay), "-",
                RepeatDescriptionHelper.getInstance().formatDate(mEndYear, mEndMonth, mEndDay));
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
        // The view was never bound, so there is nothing newer than the stored fields.
        if (pickerView == null) {
            return;
        }

        mStartYear = pickerView.getStartYear();
        mStartMonth = pickerView.getStartMonth();
        mStartDay = pickerView.getStartDay();
        mEndYear = pickerView.getEndYear();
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

        if (mStartDay >= 0) {
            // The trailing 0 and 1 pick the start and end side of the range; an unset side keeps
            // the view's default.
            pickerView.setDate(mStartYear, mStartMonth, mStartDay, 0);
        }
        if (mEndDay >= 0) {
            pickerView.setDate(mEndYear, mEndMonth, mEndDay, 1);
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
        // An unset date saves as "0-0--1", which splits into four parts, so setDate rejects it on
        // load and the day stays -1 as before.
        dataJsonObj.addProperty("startDay", mStartYear + "-" + mStartMonth + "-" + mStartDay);
        dataJsonObj.addProperty("endDay", mEndYear + "-" + mEndMonth + "-" + mEndDay);
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        jsonObject = GsonUtils.getJsonObject(jsonObject, mInnerId);
        setDate(GsonUtils.getString(jsonObject, "startDay"), GsonUtils.getString(jsonObject, "endDay"));
    }

    /**
     * get start time
     * @return start time
     */
    public String getStartTime() {
        // The live view is read, not the stored fields, so UIRangeDatePickerDlg.onConfirm can
        // validate the current picks before they are confirmed.
        return pickerView == null
            ? ""
            : String.valueOf(pickerView.getStartYear())
                + "-" + pickerView.getStartMonth()
                + "-" + pickerView.getStartDay();
    }

    /**
     * get end time
     * @return end time
     */
    public String getEndTime() {
        return pickerView == null
            ? ""
            : String.valueOf(pickerView.getEndYear())
                + "-" + pickerView.getEndMonth()
                + "-" + pickerView.getEndDay();
    }

    public UIRangeDatePicker(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }
}
