/*
 * Single-item dialog wrapping a UIRangeDatePicker. It reports the item's stored dates tagged with
 * type "rangedatepicker" and accepts only values of that type when restoring. On confirm, it
 * refuses a range whose start comes after its end, showing a toast instead of passing on to the
 * base confirm.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.hiscenario.util.ToastHelper;

import java.text.SimpleDateFormat;

public class UIRangeDatePickerDlg extends UISingleItemDlg<UIRangeDatePicker> {
    public UIRangeDatePickerDlg(UIPopupItem uiPopupItem) {
        super(uiPopupItem);
    }

    @Override
    public Object getInnerResult() {
        // The result uses the item's stored fields, so it holds the last confirmed or loaded
        // dates, not unconfirmed picks in the view.
        JsonObject innerResult = JsonUtils2.createSingleProperty("type", "rangedatepicker");
        innerResult.addProperty("startDay",
            mTheOnlyItem.mStartYear + "-" + mTheOnlyItem.mStartMonth + "-" + mTheOnlyItem.mStartDay);
        innerResult.addProperty("endDay",
            mTheOnlyItem.mEndYear + "-" + mTheOnlyItem.mEndMonth + "-" + mTheOnlyItem.mEndDay);
        return innerResult;
    }

    @Override
    public boolean setValueImpl(JsonObject jsonObject) throws GsonUtilException {
        String type = GsonUtils.getString(jsonObject, "type");
        // A value of any other type is not applied, and false is returned.
        if (!"rangedatepicker".equals(type)) {
            return false;
        }
        String startTime = GsonUtils.getString(jsonObject, "startDay");
        String endTime = GsonUtils.getString(jsonObject, "endDay");
        mTheOnlyItem.setDate(startTime, endTime);
        return true;
    }

    @Override
    public void onConfirm() {
        String startTime = mTheOnlyItem.getStartTime();
        String endTime = mTheOnlyItem.getEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Only a positive difference, where start is later than end, is refused; equal dates pass.
        if (CalendarUtil.getStringToDate(startTime, sdf) - CalendarUtil.getStringToDate(endTime, sdf) > 0) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_start_time_more_than_end_time));
            return;
        }
        super.onConfirm();
    }
}
