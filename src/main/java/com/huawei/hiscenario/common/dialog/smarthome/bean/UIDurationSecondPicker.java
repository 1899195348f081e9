/*
 * Holds a plain count of seconds and shows it in a step picker inside a dialog list. The count
 * comes from setSecond or saved state, is pushed into the picker in onUpdateUI, and is copied back
 * only on confirm. Results and the display text both use that same count.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.timelengthpickerview.TimeSecondPickerView;

class UIDurationSecondPicker extends UIDlgItem {

    public UIDurationSecondPicker(UIDlg parent) {
        super(parent);
    }

    @Override
    public int getItemType() {
        return 25;
    }

    @Override
    public String getUIResult() {
        // The display text is the bare number followed by the localized seconds word, for example
        // 10 followed by the seconds string.
        return mSecond + getString(R.string.hiscenario_sec);
    }

    @Override
    public Integer getResult() {
        return mSecond;
    }

    @Override
    public Integer getInnerResult() {
        return getResult();
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        mDurationPickerView = holder.findView(R.id.duratioStepPickerView);
        // The picker is initialised with the current count each time the row is bound.
        mDurationPickerView.setMetrics(mSecond);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        JsonObject innerJson = new JsonObject();
        // State is stored under mInnerId in a nested object with the single key "seconds".
        GsonUtils.put(jsonObject, mInnerId, innerJson);
        GsonUtils.put(innerJson, "seconds", mSecond);
    }

    @Override
    public void loadState(JsonObject json) throws GsonUtilException {
        JsonObject innerJson = GsonUtils.getJsonObject(json, mInnerId);
        mSecond = GsonUtils.getInt(innerJson, "seconds");
    }

    @Override
    public void onDlgCancel() {
        mDurationPickerView = null;
    }

    @Override
    public void onDlgConfirm() {
        // Confirm only copies a value when a picker was bound, and it then drops the reference, so
        // a second confirm leaves mSecond unchanged.
        if (mDurationPickerView == null) {
            return;
        }

        mSecond = mDurationPickerView.getMinute();
        mDurationPickerView = null;
    }

    /**
     * No range check happens here, and negative values are filtered only by the owning dialog's
     * setValueImpl.
     */
    public void setSecond(int mSecond) {
        this.mSecond = mSecond;
    }

    /**
     * Used as the count until setSecond or loadState replaces it.
     */
    int mSecond = 10;

    TimeSecondPickerView mDurationPickerView;
}
