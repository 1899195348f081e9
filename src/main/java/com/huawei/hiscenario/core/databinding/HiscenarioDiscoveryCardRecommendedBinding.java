/*
 * Gives typed access to the views of the recommended discovery card layout and holds the
 * IDiscoveryCard that the card shows. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this one layout resource. Each uses
 * DataBindingUtil's default component when none is given, and casts the result. Only the
 * background, container and mask views are public fields. setData is left to the subclass, which
 * must mark its bindings dirty so the views follow the card.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

public abstract class HiscenarioDiscoveryCardRecommendedBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerImageView background;
    @NonNull
    public final ExCardView container;
    @NonNull
    public final RoundCornerImageView mask;

    /**
     * Returned by getData and set through the subclass's setData.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * The views come from the subclass's mapped bindings array, and _localFieldCount is the number
     * of observable slots it uses.
     */
    public HiscenarioDiscoveryCardRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundCornerImageView background, ExCardView container, RoundCornerImageView mask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.mask = mask;
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static HiscenarioDiscoveryCardRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryCardRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
        return (HiscenarioDiscoveryCardRecommendedBinding) ViewDataBinding.bind(component, view,
                R.layout.hiscenario_discovery_card_recommended);
    }

    @NonNull
    public static HiscenarioDiscoveryCardRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, root only supplies layout params for the inflated root view.
     */
    @NonNull
    public static HiscenarioDiscoveryCardRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (HiscenarioDiscoveryCardRecommendedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.hiscenario_discovery_card_recommended, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HiscenarioDiscoveryCardRecommendedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.hiscenario_discovery_card_recommended, null, false, component);
    }

    @Nullable
    public IDiscoveryCard getData() {
        return this.mData;
    }

    /**
     * Implementations must store the card and schedule a rebind, because nothing is redrawn until
     * the bindings run.
     */
    public abstract void setData(@Nullable IDiscoveryCard iDiscoveryCard);
}
