/*
 * Unwraps a dialog whose list holds exactly one entry of uiType "eventRadioGroup" that itself has
 * exactly one option. It returns the dialog named by that option's "next" field, with the outer
 * titleName copied into it. Any other shape, or any GsonUtilException, yields EMPTY_JSON.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIParseCtx;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.Objects;

public final class EventRadioGroupParser extends UIParser {
    @Override
    public final JsonObject parse(UIParseCtx uiParseCtx, JsonObject jsonObject) {
        try {
            JsonArray jsonArray = GsonUtils.getJsonArray(jsonObject, "list");
            if (jsonArray.size() != 1) {
                return EMPTY_JSON;
            }
            JsonObject jsonObject2 = GsonUtils.getJsonObject(jsonArray, 0);
            if (!Objects.equals(GsonUtils.getString(jsonObject2, "uiType"), "eventRadioGroup")) {
                return EMPTY_JSON;
            }
            JsonArray jsonArray2 = GsonUtils.getJsonArray(jsonObject2, "list");
            if (jsonArray2.size() != 1) {
                return EMPTY_JSON;
            }
            // uiParseCtx.getDlg resolves the "next" name. The dialog it returns is written into by
            // GsonUtils.put and is then returned.
            JsonObject dlg = uiParseCtx.getDlg(GsonUtils.getString(GsonUtils.getJsonObject(jsonArray2, 0), "next"));
            GsonUtils.put(dlg, "titleName", GsonUtils.getString(jsonObject, "titleName"));
            return dlg;
        } catch (GsonUtilException e) {
            FastLogger.error("GsonUtilException occurred.");
            return EMPTY_JSON;
        }
    }
}
