/*
 * Wraps a config dialog whose parsed JSON must yield exactly one top-level radio group, and
 * forwards results, value setting and conflict-data calls to that group. parseJson has to run
 * first, because mRadioGroup stays null until it succeeds.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.util.FindBugs;

class UIRadioConfigDlg extends UIConfigDlg implements UIValueDlg {
    UIRadioGroup mRadioGroup;

    public UIRadioConfigDlg(UIPopupItem ownerItem) {
        super(ownerItem);
    }

    @Override
    public Object getInnerResult() {
        return mRadioGroup.getInnerResult();
    }

    @Override
    public Object getResult() {
        return mRadioGroup.getResult();
    }

    @Override
    public String getUIResult() {
        return mRadioGroup.getUIResult();
    }

    /**
     * Runs the base loadData, then reports whether the group ended up with a checked item.
     */
    public boolean loadConflictData() {
        super.loadData();
        return mRadioGroup.isItemChecked();
    }

    public void loadSubItemConflictData() {
        mRadioGroup.loadSubItemConflictData();
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(json, parseCtx);
        // Both an empty layout and one with several top-level items are rejected.
        if (mTopLevelItems.size() != 1) {
            throw new GsonUtilException("Top level item count != 1");
        }
        UIDlgItem item = getTopLevelItem(0);
        if (!(item instanceof UIRadioGroup)) {
            throw new GsonUtilException("The only top level item is NOT radioGroup");
        }
        // The cast is reached only after the instanceof check passed.
        mRadioGroup = (UIRadioGroup)FindBugs.cast(item);
    }

    public void saveSubItemConflictData(boolean checkAgain) {
        mRadioGroup.saveSubItemConflictData(checkAgain);
    }

    @Override
    public boolean setValue(Object value) {
        return mRadioGroup.checkItemByValue(value);
    }
}
