/*
 * Declares the view handles and the bindable MineUICard for the hiscenario_mine_card_manual
 * layout, and leaves setData abstract for a concrete subclass. Its fields match the auto card's
 * except that there is no recyclerSwitch or switchLayout. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind. They use the
 * manual-card layout id and, when no component is given, DataBindingUtil.getDefaultComponent().
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioMineCardManualBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardview;

  @NonNull
  public final CardView container;

  @NonNull
  public final HwImageView ibMenu;

  @NonNull
  public final SpriteAnimationView ivLogo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout menuHotZone;

  @NonNull
  public final HwTextView scenarioStatusTip;

  @NonNull
  public final RelativeLayout tvPicArea;

  @NonNull
  public final HwTextView tvSpDesc;

  @NonNull
  public final LinearLayout tvTextArea;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Holds the bound card, set by the subclass's setData. getData returns it, and it is null before
   * any card is set.
   */
  @Bindable
  protected MineUICard mData;

  /**
   * Views are stored exactly as passed, and _localFieldCount goes to the base class, which sizes
   * its observer slots from it.
   */
  public HiscenarioMineCardManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardview, CardView container, HwImageView ibMenu,
      SpriteAnimationView ivLogo, LinearLayout llTitle, FrameLayout menuHotZone,
      HwTextView scenarioStatusTip, RelativeLayout tvPicArea, HwTextView tvSpDesc,
      LinearLayout tvTextArea, HwTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.container = container;
    this.ibMenu = ibMenu;
    this.ivLogo = ivLogo;
    this.llTitle = llTitle;
    this.menuHotZone = menuHotZone;
    this.scenarioStatusTip = scenarioStatusTip;
    this.tvPicArea = tvPicArea;
    this.tvSpDesc = tvSpDesc;
    this.tvTextArea = tvTextArea;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MineUICard data);

  @Nullable
  public MineUICard getData() {
    return mData;
  }

  @NonNull
  public static HiscenarioMineCardManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so it inflates detached with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioMineCardManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioMineCardManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the new layout is added to parent. A parent can also be passed
    // without attaching, so that layout parameters are taken from it.
    return ViewDataBinding.<HiscenarioMineCardManualBinding>inflateInternal(inflater, com.huawei.hiscenario.core.R.layout.hiscenario_mine_card_manual, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HiscenarioMineCardManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioMineCardManualBinding>inflateInternal(inflater, com.huawei.hiscenario.core.R.layout.hiscenario_mine_card_manual, null, false, component);
  }

  public static HiscenarioMineCardManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioMineCardManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a hiscenario_mine_card_manual
    // layout.
    return (HiscenarioMineCardManualBinding)bind(component, view, com.huawei.hiscenario.core.R.layout.hiscenario_mine_card_manual);
  }
}
