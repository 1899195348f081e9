/*
 * Declares the binding type for a ranking card: a cover ImageView, a ConstraintLayout and a
 * RecyclerView, plus bindable isFirst, isLast, ranking item and click listener values. The getters
 * return the stored values, and the setters are left abstract for a subclass that applies them to
 * the views. Static factories inflate R.layout.item_recommend_rank or bind an existing view.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;

public abstract class ItemRecommendRankBinding extends ViewDataBinding {
    /**
     * The three view fields are final and set once by the constructor from views found in the
     * layout.
     */
    @NonNull
    public final ImageView itemHuaweiRankingLiteCover;
    @NonNull
    public final ConstraintLayout rankLayout;
    @NonNull
    public final RecyclerView rankList;
    /**
     * The Boolean values here may be null; the getters return them without unboxing.
     */
    @Bindable
    protected Boolean mIsLast;
    @Bindable
    protected Boolean mIsFirst;
    /**
     * The ProgramInfo for this card as last given to setRankingItem; null until it is set.
     */
    @Bindable
    protected ProgramInfo mRankingItem;
    /**
     * The click listener last given to setOnItemClickListener, returned by the getter as stored.
     */
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * _localFieldCount is handed to ViewDataBinding together with the component and root; the
     * three views are kept in the public final fields.
     */
    public ItemRecommendRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemHuaweiRankingLiteCover, ConstraintLayout rankLayout, RecyclerView rankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHuaweiRankingLiteCover = itemHuaweiRankingLiteCover;
        this.rankLayout = rankLayout;
        this.rankList = rankList;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsFirst(@Nullable Boolean isFirst);

    @Nullable
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setRankingItem(@Nullable ProgramInfo rankingItem);

    @Nullable
    public ProgramInfo getRankingItem() {
        return mRankingItem;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemRecommendRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload taking a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_recommend_rank and returns its binding, cast to this type.
        return (ItemRecommendRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecommendRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the card unattached.
        return (ItemRecommendRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_rank, null, false, component);
    }

    public static ItemRecommendRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_recommend_rank, instead of inflating a new one.
        return (ItemRecommendRankBinding)bind(component, view, R.layout.item_recommend_rank);
    }
}
