/*
 * The basic radio option used inside a UIRadioGroup. The group owns the selection: isChecked asks
 * the group, and clicks and the "checked" flag report back to it. The group then calls onChecked,
 * which shows or hides this option's sub-items. A button can own sub-items that are loaded and
 * saved with it, and a transform value that is parsed from JSON. If the option is cancelable,
 * tapping it again clears the group's selection.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.widget.RadioButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.Transform;
import com.huawei.hiscenario.util.AccessibilityAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dlg item in {@linkplain UIRadioGroup}
 */
public class UIRadioButton extends UIDlgItem implements UIRadioItem {
    /**
     * Starts as the shared immutable empty list; addSubItem swaps in a mutable list on first use.
     */
    List<UIDlgItem> mSubItems = Collections.emptyList();

    /**
     * When true, a second tap on the selected option leaves the group with no selection.
     */
    boolean mCancelable;

    Transform mTransform = Transform.NONE;

    public UIRadioButton(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        updateUIName(baseViewHolder);
        ((RadioButton) baseViewHolder.findView(R.id.radioButton)).setChecked(isChecked());
        AccessibilityAdapter.setViewWithRadio(baseViewHolder.itemView, name,isChecked());
    }

    @Override
    public boolean isChecked() {
        return mRadioGroup.isItemChecked(this);
    }

    @Override
    public void onChecked(boolean checked) {
        IterableX.forEach(mSubItems, item -> item.setVisible(checked));
    }

    @Override
    public void onClick() {
        if (isChecked() && mCancelable) {
            // Passing null clears the selection, e.g. a cancelable option that is already checked
            // ends up with nothing selected.
            mRadioGroup.onItemChecked(null);
        } else {
            mRadioGroup.onItemChecked(this);
        }
    }

    public void addSubItem(UIDlgItem dlgItem) {
        // emptyList always returns this same instance, so the identity check detects that no
        // mutable list exists yet; adding to the shared empty list would throw.
        if (mSubItems == Collections.EMPTY_LIST) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(dlgItem);
    }

    public void loadSubItemData() {
        IterableX.forEach(mSubItems, UIDlgItem::loadData);
    }

    public void saveSubItemData() {
        IterableX.forEach(mSubItems, UIDlgItem::saveData);
    }

    public void saveSubItemConflictData(boolean isPrior) {
        IterableX.forEach(mSubItems, item -> item.saveConflictData(isPrior));
    }

    @Override
    public String getHint() {
        // The hint shown for a selected option is simply its name.
        return name;
    }

    @Override
    public void loadState(JsonObject content) throws GsonUtilException {

    }

    @Override
    public void saveState(JsonObject content) throws GsonUtilException {

    }

    @Override
    public void loadData() {
        IterableX.forEach(mSubItems, UIDlgItem::loadData);
    }

    @Override
    public void saveData() {
        IterableX.forEach(mSubItems, UIDlgItem::saveData);
    }

    public Transform getTransform() {
        return mTransform;
    }

    public boolean canBeConfirmedWhenTransformed() {
        // False only when the single sub-item is a conflict group with nothing checked, e.g. one
        // empty UIConflictGroup blocks confirmation, while no sub-items or two sub-items always
        // allow it.
        return mSubItems.size() != 1
            || !(mSubItems.get(0) instanceof UIConflictGroup)
            || !((UIConflictGroup) FindBugs.cast(mSubItems.get(0))).mCheckedItems.isEmpty();
    }

    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
        // Selection is stored in the group, so a "checked" entry calls checkItem, and a missing or
        // false value leaves the group unchanged.
        applyChecked(GsonUtils.optBoolean(plugin, "checked"));
        mCancelable = GsonUtils.optBoolean(plugin, "cancelable");
        conflictType = GsonUtils.optString(plugin, "conflictType");
        mTransform = Transform.toTransform(GsonUtils.optString(plugin, "transform"));
    }

    private void applyChecked(boolean isChecked) {
        if (isChecked) {
            mRadioGroup.checkItem(this);
        }
    }
}
