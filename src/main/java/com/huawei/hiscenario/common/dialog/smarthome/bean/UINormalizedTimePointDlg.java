/*
 * Handles a single time-point dialog in which top-level item 0 is the time view and item 2 is the
 * repeat item. Per-item load and save calls for the three time-point view types go straight to
 * those views, and saveData builds a label from the normalized repeat text, a space and the
 * lowercased time text.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.StringBuilderUtils;

import java.util.Locale;

public class UINormalizedTimePointDlg extends UITimeDlg {
    public UINormalizedTimePointDlg(UIPopupItem parentItem) {
        super(parentItem);
    }

    @Override
    public boolean canBeConfirmed() {
        // Confirmation depends only on the time view in slot 0.
        return mTopLevelItems.get(0).canDlgBeConfirmed();
    }

    @Override
    public void loadData(UIDlgItem item) {
        // The checks run in this order and the first matching type handles the item; any other
        // item uses the base behaviour.
        if (item instanceof UITimePointNoRepeatView) {
            ((UITimePointNoRepeatView)item).loadData();
        } else if (item instanceof UITimePointOffsetView) {
            ((UITimePointOffsetView)item).loadData();
        } else if (item instanceof UITimePointView) {
            ((UITimePointView)item).loadData();
        } else {
            super.loadData(item);
        }
    }

    @Override
    public void saveData(UIDlgItem item) {
        if (item instanceof UITimePointNoRepeatView) {
            ((UITimePointNoRepeatView)item).saveData();
        } else if (item instanceof UITimePointOffsetView) {
            ((UITimePointOffsetView)item).saveData();
        } else if (item instanceof UITimePointView) {
            ((UITimePointView)item).saveData();
        } else {
            super.saveData(item);
        }
    }

    @Override
    public void saveData() {
        mTopLevelItems.get(0).saveData();
        // The repeat is saved from index 2 and its label is read from the same item.
        saveRepeat(mTopLevelItems.get(2));
        String timePointLabel = mTopLevelItems.get(0).getUIResult();
        String repeatLabel = mTopLevelItems.get(2).getUIResult();
        repeatLabel = RepeatDescriptionHelper.getInstance().normalizeRepeatLabel(repeatLabel);
        // For example, repeat text R and time text "AM 7:30" give "R am 7:30"; the time text is
        // appended without checking whether it is empty.
        repeatLabel = StringBuilderUtils.concat(repeatLabel, " ").append(timePointLabel.toLowerCase(Locale.ENGLISH)).toString();
        mDlgWnd.onSaveDataDone(repeatLabel, null);
    }
}
