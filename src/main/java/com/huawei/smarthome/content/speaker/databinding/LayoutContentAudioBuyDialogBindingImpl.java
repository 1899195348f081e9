/*
 * Binding for the audio buy dialog layout, which has no variables or expressions, so its
 * dirty-flag cycle only records that a first pass is pending. The constructor fills a six-slot
 * array from the root view, casts each slot to its field, clears the root's tag and calls
 * invalidateAll. executeBindings then just clears the flag.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

public class LayoutContentAudioBuyDialogBindingImpl extends LayoutContentAudioBuyDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 5 come from ids; slot 0 is the ConstraintLayout root, which is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.audio_buy_tip, 1);
        sViewsWithIds.put(R.id.audio_tip_cancel, 2);
        sViewsWithIds.put(R.id.audio_tip_line, 3);
        sViewsWithIds.put(R.id.audio_go_shopping, 4);
        sViewsWithIds.put(R.id.audio_tip_share_cancel, 5);
    }

    public LayoutContentAudioBuyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutContentAudioBuyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are drawn from the slots out of order: slot 4 goes to audioGoShopping and slot
        // 2 to audioTipCancel, so that each id lands in the field of the same name.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.audioBuyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variable id while storing nothing, as the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; resetting the flag makes hasPendingBindings return false after the
        // first pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
