/*
 * Abstract binding for the small command item layout. It exposes a cover ImageView and a name
 * TextView and holds five bindable values: first and last flags, a click listener and two ranking
 * beans. Getters return the stored fields as they are, and the setters are left to a subclass. All
 * inflate and bind overloads resolve R.layout.item_command_small, and the shorter ones go through
 * the default DataBindingComponent.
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
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;

public abstract class ItemCommandSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHuaweiCommandLiteCover;

  @NonNull
  public final TextView itemHuaweiCommandLiteName;

  /**
   * Boxed Booleans, so null is a legal value and getIsFirst or getIsLast may return it.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Boolean mIsLast;

  /**
   * Only held here for a subclass to apply; the field itself registers nothing on any view.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * rankingItem and rankingItem1 are separate variables of different types, ContentSimpleInfosBean
   * and its nested BannerAdapterBean, and each has its own getter and setter.
   */
  @Bindable
  protected BannerBean.ContentSimpleInfosBean mRankingItem;

  @Bindable
  protected BannerBean.ContentSimpleInfosBean.BannerAdapterBean mRankingItem1;

  /**
   * Stores the two views the subclass passes in the public final fields. The argument order, cover
   * then name, must be kept.
   */
  public ItemCommandSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHuaweiCommandLiteCover, TextView itemHuaweiCommandLiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHuaweiCommandLiteCover = itemHuaweiCommandLiteCover;
    this.itemHuaweiCommandLiteName = itemHuaweiCommandLiteName;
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

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setRankingItem(@Nullable BannerBean.ContentSimpleInfosBean rankingItem);

  @Nullable
  public BannerBean.ContentSimpleInfosBean getRankingItem() {
    return mRankingItem;
  }

  /**
   * The parameter is named rankingItem, but this setter is for the rankingItem1 variable.
   */
  public abstract void setRankingItem1(@Nullable BannerBean.ContentSimpleInfosBean.BannerAdapterBean rankingItem);

  @Nullable
  public BannerBean.ContentSimpleInfosBean.BannerAdapterBean getRankingItem1() {
    return mRankingItem1;
  }

  @NonNull
  public static ItemCommandSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommandSmallBinding>inflateInternal(inflater, R.layout.item_command_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached, with no parent layout params.
    return ViewDataBinding.<ItemCommandSmallBinding>inflateInternal(inflater, R.layout.item_command_small, null, false, component);
  }

  public static ItemCommandSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_command_small.
    return (ItemCommandSmallBinding)bind(component, view, R.layout.item_command_small);
  }
}
