/*
 * Binds one quick-navigation entry layout (item_quick_navigation_sub) to a ContentSimpleInfosBean
 * and a click listener, and exposes its image, container and name views. The static inflate and
 * bind methods create or attach the layout and return an instance of this type. The abstract
 * setters leave the refresh of the views to the subclass, while the getters return whatever the
 * setters last stored.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;

/**
 * 快速导航入口 布局databind
 */
public abstract class ItemQuickNavigationSubBinding extends ViewDataBinding {

    /**
     * View handles from the inflated layout, passed in by the constructor and not reassigned
     * afterwards.
     */
    @NonNull
    public final ImageView quickNavigationImg;

    @NonNull
    public final RelativeLayout quickNavigationLayout;

    @NonNull
    public final TextView quickNavigationName;

    /**
     * Last entry data and listener handed to the setters; both are null until set.
     */
    @Bindable
    protected ContentSimpleInfosBean mSimpleInfos;

    @Bindable
    protected View.OnClickListener mItemClick;

    /**
     * The subclass passes the three views in this order after mapping the layout.
     */
    public ItemQuickNavigationSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView quickNavigationImg, RelativeLayout quickNavigationLayout, TextView quickNavigationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickNavigationImg = quickNavigationImg;
        this.quickNavigationLayout = quickNavigationLayout;
        this.quickNavigationName = quickNavigationName;
    }

    /**
     * Implementations must store the value in mSimpleInfos, because getSimpleInfos reads only that
     * field.
     */
    public abstract void setSimpleInfos(@Nullable ContentSimpleInfosBean simpleInfos);

    @Nullable
    public ContentSimpleInfosBean getSimpleInfos() {
        return mSimpleInfos;
    }

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    @Nullable
    public View.OnClickListener getItemClick() {
        return mItemClick;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemQuickNavigationSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, so the caller has to add the returned root view.
     */
    @NonNull
    public static ItemQuickNavigationSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickNavigationSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is involved, so any layout parameters of the root are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_navigation_sub, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemQuickNavigationSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_navigation_sub, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_quick_navigation_sub; the result is
     * nullable.
     */
    @Nullable
    public static ItemQuickNavigationSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemQuickNavigationSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being bound against the item_quick_navigation_sub layout id.
        return (ItemQuickNavigationSubBinding) bind(component, view, R.layout.item_quick_navigation_sub);
    }
}
