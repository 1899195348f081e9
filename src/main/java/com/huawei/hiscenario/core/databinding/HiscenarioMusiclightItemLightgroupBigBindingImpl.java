/*
 * Binds the big light-group layout, whose only view is its CustomLinearLayout root. There are no
 * variables or observed fields, so executeBindings writes nothing and only clears the dirty flags.
 * hasPendingBindings stays true until that runs.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.features.musiclight.view.CustomLinearLayout;

public class HiscenarioMusiclightItemLightgroupBigBindingImpl extends HiscenarioMusiclightItemLightgroupBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CustomLinearLayout rootLayout;

    public HiscenarioMusiclightItemLightgroupBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds only slot 0, the root layout; sViewsWithIds is null because no other
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HiscenarioMusiclightItemLightgroupBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (CustomLinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so nothing is stored and every id is reported as set.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Although this field is declared last, its initializer runs before the constructor body, so
     * invalidateAll replaces it with 0x1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
