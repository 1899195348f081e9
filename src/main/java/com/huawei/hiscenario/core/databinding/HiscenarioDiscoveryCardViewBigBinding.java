/*
 * Gives typed access to the big discovery card layout's title, title row, more button and its
 * text, progress bar and recycler view, and keeps the ITab that the card shows. The static bind
 * and inflate overloads all end in ViewDataBinding.bind or inflateInternal with this layout
 * resource. Each uses DataBindingUtil's default component when none is supplied, and casts the
 * result. Subclasses implement setData to store the tab and schedule a rebind.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioDiscoveryCardViewBigBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnMore;
    @NonNull
    public final HwTextView moreText;
    @NonNull
    public final HwProgressBar progressBar;
    @NonNull
    public final HwRecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleView;

    /**
     * Read through getData and written by the subclass's setData.
     */
    @Bindable
    protected ITab mData;

    /**
     * Stores the views that the subclass hands over from its mapped bindings array, and passes
     * _localFieldCount to ViewDataBinding unchanged.
     */
    public HiscenarioDiscoveryCardViewBigBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnMore,
            HwTextView moreText, HwProgressBar progressBar, HwRecyclerView recyclerView, TextView title,
            LinearLayout titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.moreText = moreText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleView = titleView;
    }

    /**
     * Binds to an existing view of this layout, using the default component.
     */
    public static HiscenarioDiscoveryCardViewBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryCardViewBigBinding bind(@NonNull View view, @Nullable Object component) {
        return (HiscenarioDiscoveryCardViewBigBinding) ViewDataBinding.bind(component, view,
                R.layout.hiscenario_discovery_card_view_big);
    }

    @NonNull
    public static HiscenarioDiscoveryCardViewBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryCardViewBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardViewBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (HiscenarioDiscoveryCardViewBigBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.hiscenario_discovery_card_view_big, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardViewBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the result.
        return (HiscenarioDiscoveryCardViewBigBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.hiscenario_discovery_card_view_big, null, false, component);
    }

    @Nullable
    public ITab getData() {
        return this.mData;
    }

    /**
     * Must store the tab and request a rebind so that the views pick up the new value.
     */
    public abstract void setData(@Nullable ITab iTab);
}
