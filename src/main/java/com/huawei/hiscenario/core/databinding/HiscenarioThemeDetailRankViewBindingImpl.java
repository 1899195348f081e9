/*
 * Binds the theme detail rank layout, whose two child views are found by id and exposed as fields
 * for callers to populate. No view is driven by the bound ITab: setData only stores it, and
 * executeBindings only clears the dirty flags under the lock. The constructor maps three view
 * slots, clears the root's binding tag and calls invalidateAll, so one rebind pass runs and resets
 * the flags.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public class HiscenarioThemeDetailRankViewBindingImpl extends HiscenarioThemeDetailRankViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Both children are found by id, in slots 1 and 2; slot 0 is the root.
        sparseIntArray.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // Bit 1: full rebind requested.
    private long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings turns false after a pass, and no view
            // is written here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the full-rebind bit also clears the -1 set during construction.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable ITab iTab) {
        // Stores the tab without setting a dirty bit or requesting a rebind, so hasPendingBindings
        // is not affected.
        this.mData = iTab;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id; a value that is not an ITab makes the cast
        // throw ClassCastException.
        if (BR.data == variableId) {
            setData((ITab) variable);
            return true;
        }
        return false;
    }

    public HiscenarioThemeDetailRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the content RelativeLayout at 1 and the
        // recycler view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HiscenarioThemeDetailRankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (HwRecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Links this binding to the root view so that later binding lookups on it return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }
}
