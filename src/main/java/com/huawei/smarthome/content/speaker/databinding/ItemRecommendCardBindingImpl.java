/*
 * Binds the recommend card item: a root LinearLayout whose top, left and right margins come from
 * data, plus a ViewStub whose own binding runs after this one. setIsShow stores the value, sets
 * bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the object lock and applies only the view updates whose bits
 * are set.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class ItemRecommendCardBindingImpl extends ItemRecommendCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the stub's id at slot 1 of the array that mapBindings fills. Slot 0 is the root,
        // which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommend_card_id, 1);
    }

    public ItemRecommendCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of that array: the root at index 0 and the ViewStub at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mainLayout.setTag(null);
        // Links the stub to this binding, so a layout inflated into it is bound as a child. Its
        // binding is run at the end of executeBindings.
        this.recommendCardId.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass. The margin-top step tests mask 0x3, so it
                // reruns too, and the left/right step tests 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        float layoutMarginTopValue = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read isShow ?
                    boolean IsShowJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(IsShowJavaLangBooleanFalse) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // safeUnbox turns a null isShow into false, so null gets the zero dimension.
                    // Example: setIsShow(true) sets 0x1; 0x1 & 0x3 is nonzero, so the top margin
                    // becomes dimen_12dp.
                    layoutMarginTopValue = this.mainLayout.getResources().getDimension(IsShowJavaLangBooleanFalse ? R.dimen.dimen_12dp : R.dimen.zero);
        }
        // Left and right margins depend on no variable, so they are set only on a full
        // invalidation, from the AutoScreenColumn margin read at that moment. A plain setIsShow
        // leaves them as they were.
        if ((dirtyFlags & 0x2L) != 0) {

                com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginLeft(this.mainLayout, com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getLayoutMargin());
                com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginRight(this.mainLayout, com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getLayoutMargin());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginTop(this.mainLayout, layoutMarginTopValue);
        }
        // The stub has a binding only after it has been inflated; until then there is nothing to
        // run.
        if (recommendCardId.getBinding() != null) {
            executeBindingsOn(recommendCardId.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
        flag 2 (0x4L): isShow is false
        flag 3 (0x8L): isShow is true
    flag mapping end*/
}
