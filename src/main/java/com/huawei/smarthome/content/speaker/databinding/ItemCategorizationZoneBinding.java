/*
 * Abstract binding for item_categorization_zone. It holds one cover ImageView and four bindable
 * variables: a carousel image URL, first and last flags, and a click listener. Getters read the
 * protected fields directly; the setters are abstract, so the subclass decides which changes
 * schedule a rebind. Static factories inflate or bind the layout through ViewDataBinding, with the
 * short overloads using DataBindingUtil's default component.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

public abstract class ItemCategorizationZoneBinding extends ViewDataBinding {

    /**
     * Stored by the subclass setter and returned unchanged by getCarouselImgUrl.
     */
    @Bindable
    protected String mCarouselImgUrl;

    @Bindable
    protected Boolean mIsFirst;

    @Bindable
    protected Boolean mIsLast;

    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * The only view this binding exposes to callers.
     */
    @NonNull
    public final ImageView itemCategorizationZoneCover;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the cover view is
     * its single child reference.
     */
    public ItemCategorizationZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView itemCategorizationZoneCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCategorizationZoneCover = itemCategorizationZoneCover;
    }

    @Nullable
    public String getCarouselImgUrl() {
        return mCarouselImgUrl;
    }

    /**
     * Implementations store the URL; whether they also schedule a rebind is up to the subclass.
     */
    public abstract void setCarouselImgUrl(@Nullable String carouselImgUrl);

    @Nullable
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setIsFirst(@Nullable Boolean isFirst);

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @NonNull
    public static ItemCategorizationZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategorizationZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for item_categorization_zone is this type.
        return (ItemCategorizationZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_categorization_zone, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategorizationZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategorizationZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ItemCategorizationZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_categorization_zone, null, false, component);
    }

    @NonNull
    public static ItemCategorizationZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategorizationZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view already inflated from item_categorization_zone instead of
        // inflating a new one.
        return (ItemCategorizationZoneBinding) ViewDataBinding.bind(component, view, R.layout.item_categorization_zone);
    }
}
