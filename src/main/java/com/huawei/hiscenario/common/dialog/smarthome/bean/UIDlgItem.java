package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.view.InterceptRelativeLayout;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.ObjectValueComparator;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScenarioMappingUtils;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.Map;
import java.util.Objects;

/**
 * This class is created to encapsulate the schema for UI elements
 */
public abstract class UIDlgItem extends UIListMetaInfo {
    /**
     * Base for a single row in a dialog list: it carries its parsed schema, checked state and
     * layout state, and saves and restores itself under mInnerId.
     */
    UIDlg mDlg;
    int mPosition;
    UIRadioGroup mRadioGroup;
    UIConflictGroup mConflictGroup;
    String mInnerId;
    String mPreUiText;
    int mUIResultPriority;
    boolean mVisible = true;
    int mIndent;
    String deviceEventType;

    /**
     * constructor
     *
     * @param item UIRadioGroup
     */
    public UIDlgItem(UIRadioGroup item) {
        this(item.mDlg);
        mRadioGroup = item;
    }

    public UIDlgItem(UIConflictGroup mConflictGroup) {
        this(mConflictGroup.mDlg);
        this.mConflictGroup = mConflictGroup;
    }

    /**
     * constructor
     *
     * @param dlg UIDlg
     */
    public UIDlgItem(UIDlg dlg) {
        this.mDlg = dlg;
        this.mInnerId = nextItemId();
        // The position is the number of drawable items already in the dialog, so an item should be
        // created just before it is added.
        this.mPosition = dlg.mDrawableItems.size();
    }

    /**
     * isVisible
     *
     * @return boolean
     */
    public boolean isVisible() {
        return mVisible;
    }

    /**
     * setVisible
     *
     * @param visible boolean
     */
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    /**
     * get indent
     *
     * @return number of indent
     */
    public int getIndent() {
        return mIndent;
    }

    public final UIRadioGroup getRadioGroup() {
        return Objects.requireNonNull(mRadioGroup);
    }

    public final Context getContext() {
        return mDlg.getContext();
    }

    public final UIDlgWnd getDlgWnd() {
        return mDlg.getDlgWnd();
    }

    public final String getString(int resId) {
        return mDlg.getString(resId);
    }

    /**
     * getInnerResult
     *
     * @return return the result for inner
     */
    public Object getInnerResult() {
        return value;
    }

    /**
     * Get the result
     *
     * @return the result for this type, Object type
     */
    public Object getResult() {
        return value;
    }

    /**
     * Detailed UpdateUI by subclass method,this method is invoked by resetState().
     *
     * @param states JsonObject
     * @throws GsonUtilException if the member of the JsonObject is illegal.
     */
    public abstract void loadState(JsonObject states) throws GsonUtilException;

    /**
     * @throws GsonUtilException if the member of the JsonObject is illegal.
     */
    public abstract void saveState(JsonObject outStates) throws GsonUtilException;

    /**
     * updateUI
     *
     * @param holder BaseViewHolder
     */
    @Override
    public void onUpdateUIWrapper(BaseViewHolder holder) {
        // Order matters: the subclass draws first, then indent, visibility and conflict state
        // override layout and alpha, and the background is set last.
        onUpdateUI(holder);
        updateIntent(holder);
        updateVisibility(holder, R.dimen.hiscenario_dialog_general_more_choice_height);
        conflictCheck(holder);
        onShowBackground(getDlgWnd().getRecyclerView());
    }

    public void onShowBackground(RecyclerView view) {
    }

    public void setBgTransparent(RecyclerView view) {
        view.setBackgroundResource(R.color.hiscenario_transparent);
    }

    public void onDlgConfirm() {
    }

    public void onDlgCancel() {
    }

    /**
     * isDrawable
     * the return value implies weather the getItemType() can be returned to the caller or not.
     *
     * @return boolean
     */
    public boolean isDrawable() {
        return true;
    }

    /* *
     * Store JSON parsing results
     *
     * @param item JsonObject
     * @param ctx  UIParseCtx
     */
    public void parseJson(JsonObject item, UIParseCtx ctx) throws GsonUtilException {
        id = GsonUtils.getString(item, "id");
        name = GsonUtils.optString(item, "name");
        // showName is read as a side effect here, and aliasName falls back to showName, or to name
        // when showName is empty.
        aliasName = GsonUtils.optString(item, "aliasName", TextUtils.isEmpty(showName = GsonUtils.optString(item, "showName")) ? name : showName);
        next = GsonUtils.optString(item, "next", null);
        hint = GsonUtils.optString(item, "hint", null);
        value = GsonUtils.opt(item, "value");
        mUIResultPriority = GsonUtils.optInt(item, "uiResultPriority");
        mVisible = GsonUtils.optBoolean(item, "visible", true);
        // The indent is read from the key "intent"; renaming either one breaks existing schemas.
        mIndent = GsonUtils.optInt(item, "intent", 0);
        mPreUiText = GsonUtils.optString(item, "preUiText", "");
        uiResultSeparator = GsonUtils.optString(item, "uiResultSeparator", "");
        pathInGroup = GsonUtils.optString(item, "pathInGroup", "");
        // The event type comes from the whole dialog context rather than from the item, so every
        // item in a parse shares it.
        deviceEventType = GsonUtils.optString(ctx.mDlgs, "deviceEventType");
    }

    public String getUIResult() {
        return mPreUiText + aliasName;
    }

    /**
     * updateUI
     *
     * @param holder BaseViewHolder
     */
    public final void updateUIName(BaseViewHolder holder) {
        holder.setText(R.id.tv_name, this.name);
    }

    public void updateIntent(BaseViewHolder holder) {
        View intentView = holder.findView(R.id.intentView);
        if (intentView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = intentView.getLayoutParams();
        // The indent width is 12dp per level, so for example mIndent 2 gives 24dp.
        layoutParams.width = getDlgWnd().getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp_12) * mIndent;
    }

    public void updateVisibility(BaseViewHolder holder, int dimenId) {
        View itemView = holder.itemView;
        if (!(itemView.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Each branch returns early when the view is already in the wanted state, so layout params
        // are only rewritten on a real change.
        if (mVisible == true) {
            if (itemView.getVisibility() != View.GONE) {
                return;
            }
            // With large font scaling the row wraps its content so that text is not clipped at the
            // fixed height.
            if (AppUtils.isFontScaleL()) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = getDlgWnd().getContext().getResources().getDimensionPixelSize(dimenId);
            }
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            if (itemView.getVisibility() != View.VISIBLE) {
                return;
            }
            // A gone row is also sized to 0x0 so that it takes no space in the RecyclerView.
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setVisibility(View.GONE);
        }
        itemView.setLayoutParams(layoutParams);
    }

    public static <T extends Enum<T>> T enumValueOf(Class<T> enumType, String value)
            throws GsonUtilException {
        // Case-insensitive matching, so enumType.valueOf(value) is not used.
        for (T enumValue : enumType.getEnumConstants()) {
            if (enumValue.name().equalsIgnoreCase(value)) {
                return enumValue;
            }
        }
        FastLogger.error("Invalid value(" + value + ") for enum(" + enumType.getSimpleName() + ")");
        throw new GsonUtilException(
                "Invalid value(" + value + ") for enum(" + enumType.getSimpleName() + ")");
    }

    /**
     * setChecked
     *
     * @param check boolean
     */
    @Override
    public void setChecked(boolean check) {
        super.setChecked(check);
        notifyItemChanged();
    }

    public void loadData() {
    }

    public void invalidateHint() {
        hint = null;
        notifyItemChanged();
    }

    public void notifyItemChanged() {
        // Changes made while the dialog is hidden do not notify; the row is redrawn when the
        // dialog is next shown.
        if (mDlg.isVisible()) {
            mDlg.notifyItemChanged(this);
        }
    }

    public void saveData() {
        return;
    }

    public boolean canDlgBeConfirmed() {
        return true;
    }

    /**
     * Tells the conflict group this item belongs to, if any, that it is now checked (which clears the
     * items conflicting with it) or unchecked.
     */
    public void onConflictItemChecked(boolean isChecked) {
        if (mConflictGroup == null) {
            return;
        }
        if (isChecked) {
            mConflictGroup.onItemChecked(this);
        } else {
            mConflictGroup.onItemUnchecked(this);
        }
    }

    /**
     * saveConflictData
     * For DeepLink scenario, the other items is unchecked when the deepLink is checked,
     * so the other items is saved as value.
     * For Conflict scenario, when the check box is checked,then  the execution result is conflict,
     * so the other items is saved as temp value.
     * when the check box is unchecked.The execution result should be the first value of list,
     * so the other items is saved as value, and the current item saved as temp value
     *
     * @param isUseValue boolean
     */
    public void saveConflictData(boolean isUseValue) {
        UIWriteBack wb = new UIWriteBack();
        wb.dlgItem = this;
        // With false only the item reference is sent, and value, showValue and innerValue stay
        // unset.
        if (isUseValue) {
            wb.value = getResult();
            wb.showValue = getUIResult();
            wb.innerValue = getInnerResult();
        }
        getDlgWnd().onSaveConflictData(wb, isUseValue);
    }

    /**
     * getCheckedNum
     *
     * @return int
     */
    public int getCheckedNum() {
        return mDlg.getCheckedNum();
    }

    /**
     * get hint message
     *
     * @return hint message
     */
    @Override
    public String getHint() {
        return getUIResult();
    }

    /**
     * isHintInvalid
     * isHintInvalid may return false on the condition that the hint is not null and invalid
     *
     * @return boolean
     */
    public boolean isHintInvalid() {
        // Only a null hint counts as invalid; an empty string counts as valid.
        return hint == null;
    }

    /**
     * valueEquals
     *
     * @param source source
     * @return boolean
     */
    public boolean valueEquals(Object source) {
        Object dest = value;
        return ObjectValueComparator.isValueEqual(dest, source);
    }

    /**
     * Execute a method that may overwrite the checked state in subclass
     */
    public void resetState(JsonObject states) throws GsonUtilException {
        loadState(states);
    }

    /**
     * maxCheckedNum
     *
     * @return Max check Num support
     */
    public boolean maxCheckedNum() {
        return mDlg.maxCheckedNum();
    }

    /**
     * clearForConflict only supports multiple selection
     * supportMultiple get false
     * when the deepLink is checked
     * throw UnsupportedOperationException
     */
    public void clearForConflict() {
        throw new UnsupportedOperationException();
    }

    private void conflictCheck(BaseViewHolder holder) {
        Map<String, String> map = ScenarioMappingUtils.getInstance().getEventConflictMap();
        View itemView = holder.itemView;

        if (itemView instanceof InterceptRelativeLayout) {
            InterceptRelativeLayout layout = (InterceptRelativeLayout) FindBugs.cast(itemView);
            String type = map.get(deviceEventType);
            boolean isIntercept = false;
            // An item whose conflict type matches the type mapped from the event is dimmed to 38%
            // alpha and its touches are intercepted. Otherwise it is restored to full alpha.
            if (type != null && type.equals(conflictType)) {
                holder.itemView.setAlpha(0.38f);
                isIntercept = true;
            } else {
                holder.itemView.setAlpha(1);
            }
            layout.setIntercept(isIntercept);
        }
    }

    /**
     * make center view
     *
     * @param view   view
     * @param margin margin
     */
    public void makeViewCenter(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A negative computed margin is clamped to 0 so the view never gets negative margins.
        int tmarign = Math.max(getMargin(margin), 0);
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams marginlayoutParams = (LinearLayout.LayoutParams) params;
            marginlayoutParams.setMargins(0, tmarign, 0, tmarign);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams marginlayoutParams = (RelativeLayout.LayoutParams) params;
            marginlayoutParams.setMargins(0, tmarign, 0, tmarign);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams marginlayoutParams = (FrameLayout.LayoutParams) params;
            marginlayoutParams.setMargins(0, tmarign, 0, tmarign);
        } else {
            FastLogger.error("cannot support the view type.");
        }
    }

    /**
     * vertical margin that centers the view on the screen
     *
     * @param topPadding topPadding
     * @return margin
     */
    private int getMargin(int topPadding) {
        int statusBarHeight = ScreenUtils.getInstance().getStatusBarHeight();
        // The margin is half of what is left of half the screen height after 72dp, the top padding
        // and the status bar. Example: a 2000px screen, 72dp = 216px, padding 100 and status bar
        // 84 give (1000-216-100-84)/2 = 300.
        return (ScreenUtils.getInstance().getHeightInPx(mDlg.getContext()) / 2 - SizeUtils.dp2px(
                72.0f) - topPadding - statusBarHeight) / 2;
    }

    public void updateConfirmButton() {
        mDlg.updateConfirmButton();
    }

    // Auto-incremented, unique item id.
    private static int mItemIdGenerator;

    // 为了保证mInnerId永远不重复,必须永远不要重置mItemIdGenerator.
    public static String nextItemId() {
        // The counter is pre-incremented, so ids start at "1" and are hex strings. It is static
        // and not synchronized, so ids are unique only when items are created on one thread.
        return Integer.toHexString(++mItemIdGenerator);
    }

    public void updateAllSelectStatus() {
        mDlg.updateAllSelectStatus();
    }
}
