/*
 * Combines several child value dialogs into one JSON object, with each child's result stored at
 * its parent item's pathInGroup. loadData reads that object for the first drawable item and passes
 * each top-level popup item's sub-dialog the value at its path. saveData writes the combined
 * object back through the dialog window. Confirmation is allowed only when every child has a
 * non-empty result or at least one checked item.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;

import java.util.Iterator;

public class UIMultiValueGroupDlg extends UIDlg implements UIValueDlg {
    public UIMultiValueGroupDlg(UIPopupItem uiPopupItem) {
        super(uiPopupItem);
    }

    @Override
    public boolean canBeConfirmed() {
        for (UIDlg dlg : mChildren) {
            // A null or empty-string result falls through to the checked-item test.
            if (!(dlg.getResult() == null || dlg.getResult().equals(""))) {
                continue;
            } else {
                Boolean hasChecked = false;
                Iterator<UIDlgItem> iterator = dlg.mDDX.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().checked) {
                        hasChecked = true;
                    }
                }
                if (!hasChecked.booleanValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Object getResult() {
        JsonObject jsonObject = new JsonObject();
        for (UIDlg dlg : mChildren) {
            // Children with a null result are left out, so their paths are absent from the object.
            if (dlg.getResult() != null) {
                GsonUtils.put(jsonObject, dlg.mParentItem.pathInGroup,
                        dlg.getResult());
            }
        }
        return jsonObject;
    }

    @Override
    public void loadData() {
        // An empty drawable list leaves every sub-dialog untouched.
        if (mDrawableItems.isEmpty()) {
            return;
        }
        JsonObject jsonObject =
                (JsonObject) FindBugs.cast(mDlgWnd.onLoadData(getDrawableItem(0)));
        for (UIDlgItem dlgItem : mTopLevelItems) {
            try {
                Object value = GsonUtils.get(jsonObject, dlgItem.pathInGroup);
                if (dlgItem instanceof UIPopupItem) {
                    ((UIPopupItem) FindBugs.cast(dlgItem)).mSubDlg.setValue(value);
                }
            } catch (GsonUtilException e) {
                // A failed path read is logged, and the remaining items still load.
                FastLogger.info("UIMultiValueGroupDlg pathInGroup get failed");
            }
        }
    }

    @Override
    public void saveData() {
        mDlgWnd.onPreSaveData();
        UIWriteBack writeBack = new UIWriteBack();
        writeBack.dlgItem = getTopLevelItem(0);
        writeBack.value = getResult();
        writeBack.showValue = getUIResult();
        // The same object serves as both the stored value and the inner value.
        writeBack.innerValue = writeBack.value;
        mDlgWnd.onSaveData(writeBack);
        mDlgWnd.onSaveDataDone(getUIResult(), null);
    }
}
