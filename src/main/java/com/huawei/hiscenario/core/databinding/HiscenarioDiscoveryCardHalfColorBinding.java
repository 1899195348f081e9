/*
 * Declares the binding type for the half-color discovery card layout. It holds the CardView
 * container, the FrameLayout logo region and two LinearLayout regions, plus the bound card in
 * mData. The static inflate and bind overloads produce the binding for that layout. setData is
 * abstract so the concrete class can record the change and request a rebind.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

public abstract class HiscenarioDiscoveryCardHalfColorBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final FrameLayout logoRegion;

  @NonNull
  public final LinearLayout titleRegion;

  @NonNull
  public final LinearLayout usageRegion;

  /**
   * This field holds the bound card and stays null until setData runs; getData returns it.
   */
  @Bindable
  protected IDiscoveryCard mData;

  public HiscenarioDiscoveryCardHalfColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView container, FrameLayout logoRegion, LinearLayout titleRegion,
      LinearLayout usageRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logoRegion = logoRegion;
    this.titleRegion = titleRegion;
    this.usageRegion = usageRegion;
  }

  @Nullable
  public IDiscoveryCard getData() {
    return mData;
  }

  /**
   * Implementations store the card and schedule a rebind instead of touching views directly.
   */
  public abstract void setData(@Nullable IDiscoveryCard data);

  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is used here, and the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the half-color layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_half_color, null, false, component);
  }

  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true, the inflated view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_half_color, root, attachToRoot, component);
  }

  public static HiscenarioDiscoveryCardHalfColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioDiscoveryCardHalfColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from the half-color layout.
    return (HiscenarioDiscoveryCardHalfColorBinding)bind(component, view, R.layout.hiscenario_discovery_card_half_color);
  }
}
