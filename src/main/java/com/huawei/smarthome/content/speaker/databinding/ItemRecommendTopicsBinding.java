/*
 * Abstract binding for the item_recommend_topics layout. It holds a cover-image URL and a click
 * listener as bindable variables, exposes the cover ImageView, and provides static inflate and
 * bind factories that return the concrete subclass.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

public abstract class ItemRecommendTopicsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mCarouselImgUrl;
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @NonNull
  public final ImageView itemRecommendTopicCover;

  /**
   * Called from the subclass with the cover view taken out of the mapped bindings array.
   */
  public ItemRecommendTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemRecommendTopicCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecommendTopicCover = itemRecommendTopicCover;
  }

  public abstract void setCarouselImgUrl(@Nullable String carouselImgUrl);

  @Nullable
  public String getCarouselImgUrl() {
    return mCarouselImgUrl;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Uses the app's default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRecommendTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, naming item_recommend_topics as the layout.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendTopicsBinding>inflateInternal(inflater, R.layout.item_recommend_topics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendTopicsBinding>inflateInternal(inflater, R.layout.item_recommend_topics, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_recommend_topics layout.
   */
  public static ItemRecommendTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendTopicsBinding)bind(component, view, R.layout.item_recommend_topics);
  }
}
