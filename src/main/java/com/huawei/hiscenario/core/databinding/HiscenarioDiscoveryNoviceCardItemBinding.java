/*
 * Holds the background, container and mask views of the novice card layout, together with the
 * bindable card. It offers static factories that inflate that layout or bind an existing view. The
 * subclass implements setData and turns the stored card into view updates. This class only stores
 * the views the constructor receives and returns the card from getData. Every factory resolves to
 * the same layout resource, through either inflateInternal or the base bind call.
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

public abstract class HiscenarioDiscoveryNoviceCardItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerImageView background;

    @NonNull
    public final ExCardView container;

    @NonNull
    public final RoundCornerImageView mask;

    /**
     * Marked bindable so observers are notified when the subclass reports a change to the data
     * property.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * Views are stored in the order given. The background and the mask are both round-corner image
     * views, so the argument order alone decides which is which.
     */
    public HiscenarioDiscoveryNoviceCardItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundCornerImageView background, ExCardView container,
            RoundCornerImageView mask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.mask = mask;
    }

    /**
     * Null is accepted. Implementations record the card and request a rebind instead of updating
     * views at once.
     */
    public abstract void setData(@Nullable IDiscoveryCard data);

    @Nullable
    public IDiscoveryCard getData() {
        return mData;
    }

    @NonNull
    public static HiscenarioDiscoveryNoviceCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the call to the deprecated overload with the default component. With attachToRoot
        // false, nothing is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryNoviceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryNoviceCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_novice_card_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryNoviceCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_novice_card_item, null, false, component);
    }

    public static HiscenarioDiscoveryNoviceCardItemBinding bind(@NonNull View view) {
        // Valid only for a view inflated from the novice card layout. The result is cast to this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryNoviceCardItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HiscenarioDiscoveryNoviceCardItemBinding)bind(component, view, R.layout.hiscenario_discovery_novice_card_item);
    }
}
