/*
 * Exposes the discovery theme card's views (background image, author avatar and name, usage icon
 * and usage count) together with the bound DiscoveryCardInfo. Every static bind and inflate
 * overload ends in the library's bind or inflateInternal with the theme card layout resource and
 * casts the result to this type. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. A
 * concrete subclass implements setData to decide which views follow the card.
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
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioThemeCardViewBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView cardBackground;
    @NonNull
    public final HwImageView ivFoundThemeAuthorIamge;
    @NonNull
    public final HwTextView ivFoundThemeAuthorName;
    @NonNull
    public final HwImageView ivFoundThemeUsage;
    @NonNull
    public final HwTextView ivFoundThemeUsageCount;
    /**
     * Stays null until the implementation's setData assigns a card, and getData returns whatever
     * was last assigned.
     */
    @Bindable
    protected DiscoveryCardInfo mData;

    public HiscenarioThemeCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornerImageView cardBackground, HwImageView ivFoundThemeAuthorIamge, HwTextView ivFoundThemeAuthorName,
        HwImageView ivFoundThemeUsage, HwTextView ivFoundThemeUsageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.ivFoundThemeAuthorIamge = ivFoundThemeAuthorIamge;
        this.ivFoundThemeAuthorName = ivFoundThemeAuthorName;
        this.ivFoundThemeUsage = ivFoundThemeUsage;
        this.ivFoundThemeUsageCount = ivFoundThemeUsageCount;
    }

    /**
     * The view must come from the theme card layout, because the cast in the two-argument overload
     * assumes this binding type.
     */
    public static HiscenarioThemeCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioThemeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root has no parent and is not attached, so the caller must add it to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DiscoveryCardInfo getData() {
        return this.mData;
    }

    @Deprecated
    public static HiscenarioThemeCardViewBinding bind(@NonNull View view, @Nullable Object object) {
        // The library uses the layout id to choose the concrete binding class; the cast holds only
        // for views of this layout.
        return (HiscenarioThemeCardViewBinding) bind(object, view,
            R.layout.hiscenario_theme_card_view);
    }

    @NonNull
    public static HiscenarioThemeCardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioThemeCardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object object) {
        return (HiscenarioThemeCardViewBinding) inflateInternal(inflater,
            R.layout.hiscenario_theme_card_view, root, attachToRoot, object);
    }

    @Deprecated
    @NonNull
    public static HiscenarioThemeCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object object) {
        // Passes a null parent and false for attachToRoot, which matches the single-argument
        // inflate.
        return (HiscenarioThemeCardViewBinding) inflateInternal(inflater, R.layout.hiscenario_theme_card_view,
            null, false, object);
    }

    /**
     * Abstract so the concrete binding decides how each card field maps onto the views.
     */
    public abstract void setData(@Nullable DiscoveryCardInfo discoveryCardInfo);
}
