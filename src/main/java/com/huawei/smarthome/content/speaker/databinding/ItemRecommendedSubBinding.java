/*
 * Declares the views and bindable values for a recommended program item, plus the static factories
 * for the item_recommended_sub layout. It holds the item layout, program image and program name
 * views, together with a click listener, a position and a ProgramInfo whose setters a subclass
 * supplies; the getters return the value last stored. The short inflate and bind overloads hand
 * DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;

public abstract class ItemRecommendedSubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView itemProgramImg;

  @NonNull
  public final TextView itemProgramName;

  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * Starts null and is stored boxed, so unboxing getPosition() without a check throws
   * NullPointerException while it is unset.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ProgramInfo mProgramInfos;

  /**
   * The three views arrive already located in the inflated layout; the subclass passes them along
   * with its observable field count.
   */
  public ItemRecommendedSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView itemProgramImg, TextView itemProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemProgramImg = itemProgramImg;
    this.itemProgramName = itemProgramName;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setProgramInfos(@Nullable ProgramInfo programInfos);

  @Nullable
  public ProgramInfo getProgramInfos() {
    return mProgramInfos;
  }

  @NonNull
  public static ItemRecommendedSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendedSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendedSubBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_recommended_sub instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedSubBinding>inflateInternal(inflater, R.layout.item_recommended_sub, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedSubBinding>inflateInternal(inflater, R.layout.item_recommended_sub, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRecommendedSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendedSubBinding)bind(component, view, R.layout.item_recommended_sub);
  }
}
