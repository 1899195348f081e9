/*
 * Holds an hour and minute picked on a time picker view; an mHour of -1 marks that no time has
 * been chosen yet. onUpdateUI shows the stored time on the view, and onDlgConfirm reads the view's
 * hour and minute back and releases it. onDlgCancel releases the view without changing the time.
 * The result is a key built by the shared description helper, which also produces a localized
 * label for display.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.timepickerview.TimePickerView;

/**
 * UITimePicker is the time picker item.
 *
 */
class UITimePicker extends UIDlgItem {
    TimePickerView mTimePickerView;
    int mHour = -1;
    int mMinute;

    public UITimePicker(UIDlg parent) {
        super(parent);
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public Object getInnerResult() {
        return getResult();
    }

    @Override
    public Object getResult() {
        return RepeatDescriptionHelper.getInstance().formatHourMinuteKey(mHour, mMinute);
    }

    @Override
    public String getUIResult() {
        // With no time chosen the label is empty, instead of formatting the -1 hour.
        if (mHour < 0) {
            return "";
        }
        // The label follows the device's 12- or 24-hour setting, taken from the context.
        return RepeatDescriptionHelper.getInstance().formatTimeLabel(getResult()
            .toString(), RepeatDescriptionHelper.is24HourFormat(getContext()), getContext());
    }

    @Override
    public void saveState(JsonObject root) throws GsonUtilException {
        JsonObject pm = new JsonObject();
        GsonUtils.put(root, mInnerId, pm);
        GsonUtils.put(pm, "hour", mHour);
        GsonUtils.put(pm, "minute", mMinute);
    }

    @Override
    public void loadState(JsonObject root) throws GsonUtilException {
        JsonObject pm = GsonUtils.getJsonObject(root, mInnerId);
        mHour = GsonUtils.getInt(pm, "hour");
        mMinute = GsonUtils.getInt(pm, "minute");
    }

    @Override
    public void parseJson(JsonObject root, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(root, ctx);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        mTimePickerView = holder.getView(R.id.timePickerView);
        // The picker is centred using a 200 dp size converted to pixels for the current screen
        // density.
        makeViewCenter(mTimePickerView, SizeUtils.dp2px(200.0F));
        // An unset time leaves the view at its own default.
        if (mHour >= 0) {
            mTimePickerView.setTime(mHour, mMinute);
        }
    }

    @Override
    public void onDlgConfirm() {
        if (mTimePickerView == null) {
            return;
        }
        mHour = mTimePickerView.getHour();
        mMinute = mTimePickerView.getMinute();
        mTimePickerView = null;
    }

    @Override
    public void onDlgCancel() {
        mTimePickerView = null;
    }

    /**
     * set time
     *
     * @param hour hour
     * @param minute minute
     */
    public void setTime(int hour, int minute) {
        // Values are stored as given with no range check and reach the view on the next
        // onUpdateUI.
        mHour = hour;
        mMinute = minute;
    }
}
