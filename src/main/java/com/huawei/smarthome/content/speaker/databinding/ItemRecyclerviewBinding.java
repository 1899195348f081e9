/*
 * Abstract binding for the item_recyclerview layout that holds its HwRecyclerView and its
 * NestedScrollableHost root, with no bindable variables. The non-deprecated inflate and bind
 * methods supply DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which pass R.layout.item_recyclerview to ViewDataBinding so the matching
 * implementation is built.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

/**
 * DataBinding代码模板，透传变量传递至View中
 *
 **/
public abstract class ItemRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final HwRecyclerView recyclerView;

  @NonNull
  public final NestedScrollableHost scrollableView;

  public ItemRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwRecyclerView recyclerView, NestedScrollableHost scrollableView) {
    // The implementation passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollableView = scrollableView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is not made the parent of the inflated view.
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached to any parent.
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, null, false, component);
  }

  @Deprecated
  public static ItemRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_recyclerview layout for the cast to hold.
    return (ItemRecyclerviewBinding)bind(component, view, R.layout.item_recyclerview);
  }
}
