/*
 * Declares the five views and the card variable for the hiscenario_discovery_rank_item_bigger
 * layout, along with static factories that inflate it or attach to a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal or bind. A subclass has to
 * implement setData and the pass that fills the views.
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
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioDiscoveryRankItemBiggerBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btn;

  @NonNull
  public final ExRelativeLayout containerOfPress;

  @NonNull
  public final HwImageView icon;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final HwTextView order;

  @Bindable
  protected IDiscoveryCard mData;

  public HiscenarioDiscoveryRankItemBiggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btn, ExRelativeLayout containerOfPress, HwImageView icon,
      View itemDivider, HwTextView order) {
    // The view references arrive already resolved from the inflated layout and are only stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.containerOfPress = containerOfPress;
    this.icon = icon;
    this.itemDivider = itemDivider;
    this.order = order;
  }

  @Nullable
  public IDiscoveryCard getData() {
    // Null until setData is first called.
    return mData;
  }

  public abstract void setData(@Nullable IDiscoveryCard Data);

  @NonNull
  public static HiscenarioDiscoveryRankItemBiggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioDiscoveryRankItemBiggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryRankItemBiggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller has to add the
    // view.
    return ViewDataBinding.<HiscenarioDiscoveryRankItemBiggerBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_rank_item_bigger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryRankItemBiggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<HiscenarioDiscoveryRankItemBiggerBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_rank_item_bigger, null, false, component);
  }

  public static HiscenarioDiscoveryRankItemBiggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioDiscoveryRankItemBiggerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from hiscenario_discovery_rank_item_bigger.
    return (HiscenarioDiscoveryRankItemBiggerBinding)bind(component, view, R.layout.hiscenario_discovery_rank_item_bigger);
  }
}
