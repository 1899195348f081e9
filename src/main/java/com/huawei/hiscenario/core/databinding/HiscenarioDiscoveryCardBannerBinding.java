/*
 * Declares the data-binding type for the discovery banner card. It exposes two
 * RoundCornerImageViews and their ExCardView container, and holds an IDiscoveryCard variable. All
 * bind and inflate overloads funnel into ViewDataBinding.bind or inflateInternal with the banner
 * layout resource. The short forms add DataBindingUtil's default component or a null parent.
 * setData is abstract, so loading images from the card is done by the concrete subclass.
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

public abstract class HiscenarioDiscoveryCardBannerBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView background;
    @NonNull
    public final RoundCornerImageView backgroundFore;
    @NonNull
    public final ExCardView container;

    /**
     * The card whose images the subclass loads. It is written by setData and read on each
     * executeBindings pass.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * The views arrive from the subclass's mapped array. Here background is the back image,
     * backgroundFore the image drawn over it, and container the enclosing card.
     */
    public HiscenarioDiscoveryCardBannerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundCornerImageView roundCornerImageView,
            RoundCornerImageView roundCornerImageView2,
            ExCardView exCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = roundCornerImageView;
        this.backgroundFore = roundCornerImageView2;
        this.container = exCardView;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static HiscenarioDiscoveryCardBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last card passed to setData, or null before any is set.
     */
    @Nullable
    public IDiscoveryCard getData() {
        return this.mData;
    }

    @Deprecated
    public static HiscenarioDiscoveryCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the banner layout, which is what
        // ViewDataBinding.bind checks to pick the binding class.
        return (HiscenarioDiscoveryCardBannerBinding) ViewDataBinding.bind(component, view, R.layout.hiscenario_discovery_card_banner);
    }

    @NonNull
    public static HiscenarioDiscoveryCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only contributes layout parameters unless attachToRoot is true, in which case the
        // new view is also added to it.
        return (HiscenarioDiscoveryCardBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere.
        return (HiscenarioDiscoveryCardBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_banner, null, false, component);
    }

    /**
     * Implementations must store the card and request a rebind for the images to change.
     */
    public abstract void setData(@Nullable IDiscoveryCard iDiscoveryCard);
}
