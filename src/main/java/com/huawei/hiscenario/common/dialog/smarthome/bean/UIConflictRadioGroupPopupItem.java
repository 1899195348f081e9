/*
 * A conflict popup item whose sub-dialog must hold exactly one radio group at top level. parseJson
 * enforces this and keeps that group, so saveConflictData can save the radio group directly.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.util.FindBugs;

class UIConflictRadioGroupPopupItem extends UIConflictPopupItem {
    UIRadioGroup mRadioGroup;
    public UIConflictRadioGroupPopupItem(UIConflictGroup conflictGroup) {
        super(conflictGroup);
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(json, ctx);
        // Zero or several top-level items both fail parsing.
        if (mSubDlg.getTopLevelItemCount() != 1) {
            throw new GsonUtilException();
        }
        final UIDlgItem item = mSubDlg.getTopLevelItem(0);
        if (!(item instanceof UIRadioGroup)) {
            throw new GsonUtilException();
        }
        mRadioGroup = FindBugs.cast(item);
    }

    @Override
    public void saveConflictData(boolean conflict) {
        // The conflict flag is ignored, so the radio group's data is saved whether this item is
        // checked or not.
        mRadioGroup.saveData();
    }
}
