/*
 * A checkbox item in a device dialog. Its checked flag is set from the template, saved and
 * restored as JSON under the item's inner id, and toggled by clicks. It may belong to a
 * UICheckBoxGroup, which is told to refresh its select-all state after each toggle; every click or
 * redraw also refreshes the confirm button.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

/**
 * 设备的复选框UI
 *
 */
public class UICheckBox extends UIDlgItem {
    /**
     * UICheckBox 组
     */
    UICheckBoxGroup mCheckBoxGroup;

    public UICheckBox(UICheckBoxGroup checkBoxGroup) {
        super(checkBoxGroup.mDlg);
        this.mCheckBoxGroup = checkBoxGroup;
    }

    public UICheckBox(UIDlg dlg) {
        super(dlg);
    }

    public UICheckBox(UIConflictGroup checkBoxGroup) {
        super(checkBoxGroup);
    }

    @Override
    public void clearForConflict() {
        checked = false;
    }

    /**
     * 控件类型
     *
     * @return int
     */
    @Override
    public int getItemType() {
        return 2;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public void loadState(JsonObject json) throws GsonUtilException {
        JsonObject itemJson = GsonUtils.getJsonObject(json, mInnerId);
        checked = GsonUtils.getBoolean(itemJson, "checked");
    }

    @Override
    public void onClick() {
        // Checking is refused with a toast once maxCheckedNum reports the limit, and the message
        // ends with (20); unchecking is never blocked by this check.
        if (!checked && maxCheckedNum()) {
            ToastHelper.showToast(getContext().getResources().getString(R.string.hiscenario_exceed_max_device_num)
                    + "(20)", 1);
            return;
        }

        checked = !checked;
        if (mCheckBoxGroup != null) {
            // Set only for items made with the group constructor; the other constructors leave it
            // null.
            mCheckBoxGroup.toggleSelectAll();
        }
        updateConfirmButton();
        onCheckStateChange();
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        updateUIName(holder);
        HwCheckBox checkBox = holder.getView(R.id.checkBox);
        checkBox.setChecked(checked);
        // Redrawing also refreshes the select-all and confirm states, so they follow a state set
        // by loadState or parseJson without any click.
        onCheckStateChange();
    }

    /**
     * 复选框勾选监听
     *
     */
    public void onCheckStateChange() {
        updateAllSelectStatus();
        updateConfirmButton();
    }

    @Override
    public void parseJson(JsonObject template, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(template, ctx);
        // Read with the optional getter, so a template may omit the checked key.
        checked = GsonUtils.optBoolean(template, "checked");
    }

    @Override
    public void saveState(JsonObject json) {
        // Written as {innerId: {checked: value}}, the same shape that loadState reads back.
        JsonObject itemJson = new JsonObject();
        GsonUtils.put(json, mInnerId, itemJson);
        GsonUtils.put(itemJson, "checked", checked);
    }
}
