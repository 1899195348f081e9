/*
 * A row in a smart-home settings dialog that shows a name and a hint and opens a child dialog when
 * tapped. parseJson reads the row options and then builds the child dialog from the JSON that the
 * parse context holds under the "next" id. It also registers that child with the owning dialog.
 * Results, loading, saving and conflict clearing are all delegated to that child. The hint is
 * cached in the inherited hint field and rebuilt from the child's state only when it has been
 * invalidated.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;

import java.util.Objects;

/**
 * <p> 该类还持有一个UIDlg对象，为实现弹出对话框做准备
 */
public class UIPopupItem extends UIDlgItem {
    /**
     * Child dialog that is opened on click; it is built in parseSubDlg, so every other method here
     * needs parseJson to have run first.
     */
    UIDlg mSubDlg;

    String mUIResultSeparator;

    boolean mAddNameToUIResult;

    public UIPopupItem(UIDlg dlg) {
        super(dlg);
    }

    public UIPopupItem(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    public UIPopupItem(UIConflictGroup conflictGroup) {
        super(conflictGroup);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        updateUIName(baseViewHolder);
        updateUIHint(baseViewHolder);
    }

    @Override
    public void onClick() {
        // 点击时弹出子对话框
        getDlgWnd().showDlg(mSubDlg, true, false);
    }

    @Override
    public void clearForConflict() {
        mSubDlg.clearForConflict();
        loadData();
    }

    @Override
    public String getUIResult() {
        // When the name flag is set, the row name and the child's text are combined, e.g. name
        // Light, separator "-", child result On gives a combined text of those three parts; an
        // empty child result gives just "Light".
        String uiResult = Objects.requireNonNull(mSubDlg.getUIResult());
        if (mAddNameToUIResult) {
            // Slider and temperature-picker children drop the separator; this overwrites the
            // field, so later calls on this item also use an empty separator.
            if (mSubDlg instanceof UISeekBarDlg || mSubDlg instanceof UITemperaturePickerDlg) {
                mUIResultSeparator = "";
            }
            uiResult = uiResult.isEmpty() ? aliasName
                : StringConcatHelper.joinStrings(new StringBuilder().append(aliasName), mUIResultSeparator, uiResult);
        }
        return uiResult;
    }

    @Override
    public Object getResult() {
        return mSubDlg.getResult();
    }

    @Override
    public Object getInnerResult() {
        return mSubDlg.getInnerResult();
    }

    @Override
    public void loadData() {
        // A value dialog has no storage of its own: the window supplies the value for this item,
        // and saveData hands the child's result back to the window through a UIWriteBack.
        if (mSubDlg.isValueDlg()) {
            Object value = getDlgWnd().onLoadData(this);
            mSubDlg.setValue(value);
        } else {
            mSubDlg.loadData();
        }
    }

    @Override
    public void saveData() {
        if (mSubDlg.isValueDlg()) {
            UIWriteBack uiWriteBack = new UIWriteBack();
            uiWriteBack.dlgItem = this;
            uiWriteBack.value = mSubDlg.getResult();
            uiWriteBack.innerValue = mSubDlg.getInnerResult();
            getDlgWnd().onSaveData(uiWriteBack);
        } else {
            mSubDlg.saveData();
        }
    }

    @Override
    public void loadState(JsonObject content) throws GsonUtilException {
        // Ignores the stored content and drops the cached hint instead of restoring it.
        hint = null;
    }

    @Override
    public void saveState(JsonObject content) throws GsonUtilException {
    }

    @Override
    public void resetState(JsonObject content) throws GsonUtilException {
        super.resetState(content);
        hint = "";
    }

    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
        // Both options default on: add the name, and use "-" as the separator.
        mAddNameToUIResult = GsonUtils.optBoolean(plugin, "addNameToUIResult", true);
        mUIResultSeparator = GsonUtils.optString(plugin, "uiResultSeparator", "-");
        conflictType = GsonUtils.optString(plugin, "conflictType");
        // Done last so that the row's own fields are set before the child dialog is parsed with
        // this item as its owner.
        parseSubDlg(plugin, parseCtx);
    }

    public void parseSubDlg(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        String next = GsonUtils.getString(plugin, "next");
        // Looks up the child dialog's JSON by the id from "next", builds it through newSubDlg,
        // parses it and adds it as a child of the owning dialog.
        JsonObject json = parseCtx.getDlgImpl(next);
        mSubDlg = newSubDlg(json);
        mSubDlg.parseJson(json, parseCtx);
        mDlg.addChild(mSubDlg);
    }

    /**
     * Factory hook; subclasses can override it to build a different child dialog type from the
     * same JSON.
     */
    public UIDlg newSubDlg(JsonObject dlg) throws GsonUtilException {
        return UIDlg.newDlgImpl(dlg, this);
    }

    public final UIDlg getSubDlg() {
        return mSubDlg;
    }

    public boolean onSubDlgConfirm() {
        // After the child dialog is confirmed, the cached hint is marked stale so that the next
        // updateUIHint reloads it from the child.
        invalidateHint();
        return false;
    }

    public boolean onSubDlgCancel() {
        return false;
    }

    public final void updateUIHint(BaseViewHolder baseViewHolder) {
        if (isHintInvalid()) {
            mSubDlg.loadState();
            hint = Objects.requireNonNull(mSubDlg.getHint());
        }
        baseViewHolder.setText(R.id.tv_indicator, hint);
        TextView view = baseViewHolder.getView(R.id.tv_indicator);
        // Line count is only known after layout, so gravity is set in a posted task: text that
        // wraps is start-aligned, and a single line stays end-aligned.
        view.post(() -> view.setGravity(view.getLineCount() > 1 ? Gravity.START : Gravity.END));
    }

    public final void clearUIHint(BaseViewHolder baseViewHolder) {
        baseViewHolder.setText(R.id.tv_indicator, "");
    }
}
