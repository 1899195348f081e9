/*
 * Declares the typed view holder for the hiscenario_discovery_card_full layout, whose container is
 * an androidx CardView. It exposes eight final view references and a bindable IDiscoveryCard
 * variable, and a concrete subclass implements setData. Every static bind and inflate overload
 * ends in the data binding library, which creates the subclass for this layout id, and the result
 * is cast to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioDiscoveryCardFullBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final HwImageView ivFoundThemeAuthorIamge;
    @NonNull
    public final HwTextView ivFoundThemeAuthorName;
    @NonNull
    public final HwTextView ivFoundThemeDescription;
    @NonNull
    public final HwRoundImageView ivFoundThemeThumbnail;
    @NonNull
    public final HwImageView ivFoundThemeUsage;
    @NonNull
    public final HwTextView ivFoundThemeUsageCount;
    @NonNull
    public final RoundCornerImageView ivFoundThemeViewView;
    /**
     * The card most recently given to setData; null is allowed and leaves the card views cleared
     * after the next binding pass.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * Subclasses must supply the views in field order; passing two views of the same type in the
     * wrong order would silently swap them.
     */
    public HiscenarioDiscoveryCardFullBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, HwImageView hwImageView, HwTextView hwTextView, HwTextView hwTextView2, HwRoundImageView hwRoundImageView, HwImageView hwImageView2, HwTextView hwTextView3, RoundCornerImageView roundCornerImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardView;
        this.ivFoundThemeAuthorIamge = hwImageView;
        this.ivFoundThemeAuthorName = hwTextView;
        this.ivFoundThemeDescription = hwTextView2;
        this.ivFoundThemeThumbnail = hwRoundImageView;
        this.ivFoundThemeUsage = hwImageView2;
        this.ivFoundThemeUsageCount = hwTextView3;
        this.ivFoundThemeViewView = roundCornerImageView;
    }

    @Nullable
    public IDiscoveryCard getData() {
        return this.mData;
    }

    public abstract void setData(@Nullable IDiscoveryCard iDiscoveryCard);

    /**
     * Attaches a binding to a view already inflated from this layout, with the default component.
     */
    public static HiscenarioDiscoveryCardFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryCardFullBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library pick the matching binding class; the cast assumes
        // that class extends this one.
        return (HiscenarioDiscoveryCardFullBinding) bind(component, view, R.layout.hiscenario_discovery_card_full);
    }

    @NonNull
    public static HiscenarioDiscoveryCardFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows LayoutInflater.inflate semantics: root provides layout params, and attachToRoot
     * controls whether the view is added to root.
     */
    @NonNull
    public static HiscenarioDiscoveryCardFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HiscenarioDiscoveryCardFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_full, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back unattached and without container layout
        // params.
        return (HiscenarioDiscoveryCardFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_full, null, false, component);
    }
}
