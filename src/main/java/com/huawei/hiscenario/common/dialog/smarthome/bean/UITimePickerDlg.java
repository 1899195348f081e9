package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

/**
 * Dialog holding a single time-of-day picker; its result is a JSON object with type "timePicker",
 * hour and minute.
 */
class UITimePickerDlg extends UISingleItemDlg<UITimePicker> {
    public UITimePickerDlg(UIPopupItem uiPopupItem) {
        super(uiPopupItem);
    }

    @Override
    public Object getInnerResult() {
        JsonObject singleProperty = JsonUtils2.createSingleProperty("type", "timePicker");
        singleProperty.addProperty("hour", Integer.valueOf(((UITimePicker) mTheOnlyItem).mHour));
        singleProperty.addProperty("minute", Integer.valueOf(((UITimePicker) mTheOnlyItem).mMinute));
        return singleProperty;
    }

    @Override // com.huawei.hiscenario.common.dialog.smarthome.bean.UISingleItemDlg
    public boolean setValueImpl(JsonObject jsonObject) throws GsonUtilException {
        // Rejects input of any other type before reading hour or minute, so a mismatched object
        // leaves the picker untouched.
        if (!"timePicker".equals(GsonUtils.getString(jsonObject, "type"))) {
            return false;
        }
        int i = GsonUtils.getInt(jsonObject, "hour");
        // Hour must be 0..23 and minute 0..59; any value outside leaves the current time unchanged
        // and returns false.
        if (i < 0 || 23 < i) {
            return false;
        }
        int i2 = GsonUtils.getInt(jsonObject, "minute");
        if (i2 < 0 || 59 < i2) {
            return false;
        }
        mTheOnlyItem.setTime(i, i2);
        return true;
    }
}
