/*
 * Binding for the loading dialog layout, which holds no variables, so executeBindings only clears
 * the pending flag set by the constructor's invalidateAll. The constructor maps three slots from
 * the root view. Slot 0 is the RelativeLayout root, which is kept in a private field because no
 * public field exposes it; slots 1 and 2 become the loadDialogMsg and loadDialogProgressBar
 * fields.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

public class LayoutDialogSetLoadingBindingImpl extends LayoutDialogSetLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only bit 1 is set, by invalidateAll; the constructor's initial -1 is replaced before any
     * pass runs.
     */
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.load_dialog_msg, 1);
        sViewsWithIds.put(R.id.load_dialog_progress_bar, 2);
    }

    public LayoutDialogSetLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDialogSetLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (HwProgressBar) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root was located by its tag during mapping; clearing it afterwards frees the tag.
        this.mboundView0.setTag(null);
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
        // Returns true for every id while storing nothing, since this layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; resetting the flag makes hasPendingBindings report false.
            this.mDirtyFlags = 0L;
        }
    }
}
