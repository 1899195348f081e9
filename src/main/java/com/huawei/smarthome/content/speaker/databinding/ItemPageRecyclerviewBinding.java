/*
 * Abstract data binding for item_page_recyclerview: it exposes the page's RecyclerView and two
 * bindable Boolean flags, isStart and isEnd, whose setters an implementation provides. inflate and
 * bind build or attach the binding through DataBindingUtil's default component.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;

/**
 * Binding for item_page_recyclerview: one RecyclerView page of a column, with flags for the first
 * and the last page.
 */
public abstract class ItemPageRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both flags are nullable Booleans returned as last set by the getters, null until a setter
   * runs.
   */
  @Bindable
  protected Boolean mIsStart;

  @Bindable
  protected Boolean mIsEnd;

  public ItemPageRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setIsStart(@Nullable Boolean isStart);

  @Nullable
  public Boolean getIsStart() {
    return mIsStart;
  }

  public abstract void setIsEnd(@Nullable Boolean isEnd);

  @Nullable
  public Boolean getIsEnd() {
    return mIsEnd;
  }

  @NonNull
  public static ItemPageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id ties inflation to item_page_recyclerview; bind below casts on the same layout.
    return ViewDataBinding.<ItemPageRecyclerviewBinding>inflateInternal(inflater, R.layout.item_page_recyclerview,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPageRecyclerviewBinding bind(@NonNull View view) {
    return (ItemPageRecyclerviewBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_page_recyclerview);
  }
}
