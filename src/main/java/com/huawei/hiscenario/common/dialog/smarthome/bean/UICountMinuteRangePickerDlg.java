package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

/**
 * Single-item dialog whose inner result is tagged "countMinuteRangePicker", with numbers as JSON
 * numbers rather than the strings getResult produces.
 */
class UICountMinuteRangePickerDlg extends UISingleItemDlg<UICountMinuteRangePicker> {
    public UICountMinuteRangePickerDlg(UIPopupItem uIPopupItem) {
        super(uIPopupItem);
    }

    @Override
    public Object getInnerResult() {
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
        String string = GsonUtils.getString(jsonObject, "type");
        if (!"countMinuteRangePicker".equals(string) && !"countRangePicker".equals(string)) {
            return false;
        }
        int i = GsonUtils.getInt(jsonObject, "timeInterval");
        int i2 = GsonUtils.getInt(jsonObject, "maxCount");
        String string2 = GsonUtils.getString(jsonObject, "timeUnit");
        mTheOnlyItem.setData(string2, i, i2);
        return true;
    }
}
