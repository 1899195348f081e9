/*
 * Holds a duration as a whole number of minutes and shows it in an hour and minute picker inside a
 * dialog list. The value arrives in seconds through setSeconds or from saved state, is pushed into
 * the picker view in onUpdateUI, and is read back from that view only in onDlgConfirm. The view
 * reference lives only between onUpdateUI and confirm or cancel. Results are reported in seconds,
 * while the display text and saved state use minutes.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.timelengthpickerview.TimeLengthPickerView;

// Class that represents the duration picker section of a UIDurationPickerDlg dialog window.
class UIDurationPicker extends UIDlgItem {
    public UIDurationPicker(UIDlg parent) {
        super(parent);
        mMinutes = 0;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public String getUIResult() {
        // Splits the minute count for display, for example 125 minutes gives 2 hours and 5
        // minutes, so the text is "2" plus the hour word plus "5" plus the minute word.
        int minutes = mMinutes % 60;
        int hours = mMinutes / 60;
        StringBuilder sb = new StringBuilder();
        // A zero minute part is dropped once there are hours, so 60 shows only the hour part,
        // while 0 minutes still shows "0" with the minute word.
        if (hours > 0) {
            sb.append(hours).append(getString(R.string.hiscenario_hour));
            if (minutes > 0) {
                sb.append(minutes).append(getString(R.string.hiscenario_minute));
            }
        } else {
            sb.append(minutes).append(getString(R.string.hiscenario_minute));
        }

        return sb.toString();
    }

    @Override
    public Integer getResult() {
        // Converts back to seconds, so 125 minutes is reported as 7500.
        return mMinutes * 60;
    }

    @Override
    public Integer getInnerResult() {
        return getResult();
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        mDurationPickerView = holder.findView(R.id.duratioPickerView);
        // The picker gets the same hour and minute split that getUIResult uses.
        mDurationPickerView.setTime(mMinutes / 60, mMinutes % 60);
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        JsonObject innerJson = new JsonObject();
        // State is nested under this item's mInnerId so that several items can share one JSON
        // object.
        GsonUtils.put(jsonObject, mInnerId, innerJson);
        GsonUtils.put(innerJson, "minutes", mMinutes);
    }

    @Override
    public void loadState(JsonObject json) throws GsonUtilException {
        JsonObject innerJson = GsonUtils.getJsonObject(json, mInnerId);
        mMinutes = GsonUtils.getInt(innerJson, "minutes");
    }

    @Override
    public void onDlgCancel() {
        mDurationPickerView = null;
    }

    @Override
    public void onDlgConfirm() {
        // Without an earlier onUpdateUI there is no picker to read, so the stored minutes stay as
        // they are.
        if (mDurationPickerView == null) {
            return;
        }

        mMinutes = mDurationPickerView.getHour() * 60 + mDurationPickerView.getMinute();
        // The view reference is dropped so that a later confirm cannot read a recycled holder.
        mDurationPickerView = null;
    }

    public void setSeconds(int secs) {
        // Integer division drops leftover seconds, for example 90 seconds becomes 1 minute and is
        // reported back as 60.
        mMinutes = secs / 60;
    }

    int mMinutes = 0;

    TimeLengthPickerView mDurationPickerView;
}
