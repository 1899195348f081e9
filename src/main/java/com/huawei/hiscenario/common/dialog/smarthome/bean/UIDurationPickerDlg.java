/*
 * Wraps a single UIDurationPicker and converts its value to and from a JSON object tagged with
 * type "durationPicker" that carries the duration in seconds.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

// Class that represents the dialog window that contains a duration picker.
class UIDurationPickerDlg extends UISingleItemDlg<UIDurationPicker> {
    public UIDurationPickerDlg(UIPopupItem parentPopup) {
        super(parentPopup);
    }

    @Override
    public Object getInnerResult() {
        // The result carries the item's duration in seconds, so 5 minutes appears as "seconds":
        // 300.
        JsonObject inner = JsonUtils2.createSingleProperty("type", "durationPicker");
        inner.addProperty("seconds", mTheOnlyItem.getInnerResult());
        return inner;
    }

    @Override
    public boolean setValueImpl(JsonObject value) throws GsonUtilException {
        // A value tagged for another picker type is refused, so the item keeps its current
        // duration.
        if (!"durationPicker".equals(GsonUtils.getString(value, "type"))) {
            return false;
        }

        int seconds = GsonUtils.getInt(value, "seconds");
        // Negative durations are refused, while zero is accepted and resets the picker to 0
        // minutes.
        if (seconds < 0) {
            return false;
        }

        mTheOnlyItem.setSeconds(seconds);
        return true;
    }
}
