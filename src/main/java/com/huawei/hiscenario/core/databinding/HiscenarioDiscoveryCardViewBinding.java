/*
 * Declares the view fields and the ITab slot for a binding of the hiscenario_discovery_card_view
 * layout, plus static ways to create or attach one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass implements setData to store the ITab in mData, and getData reads
 * it back.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * The seven view references are set once in the constructor and never reassigned. A concrete
 * subclass supplies them from its mapped bindings array.
 */
public abstract class HiscenarioDiscoveryCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final HwImageView moreImageView;

  @NonNull
  public final HwProgressBar progressBar;

  @NonNull
  public final HwRecyclerView recyclerView;

  @NonNull
  public final HwTextView textViewMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleView;

  @Bindable
  protected ITab mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The shown subclass
   * passes 0.
   */
  public HiscenarioDiscoveryCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnMore, HwImageView moreImageView,
      HwProgressBar progressBar, HwRecyclerView recyclerView, HwTextView textViewMore,
      TextView title, LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.moreImageView = moreImageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewMore = textViewMore;
    this.title = title;
    this.titleView = titleView;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind so the views pick it up.
   */
  public abstract void setData(@Nullable ITab Data);

  @Nullable
  public ITab getData() {
    return mData;
  }

  @NonNull
  public static HiscenarioDiscoveryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiscenarioDiscoveryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HiscenarioDiscoveryCardViewBinding bind(@NonNull View view) {
    // Attaches a binding to a view that has already been inflated, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates.
    return ViewDataBinding.<HiscenarioDiscoveryCardViewBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_card_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiscenarioDiscoveryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiscenarioDiscoveryCardViewBinding>inflateInternal(inflater, R.layout.hiscenario_discovery_card_view, null, false, component);
  }

  @Deprecated
  public static HiscenarioDiscoveryCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type. The view is
    // expected to be the root of hiscenario_discovery_card_view.
    return (HiscenarioDiscoveryCardViewBinding)bind(component, view, R.layout.hiscenario_discovery_card_view);
  }
}
