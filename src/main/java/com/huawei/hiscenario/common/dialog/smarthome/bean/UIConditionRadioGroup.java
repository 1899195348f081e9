/*
 * On load, checks the first radio item whose event data matches it, then loads that item's
 * sub-items. When the window answers "event_no_path", the item's own value is used for the match
 * instead.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

public class UIConditionRadioGroup extends UIRadioGroup {
    public UIConditionRadioGroup(UIDlg ui) {
        super(ui);
    }

    @Override
    public void loadData() {
        for (UIDlgItem item : mRadioItems) {
            Object value = getDlgWnd().onLoadEventData(item);
            if ("event_no_path".equals(value)) {
                value = item.getValue();
            }
            if (checkItemByValue(value, item)) {
                loadSubItemData();
                // Only the first match is checked and loaded, and any later items are skipped.
                break;
            }
        }
    }
}
