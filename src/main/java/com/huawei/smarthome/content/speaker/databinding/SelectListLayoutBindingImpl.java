/*
 * Connects the select-list layout's views to the fields of its base binding. It declares no
 * bindable variables and no observed fields, so a rebind only has to clear the dirty state.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectListLayoutBindingImpl extends SelectListLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, which is why the array is sized 6 for five ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.content_layout, 1);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.select_title, 2);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.recycler_view, 3);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.cancel, 4);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.confirm, 5);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until executeBindings first
     * runs. The constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SelectListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots by the numbers registered above, so a change to either side must be
        // matched on the other. Passing 0 local fields is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings read from the root layout; setRootTag then records this
        // binding on the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings also reads and executeBindings
        // also clears.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flags, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
