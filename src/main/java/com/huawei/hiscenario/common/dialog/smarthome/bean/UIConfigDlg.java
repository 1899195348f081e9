/*
 * Parses a dialog's "list" in one of two ways. If the first entry's uiType is "radio", the whole
 * list is wrapped by fakeRadioGroup into one radio-group item and parsed as that item; otherwise
 * the default parsing runs. An empty list adds no items.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

public class UIConfigDlg extends UIDlg {
    public UIConfigDlg(UIPopupItem item) {
        super(item);
    }
    @Override
    public void parseDlgItems(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        JsonArray list = GsonUtils.getJsonArray(json, "list");
        if (list.size() == 0) {
            //do nothing.
        } else {
            // Only the first entry decides how the whole list is parsed.
            JsonObject child = GsonUtils.getJsonObject(list, 0);
            if ("radio".equals(GsonUtils.getString(child, "uiType"))) {
                super.parseDlgItem(fakeRadioGroup(child, list), ctx);
            } else {
                super.parseDlgItems(json, ctx);
            }
        }

    }
}
