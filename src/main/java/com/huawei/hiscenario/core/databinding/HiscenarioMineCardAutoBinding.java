/*
 * Declares the view handles and the bindable MineUICard for the hiscenario_mine_card_auto layout,
 * and leaves setData to a concrete subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * its caller decides which inflated view fills each field.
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

import com.huawei.hiscenario.create.view.RecyclerSwitch;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioMineCardAutoBinding extends ViewDataBinding {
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
  public final RecyclerSwitch recyclerSwitch;

  @NonNull
  public final HwTextView scenarioStatusTip;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final RelativeLayout tvPicArea;

  @NonNull
  public final HwTextView tvSpDesc;

  @NonNull
  public final LinearLayout tvTextArea;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Holds the card currently bound. The subclass's setData writes it and getData returns it as is,
   * so it is null until a card is set.
   */
  @Bindable
  protected MineUICard mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register;
   * the view arguments are stored without checks.
   */
  public HiscenarioMineCardAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardview, CardView container, HwImageView ibMenu, SpriteAnimationView ivLogo,
      LinearLayout llTitle, FrameLayout menuHotZone, RecyclerSwitch recyclerSwitch,
      HwTextView scenarioStatusTip, FrameLayout switchLayout, RelativeLayout tvPicArea,
      HwTextView tvSpDesc, LinearLayout tvTextArea, HwTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.container = container;
    this.ibMenu = ibMenu;
    this.ivLogo = ivLogo;
    this.llTitle = llTitle;
    this.menuHotZone = menuHotZone;
    this.recyclerSwitch = recyclerSwitch;
    this.scenarioStatusTip = scenarioStatusTip;
    this.switchLayout = switchLayout;
    this.tvPicArea = tvPicArea;
    this.tvSpDesc = tvSpDesc;
    this.tvTextArea = tvTextArea;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this package stores the card in mData, registers it for property changes
   * and requests a rebind.
   */
  public abstract void setData(@Nullable MineUICard data);

  @Nullable
  public MineUICard getData() {
    return mData;
  }

  @NonNull
  public static HiscenarioMineCardAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so it inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioMineCardAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioMineCardAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated layout is added to parent. A parent can also be given
    // without attaching, so that layout parameters are taken from it.
    return ViewDataBinding.<HiscenarioMineCardAutoBinding>inflateInternal(inflater, com.huawei.hiscenario.core.R.layout.hiscenario_mine_card_auto, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HiscenarioMineCardAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioMineCardAutoBinding>inflateInternal(inflater, com.huawei.hiscenario.core.R.layout.hiscenario_mine_card_auto, null, false, component);
  }

  public static HiscenarioMineCardAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioMineCardAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a hiscenario_mine_card_auto
    // layout.
    return (HiscenarioMineCardAutoBinding)bind(component, view, com.huawei.hiscenario.core.R.layout.hiscenario_mine_card_auto);
  }
}
