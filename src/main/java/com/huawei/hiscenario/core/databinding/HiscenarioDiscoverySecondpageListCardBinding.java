/*
 * Declares the typed holder for the discovery second-page list card layout: one final field for
 * each view that code needs to reach, plus the bound card in mData. Static inflate and bind
 * factories go through ViewDataBinding's helpers with this layout's resource id. The subclass
 * fills the fields from the inflated view tree and writes card values into the views whenever
 * setData marks the binding dirty.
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
import com.huawei.hiscenario.discovery.view.MyClipImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Abstract so that setData and the view updates live in a subclass, while callers hold this type
 * and normally get instances from the static inflate and bind factories.
 */
public abstract class HiscenarioDiscoverySecondpageListCardBinding extends ViewDataBinding {
    @NonNull
    public final ExCardView container;
    @NonNull
    public final RoundCornerImageView ivFoundThemeAuthorIamge;
    @NonNull
    public final HwTextView ivFoundThemeAuthorName;
    @NonNull
    public final HwTextView ivFoundThemeDescription;
    @NonNull
    public final MyClipImageView ivFoundThemeThumbnail;
    @NonNull
    public final HwImageView ivFoundThemeUsage;
    @NonNull
    public final HwTextView ivFoundThemeUsageCount;
    /**
     * Set it through setData so that a rebind is scheduled; assigning this public field directly
     * marks nothing dirty and leaves the views stale.
     */
    @Bindable
    public IDiscoveryCard mData;
    /**
     * _localFieldCount is the number of observable fields the binding watches; the view arguments
     * come from the root's mapped bindings and are stored as they are given.
     */
    public HiscenarioDiscoverySecondpageListCardBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, ExCardView container
            , RoundCornerImageView ivFoundThemeAuthorIamge, HwTextView ivFoundThemeAuthorName,
            HwTextView ivFoundThemeDescription, MyClipImageView ivFoundThemeThumbnail,
            HwImageView ivFoundThemeUsage, HwTextView ivFoundThemeUsageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivFoundThemeAuthorIamge = ivFoundThemeAuthorIamge;
        this.ivFoundThemeAuthorName = ivFoundThemeAuthorName;
        this.ivFoundThemeDescription = ivFoundThemeDescription;
        this.ivFoundThemeThumbnail = ivFoundThemeThumbnail;
        this.ivFoundThemeUsage = ivFoundThemeUsage;
        this.ivFoundThemeUsageCount = ivFoundThemeUsageCount;
    }

    /**
     * Implementations store the card, flag it dirty and request a rebind; null is accepted and
     * clears the text views on the next binding pass.
     */
    public abstract void setData(@Nullable IDiscoveryCard data);

    @Nullable
    public IDiscoveryCard getData() {
        return mData;
    }

    @NonNull
    public static HiscenarioDiscoverySecondpageListCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the app-wide default binding component, which is null when none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoverySecondpageListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoverySecondpageListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout by resource id and builds its binding; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<HiscenarioDiscoverySecondpageListCardBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_secondpage_list_card, root, attachToRoot, component);
    }

    public static HiscenarioDiscoverySecondpageListCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoverySecondpageListCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast relies on the view's layout id mapping
        // to this binding class.
        return (HiscenarioDiscoverySecondpageListCardBinding)bind(component, view, R.layout.hiscenario_discovery_secondpage_list_card);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoverySecondpageListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root layout parameters from the XML are not applied
        // until the card is added to a parent.
        return ViewDataBinding.<HiscenarioDiscoverySecondpageListCardBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_secondpage_list_card, null, false, component);
    }
}
