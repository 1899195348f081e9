/*
 * A popup row whose tap opens a separate page, found by this item's id, instead of the child
 * dialog. Its result and display text are the hint string. Its inner result and saved state wrap
 * the inputs array that setInputs supplies under the key "input". As a radio or conflict member,
 * it clears its hint when unchecked, and reports that no conflict data was loaded.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

public class UIPopupItemCallHiVoice extends UIPopupItem implements UIConflictItem, UIRadioItem {
    JsonArray jsonArray;

    public UIPopupItemCallHiVoice(UIDlg dlg) {
        super(dlg);
    }

    public UIPopupItemCallHiVoice(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    public UIPopupItemCallHiVoice(UIConflictGroup conflictGroup) {
        super(conflictGroup);
    }

    @Override
    public int getItemType() {
        // Item type 27 separates this row from the plain popup row, which uses 0.
        return 27;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        updateUIName(baseViewHolder);
        updateUIHint(baseViewHolder);
    }

    @Override
    public void onClick() {
        getDlgWnd().showPage(id);
    }

    @Override
    public void clearForConflict() {
        // Only the hint is cleared; the child dialog built by the base parse is not touched.
        hint = "";
    }

    @Override
    public Object getResult() {
        return hint;
    }

    @Override
    public String getUIResult() {
        return hint;
    }

    @Override
    public Object getInnerResult() {
        JsonObject input = new JsonObject();
        // Before setInputs is called, jsonArray is null, and Gson stores a JsonNull under "input".
        input.add("input", jsonArray);
        return input;
    }

    @Override
    public boolean loadConflictData() {
        return false;
    }

    @Override
    public void onChecked(boolean checked) {
        if (!checked) {
            clearForConflict();
        }
    }

    @Override
    public void saveState(JsonObject content) throws GsonUtilException {
        JsonObject json = new JsonObject();
        json.add("input", jsonArray);
        // Stored under this item's inner id in the same {"input": [...]} shape that getInnerResult
        // returns.
        GsonUtils.put(content, mInnerId, json);
    }

    public void setInputs(JsonArray inputs) {
        jsonArray = inputs;
    }
}
