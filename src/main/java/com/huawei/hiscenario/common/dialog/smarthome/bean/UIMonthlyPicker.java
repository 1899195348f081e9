/*
 * A day-of-month picker item. mDay holds the chosen day and is persisted as "day" under the item's
 * inner id. onUpdateUI binds the picker view and preselects the day when one is set. onDlgConfirm
 * reads the day back and releases the view, while onDlgCancel releases it without changing the
 * day.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.datepickerview.MonthlyPickerView;

class UIMonthlyPicker extends UIDlgItem {
    MonthlyPickerView mMonthlyPickerView;

    /**
     * -1 marks that no day has been chosen yet.
     */
    int mDay = -1;

    public UIMonthlyPicker(UIDlg dlg) {
        super(dlg);
    }

    public UIMonthlyPicker(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public int getItemType() {
        return MONTHLY_PICKER;
    }

    @Override
    public Object getResult() {
        // Passes only the day to the shared date-picker result builder, with -1 for the other two
        // numbers and an empty string.
        return UIDatePicker.getResult(-1, -1, mDay, "");
    }

    @Override
    public Object getInnerResult() {
        // This reads the live view, so it needs the picker bound; after confirm or cancel the
        // reference is null.
        return mMonthlyPickerView.getActualValue();
    }

    @Override
    public String getUIResult() {
        // For example, day 15 gives "15" followed by the day-number string resource.
        return mDay + getString(R.string.hiscenario_day_number);
    }

    @Override
    public void loadState(JsonObject inputState) throws GsonUtilException {
        JsonObject json = GsonUtils.getJsonObject(inputState, mInnerId);
        mDay = GsonUtils.getInt(json, "day");
    }

    @Override
    public void saveState(JsonObject outputState) throws GsonUtilException {
        JsonObject state = new JsonObject();
        GsonUtils.put(outputState, mInnerId, state);
        GsonUtils.put(state, "day", mDay);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        mMonthlyPickerView = holder.getView(R.id.monthlyPickerView);
        makeViewCenter(mMonthlyPickerView, SizeUtils.dp2px(200.0F));
        // When no day is set, the view keeps its own initial selection.
        if (mDay >= 0) {
            mMonthlyPickerView.setMetrics(mDay);
        }
    }

    @Override
    public void onDlgCancel() {
        // The superclass cancel handling runs first, and the stored day is left unchanged.
        super.onDlgCancel();
        mMonthlyPickerView = null;
    }

    @Override
    public void onDlgConfirm() {
        if (mMonthlyPickerView == null) {
            return;
        }
        // A confirm without a bound view returns early above, so mDay changes only after the
        // picker has been shown.
        mDay = mMonthlyPickerView.getDay();
        mMonthlyPickerView = null;
    }

    @Override
    public void onShowBackground(RecyclerView list) {
        setBgTransparent(list);
    }

    public void setDay(int day) {
        mDay = day;
    }
}
