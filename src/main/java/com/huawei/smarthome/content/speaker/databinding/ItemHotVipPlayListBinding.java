/*
 * Declares the typed handle for the hot VIP play-list item. It exposes four public views (the
 * cover, the play-status image, and the artist and song name labels) and four bindable inputs
 * whose setters a subclass implements. The static inflate and bind methods build or attach the
 * binding for the item_hot_vip_play_list layout, and the shorter overloads fill in
 * DataBindingUtil's default component. The getters return the last value a setter stored, or null
 * before any set.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;

public abstract class ItemHotVipPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPlayListImageCover;

  @NonNull
  public final ImageView itemPlayListImagePlayStatus;

  @NonNull
  public final TextView itemPlayListTextArtistName;

  @NonNull
  public final TextView itemPlayListTextSongName;

  /**
   * These backing fields are read by the concrete binding's executeBindings, not by this class.
   */
  @Bindable
  protected ProgramInfo mSongInfo;

  @Bindable
  protected PlayListType mViewType;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public ItemHotVipPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPlayListImageCover, ImageView itemPlayListImagePlayStatus,
      TextView itemPlayListTextArtistName, TextView itemPlayListTextSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlayListImageCover = itemPlayListImageCover;
    this.itemPlayListImagePlayStatus = itemPlayListImagePlayStatus;
    this.itemPlayListTextArtistName = itemPlayListTextArtistName;
    this.itemPlayListTextSongName = itemPlayListTextSongName;
  }

  /**
   * The setters are abstract so the concrete binding can mark what changed and schedule a rebind;
   * the getters need no such work.
   */
  public abstract void setSongInfo(@Nullable ProgramInfo songInfo);

  @Nullable
  public ProgramInfo getSongInfo() {
    return mSongInfo;
  }

  public abstract void setViewType(@Nullable PlayListType viewType);

  @Nullable
  public PlayListType getViewType() {
    return mViewType;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHotVipPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotVipPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotVipPlayListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component. The view is expected to
    // come from item_hot_vip_play_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotVipPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the framework creates the binding that matches this layout.
    return ViewDataBinding.<ItemHotVipPlayListBinding>inflateInternal(inflater, R.layout.item_hot_vip_play_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotVipPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotVipPlayListBinding>inflateInternal(inflater, R.layout.item_hot_vip_play_list, null, false, component);
  }

  @Deprecated
  public static ItemHotVipPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it relies on the view belonging to this layout.
    return (ItemHotVipPlayListBinding)bind(component, view, R.layout.item_hot_vip_play_list);
  }
}
