/*
 * Declares the views and the tab variable for the hiscenario_discovery_pad_rank_view layout, along
 * with static factories that inflate it or attach to a view already inflated from it. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal or bind. A subclass implements
 * setData and writes the tab's values into the views.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public abstract class HiscenarioDiscoveryPadRankViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final HwRecyclerView recyclerView;

  @NonNull
  public final TextView tabTitle;

  @Bindable
  protected ITab mData;

  public HiscenarioDiscoveryPadRankViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnMore, HwRecyclerView recyclerView,
      TextView tabTitle) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
    this.tabTitle = tabTitle;
  }

  @Nullable
  public ITab getData() {
    // Returns the tab from the most recent setData, or null before any call.
    return mData;
  }

  public abstract void setData(@Nullable ITab Data);

  @NonNull
  public static HiscenarioDiscoveryPadRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioDiscoveryPadRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryPadRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller has to add
    // the view.
    return ViewDataBinding.<HiscenarioDiscoveryPadRankViewBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_pad_rank_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryPadRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<HiscenarioDiscoveryPadRankViewBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_pad_rank_view, null, false, component);
  }

  public static HiscenarioDiscoveryPadRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioDiscoveryPadRankViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from hiscenario_discovery_pad_rank_view.
    return (HiscenarioDiscoveryPadRankViewBinding)bind(component, view, R.layout.hiscenario_discovery_pad_rank_view);
  }
}
