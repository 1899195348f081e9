/*
 * Runs a time-range condition dialog whose radio group offers an optional all-day choice and a
 * part-time choice backed by start and end popups. parseDlgItems must run before the other
 * methods, because they read the cached group, button and popups without null checks. No repeat
 * item is read. The saved label always starts with the normalized every-day string resource,
 * followed by the lowercased time text and an optional count in parentheses.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.core.R;

import java.util.Locale;

public class UINormalizedTimeRangeActionConditionDlg extends UITimeDlg {
    private static final int INDEX_OF_ALL_DAY = 0;
    private static final int INDEX_OF_PART_TIME = 1;
    private static final int INDEX_OF_START_TIME = 2;
    private static final int INDEX_OF_END_TIME = 3;

    private UITimeRangeRadioGroup mRadioGroup;
    private UIAllDayEffectiveRadioButton mAllDayEffectiveRadioButton;
    private UIStartTimePopupItem mStartTimePopupItem;
    private UIEndTimePopupItem mEndTimePopupItem;

    public UINormalizedTimeRangeActionConditionDlg(UIPopupItem parentItem) {
        super(parentItem);
    }

    @Override
    public boolean canBeConfirmed() {
        UIDlgItem mCheckedRadioButton = mRadioGroup.mCheckedItem;
        if (mCheckedRadioButton == null) {
            return false;
        }
        // 选择全天生效
        if (mCheckedRadioButton == mAllDayEffectiveRadioButton) {
            return true;
        }
        // Part-time needs both popups to show a non-empty hint, and a null or empty hint on either
        // keeps confirm disabled. When the group has no all-day button, that field is null, so any
        // checked item reaches this check.
        String mStartHint = mStartTimePopupItem.hint;
        String mEndHint = mEndTimePopupItem.hint;
        return mStartHint != null && mEndHint != null && !mStartHint.isEmpty() && !mEndHint.isEmpty();
    }

    @Override
    public void loadData(UIDlgItem item) {
        if (item instanceof UITimeRangeRadioGroup) {
            UIRadioGroup uiRadioGroup = (UITimeRangeRadioGroup)item;
            // The value is read once and re-applied after each button loads its sub-items; other
            // children use the base loading.
            Object value = getDlgWnd().onLoadData(uiRadioGroup);
            for (UIDlgItem uiDlgItem : uiRadioGroup.mRadioItems) {
                if (uiDlgItem instanceof UIAllDayEffectiveRadioButton
                        || uiDlgItem instanceof UIPartTimeEffectiveRadioButton) {
                    // 下沉加载数据，再切换Checkbox
                    uiDlgItem.loadData();
                    uiRadioGroup.checkItemByValue(value);
                } else {
                    super.loadData(uiDlgItem);
                }
            }
        } else if (item instanceof UICountRangePopupItem) {
            // 选择count range
            UIRadioDlg subDlg = (UIRadioDlg)((UICountRangePopupItem)item).getSubDlg();
            UIRadioGroup radioGroup = subDlg.getRadioGroup();
            Object value = getDlgWnd().onLoadCountRangeData();
            radioGroup.checkItemByValue(value);
        } else {
            super.loadData(item);
        }
    }

    @Override
    public void parseDlgItems(JsonObject dlg, UIParseCtx ctx) throws GsonUtilException {
        super.parseDlgItems(dlg, ctx);

        mRadioGroup = (UITimeRangeRadioGroup)getTopLevelItem(INDEX_OF_ALL_DAY);
        // The all-day button is optional. With it, the popups sit at group slots 2 and 3; without
        // it, they shift to slots 1 and 2 and mAllDayEffectiveRadioButton stays null.
        if (mRadioGroup.getRadioItem(0) instanceof UIAllDayEffectiveRadioButton) {
            mAllDayEffectiveRadioButton = (UIAllDayEffectiveRadioButton)mRadioGroup.getRadioItem(INDEX_OF_ALL_DAY);
            mStartTimePopupItem = (UIStartTimePopupItem)mRadioGroup.getRadioItem(INDEX_OF_START_TIME);
            mEndTimePopupItem = (UIEndTimePopupItem)mRadioGroup.getRadioItem(INDEX_OF_END_TIME);
        } else {
            // 不含全天生效项时，起止时间前移一位
            mStartTimePopupItem = (UIStartTimePopupItem)mRadioGroup.getRadioItem(INDEX_OF_PART_TIME);
            mEndTimePopupItem = (UIEndTimePopupItem)mRadioGroup.getRadioItem(INDEX_OF_START_TIME);
        }
    }

    @Override
    public void saveData() {
        UIDlgItem mRadioButtonItem = mRadioGroup.mCheckedItem;
        String timeRangeString;
        if (mRadioButtonItem instanceof UIAllDayEffectiveRadioButton) {
            mRadioButtonItem.saveData();
            timeRangeString = mRadioButtonItem.getUIResult();
        } else if (mRadioButtonItem instanceof UIPartTimeEffectiveRadioButton) {
            mRadioButtonItem.saveData();
            // For part-time, the time text comes only from the end popup's hint.
            timeRangeString = mEndTimePopupItem.getHint();
        } else {
            // Any other checked item, including none, throws before the window is told anything.
            throw new IllegalStateException("impossible");
        }

        // The repeat part is fixed: the every-day string resource is normalized and used, whatever
        // any repeat item holds.
        String repeatLabel =
                RepeatDescriptionHelper.getInstance().normalizeRepeatLabel(getContext().getResources().getString(R.string.hw_every_day));
        if (!TextUtils.isEmpty(timeRangeString)) {
            // 转为小写
            timeRangeString = timeRangeString.toLowerCase(Locale.ENGLISH);
            // For example, normalized every-day text E and hint "PM 6:00" give "E pm 6:00"; an
            // empty hint leaves E unchanged.
            repeatLabel = StringBuilderUtils.concat(repeatLabel, " ").append(timeRangeString).toString();
        }

        // 拼上count
        if (mTopLevelItems.size() > INDEX_OF_END_TIME) {
            // With at least four top-level items, the last one is the count range: it is saved,
            // recorded through saveCount, and its normalized text is added in full-width
            // parentheses if not empty.
            UIDlgItem countRangeItem = mTopLevelItems.get(mTopLevelItems.size() - 1);
            countRangeItem.saveData();
            saveCount(countRangeItem);
            String countRangeHint = RepeatDescriptionHelper.getInstance().normalizeRepeatLabel(countRangeItem.getUIResult());
            if (!TextUtils.isEmpty(countRangeHint)) {
                repeatLabel += "（" + countRangeHint + "）";
            }
        }

        mDlgWnd.onSaveDataDone(repeatLabel, null);
    }
}
