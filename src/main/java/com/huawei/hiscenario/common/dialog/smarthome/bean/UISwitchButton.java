/*
 * Models a boolean switch row in a dialog list, with the checked flag as its only state. parseJson
 * seeds the flag from JSON, loadConflictData replaces it with the dialog window's value, and the
 * switch's click listener flips it. saveData writes it back to the window, and saveState/loadState
 * persist it under mInnerId. When the item belongs to a conflict group, switching it on notifies
 * that group.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

/**
 * 开关
 */
class UISwitchButton extends UIDlgItem implements UIConflictItem {
    public UISwitchButton(UIDlg dlg) {
        super(dlg);
    }

    public UISwitchButton(UIConflictGroup parent) {
        super(parent);
    }

    @Override
    public int getItemType() {
        return 11;
    }

    @Override
    public boolean loadConflictData() {
        // The dialog window supplies the stored value. Anything other than a Boolean, including
        // null, leaves checked unchanged and returns false, so the caller knows nothing was
        // loaded.
        Object value = getDlgWnd().onLoadData(this);
        if (value instanceof Boolean) {
            setChecked((boolean) value);
            return true;
        }
        return false;
    }

    @Override
    public void clearForConflict() {
        checked = false;
    }

    @Override
    public void loadData() {
        loadConflictData();
    }

    @Override
    public Object getInnerResult() {
        return checked;
    }

    @Override
    public Object getResult() {
        return checked;
    }

    @Override
    public void loadState(JsonObject root) throws GsonUtilException {
        JsonObject obj = GsonUtils.getJsonObject(root, mInnerId);
        checked = GsonUtils.getBoolean(obj, "checked");
    }

    @Override
    public void onClick() {
        checked = !checked;
        // Only the off-to-on transition reaches the group; switching off, or an item built without
        // a group, sends no notification.
        if (mConflictGroup != null && checked) {
            mConflictGroup.onItemChecked(this);
        }
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        updateUIName(helper);
        HwSwitch hwSwitch = helper.getView(R.id.hwswitch);
        hwSwitch.setChecked(checked);
        hwSwitch.setOnClickListener(v -> {
            onClick();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    @Override
    public void parseJson(JsonObject root, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(root, ctx);
        checked = GsonUtils.optBoolean(root, "checked");
    }

    @Override
    public void saveState(JsonObject root) throws GsonUtilException {
        JsonObject pm = new JsonObject();
        GsonUtils.put(root, mInnerId, pm);
        GsonUtils.put(pm, "checked", checked);
    }

    @Override
    public void saveData() {
        UIWriteBack wb = new UIWriteBack();
        wb.dlgItem = this;
        wb.value = checked;
        // The switch has no display text, so showValue is empty while value and innerValue both
        // carry the boolean.
        wb.showValue = "";
        wb.innerValue = checked;
        getDlgWnd().onSaveData(wb);
    }
}
