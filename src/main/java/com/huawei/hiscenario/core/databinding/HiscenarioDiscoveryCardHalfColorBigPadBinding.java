/*
 * Declares the binding type for the big-pad half-color discovery card layout. It exposes the card
 * container and the three region layouts, and it holds the bound card in mData. Its static inflate
 * and bind methods attach that layout to a binding instance. setData is left abstract so the
 * concrete binding can mark the data dirty and schedule a rebind.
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
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

public abstract class HiscenarioDiscoveryCardHalfColorBigPadBinding extends ViewDataBinding {
  @NonNull
  public final ExCardView container;

  @NonNull
  public final LinearLayout logoRegion;

  @NonNull
  public final LinearLayout titleRegion;

  @NonNull
  public final LinearLayout usageRegion;

  /**
   * The card currently bound to the views. It is null until setData runs, and getData reports this
   * field.
   */
  @Bindable
  protected IDiscoveryCard mData;

  public HiscenarioDiscoveryCardHalfColorBigPadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExCardView container, LinearLayout logoRegion,
      LinearLayout titleRegion, LinearLayout usageRegion) {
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
   * Implementations store the card and request a rebind rather than updating views right away.
   */
  public abstract void setData(@Nullable IDiscoveryCard data);

  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBigPadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates with the default component, a null parent and attachToRoot false, so the
    // inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBigPadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the big-pad layout and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_half_color_big_pad, null, false, component);
  }

  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBigPadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioDiscoveryCardHalfColorBigPadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_half_color_big_pad, root, attachToRoot, component);
  }

  public static HiscenarioDiscoveryCardHalfColorBigPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioDiscoveryCardHalfColorBigPadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the big-pad layout; a view from another layout
    // does not yield this type.
    return (HiscenarioDiscoveryCardHalfColorBigPadBinding)bind(component, view, R.layout.hiscenario_discovery_card_half_color_big_pad);
  }
}
