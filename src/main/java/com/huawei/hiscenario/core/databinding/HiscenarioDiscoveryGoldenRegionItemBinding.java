/*
 * Declares the three view fields and the TabInfo slot for a binding of the
 * hiscenario_discovery_golden_region_item layout. It also offers static inflate and bind methods
 * that all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * A subclass's setData fills mData, which getData returns, and the shorter overloads add
 * DataBindingUtil's default component before delegating.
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
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * The view references are final and are set only through the constructor.
 */
public abstract class HiscenarioDiscoveryGoldenRegionItemBinding extends ViewDataBinding {
  @NonNull
  public final ExRelativeLayout containerOfPress;

  @NonNull
  public final RoundCornerImageView icon;

  @NonNull
  public final HwTextView tabName;

  @Bindable
  protected TabInfo mData;

  /**
   * _localFieldCount sets how many observable fields the ViewDataBinding base tracks.
   */
  public HiscenarioDiscoveryGoldenRegionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExRelativeLayout containerOfPress, RoundCornerImageView icon,
      HwTextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOfPress = containerOfPress;
    this.icon = icon;
    this.tabName = tabName;
  }

  /**
   * Implementations should store the value in mData and request a rebind so the views refresh.
   */
  public abstract void setData(@Nullable TabInfo Data);

  /**
   * Returns whatever setData last stored, possibly null.
   */
  @Nullable
  public TabInfo getData() {
    return mData;
  }

  @NonNull
  public static HiscenarioDiscoveryGoldenRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioDiscoveryGoldenRegionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HiscenarioDiscoveryGoldenRegionItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryGoldenRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the concrete binding that inflateInternal returns.
    return ViewDataBinding.<HiscenarioDiscoveryGoldenRegionItemBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_golden_region_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryGoldenRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioDiscoveryGoldenRegionItemBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_golden_region_item, null, false, component);
  }

  @Deprecated
  public static HiscenarioDiscoveryGoldenRegionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the general ViewDataBinding type. The view should be the root of
    // hiscenario_discovery_golden_region_item.
    return (HiscenarioDiscoveryGoldenRegionItemBinding)bind(component, view, R.layout.hiscenario_discovery_golden_region_item);
  }
}
