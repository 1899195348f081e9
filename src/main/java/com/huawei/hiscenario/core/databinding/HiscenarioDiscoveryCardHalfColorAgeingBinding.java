/*
 * Declares the typed view holder for the hiscenario_discovery_card_half_color_ageing layout. It
 * keeps a card container, a logo frame, and title and usage rows, plus a bindable IDiscoveryCard
 * that a concrete subclass applies through setData. The static bind and inflate overloads route
 * through the data binding library with this layout id, cast the result to this type, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

public abstract class HiscenarioDiscoveryCardHalfColorAgeingBinding extends ViewDataBinding {
    @NonNull
    public final ExCardView container;
    @NonNull
    public final FrameLayout logoRegion;
    /**
     * Last card handed to setData, possibly null; the declaration sits between the view fields but
     * plays no part in constructor order.
     */
    @Bindable
    protected IDiscoveryCard mData;
    @NonNull
    public final LinearLayout titleRegion;
    @NonNull
    public final LinearLayout usageRegion;

    /**
     * Views are assigned in argument order, so a subclass must pass the container, the logo frame,
     * then the title row before the usage row, because both rows share a type.
     */
    public HiscenarioDiscoveryCardHalfColorAgeingBinding(Object _bindingComponent, View _root, int _localFieldCount, ExCardView exCardView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = exCardView;
        this.logoRegion = frameLayout;
        this.titleRegion = linearLayout;
        this.usageRegion = linearLayout2;
    }

    @Nullable
    public IDiscoveryCard getData() {
        return this.mData;
    }

    public abstract void setData(@Nullable IDiscoveryCard iDiscoveryCard);

    public static HiscenarioDiscoveryCardHalfColorAgeingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryCardHalfColorAgeingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it, which assumes the library's class
        // for this layout extends this one.
        return (HiscenarioDiscoveryCardHalfColorAgeingBinding) bind(component, view, R.layout.hiscenario_discovery_card_half_color_ageing);
    }

    @NonNull
    public static HiscenarioDiscoveryCardHalfColorAgeingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryCardHalfColorAgeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout params, and attachToRoot decides whether the inflated view is added to
        // it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardHalfColorAgeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HiscenarioDiscoveryCardHalfColorAgeingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_half_color_ageing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardHalfColorAgeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root stays detached and has no container layout params.
        return (HiscenarioDiscoveryCardHalfColorAgeingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_half_color_ageing, null, false, component);
    }
}
