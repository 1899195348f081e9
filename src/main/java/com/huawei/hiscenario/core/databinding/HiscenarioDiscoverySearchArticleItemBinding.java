package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;

/**
 * Binding for the hiscenario_discovery_search_article_item layout; it holds the card container and
 * its rounded icon and exposes cardInfo as the bound variable.
 */
public abstract class HiscenarioDiscoverySearchArticleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cvSearchArticle;
    @NonNull
    public final RoundCornerImageView icon;
    @Bindable
    protected DiscoveryCardInfo mCardInfo;

    /**
     * Implementations take a DiscoveryCardInfo here, a concrete class rather than the interface
     * the rank bindings use, so the two are not interchangeable.
     */
    public abstract void setCardInfo(@Nullable DiscoveryCardInfo discoveryCardInfo);

    /**
     * The int is the observable-field count handed to ViewDataBinding; the two views must come
     * from this layout.
     */
    public HiscenarioDiscoverySearchArticleItemBinding(Object obj, View view, int i, LinearLayout linearLayout, RoundCornerImageView roundCornerImageView) {
        super(obj, view, i);
        this.cvSearchArticle = linearLayout;
        this.icon = roundCornerImageView;
    }

    @Nullable
    public DiscoveryCardInfo getCardInfo() {
        return this.mCardInfo;
    }

    @NonNull
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HiscenarioDiscoverySearchArticleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hiscenario_discovery_search_article_item, viewGroup, z, obj);
    }

    @NonNull
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HiscenarioDiscoverySearchArticleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hiscenario_discovery_search_article_item, (ViewGroup) null, false, obj);
    }

    /**
     * The view must come from hiscenario_discovery_search_article_item, or the binding cast will
     * fail.
     */
    public static HiscenarioDiscoverySearchArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoverySearchArticleItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HiscenarioDiscoverySearchArticleItemBinding) bind(obj, view, R.layout.hiscenario_discovery_search_article_item);
    }
}
