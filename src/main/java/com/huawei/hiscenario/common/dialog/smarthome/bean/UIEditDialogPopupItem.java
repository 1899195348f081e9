/*
 * Holds a free text value in hint, edited through an EditDlg fragment opened on click and stored
 * as a JSON object tagged with type "edit". The text can be set from a value, from the dialog's
 * loaded conflict data or from saved state. After editing, the change is reported either to the
 * radio group or through the conflict mechanism. Clearing the text is how the item is switched off
 * when another choice wins.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.os.Bundle;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

class UIEditDialogPopupItem extends UIPopupItem implements UIConflictItem, UIRadioItem {
    /**
     * Passed to EditDlg as the longest text the user may type.
     */
    private static final int MAX_CHAR = 100;

    @Override
    public void clearForConflict() {
        // An empty hint is what marks this item as unset for acceptValue, loadConflictData and the
        // confirm callback.
        hint = "";
    }

    @Override
    public String getUIResult() {
        // For example, with the name shown, name "Tip", separator ": " and hint "abc" give "Tip:
        // abc", an empty hint gives "Tip", and with the name hidden only the hint is returned.
        return mAddNameToUIResult ? (hint.isEmpty() ? name : (name + mUIResultSeparator + hint)) : hint;
    }

    @Override
    public Object getInnerResult() {
        JsonObject inner = JsonUtils2.createSingleProperty("type", "edit");
        inner.addProperty("text", hint);
        return inner;
    }

    /**
     * The hint is overwritten whenever the type matches, even when the text is empty, and the item
     * only counts as accepting the value when some text is present.
     */
    public boolean acceptValue(Object value) {
        if (value instanceof JsonObject) {
            JsonObject jobj = (JsonObject) value;
            if ("edit".equals(GsonUtils.optString(jobj, "type"))) {
                hint = GsonUtils.optString(jobj, "text");
                return !hint.isEmpty();
            }
        }

        return false;
    }

    @Override
    public Object getResult() {
        return hint;
    }

    @Override
    public boolean loadConflictData() {
        // Reads the same "edit" shape as acceptValue, but from the data the dialog window loads
        // for this item.
        Object data = getDlgWnd().onLoadData(this);
        if (data instanceof JsonObject) {
            JsonObject jobj = (JsonObject) data;
            if ("edit".equals(GsonUtils.optString(jobj, "type"))) {
                hint = GsonUtils.optString(jobj, "text");
                return !hint.isEmpty();
            }
        }

        return false;
    }

    @Override
    public void onChecked(boolean checked) {
        // Unchecking clears the text, and checking keeps whatever text is already there.
        if (!checked) {
            clearForConflict();
        }
    }

    public UIEditDialogPopupItem(UIDlg owner) {
        super(owner);
    }

    public UIEditDialogPopupItem(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    public UIEditDialogPopupItem(UIConflictGroup conflictGroupOwner) {
        super(conflictGroupOwner);
    }

    @Override
    public void onClick() {
        // The dialog opens with the item name and the current text, limited to MAX_CHAR
        // characters.
        EditDlg.EditParams editParams = new EditDlg.EditParams(name, hint, MAX_CHAR, null, null);
        Bundle bundle = new Bundle();
        bundle.putString("editParams", GsonUtils.toJson(editParams));
        EditDlg dlg = new EditDlg();
        dlg.setArguments(bundle);
        dlg.setOnBtnClickListener(new DialogFragmentCallback<EditDlg>() {
            @Override
            public void onConfirm(EditDlg dialog) {
                dialog.dismiss();
                // The text is stored before reporting, so the radio group or conflict handling
                // sees the new value.
                UIEditDialogPopupItem.this.hint = dialog.getInputText();

                // 如果有单选组则上报
                if (mRadioGroup != null) {
                    mRadioGroup.onItemChecked(UIEditDialogPopupItem.this);
                } else {
                    // Outside a radio group the item counts as chosen only when the text is not
                    // empty, and the row is redrawn to show the new text.
                    onConflictItemChecked(!UIEditDialogPopupItem.this.hint.isEmpty());
                    notifyItemChanged();
                }
            }
        });
        // Uses the dialog window's child fragment manager, so the editor is tied to that window.
        dlg.show(getDlgWnd().getFragmentManagerForChildren(), EditDlg.class.getName());
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        updateUIName(holder);
        updateUIHint(holder);
    }

    @Override
    public void parseSubDlg(JsonObject json, UIParseCtx ctx) {
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(json, ctx);
        // Every freshly parsed item starts with empty text, that is, unset.
        hint = "";
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        JsonObject innerJson = new JsonObject();
        GsonUtils.put(jsonObject, mInnerId, innerJson);
        GsonUtils.put(innerJson, "text", hint);
    }

    @Override
    public void loadState(JsonObject json) throws GsonUtilException {
        JsonObject innerJson = GsonUtils.getJsonObject(json, mInnerId);
        // Restores the text saved under mInnerId by saveState.
        hint = GsonUtils.getString(innerJson, "text");
    }
}
