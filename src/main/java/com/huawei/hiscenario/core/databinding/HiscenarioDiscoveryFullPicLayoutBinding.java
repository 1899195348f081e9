/*
 * Declares the four view fields and the IDiscoveryCard slot for a binding of the
 * hiscenario_discovery_full_pic_layout layout. It also offers static inflate and bind methods.
 * Each inflate overload delegates to ViewDataBinding.inflateInternal with that layout id, and each
 * bind overload to ViewDataBinding.bind. The undeprecated overloads supply DataBindingUtil's
 * default component. The subclass's setData stores the card in mData, and getData returns it.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Only four views are exposed as public fields. The title and usage-count text views are held
 * privately by the subclass.
 */
public abstract class HiscenarioDiscoveryFullPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView authorName;

  @NonNull
  public final RoundCornerImageView background;

  @NonNull
  public final ExCardView cardContainer;

  @NonNull
  public final RoundCornerImageView fullPicAuthorHead;

  @Bindable
  protected IDiscoveryCard mData;

  /**
   * The shown subclass passes 0 as _localFieldCount because the card is not observed for field
   * changes.
   */
  public HiscenarioDiscoveryFullPicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView authorName, RoundCornerImageView background,
      ExCardView cardContainer, RoundCornerImageView fullPicAuthorHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.background = background;
    this.cardContainer = cardContainer;
    this.fullPicAuthorHead = fullPicAuthorHead;
  }

  /**
   * Implementations store the card and request a rebind so that all six views refresh.
   */
  public abstract void setData(@Nullable IDiscoveryCard Data);

  @Nullable
  public IDiscoveryCard getData() {
    return mData;
  }

  @NonNull
  public static HiscenarioDiscoveryFullPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioDiscoveryFullPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root, cardContainer, itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HiscenarioDiscoveryFullPicLayoutBinding bind(@NonNull View view) {
    // Wraps an existing inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryFullPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates.
    return ViewDataBinding.<HiscenarioDiscoveryFullPicLayoutBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_full_pic_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryFullPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioDiscoveryFullPicLayoutBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_full_pic_layout, null, false, component);
  }

  @Deprecated
  public static HiscenarioDiscoveryFullPicLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding result. The view should be the root of
    // hiscenario_discovery_full_pic_layout.
    return (HiscenarioDiscoveryFullPicLayoutBinding)bind(component, view, R.layout.hiscenario_discovery_full_pic_layout);
  }
}
