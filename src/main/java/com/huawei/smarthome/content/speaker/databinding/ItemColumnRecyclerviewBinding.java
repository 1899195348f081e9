/*
 * Abstract binding for a column section with a ColumnHeader, a RecyclerView and a
 * NestedScrollableHost. It is fed by a zone info object, an example-corpus string and left and
 * right margins. The protected fields hold the last values a subclass setter stored, the getters
 * return them as they are, and the abstract setters are left to the subclass. All factory
 * overloads resolve R.layout.item_column_recyclerview, and the shorter ones go through the default
 * DataBindingComponent.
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
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;

public abstract class ItemColumnRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ColumnHeader columnHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No binding value targets this view; the subclass finds it by its id.
   */
  @NonNull
  public final NestedScrollableHost scrollableView;

  @Bindable
  protected String mExampleCorpus;

  /**
   * A boxed Float, so null is allowed. The subclass unboxes null to 0.0f before applying it.
   */
  @Bindable
  protected Float mMarginLeft;

  @Bindable
  protected Float mMarginRight;

  /**
   * The subclass reads only its zone name, which it uses as the header title.
   */
  @Bindable
  protected MusicZoneInfo mZoneInfo;

  /**
   * Views arrive in the order header, list, host. The subclass must pass them in this order to
   * match the fields.
   */
  public ItemColumnRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColumnHeader columnHeader, RecyclerView recyclerView,
      NestedScrollableHost scrollableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnHeader = columnHeader;
    this.recyclerView = recyclerView;
    this.scrollableView = scrollableView;
  }

  public abstract void setExampleCorpus(@Nullable String exampleCorpus);

  @Nullable
  public String getExampleCorpus() {
    return mExampleCorpus;
  }

  public abstract void setMarginLeft(@Nullable Float marginLeft);

  @Nullable
  public Float getMarginLeft() {
    return mMarginLeft;
  }

  public abstract void setMarginRight(@Nullable Float marginRight);

  @Nullable
  public Float getMarginRight() {
    return mMarginRight;
  }

  public abstract void setZoneInfo(@Nullable MusicZoneInfo zoneInfo);

  @Nullable
  public MusicZoneInfo getZoneInfo() {
    return mZoneInfo;
  }

  @NonNull
  public static ItemColumnRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColumnRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemColumnRecyclerviewBinding>inflateInternal(inflater, R.layout.item_column_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColumnRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColumnRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned view is detached and gets no parent layout params.
    return ViewDataBinding.<ItemColumnRecyclerviewBinding>inflateInternal(inflater, R.layout.item_column_recyclerview, null, false, component);
  }

  public static ItemColumnRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColumnRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_column_recyclerview.
    return (ItemColumnRecyclerviewBinding)bind(component, view, R.layout.item_column_recyclerview);
  }
}
