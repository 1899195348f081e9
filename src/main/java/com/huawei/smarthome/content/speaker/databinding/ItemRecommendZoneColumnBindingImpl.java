/*
 * Keeps one zone column item view in step with its bindable values: the column title text, a click
 * listener shared by the "more" text and icon, a background image loaded onto the root layout, and
 * left and right margins taken from AutoScreenColumn. Each setter that affects a view stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits in one step and touches only the views whose masks intersect
 * them. invalidateAll sets bit 0x80, which every mask includes, so the first pass after
 * construction writes all views.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class ItemRecommendZoneColumnBindingImpl extends ItemRecommendZoneColumnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // These views have an id but no binding expression: mapBindings puts the blur background
        // in slot 4 and the RecyclerView in slot 5 of the six-slot array, while slots 0 to 3 hold
        // the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blur_background, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ItemRecommendZoneColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots the layout exposes; the resulting array goes to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendZoneColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags that located these views during mapping are cleared, and setRootTag then ties
        // this binding to the root so later lookups on that view return it.
        this.columnMore.setTag(null);
        this.columnMoreIcon.setTag(null);
        this.columnTitle.setTag(null);
        this.zoneColumnLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit, so the
        // first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending per-variable bits, which loses nothing
        // because 0x80 is in every mask that executeBindings checks.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Routes a value by its BR id to the matching setter; a value of the wrong type makes the
        // cast throw ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.zoneImageWidth == variableId) {
            setZoneImageWidth((java.lang.Integer) variable);
        }
        else if (BR.zoneImageHeight == variableId) {
            setZoneImageHeight((java.lang.Integer) variable);
        }
        else if (BR.subColumnName == variableId) {
            setSubColumnName((java.lang.String) variable);
        }
        else if (BR.onMoreClickListener == variableId) {
            setOnMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isEndView == variableId) {
            setIsEndView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, the width and height setters only store the value: they set no
     * dirty bit and request no rebind, and executeBindings does not read them, so a change here
     * alone updates no view.
     */
    @Override
    public void setZoneImageWidth(@Nullable java.lang.Integer ZoneImageWidth) {
        this.mZoneImageWidth = ZoneImageWidth;
    }
    @Override
    public void setZoneImageHeight(@Nullable java.lang.Integer ZoneImageHeight) {
        this.mZoneImageHeight = ZoneImageHeight;
    }
    @Override
    public void setSubColumnName(@Nullable java.lang.String SubColumnName) {
        this.mSubColumnName = SubColumnName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subColumnName);
        super.requestRebind();
    }
    @Override
    public void setOnMoreClickListener(@Nullable android.view.View.OnClickListener OnMoreClickListener) {
        this.mOnMoreClickListener = OnMoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onMoreClickListener);
        super.requestRebind();
    }
    @Override
    public void setIsEndView(@Nullable java.lang.Boolean IsEndView) {
        this.mIsEndView = IsEndView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isEndView);
        super.requestRebind();
    }

    /**
     * Always false because this binding observes no fields; the super constructor was given a
     * local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during this pass marks the
        // fresh field and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read into a local once, so every view update in this pass sees the same
        // values.
        java.lang.Integer Position = mPosition;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String subColumnName = mSubColumnName;
        android.view.View.OnClickListener onMoreClickListener = mOnMoreClickListener;
        java.lang.Boolean isEndView = mIsEndView;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEndView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionInt0 = false;
        float layoutMarginLeft = 0.0f;
        float layoutMarginRight = 0;

        // Runs when position changed or on invalidateAll. safeUnbox turns a null position into 0,
        // so null counts as the first item: position 0 or null gives getLayoutMargin() as the left
        // margin, while position 3 gives getHorizontalItemMargin().
        if ((dirtyFlags & 0x81L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Position) == 0
                    androidxDatabindingViewDataBindingSafeUnboxPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(Position) == 0;
                if((dirtyFlags & 0x81L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPositionInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // the first item uses the layout margin, the others the item spacing
                    layoutMarginLeft = ((androidxDatabindingViewDataBindingSafeUnboxPositionInt0) ? (com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getLayoutMargin()) : (com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalItemMargin()));
        }


        // Runs when isEndView changed or on invalidateAll; a null flag unboxes to false, so only
        // an item marked as the end gets getLayoutMargin() as its right margin and every other
        // item gets 0.0f.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsEndView)
                    androidxDatabindingViewDataBindingSafeUnboxIsEndView = androidx.databinding.ViewDataBinding.safeUnbox(isEndView);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEndView) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsEndView) ? AutoScreenColumn.getInstance().getLayoutMargin() : 0.0f
                    layoutMarginRight = ((androidxDatabindingViewDataBindingSafeUnboxIsEndView) ? (com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getLayoutMargin()) : (0.0f));
        }
        // The "more" text and its icon share one listener, so a tap on either runs the same
        // handler; a null listener is passed through as is.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.columnMore.setOnClickListener(onMoreClickListener);
            this.columnMoreIcon.setOnClickListener(onMoreClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.columnTitle, subColumnName);
        }
        // The background image is applied to the root ConstraintLayout, not to an ImageView.
        if ((dirtyFlags & 0x82L) != 0) {

            com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadZoneBackgroundImage(this.zoneColumnLayout, imageUrl);
        }
        // Each margin is applied only under its own trigger, so a change of isEndView leaves the
        // left margin as it was and a change of position leaves the right margin as it was.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginRight(this.zoneColumnLayout, layoutMarginRight);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginLeft(this.zoneColumnLayout, layoutMarginLeft);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any binding pass; the mapping below lists what each bit means.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): imageUrl
        flag 4 (0x10L): subColumnName
        flag 5 (0x20L): onMoreClickListener
        flag 6 (0x40L): isEndView
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): safeUnbox(IsEndView) is false
        flag 9 (0x200L): safeUnbox(IsEndView) is true
        flag 10 (0x400L): safeUnbox(Position) != 0
        flag 11 (0x800L): safeUnbox(Position) == 0
    flag mapping end*/
}
