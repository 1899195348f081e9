/*
 * Typed holder for the seven views of the hiscenario_authro_theme_detail card: three HwTextView
 * fields, a HwRoundImageView background, a HwImageView, a RoundCornerImageView and the CardView
 * container. The bind and inflate overloads differ only in which arguments they fill with
 * defaults. A missing component becomes DataBindingUtil.getDefaultComponent(), and the
 * single-argument inflate uses a null parent with attachToRoot false. Each overload ends in the
 * library's bind or inflateInternal with this layout id and casts the result to this type.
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
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioAuthroThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView authorSecenarioBrown;

  @NonNull
  public final HwTextView authorTitle;

  @NonNull
  public final HwTextView authroScenarioTime;

  @NonNull
  public final HwRoundImageView background;

  @NonNull
  public final CardView container;

  @NonNull
  public final HwImageView ivFoundThemeUsage;

  @NonNull
  public final RoundCornerImageView ivFoundThemeViewView;

  /**
   * Field order in this parameter list does not match slot order in the bindings array; the Impl
   * reorders its slots to fit, so slot 6 becomes authorSecenarioBrown.
   */
  public HiscenarioAuthroThemeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView authorSecenarioBrown, HwTextView authorTitle,
      HwTextView authroScenarioTime, HwRoundImageView background, CardView container,
      HwImageView ivFoundThemeUsage, RoundCornerImageView ivFoundThemeViewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorSecenarioBrown = authorSecenarioBrown;
    this.authorTitle = authorTitle;
    this.authroScenarioTime = authroScenarioTime;
    this.background = background;
    this.container = container;
    this.ivFoundThemeUsage = ivFoundThemeUsage;
    this.ivFoundThemeViewView = ivFoundThemeViewView;
  }

  public static HiscenarioAuthroThemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioAuthroThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiscenarioAuthroThemeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the layout id picks which
    // binding class the library builds.
    return (HiscenarioAuthroThemeDetailBinding)bind(component, view, R.layout.hiscenario_authro_theme_detail);
  }

  @NonNull
  public static HiscenarioAuthroThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiscenarioAuthroThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; false only borrows root's layout
    // parameters.
    return (HiscenarioAuthroThemeDetailBinding)inflateInternal(inflater, R.layout.hiscenario_authro_theme_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HiscenarioAuthroThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HiscenarioAuthroThemeDetailBinding)inflateInternal(inflater, R.layout.hiscenario_authro_theme_detail, null, false, component);
  }
}
