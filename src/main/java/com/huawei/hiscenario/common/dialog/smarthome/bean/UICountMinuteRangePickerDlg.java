/*
 * Wraps a single UICountMinuteRangePicker as a dialog. Its inner result tags the picker's three
 * values with type "countMinuteRangePicker", and setValueImpl accepts that type or
 * "countRangePicker" and pushes the values into the picker.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

class UICountMinuteRangePickerDlg extends UISingleItemDlg<UICountMinuteRangePicker> {
    public UICountMinuteRangePickerDlg(UIPopupItem uIPopupItem) {
        super(uIPopupItem);
    }

    @Override
    public Object getInnerResult() {
        // Values are added as JSON numbers here, unlike the string form of
        // UICountMinuteRangePicker.getResult, and negative numbers are kept as they are.
        JsonObject createSingleProperty = JsonUtils2.createSingleProperty("type", "countMinuteRangePicker");
        createSingleProperty.addProperty("timeUnit", mTheOnlyItem.mTimeUnit);
        createSingleProperty.addProperty("maxCount", mTheOnlyItem.mMaxCount);
        createSingleProperty.addProperty("timeInterval", mTheOnlyItem.mTimeInterval);
        return createSingleProperty;
    }

    @Override
    public String getUIResult() {
        return mTheOnlyItem.getUIResult();
    }

    @Override
    public boolean setValueImpl(JsonObject jsonObject) throws GsonUtilException {
        String type = GsonUtils.getString(jsonObject, "type");
        // Any other type returns false and leaves the picker untouched; both accepted types are
        // read with the same three keys.
        if (!"countMinuteRangePicker".equals(type) && !"countRangePicker".equals(type)) {
            return false;
        }
        int timeInterval = GsonUtils.getInt(jsonObject, "timeInterval");
        int maxCount = GsonUtils.getInt(jsonObject, "maxCount");
        String timeUnit = GsonUtils.getString(jsonObject, "timeUnit");
        mTheOnlyItem.setData(timeUnit, timeInterval, maxCount);
        return true;
    }
}
