/*
 * Holds the two views of the hiscenario_discovery_search_article_item layout, a LinearLayout and a
 * RoundCornerImageView, plus a bindable DiscoveryCardInfo. It offers static factories that inflate
 * that layout or attach to an existing view. setCardInfo and any view updates come from the
 * binding instance that ViewDataBinding returns. This type only fixes the fields and signatures
 * that callers program against.
 */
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

public abstract class HiscenarioDiscoverySearchArticleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cvSearchArticle;
    @NonNull
    public final RoundCornerImageView icon;
    @Bindable
    protected DiscoveryCardInfo mCardInfo;

    public abstract void setCardInfo(@Nullable DiscoveryCardInfo discoveryCardInfo);

    /**
     * Receives the views already resolved by the implementing binding, in the order container
     * first and then icon.
     */
    public HiscenarioDiscoverySearchArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, RoundCornerImageView roundCornerImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSearchArticle = linearLayout;
        this.icon = roundCornerImageView;
    }

    @Nullable
    public DiscoveryCardInfo getCardInfo() {
        return this.mCardInfo;
    }

    @NonNull
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HiscenarioDiscoverySearchArticleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_search_article_item, root, attachToRoot, component);
    }

    @NonNull
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoverySearchArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and unattached, so the caller adds the root view to a
        // hierarchy itself.
        return (HiscenarioDiscoverySearchArticleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_search_article_item, (ViewGroup) null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, rather than inflating a new one.
     */
    public static HiscenarioDiscoverySearchArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoverySearchArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HiscenarioDiscoverySearchArticleItemBinding) bind(component, view, R.layout.hiscenario_discovery_search_article_item);
    }
}
