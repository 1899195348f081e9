/*
 * Conflict popup item that extends the base conflict load and save to the sub items of its
 * UIRadioConfigDlg sub dialog. Parsing rejects any configuration whose sub dialog is of another
 * type.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

// Popup item whose radio config sub dialog also loads and saves the conflict data of its sub items
class UIRecursiveFillPopupItem extends UIConflictPopupItem {
    public UIRecursiveFillPopupItem(UIConflictGroup uiConflictGroup) {
        super(uiConflictGroup);
    }

    @Override
    public boolean loadConflictData() {
        // Sub items are loaded only when the item's own load succeeds, and the result mirrors the
        // base result.
        if (super.loadConflictData()) {
            if (mSubDlg instanceof UIRadioConfigDlg) {
                ((UIRadioConfigDlg)mSubDlg).loadSubItemConflictData();
            }
            return true;
        }
        return false;
    }

    @Override
    public void saveConflictData(boolean conflict) {
        // The item's own data is saved first, then the same flag is passed to every sub item.
        super.saveConflictData(conflict);
        if (mSubDlg instanceof UIRadioConfigDlg) {
            ((UIRadioConfigDlg)mSubDlg).saveSubItemConflictData(conflict);
        }
    }

    @Override
    public void parseJson(JsonObject dataJsonObj, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(dataJsonObj, parseCtx);
        // The check runs after the base parse, so it sees whatever sub dialog that parse produced.
        if (!(mSubDlg instanceof UIRadioConfigDlg)) {
            throw new GsonUtilException("Sub dlg of UIRecursiveFillPopupItem must be UIRadioConfigDlg");
        }
    }
}
