/*
 * Fills a column header from two strings. The title is passed straight through, and the example
 * text becomes the subtitle, shown only when ObjectUtils.isEmpty reports it as not empty. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings consumes those bits and
 * makes only the header calls whose inputs changed. The pager view is looked up by id, but nothing
 * is bound to it.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

public class LayoutScrollviewPagerBindingImpl extends LayoutScrollviewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager has no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.layout_scrollview_pager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutScrollviewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: the root LinearLayout, the header and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutScrollviewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.huawei.smarthome.content.speaker.common.widget.ColumnHeader) bindings[1]
            , (com.huawei.smarthome.content.speaker.common.widget.ScrollViewPager) bindings[2]
            );
        // Clears the tags used to find the header and the root once they are mapped.
        this.layoutColumnHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full invalidation; both masks in executeBindings include it, so
                // every header setter runs on the first pass.
                mDirtyFlags = 0x4L;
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; the strings are plain values, and only their setters
        // trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false; a value that is not a String fails at the cast.
        boolean variableSet = true;
            if (BR.exampleCorpus == variableId) {
                setExampleCorpus((String) variable);
            }
            else if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setExampleCorpus(@Nullable String ExampleCorpus) {
        this.mExampleCorpus = ExampleCorpus;
        synchronized(this) {
            // Bit 0x1 marks the example text as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exampleCorpus);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter called during this pass
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exampleCorpus = mExampleCorpus;
        String title = mTitle;
        boolean isShowSubTitle = false;

        // Mask 0x5 means the example text changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {

                // True only when ObjectUtils.isEmpty reports the example text as not empty.
                isShowSubTitle = !ObjectUtils.isEmpty(exampleCorpus);
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowSubTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The subtitle text is passed even while hidden, so the header always holds the latest
            // value together with its show flag.
            this.layoutColumnHeader.setIsShowSubTitle(isShowSubTitle);
            this.layoutColumnHeader.setSubTitle(exampleCorpus);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 means the title changed or a full rebind is pending; a null title is passed
            // through unchanged.
            this.layoutColumnHeader.setTitle(title);
        }
    }
}
