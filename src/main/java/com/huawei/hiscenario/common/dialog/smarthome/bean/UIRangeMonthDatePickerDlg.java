/*
 * Single-item dialog wrapping a UIRangeMonthDatePicker. It reports the item's stored month-day
 * range tagged with type "monthdaydatepicker". It restores values tagged either
 * "monthdaydatepicker" or "rangedatepicker". It guards confirmation twice: canBeConfirmed
 * delegates to the item's live check, and onConfirm repeats the start-after-end check with a toast
 * before passing on to the base confirm.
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

public class UIRangeMonthDatePickerDlg extends UISingleItemDlg<UIRangeMonthDatePicker> {
    public UIRangeMonthDatePickerDlg(UIPopupItem uiPopupItem) {
        super(uiPopupItem);
    }

    @Override
    public boolean canBeConfirmed() {
        // The item checks the picks still in the view, so the button state reflects unconfirmed
        // changes.
        return mTheOnlyItem.canDlgBeConfirmed();
    }

    @Override
    public Object getInnerResult() {
        JsonObject innerResult = JsonUtils2.createSingleProperty("type", "monthdaydatepicker");
        innerResult.addProperty("startDay",
            mTheOnlyItem.mStartMonth + "-" + mTheOnlyItem.mStartDay);
        innerResult.addProperty("endDay",
            mTheOnlyItem.mEndMonth + "-" + mTheOnlyItem.mEndDay);
        return innerResult;
    }

    @Override
    public boolean setValueImpl(JsonObject jsonObject) throws GsonUtilException {
        String type = GsonUtils.getString(jsonObject, "type");
        // Both types are accepted, but setDate takes only two-part strings, so a three-part
        // "rangedatepicker" value keeps the old fields while true is still returned.
        if (!"monthdaydatepicker".equals(type) && !"rangedatepicker".equals(type)) {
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
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        // A positive difference means the start is later than the end; equal month-days pass.
        if (CalendarUtil.getStringToDate(startTime, sdf) - CalendarUtil.getStringToDate(endTime, sdf) > 0) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_start_time_more_than_end_time));
            return;
        }
        super.onConfirm();
    }
}
