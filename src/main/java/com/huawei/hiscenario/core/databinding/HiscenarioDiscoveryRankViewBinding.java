/*
 * Declares typed references to the seven views of the hiscenario_discovery_rank_view layout, among
 * them a HwRecyclerView and several RelativeLayout controls, plus a bindable ITab. Static inflate
 * and bind factories route to ViewDataBinding with that layout id. The binding they return
 * supplies setData and the actual view updates. Views that the binding never writes, such as
 * recyclerView and the expand controls, are left for callers to configure through these public
 * fields.
 */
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

    public abstract void setData(@Nullable ITab iTab);

    /**
     * Arguments arrive in the order the Impl reads them from its mapped slots. Swapping two of the
     * three RelativeLayout arguments would still compile but would bind the wrong views.
     */
    public HiscenarioDiscoveryRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, HwImageView hwImageView, RelativeLayout relativeLayout3, LinearLayout linearLayout, HwRecyclerView hwRecyclerView, HwTextView hwTextView) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HiscenarioDiscoveryRankViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_view, root, attachToRoot, component);
    }

    @NonNull
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (HiscenarioDiscoveryRankViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_rank_view, (ViewGroup) null, false, component);
    }

    /**
     * Binds to a view already inflated from hiscenario_discovery_rank_view rather than inflating
     * again.
     */
    public static HiscenarioDiscoveryRankViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryRankViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HiscenarioDiscoveryRankViewBinding) bind(component, view, R.layout.hiscenario_discovery_rank_view);
    }
}
