/*
 * Shows the end half of a time range and compares it with the start time item that must sit
 * directly before it in the dialog list. parseJson links the two and checks the layout. onUpdateUI
 * reads both time pickers' results and adds or removes a localized cross-day prefix on the end
 * time. The result text joins the start and end texts with a dash.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;

import java.util.Objects;

class UIEndTimePopupItem extends UIPopupItem  {

    public UIEndTimePopupItem(UIDlg owner) {
        super(owner);
    }

    public UIEndTimePopupItem(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    public UIEndTimePopupItem(UIConflictGroup conflictGroup) {
        super(conflictGroup);
    }

    private boolean isOverNight(int startHour, int startMinute, int endHour, int endMinute) {
        // Times are compared as minutes since midnight, so a start of 22:00 (1320) and an end of
        // 06:00 (360) cross midnight, and equal times also count as crossing it.
        return ((startHour * 60) + startMinute) >= ((endHour * 60) + endMinute);
    }

    @Override
    public String getUIResult() {
        // For example, "08:00" and "cross-day 06:00" join to "08:00-cross-day 06:00".
        return mStartTimePopupItem.hint + "-" + hint;
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        updateUIName(holder);
        try {
            //结束时间数据
            JsonObject endObj = FindBugs.cast(mSubDlg.getInnerResult());
            int endHour = GsonUtils.getInt(endObj, "hour");
            int endMinute = GsonUtils.getInt(endObj, "minute");
            //开始时间数据
            JsonObject startObj = FindBugs.cast(mStartTimePopupItem.getSubDlg().getInnerResult());
            int startHour = GsonUtils.getInt(startObj, "hour");
            int startMinute = GsonUtils.getInt(startObj, "minute");
            final String crossDay = getString(R.string.hiscenario_cross_day);
            // When the hint is invalid it is first refreshed from the time picker dialog, before
            // the cross-day check.
            if (isHintInvalid()) {
                hint = Objects.requireNonNull(mSubDlg.getHint());
            }
            if (isOverNight(startHour, startMinute, endHour, endMinute)) {
                // The prefix is added only once, and an empty hint is left empty.
                if (!(hint.isEmpty() || hint.contains(crossDay))) {
                    hint = crossDay + " " + hint;
                }
            } else {
                if (hint.contains(crossDay)) {
                    // The prefix is removed both with its trailing space and bare, so "cross-day
                    // 06:00" and "cross-day06:00" both become "06:00".
                    hint = hint.replace(crossDay + " ", "").replace(crossDay, "");
                }

            }
            holder.setText(R.id.tv_indicator, hint);
            updateConfirmButton();
        } catch (GsonUtilException e) {
            // A malformed time result is turned into an unchecked error, because onUpdateUI cannot
            // throw the checked exception.
            throw new IllegalStateException();
        }
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(json, ctx);
        // Only a time picker sub-dialog produces the hour and minute fields that onUpdateUI reads.
        if (!(mSubDlg instanceof UITimePickerDlg)) {
            throw new GsonUtilException("Sub dlg for UIStartTimePopupItem must be TimePickerDlg");
        }
        // 不能是第一个list
        if (mPosition == 0) {
            throw new GsonUtilException("No UIStartTimePopupItem before UIEndTimePopupItem");
        }
        // 前一个是开始事件
        UIDlgItem prevItem = mDlg.mDrawableItems.get(mPosition - 1);
        if (!(prevItem instanceof UIStartTimePopupItem))
            throw new GsonUtilException("No UIStartTimePopupItem before UIEndTimePopupItem");
        mStartTimePopupItem = (UIStartTimePopupItem) prevItem;
    }

    private UIStartTimePopupItem mStartTimePopupItem;
}
