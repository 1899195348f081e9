/*
 * Abstract binding for the item_scene_sub layout that exposes the item layout, the program image
 * view and the name view, plus three bindable variables: position, program info and click
 * listener. The getters return the stored fields, and the setters are abstract and left to the
 * implementation. The non-deprecated inflate and bind methods supply the default component and
 * defer to the deprecated overloads, which pass R.layout.item_scene_sub.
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

/**
 * DataBinding代码模板，透传变量传递至View中
 *
 **/
public abstract class ItemSceneSubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView itemProgramImg;

  @NonNull
  public final TextView itemProgramName;

  /**
   * Protected so the implementation's setters can write it directly.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ProgramInfo mProgramInfos;

  @Bindable
  protected View.OnClickListener mItemClick;

  public ItemSceneSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView itemProgramImg, TextView itemProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemProgramImg = itemProgramImg;
    this.itemProgramName = itemProgramName;
  }

  /**
   * The implementation decides whether a change triggers a rebind; ItemSceneSubBindingImpl only
   * stores the value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the last value set, or null until a setter runs.
    return mPosition;
  }

  public abstract void setProgramInfos(@Nullable ProgramInfo programInfos);

  @Nullable
  public ProgramInfo getProgramInfos() {
    return mProgramInfos;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemSceneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSceneSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSceneSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is not made the parent of the inflated view.
    return ViewDataBinding.<ItemSceneSubBinding>inflateInternal(inflater, R.layout.item_scene_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSceneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSceneSubBinding>inflateInternal(inflater, R.layout.item_scene_sub, null, false, component);
  }

  @Deprecated
  public static ItemSceneSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSceneSubBinding)bind(component, view, R.layout.item_scene_sub);
  }
}
