/*
 * Declares the button, card container and icon of the large pad rank item layout, plus the
 * bindable card shown in it. Subclasses implement setData. Here the constructor only stores the
 * views it is given, and getData returns the stored card. The static inflate and bind factories
 * all target the same layout resource. They differ only in the parent, the attach flag and the
 * component.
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
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public abstract class HiscenarioDiscoveryPadRankItemBigBinding extends ViewDataBinding {

    @NonNull
    public final HwButton btn;

    @NonNull
    public final ExRelativeLayout cardContainer;

    @NonNull
    public final HwImageView icon;

    /**
     * Marked bindable so that a change notification for the data property reaches registered
     * observers.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * The argument order is button, container, icon. The caller supplies views already cast to
     * these types.
     */
    public HiscenarioDiscoveryPadRankItemBigBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HwButton btn, ExRelativeLayout cardContainer, HwImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.cardContainer = cardContainer;
        this.icon = icon;
    }

    /**
     * Null is accepted. Implementations store the card and schedule a rebind.
     */
    public abstract void setData(@Nullable IDiscoveryCard data);

    @Nullable
    public IDiscoveryCard getData() {
        return mData;
    }

    @NonNull
    public static HiscenarioDiscoveryPadRankItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing a non-null root with attachToRoot false gives layout
        // params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryPadRankItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryPadRankItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_pad_rank_item_big, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryPadRankItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_pad_rank_item_big, null, false, component);
    }

    public static HiscenarioDiscoveryPadRankItemBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryPadRankItemBigBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from the large pad rank item layout. The result is cast to this
        // binding type.
        return (HiscenarioDiscoveryPadRankItemBigBinding)bind(component, view, R.layout.hiscenario_discovery_pad_rank_item_big);
    }
}
