/*
 * Wraps a single colour-temperature picker item as a dialog and exchanges its value as JSON of the
 * form {"type":"colorTemperaturePicker","colorTemperature":n}. getInnerResult builds that object
 * from the item, and setValueImpl accepts only that type and passes the number to the item.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

class UIColorTemperaturePickerDlg extends UISingleItemDlg<UIColorTemperaturePicker> {
    public UIColorTemperaturePickerDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    @Override
    public Object getInnerResult() {
        final JsonObject dlgResult = JsonUtils2.createSingleProperty("type", "colorTemperaturePicker");
        dlgResult.addProperty("colorTemperature", mTheOnlyItem.getInnerResult());
        return dlgResult;
    }

    @Override
    public boolean setValueImpl(JsonObject value) throws GsonUtilException {
        String type = GsonUtils.getString(value, "type");
        if (!"colorTemperaturePicker".equals(type)) {
            // Returning false tells the caller the value was not applied, because the JSON
            // describes some other kind of dialog.
            return false;
        }
        int colorTemperature = GsonUtils.getInt(value, "colorTemperature");
        mTheOnlyItem.setColorTemperature(colorTemperature);
        return true;
    }
}
