/*
 * Dialog holding one UIYearlyPicker whose inner result is a JSON object of type yearlyPicker with
 * month and day. setValueImpl accepts that same shape and copies the pair into the item.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

class UIYearlyPickerDlg extends UISingleItemDlg<UIYearlyPicker> {
    public UIYearlyPickerDlg(UIPopupItem parent) {
        super(parent);
    }

    @Override
    public Object getInnerResult() {
        JsonObject yearlyPickerJson = JsonUtils2.createSingleProperty("type",
            "yearlyPicker");
        yearlyPickerJson.addProperty("month", mTheOnlyItem.mMonth);
        yearlyPickerJson.addProperty("day", mTheOnlyItem.mDay);
        return yearlyPickerJson;
    }

    @Override
    public boolean setValueImpl(JsonObject valueJson) throws GsonUtilException {
        String type = GsonUtils.getString(valueJson, "type");
        // Any other type returns false and leaves the item's date unchanged.
        if (!"yearlyPicker".equals(type)) {
            return false;
        }

        int month = GsonUtils.getInt(valueJson, "month");
        int day = GsonUtils.getInt(valueJson, "day");
        mTheOnlyItem.setDate(month, day);
        return true;
    }
}
