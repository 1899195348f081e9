/*
 * Declares the binding type for the big light-group layout, which has no variables and no named
 * views, plus static factories for creating it. Overloads without a component use
 * DataBindingUtil's default component. All of them end in ViewDataBinding.inflateInternal or bind
 * with R.layout.hiscenario_musiclight_item_lightgroup_big and return the concrete subclass for
 * that layout.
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

public abstract class HiscenarioMusiclightItemLightgroupBigBinding extends ViewDataBinding {
  public HiscenarioMusiclightItemLightgroupBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes the component, root and local field count up; there are no view fields to keep.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HiscenarioMusiclightItemLightgroupBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioMusiclightItemLightgroupBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated root is not attached to any parent; the caller adds
    // it.
    return ViewDataBinding.<HiscenarioMusiclightItemLightgroupBigBinding>inflateInternal(inflater, R.layout.hiscenario_musiclight_item_lightgroup_big, null, false, component);
  }

  @NonNull
  public static HiscenarioMusiclightItemLightgroupBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioMusiclightItemLightgroupBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioMusiclightItemLightgroupBigBinding>inflateInternal(inflater, R.layout.hiscenario_musiclight_item_lightgroup_big, root, attachToRoot, component);
  }

  public static HiscenarioMusiclightItemLightgroupBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioMusiclightItemLightgroupBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from the big light-group layout.
    return (HiscenarioMusiclightItemLightgroupBigBinding)bind(component, view, R.layout.hiscenario_musiclight_item_lightgroup_big);
  }
}
