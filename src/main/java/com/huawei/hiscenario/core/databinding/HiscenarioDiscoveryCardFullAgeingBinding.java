/*
 * Declares the typed view holder for the hiscenario_discovery_card_full_ageing layout. It holds
 * eight final view references and a bindable IDiscoveryCard variable, and leaves setData to a
 * concrete subclass that pushes the card into those views. Every static bind and inflate overload
 * ends in the data binding library, which builds the subclass registered for this layout and
 * returns it cast to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A caller gets an instance from one of these factories and
 * then calls setData.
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
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioDiscoveryCardFullAgeingBinding extends ViewDataBinding {
    @NonNull
    public final ExCardView cardContainer;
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
     * Holds the card last passed to setData and may be null; the subclass clears the card views'
     * content when it is.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * The view arguments arrive in the same order as the fields, so a subclass must pass them in
     * exactly this order; _localFieldCount goes straight to ViewDataBinding.
     */
    public HiscenarioDiscoveryCardFullAgeingBinding(Object _bindingComponent, View _root, int _localFieldCount, ExCardView exCardView, HwImageView hwImageView, HwTextView hwTextView, HwTextView hwTextView2, HwRoundImageView hwRoundImageView, HwImageView hwImageView2, HwTextView hwTextView3, RoundCornerImageView roundCornerImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = exCardView;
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
     * Binds a view that was already inflated from this layout, using the default binding
     * component.
     */
    public static HiscenarioDiscoveryCardFullAgeingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryCardFullAgeingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id lets the library choose the binding class registered for that
        // layout, and the cast relies on that class being a subtype of this one.
        return (HiscenarioDiscoveryCardFullAgeingBinding) bind(component, view, R.layout.hiscenario_discovery_card_full_ageing);
    }

    @NonNull
    public static HiscenarioDiscoveryCardFullAgeingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static HiscenarioDiscoveryCardFullAgeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardFullAgeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HiscenarioDiscoveryCardFullAgeingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_full_ageing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardFullAgeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a container.
        return (HiscenarioDiscoveryCardFullAgeingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_full_ageing, null, false, component);
    }
}
