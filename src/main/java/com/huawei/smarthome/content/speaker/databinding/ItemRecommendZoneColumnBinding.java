/*
 * Abstract binding for the item_recommend_zone_column layout. It holds seven bindable variables
 * (image URL, end-view flag, more-click listener, position, sub-column name, image width and
 * height) and exposes six views. Subclasses implement the setters; the getters here return the
 * stored fields. Static inflate and bind factories return a binding for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;

/**
 * The boxed Boolean and Integer variables may be null, so a subclass must handle null before
 * unboxing them.
 */
public abstract class ItemRecommendZoneColumnBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mImageUrl;
  /**
   * Set through setIsEndView; the getter returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsEndView;
  @Bindable
  protected View.OnClickListener mOnMoreClickListener;
  /**
   * Like the other Integer variables, position is boxed and may be null.
   */
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected String mSubColumnName;
  /**
   * The image height and width are separate Integer variables, so each is set on its own.
   */
  @Bindable
  protected Integer mZoneImageHeight;
  @Bindable
  protected Integer mZoneImageWidth;

  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final TextView columnMore;

  @NonNull
  public final ImageView columnMoreIcon;

  @NonNull
  public final TextView columnTitle;

  /**
   * The RecyclerView is exposed here so callers can attach their own adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout zoneColumnLayout;

  /**
   * The subclass must pass the six views in this parameter order; the views have the same types in
   * pairs (two ImageViews, two TextViews), so swapped arguments would still compile.
   */
  public ItemRecommendZoneColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurBackground, TextView columnMore,
      ImageView columnMoreIcon, TextView columnTitle, RecyclerView recyclerView,
      ConstraintLayout zoneColumnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBackground = blurBackground;
    this.columnMore = columnMore;
    this.columnMoreIcon = columnMoreIcon;
    this.columnTitle = columnTitle;
    this.recyclerView = recyclerView;
    this.zoneColumnLayout = zoneColumnLayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Abstract, like every setter here, so the subclass decides which dirty bit it marks and when
   * the views are rebound.
   */
  public abstract void setIsEndView(@Nullable Boolean isEndView);

  @Nullable
  public Boolean getIsEndView() {
    return mIsEndView;
  }

  public abstract void setOnMoreClickListener(@Nullable View.OnClickListener onMoreClickListener);

  @Nullable
  public View.OnClickListener getOnMoreClickListener() {
    return mOnMoreClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSubColumnName(@Nullable String subColumnName);

  @Nullable
  public String getSubColumnName() {
    return mSubColumnName;
  }

  public abstract void setZoneImageHeight(@Nullable Integer zoneImageHeight);

  @Nullable
  public Integer getZoneImageHeight() {
    return mZoneImageHeight;
  }

  public abstract void setZoneImageWidth(@Nullable Integer zoneImageWidth);

  @Nullable
  public Integer getZoneImageWidth() {
    return mZoneImageWidth;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRecommendZoneColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendZoneColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the item_recommend_zone_column layout id.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendZoneColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendZoneColumnBinding>inflateInternal(inflater, R.layout.item_recommend_zone_column, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendZoneColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendZoneColumnBinding>inflateInternal(inflater, R.layout.item_recommend_zone_column, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_recommend_zone_column layout.
   */
  public static ItemRecommendZoneColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendZoneColumnBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ItemRecommendZoneColumnBinding)bind(component, view, R.layout.item_recommend_zone_column);
  }
}
