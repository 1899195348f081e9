/*
 * A single-item dialog around the monthly picker. It exchanges values as {"type": "monthlyPicker",
 * "day": N}: getInnerResult builds that object, setValueImpl accepts the same shape, and the
 * display text comes from CalendarUtil for the stored day.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.util.CalendarUtil;

class UIMonthlyPickerDlg extends UISingleItemDlg<UIMonthlyPicker> {
    public UIMonthlyPickerDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    @Override
    public Object getInnerResult() {
        JsonObject json = JsonUtils2.createSingleProperty("type", "monthlyPicker");
        json.addProperty("day", mTheOnlyItem.mDay);
        return json;
    }

    @Override
    public String getUIResult() {
        return CalendarUtil.getCalendayDay(getContext(), mTheOnlyItem.mDay);
    }

    /**
     * Returns false, without touching the day, when the type is anything other than
     * "monthlyPicker". Otherwise it stores the day and returns true.
     */
    @Override
    public boolean setValueImpl(JsonObject value) throws GsonUtilException {
        String type = GsonUtils.getString(value, "type");
        if (!"monthlyPicker".equals(type)) {
            return false;
        }
        int day = GsonUtils.getInt(value, "day");
        ((UIMonthlyPicker) mTheOnlyItem).setDay(day);
        return true;
    }
}
