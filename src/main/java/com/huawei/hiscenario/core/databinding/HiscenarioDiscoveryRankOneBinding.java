/*
 * Exposes typed references to four views of the hiscenario_discovery_rank_one layout and a
 * bindable IDiscoveryCard, and supplies static factories that either inflate that layout or attach
 * to an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id. The object returned is therefore the concrete subclass chosen by the data
 * binding library. That subclass fills these fields and implements setData.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public abstract class HiscenarioDiscoveryRankOneBinding extends ViewDataBinding {
    @NonNull
    public final HwButton btn;
    @NonNull
    public final RelativeLayout containerOfPress;
    @NonNull
    public final HwImageView icon;
    @NonNull
    public final View itemDivider;
    @Bindable
    protected IDiscoveryCard mData;

    public abstract void setData(@Nullable IDiscoveryCard iDiscoveryCard);

    /**
     * Receives the views the subclass already resolved from its mapped slots. _localFieldCount is
     * the number of observable fields tracked, and the Impl passes 0.
     */
    public HiscenarioDiscoveryRankOneBinding(Object _bindingComponent, View _root, int _localFieldCount, HwButton hwButton, RelativeLayout relativeLayout, HwImageView hwImageView, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = hwButton;
        this.containerOfPress = relativeLayout;
        this.icon = hwImageView;
        this.itemDivider = view2;
    }

    @Nullable
    public IDiscoveryCard getData() {
        return this.mData;
    }

    @NonNull
    public static HiscenarioDiscoveryRankOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryRankOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HiscenarioDiscoveryRankOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_one, root, attachToRoot, component);
    }

    @NonNull
    public static HiscenarioDiscoveryRankOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryRankOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view has no parent
        // layout params until the caller adds it to a hierarchy.
        return (HiscenarioDiscoveryRankOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_one, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from hiscenario_discovery_rank_one instead of inflating a new
     * one.
     */
    public static HiscenarioDiscoveryRankOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryRankOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (HiscenarioDiscoveryRankOneBinding) bind(component, view, R.layout.hiscenario_discovery_rank_one);
    }
}
