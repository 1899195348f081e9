/*
 * Wraps one UITimePicker item as a dialog whose value is a JSON object tagged with type timePicker
 * and holding hour and minute. getInnerResult builds that object from the item, and setValueImpl
 * reads one back into the item.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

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
        if (!"timePicker".equals(GsonUtils.getString(jsonObject, "type"))) {
            return false;
        }
        int hour = GsonUtils.getInt(jsonObject, "hour");
        // Hours must be 0 to 23 and minutes 0 to 59. Any value outside these ranges rejects the
        // whole object, and setTime runs only after both checks pass, so the item keeps its old
        // time.
        if (hour < 0 || 23 < hour) {
            return false;
        }
        int minute = GsonUtils.getInt(jsonObject, "minute");
        if (minute < 0 || 59 < minute) {
            return false;
        }
        mTheOnlyItem.setTime(hour, minute);
        return true;
    }
}
