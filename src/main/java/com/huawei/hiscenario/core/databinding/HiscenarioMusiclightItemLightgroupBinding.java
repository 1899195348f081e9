/*
 * Declares the binding type for the regular light-group layout, which has no variables or named
 * views, along with the factories that create it. Overloads without a component fill in
 * DataBindingUtil's default component. All paths end in ViewDataBinding.inflateInternal or bind
 * with R.layout.hiscenario_musiclight_item_lightgroup and return the concrete subclass.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;

public abstract class HiscenarioMusiclightItemLightgroupBinding extends ViewDataBinding {
  public HiscenarioMusiclightItemLightgroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HiscenarioMusiclightItemLightgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioMusiclightItemLightgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated root stays detached.
    return ViewDataBinding.<HiscenarioMusiclightItemLightgroupBinding>inflateInternal(inflater, R.layout.hiscenario_musiclight_item_lightgroup, null, false, component);
  }

  @NonNull
  public static HiscenarioMusiclightItemLightgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioMusiclightItemLightgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HiscenarioMusiclightItemLightgroupBinding>inflateInternal(inflater, R.layout.hiscenario_musiclight_item_lightgroup, root, attachToRoot, component);
  }

  public static HiscenarioMusiclightItemLightgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioMusiclightItemLightgroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout; the cast relies on that.
    return (HiscenarioMusiclightItemLightgroupBinding)bind(component, view, R.layout.hiscenario_musiclight_item_lightgroup);
  }
}
