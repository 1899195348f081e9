/*
 * Holds a three-value setting (time unit, interval, maximum count) for a dialog row. It feeds
 * those values into a CountMinuteRangePickerView when the row is bound and copies the picker's
 * values back when the dialog is confirmed. The picker reference set in onUpdateUI is the only
 * state that onDlgConfirm reads, so the bind must come first, and both confirm and cancel clear
 * it. The values are serialized in two shapes: string-valued JSON for results, and a nested object
 * under mInnerId for saveState and loadState. The summary text nests a count phrase inside an
 * hour, minute or day phrase chosen by mTimeUnit.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.countrangeview.CountMinuteRangePickerView;

class UICountMinuteRangePicker extends UIDlgItem {
    /**
     * These defaults apply until setData, loadState or onDlgConfirm replaces them: interval 1,
     * unit "hour", count 5.
     */
    String mTimeUnit = "hour";
    int mTimeInterval = 1;
    int mMaxCount = 5;
    CountMinuteRangePickerView mCountRangePickerView;

    public UICountMinuteRangePicker(UIDlg uid) {
        super(uid);
    }

    public UICountMinuteRangePicker(UIRadioGroup group) {
        super(group);
    }

    /**
     * Numbers are written as strings, and a negative one becomes an empty string, as does a null
     * unit. For example ("minute", 10, -1) gives timeUnit "minute", timeInterval "10" and maxCount
     * "".
     */
    public static JsonObject getResult(String timeUnit, int timeInterval, int maxCount) {
        JsonObject jsonObject = new JsonObject();
        if (timeUnit == null) {
            timeUnit = "";
        }
        jsonObject.addProperty("timeUnit", timeUnit);
        jsonObject.addProperty("timeInterval", timeInterval >= 0 ? Integer.toString(timeInterval) : "");
        jsonObject.addProperty("maxCount", maxCount >= 0 ? Integer.toString(maxCount) : "");
        return jsonObject;
    }

    private String buildUIResult() {
        // The count phrase is built first and passed as the second format argument of the interval
        // phrase. Any unit other than "hour" or "minute" falls through to the day wording.
        String subUIResult = formatTextString(R.plurals.hiscenario_count_range, mMaxCount, "");
        if (mTimeUnit.equals("hour")) {
            return formatTextString(R.plurals.hiscenario_hour_range, mTimeInterval,
                    StringUtils2.concat(subUIResult, ""));
        }
        if (mTimeUnit.equals("minute")) {
            return formatTextString(R.plurals.hiscenario_minute_range, mTimeInterval, StringUtils2.concat(subUIResult,
                    ""));
        }
        return formatTextString(R.plurals.hiscenario_day_range, mTimeInterval, StringUtils2.concat(subUIResult, ""));
    }

    private String formatTextString(int resId, int inputTime, String inputValue) {
        // Quantity 1 is passed only for an exact 1. Every other number, such as 0 or 3, is passed
        // as quantity 0, so Android picks the plural form the locale uses for zero, while
        // inputTime itself is still printed as the first format argument.
        if (inputTime == 1) {
            return getContext().getResources().getQuantityString(resId, 1,
                inputTime, inputValue);
        }
        return getContext().getResources().getQuantityString(resId, 0,
            inputTime, inputValue);
    }

    @Override
    public Object getInnerResult() {
        return getResult();
    }

    @Override
    public Object getResult() {
        return getResult(mTimeUnit, mTimeInterval, mMaxCount);
    }

    @Override
    public int getItemType() {
        // Item type 30, distinct from the 22 returned by UICountRangePicker.
        return 30;
    }

    @Override
    public String getUIResult() {
        // A negative count makes the summary empty instead of building the phrases.
        if (mMaxCount < 0) {
            return "";
        }
        return buildUIResult();
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        // Reads back the nested object that saveState wrote under mInnerId, so the three keys must
        // match the ones written there.
        JsonObject jsonObject2 = GsonUtils.getJsonObject(jsonObject, mInnerId);
        mMaxCount = GsonUtils.getInt(jsonObject2, "maxCount");
        mTimeInterval = GsonUtils.getInt(jsonObject2, "timeInterval");
        mTimeUnit = GsonUtils.getString(jsonObject2, "timeUnit");
    }

    @Override
    public void onDlgCancel() {
        mCountRangePickerView = null;
    }

    @Override
    public void onDlgConfirm() {
        // With no bound picker (never shown, or already confirmed or cancelled), the current
        // values are kept.
        if (mCountRangePickerView == null) {
            return;
        }
        mTimeUnit = mCountRangePickerView.getTimeUnit();
        mTimeInterval = mCountRangePickerView.getTimeInterval();
        mMaxCount = mCountRangePickerView.getMaxCount();
        // Dropping the reference ties each picker read to one binding; the next onUpdateUI sets it
        // again.
        mCountRangePickerView = null;
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        // The picker is seeded with the stored values on every bind, so reopening shows the last
        // confirmed setting.
        mCountRangePickerView = holder.findView(R.id.countRangePickerView);
        mCountRangePickerView.setRange(mTimeInterval, mMaxCount, mTimeUnit);
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx uIParseCtx) throws GsonUtilException {
        super.parseJson(jsonObject, uIParseCtx);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        // The nested object is attached to the parent first and then filled with the three current
        // values.
        JsonObject jsonObject2 = new JsonObject();
        GsonUtils.put(jsonObject, mInnerId, jsonObject2);
        GsonUtils.put(jsonObject2, "maxCount", mMaxCount);
        GsonUtils.put(jsonObject2, "timeInterval", mTimeInterval);
        GsonUtils.put(jsonObject2, "timeUnit", mTimeUnit);
    }

    public void setData(String timeUnit, int timeInterval, int maxCount) {
        mTimeUnit = timeUnit;
        mTimeInterval = timeInterval;
        mMaxCount = maxCount;
    }
}
