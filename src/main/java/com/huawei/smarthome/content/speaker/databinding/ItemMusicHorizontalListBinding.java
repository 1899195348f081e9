/*
 * Abstract data binding for item_music_horizontal_list: it holds the cover ImageView and name
 * TextView plus four bindable variables, a ProgramInfo, a click listener and first and last flags.
 * Subclasses implement the setters that mark values dirty and schedule a rebind, while inflate and
 * bind create an instance through DataBindingUtil's default component.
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

/**
 * Binding for item_music_horizontal_list: a cover and a name of one song in a horizontal list.
 */
public abstract class ItemMusicHorizontalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemMusicCover;

  @NonNull
  public final TextView itemMusicName;

  /**
   * Written by the subclass setters and read when bindings run; each getter returns the last value
   * set, null until then.
   */
  @Bindable
  protected ProgramInfo mMusicItem;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Nullable Boolean, so an unset flag (null) is distinct from false.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Boolean mIsLast;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  public ItemMusicHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemMusicCover, TextView itemMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMusicCover = itemMusicCover;
    this.itemMusicName = itemMusicName;
  }

  public abstract void setMusicItem(@Nullable ProgramInfo musicItem);

  @Nullable
  public ProgramInfo getMusicItem() {
    return mMusicItem;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemMusicHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding generated for it; attachToRoot
    // has LayoutInflater's meaning.
    return ViewDataBinding.<ItemMusicHorizontalListBinding>inflateInternal(inflater,
        R.layout.item_music_horizontal_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMusicHorizontalListBinding bind(@NonNull View view) {
    // Works on an already inflated view; the cast expects the view to come from
    // item_music_horizontal_list.
    return (ItemMusicHorizontalListBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_music_horizontal_list);
  }
}
