/*
 * Models a titled group of checkboxes inside a smart-home dialog, with a "select all" label that
 * tracks the boxes' state. parseJson reads the base item, then builds each box from the "list"
 * array and registers it both in this group and with the owning dialog, then reads the title.
 * onUpdateUI binds the title and select-all views, and the label cannot be set before that.
 * Selecting all is refused with a toast when it would push the checked total past 20.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UICheckBoxGroup extends UIDlgItem {
    /**
     * Boxes of this group in JSON order; filled only by parseCheckBoxes and walked by the
     * select-all logic and the unchecked count.
     */
    final List<UICheckBox> mCheckBoxes = new ArrayList<>();
    /**
     * Bound in onUpdateUI; setAllSelectText writes to it, so it must be bound before any
     * select-all label update.
     */
    HwTextView allSelect;

    /**
     * True while the label shows the cancel form; it is recomputed from the boxes by
     * toggleSelectAll(), forced by toggleSelectAll(boolean) and flipped by onChildClick.
     */
    boolean mSelectAll;
    String mTitle;

    public UICheckBoxGroup(UIDlg parent) {
        super(parent);
    }

    public UICheckBoxGroup(UIConflictGroup parent) {
        super(parent);
    }

    public UICheckBoxGroup(UIRadioGroup parent) {
        super(parent);
    }

    /**
     * True when checking every still-unchecked box here would exceed 20 in total. Example:
     * getCheckedNum gives 15 and 6 boxes here are unchecked, so 21 > 20 and the result is true;
     * with 14 checked the sum is 20 and the result is false.
     */
    private boolean isMaxCheckedNum() {
        int checkedNum = getCheckedNum();
        return checkedNum + getCurrGroupUnselectedNum() > 20;
    }

    private void setAllSelectText() {
        // Prepends the cancel text while everything is selected; otherwise only the select-all
        // text is shown.
        String selectAll = (mSelectAll ? getString(R.string.hiscenario_cancel) : "") + getString(R.string.hiscenario_select_all);
        allSelect.setText(selectAll);
    }

    @Override
    public Object getInnerResult() {
        return super.getInnerResult();
    }

    /**
     * Counts boxes in this group that are not checked; an empty group gives 0.
     */
    public int getCurrGroupUnselectedNum() {
        int num = 0;
        for (UICheckBox checkBox : mCheckBoxes) {
            if (!checkBox.isChecked()) {
                num += 1;
            }
        }
        return num;
    }

    @Override
    public int getItemType() {
        return 24;
    }

    @Override
    public Object getResult() {
        return super.getResult();
    }

    @Override
    public String getUIResult() {
        return super.getUIResult();
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
    }

    @Override
    public void onChildClick(@NonNull View parentView) {
        // Unselecting is always allowed, but selecting all is allowed only while isMaxCheckedNum
        // is false. The flag is flipped first, and then every box is set to the new value.
        if (mSelectAll || !isMaxCheckedNum()) {
            mSelectAll = !mSelectAll;
            setAllSelectText();
            for (UICheckBox checkBox : mCheckBoxes) {
                checkBox.setChecked(mSelectAll);
            }
        } else {
            // The limit is appended to the message in parentheses, giving "...(20)".
            ToastHelper.showToast(getContext().getResources().getString(R.string.hiscenario_exceed_max_device_num) + "("
                + 20 + ")", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        View houseName = helper.findView(R.id.tv_dialog_subtitle_house_name);
        allSelect = helper.findView(R.id.tv_all_select);
        ((TextView) houseName).setText(mTitle);
        // Recomputes the select-all state from the boxes on every bind, so the label matches
        // checks made elsewhere.
        toggleSelectAll();
    }

    public void parseCheckBoxes(JsonObject jsonObj, UIParseCtx parseCtx) throws GsonUtilException {
        JsonArray checkBoxArray = GsonUtils.getJsonArray(jsonObj, "list");
        for (int i = 0, N = checkBoxArray.size(); i < N; ++i) {
            UICheckBox checkBox;
            JsonObject itemJson = GsonUtils.getJsonObject(checkBoxArray, i);
            // Locale.ENGLISH keeps the lower-casing independent of the device language, so type
            // names still match under locales with special case rules.
            String uiTypeStr = GsonUtils.getString(itemJson, "uiType").toLowerCase(Locale.ENGLISH);
            UIListMetaInfo.UIType uiType = UIListMetaInfo.UIType.match(uiTypeStr);
            switch (uiType) {
                case CHECKBOX_WITH_IMG:
                    checkBox = new UICheckBoxWithImg(this);
                    break;
                case CHECKBOX:
                    checkBox = new UICheckBox(this);
                    break;
                default:
                    // Unknown types are logged and skipped, and no box is created for them, so the
                    // group holds fewer boxes than the list has entries.
                    FastLogger.error("Invalid uiType in UICheckBoxGroup, uiType = {}.", uiTypeStr);
                    continue;
            }
            checkBox.parseJson(itemJson, parseCtx);

            // checkbox数量需要被统计
            mCheckBoxes.add(checkBox);
            // The dialog also tracks the box as a low-level item, so the same object is reachable
            // from both this group and the dialog.
            mDlg.addLowLevelItem(checkBox);
        }
    }

    @Override
    public void parseJson(JsonObject jsonObj, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(jsonObj, parseCtx);
        parseCheckBoxes(jsonObj, parseCtx);
        mTitle = GsonUtils.getString(jsonObj, "houseName");
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
    }

    /**
     * 根据各复选框的选中状态更新“全选”按钮状态.
     */
    public void toggleSelectAll() {
        // Starts true, so a group with no boxes counts as all selected and shows the cancel label.
        boolean all = true;
        for (UICheckBox tmp : mCheckBoxes) {
            if (!tmp.isChecked()) {
                all = false;
                break;
            }
        }
        mSelectAll = all;
        setAllSelectText();
    }

    /**
     * 传入默认值来更新“全选”按钮状态.
     */
    public void toggleSelectAll(boolean isCheckAll) {
        // Sets the label from the caller's value without looking at the boxes, for example when a
        // whole dialog is checked or unchecked at once.
        mSelectAll = isCheckAll;
        setAllSelectText();
    }
}
