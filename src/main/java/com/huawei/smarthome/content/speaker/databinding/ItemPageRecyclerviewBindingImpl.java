/*
 * Data-binding implementation for a page item that wraps one RecyclerView. Each setter stores its
 * Boolean in the base class, sets its dirty bit under the object's lock, notifies property
 * observers and asks for a rebind. executeBindings later clears every bit without writing to any
 * view. The constructor maps the views, drops the RecyclerView's binding tag and calls
 * invalidateAll, so a first pass is always pending.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;

/**
 * Dirty bits: 0x1 isStart, 0x2 isEnd, 0x4 full rebind. The flags only mark the page; the holder
 * sets the size and adapter of the RecyclerView itself.
 */
public class ItemPageRecyclerviewBindingImpl extends ItemPageRecyclerviewBinding {
    /**
     * No included layouts and no views found only by id, so mapBindings locates views only through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPageRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the RecyclerView tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPageRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The binding_1 tag is only needed while mapBindings searches for the view, so it is
        // cleared here to free the view's tag.
        if (this.recyclerView != null) {
            this.recyclerView.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any pending setter bits are replaced by the
            // full-rebind bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable was not taken; a
        // non-Boolean value for a known id throws ClassCastException.
        if (BR.isStart == variableId) {
            setIsStart((Boolean) variable);
        } else if (BR.isEnd == variableId) {
            setIsEnd((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsStart(@Nullable Boolean IsStart) {
        this.mIsStart = IsStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isStart);
        super.requestRebind();
    }

    @Override
    public void setIsEnd(@Nullable Boolean IsEnd) {
        this.mIsEnd = IsEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed without being read, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
