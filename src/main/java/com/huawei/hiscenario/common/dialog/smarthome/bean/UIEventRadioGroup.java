package com.huawei.hiscenario.common.dialog.smarthome.bean;

// Radio group whose items are checked from the event data loaded by the dialog window.
class UIEventRadioGroup extends UIRadioGroup {

    public UIEventRadioGroup(UIDlg owner) {
        super(owner);
    }

    @Override
    public void loadData() {
        boolean found = false;
        for (UIDlgItem item : mRadioItems) {
            Object eventSelected = getDlgWnd().onLoadEventData(item);
            // This marker means there is no event path, so the item's own default value is used.
            if ("event_no_path".equals(eventSelected)) {
                eventSelected = item.getValue(); // 直接拿默认值
            }
            // Only the first item that matches is checked; sub item data is loaded only when one
            // matched.
            if (checkItemByValue(eventSelected, item)) {
                found = true;
                break;
            }
        }
        if (found) {
            loadSubItemData();
        }
    }

    @Override
    public void saveData() {
        saveAsConflictData();
    }
}
