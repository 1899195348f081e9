/*
 * Holds the view references and the two bindable variables for the item_audio_child_rank layout,
 * along with static factories that inflate or bind it. It has the same fields as the classify
 * item, plus an albumRank image and an albumRankText text view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_audio_child_rank, and the shorter
 * overloads supply DataBindingUtil's default component. The setters are abstract, so a subclass
 * decides how a new value is stored and redrawn.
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

public abstract class ItemAudioChildRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final ImageView albumMore;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView albumRank;

  @NonNull
  public final TextView albumRankText;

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
   * Bean shown by the item; it stays null until setData is called.
   */
  @Bindable
  protected ContentSimpleInfosBean mData;

  /**
   * Listener for the whole item; it stays null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Stores the eleven views handed in by the subclass. Because they are final, they are fixed for
   * the life of the binding.
   */
  public ItemAudioChildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumCover, ImageView albumMore, TextView albumName, ImageView albumRank,
      TextView albumRankText, TextView albumSource, ImageView albumSrcIc, TextView albumVolume,
      ImageView albumVolumeIc, TextView audioAndChildrenLabel, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCover = albumCover;
    this.albumMore = albumMore;
    this.albumName = albumName;
    this.albumRank = albumRank;
    this.albumRankText = albumRankText;
    this.albumSource = albumSource;
    this.albumSrcIc = albumSrcIc;
    this.albumVolume = albumVolume;
    this.albumVolumeIc = albumVolumeIc;
    this.audioAndChildrenLabel = audioAndChildrenLabel;
    this.guideline = guideline;
  }

  @NonNull
  public static ItemAudioChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the view is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioChildRankBinding>inflateInternal(inflater, R.layout.item_audio_child_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is created without parent layout params.
    return ViewDataBinding.<ItemAudioChildRankBinding>inflateInternal(inflater, R.layout.item_audio_child_rank, null, false, component);
  }

  public static ItemAudioChildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioChildRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view against item_audio_child_rank.
    return (ItemAudioChildRankBinding)bind(component, view, R.layout.item_audio_child_rank);
  }

  /**
   * Returns the last value passed to setData, or null if none has been set.
   */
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
