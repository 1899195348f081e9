/*
 * Declares the data-binding type for the automation card layout
 * R.layout.hiscenario_mine_card_automation. It holds final references to the card's views and a
 * bindable MineUICard, and it leaves setData abstract so that a subclass can push card values into
 * those views. The static inflate and bind overloads build an instance for this layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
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

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.RecyclerSwitch;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioMineCardAutomationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout automationTitle;

  @NonNull
  public final RelativeLayout automationTitleLayout;

  @NonNull
  public final LinearLayout cardview;

  @NonNull
  public final CardView container;

  @NonNull
  public final SpriteAnimationView ivLogo;

  @NonNull
  public final LinearLayout ivLogoLayout;

  @NonNull
  public final LinearLayout newTipLayout;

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
   * Current card shown by the layout; it is null until the subclass's setData stores a value, and
   * getData returns it unchanged.
   */
  @Bindable
  protected MineUICard mData;

  /**
   * Receives views that are already resolved from the inflated hierarchy, so no lookup happens
   * here. _localFieldCount is the number of observable slots the base class tracks, and the
   * subclass passes 1 for the card.
   */
  public HiscenarioMineCardAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout automationTitle, RelativeLayout automationTitleLayout, LinearLayout cardview,
      CardView container, SpriteAnimationView ivLogo, LinearLayout ivLogoLayout,
      LinearLayout newTipLayout, RecyclerSwitch recyclerSwitch, HwTextView scenarioStatusTip,
      FrameLayout switchLayout, RelativeLayout tvPicArea, HwTextView tvSpDesc,
      LinearLayout tvTextArea, HwTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automationTitle = automationTitle;
    this.automationTitleLayout = automationTitleLayout;
    this.cardview = cardview;
    this.container = container;
    this.ivLogo = ivLogo;
    this.ivLogoLayout = ivLogoLayout;
    this.newTipLayout = newTipLayout;
    this.recyclerSwitch = recyclerSwitch;
    this.scenarioStatusTip = scenarioStatusTip;
    this.switchLayout = switchLayout;
    this.tvPicArea = tvPicArea;
    this.tvSpDesc = tvSpDesc;
    this.tvTextArea = tvTextArea;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the card, observe it and schedule a rebind; null is allowed and
   * leaves the views with default values.
   */
  public abstract void setData(@Nullable MineUICard data);

  @Nullable
  public MineUICard getData() {
    return mData;
  }

  @NonNull
  public static HiscenarioMineCardAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters that need a component come
    // from that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioMineCardAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioMineCardAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and creates the
    // concrete binding through the data-binding mapper; the cast narrows its generic result to
    // this type.
    return (HiscenarioMineCardAutomationBinding)ViewDataBinding.<HiscenarioMineCardAutomationBinding>inflateInternal(inflater, R.layout.hiscenario_mine_card_automation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiscenarioMineCardAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment, so layout params from a
    // parent are not applied.
    return (HiscenarioMineCardAutomationBinding)ViewDataBinding.<HiscenarioMineCardAutomationBinding>inflateInternal(inflater, R.layout.hiscenario_mine_card_automation, null, false, component);
  }

  public static HiscenarioMineCardAutomationBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioMineCardAutomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HiscenarioMineCardAutomationBinding)bind(component, view, R.layout.hiscenario_mine_card_automation);
  }
}
