/*
 * Binds the recommend card item layout (item_recommend_card) to a single nullable Boolean isShow,
 * and exposes its outer LinearLayout and a ViewStubProxy that wraps the card's stub. The static
 * inflate and bind methods create or attach the layout and return this type. The abstract
 * setIsShow is left to the subclass, and getIsShow returns the last stored value.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.huawei.smarthome.content.speaker.R;

/**
 * 推荐卡片 Item布局databinding
 */
public abstract class ItemRecommendCardBinding extends ViewDataBinding {

    /**
     * Outer container of the card item; it is set once by the constructor.
     */
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Wraps a ViewStub, so the card's own layout is inflated only when the stub is inflated; until
     * then the stub is the only placeholder in the hierarchy.
     */
    @NonNull
    public final ViewStubProxy recommendCardId;

    /**
     * Last value given to setIsShow; it is null until set, so callers must handle a null Boolean.
     */
    @Bindable
    protected Boolean mIsShow;

    /**
     * The subclass passes the container and the stub proxy after mapping the layout.
     */
    public ItemRecommendCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainLayout, ViewStubProxy recommendCardId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.recommendCardId = recommendCardId;
    }

    public abstract void setIsShow(@Nullable Boolean isShow);

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    @NonNull
    public static ItemRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, leaving the caller to add the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_card, null, false,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_card, root, attachToRoot,
                component);
    }

    /**
     * Binds an existing view inflated from item_recommend_card; the result is nullable.
     */
    @Nullable
    public static ItemRecommendCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemRecommendCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because binding uses the item_recommend_card layout id.
        return (ItemRecommendCardBinding) bind(component, view, R.layout.item_recommend_card);
    }
}
