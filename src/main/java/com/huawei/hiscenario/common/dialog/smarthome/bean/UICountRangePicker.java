/*
 * Follows the same pattern as the minute variant, but binds to a CountRangePickerView and has only
 * hour and day wording. The row stores time unit, interval and maximum count, pushes them into the
 * picker on bind and pulls them back on confirm. onDlgConfirm reads the picker reference set in
 * onUpdateUI, and both confirm and cancel clear it. Results are string-valued JSON, and state is a
 * nested object under mInnerId.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.countrangeview.CountRangePickerView;

class UICountRangePicker extends UIDlgItem {
    /**
     * Starting values before any load or confirm: an interval of 1 hour and a count of 5.
     */
    String mTimeUnit = "hour";
    int mTimeInterval = 1;
    int mMaxCount = 5;
    CountRangePickerView mCountRangePickerView;

    public UICountRangePicker(UIDlg uid) {
        super(uid);
    }

    public UICountRangePicker(UIRadioGroup group) {
        super(group);
    }

    /**
     * A null unit becomes "", and negative numbers become "" instead of a digit string. ("hour",
     * 2, 4) yields timeUnit "hour", timeInterval "2" and maxCount "4".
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
        // Only "hour" gets the hour phrase; "minute" and any other unit get the day phrase here.
        // The count phrase is the second format argument of that phrase.
        String subUIResult = formatTextString(R.plurals.hiscenario_count_range, mMaxCount, "");
        if (mTimeUnit.equals("hour")) {
            return formatTextString(R.plurals.hiscenario_hour_range, mTimeInterval,
                    StringUtils2.concat(subUIResult, ""));
        }
        return formatTextString(R.plurals.hiscenario_day_range, mTimeInterval, StringUtils2.concat(subUIResult, ""));
    }

    private String formatTextString(int resId, int inputTime, String inputValue) {
        // An exact 1 selects quantity 1. Anything else, such as 0 or 7, is passed as quantity 0,
        // with the real number still printed as the first argument.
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
        // Item type 22; the minute variant returns 30.
        return 22;
    }

    @Override
    public String getUIResult() {
        // A negative count yields an empty summary.
        if (mMaxCount < 0) {
            return "";
        }
        return buildUIResult();
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        // Expects the nested object that saveState wrote under mInnerId, with the same three keys.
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
        // There is nothing to copy when the picker was never bound or its reference was already
        // cleared.
        if (mCountRangePickerView == null) {
            return;
        }
        mTimeUnit = mCountRangePickerView.getTimeUnit();
        mTimeInterval = mCountRangePickerView.getTimeInterval();
        mMaxCount = mCountRangePickerView.getMaxCount();
        mCountRangePickerView = null;
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        // Rebinding replaces the stored reference and seeds the picker with the current values.
        mCountRangePickerView = holder.findView(R.id.countRangePickerView);
        mCountRangePickerView.setRange(mTimeInterval, mMaxCount, mTimeUnit);
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx uIParseCtx) throws GsonUtilException {
        super.parseJson(jsonObject, uIParseCtx);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        // State shape: mInnerId maps to an object with maxCount, timeInterval and timeUnit, which
        // loadState reads back.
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
