/*
 * Drives a time-condition dialog whose top-level slot 0 is a radio group choosing between all-day
 * and a list of time ranges. parseDlgItems must run first, because it caches the group, the
 * all-day button and the range item from fixed slots, and the other methods read those fields.
 * loadData pushes stored values into the group and into an optional count-range sub-dialog, and
 * canBeConfirmed gates the confirm button. saveData writes the choice, the repeat and the count
 * back, then hands the window one combined label.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.common.gson.GsonUtilException;

import java.util.Locale;

public class UINormalizedMultiTimeRangeDlg extends UITimeDlg {
    /**
     * Index 0 is both the radio group's slot among the top-level items and the all-day button's
     * slot inside the group. Index 2 is the range item inside the group and, separately, the
     * repeat item among the top-level items.
     */
    private static final int INDEX_OF_ALL_DAY = 0;
    private static final int INDEX_OF_END_TIME = 3;
    private static final int INDEX_OF_PART_TIME = 1;
    private static final int INDEX_OF_START_TIME = 2;

    private UITimeMultiRangeRadioGroup mRadioGroup;
    private UIAllDayMultiEffectiveRadioButton mAllDayEffectiveRadioButton;
    private UIMultiTimeRangeItem mUIMultiTimeRangeItem;

    public UINormalizedMultiTimeRangeDlg(UIPopupItem parentItem) {
        super(parentItem);
    }

    @Override
    public boolean canBeConfirmed() {
        // A null group means parseDlgItems has not run yet, so the dialog cannot be confirmed.
        if (mRadioGroup == null) {
            return false;
        }
        UIDlgItem mCheckedRadioButton = mRadioGroup.mCheckedItem;
        if (mCheckedRadioButton == null) {
            return false;
        }
        // 选择全天生效
        if (mCheckedRadioButton == mAllDayEffectiveRadioButton) {
            return true;
        }
        // Any checked choice other than all-day needs the range item to exist and to hold at least
        // one range.
        return mUIMultiTimeRangeItem != null && mUIMultiTimeRangeItem.existTimeRange();
    }

    @Override
    public void loadData(UIDlgItem item) {
        if (item instanceof UITimeMultiRangeRadioGroup) {
            UIRadioGroup uiRadioGroup = (UITimeMultiRangeRadioGroup)item;
            // The value is read once and re-applied after each matching child loads its data, so
            // the checked state follows the value once all children have loaded.
            Object value = getDlgWnd().onLoadData(uiRadioGroup);
            for (UIDlgItem uiDlgItem : uiRadioGroup.mRadioItems) {
                // 3种情况
                if (uiDlgItem instanceof UIAllDayMultiEffectiveRadioButton
                        || uiDlgItem instanceof UIMultiPartTimeEffectiveRadioButton || uiDlgItem instanceof UIMultiTimeRangeItem) {
                    // 下沉加载数据，再切换Checkbox
                    uiDlgItem.loadData();
                    uiRadioGroup.checkItemByValue(value);
                } else {
                    // Radio children of other types fall back to the base loading.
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

        // The casts assume the parsed JSON puts these item types at these slots; any other layout
        // throws ClassCastException here.
        mRadioGroup = (UITimeMultiRangeRadioGroup)getTopLevelItem(INDEX_OF_ALL_DAY);
        mAllDayEffectiveRadioButton = (UIAllDayMultiEffectiveRadioButton)mRadioGroup.getRadioItem(INDEX_OF_ALL_DAY);
        mUIMultiTimeRangeItem = (UIMultiTimeRangeItem)mRadioGroup.getRadioItem(INDEX_OF_START_TIME);
    }

    @Override
    public void saveData() {
        if (mRadioGroup == null) {
            return;
        }
        UIDlgItem mRadioButtonItem = mRadioGroup.mCheckedItem;
        String timeRangeString = "";
        if (mRadioButtonItem instanceof UIAllDayMultiEffectiveRadioButton) {
            mRadioButtonItem.saveData();
            timeRangeString = mRadioButtonItem.getUIResult();
        } else if (mRadioButtonItem instanceof UIMultiPartTimeEffectiveRadioButton) {
            mRadioButtonItem.saveData();
            if (mUIMultiTimeRangeItem != null) {
                timeRangeString = mUIMultiTimeRangeItem.getHint();
            }
        } else {
            // Any other checked item, including none, throws before anything is reported to the
            // window.
            throw new IllegalStateException("impossible");
        }

        // Top-level slot 2 is the repeat item, and saveRepeat runs before its text is read, so the
        // label starts with that normalized text.
        UIDlgItem radioGroupItem = mTopLevelItems.get(INDEX_OF_START_TIME);
        saveRepeat(radioGroupItem);
        String repeatLabel =
            RepeatDescriptionHelper.getInstance().normalizeRepeatLabel(radioGroupItem.getUIResult());
        // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale; for
        // example, repeat text R and time text "AM 8:00" give "R am 8:00".
        if (!TextUtils.isEmpty(timeRangeString)) {
            // 转为小写
            timeRangeString = timeRangeString.toLowerCase(Locale.ENGLISH);
            // A space separates the repeat label and the time text, as in the single-range
            // dialogs.
            repeatLabel = StringBuilderUtil.newBuilder(repeatLabel).append(" ").append(timeRangeString).toString();
        }

        // 拼上count
        if (mTopLevelItems.size() > INDEX_OF_END_TIME) {
            // With at least four top-level items, the last one is treated as the count range: it
            // is saved, recorded through saveCount, and its normalized text is added in full-width
            // parentheses if not empty, as in "R am 8:00（C）".
            UIDlgItem countRangeItem = mTopLevelItems.get(mTopLevelItems.size() - 1);
            countRangeItem.saveData();
            saveCount(countRangeItem);
            String countRangeHint = RepeatDescriptionHelper.getInstance().normalizeRepeatLabel(countRangeItem.getUIResult());
            if (!TextUtils.isEmpty(countRangeHint)) {
                repeatLabel += "（" + countRangeHint + "）";
            }
        }

        // The combined label is the only result passed to the window; the second argument is null.
        mDlgWnd.onSaveDataDone(repeatLabel, null);
    }
}
