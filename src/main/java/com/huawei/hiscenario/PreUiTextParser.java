/*
 * Works only when the dialog lists exactly one item. A list of any other size, a next dialog with
 * no items, or a GsonUtilException gives EMPTY_JSON. The next dialog is found through the context
 * by the item's next value, and that same object is returned after its items get preUiText. For
 * example, name Kitchen with separator ': ' gives 'Kitchen: '.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIParseCtx;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * Resolves the single item's next dialog and prefixes its items with the item name and separator.
 */
public final class PreUiTextParser extends UIParser {
    @Override
    public JsonObject parse(UIParseCtx ctx, JsonObject dlg) {
        try {
            JsonArray items = GsonUtils.getJsonArray(dlg, "list");
            if (items.size() != 1) {
                return EMPTY_JSON;
            }
            JsonObject item0 = GsonUtils.getJsonObject(items, 0);
            JsonObject nextDlg = ctx.getDlg(GsonUtils.getString(item0, "next"));
            JsonArray nextItems = GsonUtils.getJsonArray(nextDlg, "list");
            if (nextItems.size() == 0) {
                return EMPTY_JSON;
            }
            String name = GsonUtils.getString(item0, "name");
            String sep = GsonUtils.getString(item0, "uiResultSeparator");
            // If either the name or the separator is empty, the next dialog is returned without
            // any prefixes.
            if (!TextUtils.isEmpty(sep) && !TextUtils.isEmpty(name)) {
                String prefix = name + sep;
                for (JsonElement item : nextItems) {
                    ((JsonObject) item).addProperty("preUiText", prefix);
                }
            }
            return nextDlg;
        } catch (GsonUtilException e) {
            FastLogger.error("GsonUtilException occurred.");
        }
        return EMPTY_JSON;
    }

}
