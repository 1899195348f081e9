/*
 * Declares the binding type for the recommend end view layout. It holds three bindable values
 * (maxWidth, minWidth and a click listener) with getters and abstract setters, and offers static
 * factories that inflate R.layout.item_recommend_end_view or bind an existing view.
 * ItemRecommendEndViewBindingImpl supplies the setters, which push the values into the layout.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

public abstract class ItemRecommendEndViewBinding extends ViewDataBinding {
    /**
     * These fields hold the last value given to each setter. The getters return them as stored, so
     * they may be null.
     */
    @Bindable
    protected Integer mMaxWidth;
    @Bindable
    protected Integer mMinWidth;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    public ItemRecommendEndViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind; the view changes
     * on the next binding pass, not at once.
     */
    public abstract void setMaxWidth(@Nullable Integer maxWidth);

    @Nullable
    public Integer getMaxWidth() {
        return mMaxWidth;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setMinWidth(@Nullable Integer minWidth);

    @Nullable
    public Integer getMinWidth() {
        return mMinWidth;
    }

    @NonNull
    public static ItemRecommendEndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload with an explicit component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendEndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        return (ItemRecommendEndViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_end_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecommendEndViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendEndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned
        // unattached.
        return (ItemRecommendEndViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_end_view, null, false, component);
    }

    public static ItemRecommendEndViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendEndViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from item_recommend_end_view, instead of inflating
        // a new one.
        return (ItemRecommendEndViewBinding)bind(component, view, R.layout.item_recommend_end_view);
    }
}
