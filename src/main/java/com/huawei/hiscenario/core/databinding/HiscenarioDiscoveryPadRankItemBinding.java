/*
 * Declares the views and the card variable for a rank-item binding, along with static factories
 * that inflate the hiscenario_discovery_pad_rank_item layout or attach to a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload, which hands the layout id to inflateInternal or bind. Subclasses
 * supply setData and the binding pass.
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
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public abstract class HiscenarioDiscoveryPadRankItemBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btn;

  @NonNull
  public final ExRelativeLayout cardContainer;

  @NonNull
  public final HwImageView icon;

  @Bindable
  protected IDiscoveryCard mData;

  public HiscenarioDiscoveryPadRankItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btn, ExRelativeLayout cardContainer, HwImageView icon) {
    // _localFieldCount tells the base class how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cardContainer = cardContainer;
    this.icon = icon;
  }

  @Nullable
  public IDiscoveryCard getData() {
    // Returns whatever setData stored last, or null before the first call.
    return mData;
  }

  public abstract void setData(@Nullable IDiscoveryCard Data);

  @NonNull
  public static HiscenarioDiscoveryPadRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioDiscoveryPadRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryPadRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<HiscenarioDiscoveryPadRankItemBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_pad_rank_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryPadRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioDiscoveryPadRankItemBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_pad_rank_item, null, false, component);
  }

  public static HiscenarioDiscoveryPadRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioDiscoveryPadRankItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from hiscenario_discovery_pad_rank_item.
    return (HiscenarioDiscoveryPadRankItemBinding)bind(component, view, R.layout.hiscenario_discovery_pad_rank_item);
  }
}
