package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Binding for the hiscenario_discovery_rank_view layout: a header with the tab title and a more
 * button, plus a recycler list that can be expanded.
 */
public abstract class HiscenarioDiscoveryRankViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnExpand;
    @NonNull
    public final RelativeLayout btnMore;
    @NonNull
    public final HwImageView ivExpand;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final LinearLayout rankviewHead;
    @NonNull
    public final HwRecyclerView recyclerView;
    @NonNull
    public final HwTextView tvTitle;
    @Bindable
    protected ITab mData;

    /**
     * Implementations store the tab and schedule a rebind; null clears the title and hides the
     * more button.
     */
    public abstract void setData(@Nullable ITab iTab);

    /**
     * The views must come from this layout in this exact order; the int is the observable-field
     * count passed straight to ViewDataBinding.
     */
    public HiscenarioDiscoveryRankViewBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, HwImageView hwImageView, RelativeLayout relativeLayout3, LinearLayout linearLayout, HwRecyclerView hwRecyclerView, HwTextView hwTextView) {
        super(obj, view, i);
        this.btnExpand = relativeLayout;
        this.btnMore = relativeLayout2;
        this.ivExpand = hwImageView;
        this.layoutContent = relativeLayout3;
        this.rankviewHead = linearLayout;
        this.recyclerView = hwRecyclerView;
        this.tvTitle = hwTextView;
    }

    @Nullable
    public ITab getData() {
        return this.mData;
    }

    @NonNull
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HiscenarioDiscoveryRankViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hiscenario_discovery_rank_view, viewGroup, z, obj);
    }

    @NonNull
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HiscenarioDiscoveryRankViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hiscenario_discovery_rank_view, (ViewGroup) null, false, obj);
    }

    /**
     * The view must be the root of hiscenario_discovery_rank_view, or the cast of the binding will
     * fail.
     */
    public static HiscenarioDiscoveryRankViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryRankViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HiscenarioDiscoveryRankViewBinding) bind(obj, view, R.layout.hiscenario_discovery_rank_view);
    }
}
