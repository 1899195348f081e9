/*
 * A dialog whose items sit in a single radio group; the group's checked item supplies the hint and
 * the results, with "" or null when nothing is checked. parseDlgItems makes sure a radio group
 * exists, either by using a "radioGroup" first entry directly or by building one with
 * fakeRadioGroup, and parseJson then takes top-level item 0 as mRadioGroup. loadData asks the
 * window for the stored value of drawable item 0 and checks the matching item. saveData packs the
 * current results into a UIWriteBack for the window and then reports the shown text and title
 * parameters.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;

public class UIRadioDlg extends UIDlg implements UIValueDlg {
    UIRadioGroup mRadioGroup;

    public UIRadioDlg(UIPopupItem ownerItem) {
        super(ownerItem);
    }

    /**
     * Builds a one-element array of the form [{"value": ..., "name": ...}]. The value comes from
     * the result object's "value" string, or "" when that is absent, and the name is the shown
     * text. The method returns null when there is no write-back or its value is not a JsonObject.
     */
    private JsonArray getTitleParam(UIWriteBack wb) {
        if (wb == null || !(wb.value instanceof JsonObject)) {
            return null;
        }
        JsonObject value = (JsonObject)wb.value;
        JsonArray params = new JsonArray();
        JsonObject param = new JsonObject();
        SafeGson.put(param, "value", SafeGson.getString(value, "value").orElse(""));
        SafeGson.put(param, "name", wb.showValue);
        params.add(param);
        return params;
    }

    public boolean checkItemByValue(Object value) {
        return mRadioGroup.checkItemByValue(value);
    }

    @Override
    public String getHint() {
        UIDlgItem item = mRadioGroup.mCheckedItem;
        return item == null ? "" : item.getHint();
    }

    @Override
    public Object getInnerResult() {
        UIDlgItem item = mRadioGroup.mCheckedItem;
        return item == null ? null : item.getInnerResult();
    }

    public UIRadioGroup getRadioGroup() {
        return mRadioGroup;
    }

    @Override
    public Object getResult() {
        UIDlgItem item = mRadioGroup.mCheckedItem;
        return item == null ? null : item.getResult();
    }

    @Override
    public String getUIResult() {
        UIDlgItem item = mRadioGroup.mCheckedItem;
        return item == null ? "" : item.getUIResult();
    }

    /**
     * Sets the selected item to the item obtained.
     */
    @Override
    public void loadData() {
        // With no drawable items there is nothing to load into, so the current selection is kept.
        if (!mDrawableItems.isEmpty()) {
            checkItemByValue(mDlgWnd.onLoadData(getDrawableItem(0)));
        }
    }

    @Override
    public void parseDlgItems(JsonObject json, UIParseCtx parseCtx) throws GsonUtilException {
        JsonArray items = GsonUtils.getJsonArray(json, "list");
        // An empty "list" still produces a radio group, built by fakeRadioGroup with no arguments,
        // so the cast in parseJson holds.
        if (items.size() == 0) {
            super.parseDlgItem(fakeRadioGroup(), parseCtx);
            return;
        }

        JsonObject item0 = GsonUtils.getJsonObject(items, 0);
        // Only the first entry is inspected. A radioGroup there is parsed on its own and later
        // entries are not parsed here; otherwise the whole list is wrapped by fakeRadioGroup.
        if ("radioGroup".equals(GsonUtils.getString(item0, "uiType"))) {
            super.parseDlgItem(item0, parseCtx);
        } else {
            super.parseDlgItem(fakeRadioGroup(item0, items), parseCtx);
        }
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(json, parseCtx);
        // Relies on parseDlgItems having placed a radio group at item 0.
        mRadioGroup = (UIRadioGroup)getTopLevelItem(0);
    }

    /**
     * Obtain the checked item for storage.
     */
    @Override
    public void saveData() {
        UIWriteBack wb = new UIWriteBack();
        // All three values come from the checked item, so with nothing checked the value is null
        // and the shown text is "".
        wb.dlgItem = getDrawableItem(0);
        wb.value = getResult();
        wb.showValue = getUIResult();
        wb.innerValue = getInnerResult();
        mDlgWnd.onSaveData(wb);
        // Runs after onSaveData and receives the same shown text.
        mDlgWnd.onSaveDataDone(wb.showValue, getTitleParam(wb));
    }

    @Override
    public void saveTreeStateIfRadioDlg() {
        // Children save their state before this dialog does, depth first.
        for (UIDlg child : mChildren) {
            child.saveTreeStateIfRadioDlg();
        }
        saveStateOnConfirm();
    }

    @Override
    public boolean setValue(Object value) {
        return checkItemByValue(value);
    }
}
