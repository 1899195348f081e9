/*
 * Exposes the theme detail rank layout's content container and recycler view, together with a
 * bound ITab, through static bind and inflate entry points. Each entry point hands the rank view
 * layout resource to the library's bind or inflateInternal and casts the result. The overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated explicit-component forms. Concrete subclasses implement setData.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public abstract class HiscenarioThemeDetailRankViewBinding extends ViewDataBinding {
    /**
     * Holds the tab last passed to setData, and stays null before that.
     */
    @Bindable
    protected ITab mData;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final HwRecyclerView recyclerView;

    public HiscenarioThemeDetailRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutContent, HwRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
    }

    /**
     * The view must have been inflated from the rank view layout for the cast in the delegated
     * overload to succeed.
     */
    public static HiscenarioThemeDetailRankViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioThemeDetailRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached, with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ITab getData() {
        return this.mData;
    }

    @Deprecated
    public static HiscenarioThemeDetailRankViewBinding bind(@NonNull View view, @Nullable Object object) {
        // The layout id lets the library build the matching binding, which is then cast to this
        // type.
        return (HiscenarioThemeDetailRankViewBinding) bind(object, view,
            R.layout.hiscenario_theme_detail_rank_view);
    }

    @NonNull
    public static HiscenarioThemeDetailRankViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot controls whether the inflated view is
        // added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioThemeDetailRankViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object object) {
        return (HiscenarioThemeDetailRankViewBinding) inflateInternal(inflater,
            R.layout.hiscenario_theme_detail_rank_view, root, attachToRoot, object);
    }

    @Deprecated
    @NonNull
    public static HiscenarioThemeDetailRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object object) {
        // Passes a null parent and false for attachToRoot, which matches the single-argument
        // inflate.
        return (HiscenarioThemeDetailRankViewBinding) inflateInternal(inflater,
            R.layout.hiscenario_theme_detail_rank_view, null, false, object);
    }

    /**
     * Abstract; the shown implementation only stores the tab.
     */
    public abstract void setData(@Nullable ITab iTab);
}
