/*
 * Holds the dialog definitions, keyed by id, together with an optional conflicts object used while
 * dialogs are parsed. Conflicts start as a shared empty object, so hasConflicts returns false
 * until parseConflicts replaces it.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

/**
 * Dialog的解析上下文
 *
 */
public class UIParseCtx {
    private static final JsonObject EMPTY_JSON_OBJECT = new JsonObject();

    final JsonObject mDlgs;
    JsonObject mConflicts;

    public UIParseCtx(JsonObject dlgs) throws GsonUtilException {
        mConflicts = EMPTY_JSON_OBJECT;
        mDlgs = dlgs;
    }

    public JsonArray getConflictItems(String defaultKey) throws GsonUtilException {
        // Looks the key up in the conflicts object, which stays the shared empty one until
        // parseConflicts runs.
        return GsonUtils.getJsonArray(mConflicts, defaultKey);
    }

    public JsonObject getDlg(String dlgId) throws GsonUtilException {
        return getDlgImpl(dlgId);
    }

    public JsonObject getDlgImpl(String dlgId) throws GsonUtilException {
        // Dialog definitions are looked up by id in the object given to the constructor.
        return GsonUtils.getJsonObject(mDlgs, dlgId);
    }

    public boolean hasConflicts() {
        return mConflicts.size() > 0;
    }

    public void parseConflicts(JsonObject conflicts) throws GsonUtilException {
        mConflicts = conflicts;
    }
}
