/*
 * Declares the views and the LightInfo variable of the music-light item layout, together with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Calls made without a component fill in DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.hiscenario_musiclight_item_light, which
 * return the concrete subclass. Subclasses supply setData, which writes the variable into mData.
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
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioMusiclightItemLightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceItemView;

  @NonNull
  public final HwRoundImageView lightButton;

  @NonNull
  public final View lightButtonBack;

  @NonNull
  public final RelativeLayout lightButtonParent;

  @NonNull
  public final View lightButtonUnder;

  @NonNull
  public final HwTextView lightNameText;

  /**
   * Holds the item shown in the views. It is set only through setData and is read back by getData
   * and by the concrete binding when it writes the views.
   */
  @Bindable
  protected LightInfo mData;

  public HiscenarioMusiclightItemLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deviceItemView, HwRoundImageView lightButton,
      View lightButtonBack, RelativeLayout lightButtonParent, View lightButtonUnder,
      HwTextView lightNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceItemView = deviceItemView;
    this.lightButton = lightButton;
    this.lightButtonBack = lightButtonBack;
    this.lightButtonParent = lightButtonParent;
    this.lightButtonUnder = lightButtonUnder;
    this.lightNameText = lightNameText;
  }

  /**
   * Implementations store the value in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable LightInfo data);

  @Nullable
  public LightInfo getData() {
    return mData;
  }

  @NonNull
  public static HiscenarioMusiclightItemLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and is not given a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioMusiclightItemLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioMusiclightItemLightBinding>inflateInternal(inflater, R.layout.hiscenario_musiclight_item_light, null, false, component);
  }

  @NonNull
  public static HiscenarioMusiclightItemLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioMusiclightItemLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HiscenarioMusiclightItemLightBinding>inflateInternal(inflater, R.layout.hiscenario_musiclight_item_light, root, attachToRoot, component);
  }

  public static HiscenarioMusiclightItemLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioMusiclightItemLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from this layout; the cast assumes the view came from
    // R.layout.hiscenario_musiclight_item_light.
    return (HiscenarioMusiclightItemLightBinding)bind(component, view, R.layout.hiscenario_musiclight_item_light);
  }
}
