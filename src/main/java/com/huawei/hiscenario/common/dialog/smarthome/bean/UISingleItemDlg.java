/*
 * Base for dialogs built around exactly one item, the first top-level item found during parsing.
 * The hint, result and display text all come from that item. saveData sends all three to the
 * dialog window in a write-back, then reports that saving is done. setValue routes non-JSON values
 * to seek-bar and custom-input dialogs, and hands JSON objects to each subclass's setValueImpl.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hms.framework.common.StringUtils;

abstract class UISingleItemDlg<T extends UIDlgItem> extends UIConfigDlg implements UIValueDlg {
    /**
     * Null until parseJson has run. Methods that read it directly, such as getHint and getResult,
     * must not be called before then.
     */
    T mTheOnlyItem;

    public UISingleItemDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    @Override
    public String getHint() {
        return mTheOnlyItem.getHint();
    }

    @Override
    public Object getResult() {
        return mTheOnlyItem.getResult();
    }

    @Override
    public String getUIResult() {
        return mTheOnlyItem.getUIResult();
    }

    @Override
    public void loadData() {
        // Whatever the window loads for the item goes through setValue, so its format rules apply
        // to loaded data too.
        setValue(mDlgWnd.onLoadData(mTheOnlyItem));
    }

    @Override
    public void parseJson(JsonObject param, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(param, ctx);
        mTheOnlyItem = getTopLevelItem(0);
    }

    @Override
    public void saveData() {
        UIWriteBack wb = new UIWriteBack();
        // The write-back carries the item together with its result, display text and inner result.
        // The window then receives the same display text as the save-done signal.
        wb.dlgItem = mTheOnlyItem;
        wb.value = getResult();
        wb.showValue = getUIResult();
        wb.innerValue = getInnerResult();
        mDlgWnd.onSaveData(wb);
        mDlgWnd.onSaveDataDone(wb.showValue, null);
    }

    @Override
    public boolean setValue(Object value) {
        if (!isJsonObject(value)) {
            if (this instanceof UISeekBarDlg && value != null) {
                UISeekBarDlg dlg = FindBugs.cast(this);
                String data;
                // Example: "50+light1" applies 50 only when the item id is "light1". "50+" splits
                // into a single part and is refused.
                if (value.toString().contains("+")) {
                    // Value format: "<progress>+<id>"
                    String[] parts = value.toString().split("\\+");
                    if (parts.length < 2) {
                        return false;
                    }
                    // The id check is skipped while mTheOnlyItem is null.
                    if (mTheOnlyItem != null && !StringUtils.strEquals(mTheOnlyItem.id, parts[1])) {
                        return false;
                    }
                    data = parts[0];
                } else {
                    data = value.toString();
                }
                try {
                    dlg.setValueImpl(data);
                } catch (NumberFormatException ex) {
                    // A malformed number leaves the item's progress unchanged and reports false.
                    return false;
                }
                return true;
            } else if (this instanceof UICustomInputDlg && value != null) {
                UICustomInputDlg dlg = FindBugs.cast(this);
                // The raw value is passed to the custom input dialog's own setValue, and true is
                // returned whatever that call does.
                dlg.setValue(value);
                return true;
            }
            return false;
        }
        try {
            return setValueImpl(FindBugs.cast(value));
        } catch (GsonUtilException ignored) {
        }
        return false;
    }

    public abstract boolean setValueImpl(JsonObject value) throws GsonUtilException;
}
