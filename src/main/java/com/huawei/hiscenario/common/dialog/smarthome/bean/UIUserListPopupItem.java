/*
 * Popup radio item whose sub-dialog is named by the entry's "next" key; a bundled fallback dialog
 * is used when the named one yields nothing to draw.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.FileUtils;

class UIUserListPopupItem extends UIRadioPopupItem {
    public UIUserListPopupItem(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }

    @Override
    public void parseSubDlg(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        String nextDlgStr = GsonUtils.getString(json, "next");
        JsonObject nextDlgObj = ctx.getDlgImpl(nextDlgStr);
        mSubDlg = newSubDlg(nextDlgObj);
        mSubDlg.parseJson(nextDlgObj, ctx);
        // An empty parsed dialog is replaced by one built from the raw JSON resource and parsed
        // with the same context.
        if (mSubDlg.mDrawableItems.isEmpty()) {
            JsonObject defaultDlgObj = GsonUtils
                    .fromJson(FileUtils.getRawResource(R.raw.hiscenario_ui_empty_door_user), JsonObject.class);
            mSubDlg = newSubDlg(defaultDlgObj);
            mSubDlg.parseJson(defaultDlgObj, ctx);
        }
        // Only the surviving sub-dialog is registered as a child of the dialog.
        mDlg.addChild(mSubDlg);
    }
}
