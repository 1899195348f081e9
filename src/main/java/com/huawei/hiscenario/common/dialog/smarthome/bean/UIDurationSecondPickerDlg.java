/*
 * Wraps a single UIDurationSecondPicker and converts its second count to and from a JSON object
 * tagged with type "durationStepPicker".
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

class UIDurationSecondPickerDlg extends UISingleItemDlg<UIDurationSecondPicker> {

    public UIDurationSecondPickerDlg(UIPopupItem parentPopup) {
        super(parentPopup);
    }

    @Override
    public Object getInnerResult() {
        // The tag differs from the minute-based picker's "durationPicker", so each dialog accepts
        // only its own values.
        JsonObject inner = JsonUtils2.createSingleProperty("type", "durationStepPicker");
        inner.addProperty("seconds", mTheOnlyItem.getInnerResult());
        return inner;
    }

    @Override
    public boolean setValueImpl(JsonObject value) throws GsonUtilException {
        // Values with any other type tag are refused and leave the item as it is.
        if (!"durationStepPicker".equals(GsonUtils.getString(value, "type"))) {
            return false;
        }

        int seconds = GsonUtils.getInt(value, "seconds");
        // Negative counts are refused and zero is passed through unchanged.
        if (seconds < 0) {
            return false;
        }

        mTheOnlyItem.setSecond(seconds);
        return true;
    }
}
