/*
 * Wraps a single color picker in a dialog and exchanges its value as a JSON object tagged with
 * type "colorPicker" and an integer color. getInnerResult builds that object from the picker's
 * color. setValueImpl accepts only objects of that type; for any other type it returns false and
 * leaves the color untouched.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.JsonUtils2;

class UIColorPickerDlg extends UISingleItemDlg<UIColorPicker> {
    public UIColorPickerDlg(UIPopupItem parent) {
        super(parent);
    }

    /**
     * getInnerResult
     *
     * @return object
     */
    @Override
    public Object getInnerResult() {
        // object as {
        //      "type": "colorPicker",
        //      "color": 16723440
        // }
        JsonObject cp = JsonUtils2.createSingleProperty("type", "colorPicker");
        int color = (int) mTheOnlyItem.getInnerResult();
        cp.addProperty("color", color);
        return cp;
    }

    @Override
    public boolean setValueImpl(JsonObject object) throws GsonUtilException {
        if (!"colorPicker".equals(GsonUtils.getString(object, "type"))) {
            return false;
        }
        int color = GsonUtils.getInt(object, "color");
        mTheOnlyItem.setColor(color);
        return true;
    }
}
