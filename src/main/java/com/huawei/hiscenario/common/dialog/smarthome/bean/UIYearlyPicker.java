/*
 * Single dialog item that chooses a month and day for a yearly repeat. onUpdateUI binds the
 * YearlyPickerView and presets it when a day is known. onDlgConfirm copies the view's month and
 * day into mMonth and mDay, while onDlgCancel keeps the old values; both release the view.
 * saveState and loadState round-trip the pair as a month/day object stored under mInnerId.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.datepickerview.YearlyPickerView;

class UIYearlyPicker extends UIDlgItem {
    int mMonth;
    /**
     * -1 marks that no day has been chosen yet; onUpdateUI then leaves the view at its own default
     * date.
     */
    int mDay = -1;

    YearlyPickerView mYearlyPickerView;

    public UIYearlyPicker(UIDlg parent) {
        super(parent);
    }

    public UIYearlyPicker(UIRadioGroup parent) {
        super(parent);
    }

    @Override
    public Object getInnerResult() {
        return mMonth;
    }

    @Override
    public int getItemType() {
        return 10;
    }

    @Override
    public Object getResult() {
        // Passes -1 for the year argument and null for the days string, so only month and day are
        // supplied.
        return UIDatePicker.getResult(-1, mMonth, mDay, null);
    }

    @Override
    public String getUIResult() {
        return RepeatDescriptionHelper.getInstance().formatMonthDayLabel(mMonth, mDay);
    }

    @Override
    public void loadState(JsonObject state) throws GsonUtilException {
        JsonObject innerState = GsonUtils.getJsonObject(state, mInnerId);
        mMonth = GsonUtils.getInt(innerState, "month");
        mDay = GsonUtils.getInt(innerState, "day");
    }

    @Override
    public void onDlgCancel() {
        mYearlyPickerView = null;
    }

    @Override
    public void onDlgConfirm() {
        // Nothing can be read if the view was never bound or has already been released by an
        // earlier confirm or cancel.
        if (mYearlyPickerView == null) {
            return;
        }
        mMonth = mYearlyPickerView.getMonth();
        mDay = mYearlyPickerView.getDay();
        mYearlyPickerView = null;
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        mYearlyPickerView = holder.getView(R.id.yearlyPickerView);
        // 使得view在父view的中间
        makeViewCenter(mYearlyPickerView, SizeUtils.dp2px(200.0F));
        if (mDay >= 0) {
            mYearlyPickerView.setDate(mMonth, mDay);
        }
    }

    @Override
    public void saveState(JsonObject state) throws GsonUtilException {
        JsonObject innerState = new JsonObject();
        // The inner object is attached before it is filled, and loadState reads the same month and
        // day keys back.
        GsonUtils.put(state, mInnerId, innerState);
        GsonUtils.put(innerState, "month", mMonth);
        GsonUtils.put(innerState, "day", mDay);
    }

    public void setDate(int month, int day) {
        mMonth = month;
        mDay = day;
    }
}
