/*
 * A popup row that works just like UIPopupItem, with a child dialog, a name-plus-result text and
 * delegated load and save, but reports item type 18. The row layout for that type is chosen
 * elsewhere. parseJson reads the same addNameToUIResult and uiResultSeparator options, with the
 * same defaults, after the base parse has run.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

public class UIPopupItemWithColorDrawable extends UIPopupItem{
    public UIPopupItemWithColorDrawable(UIDlg dlg) {
        super(dlg);
    }

    public UIPopupItemWithColorDrawable(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    public UIPopupItemWithColorDrawable(UIConflictGroup conflictGroup) {
        super(conflictGroup);
    }

    @Override
    public int getItemType() {
        return 18;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        super.onUpdateUI(baseViewHolder);
    }
    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
        mAddNameToUIResult = GsonUtils.optBoolean(plugin, "addNameToUIResult", true);
        mUIResultSeparator = GsonUtils.optString(plugin, "uiResultSeparator", "-");

    }
}
