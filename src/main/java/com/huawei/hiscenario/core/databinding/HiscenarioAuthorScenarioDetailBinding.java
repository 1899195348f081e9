/*
 * Typed holder for the six views of the author scenario detail card: three HwTextView fields, two
 * RoundCornerImageView layers named background and mask, and the CardView container. Every bind
 * and inflate overload resolves to the data binding library's bind or inflateInternal with
 * R.layout.hiscenario_author_scenario_detail. Overloads that lack a component argument supply
 * DataBindingUtil.getDefaultComponent() first. Callers get this abstract type, and the Impl class
 * does the view lookup.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioAuthorScenarioDetailBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView authorSecenarioBrown;

  @NonNull
  public final HwTextView authorTitle;

  @NonNull
  public final HwTextView authroScenarioTime;

  @NonNull
  public final RoundCornerImageView background;

  /**
   * container is also the layout's root view, because the Impl takes it from slot 0 of its
   * bindings.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final RoundCornerImageView mask;

  /**
   * Stores each located view once; the subclass passes 0 for _localFieldCount.
   */
  public HiscenarioAuthorScenarioDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView authorSecenarioBrown, HwTextView authorTitle,
      HwTextView authroScenarioTime, RoundCornerImageView background, CardView container,
      RoundCornerImageView mask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorSecenarioBrown = authorSecenarioBrown;
    this.authorTitle = authorTitle;
    this.authroScenarioTime = authroScenarioTime;
    this.background = background;
    this.container = container;
    this.mask = mask;
  }

  /**
   * The layout id forwarded by the overload below lets the library pick the matching binding class
   * for this view.
   */
  public static HiscenarioAuthorScenarioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioAuthorScenarioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioAuthorScenarioDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HiscenarioAuthorScenarioDetailBinding)bind(component, view, R.layout.hiscenario_author_scenario_detail);
  }

  @NonNull
  public static HiscenarioAuthorScenarioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioAuthorScenarioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HiscenarioAuthorScenarioDetailBinding)inflateInternal(inflater, R.layout.hiscenario_author_scenario_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HiscenarioAuthorScenarioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned card is not attached, and layout
    // parameters on its root are not resolved against any parent.
    return (HiscenarioAuthorScenarioDetailBinding)inflateInternal(inflater, R.layout.hiscenario_author_scenario_detail, null, false, component);
  }
}
