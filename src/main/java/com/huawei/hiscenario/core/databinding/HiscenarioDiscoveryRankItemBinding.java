/*
 * Holds the views and the card variable shared by the rank item binding, and provides static
 * inflate and bind entry points for the hiscenario_discovery_rank_item layout. The non-deprecated
 * overloads fill in DataBindingUtil's default component and pass on to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with this layout id and cast the result. Subclasses
 * supply setData, which stores mData and schedules a rebind.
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
 * Subclasses fill the public view fields through the constructor and write view content in their
 * own executeBindings.
 */
public abstract class HiscenarioDiscoveryRankItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.huawei.uikit.hwbutton.widget.HwButton btn;
    @NonNull
    public final com.huawei.hiscenario.discovery.view.ExRelativeLayout containerOfPress;
    @NonNull
    public final com.huawei.uikit.hwimageview.widget.HwImageView icon;
    /**
     * A plain View; the implementation shown changes only its visibility, based on the card's
     * divider flag.
     */
    @NonNull
    public final android.view.View itemDivider;
    @NonNull
    public final com.huawei.uikit.hwtextview.widget.HwTextView order;
    // variables
    @Bindable
    protected com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard mData;

    /**
     * Views arrive already located by the subclass; _localFieldCount is the number of observable
     * fields the subclass tracks, and the rank item implementation passes 0.
     */
    public HiscenarioDiscoveryRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 com.huawei.uikit.hwbutton.widget.HwButton btn, com.huawei.hiscenario.discovery.view.ExRelativeLayout
                                              containerOfPress, com.huawei.uikit.hwimageview.widget.HwImageView icon, android.view.View itemDivider,
                                                 com.huawei.uikit.hwtextview.widget.HwTextView order) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.containerOfPress = containerOfPress;
        this.icon = icon;
        this.itemDivider = itemDivider;
        this.order = order;
    }

    /**
     * Implementations store the card and request a rebind; the views change only when
     * executeBindings later runs.
     */
    public abstract void setData(@Nullable com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard Data);

    @Nullable
    public com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard getData() {
        // Returns the card last passed to setData, or null before any call.
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static HiscenarioDiscoveryRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout is this type or a subclass of it.
        return (HiscenarioDiscoveryRankItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no layout parameters come from one and the view is not attached.
        return (HiscenarioDiscoveryRankItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_item, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static HiscenarioDiscoveryRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryRankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check the view against this layout before the result is
        // cast.
        return (HiscenarioDiscoveryRankItemBinding) bind(component, view, R.layout.hiscenario_discovery_rank_item);
    }
}
