/*
 * Runs a time-range dialog in which a radio group at top-level slot 0 chooses between all-day and
 * a part-time range set by start and end popups, and top-level slot 2 holds the repeat choice.
 * parseDlgItems caches the group, the all-day button and both popups. The other methods read these
 * fields without null checks, so parseDlgItems must run first. saveData saves the checked choice,
 * the repeat and an optional trailing count item, then passes one label made of repeat, time and
 * count to the window.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;

import java.util.Locale;

public class UINormalizedTimeRangeDlg extends UITimeDlg {
    private static final int INDEX_OF_ALL_DAY = 0;
    private static final int INDEX_OF_PART_TIME = 1;
    private static final int INDEX_OF_START_TIME = 2;
    private static final int INDEX_OF_END_TIME = 3;

    private UITimeRangeRadioGroup mRadioGroup;
    private UIAllDayEffectiveRadioButton mAllDayEffectiveRadioButton;
    private UIStartTimePopupItem mStartTimePopupItem;
    private UIEndTimePopupItem mEndTimePopupItem;

    public UINormalizedTimeRangeDlg(UIPopupItem parentItem) {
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
        // Part-time can be confirmed only when both popups show a non-null, non-empty hint.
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
        // The group uses fixed slots: all-day at 0, start popup at 2 and end popup at 3. The casts
        // throw if the parsed layout differs.
        mAllDayEffectiveRadioButton = (UIAllDayEffectiveRadioButton)mRadioGroup.getRadioItem(INDEX_OF_ALL_DAY);
        mStartTimePopupItem = (UIStartTimePopupItem)mRadioGroup.getRadioItem(INDEX_OF_START_TIME);
        mEndTimePopupItem = (UIEndTimePopupItem)mRadioGroup.getRadioItem(INDEX_OF_END_TIME);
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
            // Only the end popup's hint becomes the time text.
            timeRangeString = mEndTimePopupItem.getHint();
        } else {
            // Any other checked item, including none, throws before the window is told anything.
            throw new IllegalStateException("impossible");
        }

        // Top-level slot 2 is the repeat item, and saveRepeat runs before its text is read and
        // normalized.
        UIDlgItem radioGroupItem = mTopLevelItems.get(INDEX_OF_START_TIME);
        saveRepeat(radioGroupItem);
        String repeatLabel =
            RepeatDescriptionHelper.getInstance().normalizeRepeatLabel(radioGroupItem.getUIResult());
        if (!TextUtils.isEmpty(timeRangeString)) {
            // 转为小写
            timeRangeString = timeRangeString.toLowerCase(Locale.ENGLISH);
            // For example, repeat text R and hint "PM 6:00" give "R pm 6:00"; an empty hint leaves
            // R unchanged.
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
