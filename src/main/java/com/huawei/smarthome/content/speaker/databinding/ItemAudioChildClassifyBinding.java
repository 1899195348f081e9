/*
 * Holds the view references and the two bindable variables for the item_audio_child_classify
 * layout, along with static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter overloads pass
 * DataBindingUtil's default component. setData and setOnItemClickListener are abstract, so a
 * subclass decides how a new value is stored and redrawn. The getters only return the stored
 * fields.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;

public abstract class ItemAudioChildClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final ImageView albumMore;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView albumSource;

  @NonNull
  public final ImageView albumSrcIc;

  @NonNull
  public final TextView albumVolume;

  @NonNull
  public final ImageView albumVolumeIc;

  @NonNull
  public final TextView audioAndChildrenLabel;

  @NonNull
  public final Guideline guideline;

  /**
   * Item bean the layout renders; it stays null until setData is called.
   */
  @Bindable
  protected ContentSimpleInfosBean mData;

  /**
   * Listener for the whole item; it stays null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Receives views the subclass has already found. Because the fields are final, the view
   * references never change after construction.
   */
  public ItemAudioChildClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumCover, ImageView albumMore, TextView albumName, TextView albumSource,
      ImageView albumSrcIc, TextView albumVolume, ImageView albumVolumeIc,
      TextView audioAndChildrenLabel, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCover = albumCover;
    this.albumMore = albumMore;
    this.albumName = albumName;
    this.albumSource = albumSource;
    this.albumSrcIc = albumSrcIc;
    this.albumVolume = albumVolume;
    this.albumVolumeIc = albumVolumeIc;
    this.audioAndChildrenLabel = audioAndChildrenLabel;
    this.guideline = guideline;
  }

  @NonNull
  public static ItemAudioChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_audio_child_classify and returns its binding, typed through the generic
    // parameter.
    return ViewDataBinding.<ItemAudioChildClassifyBinding>inflateInternal(inflater, R.layout.item_audio_child_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioChildClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, without parent layout params.
    return ViewDataBinding.<ItemAudioChildClassifyBinding>inflateInternal(inflater, R.layout.item_audio_child_classify, null, false, component);
  }

  public static ItemAudioChildClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioChildClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // item_audio_child_classify.
    return (ItemAudioChildClassifyBinding)bind(component, view, R.layout.item_audio_child_classify);
  }

  @Nullable
  public ContentSimpleInfosBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable ContentSimpleInfosBean data);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
