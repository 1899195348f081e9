/*
 * Holds typed references to the four views of the item_program_info_list_horizontal row and five
 * bindable variables: a ProgramInfo, three Boolean flags and a click listener. The static
 * factories inflate that layout or attach to an existing view of it, and cast the runtime's result
 * to this type. ItemProgramInfoListHorizontalBindingImpl supplies the setters, which record what
 * changed, and later applies the values to the views during its executeBindings pass.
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

public abstract class ItemProgramInfoListHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAlbumCover;

  @NonNull
  public final TextView itemAlbumName;

  @NonNull
  public final TextView itemArtistName;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * The variables start as null, and the implementation treats a null Boolean as false when it
   * binds.
   */
  @Bindable
  protected ProgramInfo mAlbumInfo;

  @Bindable
  protected Boolean mIsBigFont;

  @Bindable
  protected Boolean mIsShowArtistName;

  @Bindable
  protected Boolean mIsShowViewTimes;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The view arguments are stored in order into the fields of the same name. The implementation
   * maps binding index 1 to the cover, 2 and 3 to the album and artist texts, and 0 to the root
   * layout.
   */
  public ItemProgramInfoListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemAlbumCover, TextView itemAlbumName,
      TextView itemArtistName, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAlbumCover = itemAlbumCover;
    this.itemAlbumName = itemAlbumName;
    this.itemArtistName = itemArtistName;
    this.itemLayout = itemLayout;
  }

  /**
   * Binds to a view already inflated from this layout and casts the runtime's result without a
   * check.
   */
  @Deprecated
  public static ItemProgramInfoListHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProgramInfoListHorizontalBinding)bind(component, view, R.layout.item_program_info_list_horizontal);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  public static ItemProgramInfoListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the row is not
   * added to it.
   */
  @Deprecated
  @NonNull
  public static ItemProgramInfoListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProgramInfoListHorizontalBinding)inflateInternal(inflater, R.layout.item_program_info_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramInfoListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until it is placed in a
   * container.
   */
  @Deprecated
  @NonNull
  public static ItemProgramInfoListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProgramInfoListHorizontalBinding)inflateInternal(inflater, R.layout.item_program_info_list_horizontal, null, false, component);
  }

  @NonNull
  public static ItemProgramInfoListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The getters return the stored fields unchanged, and each one is null until its setter runs.
   */
  @Nullable
  public ProgramInfo getAlbumInfo() {
    return mAlbumInfo;
  }

  @Nullable
  public Boolean getIsBigFont() {
    return mIsBigFont;
  }

  @Nullable
  public Boolean getIsShowArtistName() {
    return mIsShowArtistName;
  }

  @Nullable
  public Boolean getIsShowViewTimes() {
    return mIsShowViewTimes;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * The implementation of each setter stores the value, raises its own dirty bit and requests a
   * rebind, even when the new value equals the old one.
   */
  public abstract void setAlbumInfo(@Nullable ProgramInfo albumInfo);

  public abstract void setIsBigFont(@Nullable Boolean isBigFont);

  public abstract void setIsShowArtistName(@Nullable Boolean isShowArtistName);

  public abstract void setIsShowViewTimes(@Nullable Boolean isShowViewTimes);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
