/*
 * Binds one ranking card: it fills the card from a ProgramInfo (cover image, background picture,
 * times text), sets the card's click listener, and picks the card's left and right margins from
 * whether it is the first or last item. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object's lock
 * and updates only the views whose inputs changed. Bit 0x10 means a full refresh: invalidateAll
 * sets it, and the all-ones starting value includes it, so the first pass runs every branch.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

public class ItemRecommendRankBindingImpl extends ItemRecommendRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the rank_list id to slot 3 of the bindings array, so mapBindings finds the RecyclerView
     * by its id. The other slots are found by their binding tags, which the constructor then
     * clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_list, 3);
    }
    /**
     * The times view in slot 2; the base class has no field for it, so this subclass keeps its own
     * reference.
     */
    @NonNull
    private final com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView mboundView2;

    public ItemRecommendRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the cover ImageView, 2 the
        // times view and 3 the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Tags are cleared only after the views are mapped; invalidateAll runs last so the first
        // bind sees every field assigned.
        this.itemHuaweiRankingLiteCover.setTag(null);
        this.mboundView2 = (com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by the refresh bit 0x10,
                // which is part of every mask in executeBindings (0x11, 0x12, 0x14, 0x18).
                mDirtyFlags = 0x10L;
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
        if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else if (BR.rankingItem == variableId) {
            setRankingItem((com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, mark its bit under the lock, notify
     * observers, then schedule a rebind.
     */
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    public void setRankingItem(@Nullable com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo RankingItem) {
        this.mRankingItem = RankingItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rankingItem);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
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
            // Snapshot and clear in one locked step, so a setter running at the same time either
            // lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        java.lang.Boolean isFirst = mIsFirst;
        com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo rankingItem = mRankingItem;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String rankingItemTimes = null;
        java.lang.String rankingItemBackgroundPicture = null;
        java.lang.String rankingItemUrl = null;
        float isLastItemDecorationMarginRight = 0f;
        float isFirstItemDecorationMarginLeft = 0f;

        // Example: after setIsLast(true) alone, dirtyFlags is 0x1, and 0x1 & 0x11 is non-zero, so
        // the right margin is recomputed; 0x1 & 0x12 is 0, so the left margin is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // a null isLast counts as false
            boolean isLastValue = ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x11L) != 0) {
                if(isLastValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The last card gets the outer layout margin on its right; every other card gets the
            // horizontal gap between items.
            isLastItemDecorationMarginRight = ((isLastValue) ? (AutoScreenColumn.getInstance().getLayoutMargin()) : (AutoScreenColumn.getInstance().getHorizontalItemMargin()));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // a null isFirst counts as false
            boolean isFirstValue = ViewDataBinding.safeUnbox(isFirst);
            if((dirtyFlags & 0x12L) != 0) {
                if(isFirstValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only the first card gets a left margin (the layout margin); the others get 0,
            // because the previous card's right margin already provides the gap.
            isFirstItemDecorationMarginLeft = ((isFirstValue) ? (AutoScreenColumn.getInstance().getLayoutMargin()) : (0f));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null rankingItem, all three strings stay null and are passed as null to
                // the image loader and to setTimes.
                if (rankingItem != null) {
                    rankingItemTimes = rankingItem.getTimes();
                    rankingItemBackgroundPicture = rankingItem.getBackgroundPicture();
                    rankingItemUrl = rankingItem.getUrl();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // content_ic_placeholder is passed as the placeholder drawable, together with the
            // background picture, for this image load.
            com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadImageFromNet(this.itemHuaweiRankingLiteCover, rankingItemUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemHuaweiRankingLiteCover.getContext(), R.drawable.content_ic_placeholder), rankingItemBackgroundPicture, 0.0f);
            this.mboundView2.setTimes(rankingItemTimes);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener goes on the whole card layout, and null is passed through unchanged.
            this.rankLayout.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs only when isFirst changed or on a full refresh, so margins set earlier survive
            // unrelated updates.
            PropertyBindingAdapter.setLayoutMarginLeft(this.rankLayout, isFirstItemDecorationMarginLeft);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            PropertyBindingAdapter.setLayoutMarginRight(this.rankLayout, isLastItemDecorationMarginRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): rankingItem
        flag 3 (0x8L): onItemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): isLast false
        flag 6 (0x40L): isLast true
        flag 7 (0x80L): isFirst false
        flag 8 (0x100L): isFirst true
    flag mapping end*/
}
