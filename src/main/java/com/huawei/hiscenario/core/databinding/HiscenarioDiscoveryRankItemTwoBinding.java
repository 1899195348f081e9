/*
 * Holds the views and card variable for the two-line rank item, in which the title and subtitle
 * are public fields rather than private views. Static inflate and bind methods target the
 * hiscenario_discovery_rank_item_two layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result. Subclasses implement setData to
 * store mData and schedule a rebind.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.huawei.hiscenario.core.R;

/**
 * The constructor receives every view already located; subclasses decide what each view shows.
 */
public abstract class HiscenarioDiscoveryRankItemTwoBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.huawei.uikit.hwbutton.widget.HwButton btn;
    @NonNull
    public final com.huawei.hiscenario.discovery.view.ExRelativeLayout containerOfPress;
    @NonNull
    public final com.huawei.uikit.hwimageview.widget.HwImageView icon;
    @NonNull
    public final android.view.View itemDivider;
    @NonNull
    public final com.huawei.uikit.hwtextview.widget.HwTextView order;
    /**
     * The implementation sets this view's text and hides it when the card's subtitle is null or
     * empty.
     */
    @NonNull
    public final com.huawei.uikit.hwtextview.widget.HwTextView subtitle;
    /**
     * The implementation shown fills this view with the card's title.
     */
    @NonNull
    public final com.huawei.uikit.hwtextview.widget.HwTextView title;
    // variables
    @Bindable
    protected com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard mData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * implementation shown passes 0.
     */
    public HiscenarioDiscoveryRankItemTwoBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, com.huawei.uikit.hwbutton.widget.HwButton btn, com.huawei.hiscenario.discovery.view.ExRelativeLayout containerOfPress, com.huawei.uikit.hwimageview.widget.HwImageView icon, android.view.View itemDivider, com.huawei.uikit.hwtextview.widget.HwTextView order, com.huawei.uikit.hwtextview.widget.HwTextView subtitle, com.huawei.uikit.hwtextview.widget.HwTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.containerOfPress = containerOfPress;
        this.icon = icon;
        this.itemDivider = itemDivider;
        this.order = order;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations only store the card and request a rebind; the views update when
     * executeBindings runs.
     */
    public abstract void setData(@Nullable com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard Data);

    @Nullable
    public com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard getData() {
        // The card from the last setData call, or null if none was set.
        return mData;
    }

    /**
     * With attachToRoot false, root provides only layout parameters and the view stays unattached.
     */
    @NonNull
    public static HiscenarioDiscoveryRankItemTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryRankItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryRankItemTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding for this layout being this type or a subclass of it.
        return (HiscenarioDiscoveryRankItemTwoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_item_two, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryRankItemTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, no layout parameters are taken from one.
        return (HiscenarioDiscoveryRankItemTwoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_item_two, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static HiscenarioDiscoveryRankItemTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryRankItemTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library match the view to this layout before the cast.
        return (HiscenarioDiscoveryRankItemTwoBinding) bind(component, view, R.layout.hiscenario_discovery_rank_item_two);
    }
}
