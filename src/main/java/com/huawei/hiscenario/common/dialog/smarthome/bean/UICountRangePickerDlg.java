/*
 * Dialog with a single UICountRangePicker. It serializes the picker's unit, count and interval
 * under type "countRangePicker" and restores them from a JSON object of that type.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

class UICountRangePickerDlg extends UISingleItemDlg<UICountRangePicker> {
    public UICountRangePickerDlg(UIPopupItem uIPopupItem) {
        super(uIPopupItem);
    }

    @Override
    public Object getInnerResult() {
        // Numbers go in as JSON numbers, not strings. The type tag matches the one setValueImpl
        // checks, so this output can be fed back in.
        JsonObject createSingleProperty = JsonUtils2.createSingleProperty("type", "countRangePicker");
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
        // Unlike the minute-range dialog, only "countRangePicker" is accepted; other types return
        // false without touching the item.
        if (!"countRangePicker".equals(GsonUtils.getString(jsonObject, "type"))) {
            return false;
        }
        int timeInterval = GsonUtils.getInt(jsonObject, "timeInterval");
        int maxCount = GsonUtils.getInt(jsonObject, "maxCount");
        String timeUnit = GsonUtils.getString(jsonObject, "timeUnit");
        mTheOnlyItem.setData(timeUnit, timeInterval, maxCount);
        return true;
    }
}
