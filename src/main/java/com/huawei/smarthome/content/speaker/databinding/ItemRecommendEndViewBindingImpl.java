/*
 * Pushes the end view's three variables into its HwButton: minimum width, maximum width and click
 * listener. Each setter stores its value, sets its own bit in mDirtyFlags (maxWidth 0x1,
 * onClickListener 0x2, minWidth 0x4) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock. It then updates a button property only
 * when that property's bit or 0x8 is set.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;

public class ItemRecommendEndViewBindingImpl extends ItemRecommendEndViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.huawei.uikit.phone.hwbutton.widget.HwButton mboundView1;

    public ItemRecommendEndViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 views: the root LinearLayout at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendEndViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.huawei.uikit.phone.hwbutton.widget.HwButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass applies all three
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes the value to the typed setter by its BR id. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.maxWidth == variableId) {
            setMaxWidth((Integer) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.minWidth == variableId) {
            setMinWidth((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxWidth(@Nullable Integer MaxWidth) {
        this.mMaxWidth = MaxWidth;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the coming pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxWidth);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setMinWidth(@Nullable Integer MinWidth) {
        this.mMinWidth = MinWidth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.minWidth);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a setter during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxWidth = mMaxWidth;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer minWidth = mMinWidth;
        int maxWidthJavaLangIntegerValue = 0;
        int minWidthJavaLangIntegerValue = 0;

        // Mask 0x9 is maxWidth's own bit plus the full-invalidation bit; 0xc and 0xa below pair
        // minWidth and the listener with it the same way.
        if ((dirtyFlags & 0x9L) != 0) {
            //         is maxWidth != null
            boolean maxWidthJavaLangObjectNull = false;



            // A null maxWidth leaves the value at 0, so the button's maximum width is set to 0
            // rather than left unchanged.
            maxWidthJavaLangObjectNull = (maxWidth) != (null);
            if (maxWidthJavaLangObjectNull) {


                // read maxWidth
                maxWidthJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(maxWidth);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            //         is minWidth != null
            boolean minWidthJavaLangObjectNull = false;



            // The same rule holds here: a null minWidth sends 0 to setMinWidth.
            minWidthJavaLangObjectNull = (minWidth) != (null);
            if (minWidthJavaLangObjectNull) {


                // read minWidth
                minWidthJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(minWidth);
            }
        }
        // Example: setMinWidth(120) sets 0x4. 0x4 & 0xc is nonzero, so the button gets 120. 0x4 &
        // 0x9 and 0x4 & 0xa are zero, so max width and listener are untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setMinWidth(minWidthJavaLangIntegerValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setMaxWidth(maxWidthJavaLangIntegerValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener, null included, is passed to the button as is.
            this.mboundView1.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxWidth
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): minWidth
        flag 3 (0x8L): null
    flag mapping end*/
}
