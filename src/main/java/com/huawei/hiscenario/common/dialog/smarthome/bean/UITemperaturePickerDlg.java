/*
 * Dialog wrapping a single temperature picker, translating a
 * {"type":"temperaturePicker","temperature":...} object into the picker's value and back.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

/**
 * UI for temperature picker.
 */
public class UITemperaturePickerDlg extends UISingleItemDlg<UITemperaturePicker> {
    public UITemperaturePickerDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    @Override
    public boolean setValueImpl(JsonObject obj) throws GsonUtilException {
        String type = GsonUtils.getString(obj, "type");
        // Objects of any other type are refused with false, leaving the picker untouched.
        if (!"temperaturePicker".equals(type)) {
            return false;
        }
        String temperature = GsonUtils.getString(obj, "temperature");
        mTheOnlyItem.setTemperature(temperature);
        return true;
    }

    @Override
    public Object getInnerResult() {
        JsonObject obj = JsonUtils2.createSingleProperty("type", "temperaturePicker");
        // The temperature is the picker's numeric inner result, which is a double when the picker
        // works in decimal steps.
        obj.addProperty("temperature", mTheOnlyItem.getInnerResult());
        return obj;
    }
}
