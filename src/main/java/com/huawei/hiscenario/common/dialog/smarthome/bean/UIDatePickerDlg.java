/*
 * Wraps a single UIDatePicker in a dialog and converts its date to and from JSON tagged with type
 * "datePicker". getInnerResult writes year, month and day as numbers. setValueImpl accepts only
 * objects with that tag and copies the three values into the item through setDate.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.JsonUtils2;

class UIDatePickerDlg extends UISingleItemDlg<UIDatePicker> {
    /**
     * constructor
     *
     * @param wnd wnd
     */
    public UIDatePickerDlg(UIPopupItem wnd) {
        super(wnd);
    }

    /**
     * getInnerResult
     *
     * @return Object
     */
    @Override
    public Object getInnerResult() {
        // The values are stored as numbers, unlike the strings in UIDatePicker.getResult, so
        // setValueImpl can read them back with getInt.
        JsonObject value = JsonUtils2.createSingleProperty("type", "datePicker");
        value.addProperty("year", mTheOnlyItem.mYear);
        value.addProperty("month", mTheOnlyItem.mMonth);
        value.addProperty("day", mTheOnlyItem.mDay);
        return value;
    }

    /**
     * setValueImpl
     *
     * @param value JsonObject
     * @return boolean
     * @throws GsonUtilException GsonUtilException
     */
    @Override
    public boolean setValueImpl(JsonObject value) throws GsonUtilException {
        // Any other type returns false and leaves the picker's date unchanged.
        if (!"datePicker".equals(GsonUtils.getString(value, "type"))) {
            return false;
        }
        int year = GsonUtils.getInt(value, "year");
        int month = GsonUtils.getInt(value, "month");
        int day = GsonUtils.getInt(value, "day");
        mTheOnlyItem.setDate(year, month, day);
        return true;
    }
}
