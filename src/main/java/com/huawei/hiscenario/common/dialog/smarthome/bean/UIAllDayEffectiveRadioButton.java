/*
 * A radio option meaning the time range covers the whole day. loadData fetches a pair of
 * time-range JSON objects from the dialog window. saveData marks both with an allDayEffective type
 * and fixed bounds and writes them back. valueEquals recognises that marker on the start object
 * and checks this option in its group. loadData must run before saveData or valueEquals, because
 * both index mValues directly.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.core.R;

/**
 * 全天生效
 *
 */
public class UIAllDayEffectiveRadioButton extends UIRadioButton {
    private static final String ALL_DAY_EFFECTIVE = "allDayEffective";
    private JsonObject[] mValues;

    public UIAllDayEffectiveRadioButton(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public JsonObject getInnerResult() {
        return JsonUtils2.createSingleProperty("type", ALL_DAY_EFFECTIVE);
    }

    @Override
    public String getUIResult() {
        return "";
    }

    @Override
    public void loadData() {
        this.mValues = getDlgWnd().onLoadTimeRangeData();
    }

    @Override
    public void onClick() {
        super.onClick();
        updateConfirmButton();
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        super.onUpdateUI(holder);
    }

    @Override
    public void saveData() {
        UIWriteBack back = new UIWriteBack();
        back.showValue = getString(R.string.hiscenario_all_day_effect_new);
        mValues[0].add("defaultValue~", getInnerResult());
        mValues[1].add("defaultValue~", getInnerResult());
        // Start and end are fixed to 0H00 and 23H59, the first and last minute of the day; both
        // objects are changed in place before being handed back.
        mValues[0].addProperty("defaultValue", "0H00");
        mValues[1].addProperty("defaultValue", "23H59");
        back.value = mValues;
        getDlgWnd().onSaveTimeRangeData(back);
    }

    @Override
    public boolean valueEquals(Object val) {
        // Only the start entry is inspected, and the argument val is not used.
        if (mValues[0].has("defaultValue~")) {
            JsonObject result = mValues[0].getAsJsonObject("defaultValue~");
            if (result != null && result.has("type")
                    && ALL_DAY_EFFECTIVE.equals(result.get("type").getAsString())) {
                mRadioGroup.onItemChecked(this);
                return true;
            }
        }
        return false;
    }
}
