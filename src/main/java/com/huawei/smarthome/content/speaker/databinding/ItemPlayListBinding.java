/*
 * Holds typed references to the views of the item_play_list row and the bindable variables that
 * feed it: four Boolean flags, a click listener, a position, a ProgramInfo and a PlayListType. The
 * static factories either inflate that layout or attach to a view already inflated from it, and
 * cast the result to this type. Callers hand values to the abstract setters, the concrete subclass
 * turns them into view updates, and the getters read back the stored fields.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;

/**
 * The constructor only stores the views it is handed, and each view field is final, so the set of
 * views is fixed for the life of a binding.
 */
public abstract class ItemPlayListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once from the constructor argument of the same name and is
   * never reassigned afterwards.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout itemPlayListHiResLl;

  @NonNull
  public final ImageView itemPlayListImageCover;

  @NonNull
  public final ImageView itemPlayListImageHiRes;

  @NonNull
  public final ImageView itemPlayListImageHiResVipType;

  @NonNull
  public final ImageView itemPlayListImageMore;

  @NonNull
  public final ImageView itemPlayListImagePlayStatus;

  @NonNull
  public final LinearLayout itemPlayListLlSongName;

  @NonNull
  public final LottieAnimationView itemPlayListLottiePlayStatus;

  @NonNull
  public final TextView itemPlayListTextArtistName;

  @NonNull
  public final TextView itemPlayListTextBit;

  @NonNull
  public final TextView itemPlayListTextFlac;

  @NonNull
  public final TextView itemPlayListTextHz;

  @NonNull
  public final TextView itemPlayListTextIndex;

  @NonNull
  public final TextView itemPlayListTextSongName;

  /**
   * The variables are boxed types, so they can hold null until a subclass stores a value, and the
   * getters pass null straight through.
   */
  @Bindable
  protected Boolean mIsBigFont;

  @Bindable
  protected Boolean mIsRoundCover;

  @Bindable
  protected Boolean mIsShowQuality;

  @Bindable
  protected Boolean mIsShowVip;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ProgramInfo mSongInfo;

  @Bindable
  protected PlayListType mViewType;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer slots for
   * observable fields from it. The view arguments must arrive in the parameter order shown,
   * because each one lands in the field of the same name.
   */
  public ItemPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, LinearLayout itemPlayListHiResLl, ImageView itemPlayListImageCover,
      ImageView itemPlayListImageHiRes, ImageView itemPlayListImageHiResVipType,
      ImageView itemPlayListImageMore, ImageView itemPlayListImagePlayStatus,
      LinearLayout itemPlayListLlSongName, LottieAnimationView itemPlayListLottiePlayStatus,
      TextView itemPlayListTextArtistName, TextView itemPlayListTextBit, TextView itemPlayListTextFlac,
      TextView itemPlayListTextHz, TextView itemPlayListTextIndex, TextView itemPlayListTextSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemPlayListHiResLl = itemPlayListHiResLl;
    this.itemPlayListImageCover = itemPlayListImageCover;
    this.itemPlayListImageHiRes = itemPlayListImageHiRes;
    this.itemPlayListImageHiResVipType = itemPlayListImageHiResVipType;
    this.itemPlayListImageMore = itemPlayListImageMore;
    this.itemPlayListImagePlayStatus = itemPlayListImagePlayStatus;
    this.itemPlayListLlSongName = itemPlayListLlSongName;
    this.itemPlayListLottiePlayStatus = itemPlayListLottiePlayStatus;
    this.itemPlayListTextArtistName = itemPlayListTextArtistName;
    this.itemPlayListTextBit = itemPlayListTextBit;
    this.itemPlayListTextFlac = itemPlayListTextFlac;
    this.itemPlayListTextHz = itemPlayListTextHz;
    this.itemPlayListTextIndex = itemPlayListTextIndex;
    this.itemPlayListTextSongName = itemPlayListTextSongName;
  }

  /**
   * Attaches to a view that was already inflated from item_play_list. The runtime's result is cast
   * to this type without any check.
   */
  @Deprecated
  public static ItemPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlayListBinding)bind(component, view, R.layout.item_play_list);
  }

  /**
   * Delegates using DataBindingUtil's default component, which is null unless one has been set.
   */
  public static ItemPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root, if given, only supplies
   * the layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlayListBinding)inflateInternal(inflater, R.layout.item_play_list, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, but uses the default binding component.
   */
  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until a container adds it.
   */
  @Deprecated
  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlayListBinding)inflateInternal(inflater, R.layout.item_play_list, null, false, component);
  }

  /**
   * Shortest factory: no parent, not attached, default component.
   */
  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each getter returns its protected field exactly as stored, and every field starts as null.
   */
  @Nullable
  public Boolean getIsBigFont() {
    return mIsBigFont;
  }

  @Nullable
  public Boolean getIsRoundCover() {
    return mIsRoundCover;
  }

  @Nullable
  public Boolean getIsShowQuality() {
    return mIsShowQuality;
  }

  @Nullable
  public Boolean getIsShowVip() {
    return mIsShowVip;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public ProgramInfo getSongInfo() {
    return mSongInfo;
  }

  @Nullable
  public PlayListType getViewType() {
    return mViewType;
  }

  /**
   * All setters accept null, and each concrete subclass decides how a stored value reaches the
   * views.
   */
  public abstract void setIsBigFont(@Nullable Boolean isBigFont);

  public abstract void setIsRoundCover(@Nullable Boolean isRoundCover);

  public abstract void setIsShowQuality(@Nullable Boolean isShowQuality);

  public abstract void setIsShowVip(@Nullable Boolean isShowVip);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSongInfo(@Nullable ProgramInfo songInfo);

  public abstract void setViewType(@Nullable PlayListType viewType);
}
