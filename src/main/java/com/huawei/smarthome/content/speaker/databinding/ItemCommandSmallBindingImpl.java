/*
 * Binds one small command tile: a cover image, a name label and the root ConstraintLayout, which
 * carries the click handler and the edge padding. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and rewrites only the views whose inputs changed. Bit 0x20 is set only by invalidateAll
 * and is part of every mask, so a full invalidation rewrites every view. The cover reads its URLs
 * from rankingItem1 while the label reads rankingItem, so a complete tile needs both items set.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;

public class ItemCommandSmallBindingImpl extends ItemCommandSmallBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates all three views through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommandSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root, 1 the cover image and 2 the
        // name text. The private constructor casts the views by exactly these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommandSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views are located. setRootTag then ties this binding to
        // the root view.
        this.itemHuaweiCommandLiteCover.setTag(null);
        this.itemHuaweiCommandLiteName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show nothing from the variables until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 on its own stands for everything, because each
                // mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing, while a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.rankingItem1 == variableId) {
            setRankingItem1((com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean.BannerAdapterBean) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else if (BR.rankingItem == variableId) {
            setRankingItem((com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Each setter owns one bit: isLast 0x1, rankingItem1 0x2, isFirst 0x4, rankingItem 0x8
            // and the listener 0x10. The lock keeps concurrent setters and executeBindings from
            // losing bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setRankingItem1(@Nullable com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean.BannerAdapterBean RankingItem1) {
        this.mRankingItem1 = RankingItem1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rankingItem1);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    @Override
    public void setRankingItem(@Nullable com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean RankingItem) {
        this.mRankingItem = RankingItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rankingItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs after this point sets
            // a fresh bit, which the next pass picks up instead of this one erasing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        java.lang.String isLastRankingItem1CarouselImgUrl = null;
        float isLastLayoutGetLayoutMargin0AutoScreenColumnGetInstanceGetLayoutMargin1AutoScreenColumnGetInstanceGetHorizontalItemMargin = 0;
        java.lang.String isLastRankingItem1DirectUrl = null;
        com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean.BannerAdapterBean rankingItem1 = mRankingItem1;
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.String rankingItemContentName = null;
        com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean rankingItem = mRankingItem;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        float isFirstLayoutGetLayoutMarginAutoScreenColumnGetInstanceGetLayoutMargin = 0;

        // This is the padding-end value. safeUnbox maps null to false, so only isLast == true
        // yields getLayoutMargin(), and false or null yields getHorizontalItemMargin(). For
        // example, a null isLast takes the horizontal item margin.
        if ((dirtyFlags & 0x21L) != 0) {



                // read safeUnbox(isLast)
                boolean isLastJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x21L) != 0) {
                if(isLastJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(isLast) ? layout margin : horizontal item margin
                isLastLayoutGetLayoutMargin0AutoScreenColumnGetInstanceGetLayoutMargin1AutoScreenColumnGetInstanceGetHorizontalItemMargin = ((isLastJavaLangBooleanFalse) ? (com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getLayoutMargin()) : (com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalItemMargin()));
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // A null rankingItem1 leaves both URLs null, and those nulls are still passed to
                // the image loader below.
                if (rankingItem1 != null) {
                        // read rankingItem1.getCarouselImgUrl()
                        isLastRankingItem1CarouselImgUrl = rankingItem1.getCarouselImgUrl();
                        // read rankingItem1.getDirectUrl()
                        isLastRankingItem1DirectUrl = rankingItem1.getDirectUrl();
                }
        }
        // This is the padding-start value. isFirst true yields getLayoutMargin(), while false or
        // null yields 0, so only a tile flagged first gets a leading margin.
        if ((dirtyFlags & 0x24L) != 0) {



                // read safeUnbox(isFirst)
                boolean isFirstJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFirst);
            if((dirtyFlags & 0x24L) != 0) {
                if(isFirstJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(isFirst) ? layout margin : 0
                isFirstLayoutGetLayoutMarginAutoScreenColumnGetInstanceGetLayoutMargin = ((isFirstJavaLangBooleanFalse) ? (com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getLayoutMargin()) : (0));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null rankingItem leaves the name null, so the label text is set to null.
                if (rankingItem != null) {
                        // read rankingItem.getContentName()
                        rankingItemContentName = rankingItem.getContentName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Width and height are applied only on full invalidation. A later change in
            // AutoScreenColumn's command sizes shows only after invalidateAll runs again.
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutWidth(this.itemHuaweiCommandLiteCover, com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalScrollItemWidthCommand());
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutHeight(this.itemHuaweiCommandLiteCover, com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalScrollItemHeightCommand());
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes the direct URL and the carousel image URL along with a null drawable and a 0
            // float. Those last two values are fixed for this layout.
            com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadImageFromNet(itemHuaweiCommandLiteCover, isLastRankingItem1DirectUrl, null, isLastRankingItem1CarouselImgUrl, 0.0F);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHuaweiCommandLiteName, rankingItemContentName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when the listener changes or on full invalidation. A null listener removes the
            // root's click handler.
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, isFirstLayoutGetLayoutMarginAutoScreenColumnGetInstanceGetLayoutMargin);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Receives the end-padding value worked out above. For example, isLast false gives the
            // horizontal item margin, and isLast true gives the layout margin.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, isLastLayoutGetLayoutMargin0AutoScreenColumnGetInstanceGetLayoutMargin1AutoScreenColumnGetInstanceGetHorizontalItemMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): rankingItem1
        flag 2 (0x4L): isFirst
        flag 3 (0x8L): rankingItem
        flag 4 (0x10L): onItemClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(isLast) ? layout margin : horizontal item margin
        flag 7 (0x80L): safeUnbox(isLast) ? layout margin : horizontal item margin
        flag 8 (0x100L): safeUnbox(isFirst) ? layout margin : 0
        flag 9 (0x200L): safeUnbox(isFirst) ? layout margin : 0
    flag mapping end*/
}
